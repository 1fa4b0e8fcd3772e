// Stand-in for AlphaTabs (com.yinglan.alphatabs:library 1.0.8), which no registry serves: one tab of
// an AlphaTabsIndicator. It is a TextView, so a layout gives it its text and icon with the framework
// attributes (android:text, android:drawableTop); the selected tab is in the selected state, which
// state-list colours and drawables show.
package com.yinglan.alphatabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class AlphaTabView extends AppCompatTextView {

    public AlphaTabView(Context context) {
        this(context, null);
    }

    public AlphaTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }
}
