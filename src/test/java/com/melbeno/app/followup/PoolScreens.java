package com.melbeno.app.followup;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.UserUtil;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Host-side help for the dashboard, reminder and pool tests: a signed-in clinic user, waiting, windows. */
final class PoolScreens {
    private PoolScreens() {
    }

    /** The back-end stand-in, and the state login and the clinic choice leave: clinic o-1, user 21. */
    static BackendStub signIn() throws Exception {
        // The caller owns the returned back end and must shut it down after each test.
        BackendStub backend = BackendStub.start();
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance().setState(2);
        UserUtil.INSTANCE.saveUserToken(context, "token-9");
        UserUtil.INSTANCE.saveTenantId(context, "tn-1");
        UserUtil.INSTANCE.saveTenantUserId(context, 21);
        UserUtil.INSTANCE.saveOrganizationId(context, "o-1");
        UserUtil.INSTANCE.saveClinic(context, "一号诊所");
        UserUtil.INSTANCE.saveRoleCodes(context, "doctor");
        return backend;
    }

    /** Runs the main looper until the condition holds (the app's requests answer on io threads). */
    static void await(BooleanSupplier condition) {
        // Ten seconds of wall time bound the wait, so a condition that never holds fails the test
        // instead of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Idling delivers what the io threads posted to the main thread, and the short sleep
            // gives them time to post.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** The view with this id in the topmost window holding one (popup roots do not search their content). */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(int id) {
        // Idles first so that windows opened by pending main-thread work are already attached.
        shadowOf(Looper.getMainLooper()).idle();
        List<View> roots = WindowManagerGlobal.getInstance().getWindowViews();
        // Walks from the last root to the first, so a dialog or popup above the activity wins over
        // a view with the same id beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = search(roots.get(i), id);
            if (view != null) return (T) view;
        }
        return null;
    }

    private static View search(View view, int id) {
        // Depth first, so the first match in child order is the one returned.
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = search(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out and returns the row that shows this text. */
    static View row(RecyclerView list, String text) {
        // An unlaid list has width 0, so the 1080 px fallback gives the rows something to measure
        // against.
        int width = list.getWidth() > 0 ? list.getWidth() : 1080; // the rows as wide as the screen shows them
        // The 20000 px AT_MOST height lets a short list lay out every row as a child, since only
        // children are searched below.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** The texts of the visible text views under view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view hides its whole subtree, so none of its texts are collected.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static String text(View screen, int id) {
        // A missing id or a view that is not a TextView throws here rather than returning null.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
