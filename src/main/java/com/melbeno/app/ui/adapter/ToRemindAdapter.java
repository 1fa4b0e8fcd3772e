/*
 * Backs a RecyclerView of reminder rows, each filled from one entry of the held list, and opens
 * the client information screen through ARouter when a row is tapped. onCreateViewHolder inflates
 * a row, ViewHolder looks up its five views once, and onBindViewHolder copies the entry at that
 * position into them. setData swaps the list reference and redraws every row, and a click sends
 * that same list position to openClientInformation.
 */
package com.melbeno.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.helper.TextMeasureHelper;
import com.melbeno.app.moudle.bean.RemindData;

import java.util.ArrayList;

public class ToRemindAdapter extends RecyclerView.Adapter<ToRemindAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference and replaced by setData; getItemCount reads its size directly, so it has
     * to be set to a list before the RecyclerView asks for items.
     */
    private ArrayList<RemindData.ContentBean.ResultListBean> data;

    public ToRemindAdapter(Context context, ArrayList<RemindData.ContentBean.ResultListBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Looks up the row's views once per inflated row, so each bind only sets values instead of
     * searching the view tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView remind_name;
        private final View remind_view;
        private final TextView remind_clinic;
        private final LinearLayout is_perform;
        private final TextView remind_remake;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            remind_name = itemView.findViewById(R.id.remind_name);
            remind_view = itemView.findViewById(R.id.remind_view);
            remind_clinic = itemView.findViewById(R.id.remind_clinic);
            is_perform = itemView.findViewById(R.id.is_perform);
            remind_remake = itemView.findViewById(R.id.remind_remake);

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * notifyDataSetChanged makes every visible row rebind from the new list; without it the old
     * rows and counts would stay on screen.
     */
    public void setData(ArrayList<RemindData.ContentBean.ResultListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        TextMeasureHelper.getInstance().fitViewToTextWidth(
                holder.remind_name,
                holder.remind_view,
                data.get(position).getPatientName()
        );
        // The clinic text is written only for a non-null, non-empty name; otherwise the TextView
        // keeps whatever text it already holds.
        if (data.get(position).getOrganizationName() != null && !data.get(position).getOrganizationName().equals("")) {
            holder.remind_clinic.setText(data.get(position).getOrganizationName());
        }
        // Status "1" shows the marker and any other non-empty value hides it; a null or empty
        // status leaves the visibility as it was.
        if (data.get(position).getStatus() != null && !data.get(position).getStatus().equals("")) {
            if (data.get(position).getStatus().equals("1")) {
                holder.is_perform.setVisibility(View.VISIBLE);
            } else {
                holder.is_perform.setVisibility(View.GONE);
            }
        }
        // Null or empty content falls back to a fixed placeholder text, so the remark line never
        // renders blank.
        if (data.get(position).getContent() != null && !data.get(position).getContent().equals("")) {
            holder.remind_remake.setText(data.get(position).getContent());
        } else {
            holder.remind_remake.setText("暂无");
        }
        // The lambda captures the position as it was when this row was bound.
        holder.itemView.setOnClickListener(v -> openClientInformation(position,v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the attach step to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_remind, parent, false);
        return new ViewHolder(view);
    }

    private void openClientInformation(int position, View v) {
        // taskId is sent as a string by concatenating with "" (a task id of 42 becomes "42"),
        // while patientId goes as an int extra.
        ARouter.getInstance().build("/jump/ClientInformationActivity")
                .withString("taskId", data.get(position).getTaskId() + "")
                .withInt("patientId", data.get(position).getPatientId())
                .navigation();
    }
}
