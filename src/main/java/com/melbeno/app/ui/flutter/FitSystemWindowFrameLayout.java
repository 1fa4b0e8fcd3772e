/*
 * Lets every child of this FrameLayout receive the window insets, instead of only the first child
 * that consumes them. Adding a child requests a new inset pass. dispatchApplyWindowInsets then
 * passes the original, unconsumed insets to each child in turn.
 */
package com.melbeno.app.ui.flutter;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.view.ViewCompat;

public class FitSystemWindowFrameLayout extends FrameLayout {
    public FitSystemWindowFrameLayout(@NonNull Context context) {
        super(context);
    }

    public FitSystemWindowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FitSystemWindowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public FitSystemWindowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Requests a new inset pass, so a child added after the first layout also gets the insets.
        ViewCompat.requestApplyInsets(child);
    }

    @TargetApi(21)
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets before) {
        WindowInsets insets = super.dispatchApplyWindowInsets(before);
        // The insets go to the children again only when they arrived unconsumed, and each child
        // gets the original value, not what a sibling returned.
        if (!before.isConsumed()) {
            for (int i = 0, count = this.getChildCount(); i < count; ++i) {
                View child = getChildAt(i);
                // The method returns the last child's result, or the super result when there are
                // no children or the incoming insets were consumed.
                insets = child.dispatchApplyWindowInsets(before);
            }
        }

        return insets;
    }
}
