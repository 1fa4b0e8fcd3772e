package com.melbeno.app.mine;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** What the Mine tests share: a signed-in user, opening a routed screen, waiting for the app's requests, the windows' views. */
final class MineScreens {
    private MineScreens() {
    }

    /**
     * Shared by every test in the JVM; closeAll() destroys and clears it so screens do not leak
     * into the next test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The state the start and the login leave: past the start screen, user 5 signed in as tenant user 21 of tn-1. */
    static void signedIn() {
        Context context = RuntimeEnvironment.getApplication();
        // The ids saved below are the ones other tests assert on, e.g. tenant user 21 and tenant
        // tn-1.
        ConfigManager.getInstance().setState(2);
        UserUtil.INSTANCE.saveUserToken(context, "token-8");
        UserUtil.INSTANCE.saveUserId(context, 5);
        UserUtil.INSTANCE.saveTenantId(context, "tn-1");
        UserUtil.INSTANCE.saveTenantUserId(context, 21);
        UserUtil.INSTANCE.saveOrganizationId(context, "o-1");
    }

    /** Starts a screen as ARouter does, with these extras. */
    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        // setup() drives the screen through create, start and resume, so its views are ready on
        // return.
        return controller.setup().get();
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // A screen the test already finished and destroyed is skipped; driving its lifecycle
            // again would fail.
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** The next screen the app started. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; the app's requests answer on io threads. */
    static void await(BooleanSupplier condition) {
        // Ten seconds at most, then the test fails instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // Idling runs what io threads posted to the main looper; the short sleep gives those
            // threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle so callbacks posted in the same pass as the condition have also run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The JSON body of the last method + path request, once it is sent. */
    static JsonObject body(BackendStub backend, String method, String path) {
        await(() -> backend.last(method, path) != null);
        // The body must be a JSON object, or getAsJsonObject throws.
        return JsonParser.parseString(backend.last(method, path).body).getAsJsonObject();
    }

    static String toast() {
        // Idle first so a toast posted to the main looper is already shown.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the shown view with this text in the topmost window that has one (popups included). */
    static void tap(String text) {
        tap(view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()));
    }

    /** Taps the shown view with this id in the topmost window that has one (popups included). */
    static void tap(int id) {
        tap(view -> view.getId() == id);
    }

    /** Whether some window shows this text. */
    static boolean shownText(String text) {
        return shown(view -> view instanceof TextView && text.contentEquals(((TextView) view).getText())) != null;
    }

    private static void tap(Predicate<View> which) {
        await(() -> shown(which) != null);
        View target = shown(which);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        Tap.tap(target);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(Predicate<View> which) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // Later roots are the topmost windows, so a popup wins over the screen beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = search(roots.get(i), which);
            if (view != null) return view;
        }
        return null;
    }

    private static View search(View view, Predicate<View> which) {
        // Hidden or gone subtrees are skipped whole; the first match in depth-first child order is
        // returned.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (which.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), which);
                if (found != null) return found;
            }
        }
        return null;
    }
}
