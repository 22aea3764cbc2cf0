/*
 * Fills a swipeable car-management row from a CarInfoResp and keeps that car so the row's actions
 * can use its id. bind sets the name, plate, picture, a 0 to 5 completeness rating and the freeze,
 * control and delete-label states. Each action then either deletes the car and reloads the hosting
 * ManagerCarActivity, or opens another screen with the car id under "CarID".
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.framework.util.StringUtil;
import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.activity.AddCarInfoBrandTypeActivity_;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.activity.AddCarStepOneActivity_;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.activity.CarDetailsActivity_;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.activity.ManagerCarActivity;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;
import com.lanmerel.jiaxin_v2.view.SwipeLayout;

/**
 * 车辆管理列表项
 */
public class CarListItemAdapterView extends LinearLayout {

    ImageView iv_control;
    TextView tv_car_name;
    TextView tv_delete;
    RatingBar rb_integrity;
    SimpleDraweeView civ_car;
    ImageView iv_freeze;
    TextView tv_plate_number;
    LinearLayout ll_main;
    SwipeLayout swipelayout;
    RelativeLayout rl_delete;
    CarInfoResp car;

    public CarListItemAdapterView(Context context) {
        super(context);
    }

    public CarListItemAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void initView() {
        // Makes the main part as wide as the screen, so the action buttons sit past the right edge
        // until the row is swiped.
        ll_main.getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;
    }

    public void bind(CarInfoResp car) {
        this.car = car;
        tv_car_name.setText(car.name);
        tv_plate_number.setText(car.plate);
        civ_car.setImageURI(car.image);
        int filled = 0;
        // Counts the non-empty fields among brand, type, year, plate and device; with every field
        // filled except device, the rating is 4.
        for (String s : new String[]{car.brand, car.type, car.year, car.plate, car.device}) {
            if (!StringUtil.isEmpty(s)) {
                filled++;
            }
        }
        rb_integrity.setRating(filled);
        iv_freeze.setVisibility(car.frozen ? VISIBLE : GONE);
        iv_control.setVisibility(StringUtil.isEmpty(car.device) ? GONE : VISIBLE);
        // The current user's own car gets the delete label; a car owned by someone else gets the
        // give-up-authorization label.
        tv_delete.setText(car.owner == JXApplication.server.me.userId ? "删除" : "放弃授权");
        // Resets the horizontal scroll, so after each bind the row shows its main part whatever
        // swipe state it had before.
        swipelayout.scrollTo(0, 0);
    }

    /**
     * 删除自己的车辆或放弃好友的授权
     */
    void delete() {
        // Deletes on the server before reloading, so the reloaded list no longer has this car; the
        // context must be a ManagerCarActivity or the cast throws.
        JXApplication.server.deleteCar(car.id);
        ((ManagerCarActivity) getContext()).load();
    }

    void maintenance() {
        open(AddCarInfoBrandTypeActivity_.class);
    }

    void cloudControl() {
        open(AddCarStepOneActivity_.class);
    }

    void gotoCarDetails() {
        open(CarDetailsActivity_.class);
    }

    void open(Class<?> cls) {
        getContext().startActivity(new Intent(getContext(), cls).putExtra("CarID", car.id));
    }
}
