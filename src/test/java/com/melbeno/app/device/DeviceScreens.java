package com.melbeno.app.device;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.MyApplication;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.GsonUtils;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.robolectric.Tap;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the device and material tests share: a signed-in clinic user and the back-end stand-in. */
public final class DeviceScreens {
    private DeviceScreens() {
    }

    /** Starts the back-end stand-in and leaves the user as the login screen leaves them. */
    public static BackendStub signIn() throws Exception {
        // Only the stub is started here; the saved tenant, user, organisation and token are fixed
        // values that requests made in the tests carry. The caller must shut the returned stub
        // down.
        BackendStub backend = BackendStub.start();
        ConfigManager.getInstance().setState(2);
        UserUtil.INSTANCE.saveTenantId(MyApplication.mContext, "t1");
        UserUtil.INSTANCE.saveTenantUserId(MyApplication.mContext, 7);
        UserUtil.INSTANCE.saveOrganizationId(MyApplication.mContext, "org1");
        UserUtil.INSTANCE.saveUserToken(MyApplication.mContext, "token1");
        return backend;
    }

    /** Starts an activity with the route's "bundle" extra, as gotoActivity(path, bundle) does. */
    public static <T extends Activity> T start(Class<T> type, Bundle bundle) {
        Intent intent = new Intent(MyApplication.mContext, type);
        if (bundle != null) {
            // The extra is set only when a bundle is given, so a screen that reads
            // getBundleExtra("bundle") gets null otherwise.
            intent.putExtra("bundle", bundle);
        }
        // setup() runs create, start, resume and makes the window visible, so the layout and any
        // first requests exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        // Ten seconds of wall time. Each round advances the main looper 50 ms of simulated time,
        // then sleeps 20 ms of real time so background threads can deliver their answers.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // fail throws, so a caller never continues after a timeout.
        fail("timed out waiting for " + what);
    }

    /** Every text shown under the view, in layout order. */
    public static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not VISIBLE is skipped with all its children, so text in a hidden section
        // never counts.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each text ends with a newline. Buttons and edit fields are TextViews too, so their
            // text is included.
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * A bean as the server sends it: every text field "", every number 0, every list empty (the
     * Kotlin beans declare them non-null), then the given key/value pairs.
     */
    public static JsonObject bean(Class<?> type, Object... keyValues) {
        JsonObject out = new JsonObject();
        for (Field field : type.getDeclaredFields()) {
            Class<?> t = field.getType();
            // Static fields are not part of the JSON. Booleans and other object types get no
            // default and stay absent unless a pair gives them. Example: fields name:String,
            // count:int, tags:List with ("name", "A") give {"name":"A","count":0,"tags":[]}.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            if (t == String.class) {
                out.addProperty(field.getName(), "");
            } else if (t.isPrimitive() && t != boolean.class) {
                out.addProperty(field.getName(), 0);
            } else if (List.class.isAssignableFrom(t)) {
                out.add(field.getName(), new JsonArray());
            }
        }
        // Pairs alternate key and value. An odd count throws an index error and a non-String key a
        // ClassCastException. A later pair replaces a default or an earlier pair of the same name.
        for (int i = 0; i < keyValues.length; i += 2) {
            out.add((String) keyValues[i], GsonUtils.getGson().toJsonTree(keyValues[i + 1]));
        }
        return out;
    }

    /** A view with this id in any window on screen (popups show in their own windows). */
    public static View inWindows(int id) {
        // mViews is a private WindowManagerGlobal field read by reflection; it holds the root of
        // every window added.
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        // Searched from last to first so a newer window, such as a popup above the activity, wins.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = find(roots.get(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the row of a list in any window (a popup's list) that shows this text. */
    public static void tapRow(String text) {
        List<View> roots = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View row = row(roots.get(i), text);
            if (row != null) {
                Tap.tap(row);
                return;
            }
        }
        fail("no row shows " + text);
    }

    private static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A row is a direct child of a RecyclerView. The match is a substring of any of its shown
        // texts, so "A" matches every row containing an A, and the first in depth order is tapped.
        if (view.getParent() instanceof RecyclerView && shownText(view).contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks this picture where the screen opened the gallery, as the gallery answers. */
    public static void pickPicture(Activity activity, File picture) {
        ShadowActivity shadow = shadowOf(activity);
        // Takes the pending request for a result. The answer reuses that intent so its request
        // code matches what the screen waits for.
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** JSON text as the content of an answer. */
    public static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The activity the screen started last (ARouter starts it through the application). */
    public static Intent nextStarted() {
        // Read from the application rather than the activity because the route starts screens
        // there. Each call consumes one intent; null when none are left.
        return shadowOf(MyApplication.mContext).getNextStartedActivity();
    }
}
