/*
 * One row of the authorized friends list: it shows the friend's nickname, number, avatar and the
 * authorization day. It keeps the bound authorization so its cancel action can revoke it on the
 * server and reload the list.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.activity.AuthorizedFriendsChoiceActivity;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.AuthorizationResp;

/**
 * 已授权好友列表项
 */
public class AuthorizedFriendItemAdapterView extends LinearLayout {

    TextView tv_jx_number;
    TextView tv_authorization_user_time;
    SimpleDraweeView civ_user;
    TextView tv_name;
    /**
     * bind sets this, and cancelAuthorize acts on the last bound authorization, which matters when
     * a list reuses rows.
     */
    AuthorizationResp authorization;

    public AuthorizedFriendItemAdapterView(Context context) {
        super(context);
    }

    public AuthorizedFriendItemAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(AuthorizationResp authorization) {
        this.authorization = authorization;
        tv_name.setText(authorization.friend.getNickname());
        tv_jx_number.setText(authorization.friend.getJx());
        // Only the day is shown, as yyyy-MM-dd.
        tv_authorization_user_time.setText(DateFormat.format("yyyy-MM-dd", authorization.time));
        civ_user.setImageURI(authorization.friend.avatar);
    }

    /**
     * 取消授权
     */
    void cancelAuthorize() {
        // The row's context must be AuthorizedFriendsChoiceActivity, whose load refreshes the list
        // after the cancel.
        JXApplication.server.cancelAuthorization(authorization);
        ((AuthorizedFriendsChoiceActivity) getContext()).load();
    }
}
