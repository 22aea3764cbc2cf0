/*
 * Main screen: it hosts the map fragment in fl_map and a car list that the left title button shows
 * and hides. Opening the list reloads the cars from the server. Tapping a car saves its id under
 * the CarID preference, hides the list and asks the fragment to show that car. The adapter marks
 * the row that matches JXApplication.currentCar, and the right title button opens car management.
 */
package com.lanmerel.jiaxin_v2.module;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.locateMapView.map.fragment.LocateMapViewFragment;
import com.lanmerel.jiaxin_v2.module.locateMapView.map.fragment.LocateMapViewFragment_;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.activity.ManagerCarActivity_;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.SlidingMenuCarsListItemAdapterView;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.view.listItem.SlidingMenuCarsListItemAdapterView_;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;
import com.lanmerel.jiaxin_v2.view.JXAdapter;
import com.lanmerel.jiaxin_v2.view.PuTextButton;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ItemClick;
import org.androidannotations.annotations.ViewById;

/**
 * 主界面: the map, with a slide menu of the user's cars.
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends JXBaseActivity {

    @ViewById
    PuTextButton tv_title;
    @ViewById
    TextView iv_title_left_btn;
    @ViewById
    TextView iv_title_right_btn;
    @ViewById
    ListView lv_menu;

    SharedPreferences preferences;
    LocateMapViewFragment fragment;

    /**
     * Each bind calls currentCar, which reads the CarID preference, so the mark follows the saved
     * choice; the row is compared by reference with the object currentCar picks from
     * server.getCars().
     */
    JXAdapter<CarInfoResp> adapter = new JXAdapter<>(SlidingMenuCarsListItemAdapterView_::build,
            (row, car, position) -> ((SlidingMenuCarsListItemAdapterView) row).bind(car, car == JXApplication.currentCar(this)));

    @Override
    public void onCreate(SharedPreferences preferences,
                         FragmentManager fragManager,
                         final Bundle savedInstanceState) {
        super.onCreate(preferences, fragManager, savedInstanceState);
        this.preferences = preferences;
        // On re-creation the fragment manager restores the existing fragment, so a new one is
        // added only when none is found, which keeps fl_map from holding two maps.
        fragment = (LocateMapViewFragment) fragManager.findFragmentById(R.id.fl_map);
        if (fragment == null) {
            fragment = LocateMapViewFragment_.builder().build();
            fragManager.beginTransaction().add(R.id.fl_map, fragment).commit();
        }
    }

    @AfterViews
    void initView() {
        tv_title.setText(R.string.app_name);
        iv_title_left_btn.setText("车辆");
        iv_title_right_btn.setText("管理");
        lv_menu.setAdapter(adapter);
    }

    /**
     * 显示或隐藏侧滑菜单
     */
    @Click(R.id.iv_title_left_btn)
    void slideMenu() {
        if (lv_menu.getVisibility() == View.VISIBLE) {
            lv_menu.setVisibility(View.GONE);
        } else {
            // The list reloads each time it opens, so cars added or removed in the management
            // screens show up.
            adapter.setItems(JXApplication.server.getCars());
            lv_menu.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择当前车辆
     */
    @ItemClick(R.id.lv_menu)
    void selectCar(CarInfoResp car) {
        // The id is saved before locateCar runs, because locateCar finds the car through
        // currentCar reading CarID.
        preferences.edit().putLong("CarID", car.id).commit();
        lv_menu.setVisibility(View.GONE);
        fragment.locateCar();
    }

    @Click(R.id.iv_title_right_btn)
    void managerCar() {
        startActivity(ManagerCarActivity_.class);
    }
}
