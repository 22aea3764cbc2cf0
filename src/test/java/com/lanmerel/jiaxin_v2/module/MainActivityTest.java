/*
 * Tests the main screen opened with CarID 0: the sliding car menu, the map controls and centring,
 * place search with its history, and the calendar that loads a day's track. setUp starts a new
 * MainActivity for each test, and the tests read the map's centre, zoom, car marker and track from
 * its BDMapView.
 */
package com.lanmerel.jiaxin_v2.module;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.JXRobolectric;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.module.locateMapView.map.loc.BDMapView;
import com.lanmerel.jiaxin_v2.module.managerCar.ui.activity.ManagerCarActivity_;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends JXRobolectric {

    MainActivity m;
    BDMapView map;

    @Before
    public void setUp() {
        m = start(MainActivity_.class, 0);
        map = m.findViewById(R.id.bv_mapview);
    }

    void assertCentre(double lat, double lng) {
        // Centres are compared to within 1e-9 degrees.
        assertEquals(lat, map.getLat(), 1e-9);
        assertEquals(lng, map.getLng(), 1e-9);
    }

    @Test
    public void slideMenuChoosesTheCurrentCar() {
        click(m, R.id.iv_title_left_btn);
        assertEquals(4, m.lv_menu.getAdapter().getCount());
        // With CarID 0 in the intent, the first menu row carries the check mark.
        assertEquals(View.VISIBLE, row(m, R.id.lv_menu, 0).findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.INVISIBLE, row(m, R.id.lv_menu, 1).findViewById(R.id.iv_check).getVisibility());
        pick(m, R.id.lv_menu, 1);
        // Picking row 1 stores that car's id 2 under "CarID" in the default preferences, closes
        // the menu and centres the map on that car.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(m).getLong("CarID", 0));
        assertEquals(View.GONE, m.lv_menu.getVisibility());
        assertCentre(30.2590, 120.2190);
        click(m, R.id.iv_title_right_btn);
        next(m, ManagerCarActivity_.class);
    }

    @Test
    public void mapStartsOnTheCarAndItsControlsWork() {
        assertTrue(map.isCarMarkerShown() && m.findViewById(R.id.car_local_on_off).isSelected());
        assertEquals("杭州市西湖区文三路", text(m, R.id.txt_map_addrssinfo));
        assertCentre(30.2741, 120.1551);
        click(m, R.id.car_local_on_off);
        assertFalse(map.isCarMarkerShown() || m.findViewById(R.id.car_local_on_off).isSelected());

        // Twenty clicks go past the zoom range, so zoom stops at 19 here and, after twenty
        // zoom-out clicks, at 3.
        for (int i = 0; i < 20; i++) {
            click(m, R.id.btn_zoom_in_map);
        }
        assertEquals(19, map.getZoom());
        click(m, R.id.move_up);
        double fine = map.getLat() - 30.2741;
        for (int i = 0; i < 20; i++) {
            click(m, R.id.btn_zoom_out_map);
        }
        assertEquals(3, map.getZoom());
        click(m, R.id.move_right);
        // A move shifts the centre more at low zoom: the step up at zoom 19 is positive but
        // smaller than the step right at zoom 3.
        assertTrue(fine > 0 && map.getLng() - 120.1551 > fine);

        click(m, R.id.btn_car_location1);
        assertCentre(30.2741, 120.1551);
        click(m, R.id.btn_user_location1);
        // No last known location is set yet, so the user-location button shows a toast and does
        // not move the map.
        assertEquals("无法获取您的位置", ShadowToast.getTextOfLatestToast());
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.3);
        here.setLongitude(120.2);
        shadowOf((LocationManager) m.getSystemService(MainActivity.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        click(m, R.id.btn_user_location1);
        assertCentre(30.3, 120.2);
        // With every car deleted, the car-location button has no car to centre on and shows a
        // toast.
        server().getCars().forEach(car -> server().deleteCar(car.id));
        click(m, R.id.btn_car_location1);
        assertEquals("您还没有车辆", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchListsNearestFirstAndKeepsPickedPlaces() {
        ((TextView) m.findViewById(R.id.edit_search)).setText("广场");
        click(m, R.id.btn_search_recommend);
        LinearLayout rows = m.findViewById(R.id.layout_container);
        assertEquals(2, rows.getChildCount());
        assertEquals("武林广场", text(rows.getChildAt(0), R.id.txt_addr_name));
        // Results are sorted nearest first: the near place shows its distance in metres and the
        // farther one shows "1.4km".
        assertEquals("886m", text(rows.getChildAt(0), R.id.txt_distance));
        assertEquals("1.4km", text(rows.getChildAt(1), R.id.txt_distance));
        rows.getChildAt(1).performClick();
        // Tapping the second result centres the map on that place.
        assertCentre(30.2790, 120.1680);

        click(m, R.id.layout_search_edit);
        // Opening the search again lists the place picked before, followed by a row whose address
        // info is hidden and which holds the clear-history button.
        assertEquals(2, rows.getChildCount());
        assertEquals("西湖文化广场", text(rows.getChildAt(0), R.id.txt_addr_name));
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.layout_address_info).getVisibility());
        click(rows.getChildAt(1), R.id.btn_clear_search_history);
        click(m, R.id.layout_search_edit);
        assertEquals(1, rows.getChildCount());
    }

    void chooseDay(int day) {
        click(m, R.id.btn_show_calendar);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 4 is the fifth month of the year.
        dialog.updateDate(2016, 4, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void pathCalendarShowsTheCarsTrackOfTheDay() {
        chooseDay(2);
        // Day 2 has no track and shows a toast; day 1 loads a three-point track and leaves the map
        // centred on the car's starting position.
        assertEquals("当天没有行车轨迹", ShadowToast.getTextOfLatestToast());
        chooseDay(1);
        assertEquals(3, map.getTrack().size());
        assertCentre(30.2741, 120.1551);
    }
}
