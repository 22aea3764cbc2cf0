/*
 * Screen for granting a friend access to the car given by the CarID extra. The user types an
 * account number or picks one from the friend chooser, which fills the input through
 * onActivityResult. The next-step button is enabled only while the trimmed input is non-empty.
 * Pressing it asks the presenter to look the user up, and the presenter answers through
 * lookUserInfo, which opens the confirmation screen with the found account and the car id.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.EditText;
import android.widget.TextView;

import com.framework.util.Log;
import com.framework.util.StringUtil;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.module.managerCar.presenter.AuthorizationFriendPresenter;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.GetUserInfoResp;
import com.lanmerel.jiaxin_v2.view.JXButton;
import com.lanmerel.jiaxin_v2.view.Listener.JXTextWatcher;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

/**
 * 给好友授权届面
 */
@EActivity(R.layout.managercar_activity_authorization_friend)
public class AuthorizationFriendActivity extends JXBaseActivity implements AuthorizationFriendPresenter.IAuthorizationFriendView {

    /**
     * Car to authorize, read from the starting intent and passed on unchanged to the confirmation
     * screen.
     */
    @Extra("CarID")
    long carid;
    /**
     * These three target fields hold whichever happened last: a chooser result or a successful
     * lookup.
     */
    long userId;
    String userName;
    String userNickName;
    @StringRes
    String authorization_to_friends;
    @ViewById
    PuTextButton tv_title;
    @ViewById
    TextView tv_phone;
    @ViewById
    EditText et_user_number;
    @ViewById
    JXButton btn_next_step;

    AuthorizationFriendPresenter presenter;

    @Override
    public void onCreate(SharedPreferences preferences,
                         FragmentManager fragManager,
                         final Bundle savedInstanceState) {
        super.onCreate(preferences, fragManager,savedInstanceState);
        // Created in onCreate and destroyed in onDestroy, so lookUserInfo callbacks are only
        // expected between the two.
        presenter = new AuthorizationFriendPresenter(this);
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

        // Request code 0 matches openChoice. Other request codes and non-OK results leave the
        // fields and the input untouched.
        if(requestCode==0){
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // Defaults to 0 if the chooser returns no id extra.
                    userId= data.getLongExtra("AUTHORIZE_FRIEND_SELECT_ID",0);
                    userName= data.getStringExtra("AUTHORIZE_FRIEND_SELECT_NAME");
                    userNickName= data.getStringExtra("AUTHORIZE_FRIEND_SELECT_NICK_NAME");
                    // Setting the text fires the watcher, so the next-step button becomes enabled
                    // as soon as a non-blank name arrives.
                    et_user_number.setText(userName);
                    break;
            }
        }
    }

    @AfterViews
    void initView() {
        tv_title.setText(authorization_to_friends);
        tv_phone.setText("对方驾信二代号/手机号");
        // The watcher fires only on changes, so the initial button state is computed here from
        // whatever the field holds when the views are bound. For example, input of three spaces
        // trims to empty and gives a disabled button.
        btn_next_step.setEnabled(!StringUtil.isEmpty(et_user_number.getText().toString().trim()));
        et_user_number.addTextChangedListener(new JXTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btn_next_step.setEnabled(!StringUtil.isEmpty(s.toString().trim()));
            }
        });
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        finish();
    }

    /**
     * 打开选择好友界面
     */
    @Click(R.id.iv_custom)
    void openChoice(){
        startActivityForResult(new Intent(this, AuthorizedFriendsChoiceActivity_.class),0);
    }

    /**
     * 进行下一步
     * 调用用户信息
     */
    @Click(R.id.btn_next_step)
    void nextStep(){
        // The text is sent as typed, without the trimming used to decide whether the button is
        // enabled.
        presenter.lookUserInfo(et_user_number.getText().toString());
        Log.e("授权给亲友，请求用户信息",et_user_number.getText().toString());
    }

    /**
     * 调用用户信息返回
     */
    @Override
    public void lookUserInfo(boolean result,GetUserInfoResp info) {
        // A failed lookup does nothing here. On success the target fields are refreshed, but the
        // confirmation screen opens only when the response carries a non-empty jx. In that case jx
        // is sent under the SELECT_NAME key in place of the mobile number, and userId is sent as
        // 0.
        if(result){
            userId=0;//授权对象userId
            userName=info.getMobile();//授权对象账号号码
            userNickName=info.getNickname();//授权的用户昵称
            String jx=info.getJx();
            if(!StringUtil.isEmpty(jx)) {
                Intent intent = new Intent(this, AuthorizedFriendConfirmActivity_.class);
                intent.putExtra("AUTHORIZE_FRIEND_SELECT_ID", userId);
                intent.putExtra("AUTHORIZE_FRIEND_SELECT_NAME", jx);
                intent.putExtra("AUTHORIZE_FRIEND_SELECT_NICK_NAME", userNickName);
                intent.putExtra("CarID", carid);
                startActivity(intent);
            }
        }
    }
}
