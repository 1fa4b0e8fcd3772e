/*
 * Shows patient search results with their appointment details and opens the main screen for a
 * tapped row. The whole SearchResultBean is held and replaced through setData, which also stores
 * the query string and redraws every row. getItemCount and every bind read getContent() from it,
 * so content must be non-null. onBindViewHolder fills a recycled row from the entry's patient info
 * and appointment fields, then installs a click listener that calls openMainActivity with that
 * position, which routes the query, the chosen entry, the whole result and a duplicate count to
 * "/jump/mainActivity".
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.SearchResultBean;
import com.melbeno.app.utils.StringUtils;
import com.melbeno.app.utils.Utils;
import com.bumptech.glide.Glide;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {
    private String substring;
    private SearchResultBean data;
    private int mItem = 0;
    private Context context;
    private String searchStr;

    public SearchAdapter(Context context, SearchResultBean mData) {
        this.context = context;
        this.data = mData;
    }

    /**
     * 点击条目跳转
     */
    private void openMainActivity(int pos, View v) {
        // mItem is a field, so it is reset here; without the reset each click would add to the
        // previous count.
        mItem = 0;
        // Counts neighbouring pairs whose patient id and name both match, so only adjacent
        // duplicates count: ids A, A, A, B with equal names match at pairs (0,1) and (1,2) and
        // give 2, while A, B, A gives 0. The i + 1 bound keeps the last entry from reading past
        // the end.
        for (int i = 0; i < data.getContent().size(); i++) {
            if (i + 1 < data.getContent().size()) {
                if (data.getContent().get(i).getPatientInfoDto().getPatientId() == data.getContent().get(i + 1).getPatientInfoDto().getPatientId()) {
                    if (data.getContent().get(i).getPatientInfoDto().getName().equals(data.getContent().get(i + 1).getPatientInfoDto().getName())) {
                        mItem++;
                    }
                }
            }
        }
        // The tapped entry and the whole result travel as Parcelable extras, so both bean types
        // must be Parcelable for this route.
        ARouter.getInstance()
                .build("/jump/mainActivity").withInt("mItem",mItem)
                .withString("searchStr",searchStr)
                .withParcelable("searchData", data.getContent().get(pos))
                .withParcelable("search", data).navigation();
    }

    @Override
    public int getItemCount() {
        return data.getContent().size();
    }

    /**
     * The search string is set only here, so a click before the first setData sends a null
     * searchStr.
     */
    public void setData(SearchResultBean mData,String str) {
        this.data = mData;
        this.searchStr = str;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchResultBean.ContentBean.PatientInfoDtoBean patientInfoDto = data.getContent().get(position).getPatientInfoDto();

        // The null check comes before equals, so a missing grade hides the icon. The else branch
        // clears Glide's pending load and the drawable, so a recycled holder does not keep the VIP
        // icon from an earlier row.
        if (patientInfoDto.getVipGrade() != null && patientInfoDto.getVipGrade().equals("1")) {
            Glide.with(context).load(R.mipmap.icon_vip).into(holder.search_vip);
        } else {
            Glide.with(context).clear(holder.search_vip);
            holder.search_vip.setImageDrawable(null);
        }
        // Every optional field sets a value in both branches (text or empty, VISIBLE or GONE), so
        // a recycled row never shows another patient's value.
        if (patientInfoDto.getFileNumber() != null) {
            holder.search_patient_num.setText(patientInfoDto.getFileNumber());
        }else {
            holder.search_patient_num.setText("");
        }
        if (patientInfoDto.getBirthdayTips() == 1) {
            holder.birthDay.setVisibility(View.VISIBLE);
        }else {
            holder.birthDay.setVisibility(View.GONE);
        }

        holder.search_patient_name.setText(patientInfoDto.getName());
        //客户级别
        holder.search_patient_name.setCompoundDrawablesWithIntrinsicBounds(0,0, Utils.getVipLevelResourceByType(patientInfoDto.getCustomerLevel()),0);
        String age = patientInfoDto.getAge();
        String sex = "";
        // Sex code 1 maps to the male word and 2 to the female word; every other code, including
        // 0, shows the unknown word.
        if (patientInfoDto.getSex() == 1) {
            sex = "男";
        }else if (patientInfoDto.getSex() == 2) {
            sex = "女";
        }else {
            sex = "未知";
        }
        String birthday = patientInfoDto.getBirthday();
        // The four branches join sex, birthday and formatted age with single spaces and leave out
        // empty parts. For example, with no birthday and age "30", the text is the sex word, a
        // space and formatAge("30"); with both empty, only the sex word remains.
        if (TextUtils.isEmpty(age) && TextUtils.isEmpty(birthday)) {
            holder.search_patient_sex_age.setText(sex);
        }else if (TextUtils.isEmpty(age) && !TextUtils.isEmpty(birthday)) {
            holder.search_patient_sex_age.setText(sex + " " + birthday);
        }else if (! TextUtils.isEmpty(age) && TextUtils.isEmpty(birthday)) {
            age = StringUtils.formatAge(age);
            holder.search_patient_sex_age.setText(sex + " " + age);
        }else {
            age = StringUtils.formatAge(age);
            holder.search_patient_sex_age.setText(sex + " " + birthday + " " + age);
        }

        // A null or empty phone shows the placeholder. When a relation is present it is appended
        // in parentheses, so phone P with relation R shows "P(R)".
        if(patientInfoDto.getOftenTel() == null ||patientInfoDto.getOftenTel().equals("")){
            holder.search_patient_phone.setText("暂无");
        }else {
            if (patientInfoDto.getOftenTelRelation() != null) {
                holder.search_patient_phone.setText(patientInfoDto.getOftenTel()+"("+patientInfoDto.getOftenTelRelation()+")");
            }else {
                holder.search_patient_phone.setText(patientInfoDto.getOftenTel());
            }
        }
        if(data.getContent().get(position).getResourceName() == null || data.getContent().get(position).getResourceName().equals("")){
            holder.search_doctor_name_time.setText("暂无");
        }else {
            holder.search_doctor_name_time.setText(data.getContent().get(position).getResourceName());
        }
        // The date and time range line appears only when an appointment date exists; otherwise the
        // view is cleared.
        if(data.getContent().get(position).getAppointmentDate() != null && !data.getContent().get(position).getAppointmentDate().equals("")){
            holder.search_doctor_time.setText(data.getContent().get(position).getAppointmentDate()+" "+data.getContent().get(position).getStartTime()+
                    "-"+data.getContent().get(position).getEndTime());
        }else {
            holder.search_doctor_time.setText("");
        }
        // The lambda captures the position at bind time; notifyDataSetChanged rebinds rows, which
        // refreshes it.
        holder.itemView.setOnClickListener(v -> openMainActivity(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // From the first created holder on, context is the RecyclerView's own context, which Glide
        // then uses in onBindViewHolder.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.search_list, parent, false);
        return new ViewHolder(view);
    }

    //缓存布局组件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView search_patient_img;
        private final ImageView search_vip;
        private final ImageView birthDay;
        private final TextView search_patient_num;
        private final TextView search_patient_name;
        private final TextView search_patient_sex_age;
        private final TextView search_patient_phone;
        private final TextView search_doctor_name_time;
        private final TextView search_doctor_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            search_patient_img = itemView.findViewById(R.id.search_patient_img);
            search_vip = itemView.findViewById(R.id.search_vip);
            birthDay = itemView.findViewById(R.id.birthDay);
            search_patient_num = itemView.findViewById(R.id.search_patient_num);
            search_patient_name = itemView.findViewById(R.id.search_patient_name);
            search_patient_sex_age = itemView.findViewById(R.id.search_patient_sex_age);
            search_patient_phone = itemView.findViewById(R.id.search_patient_phone);
            search_doctor_name_time = itemView.findViewById(R.id.search_doctor_name_time);
            search_doctor_time = itemView.findViewById(R.id.search_doctor_time);
        }
    }
}
