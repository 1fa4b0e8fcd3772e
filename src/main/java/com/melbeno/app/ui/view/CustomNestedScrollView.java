/*
 * ScrollView that keeps touches while it can still scroll and hands them back to its parent once a
 * drag pushes past its top or bottom edge.
 */
package com.melbeno.app.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class CustomNestedScrollView extends ScrollView {
    public CustomNestedScrollView(Context context) {
        super(context);
    }
    
    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    // Lets the parent intercept touches once this view is scrolled to its top or bottom edge
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View childAt = getChildAt(0);
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            // The press position sets the drag direction for later moves; parents are blocked from
            // intercepting until an edge is reached.
            downY = (int) ev.getY();
            requestDisallowInterceptTouchEvent(true);
        } else {
            if (action == MotionEvent.ACTION_MOVE) {
                // At the bottom, scroll offset plus visible height reaches the child's height:
                // child 2000, view 800, scrollY 1200 gives 2000, so an upward drag goes to the
                // parent.
                if (downY > ev.getY() && null != childAt && (getScrollY() + getMeasuredHeight()) >= childAt.getMeasuredHeight()) {
                    requestDisallowInterceptTouchEvent(false);
                    return false;
                }
                // At the top, scrollY is 0, so a downward drag goes to the parent.
                if (downY < ev.getY() && (getScrollY()) <= 0) {
                    requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
        }
        return super.onTouchEvent(ev);
    }
    
    /**
     * Y of the last ACTION_DOWN, compared on each move.
     */
    private int downY = 0;
}
