/*
 * Start screen for adding a vehicle. It sets the title and prompt texts once the views are bound.
 * It then sends the user either to the cloud-control device flow or to brand and type entry for an
 * ordinary car, calling finish(false) in both cases.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.androidannotations.annotations.res.StringRes;

/**
 * 管理车辆开始界面
 */
@EActivity(R.layout.managercar_activity_start_add_car)
public class AddCarStartActivity extends JXBaseActivity {

    @StringRes
    String add_a_vehicle;
    @ViewById
    PuTextButton tv_title;
    @ViewById
    TextView tv_cloud_is_fix;
    @ViewById
    TextView tv_cloud_instructions;

    @AfterViews
    void initView() {
        // The title comes from the string resource, while the two prompts are fixed text.
        tv_title.setText(add_a_vehicle);
        tv_cloud_is_fix.setText("是否已安装驾信二代云控设备？");
        tv_cloud_instructions.setText("什么是驾信二代云控设备");
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        finish();
    }

    /**
     * 添加智能云控车辆
     */
    @Click(R.id.bt_control)
    void addCloudControlerCar() {
        startActivity(AddCarStepOneActivity_.class);
        finish(false);
    }

    /**
     * 添加普通车辆
     */
    @Click(R.id.bt_normal_car)
    void addNormalCar() {
        Intent intent = new Intent(this, AddCarInfoBrandTypeActivity_.class);
        // This branch passes addType 1 to the brand and type screen. The cloud-control branch
        // starts its next screen by class alone, with no extras.
        intent.putExtra("addType", 1);
        startActivity(intent);
        finish(false);
    }

    /**
     * 云控设备说明
     */
    @Click(R.id.rl_description)
    void cloudControlExplain() {

    }
}
