// Stand-in for AlphaTabs (com.yinglan.alphatabs:library 1.0.8), which no registry serves: a bottom
// bar of AlphaTabViews; a tap (or setTabCurrenItem) selects a tab and reports it.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AlphaTabsIndicator extends LinearLayout {

    private final List<AlphaTabView> mTabViews = new ArrayList<>();
    private OnTabChangedListner mListner;

    public AlphaTabsIndicator(Context context) {
        this(context, null);
    }

    public AlphaTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof AlphaTabView) {
                int index = mTabViews.size();
                AlphaTabView tab = (AlphaTabView) getChildAt(i);
                // A tap here only changes the selected state and reports the index, whereas
                // AlphaTabs itself also fades the tab icons and can follow a ViewPager.
                tab.setOnClickListener(v -> select(index));
                mTabViews.add(tab);
            }
        }
        if (!mTabViews.isEmpty()) {
            mTabViews.get(0).setSelected(true);
        }
    }

    private void select(int index) {
        for (int i = 0; i < mTabViews.size(); i++) {
            mTabViews.get(i).setSelected(i == index);
        }
        if (mListner != null) {
            mListner.onTabSelected(index);
        }
    }

    public void setOnTabChangedListner(OnTabChangedListner listner) {
        mListner = listner;
    }

    /** Selects the tab as a tap on it does. */
    public void setTabCurrenItem(int tabIndex) {
        if (tabIndex < 0 || tabIndex >= mTabViews.size()) {
            throw new IllegalArgumentException("IndexOutOfBoundsException");
        }
        mTabViews.get(tabIndex).performClick();
    }
}
