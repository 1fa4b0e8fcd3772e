/*
 * Shows a list of follow-up candidates, each row giving a user name and organization names, and
 * reports the tapped row's id, org id and user name through the selectAll callback. The caller
 * registers that callback with mySelectAll before any row can be tapped. setData swaps in a new
 * list and redraws every row.
 */
package com.melbeno.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.pool.ToFollowUpData;

import java.util.ArrayList;

/**
 * @ClassName FollowUpPeopleAdapter
 * @Description 选择跟进人
 */
public class FollowUpPeopleAdapter extends RecyclerView.Adapter<FollowUpPeopleAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater when row views are created.
     */
    private final Context context;

    /**
     * The caller's list is held by reference and indexed by adapter position, and its size is the
     * item count.
     */
    private ArrayList<ToFollowUpData.ContentBean.ResultListBean> data;

    public FollowUpPeopleAdapter(
            Context context,
            ArrayList<ToFollowUpData.ContentBean.ResultListBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.adapter_followup_people_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.followup_people_tv.setText(data.get(position).getUserName());
        holder.followup_people_clinic.setText(data.get(position).getOrgNames());
        // The lambda keeps the position from bind time, and a tap passes it to selectItem.
        holder.itemView.setOnClickListener(view -> selectItem(position, view));
    }

    /**
     * @param position
     * @param view
     * @return void
     * @Description 选中的跟进人
     */
    private void selectItem(int position, View view) {
        // Reads the id, org id and user name of the row at position and hands them to the
        // registered callback in the order selectall declares them.
        selectAll.selectall
                (data.get(position).getId(),
                        data.get(position).getOrgId(),
                        data.get(position).getUserName());

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView followup_people_tv;
        private final TextView followup_people_clinic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            followup_people_tv = itemView.findViewById(R.id.followup_people_tv);
            followup_people_clinic = itemView.findViewById(R.id.followup_people_clinic);

        }
    }

    /**
     * Stays null until mySelectAll is called.
     */
    private selectAll selectAll;

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;

    }

    public interface selectAll {

        /**
         * @param id
         * @param clinicId
         * @param name
         * @return void
         * @Description 获取跟进人
         */
        void selectall(int id, String clinicId, String name);
    }

    /**
     * Passes caller-supplied values straight to the registered callback, the same path selectItem
     * uses with row values.
     */
    public void selectAll(int id, String clinicId, String name) {
        selectAll.selectall(id, clinicId, name);
    }

    /**
     * Replaces the list reference, and notifyDataSetChanged makes RecyclerView rebind all visible
     * rows from the new list.
     */
    public void setData(ArrayList<ToFollowUpData.ContentBean.ResultListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
