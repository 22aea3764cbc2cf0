/*
 * Map panel: it centres a BDMapView on the current car, the phone's last GPS fix, a chosen search
 * result or the first point of a day's track, and shows a name-and-address card for cars and
 * places. Cars come from JXApplication.currentCar and places from server.searchPlaces around the
 * map centre. Picked places go into the shared JXApplication.searchHistory, which showSearchView
 * lists. Result rows are AddressResultItemView items in layout_container, and MainActivity calls
 * locateCar after the user picks a car.
 */
package com.lanmerel.jiaxin_v2.module.locateMapView.map.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanmerel.jiaxin_v2.JXApplication;
import com.lanmerel.jiaxin_v2.module.locateMapView.map.loc.BDMapView;
import com.lanmerel.jiaxin_v2.module.locateMapView.map.view.listView.AddressResultItemView;
import com.lanmerel.jiaxin_v2.module.locateMapView.map.view.listView.AddressResultItemView_;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.AddressResp;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 地图定位; LocateMapViewFragment_ inflates and binds its layout.
 */
public class LocateMapViewFragment extends Fragment {

    ImageButton btn_car_location1;
    ViewPager viewpager_addr;
    TextView btn_search_recommend;
    ImageView move_bottom;
    LinearLayout layout_addrss_info;
    RelativeLayout layout_search_result;
    ImageView car_local_on_off;
    ImageView move_up;
    LinearLayout layout_container;
    ImageButton btn_show_calendar;
    TextView edit_search;
    BDMapView bv_mapview;
    ImageButton btn_zoom_out_map;
    TextView txt_map_addrssname;
    RelativeLayout layout_search_edit;
    ImageView move_left;
    LinearLayout layout_location;
    ImageButton btn_user_location1;
    TextView txt_map_addrssinfo;
    ImageView move_right;
    ImageButton btn_zoom_in_map;

    /**
     * The car marker starts shown with its toggle selected so the two agree; the search and
     * address panels are hidden until used.
     */
    void initView() {
        car_local_on_off.setSelected(true);
        bv_mapview.showCarMarker(true);
        layout_search_result.setVisibility(View.GONE);
        layout_addrss_info.setVisibility(View.GONE);
        locateCar();
    }

    void zoomInMap() {
        bv_mapview.zoomIn();
    }

    void zoomOutMap() {
        bv_mapview.zoomOut();
    }

    void moveUp() {
        bv_mapview.move(1, 0);
    }

    void moveBottom() {
        bv_mapview.move(-1, 0);
    }

    void moveLeft() {
        bv_mapview.move(0, -1);
    }

    void moveRight() {
        bv_mapview.move(0, 1);
    }

    /**
     * 显示或隐藏车辆标记
     */
    void localOnOff() {
        // The toggle's selected state is the source of truth; the marker is set from it after the
        // flip, so the two stay in step.
        car_local_on_off.setSelected(!car_local_on_off.isSelected());
        bv_mapview.showCarMarker(car_local_on_off.isSelected());
    }

    /**
     * 定位当前车辆
     */
    public void locateCar() {
        CarInfoResp car = JXApplication.currentCar(getActivity());
        // A null car means the user has no cars at all, since currentCar falls back to the first
        // car.
        if (car == null) {
            toast("您还没有车辆");
        } else {
            showAddress(car.name, car.address, car.lat, car.lng);
        }
    }

    /**
     * Both the car and the search results use this: it centres the map first, then fills and shows
     * the address card that initView hid.
     */
    void showAddress(String name, String info, double lat, double lng) {
        bv_mapview.setCenter(lat, lng);
        txt_map_addrssname.setText(name);
        txt_map_addrssinfo.setText(info);
        layout_addrss_info.setVisibility(View.VISIBLE);
    }

    /**
     * 定位手机位置
     */
    void locateUser() {
        LocationManager manager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider's cached fix is read and no update is requested; with no earlier
        // fix the user gets a toast and the map stays put.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            toast("无法获取您的位置");
        } else {
            bv_mapview.setCenter(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * 显示搜索记录
     */
    void showSearchView() {
        layout_search_result.setVisibility(View.VISIBLE);
        layout_container.removeAllViews();
        for (AddressResp address : JXApplication.searchHistory) {
            addRow(address);
        }
        // History rows come oldest first; the null row added last shows only the clear button and
        // gets no click action.
        addRow(null);
    }

    /**
     * 搜索地图中心附近的地点
     */
    void searchRecommend() {
        layout_search_result.setVisibility(View.VISIBLE);
        layout_container.removeAllViews();
        // The search runs for the typed text around the current map centre, so the results depend
        // on where the map was moved.
        for (AddressResp address : JXApplication.server.searchPlaces(edit_search.getText().toString(),
                bv_mapview.getLat(), bv_mapview.getLng())) {
            addRow(address);
        }
    }

    void addRow(final AddressResp address) {
        AddressResultItemView row = AddressResultItemView_.build(getActivity());
        row.bind(address);
        if (address != null) {
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    layout_search_result.setVisibility(View.GONE);
                    showAddress(address.name, address.detail, address.lat, address.lng);
                    // Removing before adding moves a repeated place to the end, so history holds
                    // it once with the newest last: with A, B, C and B chosen, the list becomes A,
                    // C, B. Matching uses AddressResp equality.
                    JXApplication.searchHistory.remove(address);
                    JXApplication.searchHistory.add(address);
                }
            });
        }
        layout_container.addView(row);
    }

    /**
     * 选择日期，显示当前车辆当天的轨迹
     */
    void showPathCalendar() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                CarInfoResp car = JXApplication.currentCar(getActivity());
                // DatePicker months start at 0, so month + 1 builds the yyyy-MM-dd string: month 0
                // and day 7 become 01 and 07. Locale.US keeps the digits ASCII.
                List<double[]> track = car == null ? null : JXApplication.server.getTrack(car.id,
                        String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
                if (track == null) {
                    toast("当天没有行车轨迹");
                } else {
                    bv_mapview.setTrack(track);
                    // The map centres on the track's first point, with index 0 passed as latitude
                    // and index 1 as longitude.
                    bv_mapview.setCenter(track.get(0)[0], track.get(0)[1]);
                }
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    void toast(String text) {
        Toast.makeText(getActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
