/*
 * Common base for the screens. The platform onCreate passes the default shared preferences and the
 * support fragment manager to an overloadable onCreate. Helpers start a screen by class, or finish
 * with no exit animation.
 */
package com.lanmerel.jiaxin_v2.module;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Base of every screen. Subclasses override onCreate(SharedPreferences, FragmentManager, Bundle).
 */
public class JXBaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so subclasses get an activity that is already created
        // and can add fragments; the base overload does nothing.
        onCreate(PreferenceManager.getDefaultSharedPreferences(this), getSupportFragmentManager(), savedInstanceState);
    }

    public void onCreate(SharedPreferences preferences,
                         FragmentManager fragManager,
                         final Bundle savedInstanceState) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Finishes this screen; with anim false it closes without an exit animation.
     */
    public void finish(boolean anim) {
        finish();
        if (!anim) {
            // This is called right after finish(), and 0, 0 replaces the exit transition with
            // none.
            overridePendingTransition(0, 0);
        }
    }
}
