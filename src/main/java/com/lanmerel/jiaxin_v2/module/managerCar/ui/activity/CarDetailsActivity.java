/*
 * Car details for the CarID extra. The name, plate and brand line are filled once after the views
 * are bound, while the log list reloads from the server on each resume. The authorization button
 * passes the same CarID on to the friend-authorization screen.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.CarLogItemAdapterView;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.CarLogItemAdapterView_;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarLogResp;
import com.lanmerel.jiaxin_v2.view.JXAdapter;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 车辆详情与日志
 */
@EActivity(R.layout.managercar_activity_car_details)
public class CarDetailsActivity extends JXBaseActivity {

    /**
     * carid stays 0 when no CarID extra is passed.
     */
    @Extra("CarID")
    long carid;
    @ViewById
    PuTextButton tv_title;
    @ViewById
    TextView tv_car_name;
    @ViewById
    TextView tv_plate_number;
    @ViewById
    TextView tv_brand;
    @ViewById
    ListView lv_log;

    JXAdapter<CarLogResp> adapter = new JXAdapter<>(CarLogItemAdapterView_::build,
            (row, log, position) -> ((CarLogItemAdapterView) row).bind(log));

    @AfterViews
    void initView() {
        tv_title.setText("车辆详情");
        CarInfoResp car = JXApplication.server.getCar(carid);
        tv_car_name.setText(car.name);
        tv_plate_number.setText(car.plate);
        // Brand, type and year are joined with single spaces into one line.
        tv_brand.setText(car.brand + " " + car.type + " " + car.year);
        lv_log.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after the views are bound in onCreate and again on return from another
        // screen, so new logs appear without restarting this screen.
        adapter.setItems(JXApplication.server.getLogs(carid));
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        finish();
    }

    @Click(R.id.btn_authorization)
    void authorize() {
        Intent intent = new Intent(this, AuthorizationFriendActivity_.class);
        // The id is forwarded under the same CarID key this screen reads.
        intent.putExtra("CarID", carid);
        startActivity(intent);
    }
}
