/*
 * Tests authorizing friends to use a car: buttons enabled by the number field, picking a friend to
 * fill that field, looking up numbers before the confirm screen, a refused confirm, and cancelling
 * one authorization. The friend picker returns the friend's id under "AUTHORIZE_FRIEND_SELECT_ID",
 * and both the authorize screen and the request screen turn that id into the friend's mobile
 * number.
 */
package com.lanmerel.jiaxin_v2.module.managerCar.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanmerel.jiaxin_v2.JXRobolectric;
import com.lanmerel.jiaxin_v2.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AuthorizationTest extends JXRobolectric {

    static void pickFriend(Activity a, Intent answer) {
        a.findViewById(R.id.iv_custom).performClick();
        // Expects the custom button to open the friend picker for a result, then hands the given
        // answer back as if the picker had returned it.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AuthorizedFriendsChoiceActivity_.class.getName(), pick.getComponent().getClassName());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, answer);
    }

    @Test
    public void nextAndSendAreEnabledByTheNumber() {
        AuthorizationFriendActivity a = start(AuthorizationFriendActivity_.class, 2);
        assertEquals("授权给亲友", text(a, R.id.tv_title));
        assertFalse(a.btn_next_step.isEnabled());
        a.et_user_number.setText("   ");
        // A number made only of spaces still counts as no number.
        assertFalse(a.btn_next_step.isEnabled());
        a.et_user_number.setText("13800000004");
        assertTrue(a.btn_next_step.isEnabled());

        AuthorizationRequestActivity r = start(AuthorizationRequestActivity_.class, 0);
        assertEquals("请求授权", text(r, R.id.tv_title));
        assertFalse(r.btn_send.isEnabled());
        r.et_user_number.setText("jx10002");
        assertTrue(r.btn_send.isEnabled());
    }

    @Test
    public void pickedFriendFillsTheNumber() {
        AuthorizedFriendsChoiceActivity p = start(AuthorizedFriendsChoiceActivity_.class, 0);
        pick(p, R.id.lv_friend, 0);
        assertTrue(p.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        Intent answer = shadowOf(p).getResultIntent();
        // Row 0 of the friend list is user 4, so the answer carries id 4, and on both screens it
        // fills in that user's mobile number.
        assertEquals(4, answer.getLongExtra("AUTHORIZE_FRIEND_SELECT_ID", 0));

        AuthorizationFriendActivity a = start(AuthorizationFriendActivity_.class, 2);
        pickFriend(a, answer);
        assertEquals("13800000004", a.et_user_number.getText().toString());
        AuthorizationRequestActivity r = start(AuthorizationRequestActivity_.class, 0);
        pickFriend(r, answer);
        assertEquals("13800000004", r.et_user_number.getText().toString());
    }

    @Test
    public void lookUpAndConfirmAuthorizeTheCar() throws Exception {
        AuthorizationFriendActivity a = start(AuthorizationFriendActivity_.class, 2);
        for (String number : new String[]{"13900000000", "13800000003", "13800000004"}) {
            a.et_user_number.setText(number);
            a.btn_next_step.performClick();
            // Each try pauses 300 ms and then drains the main looper before the next number is
            // set.
            Thread.sleep(300);
            idle();
        }
        Intent intent = next(a, AuthorizedFriendConfirmActivity_.class);
        // Over the three tries, only one activity was started, and it was the confirm screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        // The found friend's id arrives as 0, which the -1 default tells apart from a missing
        // extra.
        assertEquals(0, intent.getLongExtra("AUTHORIZE_FRIEND_SELECT_ID", -1));
        AuthorizedFriendConfirmActivity c = start(intent);
        assertEquals("王五", text(c, R.id.tv_name));
        assertEquals("家用车 浙A54321", text(c, R.id.tv_car));
        click(c, R.id.btn_confirm);
        assertTrue(c.isFinishing());
        // Confirming finishes the screen and logs authorization for car 2, and the confirmed
        // friend then appears in the third row of the friend list.
        assertTrue(events(2).contains("authorization"));
        AuthorizedFriendsChoiceActivity p = start(AuthorizedFriendsChoiceActivity_.class, 0);
        assertEquals("王五", text(row(p, R.id.lv_friend, 2), R.id.tv_name));
    }

    @Test
    public void refusedConfirmShowsAMessageAndStays() {
        AuthorizedFriendConfirmActivity c = start(new Intent(start(AuthorizedFriendsChoiceActivity_.class, 0),
                AuthorizedFriendConfirmActivity_.class).putExtra("CarID", 2L).putExtra("AUTHORIZE_FRIEND_SELECT_NAME", "jx10001"));
        // Confirming this friend for car 2 fails: a toast shows and the screen stays open.
        click(c, R.id.btn_confirm);
        assertFalse(c.isFinishing());
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelRemovesThatAuthorizationOnly() {
        AuthorizedFriendsChoiceActivity p = start(AuthorizedFriendsChoiceActivity_.class, 0);
        click(row(p, R.id.lv_friend, 0), R.id.tv_cancel_authorize);
        // Cancelling the first row removes only that authorization: one row remains, it belongs to
        // the other friend, and car 1 logs remove_authorization.
        assertEquals(1, p.lv_friend.getAdapter().getCount());
        assertEquals("张三", server().getAuthorizations().get(0).friend.getNickname());
        assertTrue(events(1).contains("remove_authorization"));
    }
}
