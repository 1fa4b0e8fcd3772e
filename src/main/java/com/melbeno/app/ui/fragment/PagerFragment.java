/*
 * Holds a timeline list and reports whether it is scrolled to the very top.
 */
package com.melbeno.app.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.base.BaseFragment1;

public class PagerFragment extends BaseFragment1 {

    private RecyclerView mRecyclerView;

    static PagerFragment newInstance() {
        return new PagerFragment();
    }

    @Override
    protected void initView() {
        // Looked up on the host activity, so it is null if that layout has no such id.
        mRecyclerView = mActivity.findViewById(R.id.my_time_line);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pager;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * True only when the list exists and its vertical scroll offset is 0, so it returns false
     * before initView.
     */
    public boolean isScrollTop() {
        return mRecyclerView != null && mRecyclerView.computeVerticalScrollOffset() == 0;
    }

}
