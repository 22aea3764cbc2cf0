/*
 * Drives the car-management screens under Robolectric against the test server's seeded data. It
 * covers the car list's rows, the delete action, and the car detail screen with its log. Delete
 * either removes an owned car or gives up one authorized to the user. Each test starts an
 * activity, reads or clicks views inside list rows, then checks the extra passed to the next
 * activity or the server's state afterwards.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.RatingBar;

import com.lanmerel.jiaxin_v2.JXRobolectric;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.net.CloudServer;

import org.junit.Test;

public class CarsTest extends JXRobolectric {

    @Test
    public void carRowsShowTheCarAndOpenItsScreens() {
        ManagerCarActivity a = start(ManagerCarActivity_.class, 0);
        View own = row(a, R.id.lv_car, 0);
        // Row 0 is a car that is not frozen, so its integrity bar shows 5; the frozen row 3 shows
        // 0 and its freeze icon.
        assertEquals(5, ((RatingBar) own.findViewById(R.id.rb_integrity)).getRating(), 0);
        assertEquals("删除", text(own, R.id.tv_delete));
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_control).getVisibility());
        assertEquals(a.getResources().getDisplayMetrics().widthPixels, own.findViewById(R.id.ll_main).getLayoutParams().width);
        // The third row is labelled "give up authorization" instead of "delete", so the row's
        // label depends on which car it shows.
        assertEquals("放弃授权", text(row(a, R.id.lv_car, 2), R.id.tv_delete));
        View frozen = row(a, R.id.lv_car, 3);
        assertEquals(View.VISIBLE, frozen.findViewById(R.id.iv_freeze).getVisibility());
        assertEquals(0, ((RatingBar) frozen.findViewById(R.id.rb_integrity)).getRating(), 0);

        click(own, R.id.rl_maintenance);
        // Each of the three click targets on the row opens a different screen, and each passes the
        // row's car id, 1, as the "CarID" extra.
        assertEquals(1, next(a, AddCarInfoBrandTypeActivity_.class).getLongExtra("CarID", 0));
        click(own, R.id.rl_cloud_control);
        assertEquals(1, next(a, AddCarStepOneActivity_.class).getLongExtra("CarID", 0));
        click(own, R.id.civ_car);
        assertEquals(1, next(a, CarDetailsActivity_.class).getLongExtra("CarID", 0));
        click(a, R.id.iv_title_right_btn);
        next(a, AddCarStartActivity_.class);
        click(a, R.id.btn_request_authorization);
        next(a, AuthorizationRequestActivity_.class);
    }

    @Test
    public void deleteRemovesAnOwnCarAndGivesUpAnAuthorizedOne() {
        ManagerCarActivity a = start(ManagerCarActivity_.class, 0);
        // Deleting row 1 removes car 2 from the server outright, and the next car, "张三的车", moves
        // up into row 1.
        click(row(a, R.id.lv_car, 1), R.id.rl_delete);
        assertNull(server().getCar(2));
        assertEquals("张三的车", text(row(a, R.id.lv_car, 1), R.id.tv_car_name));
        // The same action on that car keeps it on the server, drops it from the list (leaving 2
        // rows) and logs a give-up event for car 3.
        click(row(a, R.id.lv_car, 1), R.id.rl_delete);
        assertEquals(2, a.lv_car.getAdapter().getCount());
        assertEquals("张三的车", server().getCar(3).name);
        assertTrue(events(3).contains("give_up_authorization"));
    }

    @Test
    public void carDetailsShowTheCarAndEveryLogLabel() {
        CarDetailsActivity d = start(CarDetailsActivity_.class, 1);
        assertEquals("奥迪 A4L 2015", text(d, R.id.tv_brand));
        // There is one log row per EVENTS entry, in the same order, and each shows the string
        // resource named "log_event_" plus that event.
        for (int i = 0; i < CloudServer.EVENTS.length; i++) {
            View log = row(d, R.id.lv_log, i);
            int label = d.getResources().getIdentifier("log_event_" + CloudServer.EVENTS[i], "string", d.getPackageName());
            assertEquals(d.getString(label), text(log, R.id.tv_log));
            // The minutes are always 00 because the seeded logs are spaced whole hours apart.
            assertTrue(text(log, R.id.tv_time).matches("2016-05-01 \\d\\d:00"));
        }
        click(d, R.id.btn_authorization);
        assertEquals(1, next(d, AuthorizationFriendActivity_.class).getLongExtra("CarID", 0));
    }
}
