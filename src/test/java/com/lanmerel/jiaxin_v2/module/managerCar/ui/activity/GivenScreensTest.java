package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanmerel.jiaxin_v2.JXRobolectric;
import com.lanmerel.jiaxin_v2.R;

import org.junit.Test;

public class GivenScreensTest extends JXRobolectric {

    /**
     * The icon opens the friend picker for a result, and the screen gets the picker's answer.
     */
    static void pickFriend(Activity a, Intent answer) {
        a.findViewById(R.id.iv_custom).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AuthorizedFriendsChoiceActivity_.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, answer);
    }

    @Test
    public void addCarStartOpensEitherPathAndCloses() throws Exception {
        AddCarStartActivity a = start(AddCarStartActivity_.class, 0);
        assertEquals("添加车辆", a.tv_title.getText().toString());
        assertEquals("是否已安装驾信二代云控设备？", a.tv_cloud_is_fix.getText().toString());
        assertEquals("什么是驾信二代云控设备", a.tv_cloud_instructions.getText().toString());
        a.findViewById(R.id.bt_normal_car).performClick();
        assertEquals(1, next(a, AddCarInfoBrandTypeActivity_.class).getIntExtra("addType", 0));
        assertTrue(a.isFinishing());

        a = start(AddCarStartActivity_.class, 0);
        a.findViewById(R.id.bt_control).performClick();
        assertFalse(next(a, AddCarStepOneActivity_.class).hasExtra("addType"));
        assertTrue(a.isFinishing());

        a = start(AddCarStartActivity_.class, 0);
        a.findViewById(R.id.iv_title_left_btn).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void authorizationFriendEnablesNextAndTakesThePickedFriend() throws Exception {
        AuthorizationFriendActivity a = start(AuthorizationFriendActivity_.class, 2);
        assertEquals("授权给亲友", a.tv_title.getText().toString());
        assertFalse(a.btn_next_step.isEnabled());
        a.et_user_number.setText("   ");
        assertFalse(a.btn_next_step.isEnabled());
        a.et_user_number.setText("13800000004");
        assertTrue(a.btn_next_step.isEnabled());

        pickFriend(a, new Intent().putExtra("AUTHORIZE_FRIEND_SELECT_NAME", "13800000002"));
        assertEquals("13800000002", a.et_user_number.getText().toString());
    }

    @Test
    public void lookUpOpensConfirmOnlyForAUserWithAJxNumber() throws Exception {
        AuthorizationFriendActivity a = start(AuthorizationFriendActivity_.class, 2);
        for (String number : new String[]{"13900000000", "13800000003", "13800000004"}) {
            a.et_user_number.setText(number);
            a.btn_next_step.performClick();
            Thread.sleep(300);
            idle();
        }
        Intent confirm = next(a, AuthorizedFriendConfirmActivity_.class);
        assertEquals("jx10004", confirm.getStringExtra("AUTHORIZE_FRIEND_SELECT_NAME"));
        assertEquals("王五", confirm.getStringExtra("AUTHORIZE_FRIEND_SELECT_NICK_NAME"));
        assertEquals(0, confirm.getLongExtra("AUTHORIZE_FRIEND_SELECT_ID", -1));
        assertEquals(2, confirm.getLongExtra("CarID", 0));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void authorizationRequestEnablesSendAndTakesThePickedFriend() throws Exception {
        AuthorizationRequestActivity a = start(AuthorizationRequestActivity_.class, 0);
        assertEquals("请求授权", a.tv_title.getText().toString());
        assertFalse(a.btn_send.isEnabled());
        a.et_user_number.setText("jx10002");
        assertTrue(a.btn_send.isEnabled());
        pickFriend(a, new Intent().putExtra("AUTHORIZE_FRIEND_SELECT_NAME", "13800000004"));
        assertEquals("13800000004", a.et_user_number.getText().toString());
    }
}
