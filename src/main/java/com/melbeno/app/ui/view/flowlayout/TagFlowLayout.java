/*
 * Builds its tags from a TagAdapter. setTagAdapter registers this layout as the adapter's listener
 * and builds all tags at once. onChanged() drops every child and asks the adapter for a view per
 * item. onChanged(position) replaces a single child in place. The adapter must be set before these
 * callbacks can run.
 */
package com.melbeno.app.ui.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * FlowLayout whose tags come from a TagAdapter. The tag views report their own clicks and selected
 * state; the layout rebuilds them whenever the adapter says its data changed.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter<?> mTagAdapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        // The adapter keeps one listener, so giving it to another layout moves its change
        // callbacks there.
        mTagAdapter.setOnDataChangedListener(this);
        onChanged();
    }

    public TagAdapter<?> getTagAdapter() {
        return mTagAdapter;
    }

    @Override
    public void onChanged() {
        removeAllViews();
        for (int i = 0; i < mTagAdapter.getItemCount(); i++) {
            addView(createTagView(mTagAdapter, i));
        }
    }

    @Override
    public void onChanged(int position) {
        // A position with no matching child, for example a newly appended item, falls back to a
        // full rebuild.
        if (position < 0 || position >= getChildCount()) {
            onChanged();
            return;
        }
        removeViewAt(position);
        // Reinserted at the same index, so tag order is kept.
        addView(createTagView(mTagAdapter, position), position);
    }

    /**
     * The type parameter ties getItem's result to getView's argument, which a wildcard adapter
     * could not do directly.
     */
    private <T> View createTagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }
}
