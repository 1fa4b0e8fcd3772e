/*
 * Lets the first child be pulled past the top or bottom edge and then springs it back, by moving
 * the child's layout bounds directly. State is shared across the events of a gesture. lastY holds
 * the previous finger position, and dragging marks whether a move has already been seen. normal
 * holds the child's bounds from before the first shift, and is empty while nothing is shifted.
 * Release or cancel animates the child back and clears normal, ready for the next pull.
 */
package com.melbeno.app.utils.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * ScrollView whose content can be pulled past its top or bottom edge by half the finger's travel
 * and springs back when released.
 */
public class ElasticScrollView extends ScrollView {
    /**
     * Stays null when the view has no child at inflation, and touch handling is then skipped. A
     * child added later in code is never picked up.
     */
    private View inner;
    private float lastY;
    private boolean dragging;
    private final Rect normal = new Rect();

    public ElasticScrollView(Context context) {
        super(context);
    }

    public ElasticScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ElasticScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            inner = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (inner != null) {
            handleTouch(ev);
        }
        // The pull runs beside the normal scrolling, so super still receives and handles every
        // event.
        return super.onTouchEvent(ev);
    }

    private void handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!normal.isEmpty()) {
                    springBack();
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = ev.getY();
                // Positive when the finger moves up. Example: lastY 500 and nowY 460 give 40, and
                // the child's top moves up by 20 px.
                int deltaY = (int) (lastY - nowY);
                if (!dragging) {
                    // Zeroes the first move of each gesture, so a lastY left over from an earlier
                    // gesture cannot make the content jump.
                    deltaY = 0;
                }
                lastY = nowY;
                dragging = true;
                if (isNeedMove()) {
                    if (normal.isEmpty()) {
                        // Recorded only on the first shift, so later moves keep the original
                        // bounds to return to.
                        normal.set(inner.getLeft(), inner.getTop(), inner.getRight(), inner.getBottom());
                    }
                    // Integer division: a delta of 3 moves the child 1 px, and a delta of 1 moves
                    // it 0 px.
                    inner.layout(inner.getLeft(), inner.getTop() - deltaY / 2,
                            inner.getRight(), inner.getBottom() - deltaY / 2);
                }
                break;
            default:
                break;
        }
    }

    private void springBack() {
        // Starts drawn at the current offset (top 80 against normal.top 0 starts 80 px down) and
        // slides to zero, while the layout below jumps back at once.
        TranslateAnimation animation = new TranslateAnimation(0, 0, inner.getTop() - normal.top, 0);
        animation.setDuration(200);
        inner.startAnimation(animation);
        inner.layout(normal.left, normal.top, normal.right, normal.bottom);
        // Emptied so that the next pull records fresh bounds and a release without a pull skips
        // the spring.
        normal.setEmpty();
    }

    /**
     * The content is pulled only at the top, or at the bottom when it is scrolled to its end.
     */
    private boolean isNeedMove() {
        // This is the greatest scroll position. Content 1200 px tall in an 800 px view gives 400,
        // so a pull works at 0 or at 400 and beyond. Content shorter than the view makes it
        // negative, so a pull works anywhere.
        int offset = inner.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();
        return scrollY == 0 || scrollY >= offset;
    }
}
