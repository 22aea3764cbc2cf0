/*
 * Starts the app's launcher activity under Robolectric and prints its view tree, one line per
 * view, so the first screen can be inspected without a device.
 */
package com.lanmerel.jiaxin_v2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: launches the launcher activity and prints its screen. Surefire's patterns skip it.
 */
public class AppLauncher extends JXRobolectric {

    @Test
    public void launch() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names the main activity in its component, and start loads that class
        // from the name.
        Activity activity = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        print(activity.getWindow().getDecorView(), "");
    }

    static void print(View view, String indent) {
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Each line holds the indent, the class name, the resource entry name when the id is
        // positive, quoted text for a TextView, then width x height, and "hidden" if the view is
        // not VISIBLE.
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + " " + view.getWidth() + "x"
                + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden"));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children print two spaces deeper than their parent, so the indent shows the
                // nesting depth.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
