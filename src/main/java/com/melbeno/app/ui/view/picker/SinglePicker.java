/*
 * Holds the options of one scrolling wheel until getContentView() builds it. The setters only
 * store values, and each getContentView() call creates a new WheelView from them, so a change made
 * afterwards does not reach a view already built. When the wheel settles on an item, the
 * OnSingleWheelListener is told first and then the OnItemPickListener, each only if set.
 */
package com.melbeno.app.ui.view.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Arrays;
import java.util.List;

/**
 * One wheel of items to embed in a popup (education, relation). getContentView() builds the
 * wheel with the settings made before; turning the wheel reports the item it stops on to both
 * listeners.
 */
public class SinglePicker<T> {
    private final Activity activity;
    private final List<T> items;
    private boolean canLoop = true;
    private boolean lineVisible = true;
    private int lineColor = 0xFFDDDDDD;
    /**
     * Index the wheel starts on; 0, the first item, unless set.
     */
    private int selectedIndex;
    /**
     * Fills the width by default; a pixel value from setItemWidth narrows the wheel.
     */
    private int itemWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int textSize = 16;
    private int selectedTextColor = 0xFF333333;
    private int unSelectedTextColor = 0xFF999999;
    private OnSingleWheelListener<T> onSingleWheelListener;
    private OnItemPickListener<T> onItemPickListener;

    public SinglePicker(Activity activity, T[] items) {
        this.activity = activity;
        // Arrays.asList wraps the given array without copying it, so the wheel reads the array's
        // current contents.
        this.items = Arrays.asList(items);
    }

    public interface OnSingleWheelListener<T> {
        void onWheeled(int index, T item);
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Width of the wheel in pixels; the wheel is centred in the content view.
     */
    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Text size in sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Whether a label is shown beside the selected item. This wheel carries no label, so there is
     * nothing to place.
     */
    public void setOuterLabelEnable(boolean outerLabelEnable) {
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public void setUnSelectedTextColor(int unSelectedTextColor) {
        this.unSelectedTextColor = unSelectedTextColor;
    }

    public void setOnSingleWheelListener(OnSingleWheelListener<T> onSingleWheelListener) {
        this.onSingleWheelListener = onSingleWheelListener;
    }

    public void setOnItemPickListener(OnItemPickListener<T> onItemPickListener) {
        this.onItemPickListener = onItemPickListener;
    }

    public View getContentView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setAdapter(new ArrayWheelAdapter<>(items));
        wheelView.setCyclic(canLoop);
        wheelView.setCurrentItem(selectedIndex);
        wheelView.setTextSize(textSize);
        wheelView.setTextColorCenter(selectedTextColor);
        wheelView.setTextColorOut(unSelectedTextColor);
        // Hiding the lines paints them transparent, and the stored lineColor is kept.
        wheelView.setDividerColor(lineVisible ? lineColor : Color.TRANSPARENT);
        wheelView.setOnItemSelectedListener(index -> {
            // The index comes from a wheel built on this same list, so it addresses the item
            // shown.
            T item = items.get(index);
            if (onSingleWheelListener != null) {
                onSingleWheelListener.onWheeled(index, item);
            }
            if (onItemPickListener != null) {
                onItemPickListener.onItemPicked(index, item);
            }
        });
        FrameLayout contentView = new FrameLayout(activity);
        // The FrameLayout lets a fixed itemWidth sit centred, while the wheel's height follows its
        // content.
        contentView.addView(wheelView, new FrameLayout.LayoutParams(itemWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return contentView;
    }
}
