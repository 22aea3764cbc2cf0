/*
 * Shared base for Robolectric tests. Helpers start activities with a "CarID" extra, read the
 * shared CloudServer and its log codes, click views or pick list rows and then drain the main
 * looper, check the next started activity, and build list rows for inspection.
 */
package com.lanmerel.jiaxin_v2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanmerel.jiaxin_v2.net.CloudServer;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public abstract class JXRobolectric {

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through its create, start and resume steps before
            // returning it.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // If the class named in the intent cannot be loaded, the test fails here instead of
            // raising a checked exception.
            throw new AssertionError(e);
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, long carId) {
        return start(new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("CarID", carId));
    }

    protected static CloudServer server() {
        return JXApplication.server;
    }

    protected static List<String> events(long carId) {
        return server().getLogs(carId).stream().map(log -> log.event).collect(Collectors.toList());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Draining the main looper lets work posted by the click run before the test checks the
        // result.
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.getWindow().getDecorView(), id);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Intent next(Activity activity, Class<?> cls) {
        // Takes the next activity started by this one off the queue, so a second call returns the
        // one after it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static View row(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Asks the adapter for a new row with no view to reuse, so the row shows only the item at
        // that position.
        return list.getAdapter().getView(position, null, list);
    }

    protected static void pick(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Fires the list's item-click listener for the position, passing no row view and an id of
        // 0.
        list.performItemClick(null, position, 0);
        idle();
    }
}
