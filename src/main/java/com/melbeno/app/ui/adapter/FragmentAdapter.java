package com.melbeno.app.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments for a ViewPager, keeping the page now shown (CalendarLinearLayout asks
 * it whether that page is scrolled to its top).
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private Fragment curFragment;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page now shown is resumed. The other pages stay started, so their onResume runs
        // when they become current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this whenever the current page changes, so curFragment follows it.
        curFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * This is null until the pager first sets a primary item.
     */
    public Fragment getCurFragment() {
        return curFragment;
    }
}
