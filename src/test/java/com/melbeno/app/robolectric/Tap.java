package com.melbeno.app.robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Taps a view as a finger would: scrolls it into view, then fails when it is not shown, has no size
 * on screen or shows neither a word (its text, or its hint while empty) nor an image (a drawable,
 * or the background of a view that holds no others), before it clicks.
 */
public final class Tap {
    private Tap() {}

    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        Rect onScreen = new Rect();
        assertTrue(name + " has no size on screen",
                view.getGlobalVisibleRect(onScreen) && onScreen.width() > 0 && onScreen.height() > 0);
        assertTrue(name + " shows neither a word nor an image", showsSomething(view));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean showsSomething(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (showsSomething(group.getChildAt(i))) return true;
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) return true;
            for (Drawable d : text.getCompoundDrawables()) if (d != null) return true;
            if (view instanceof Button || view instanceof EditText) return false; // their own frame is no word
        }
        return (view instanceof ImageView && ((ImageView) view).getDrawable() != null) || view.getBackground() != null;
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName();
        }
    }
}
