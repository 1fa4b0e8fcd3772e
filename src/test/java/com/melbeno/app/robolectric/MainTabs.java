package com.melbeno.app.robolectric;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.melbeno.app.R;
import com.melbeno.app.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Reaches a tab as a user does: opens MainActivity as the login leaves it (on 首页), taps the tab at
 * the bottom, then taps away the first-use guide that tab shows. The caller signs the user in first,
 * and calls close() after, so the tabs stop hearing the app's events.
 */
public final class MainTabs {
    /**
     * These values are child indexes of bottom_navigations.
     */
    public static final int CUSTOMER = 1, APPOINTMENT = 2, MINE = 3;

    /**
     * The controller is kept so close() can take the activity through its lifecycle.
     */
    private static ActivityController<MainActivity> opened;

    private MainTabs() {}

    public static MainActivity open(int tab) throws InterruptedException {
        opened = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup();
        MainActivity main = opened.get();
        settle();
        Tap.tap(((ViewGroup) main.findViewById(R.id.bottom_navigations)).getChildAt(tab));
        settle();
        // The first-use guides are checked only after the tab tap, because the tab shows them.
        // Both are skipped when hidden.
        if (main.findViewById(R.id.home_customer_mantle_rl).getVisibility() == View.VISIBLE) {
            Tap.tap(main.findViewById(R.id.btn_mantle_next));
            Tap.tap(main.findViewById(R.id.btn_customer_now));
        }
        if (main.findViewById(R.id.home_user_guide_rl).getVisibility() == View.VISIBLE) {
            Tap.tap(main.findViewById(R.id.home_user_guide));
        }
        return main;
    }

    public static void close() {
        // A close() without an open() does nothing.
        if (opened != null) opened.pause().stop().destroy();
        opened = null;
    }

    /** Lets the main looper and the app's io threads run for a moment. */
    private static void settle() throws InterruptedException {
        // 25 rounds of 20 ms give roughly half a second for background answers to post.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
