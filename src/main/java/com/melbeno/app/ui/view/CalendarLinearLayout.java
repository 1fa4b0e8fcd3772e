/*
 * Lets a CalendarLayout ask whether its content is scrolled to the top, answered by the current
 * page fragment of the ViewPager at child index 1. The adapter is looked up once and cached;
 * without it the answer is false.
 */
package com.melbeno.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.melbeno.app.ui.adapter.FragmentAdapter;
import com.melbeno.app.ui.fragment.PagerFragment;
import com.haibin.calendarview.CalendarLayout;

public class CalendarLinearLayout extends LinearLayout implements CalendarLayout.CalendarScrollView {
    public CalendarLinearLayout(Context context) {
        super(context);
    }
    
    public CalendarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
    private FragmentAdapter mAdapter;
    
    @Override
    public boolean isScrollToTop() {
        // The lookup retries on each call until a ViewPager with an adapter sits at index 1.
        if (mAdapter == null && getChildCount() > 1) {
            if (getChildAt(1) instanceof ViewPager) {
                mAdapter = (FragmentAdapter) ((ViewPager) getChildAt(1)).getAdapter();
            }
        }
        // The current fragment is cast to PagerFragment, so every page must be one.
        return mAdapter != null && ((PagerFragment)mAdapter.getCurFragment()).isScrollTop();
    }
}
