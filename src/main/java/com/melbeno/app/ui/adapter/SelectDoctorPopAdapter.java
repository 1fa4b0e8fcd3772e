/*
 * Shows a pop-up list of bookable resources and ticks the row whose name and chair number match
 * the values given to the constructor. Each row's name is cut to eight characters. The chair
 * number is added only when the same name appears more than once in the list. A tap clears every
 * checked flag, marks the tapped item, saves its details through UserUtil, forwards them to the
 * listener set by mySelectAll and rebinds all rows. The chair number sent to the listener is read
 * from the row's displayed label, so the tap result depends on how onBindViewHolder labelled that
 * row.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ResourceData;
import com.melbeno.app.utils.UserUtil;

import java.util.ArrayList;

public class SelectDoctorPopAdapter extends RecyclerView.Adapter<SelectDoctorPopAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ResourceData.ContentBean> list;
    private String time;
    private String name;
    /**
     * Display name of the row being bound; it is overwritten at each bind.
     */
    private String names;
    private int chairCode;
    /**
     * Scratch counter reset at each bind; it ends up holding how many items share the bound row's
     * resource name.
     */
    private int index = 0;
    private selectAll selectAll;

    public SelectDoctorPopAdapter(Context context, ArrayList<ResourceData.ContentBean> result, String time, String name, int chairCode) {
        this.context = context;
        this.list = result;
        this.time = time;
        this.name = name;
        this.chairCode = chairCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_select_doctor_pop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Counts items with this row's name, the row itself included, so the count is at least 1.
        // With names A, A, B, each A row gets 2 and B gets 1. Each bind scans the whole list.
        index = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(position).getResourceName().equals(list.get(i).getResourceName())) {
                index++;
            }
        }
        // Names longer than eight characters keep their first eight and gain "...", so a
        // ten-character name shows as eight characters followed by "...".
        if (list.get(position).getResourceName().length() > 8) {
            names = list.get(position).getResourceName().substring(0, 8) + "...";
        } else {
            names = list.get(position).getResourceName();
        }
        holder.is_checked_doctor.setImageDrawable(null);
        // A shared name means several entries for one resource, so the chair number is shown to
        // tell them apart.
        if (index > 1) {
            holder.doctor_and_time.setText(names + "-" + list.get(position).getChairNum() + " (" + list.get(position).getFreeTime() + "分钟)");
            // The tick is cleared before either branch, so recycled holders do not show an old
            // check mark.
            if (list.get(position).getResourceName().equals(name.trim()) && list.get(position).getChairNum() == chairCode) {
                holder.is_checked_doctor.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_checked));
            }
            holder.adapter_select_doctor_time.setText(time);
        } else {
            holder.doctor_and_time.setText(names + " " + "(" + list.get(position).getFreeTime() + "分钟)");
            if (list.get(position).getResourceName().equals(name.trim()) && list.get(position).getChairNum() == chairCode) {
                holder.is_checked_doctor.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_checked));
            }
            holder.adapter_select_doctor_time.setText(time);
        }

        // The captured position and holder come from this bind; the rebinding in selectDoctor
        // refreshes them.
        holder.itemView.setOnClickListener((v) -> {
            selectDoctor(position,holder,v);
        });
    }

    /**
     * holder is needed only to read the label text that was set at bind time.
     */
    private void selectDoctor(int position,@NonNull ViewHolder holder, View view) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }
        list.get(position).setChecked(true);
        //存储选中的医生
        UserUtil.INSTANCE.saveDoctorName(context, list.get(position).getResourceName());
        UserUtil.INSTANCE.saveResourceId(context, list.get(position).getResourceId());
        UserUtil.INSTANCE.saveChairNum(context, list.get(position).getChairNum());
        //存储选中医生的工作时长
        UserUtil.INSTANCE.saveFreeTime(context, list.get(position).getFreeTime());
        //存储选中医生的工作开始、结束时间
        UserUtil.INSTANCE.saveStartTime(context, Integer.parseInt(list.get(position).getWorkStartDate().substring(0, 2)));
        UserUtil.INSTANCE.saveDoctorTenantUserId(context, list.get(position).getTenantUserId());
        // The end hour is parsed like the start hour: "18:00" gives 18, and a value shorter than
        // two characters or not numeric throws.
        UserUtil.INSTANCE.saveEndTime(context, Integer.parseInt(list.get(position).getWorkEndDate().substring(0, 2)));

        // A label with a dash came from the several-chairs branch, so that row's chair number is
        // sent; otherwise 0 is sent as the chair.
        if(holder.doctor_and_time.getText().toString().contains("-")){
            selectAll(list.get(position).getResourceId(), list.get(position).getResourceName(), list.get(position).getChairNum(), list.get(position).getFreeTime(), position);
        }else {
            selectAll(list.get(position).getResourceId(), list.get(position).getResourceName(), 0, list.get(position).getFreeTime(), position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView doctor_and_time;
        private ImageView is_checked_doctor;
        private TextView adapter_select_doctor_time;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            doctor_and_time = itemView.findViewById(R.id.doctor_and_time);
            is_checked_doctor = itemView.findViewById(R.id.is_checked_doctor);
            adapter_select_doctor_time = itemView.findViewById(R.id.adapter_select_doctor_time);
        }
    }

    public void mySelectAll(SelectDoctorPopAdapter.selectAll select) {
        selectAll = select;
    }

    public void selectAll(int resourceId, String name, int doctorCode, int freeTime, int position) {
        // Throws NullPointerException if no listener was set through mySelectAll.
        selectAll.selectAll(resourceId, name, doctorCode, freeTime, position);
    }

    public interface selectAll {
        void selectAll(int resourceId, String name, int doctorCode, int freeTime, int position);
    }
}
