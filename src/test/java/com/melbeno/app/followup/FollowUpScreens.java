package com.melbeno.app.followup;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Host-side help for the follow-up tests: a signed-in user, waiting for the io threads. */
final class FollowUpScreens {
    private FollowUpScreens() {}

    /** The state the start and the login leave: a clinic user signed in. */
    static Context signedIn(String tenantId) {
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance().setState(2);
        UserUtil.INSTANCE.saveUserToken(context, "token-9");
        UserUtil.INSTANCE.saveTenantId(context, tenantId);
        UserUtil.INSTANCE.saveTenantUserId(context, 21);
        UserUtil.INSTANCE.saveTenantUserName(context, "陈医生");
        UserUtil.INSTANCE.saveOrganizationId(context, "o-1");
        return context;
    }

    /** The screens a test opened; closed after it, so none of them still hears the app's events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    static <A extends Activity> A open(Class<A> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    /** Ends a screen that finished itself, as the system then does, so its window no longer lies on top. */
    static void ended(Activity screen) {
        assertTrue(screen.isFinishing());
        // && runs the teardown only for the matching controller, and destroy() never returns null
        // here, so that entry is also removed.
        opened.removeIf(controller -> controller.get() == screen && controller.pause().stop().destroy() != null);
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on io threads). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // 300 rounds of 20 ms sleep, about six seconds plus idling, before the test fails.
        for (int i = 0; i < 300; i++) {
            // Idle before each check, so callbacks the io threads posted to the main looper have
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("condition not reached");
    }

    /** Lays out a list so its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        // An unlaid-out list reports width 0; fall back to 1080 so rows get a real width.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080; // the rows as wide as the screen shows them
        // Up to 20000 px of height lets every row of a short list be laid out; a row past that, or
        // past the end, gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    /** The next screen the app started. */
    static Intent started() {
        // Idle first, so a start posted to the main looper is recorded; each call consumes one
        // start and gives null when none is left.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static JsonObject json(BackendStub backend, String method, String path) {
        BackendStub.Request request = backend.last(method, path);
        // Lists every request sent, so a wrong path or method shows at once.
        if (request == null) fail("not sent: " + method + " " + path + " (sent: " + backend.requests() + ")");
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /** The view with this id in the topmost open window (screen, dialog or popup) that holds one, or null. */
    static View find(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // Newest window first, so a dialog or popup wins over the screen under it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = search(roots.get(i), id);
            if (view != null) return view;
        }
        return null;
    }

    /** Walks the tree itself: the popup's window root does not pass findViewById on to its content. */
    private static View search(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
