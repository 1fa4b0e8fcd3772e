/*
 * Lists yesterday's complaint names with their counts, one row per bean. Its row layout, view ids
 * and binding match TodayAdapter's, differing only in the bean type read.
 */
package com.melbeno.app.ui.adapter.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.home.FlowStatisticsData;

import java.util.ArrayList;

public class YesterDayAdapter extends RecyclerView.Adapter<YesterDayAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference; setData replaces it wholesale.
     */
    private ArrayList<FlowStatisticsData.ContentBean.YesComplaintNumListBean> data;

    public YesterDayAdapter(Context context, ArrayList<FlowStatisticsData.ContentBean.YesComplaintNumListBean> data) {
        this.context = context;
        this.data = data;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Set directly rather than through TextFillHelper, so a null name is passed to setText as
        // is.
        holder.appointment_project.setText(data.get(position).getComplaintName());
        // The number is concatenated with "个", so a count of 0 still shows as 0个.
        holder.appointment_num.setText(data.get(position).getNum()+"个");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shared with TodayAdapter, so a change to this layout affects both lists.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_yesterday_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView appointment_project;
        private final TextView appointment_num;

        public ViewHolder(@NonNull View view) {
            super(view);
            appointment_project = view.findViewById(R.id.appointment_project);
            appointment_num = view.findViewById(R.id.appointment_num);
        }
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void setData(ArrayList<FlowStatisticsData.ContentBean.YesComplaintNumListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
