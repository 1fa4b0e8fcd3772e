package com.melbeno.app.ui.view.nineGridLayout;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a NineGridLayout. The adapter keeps its own copy of the list; every change notifies
 * the grid, which lays the cells out again.
 */
public abstract class NineBaseAdapter<T> extends BaseAdapter {
    /**
     * Own copy: later changes to the caller's list do not show until setList.
     */
    private final List<T> list = new ArrayList<>();

    public NineBaseAdapter(List<T> list) {
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public List<T> getList() {
        // The list itself; editing it directly sends no change notice to the grid.
        return list;
    }

    public void setList(List<T> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Removes by index; the position must be below getCount().
        list.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when an item is removed.
        return position;
    }
}
