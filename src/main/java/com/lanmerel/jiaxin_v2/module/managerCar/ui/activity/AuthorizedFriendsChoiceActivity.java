/*
 * Lists the user's authorizations from the server and returns the tapped friend to the caller as a
 * RESULT_OK activity result. Each row can cancel its authorization and then calls load to refresh
 * this list.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.content.Intent;
import android.widget.ListView;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.AuthorizedFriendItemAdapterView;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.AuthorizedFriendItemAdapterView_;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.AuthorizationResp;
import com.lanmerel.jiaxin_v2.view.JXAdapter;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 选择好友: the friends the user has authorized cars to.
 */
@EActivity(R.layout.managercar_activity_authorized_friends_choice)
public class AuthorizedFriendsChoiceActivity extends JXBaseActivity {

    @ViewById
    PuTextButton tv_title;
    @ViewById
    ListView lv_friend;

    JXAdapter<AuthorizationResp> adapter = new JXAdapter<>(AuthorizedFriendItemAdapterView_::build,
            (row, authorization, position) -> ((AuthorizedFriendItemAdapterView) row).bind(authorization));

    @AfterViews
    void initView() {
        tv_title.setText("选择好友");
        lv_friend.setAdapter(adapter);
        load();
    }

    /**
     * This is public so each row's cancel action can reload the list after the server change.
     */
    public void load() {
        adapter.setItems(JXApplication.server.getAuthorizations());
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        finish();
    }

    @ItemClick(R.id.lv_friend)
    void select(AuthorizationResp item) {
        Intent data = new Intent();
        // The result carries three extras. The name key holds the friend's mobile, under the same
        // key AuthorizedFriendConfirmActivity reads into jx, and the nick name key holds the
        // nickname.
        data.putExtra("AUTHORIZE_FRIEND_SELECT_ID", item.friend.userId);
        data.putExtra("AUTHORIZE_FRIEND_SELECT_NAME", item.friend.getMobile());
        data.putExtra("AUTHORIZE_FRIEND_SELECT_NICK_NAME", item.friend.getNickname());
        // Setting the result before finish() lets the caller receive it in onActivityResult.
        setResult(RESULT_OK, data);
        finish();
    }
}
