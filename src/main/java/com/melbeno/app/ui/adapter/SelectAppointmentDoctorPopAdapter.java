/*
 * Shows a pop-up list of bookable resources (a doctor and a chair) for an appointment. It ticks
 * the row whose name and chair number match the values given to the constructor, and reports a
 * tapped row to a listener. onBindViewHolder fills each row and attaches a tap handler.
 * selectDoctor then clears every checked flag, marks the tapped item, saves its details through
 * UserUtil, calls the listener and rebinds all rows. mySelectAll must be called before any row is
 * tapped, because selectAll calls the stored listener without a check.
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

public class SelectAppointmentDoctorPopAdapter extends RecyclerView.Adapter<SelectAppointmentDoctorPopAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ResourceData.ContentBean> list;
    private String time;
    private String name;
    private int chairCode;
    private int index = 0;
    /**
     * Listener stored by mySelectAll; it is null until that call.
     */
    private selectAll selectAll;

    /**
     * The list is kept by reference, so the caller and this adapter share the same items and
     * checked flags; name is trimmed at each comparison, so it must not be null.
     */
    public SelectAppointmentDoctorPopAdapter(Context context, ArrayList<ResourceData.ContentBean> result, String time, String name, int chairCode) {
        this.context = context;
        this.list = result;
        this.time = time;
        this.name = name;
        this.chairCode = chairCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, which is the one later used for
        // resources and for every UserUtil call.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_select_doctor_pop, parent, false);
        return new ViewHolder(view);

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Users for whom getUserIsDoctor is not 1 see every row; otherwise a row is filled only
        // when its resource name equals the logged-in user's name, and other rows are blanked and
        // ignore taps.
        if (UserUtil.INSTANCE.getUserIsDoctor(context) != 1) {
            // A chair suffix is added only when the resource has more than one chair: name "A",
            // chair 2, free time 30 gives "A-2 (30分钟)" with two chairs and "A (30分钟)" with one.
            if (list.get(position).getTotalChairNum() > 1) {
                holder.doctor_and_time.setText(list.get(position).getResourceName() + "-" + list.get(position).getChairNum() + " " + "(" + list.get(position).getFreeTime() + "分钟)");
            } else {
                holder.doctor_and_time.setText(list.get(position).getResourceName() + " " + "(" + list.get(position).getFreeTime() + "分钟)");
            }
            // The tick needs both the trimmed name and chairCode to match, and is cleared
            // otherwise so a recycled row keeps no old tick.
            if (list.get(position).getResourceName().equals(name.trim()) && list.get(position).getChairNum() == chairCode) {
                holder.is_checked_doctor.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_checked));
            } else {
                holder.is_checked_doctor.setImageDrawable(null);
            }
            holder.adapter_select_doctor_time.setText(time);
        } else {
            // Rows of other resources are blanked and lose their click listener; the return skips
            // the listener set at the end of the method.
            if (!UserUtil.INSTANCE.getNames(context).equals(list.get(position).getResourceName())) {
                holder.doctor_and_time.setText("");
                holder.is_checked_doctor.setImageDrawable(null);
                holder.adapter_select_doctor_time.setText("");
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
                return;
            }
            // Only rows whose name equals the user's name reach this point, and each pass checks
            // the bound position, so every pass sets the same text and tick.
            for (int i = 0; i < list.size(); i++) {
                if (UserUtil.INSTANCE.getNames(context).equals(list.get(position).getResourceName())) {
                    if (list.get(position).getTotalChairNum() > 1) {
                        holder.doctor_and_time.setText(list.get(position).getResourceName() + "-" + list.get(position).getChairNum() + " " + "(" + list.get(position).getFreeTime() + "分钟)");
                    } else {
                        holder.doctor_and_time.setText(list.get(position).getResourceName() + " " + "(" + list.get(position).getFreeTime() + "分钟)");
                    }
                    if (list.get(position).getResourceName().equals(name.trim()) && list.get(position).getChairNum() == chairCode) {
                        holder.is_checked_doctor.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_checked));
                    } else {
                        holder.is_checked_doctor.setImageDrawable(null);
                    }
                    holder.adapter_select_doctor_time.setText(time);
                }
            }
        }

        // The lambda captures the position from this bind; notifyDataSetChanged after each tap
        // rebinds the rows and so renews the captured value.
        holder.itemView.setOnClickListener((v) -> {
            selectDoctor(position, v);
        });

    }

    private void selectDoctor(int position, View view) {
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
        // As with the start hour, the end hour is the integer of the first two characters, e.g.
        // "18:00" gives 18; a shorter or non-numeric value throws.
        UserUtil.INSTANCE.saveEndTime(context, Integer.parseInt(list.get(position).getWorkEndDate().substring(0, 2)));
        UserUtil.INSTANCE.saveDoctorTenantUserId(context, list.get(position).getTenantUserId());
        // The listener gets the values just saved plus the row position, with the item's own chair
        // number whether or not the resource has several chairs.
        selectAll(list.get(position).getResourceId(), list.get(position).getResourceName(), list.get(position).getChairNum(), list.get(position).getFreeTime(), position);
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


    public void mySelectAll(SelectAppointmentDoctorPopAdapter.selectAll select) {
        selectAll = select;
    }

    public void selectAll(int resourceId, String name, int doctorCode, int freeTime, int position) {
        // Throws NullPointerException if mySelectAll was never called.
        selectAll.selectAll(resourceId, name, doctorCode, freeTime, position);
    }

    /**
     * Callback that receives the chosen resource's id, name, chair number, free time and row
     * position.
     */
    public interface selectAll {
        void selectAll(int resourceId, String name, int doctorCode, int freeTime, int position);
    }
}
