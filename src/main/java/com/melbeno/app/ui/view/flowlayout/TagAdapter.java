package com.melbeno.app.ui.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout. Changing the data and calling notifyDataChange
 * rebuilds the tags; notifyDataChange(position) rebuilds one tag.
 */
public abstract class TagAdapter<T> {
    private List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        // The list is kept as given, not copied; changes to it show only after notifyDataChange.
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();

        void onChanged(int position);
    }

    /**
     * Only one listener; setting another replaces the first.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    /**
     * Replaces the tags (null clears them) and rebuilds the layout.
     */
    public void setTags(List<T> tags) {
        // Null becomes an empty list.
        mTagDatas = tags == null ? new ArrayList<>() : tags;
        notifyDataChange();
    }

    public List<T> getTagDatas() {
        return mTagDatas;
    }

    public int getItemCount() {
        // A null list from the constructor counts as no tags.
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        // The position must be below getItemCount().
        return mTagDatas.get(position);
    }

    public void notifyDataChange() {
        // Until a TagFlowLayout is attached this does nothing; setTagAdapter builds the tags
        // itself.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public void notifyDataChange(int position) {
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged(position);
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
