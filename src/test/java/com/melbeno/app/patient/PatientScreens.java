package com.melbeno.app.patient;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import android.content.Context;

import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.utils.UserUtil;


import java.util.List;
import java.util.function.BooleanSupplier;

/** Waiting for the app's background requests, and finding views in every window (popups, dialogs). */
final class PatientScreens {
    private PatientScreens() {
    }

    /** The state the start and the login leave: past the start screen, a clinic user signed in. */
    static void signedIn(Context context) {
        // signedIn sets these values directly, without running the start screen or the login.
        ConfigManager.getInstance().setState(2);
        UserUtil.INSTANCE.saveTenantId(context, "1");
        UserUtil.INSTANCE.saveOrganizationId(context, "100");
        UserUtil.INSTANCE.saveTenantUserId(context, 10);
        UserUtil.INSTANCE.saveNames(context, "前台小刘");
    }

    /** Runs the main looper until the condition holds; the app's requests answer on other threads. */
    static void await(BooleanSupplier condition) {
        // The limit is wall-clock time because the answers come from real threads, not from the
        // paused looper.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling each pass delivers answers already posted to the main thread before the
            // condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, so the loop ends here.
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt counts as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The shown view with this id in the topmost window that has one, or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // Later windows lie on top, so windows are searched last to first.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = search(roots.get(i), id);
            // A match that is not shown does not stop the search; a lower window may still show
            // one.
            if (view != null && view.isShown()) {
                return (T) view;
            }
        }
        return null;
    }

    /** Walks the tree itself: BasePopup's window root does not pass findViewById on to its content. */
    private static View search(View view, int id) {
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this id in the topmost window, once it is shown. */
    static void click(int id) {
        // find runs again after the wait because it also idles the looper.
        await(() -> find(id) != null);
        Tap.tap(find(id));
    }
}
