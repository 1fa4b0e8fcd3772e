/*
 * Lists medical visit records from MedicalData.ContentBean.ResultListBean, one row per record
 * inflated from medical_adapter_layout. Each row shows the organization, resource name,
 * appointment time, complaint and remark. Every field falls back to "暂无" when its value is null or
 * empty, so no row is left blank or keeps text from a recycled row. setData replaces the list and
 * redraws everything, and the rows have no click handling.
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
import com.melbeno.app.moudle.bean.MedicalData;

import java.util.ArrayList;

public class MedicalRecordAdapter extends RecyclerView.Adapter<MedicalRecordAdapter.ViewHolder> {

    /**
     * Set by the constructor and then overwritten with the parent's context in onCreateViewHolder,
     * which is the context used for inflation.
     */
    private Context context;
    private ArrayList<MedicalData.ContentBean.ResultListBean> data;

    //构造方法
    public MedicalRecordAdapter(Context context, ArrayList<MedicalData.ContentBean.ResultListBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so both the constructor and setData must supply a non-null
        // list.
        return data.size();
    }

    public void setData(ArrayList<MedicalData.ContentBean.ResultListBean> mData) {
        this.data = mData;
        // Without this call RecyclerView would keep showing rows from the old list.
        notifyDataSetChanged();
    }


    //声明内容
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView hospital_address;//就诊医院
        private final TextView diagnosis_time;//就诊时间
        private final TextView asking_doctor;//医生
        private final TextView asking_zhusu;//主诉
        private final TextView asking_hint;//备注

        /**
         * Looks up the five text views once per inflated row, so binding only sets their text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            hospital_address = itemView.findViewById(R.id.hospital_address);
            diagnosis_time = itemView.findViewById(R.id.diagnosis_time);
            asking_doctor = itemView.findViewById(R.id.asking_doctor);
            asking_zhusu = itemView.findViewById(R.id.asking_zhusu);
            asking_hint = itemView.findViewById(R.id.asking_hint);
        }
    }

    @NonNull
    @Override
    public MedicalRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context is used for inflation and replaces the one given to the
        // constructor.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.medical_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MedicalRecordAdapter.ViewHolder holder, int position) {
        // Each field uses the same rule: a null or empty value shows "暂无"; otherwise the value is
        // shown unchanged. For example, a remark of "" shows "暂无", while a remark of " " is shown
        // as a single space.
        if(data.get(position).getOrganizationName() != null && !data.get(position).getOrganizationName().equals("")) {
            holder.hospital_address.setText(data.get(position).getOrganizationName());
        } else {
            holder.hospital_address.setText("暂无");
        }
        if(data.get(position).getResourceName() != null && !data.get(position).getResourceName().equals("")) {
            holder.asking_doctor.setText(data.get(position).getResourceName());
        } else {
            holder.asking_doctor.setText("暂无");
        }
        if(data.get(position).getAppointmentDateTime() != null && !data.get(position).getAppointmentDateTime().equals("")) {
            holder.diagnosis_time.setText(data.get(position).getAppointmentDateTime());
        } else {
            holder.diagnosis_time.setText("暂无");
        }
        if(data.get(position).getComplaintName() != null && !data.get(position).getComplaintName().equals("")) {
            holder.asking_zhusu.setText(data.get(position).getComplaintName());
        } else {
            holder.asking_zhusu.setText("暂无");
        }
        if(data.get(position).getRemark() != null && !data.get(position).getRemark().equals("")) {
            holder.asking_hint.setText(data.get(position).getRemark());
        } else {
            holder.asking_hint.setText("暂无");
        }
    }


}
