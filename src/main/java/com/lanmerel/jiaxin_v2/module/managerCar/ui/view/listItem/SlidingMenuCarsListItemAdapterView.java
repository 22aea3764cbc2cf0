/*
 * Binds one car row of the sliding menu: name, plate and picture, a check mark on the current car,
 * and icons for a frozen car and for a car that has a cloud-control device.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.framework.util.StringUtil;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;

/**
 * 侧滑菜单车辆列表项
 */
public class SlidingMenuCarsListItemAdapterView extends LinearLayout {

    TextView tv_car_name;
    ImageView iv_check;
    SimpleDraweeView civ_car;
    ImageView iv_freeze;
    ImageView iv_control;
    TextView tv_plate_number;

    public SlidingMenuCarsListItemAdapterView(Context context) {
        super(context);
    }

    public SlidingMenuCarsListItemAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(CarInfoResp car, boolean current) {
        tv_car_name.setText(car.name);
        tv_plate_number.setText(car.plate);
        civ_car.setImageURI(car.image);
        // INVISIBLE rather than GONE keeps the check mark's space on every row, so unchecked rows
        // stay aligned with the checked one.
        iv_check.setVisibility(current ? VISIBLE : INVISIBLE);
        iv_freeze.setVisibility(car.frozen ? VISIBLE : GONE);
        iv_control.setVisibility(StringUtil.isEmpty(car.device) ? GONE : VISIBLE);
    }
}
