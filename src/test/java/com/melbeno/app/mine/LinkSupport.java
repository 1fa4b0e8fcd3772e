package com.melbeno.app.mine;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the brand-link and invitation tests share: a signed-in user, the screens opened, waiting for answers. */
final class LinkSupport {
    private LinkSupport() {
    }

    /**
     * Static, so it outlives each test; close must empty it or later tests would destroy stale
     * screens.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The state the login leaves: past the start screen, user 5 of tenant 3 signed in, the camera allowed. */
    static BackendStub signIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance().setState(2);
        UserUtil.INSTANCE.saveUserToken(context, "token-8");
        UserUtil.INSTANCE.saveUserId(context, 5);
        UserUtil.INSTANCE.saveTenantId(context, "3");
        UserUtil.INSTANCE.saveTenantUserId(context, 12);
        UserUtil.INSTANCE.saveTenantUserName(context, "李医生");
        UserUtil.INSTANCE.saveOrganizationId(context, "o-3");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return BackendStub.start();
    }

    /** Starts a screen with the extras its route carries. */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        // A copy of the extras, so an intent the app started can be passed in unchanged.
        Intent intent = new Intent(extras).setClass(RuntimeEnvironment.getApplication(), screen);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Recorded before setup, so a screen whose setup throws is still torn down.
        opened.add(controller);
        return controller.setup().get();
    }

    /** Closes what the test opened, so no screen still hears the app's events later. */
    static void close(BackendStub backend) throws Exception {
        for (ActivityController<?> controller : opened) {
            // Pause, stop, destroy in lifecycle order, as the system would end a screen.
            controller.pause().stop().destroy();
        }
        opened.clear();
        backend.shutdown();
    }

    /** Runs the main looper until the condition holds (answers come on io threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 400 tries of at least 20 ms give about 8 seconds before failing.
        for (int i = 0; i < 400; i++) {
            // Idles first so answers posted from io threads are handled before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** The screen the app started last (taken off the queue), or null. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The shown view with this id in any open window (a popup's root does not find its content by id), or null. */
    static View shown(int id) {
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View view = find(root, id);
            // Skips matches that are hidden or in a window not shown.
            if (view != null && view.isShown()) return view;
        }
        return null;
    }

    private static View find(View view, int id) {
        // Depth-first; the first view with the id wins.
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The texts shown under the view, as its window lays it out. */
    static List<String> texts(View view) {
        // Idles so pending layout, such as list rows, is done before reading.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> into) {
        // INVISIBLE as well as GONE views are skipped with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their text is included.
        if (view instanceof TextView) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
