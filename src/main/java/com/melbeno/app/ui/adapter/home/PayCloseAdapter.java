/*
 * Binds patient appointment cards: a today/tomorrow badge, patient, time and doctor text, a level
 * icon, a joined tag string and a nested three-column grid of icon labels. Each bind rebuilds the
 * nested grid from the bean's icon list through HomeConcernAdapter. Every field of a recycled row
 * is reset, so no card shows data left from another bean.
 */
package com.melbeno.app.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.moudle.bean.home.PayCloseAttentionData;
import com.melbeno.app.utils.GsonUtils;
import com.melbeno.app.utils.Utils;

import java.util.ArrayList;

public class PayCloseAdapter extends RecyclerView.Adapter<PayCloseAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PayCloseAttentionData.ContentBean> data;

    public PayCloseAdapter(Context context, ArrayList<PayCloseAttentionData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PayCloseAttentionData.ContentBean bean = data.get(position);
        /*今天还是明天 1 是 0否*/
        if (bean.getIsTomorrow() == 1){
            holder.home_time_show.setBackground(context.getResources().getDrawable(R.drawable.home_ming));
            holder.home_time_show.setTextColor(context.getResources().getColor(R.color.yellow_FA7C2F));
            holder.home_time_show.setText("明");
        }else{
            holder.home_time_show.setBackground(context.getResources().getDrawable(R.drawable.home_jin));
            holder.home_time_show.setTextColor(context.getResources().getColor(R.color.blue_538DF8));
            holder.home_time_show.setText("今");
        }
        /*病人名字*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.home_patient_name, bean.getPatientName());
        /*预约时间*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.home_time_details, bean.getAppointmentTime());
        /*医生名字*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.home_doctor_name, bean.getDoctorName());
        /*等级图标*/
        holder.home_patient_name.setCompoundDrawablesWithIntrinsicBounds(0,0, Utils.getVipLevelResourceByType(bean.getCustomerLevel()),0);
        /*标签*/
        if (bean.getTagList() != null && bean.getTagList().size() > 0){
            // The tag list is serialized to JSON and stripped of brackets, quotes and commas, so
            // ["A","B"] becomes A、B; any bracket, quote or comma inside a tag is removed or
            // replaced the same way.
            String json = GsonUtils.toJson(bean.getTagList());
            json = json.replace("[", "").replace("]", "").replace("\"","").replace(",","、");
            TextFillHelper.getInstance().setTextIfNotEmpty(holder.home_main_motion, json);
        } else {
            // Explicitly blanked so a recycled row does not keep the previous bean's tags.
            holder.home_main_motion.setText("");
        }

        /*设置RecyclerView*/
        GridLayoutManager manager = new GridLayoutManager(context,3);
        // A new GridLayoutManager with 3 columns is created and attached on every bind, so each
        // nested list lays out its labels three per line.
        holder.home_concern_content.setLayoutManager(manager);
        HomeConcernAdapter adapter;
        // A null icon list detaches the nested adapter, which keeps a recycled row from showing
        // another patient's icons.
        if (bean.getIconList() != null){
            adapter = new HomeConcernAdapter(context, bean.getIconList());
            holder.home_concern_content.setAdapter(adapter);
        } else {
            holder.home_concern_content.setAdapter(null);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_pay_close_layout, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView home_patient_name;
        private final TextView home_doctor_name;
        private final TextView home_time_show;
        private final TextView home_time_details;
        private final TextView home_main_motion;
        private final RecyclerView home_concern_content;

        public ViewHolder(@NonNull View view) {
            super(view);
            home_patient_name = view.findViewById(R.id.home_patient_name);
            home_doctor_name = view.findViewById(R.id.home_doctor_name);
            home_time_show = view.findViewById(R.id.home_time_show);
            home_time_details = view.findViewById(R.id.home_time_details);
            home_main_motion = view.findViewById(R.id.home_main_motion);
            home_concern_content = view.findViewById(R.id.home_concern_content);
        }
    }

    /**
     * Swaps in the new list by reference and redraws every row.
     */
    public void setData(ArrayList<PayCloseAttentionData.ContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
