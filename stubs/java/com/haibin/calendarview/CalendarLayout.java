// Stand-in for CalendarView (com.haibin:calendarview 3.7.1), which no registry serves: the vertical
// layout holding a CalendarView and the content below it. Dragging up shrinks the calendar to its
// week pages; dragging down while the content is scrolled to its top expands it to the month again.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    private CalendarView mCalendarView;
    private View mContentView;
    private boolean mIsExpand = true;
    private float mDownX;
    private float mDownY;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof CalendarView) {
                mCalendarView = (CalendarView) getChildAt(i);
                // Here the content is the next child. The library finds it by its
                // calendar_content_view_id attribute.
                mContentView = i + 1 < getChildCount() ? getChildAt(i + 1) : null;
            }
        }
    }

    /** Whether the month pages (not the week pages) are shown. */
    public boolean isExpand() {
        return mIsExpand;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && mCalendarView != null) {
            float dy = ev.getY() - mDownY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && Math.abs(dy) > Math.abs(ev.getX() - mDownX)) {
                // This switches at once after the slop. The library follows the finger and
                // animates the change.
                if (mIsExpand && dy < 0) {
                    mIsExpand = false;
                    mCalendarView.showWeekView(true);
                } else if (!mIsExpand && dy > 0 && isContentTop()) {
                    mIsExpand = true;
                    mCalendarView.showWeekView(false);
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean isContentTop() {
        if (mContentView instanceof CalendarScrollView) {
            return ((CalendarScrollView) mContentView).isScrollToTop();
        }
        return mContentView == null || !mContentView.canScrollVertically(-1);
    }

    /** Content that tells whether it is scrolled to its top. */
    public interface CalendarScrollView {
        boolean isScrollToTop();
    }
}
