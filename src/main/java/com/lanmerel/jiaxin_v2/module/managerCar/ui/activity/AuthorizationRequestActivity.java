/*
 * Screen for requesting authorization from a friend. The user enters an account number or picks a
 * friend from the chooser, whose result fills the input, and the send button is enabled or
 * disabled as the input's text changes. The presenter is created in onCreate and destroyed in
 * onDestroy, matching the authorization screen.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;
import android.widget.TextView;

import com.framework.util.StringUtil;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.module.managerCar.presenter.AuthorizationRequestPresenter;
import com.lanmerel.jiaxin_v2.view.JXButton;
import com.lanmerel.jiaxin_v2.view.Listener.JXTextWatcher;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 发送请求授权给好友
 */
@EActivity(R.layout.managercar_activity_authorization_request)
public class AuthorizationRequestActivity extends JXBaseActivity implements AuthorizationRequestPresenter.IAuthorizationRequestView{

    @ViewById
    PuTextButton tv_title;
    @ViewById
    TextView tv_phone;
    @ViewById
    EditText et_user_number;
    @ViewById
    EditText et_message;
    @ViewById
    JXButton btn_send;

    AuthorizationRequestPresenter presenter;
    /**
     * Filled from the chooser result. Here the id is read as a String extra, and it is null if
     * that extra is absent.
     */
    String userId;
    String userName;
    @Override
    public void onCreate(SharedPreferences preferences,
                         FragmentManager fragManager, final Bundle savedInstanceState) {
        super.onCreate(preferences, fragManager,savedInstanceState);
        presenter = new AuthorizationRequestPresenter(this);
        presenter.create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    /**
     * 选择好友返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the result code is checked, so any RESULT_OK result fills the fields, whatever its
        // request code.
        switch (resultCode){
            case Activity.RESULT_OK:
                userId= data.getStringExtra("AUTHORIZE_FRIEND_SELECT_ID");
                userName= data.getStringExtra("AUTHORIZE_FRIEND_SELECT_NAME");
                et_user_number.setText(userName);
                break;
        }
    }

    @AfterViews
    void initView() {
        tv_title.setText(getString(R.string.request_authorization));
        tv_phone.setText("对方驾信二代号/手机号");
        et_user_number.addTextChangedListener(new JXTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is not trimmed here, so spaces alone enable the send button. The state
                // changes only when the text changes, because no initial state is set in initView.
                btn_send.setEnabled(!StringUtil.isEmpty(s.toString()));
            }
        });
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        finish();
    }

    /**
     * 打开器用户选择界面    选择好友界面
     */
    @Click(R.id.iv_custom)
    void openChoiceUserList(){
        // Uses request code 0; the chosen friend arrives in onActivityResult above.
        startActivityForResult(new Intent(this, AuthorizedFriendsChoiceActivity_.class),0);
    }

    /**
     * 发送授权请求
     */
    @Click(R.id.btn_send)
    void send(){

    }
}
