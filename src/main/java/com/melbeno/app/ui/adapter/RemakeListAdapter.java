/*
 * Shows a list of remark records, one row each, with the remark text, doctor name, appointment
 * date, organization name and a status tag. The list and Context are fixed at construction and
 * there is no setter, so changes must be made in the same list object the caller passed in and
 * announced by a notify call from outside. onCreateViewHolder inflates adapter_remake_list, and
 * the ViewHolder looks up its five TextViews once, so onBindViewHolder only fills them in.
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
import com.melbeno.app.moudle.bean.ClientMsgData;

import java.util.List;

public class RemakeListAdapter extends RecyclerView.Adapter<RemakeListAdapter.ViewHolder> {

    private final List<ClientMsgData.ContentBean.RemarkListBean> data;
    private final Context context;

    public RemakeListAdapter(List<ClientMsgData.ContentBean.RemarkListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.item_remake_counts.setText(data.get(position).getRemark());
        holder.item_remake_doctor_name.setText(data.get(position).getDoctorName());
        // Remark type 1 gets the appointment tag on the shape_548ef8 drawable. Every other value,
        // including 0 or any unknown type, gets the treatment tag on the shape_2cdac6 drawable.
        // Both branches set the text and the background, so a recycled row never keeps the
        // previous row's tag.
        if (data.get(position).getRemarkType() == 1) {
            holder.item_remake_status.setText("预约");
            holder.item_remake_status.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_4_4_4_0));
        } else {
            holder.item_remake_status.setText("治疗");
            holder.item_remake_status.setBackground(context.getResources().getDrawable(R.drawable.shape_2cdac6_4_4_4_0));
        }
        holder.item_remake_date.setText(data.get(position).getAppointmentDate());
        holder.item_remake_clinic_name.setText(data.get(position).getOrganizationName());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false applies the layout's own width and
        // height while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_remake_list, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView item_remake_counts;
        private final TextView item_remake_doctor_name;
        private final TextView item_remake_status;
        private final TextView item_remake_date;
        private final TextView item_remake_clinic_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_remake_counts = itemView.findViewById(R.id.item_remake_counts);
            item_remake_doctor_name = itemView.findViewById(R.id.item_remake_doctor_name);
            item_remake_status = itemView.findViewById(R.id.item_remake_status);
            item_remake_date = itemView.findViewById(R.id.item_remake_date);
            item_remake_clinic_name = itemView.findViewById(R.id.item_remake_clinic_name);
        }
    }
}
