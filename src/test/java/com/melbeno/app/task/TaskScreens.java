package com.melbeno.app.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbeno.app.R;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.robolectric.Tap;
import com.melbeno.app.stub.BackendStub;
import com.melbeno.app.utils.UserUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Host-side help for the task screen tests: the back-end stand-in, opening a screen by its route extras, the form rows and the choice sheet. */
final class TaskScreens {
    private TaskScreens() {}

    /**
     * Set by backend(); until it runs, click() throws a NullPointerException here.
     */
    private static TestScheduler clock;

    /** A logged-in user of clinic o-1, past the start screen, its requests answered by a fresh stand-in. */
    static BackendStub backend() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance().setState(2);
        // IO work then runs at once on the calling thread, so a request and its answer are done
        // before the next step.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The lists drop a second tap within a second (throttleFirst); taps here are a user's pace apart.
        clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        UserUtil.INSTANCE.saveUserToken(context, "token-4");
        UserUtil.INSTANCE.saveTenantId(context, "tn-1");
        UserUtil.INSTANCE.saveTenantUserId(context, 21);
        UserUtil.INSTANCE.saveTenantUserName(context, "陈医生");
        UserUtil.INSTANCE.saveOrganizationId(context, "o-1");
        return BackendStub.start();
    }

    static void close(BackendStub backend) throws Exception {
        // Drops both scheduler handlers, so a later test does not keep this test's clock or inline
        // IO.
        RxJavaPlugins.reset();
        backend.shutdown();
    }

    /** Opens a routed screen as ARouter does: the route's Bundle under the "bundle" extra. */
    static <A extends Activity> A open(Class<A> screen, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle);
        // setup() runs create, start, resume and the first layout; idle() then runs whatever those
        // posted to the main looper.
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        Tap.tap(view);
        // Two seconds is past the one-second throttleFirst window, so the next tap is not dropped.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
    }

    /** The row of a list whose text views show this text, scrolled into the list's view. */
    static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // RecyclerView lays out only the rows near its visible part, so each position is
            // scrolled to before the laid-out children are searched again.
            list.scrollToPosition(position);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View child = list.getChildAt(i);
                if (texts(child).contains(text)) return child;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Taps whatever shows this text inside a window root (e.g. a chip in the filter popup). */
    static void tap(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        for (TextView view : views) {
            // Whole-text match: a view whose text only contains this text does not count.
            if (!text.contentEquals(view.getText())) continue;
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
            click(target);
            return;
        }
        throw new AssertionError("nothing shows " + text + " in " + texts(root));
    }

    /** The view with this id under root (popup roots do not find their content by id). */
    static View find(View root, int id) {
        List<View> views = new ArrayList<>();
        collect(root, View.class, views);
        for (View view : views) {
            if (view.getId() == id) return view;
        }
        throw new AssertionError("no view " + id + " in " + texts(root));
    }

    /** The root of the open window (screen, dialog or popup) that holds this view id. */
    static View window(int id) {
        View found = null;
        for (View root : windowViews()) {
            // Every root is searched, and the last one in the list that holds the id wins.
            try {
                find(root, id);
                found = root;
            } catch (AssertionError notHere) {
                // another window
            }
        }
        if (found == null) throw new AssertionError("no open window holds " + id);
        return found;
    }

    /** Types into the row's text field (the form copies what is typed while the field has focus). */
    static void type(View row, String text) {
        List<EditText> edits = new ArrayList<>();
        collect(row, EditText.class, edits);
        // The first EditText under the row; a row without one throws IndexOutOfBoundsException.
        EditText edit = edits.get(0);
        edit.requestFocus();
        edit.setText(text);
        edit.clearFocus();
    }

    /** Picks these choices in the open choice sheet (NineGridSelectPop) and confirms it. */
    static void pick(String... values) {
        View sheet = window(R.id.recycler_select);
        RecyclerView grid = (RecyclerView) find(sheet, R.id.recycler_select);
        View confirm = find(sheet, R.id.btn_confirm);
        for (String value : values) {
            click(row(grid, value));
        }
        click(confirm);
    }

    /** Every window's root view (screens, dialogs, popups). */
    static List<View> windowViews() {
        // WindowManagerGlobal is hidden from the SDK, so it is reached by reflection; its mViews
        // holds the root of each added window.
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(TaskScreens.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        // A copy, so windows opening or closing during the caller's loop do not change it.
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    }

    static JsonObject body(BackendStub backend, String method, String path) {
        BackendStub.Request request = backend.last(method, path);
        // The latest toast and every request sent are part of the message, to show what happened
        // instead.
        if (request == null) throw new AssertionError("not sent: " + method + " " + path + " (toast: " + toast() + ", sent: " + backend.requests() + ")");
        // The body must parse as a JSON object, or Gson throws.
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static List<String> texts(View view) {
        List<TextView> views = new ArrayList<>();
        collect(view, TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView textView : views) {
            // isShown() also needs every ancestor visible and attached; the second test keeps a
            // VISIBLE view whose parent is hidden or detached.
            if (textView.isShown() || textView.getVisibility() == View.VISIBLE) texts.add(textView.getText().toString());
        }
        return texts;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        // Depth first, in child order, with the root itself counted when it matches.
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, into);
        }
    }
}
