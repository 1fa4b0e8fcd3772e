/*
 * Shows patient records in the referrer_list layout for selection and opens the new-appointment
 * screen with the tapped record. setData replaces the list reference and redraws every row.
 * onBindViewHolder derives each row from one ResultListBean: VIP and appointment markers, file
 * number, name with a customer-level drawable, a combined sex, birthday and age line, phone,
 * doctor and last visit, and two source fields that show a placeholder when blank. The substring
 * field carries the last character of the current age between the age checks within one bind.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.utils.ToastUtil;

import java.util.ArrayList;

public class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.ViewHolder> {

    private ArrayList<SearchResultData.ContentBean.ResultListBean> data;
    private Context context;
    /**
     * Holds the last character of the age string. It is written only when age is non-empty and
     * read only in branches that also require a non-empty age, so a value left from another row
     * never reaches the text.
     */
    private String substring = "";


    public SelectAdapter(Context context, ArrayList<SearchResultData.ContentBean.ResultListBean> mData) {
        this.context = context;
        this.data = mData;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(ArrayList<SearchResultData.ContentBean.ResultListBean> mData) {
        this.data = mData;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchResultData.ContentBean.ResultListBean resultListBean = data.get(position);

        // Putting the literal first means a null grade simply hides the icon instead of calling
        // equals on null.
        if ("1".equals(resultListBean.getVipGrade())) {
            holder.search_vip.setVisibility(View.VISIBLE);
        } else {
            holder.search_vip.setVisibility(View.GONE);
        }

        // Appointment type 1 shows the reserves marker; every other value hides it.
        if (resultListBean.getAppointmentType() == 1) {
            holder.reserves.setVisibility(View.VISIBLE);
        } else {
            holder.reserves.setVisibility(View.GONE);
        }

        if (resultListBean.getFileNumber() != null) {
            holder.search_patient_num.setText(resultListBean.getFileNumber());
        } else {
            holder.search_patient_num.setText("");
        }

        holder.search_patient_name.setText(resultListBean.getName());

        //客户级别
        holder.search_patient_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(resultListBean.getCustomerLevel()), 0);

        String patientSex = "";
        if (resultListBean.getSex() == 1) {
            patientSex = "男";
        } else if (resultListBean.getSex() == 2) {
            patientSex = "女";
        } else {
            patientSex = "未知";
        }
        String birthday = resultListBean.getBirthdayTips();

        if (birthday != null && !birthday.equals("")) {
            // birthdayTips is a string that may carry a decimal part, so it is split on "." and
            // the integer part parsed: "1.0" gives 1 and shows the birthday icon, while "0" hides
            // it. A non-numeric first part makes parseInt throw.
            String[] split = birthday.split("\\.");
            if (Integer.parseInt(split[0]) == 1) {
                holder.birthDay.setVisibility(View.VISIBLE);
            } else {
                holder.birthDay.setVisibility(View.GONE);
            }
        } else {
            holder.birthDay.setVisibility(View.GONE);
        }

        if (resultListBean.getAge() != null && !resultListBean.getAge().equals("")) {
            substring = resultListBean.getAge().substring(resultListBean.getAge().length() - 1);
        }

        // First branch: the birthday is present and the age is non-empty and none of the listed
        // descriptive age words. The text is sex, birthday and age.
        if (resultListBean.getBirthday() != null && resultListBean.getAge() != null && !resultListBean.getAge().equals("")
                && !resultListBean.getAge().equals("儿童") && !resultListBean.getAge().equals("成年人") && !resultListBean.getAge().equals("老年人")
                && !resultListBean.getAge().equals("不详") && substring != null
                && (!resultListBean.getAge().equals("成年") && !resultListBean.getAge().equals("老年"))) {
            // If the age does not already end in "岁" or "上", "岁" is appended: age "35" shows as
            // "35岁", while "35岁" stays as it is.
            if (!substring.equals("岁") && !substring.equals("上") && substring != null && !substring.equals("")) {
                holder.search_patient_sex_age.setText(patientSex + " " + resultListBean.getBirthday() + " " + resultListBean.getAge() + "岁");
            } else {
                holder.search_patient_sex_age.setText(patientSex + " " + resultListBean.getBirthday() + " " + resultListBean.getAge());
            }
        } else if (resultListBean.getBirthday() == null && resultListBean.getAge() != null && !resultListBean.getAge().equals("") && !resultListBean.getAge().equals("儿童")
                && !resultListBean.getAge().equals("成年人") && substring != null && !resultListBean.getAge().equals("老年人")
                && !resultListBean.getAge().equals("不详") && !resultListBean.getAge().equals("成年") && !resultListBean.getAge().equals("老年")) {
            // The no-birthday branch applies the same suffix rule, so sex code 2 with age "35"
            // shows the female word followed by " 35岁".
            if (!substring.equals("岁") && !substring.equals("上") && substring != null && !substring.equals("")) {
                holder.search_patient_sex_age.setText(patientSex + " " + resultListBean.getAge() + "岁");
            } else {
                holder.search_patient_sex_age.setText(patientSex + " " + resultListBean.getAge());
            }
        } else if (resultListBean.getBirthday() != null && resultListBean.getAge() == null) {
            holder.search_patient_sex_age.setText(patientSex + " " + resultListBean.getBirthday());
        } else {
            // This covers the remaining cases: a descriptive age word, an empty age, or a null
            // birthday with an empty age. No string equals both "成年" and "老年", so the condition
            // below holds for any non-null age, and the age is written verbatim. A null age shows
            // the sex word alone.
            if (resultListBean.getAge() != null) {
                if (resultListBean.getAge().equals("儿童") || resultListBean.getAge().equals("成年人") ||
                        resultListBean.getAge().equals("老年人") || resultListBean.getAge().equals("不详")
                        || !resultListBean.getAge().equals("成年") || !resultListBean.getAge().equals("老年")) {
                    holder.search_patient_sex_age.setText(patientSex + " " + resultListBean.getAge());
                }
            } else {
                holder.search_patient_sex_age.setText(patientSex);
            }
        }

        // Only a null phone gets the placeholder; an empty string is shown as it is. A relation,
        // when present, is appended in parentheses.
        if (resultListBean.getOftenTel() != null) {
            if (resultListBean.getOftenTelRelation() != null) {
                holder.search_patient_phone.setText(resultListBean.getOftenTel() + "(" + resultListBean.getOftenTelRelation() + ")");
            } else {
                holder.search_patient_phone.setText(resultListBean.getOftenTel());
            }
        } else {
            holder.search_patient_phone.setText("暂无");
        }

        // The doctor name and last visit time are joined with two spaces when both exist. Either
        // one alone is shown by itself, and neither gives the placeholder.
        if (resultListBean.getDoctorName() != null && resultListBean.getLastVisitTime() != null) {
            holder.search_doctor_name_time.setText(resultListBean.getDoctorName() + "  " + resultListBean.getLastVisitTime());
        } else if (resultListBean.getDoctorName() != null) {
            holder.search_doctor_name_time.setText(resultListBean.getDoctorName());
        } else if (resultListBean.getLastVisitTime() != null) {
            holder.search_doctor_name_time.setText(resultListBean.getLastVisitTime());
        } else {
            holder.search_doctor_name_time.setText("暂无");
        }

        // trim() makes a whitespace-only source count as blank; the same holds for the acquisition
        // field below.
        if (resultListBean.getVisitSource() == null || resultListBean.getVisitSource().trim().equals("")) {
            holder.referrer_chuzhen.setText("暂无");
        } else {
            holder.referrer_chuzhen.setText(resultListBean.getVisitSource());
        }

        if (resultListBean.getGetCustomerWay() == null || resultListBean.getGetCustomerWay().trim().equals("")) {
            holder.referrer_huozhi.setText("暂无");
        } else {
            holder.referrer_huozhi.setText(resultListBean.getGetCustomerWay());
        }
        try {
            // The bound bean is passed as the "mData" Parcelable to the new-appointment route, so
            // the bean type must be Parcelable.
            holder.itemView.setOnClickListener(v -> ARouter.getInstance().build("/jump/newAppointmentActivity").withParcelable("mData", resultListBean).navigation());
        } catch (Exception e) {
            ToastUtil.showGlobalToast("数据好像出问题了,刷新一下再试试吧");
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.referrer_list, parent, false);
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
        private final TextView referrer_chuzhen;
        private final TextView referrer_huozhi;
        private final TextView search_doctor_name_time;
        private final ImageView reserves;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fields keep their search_* names but are found by the referrer_* ids of the
            // referrer_list layout.
            search_patient_img = itemView.findViewById(R.id.referrer_patient_img);
            search_vip = itemView.findViewById(R.id.referrer_vip);
            birthDay = itemView.findViewById(R.id.birthDay);
            search_patient_num = itemView.findViewById(R.id.referrer_patient_num);
            search_patient_name = itemView.findViewById(R.id.referrer_patient_name);
            search_patient_sex_age = itemView.findViewById(R.id.referrer_patient_sex_age);
            search_patient_phone = itemView.findViewById(R.id.referrer_patient_phone);
            referrer_chuzhen = itemView.findViewById(R.id.referrer_chuzhen);
            referrer_huozhi = itemView.findViewById(R.id.referrer_huozhi);
            search_doctor_name_time = itemView.findViewById(R.id.referrer_doctor_name_time);
            reserves = itemView.findViewById(R.id.reserves);
        }
    }
}
