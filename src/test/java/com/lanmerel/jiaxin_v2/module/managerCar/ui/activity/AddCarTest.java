/*
 * Tests adding and editing cars: the start screen, the plain and cloud-control add paths, the row
 * actions that edit car 2 or bind its device, and the brand, type and year picker with its letter
 * headers, drawer and back steps. A new car is checked on the server as id 5, the next id after
 * the four cars present at the start, together with the event codes logged for it.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.lanmerel.jiaxin_v2.JXRobolectric;
import com.lanmerel.jiaxin_v2.R;
import com.lanmerel.jiaxin_v2.net.message.rpc.response.CarInfoResp;

import org.junit.Test;

import java.util.Arrays;

public class AddCarTest extends JXRobolectric {

    // 奥迪, A4L, 2015
    static void choose(Intent intent) {
        AddCarInfoBrandTypeActivity a = start(intent);
        // Row 0 of the brand list shows that brand's types in the same list, row 1 of those types
        // opens the year drawer, and row 1 of the drawer's list finishes the picker.
        pick(a, R.id.lv_brand, 0);
        pick(a, R.id.lv_brand, 1);
        pick(a, R.id.list_view, 1);
        assertTrue(a.isFinishing());
    }

    static String model(CarInfoResp car) {
        return car.brand + " " + car.type + " " + car.year;
    }

    @Test
    public void addCarStartShowsItsTextsAndBackCloses() {
        AddCarStartActivity a = start(AddCarStartActivity_.class, 0);
        assertEquals("添加车辆", text(a, R.id.tv_title));
        assertEquals("是否已安装驾信二代云控设备？", text(a, R.id.tv_cloud_is_fix));
        assertEquals("什么是驾信二代云控设备", text(a, R.id.tv_cloud_instructions));
        click(a, R.id.iv_title_left_btn);
        assertTrue(a.isFinishing());
    }

    @Test
    public void normalCarIsAddedWithoutDevice() {
        AddCarStartActivity s = start(AddCarStartActivity_.class, 0);
        click(s, R.id.bt_normal_car);
        assertTrue(s.isFinishing());
        Intent intent = next(s, AddCarInfoBrandTypeActivity_.class);
        // The plain path marks the request with addType 1; the cloud-control path leaves that
        // extra out.
        assertEquals(1, intent.getIntExtra("addType", 0));
        choose(intent);
        assertEquals("奥迪 A4L 2015", model(server().getCar(5)));
        assertEquals("", server().getCar(5).device);
        // A car added without a device gets an empty device string and a single binding event.
        assertEquals(Arrays.asList("binding"), events(5));
    }

    @Test
    public void cloudControlCarKeepsItsDevice() {
        AddCarStartActivity s = start(AddCarStartActivity_.class, 0);
        click(s, R.id.bt_control);
        assertTrue(s.isFinishing());
        AddCarStepOneActivity one = start(next(s, AddCarStepOneActivity_.class));
        // A number made only of a space still leaves the next button disabled.
        one.et_device_number.setText(" ");
        assertFalse(one.btn_next_step.isEnabled());
        one.et_device_number.setText("JX0009");
        click(one, R.id.btn_next_step);
        assertTrue(one.isFinishing());
        Intent intent = next(one, AddCarInfoBrandTypeActivity_.class);
        assertFalse(intent.hasExtra("addType"));
        choose(intent);
        assertEquals("JX0009", server().getCar(5).device);
        // Adding with a device logs active right after binding.
        assertEquals(Arrays.asList("binding", "active"), events(5));
    }

    @Test
    public void carRowPathsUpdateTheCarAndBindItsDevice() {
        // With CarID 2 in the intent, the picker updates car 2 instead of adding a car, so the car
        // count stays at four.
        choose(new Intent(start(AddCarStartActivity_.class, 0), AddCarInfoBrandTypeActivity_.class).putExtra("CarID", 2L));
        assertEquals("奥迪 A4L 2015", model(server().getCar(2)));
        assertEquals(4, server().getCars().size());

        AddCarStepOneActivity one = start(AddCarStepOneActivity_.class, 2);
        one.et_device_number.setText("JX0002");
        click(one, R.id.btn_next_step);
        assertEquals("JX0002", server().getCar(2).device);
        // Binding a device to an existing car logs only active, opens no further screen and
        // finishes.
        assertEquals(Arrays.asList("active"), events(2));
        assertNull(shadowOf(one).getNextStartedActivity());
        assertTrue(one.isFinishing());
    }

    @Test
    public void typesShowLetterHeadersAndTheDrawerAndBackHide() {
        AddCarInfoBrandTypeActivity a = start(AddCarInfoBrandTypeActivity_.class, 0);
        pick(a, R.id.lv_brand, 0);
        // Expected header visibility for the first five types: a letter shows at row 0 and again
        // at row 3, where the first letter changes to Q.
        int[] headers = {View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE};
        for (int i = 0; i < headers.length; i++) {
            assertEquals(headers[i], row(a, R.id.lv_brand, i).findViewById(R.id.tv_sort_alphabet).getVisibility());
        }
        assertEquals("Q", text(row(a, R.id.lv_brand, 3), R.id.tv_sort_alphabet));
        pick(a, R.id.lv_brand, 1);
        assertEquals(View.VISIBLE, a.drawer.getVisibility());
        assertEquals("请选择奥迪 A4L的年款", text(a.drawer, R.id.tv_msg));
        click(a.drawer, R.id.tv_title);
        assertEquals(View.GONE, a.drawer.getVisibility());
        click(a, R.id.iv_title_left_btn);
        // The first back press takes the list from types back to the three brands and keeps the
        // activity open; the second press finishes it.
        assertEquals(3, ((ListView) a.findViewById(R.id.lv_brand)).getAdapter().getCount());
        assertFalse(a.isFinishing());
        click(a, R.id.iv_title_left_btn);
        assertTrue(a.isFinishing());
    }
}
