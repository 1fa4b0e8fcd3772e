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

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the Mine tests share: a signed-in user, opening a routed screen, waiting for the app's requests, the windows' views. */
final class MineScreens {
    private MineScreens() {
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The state the start and the login leave: past the start screen, user 5 signed in as tenant user 21 of tn-1. */
    static void signedIn() {
        Context context = RuntimeEnvironment.getApplication();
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
        return controller.setup().get();
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Until the route table is built, enters the one route a test follows, as the table declares it. */
    static void route(String path, Class<?> screen) throws ClassNotFoundException {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Map<String, ?> groups = ReflectionHelpers.getStaticField(warehouse, "groupsIndex");
        if (!groups.containsKey("jump")) {
            Map<String, RouteMeta> routes = ReflectionHelpers.getStaticField(warehouse, "routes");
            routes.put(path, RouteMeta.build(RouteType.ACTIVITY, screen, path.toLowerCase(), "jump", null, -1, Integer.MIN_VALUE));
        }
    }

    /** The next screen the app started. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds; the app's requests answer on io threads. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The JSON body of the last method + path request, once it is sent. */
    static JsonObject body(BackendStub backend, String method, String path) {
        await(() -> backend.last(method, path) != null);
        return JsonParser.parseString(backend.last(method, path).body).getAsJsonObject();
    }

    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the shown view with this text in the topmost window that has one (popups included). */
    static void tap(String text) {
        await(() -> shown(text) != null);
        View target = shown(text);
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(String text) {
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = search(roots.get(i), text);
            if (view != null) return view;
        }
        return null;
    }

    private static View search(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = search(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
