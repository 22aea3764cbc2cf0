/*
 * Brand, type and year picker. One list first shows the server's brands; picking a brand swaps in
 * that brand's types, and picking a type opens a drawer of its years. Choosing a year calls
 * updateCar when a CarID extra is set, else addCar with the device number from the previous step,
 * or none when addType is 1, then finishes. Back steps from types to brands before it leaves.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import android.view.View;
import android.widget.ListView;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.JXBaseActivity;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.CarBrandItemListSelectAdapterView;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.CarBrandItemListSelectAdapterView_;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.CarBrandTypeItemListSelectAdapterView;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.CarBrandTypeItemListSelectAdapterView_;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarBrandResp;
import com.lanmerel.jiaxin_v2.view.JXAdapter;
import com.lanmerel.jiaxin_v2.view.PuTextButton;
import com.lanmerel.jiaxin_v2.view.SelectListRightDrawerView;
import com.lanmerel.jiaxin_v2.view.listItem.CustomItemListCanSelectAdapterView;
import com.lanmerel.jiaxin_v2.view.listItem.CustomItemListCanSelectAdapterView_;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

import java.util.Arrays;

/**
 * 选择品牌、车型、年款: adds the car, or with CarID updates that car.
 */
@EActivity(R.layout.managercar_activity_add_car_info_brand_type)
public class AddCarInfoBrandTypeActivity extends JXBaseActivity {

    /**
     * 1 adds a normal car, with no device.
     */
    @Extra
    int addType;
    @Extra
    String deviceNumber;
    @Extra("CarID")
    long carid;
    @ViewById
    PuTextButton tv_title;
    @ViewById
    ListView lv_brand;
    @ViewById
    SelectListRightDrawerView drawer;
    /**
     * The brand whose types show; null while the brands show.
     */
    CarBrandResp brand;
    String type;
    /**
     * This is the index of the chosen year in brand.years; -1 means none, so no year row shows
     * selected.
     */
    int year = -1;

    JXAdapter<CarBrandResp> brandAdapter = new JXAdapter<>(CarBrandItemListSelectAdapterView_::build,
            (row, brand, position) -> ((CarBrandItemListSelectAdapterView) row).bind(brand));
    JXAdapter<String> typeAdapter = new JXAdapter<>(CarBrandTypeItemListSelectAdapterView_::build,
            (row, type, position) -> ((CarBrandTypeItemListSelectAdapterView) row).bind(type, position == 0 ? null : brand.types[position - 1]));
    JXAdapter<String> yearAdapter = new JXAdapter<>(CustomItemListCanSelectAdapterView_::build,
            (row, text, position) -> ((CustomItemListCanSelectAdapterView) row).bind(text, position == year));

    @AfterViews
    void initView() {
        tv_title.setText("选择品牌车型");
        brandAdapter.setItems(JXApplication.server.getBrands());
        lv_brand.setAdapter(brandAdapter);
    }

    @Click(R.id.iv_title_left_btn)
    void back() {
        // With no brand chosen the list shows brands, so back leaves; otherwise it clears the
        // brand, hides the year drawer and restores the brand list.
        if (brand == null) {
            finish();
        } else {
            brand = null;
            drawer.setVisibility(View.GONE);
            lv_brand.setAdapter(brandAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @ItemClick(R.id.lv_brand)
    void itemClick(int position) {
        // brand also acts as the list mode: null means the tapped row is a brand, and a set value
        // means it is one of that brand's types.
        if (brand == null) {
            brand = brandAdapter.getItem(position);
            typeAdapter.setItems(Arrays.asList(brand.types));
            lv_brand.setAdapter(typeAdapter);
        } else {
            type = typeAdapter.getItem(position);
            // The year mark is reset so a new type does not inherit the previous selection.
            year = -1;
            yearAdapter.setItems(Arrays.asList(brand.years));
            drawer.show("选择年款", "请选择" + brand.name + " " + type + "的年款", yearAdapter);
        }
    }

    /**
     * 选择年款
     */
    @ItemClick(R.id.list_view)
    void selectYear(int position) {
        year = position;
        yearAdapter.notifyDataSetChanged();
        // carid stays 0 when no CarID extra was passed, so 0 means adding a new car.
        if (carid != 0) {
            JXApplication.server.updateCar(carid, brand.name, type, brand.years[position]);
        } else {
            JXApplication.server.addCar(brand.name, type, brand.years[position], addType == 1 ? null : deviceNumber);
        }
        finish();
    }
}
