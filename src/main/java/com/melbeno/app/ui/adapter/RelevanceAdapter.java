/*
 * Shows a list of patients tied to appointments, each row built from the item's patient info and a
 * set of tag labels, and tells a listener which appointment was tapped. onCreateViewHolder
 * inflates adapter_relevance_list. onBindViewHolder fills every text field, with a fallback for
 * absent values, and rebuilds the tag FlowLayout. A tap passes the appointment id and patient name
 * on, so the listener set through mySelectAll must exist before a row is tapped.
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
import com.melbeno.app.moudle.bean.RelevanceSuccessData;
import com.melbeno.app.ui.view.FlowLayout;

import java.util.ArrayList;

public class RelevanceAdapter extends RecyclerView.Adapter<RelevanceAdapter.Viewholder> {
    private Context context;
    private ArrayList<RelevanceSuccessData.ContentBean> data;

    public RelevanceAdapter(Context context, ArrayList<RelevanceSuccessData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private RelevanceAdapter.selectAll selectAll;

    public interface selectAll {
        public void selectAll(long id, String name);
    }

    public void mySelectAll(RelevanceAdapter.selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Lets outside code raise the same callback that a row tap raises.
     */
    public void selectAll(long appointmentId, String name) {
        selectAll.selectAll(appointmentId, name);
    }

    /**
     * Replaces the list reference and redraws every row through notifyDataSetChanged.
     */
    public void setData(ArrayList<RelevanceSuccessData.ContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, int position) {
        // getPatientInfoDto is used for every field without a check, so each item must carry
        // non-null patient info.
        RelevanceSuccessData.ContentBean patient = data.get(position);
        if (patient.getPatientInfoDto().getFileNumber() != null) {
            holder.relevance_num.setText(patient.getPatientInfoDto().getFileNumber());
        } else {
            holder.relevance_num.setText("");
        }

        if ("1".equals(patient.getPatientInfoDto().getVipGrade())) {
            holder.relevance_vip.setVisibility(View.VISIBLE);
        } else {
            holder.relevance_vip.setVisibility(View.GONE);
        }

        if (patient.getPatientInfoDto().getName() != null) {
            holder.relevance_name.setText(patient.getPatientInfoDto().getName());
        } else {
            holder.relevance_name.setText("");
        }
        // Sex codes 1 and 2 map to 男 and 女. Any other code, including 0, keeps 未知.
        String sex = "未知";
        if (patient.getPatientInfoDto().getSex() == 1) {
            sex = "男";
        } else if (patient.getPatientInfoDto().getSex() == 2) {
            sex = "女";
        }

        // An age with none of the markers 岁, 年, 儿童, 不详 or ~ is treated as a bare number and gets 岁
        // appended, so "30" becomes "男   30岁". An age that already contains a marker, such as
        // "3岁", is shown unchanged, and a null age leaves only the sex.
        if (patient.getPatientInfoDto().getAge() != null && !patient.getPatientInfoDto().getAge().contains("岁")
                && !patient.getPatientInfoDto().getAge().contains("年")
                && !patient.getPatientInfoDto().getAge().contains("儿童")
                && !patient.getPatientInfoDto().getAge().contains("不详")
                && !patient.getPatientInfoDto().getAge().contains("~")) {
            holder.relevance_sex_age.setText(sex + "   " + patient.getPatientInfoDto().getAge() + "岁");
        } else if (patient.getPatientInfoDto().getAge() != null){
            holder.relevance_sex_age.setText(sex + "   " + patient.getPatientInfoDto().getAge());
        } else {
            holder.relevance_sex_age.setText(sex);
        }

        if (patient.getPatientInfoDto().getOftenTel() != null) {
            holder.relevance_phone.setText(String.valueOf(patient.getPatientInfoDto().getOftenTel()));
        } else {
            holder.relevance_phone.setText("");
        }

        // Doctor and creation time are joined by two spaces when both exist. Either one alone is
        // shown by itself, and 暂无 appears only when both are null.
        if (patient.getPatientInfoDto().getDoctorName() != null && patient.getPatientInfoDto().getCreatedGmtAt() != null) {
            holder.relevance_doctor_name_time.setText(patient.getPatientInfoDto().getDoctorName() + "  " + patient.getPatientInfoDto().getCreatedGmtAt());
        } else if (patient.getPatientInfoDto().getDoctorName() != null) {
            holder.relevance_doctor_name_time.setText(patient.getPatientInfoDto().getDoctorName());
        } else if (patient.getPatientInfoDto().getCreatedGmtAt() != null) {
            holder.relevance_doctor_name_time.setText(patient.getPatientInfoDto().getCreatedGmtAt());
        } else {
            holder.relevance_doctor_name_time.setText("暂无");
        }

        // Remarks always carry the 备注: prefix, followed by 暂无 when the remarks are null or empty.
        if (patient.getPatientInfoDto().getAppointmentRemarks() != null && !patient.getPatientInfoDto().getAppointmentRemarks().equals("")) {
            holder.relevance_beizhu.setText("备注: " + patient.getPatientInfoDto().getAppointmentRemarks());
        } else {
            holder.relevance_beizhu.setText("备注: 暂无");
        }

        // The tag list must not be null, since setFlowData reads its size.
        setFlowData(patient.getTagList(), holder.relevance_flowlayout);

        holder.itemView.setOnClickListener(v -> {
            selectRelevance(patient, v);
        });
    }

    /**
     * 标签设置数据
     */
    @SuppressLint("InflateParams")
    private void setFlowData(ArrayList<String> data, FlowLayout relevance_flowlayout) {
        // Removing the old labels first matters because the FlowLayout belongs to a recycled
        // holder. Without it, tags from earlier rows would pile up.
        relevance_flowlayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // Each label is inflated from flow_layout_treasure_label with no parent, so the root's
            // layout_ attributes are not applied as layout params. The layout's root must be a
            // TextView for the cast to hold.
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_layout_treasure_label, null, false);
            tv.setText(String.valueOf(data.get(i)));
            // Each label's tag holds its index in the tag list.
            tv.setTag(i);
            relevance_flowlayout.addView(tv);
        }
    }

    @NonNull
    @Override
    public RelevanceAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Refreshes the context from the parent. setFlowData inflates its labels with this
        // context.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_relevance_list, parent, false);
        return new Viewholder(view);
    }

    private void selectRelevance(RelevanceSuccessData.ContentBean bean, View v) {
        // The callback receives the appointment id from the item itself and the name from its
        // patient info.
        selectAll.selectAll(bean.getAppointmentId(), bean.getPatientInfoDto().getName());
    }

    static class Viewholder extends RecyclerView.ViewHolder {
        private ImageView relevance_img;
        private ImageView relevance_vip;
        private TextView relevance_num;
        private TextView relevance_name;
        private TextView relevance_sex_age;
        private TextView relevance_phone;
        private TextView relevance_doctor_name_time;
        private FlowLayout relevance_flowlayout;
        private TextView relevance_beizhu;

        Viewholder(@NonNull View itemView) {
            super(itemView);
            relevance_img = itemView.findViewById(R.id.relevance_img);
            relevance_vip = itemView.findViewById(R.id.relevance_vip);
            relevance_num = itemView.findViewById(R.id.relevance_num);
            relevance_name = itemView.findViewById(R.id.relevance_name);
            relevance_sex_age = itemView.findViewById(R.id.relevance_sex_age);
            relevance_phone = itemView.findViewById(R.id.relevance_phone);
            relevance_doctor_name_time = itemView.findViewById(R.id.relevance_doctor_name_time);
            relevance_flowlayout = itemView.findViewById(R.id.relevance_flowlayout);
            relevance_beizhu = itemView.findViewById(R.id.relevance_beizhu);
        }
    }
}
