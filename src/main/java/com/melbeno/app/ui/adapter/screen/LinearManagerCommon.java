/*
 * Keeps one shared instance that gives a RecyclerView a vertical GridLayoutManager with either
 * four or three columns per row.
 */
package com.melbeno.app.ui.adapter.screen;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearManagerCommon {


    /**
     * The nested holder class is only initialized on the first call, so the instance is created
     * lazily and the JVM's class initialization makes that creation happen once.
     */
    public static LinearManagerCommon getInstance(){
        return ViewHolder.LABLE_COMMON;
    }

    /**
     * Replaces any layout manager the list already had.
     */
    public void LinearManager(Context context, RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
    }


    public void LinearManager3(Context context, RecyclerView recyclerView) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
    }


    private static class ViewHolder{

        private static final LinearManagerCommon LABLE_COMMON = new LinearManagerCommon();
    }
}
