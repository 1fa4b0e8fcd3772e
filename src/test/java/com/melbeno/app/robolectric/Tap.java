package com.melbeno.app.robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.shadows.ShadowView;

/**
 * Taps a view as a finger would: scrolls it into view, then fails when it is not shown, has no size
 * on screen or shows neither a word (its text, or its hint while empty, in a colour that shows) nor
 * an image (a drawable, or the background of a view that holds no others). It then touches the
 * screen, down then up, at the centre of the view's visible part, through whichever window lies on
 * top there, and fails unless that touch reaches the view's own click.
 */
public final class Tap {
    private Tap() {}

    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        // Passing true scrolls the parents at once, so the visible rect below is already final.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        Rect visible = new Rect();
        assertTrue(name + " has no size on screen",
                view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0);
        assertTrue(name + " shows neither a word nor an image", visibleAlpha(view) && showsSomething(view));
        int[] window = new int[2];
        view.getRootView().getLocationOnScreen(window);
        // The visible rect is relative to its window, while injected events use screen
        // coordinates, so the window's offset is added.
        float x = window[0] + visible.exactCenterX();
        float y = window[1] + visible.exactCenterY();
        View[] clicked = {null};
        // Once the target has had the click, later clicks do not replace it. Otherwise the last
        // view clicked is named in the failure message.
        View.OnClickListener seen = v -> { if (clicked[0] != view) clicked[0] = v; };
        ShadowView.addGlobalPerformClickListener(seen);
        try {
            // Both events share one down time, so they form a single gesture.
            long down = SystemClock.uptimeMillis();
            touch(down, MotionEvent.ACTION_DOWN, x, y);
            touch(down, MotionEvent.ACTION_UP, x, y);
            // The click is posted on ACTION_UP, so the looper must run before the listener is
            // removed.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ShadowView.removeGlobalPerformClickListener(seen);
        }
        assertTrue(name + " does not take a touch at its centre (covered, disabled or not clickable); it reached "
                + (clicked[0] == null ? "no click" : name(clicked[0])), clicked[0] == view);
    }

    private static void touch(long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        ShadowUiAutomation.injectInputEvent(event);
        event.recycle();
    }

    /** Neither the view nor a parent is see-through. */
    private static boolean visibleAlpha(View view) {
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            // Only a fully transparent parent hides the view; partial alpha still counts as
            // visible.
            if (((View) p).getAlpha() == 0f) return false;
        }
        return view.getAlpha() > 0f;
    }

    private static boolean showsSomething(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || view.getAlpha() == 0f) return false;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A group shows something when any shown child does; its own background is not
            // counted.
            for (int i = 0; i < group.getChildCount(); i++) if (showsSomething(group.getChildAt(i))) return true;
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean empty = text.length() == 0;
            CharSequence shown = empty ? text.getHint() : text.getText();
            int colour = empty ? text.getCurrentHintTextColor() : text.getCurrentTextColor();
            if (shown != null && shown.toString().trim().length() > 0 && Color.alpha(colour) > 0) return true;
            for (Drawable d : text.getCompoundDrawables()) if (d != null) return true;
            if (view instanceof Button || view instanceof EditText) return false; // their own frame is no word
        }
        // A background counts here only for views that hold no others, since groups have already
        // returned.
        return (view instanceof ImageView && ((ImageView) view).getDrawable() != null) || view.getBackground() != null;
    }

    private static String name(View view) {
        try {
            // Views with no id throw from getResourceEntryName, so the class name is used instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName();
        }
    }
}
