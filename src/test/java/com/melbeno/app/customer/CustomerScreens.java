package com.melbeno.app.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.yokeyword.fragmentation.SupportActivity;

/** What the customer screen tests share: a logged-in user, opening a routed screen, waiting for its answers. */
final class CustomerScreens {
    /** A screen tall enough to show a few list rows below the stacked headers. */
    static final String TALL = "w400dp-h2400dp";

    private CustomerScreens() {
    }

    /** The state the start screen and the login leave behind. */
    static void logIn() {
        Context context = RuntimeEnvironment.getApplication();
        // Other tests assert these values: ORG1 as the default organization, 7 as tenantUserId.
        UserUtil.INSTANCE.saveTenantId(context, "T1");
        UserUtil.INSTANCE.saveTenantUserId(context, 7);
        UserUtil.INSTANCE.saveTenantUserName(context, "王医生");
        UserUtil.INSTANCE.saveOrganizationId(context, "ORG1");
        UserUtil.INSTANCE.saveUserToken(context, "token-1");
        ConfigManager.getInstance().setState(2);
    }

    /** The screens a test opened; closed after it, so none of them still hears the app's events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen as gotoActivity(path, bundle) does: the route's extras under "bundle". */
    static <T extends Activity> T open(Class<T> screen, Bundle bundle) {
        // The extras go under "bundle", where started() reads them back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Recorded so closeAll ends every screen, because the list outlives each test.
        opened.add(controller);
        return controller.setup().get();
    }

    /** The activity MainActivity and the customer detail are to their pages: a container of fragments. */
    static SupportActivity host() {
        ActivityController<SupportActivity> controller = Robolectric.buildActivity(SupportActivity.class);
        opened.add(controller);
        return controller.setup().get();
    }

    /** The bundle extra of the screen started last, after checking which screen it is. */
    static Bundle started(Class<?> screen) {
        // Each call takes the next intent off the queue, so two calls see two different starts.
        // With none started, the intent is null.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("bundle");
    }

    /** The shown row of a list at an adapter position. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that isn't laid out, so the row
        // must be on screen. TALL keeps the rows tested here visible.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void closeAll() {
        for (ActivityController<?> controller : opened) {
            // The lifecycle runs backwards in order. clear() keeps destroyed screens from being
            // closed again by the next test.
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Runs the main thread until the condition holds (the requests answer on an io thread). */
    static void waitUntil(String what, BooleanSupplier condition) {
        // 400 rounds of at least 10 ms give roughly four seconds before failing.
        for (int i = 0; i < 400; i++) {
            // Idling runs what the io thread posted back to the main thread before each check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The content of the popup last shown, once it shows. */
    static View shownPopup(String what) {
        waitUntil(what, () -> latestPopup() != null && latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The texts of the shown text views under root, in layout order. */
    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped, so checks that a text is gone pass once its view is hidden
        // as well as once it is removed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
