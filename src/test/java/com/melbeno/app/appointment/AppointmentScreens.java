package com.melbeno.app.appointment;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melbeno.app.MyApplication;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.UserUtil;


import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the appointment-tab tests share: a signed-in clinic user, the back-end stand-in, waiting. */
final class AppointmentScreens {
    private AppointmentScreens() {
    }

    /** Starts the back-end stand-in and leaves the user as login and the clinic choice leave them. */
    static BackendStub signIn() throws Exception {
        BackendStub backend = BackendStub.start();
        ConfigManager.getInstance().setState(2);
        UserUtil.INSTANCE.saveTenantId(MyApplication.mContext, "t1");
        UserUtil.INSTANCE.saveTenantUserId(MyApplication.mContext, 7);
        UserUtil.INSTANCE.saveOrganizationId(MyApplication.mContext, "org1");
        UserUtil.INSTANCE.saveClinic(MyApplication.mContext, "一号诊所");
        UserUtil.INSTANCE.saveUserToken(MyApplication.mContext, "token1");
        // The caller must shut the returned stub down after its test.
        return backend;
    }

    /** Runs the main looper until the condition holds (answers arrive on the app's io threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        // After ten seconds the test fails, naming what it waited for.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling runs the posted main-thread work. The sleep gives background threads time to
            // post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and the loop carries on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the main looper run for a moment, for checks that nothing happened. */
    static void settle() {
        // About half a second: 25 rounds, each an idle followed by a 20 ms sleep.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Every visible text under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A GONE or INVISIBLE view hides its whole subtree from the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Empty texts are included, so positions in the list follow the layout.
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    static List<String> texts(Activity activity, int id) {
        return texts(activity.findViewById(id));
    }

    /** The activity started last (ARouter starts it through the application). */
    static Intent nextStarted() {
        // Takes the next queued start, so each call returns a different intent, or null once none
        // is left.
        return shadowOf(MyApplication.mContext).getNextStartedActivity();
    }
}
