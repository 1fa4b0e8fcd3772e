/*
 * Renders appointment follow-up records as cards showing organization, appointment time, resource
 * name, a first-visit marker, complaint, remark, a set of tag labels, and who last updated the
 * record and when. onBindViewHolder reads one record and puts the same placeholder text in place
 * of any null or empty text field. It also collects one label for each icon flag equal to 1, and
 * setFlowData turns those labels into chips inside the row's FlowLayout. setData swaps the backing
 * list and redraws.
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
import com.melbeno.app.moudle.bean.FollowupData;
import com.melbeno.app.ui.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class FollowupAdapter extends RecyclerView.Adapter<FollowupAdapter.ViewHolder> {


    /**
     * Not final because onCreateViewHolder replaces it with the parent's context, so later
     * inflation in setFlowData uses the context of the RecyclerView that created the rows.
     */
    private Context context;
    private ArrayList<FollowupData.ContentBean.ResultListBean> data;

    public FollowupAdapter(
            Context context,
            ArrayList<FollowupData.ContentBean.ResultListBean> data) {
        this.context = context;
        this.data = data;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // From here on, the context given to the constructor is dropped in favour of the parent's.
        context = parent.getContext();
        final View view = LayoutInflater.from(context).inflate(R.layout.followup_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A fresh list for each bind keeps a recycled row from carrying labels over from the
        // record it showed before.
        ArrayList<String> list = new ArrayList<>();
        holder.followup_hospital_address.setText(data.get(position).getOrganizationName());
        holder.followup_time.setText(data.get(position).getAppointmentDateTime());
        // Both null and the empty string get the placeholder, and the null test comes first so
        // equals is never called on null.
        if (data.get(position).getResourceName() == null || data.get(position).getResourceName().equals("")) {
            holder.followup_doctor.setText("暂无");
        } else {
            holder.followup_doctor.setText(data.get(position).getResourceName());
        }
        // Only the value 1 shows the marker. Both branches set visibility because a recycled
        // holder keeps whatever state its last bind left.
        if (data.get(position).getIsFirstVisit() == 1) {
            holder.followup_img_chu.setVisibility(View.VISIBLE);
        } else {
            holder.followup_img_chu.setVisibility(View.GONE);
        }
        if (data.get(position).getComplaintName() == null || data.get(position).getComplaintName().equals("")) {
            holder.followup_zhusu.setText("暂无");
        } else {
            holder.followup_zhusu.setText(data.get(position).getComplaintName());
        }
        if (data.get(position).getRemark() == null || data.get(position).getRemark().equals("")) {
            holder.followup_hint.setText("暂无");
        } else {
            holder.followup_hint.setText(data.get(position).getRemark());
        }

        // Each flag is compared with exactly 1, and the order of these checks is the order of the
        // chips. For example, with only comfortTreatment and rootCanal set to 1, the list holds
        // two labels, comfort treatment first and root canal second.
        if (data.get(position).getAppointmentIconDto().getComfortTreatment() == 1) {
            list.add("舒适治疗");
        }
        if (data.get(position).getAppointmentIconDto().getToothExtraction() == 1) {
            list.add("拔牙");
        }
        if (data.get(position).getAppointmentIconDto().getImplantSurgery() == 1) {
            list.add("种植手术");
        }
        if (data.get(position).getAppointmentIconDto().getImplantTwice() == 1) {
            list.add("种植二期修复");
        }
        if (data.get(position).getAppointmentIconDto().getOrthodontic() == 1) {
            list.add("正畸");
        }
        if (data.get(position).getAppointmentIconDto().getRepairCrown() == 1) {
            list.add("修复");
        }
        if (data.get(position).getAppointmentIconDto().getCrown() == 1) {
            list.add("戴冠");
        }
        if (data.get(position).getAppointmentIconDto().getRootCanal() == 1) {
            list.add("根管");
        }
        if (data.get(position).getAppointmentIconDto().getTeethWhitening() == 1) {
            list.add("冷光美白");
        }
        if (data.get(position).getAppointmentIconDto().getLab() == 1) {
            list.add("LAB");
        }
        if (data.get(position).getAppointmentIconDto().getEmergency() == 1) {
            list.add("急诊");
        }
        if (data.get(position).getAppointmentIconDto().getHitSupport() == 1) {
            list.add("打支抗");
        }
        if (data.get(position).getAppointmentIconDto().getFirstOrthodontics() == 1) {
            list.add("正畸初戴");
        }
        if (data.get(position).getAppointmentIconDto().getPlatinumCard() == 1) {
            list.add("招白金");
        }
        if (data.get(position).getAppointmentIconDto().getBankPlatinumCard() == 1) {
            list.add("银行白金卡");
        }
        // Either of the two flags yields the insurance label, and else-if adds it only once even
        // when both flags are 1.
        if (data.get(position).getAppointmentIconDto().getAppInsurance() == 1) {
            list.add("保险");
        } else if (data.get(position).getAppointmentIconDto().getPolicyHolder() == 1) {
            list.add("保险");
        }
        if (data.get(position).getAppointmentIconDto().getBasicTreatment() == 1) {
            list.add("基础治疗");
        }
        if (data.get(position).getAppointmentIconDto().getMajorTreatment() == 1) {
            list.add("重大治疗");
        }
        if (data.get(position).getAppointmentIconDto().getMicroscopicRootCanal() == 1) {
            list.add("显微镜根管");
        }
        if (data.get(position).getAppointmentIconDto().getChildrenBound() == 1) {
            list.add("儿童束缚");
        }
        if (data.get(position).getAppointmentIconDto().getToothWhitening() == 1) {
            list.add("牙齿美白");
        }
        if (data.get(position).getAppointmentIconDto().getRegularCustomerVisit() == 1) {
            list.add("老客户回访");
        }
        // With one or more labels, the plain text view is hidden and the chips are shown. With
        // none, the chips are hidden and the text view shows the placeholder. Visibility is set
        // both ways so a recycled row comes out right.
        if (list.size() > 0) {
            holder.followup_biaoqian.setVisibility(View.GONE);
            holder.follow_flow_flow.setVisibility(View.VISIBLE);
            setFlowData(list, holder.follow_flow_flow);
        } else {
            holder.followup_biaoqian.setVisibility(View.VISIBLE);
            holder.follow_flow_flow.setVisibility(View.GONE);
            holder.followup_biaoqian.setText("暂无");
        }
        if (data.get(position).getUpdateName() == null || data.get(position).getUpdateName().equals("")) {
            holder.followup_cao_ren.setText("暂无");
        } else {
            holder.followup_cao_ren.setText(data.get(position).getUpdateName());
        }
        if (data.get(position).getUpdatedGmtAt() == null || data.get(position).getUpdatedGmtAt().equals("")) {
            holder.followup_cao_time.setText("暂无");
        } else {
            holder.followup_cao_time.setText(data.get(position).getUpdatedGmtAt());
        }
    }

    @SuppressLint("InflateParams")
    private void setFlowData(List<String> list, FlowLayout flow_flow) {
        // Clears the chips from the holder's previous bind before adding the new ones.
        flow_flow.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            if (i < list.size()) {
                // The view is inflated without a parent and then added to the FlowLayout. The cast
                // requires the root of flow_layout to be a TextView, and the tag records the
                // label's index in the list.
                TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_layout, null, false);
                view.setText(String.valueOf(list.get(i)));
                view.setTag(i);
                flow_flow.addView(view);
            }
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up every row view once per holder, so binding only sets values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView followup_cao_ren;
        private final TextView followup_cao_time;
        private final FlowLayout follow_flow_flow;
        private final TextView followup_hint;
        private final TextView followup_zhusu;
        private final TextView followup_biaoqian;
        private final ImageView followup_img_chu;
        private final TextView followup_doctor;
        private final TextView followup_time;
        private final TextView followup_hospital_address;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            followup_hospital_address = itemView.findViewById(R.id.followup_hospital_address);
            followup_time = itemView.findViewById(R.id.followup_time);
            followup_doctor = itemView.findViewById(R.id.followup_doctor);
            followup_img_chu = itemView.findViewById(R.id.followup_img_chu);
            followup_biaoqian = itemView.findViewById(R.id.followup_biaoqian);
            followup_zhusu = itemView.findViewById(R.id.followup_zhusu);
            followup_hint = itemView.findViewById(R.id.followup_hint);
            follow_flow_flow = itemView.findViewById(R.id.follow_flow_flow);
            followup_cao_ren = itemView.findViewById(R.id.followup_cao_ren);
            followup_cao_time = itemView.findViewById(R.id.followup_cao_time);

        }
    }

    /**
     * Replaces the list reference without copying it, and every visible row is rebound from the
     * new data.
     */
    public void setData(ArrayList<FollowupData.ContentBean.ResultListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
