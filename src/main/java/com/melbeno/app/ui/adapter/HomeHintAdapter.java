/*
 * Binds a list of SearchResultBean.ContentBean appointment records into RecyclerView rows inflated
 * from hint_layout. Each row shows the patient's name, age, sex and VIP marker, a remark, the
 * resource name, the appointment time, a set of flag icons, and up to four text tags in a
 * FlowLayout. onCreateViewHolder inflates a row and replaces the context field with the parent's
 * context, which setFlowData later uses to inflate tags. onBindViewHolder reads the record at the
 * given position and sets the row's views; a record without patient info hides its row instead of
 * removing it. A tap on a row passes its record to the callback registered through mySelectAll, so
 * that callback must be set before any row can be tapped.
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
import com.melbeno.app.moudle.bean.SearchResultBean;
import com.melbeno.app.ui.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeHintAdapter extends RecyclerView.Adapter<HomeHintAdapter.ViewHolder> {

    /**
     * Scratch list shared by every bind. onBindViewHolder clears it first, fills it with tag
     * labels and then hands it to setFlowData, so it only ever holds the tags of the row bound
     * last.
     */
    private ArrayList<String> mList = new ArrayList<>();

    /**
     * Receives the tapped row's record. It stays null until mySelectAll is called, and selectAll
     * dereferences it directly, so registration has to happen before the first tap.
     */
    private selectAll selectAll;
    public void mySelectAll(selectAll selectAll){
        this.selectAll=selectAll;
    }
    /**
     * Forwards a record to the registered callback; onItemClick is the only caller shown.
     */
    public void selectAll(SearchResultBean.ContentBean contentBean) {
        selectAll.selectAll(contentBean);
    }
    public interface selectAll{
        void selectAll(SearchResultBean.ContentBean bean);
    }

    private Context context;
    /**
     * Backing list, stored by reference from the constructor and never replaced, because this
     * adapter has no setter.
     */
    private ArrayList<SearchResultBean.ContentBean> data;

    //构造方法
    public HomeHintAdapter(Context context, ArrayList<SearchResultBean.ContentBean> data) {
        this.context = context;
        this.data = data;

    }

    //声明id的类
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private TextView hint_name,hint_sex,hint_age,hint_doctor_name,hint_doctor_time,hint_remark;
        private ImageView hint_again,hint_first,hint_finger,hint_insurance,hint_consultation,hint_attract,hint_emergency,hint_vip;
        private FlowLayout hint_flow;

        /**
         * Looks up each child view once per inflated row, so binding a recycled row does not
         * repeat findViewById.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hint_name = itemView.findViewById(R.id.hint_name);
            hint_vip = itemView.findViewById(R.id.hint_vip);
            hint_sex = itemView.findViewById(R.id.hint_sex);
            hint_age = itemView.findViewById(R.id.hint_age);
            hint_finger = itemView.findViewById(R.id.hint_finger);
            hint_again = itemView.findViewById(R.id.hint_again);
            hint_first = itemView.findViewById(R.id.hint_first);
            hint_flow = itemView.findViewById(R.id.hint_flow);
            hint_insurance = itemView.findViewById(R.id.hint_insurance);
            hint_consultation = itemView.findViewById(R.id.hint_consultation);
            hint_attract = itemView.findViewById(R.id.hint_attract);
            hint_emergency = itemView.findViewById(R.id.hint_emergency);
            hint_doctor_name = itemView.findViewById(R.id.hint_doctor_name);
            hint_doctor_time = itemView.findViewById(R.id.hint_doctor_time);
            hint_remark = itemView.findViewById(R.id.hint_remark);
        }
    }

    /**
     * 条目点击事件
     */
    private void onItemClick(int position, View view) {
        // position is the adapter position that was captured when the row's click listener was set
        // in onBindViewHolder.
        selectAll(data.get(position));
    }

    @Override
    public int getItemCount() {
        // Counts every record, including records whose row is hidden because they have no patient
        // info.
        return data.size();
    }

    /**
     * Rebuilds the tag row. It removes tag views left over from a recycled row, then inflates one
     * flow_layout TextView per label, but only for indices below 4, and tags each view with its
     * index. With six labels, indices 0 to 3 are shown and 4 and 5 are dropped. An empty list
     * leaves the FlowLayout with no children.
     */
    @SuppressLint("InflateParams")
    private void setFlowData(List<String> arr, FlowLayout flowLayout) {
        flowLayout.removeAllViews();//清除全部的视图
        for (int i=0;i<arr.size();i++) {
            if(i < 4) {
                // Inflated with a null parent, so the layout params of the XML root are not
                // applied; the view gets whatever addView assigns.
                TextView mFlowLayout = (TextView) LayoutInflater.from(context).inflate(R.layout.flow_layout, null, false);
                mFlowLayout.setText(String.valueOf(arr.get(i)));
                mFlowLayout.setTag(i);
                flowLayout.addView(mFlowLayout);
            }
        }
    }

    @NonNull
    @Override
    public HomeHintAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overwrites the constructor's context with the parent's, and setFlowData inflates its
        // tags with this one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.hint_layout, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Drops the previous row's labels before this row's labels are collected.
        mList.clear();
        // A record without patient info leaves its row GONE and skips every other step. Any other
        // record sets the row VISIBLE again, which is needed because a recycled row may have been
        // hidden earlier.
        if(data.get(position).getPatientInfoDto() == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        }
        holder.itemView.setVisibility(View.VISIBLE);
        holder.hint_name.setText(data.get(position).getPatientInfoDto().getName());
        if(data.get(position).getPatientInfoDto().getAge() != null) {
            // Age text that already contains a unit or range word is shown as it is. A bare value
            // gets the suffix added, so "30" becomes "30岁".
            String resAge = data.get(position).getPatientInfoDto().getAge();
            if (resAge.contains("年") || resAge.contains("岁") || resAge.contains("儿童")
                    || resAge.contains("~") || resAge.contains("不详") || resAge.contains("以上")) {
                holder.hint_age.setText(resAge);
            } else {
                holder.hint_age.setText(resAge + "岁");
            }
        }
        // The VIP icon shows only for grade "1"; null, empty or any other grade hides it.
        if(data.get(position).getPatientInfoDto().getVipGrade() != null
                && !data.get(position).getPatientInfoDto().getVipGrade().equals("")) {
            if(data.get(position).getPatientInfoDto().getVipGrade().equals("1")) {
                holder.hint_vip.setVisibility(View.VISIBLE);
            } else {
                holder.hint_vip.setVisibility(View.GONE);
            }
        } else {
            holder.hint_vip.setVisibility(View.GONE);
        }
        // Sex codes 1 and 2 map to the two labels, and any other code shows the unknown label.
        if(data.get(position).getPatientInfoDto().getSex() ==1) {
            holder.hint_sex.setText("男");
        } else if(data.get(position).getPatientInfoDto().getSex()==2) {
            holder.hint_sex.setText("女");
        }else {
            holder.hint_sex.setText("未知");
        }
        // Besides null and the empty string, the literal text "null" also counts as no remark and
        // clears the field.
        if(data.get(position).getRemark() != null && !data.get(position).getRemark().equals("") &&
        !data.get(position).getRemark().equals("null")) {
            holder.hint_remark.setText("备注: " + data.get(position).getRemark());
        } else {
            holder.hint_remark.setText("");
        }
        if(data.get(position).getResourceName() != null && !data.get(position).getResourceName().equals("")){
            holder.hint_doctor_name.setText(data.get(position).getResourceName());
        } else {
            holder.hint_doctor_name.setText("");
        }
        // With a non-zero length the text is the date, the start time and the length in minutes;
        // for example, start "09:00" with length 30 gives the date followed by " 09:00 30min".
        // With length 0 only the date is shown.
        if(data.get(position).getAppointmentDate() != null && !data.get(position).getAppointmentDate().equals("")) {
            if(data.get(position).getTimeLength() != 0){
                holder.hint_doctor_time.setText(data.get(position).getAppointmentDate() + " " + data.get(position).getStartTime() + " " + data.get(position).getTimeLength() + "min");
            } else {
                holder.hint_doctor_time.setText(data.get(position).getAppointmentDate());
            }
        } else {
            holder.hint_doctor_time.setText("");
        }
        // The "again" icon follows majorTreatment: zero hides it and any other value shows it. It
        // is also hidden when the icon DTO is null.
        if(data.get(position).getAppointmentIconDto() != null){
            if(data.get(position).getAppointmentIconDto().getMajorTreatment() == 0){
                holder.hint_again.setVisibility(View.GONE);
            }else{
                holder.hint_again.setVisibility(View.VISIBLE);
            }
        }else{
            holder.hint_again.setVisibility(View.GONE);
        }
        // Only the value 1 marks a first visit; every other value hides the icon.
        if(data.get(position).getIsFirstVisit() == 1){
            holder.hint_first.setVisibility(View.VISIBLE);
        } else {
            holder.hint_first.setVisibility(View.GONE);
        }
        // The finger icon shows when the two flags add up to more than zero; for example, 0 + 1 =
        // 1 makes it visible.
        int all = (data.get(position).getIsOrganizationAppoint()+data.get(position).getIsResourceAlter());
        if(all > 0){
            holder.hint_finger.setVisibility(View.VISIBLE);
        } else {
            holder.hint_finger.setVisibility(View.GONE);
        }
        // Any non-null value other than "0" shows the insurance icon.
        if(data.get(position).getIsInsurance() != null){
            if(data.get(position).getIsInsurance().equals("0")){
                holder.hint_insurance.setVisibility(View.GONE);//保险
            }else{
                holder.hint_insurance.setVisibility(View.VISIBLE);//保险
            }
        }
        // A consultation flag of zero hides the icon, and any other value shows it.
        if(data.get(position).getIsConsultation()==0){
            holder.hint_consultation.setVisibility(View.GONE);//会诊
        }else{
            holder.hint_consultation.setVisibility(View.VISIBLE);//会诊
        }
        // The platinum-card icon follows platinumCard in the same way the "again" icon follows
        // majorTreatment, and the emergency icon below follows emergency.
        if(data.get(position).getAppointmentIconDto() != null){
            if(data.get(position).getAppointmentIconDto().getPlatinumCard() == 0){
                holder.hint_attract.setVisibility(View.GONE);//招白金
            }else{
                holder.hint_attract.setVisibility(View.VISIBLE);//招白金
            }
        }else{
            holder.hint_attract.setVisibility(View.GONE);//招白金
        }
        if(data.get(position).getAppointmentIconDto() != null){
            if(data.get(position).getAppointmentIconDto().getEmergency() == 0){
                holder.hint_emergency.setVisibility(View.GONE);//急诊
            }else{
                holder.hint_emergency.setVisibility(View.VISIBLE);//急诊
            }
        }else{
            holder.hint_emergency.setVisibility(View.GONE);//急诊
        }


        // Each flag equal to exactly 1 adds one label, in this fixed order. Because setFlowData
        // shows only the first four labels, a later label appears only if fewer than four earlier
        // flags are set. For example, with comfort, extraction, implant surgery, orthodontic and
        // root canal all set, root canal is dropped.
        if(data.get(position).getAppointmentIconDto() != null){
            if(data.get(position).getAppointmentIconDto().getComfortTreatment() == 1){
                mList.add("舒适治疗");
            }
            if(data.get(position).getAppointmentIconDto().getToothExtraction() == 1){
                mList.add("拔牙");
            }
            if(data.get(position).getAppointmentIconDto().getImplantSurgery() == 1){
                mList.add("种植手术");
            }
            if(data.get(position).getAppointmentIconDto().getImplantTwice() == 1){
                mList.add("种植二期修复");
            }
            if(data.get(position).getAppointmentIconDto().getOrthodontic() == 1){
                mList.add("正畸");
            }
            if(data.get(position).getAppointmentIconDto().getRepairCrown() == 1){
                mList.add("修复");
            }
            if(data.get(position).getAppointmentIconDto().getCrown() == 1){
                mList.add("戴冠");
            }
            if(data.get(position).getAppointmentIconDto().getRootCanal() == 1){
                mList.add("根管");
            }
            if(data.get(position).getAppointmentIconDto().getTeethWhitening() == 1){
                mList.add("冷光美白");
            }
            if(data.get(position).getAppointmentIconDto().getLab() == 1){
                mList.add("LAB");
            }
            if(data.get(position).getAppointmentIconDto().getEmergency() == 1){
                mList.add("急诊");
            }
            if(data.get(position).getAppointmentIconDto().getHitSupport() == 1){
                mList.add("打支抗");
            }
            if(data.get(position).getAppointmentIconDto().getFirstOrthodontics() == 1){
                mList.add("正畸初戴");
            }
            if(data.get(position).getAppointmentIconDto().getPlatinumCard() == 1){
                mList.add("招白金");
            }
            //银行白金卡
            if(data.get(position).getAppointmentIconDto().getBankPlatinumCard() == 1){
                mList.add("银行白金卡");
            }
            // appInsurance and policyHolder share one label, and it is added at most once even
            // when both are set.
            if(data.get(position).getAppointmentIconDto().getAppInsurance() == 1){
                mList.add("保险");
            }else if(data.get(position).getAppointmentIconDto().getPolicyHolder() == 1){
                mList.add("保险");
            }
            if(data.get(position).getAppointmentIconDto().getBasicTreatment() == 1){
                mList.add("基础治疗");
            }
            if(data.get(position).getAppointmentIconDto().getMajorTreatment() == 1){
                mList.add("重大治疗");
            }
            if(data.get(position).getAppointmentIconDto().getMicroscopicRootCanal() == 1){
                mList.add("显微镜根管");
            }
            if(data.get(position).getAppointmentIconDto().getChildrenBound() == 1){
                mList.add("儿童束缚");
            }
            if(data.get(position).getAppointmentIconDto().getToothWhitening() == 1){
                mList.add("牙齿美白");
            }
            if(data.get(position).getAppointmentIconDto().getRegularCustomerVisit() == 1){
                mList.add("老客户回访");
            }

            setFlowData(mList, holder.hint_flow);
        } else {
            // A null icon DTO passes the freshly cleared list, so a recycled row loses its old
            // tags and shows none.
            setFlowData(mList, holder.hint_flow);
        }


        //添加监听事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick(position,view);
            }
        });
    }
}
