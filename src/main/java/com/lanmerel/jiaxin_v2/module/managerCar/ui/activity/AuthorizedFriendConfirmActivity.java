/*
 * Confirms handing a car to a friend. It shows the friend's nickname and number, and the car's
 * name and plate fetched from the server by CarID. Confirm asks the server to authorize; on
 * success the screen closes, and otherwise it stays open with a failure toast.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.widget.TextView;
import android.widget.Toast;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 确认授权给好友
 */
@EActivity(R.layout.managercar_activity_authorized_friend_confirm)
public class AuthorizedFriendConfirmActivity extends JXBaseActivity {

    /**
     * The friend's jx number, as AuthorizationFriendActivity sends it.
     */
    @Extra("AUTHORIZE_FRIEND_SELECT_NAME")
    String jx;
    @Extra("AUTHORIZE_FRIEND_SELECT_NICK_NAME")
    String nickName;
    /**
     * CarID picks both the car shown and the car that gets authorized.
     */
    @Extra("CarID")
    long carid;
    @ViewById
    PuTextButton tv_title;
    @ViewById
    TextView tv_name;
    @ViewById
    TextView tv_jx_number;
    @ViewById
    TextView tv_car;

    @AfterViews
    void initView() {
        tv_title.setText(R.string.authorization_to_friends);
        tv_name.setText(nickName);
        tv_jx_number.setText(jx);
        CarInfoResp car = JXApplication.server.getCar(carid);
        tv_car.setText(car.name + " " + car.plate);
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        finish();
    }

    @Click(R.id.btn_confirm)
    void confirm() {
        // The friend is identified to the server by the jx extra, the same value shown in
        // tv_jx_number.
        if (JXApplication.server.authorize(carid, jx)) {
            finish();
        } else {
            Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
        }
    }
}
