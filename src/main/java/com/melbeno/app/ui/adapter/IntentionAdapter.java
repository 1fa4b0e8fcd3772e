/*
 * Shows customer intention records in rows inflated from adapte_intention_list. Each row has the
 * patient's name with a VIP level drawable on its right, the organization name, the claim time,
 * the claim remark, the appointment date text and the claim resource name. onBindViewHolder fills
 * each field and uses empty text when a value is null, so recycled rows do not keep old values.
 * Tapping a row opens the ReservationIntentionActivity route through ARouter, passing the record's
 * id. setData swaps the whole list and redraws every row.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.helper.TextMeasureHelper;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.moudle.bean.IntentionData;
import com.melbeno.app.utils.Utils;

import java.util.ArrayList;

public class IntentionAdapter extends RecyclerView.Adapter<IntentionAdapter.ViewHolder> {

    /**
     * Replaced as a whole by setData. getItemCount reads it directly, so it must never be null.
     */
    private ArrayList<IntentionData.ContentBean.ResultListBean> data;
    private final Context context;

    //声明控件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView intention_name;//就诊人姓名
        private final TextView intention_doctor_name_time;//就诊医院和科室
        private final TextView intention_times;//认领时间
        private final TextView intention_state;//认领状态
        private final TextView intention_time;//预约时间
        private final TextView intention_clinics;
        private final View intention_views;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            intention_name = itemView.findViewById(R.id.intention_name);
            intention_views = itemView.findViewById(R.id.intention_views);
            intention_doctor_name_time = itemView.findViewById(R.id.intention_doctor_name_time);
            intention_times = itemView.findViewById(R.id.intention_times);
            intention_state = itemView.findViewById(R.id.intention_state);
            intention_time = itemView.findViewById(R.id.intention_time);
            intention_clinics = itemView.findViewById(R.id.intention_clinics);
        }
    }

    //构造方法
    public IntentionAdapter(ArrayList<IntentionData.ContentBean.ResultListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }


    /**
     * 条目点击事件
     * 客户意向单
     */
    private void openIntentionDetail(int position, View v) {
        // Passes the record's id as the int extra "id", built and navigated through the ARouter
        // singleton.
        ARouter.getInstance().build("/jump/ReservationIntentionActivity").withInt("id", data.get(position).getId()).navigation();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextMeasureHelper.getInstance().fitViewToTextWidth(holder.intention_name, holder.intention_views, data.get(position).getPatientName());

        // 设置VIP等级图标
        holder.intention_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(data.get(position).getCustomerLevel()), 0);

        // A null organization name clears the text, so a recycled row does not keep the previous
        // record's name.
        if(data.get(position).getOrganizationName() != null) //医院名称、科室
            holder.intention_doctor_name_time.setText(data.get(position).getOrganizationName());
        else holder.intention_doctor_name_time.setText("");
        if(data.get(position).getClaimTime() != null) { //认领时间
            // A claim time containing a comma is treated as a start,end pair. Differing halves
            // show as a range, so "a,b" becomes "a~b". Equal halves or a missing end show the
            // start once, so "a,a" and "a," become "a". Text without a comma is shown unchanged.
            if (data.get(position).getClaimTime().contains(",")) {
                // A limit of -1 keeps trailing empty strings, so "a," splits into "a" and "" and
                // split[1] exists. With more than one comma, only the first two parts are used.
                final String[] split = data.get(position).getClaimTime().split(",", -1);
                if (!split[1].isEmpty() && !split[0].equals(split[1])) {
                    holder.intention_times.setText(split[0] + "~" + split[1]);
                } else {
                    holder.intention_times.setText(split[0]);
                }
            } else {
                holder.intention_times.setText(data.get(position).getClaimTime());
            }
        } else {
            holder.intention_times.setText("");
        }
        // 认领状态
        TextFillHelper.getInstance().setTextOrNone(holder.intention_state, data.get(position).getClaimRemark() == null ? null : data.get(position).getClaimRemark().trim());
        // Shown as it arrives; only null is replaced with empty text.
        if(data.get(position).getAppointmentDateStr() != null) {
            holder.intention_time.setText(data.get(position).getAppointmentDateStr());
        } else {
            holder.intention_time.setText("");
        }
        if(data.get(position).getClaimResourceName() != null) {
            holder.intention_clinics.setText(data.get(position).getClaimResourceName());
        } else {
            holder.intention_clinics.setText("");
        }

        // Bound again for each position, so a recycled row opens the record that is currently
        // bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openIntentionDetail(position, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, not the parent's, and attaches to parent only
        // for layout params.
        final View inflate = LayoutInflater.from(context).inflate(R.layout.adapte_intention_list, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Stores the given list by reference and calls notifyDataSetChanged, which rebinds every
     * visible row because no finer-grained change is reported.
     */
    public void setData(ArrayList<IntentionData.ContentBean.ResultListBean> mData) {
        this.data = mData;
        notifyDataSetChanged();
    }

}
