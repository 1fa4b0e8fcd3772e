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

    private static TestScheduler clock;

    /** A logged-in app past the start screen, its requests answered by a fresh stand-in. */
    static BackendStub backend() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigManager.getInstance().setState(2);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The lists drop a second tap within a second (throttleFirst); taps here are a user's pace apart.
        clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        UserUtil.INSTANCE.saveUserToken(context, "token-4");
        return BackendStub.start();
    }

    static void close(BackendStub backend) throws Exception {
        RxJavaPlugins.reset();
        backend.shutdown();
    }

    /** Opens a routed screen as ARouter does: the route's Bundle under the "bundle" extra. */
    static <A extends Activity> A open(Class<A> screen, Bundle bundle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("bundle", bundle);
        A activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(View view) {
        view.performClick();
        idle();
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
    }

    /** The row of a list (laid out) whose text views show this text. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (!texts(child).isEmpty() && texts(child).contains(text)) return child;
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    /** Types into the row's text field (the form copies what is typed while the field has focus). */
    static void type(View row, String text) {
        List<EditText> edits = new ArrayList<>();
        collect(row, EditText.class, edits);
        EditText edit = edits.get(0);
        edit.requestFocus();
        edit.setText(text);
        edit.clearFocus();
    }

    /** Picks these choices in the open choice sheet (NineGridSelectPop) and confirms it. */
    static void pick(String... values) {
        RecyclerView grid = null;
        View confirm = null;
        for (View root : windowViews()) {
            List<RecyclerView> lists = new ArrayList<>();
            collect(root, RecyclerView.class, lists);
            for (RecyclerView list : lists) {
                if (list.getId() == R.id.recycler_select) {
                    grid = list;
                    confirm = ((View) list.getParent()).findViewById(R.id.btn_confirm);
                }
            }
        }
        if (grid == null) throw new AssertionError("no choice sheet open");
        for (String value : values) {
            click(row(grid, value));
        }
        click(confirm);
    }

    /** Every window's root view (screens, dialogs, popups). */
    static List<View> windowViews() {
        Object global = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(TaskScreens.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    }

    static JsonObject body(BackendStub backend, String method, String path) {
        BackendStub.Request request = backend.last(method, path);
        if (request == null) throw new AssertionError("not sent: " + method + " " + path + " (toast: " + toast() + ", sent: " + backend.requests() + ")");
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
            if (textView.isShown() || textView.getVisibility() == View.VISIBLE) texts.add(textView.getText().toString());
        }
        return texts;
    }

    private static <T extends View> void collect(View view, Class<T> type, List<T> into) {
        if (type.isInstance(view)) into.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, into);
        }
    }
}
