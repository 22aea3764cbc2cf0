/*
 * Device-number entry. A watcher enables the next button while the trimmed text is non-empty. With
 * a CarID extra, the device is bound to that car; otherwise the number goes to the brand picker as
 * deviceNumber. Either way this screen then finishes.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import com.framework.util.StringUtil;
import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.view.JXButton;
import com.lanmerel.jiaxin_v2.view.Listener.JXTextWatcher;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

/**
 * 添加云控设备: with CarID binds the device to that car, else goes on to the brand choice.
 */
@EActivity(R.layout.managercar_activity_add_car_step_one)
public class AddCarStepOneActivity extends JXBaseActivity {

    @Extra("CarID")
    long carid;
    @ViewById
    PuTextButton tv_title;
    @ViewById
    EditText et_device_number;
    @ViewById
    JXButton btn_next_step;

    @AfterViews
    void initView() {
        tv_title.setText("添加云控设备");
        et_device_number.addTextChangedListener(new JXTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed first, so input of only spaces disables the button.
                btn_next_step.setEnabled(!StringUtil.isEmpty(s.toString().trim()));
            }
        });
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        finish();
    }

    @Click(R.id.btn_next_step)
    void nextStep() {
        String device = et_device_number.getText().toString().trim();
        if (carid != 0) {
            JXApplication.server.bindDevice(carid, device);
        } else {
            Intent intent = new Intent(this, AddCarInfoBrandTypeActivity_.class);
            // The key matches the deviceNumber extra the brand picker reads. No addType is sent,
            // so it arrives as 0 and addCar gets this number.
            intent.putExtra("deviceNumber", device);
            startActivity(intent);
        }
        // Finishing after the picker starts takes this step off the back stack, so back from the
        // picker skips it.
        finish();
    }
}
