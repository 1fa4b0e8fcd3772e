/*
 * Changes only touch handling: when its text can scroll, each event tells the parent whether to
 * stay out, and then normal EditText handling runs.
 */
package com.melbeno.app.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Multi-line input inside a ScrollView: while its own text can scroll, the touch stays with the
 * input instead of scrolling the page.
 */
public class EditTextWithScrollView extends AppCompatEditText {
    public EditTextWithScrollView(Context context) {
        super(context);
    }

    public EditTextWithScrollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithScrollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the text fits and cannot scroll either way, the parent stays free to intercept, so
        // the page scrolls instead.
        if (canScrollVertically(1) || canScrollVertically(-1)) {
            // Disallow holds for DOWN and MOVE, while UP or CANCEL passes false so the parent is
            // released when the gesture ends.
            getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP
                    && event.getAction() != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
