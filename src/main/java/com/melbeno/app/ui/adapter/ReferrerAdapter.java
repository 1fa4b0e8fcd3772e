/*
 * Binds patient search results to rows of referrer_list through BaseQuickAdapter, whose convert
 * fills one row per item. The tapped patient's name, sex and id are passed to the listener set
 * with mySelectAll. Empty text fields are written as empty text or 暂无, so a recycled row never
 * keeps an earlier patient's value.
 */
package com.melbeno.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ReferrerAdapter extends BaseQuickAdapter<SearchResultData.ContentBean.ResultListBean, BaseViewHolder> {

    private Context context;
    private String substring;
    private ArrayList<SearchResultData.ContentBean.ResultListBean> data;

    public ReferrerAdapter() {
        super(R.layout.referrer_list);
    }

    private selectAll selectAll;

    public interface selectAll {
        public void selectall(String name, String sex, String num);
    }

    public void mySelectAll(ReferrerAdapter.selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Forwards straight to the listener, so mySelectAll must have been called first.
     */
    public void selectAll(String name, String sex, String num) {
        selectAll.selectall(name, sex, num);
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder baseViewHolder, SearchResultData.ContentBean.ResultListBean item) {
        baseViewHolder.setVisible(R.id.referrer_vip, "1".equals(item.getVipGrade()));
        if (!TextUtils.isEmpty(item.getFileNumber())) {
            baseViewHolder.setText(R.id.search_patient_num, item.getFileNumber());
        } else {
            baseViewHolder.setText(R.id.search_patient_num, "");
        }

        if (!TextUtils.isEmpty(item.getBirthdayTips())) {
            // Birthday tips are split on a literal dot and only the whole part counts. "1.0" gives
            // 1 and shows the birthday mark, while "0.5" gives 0 and hides it. The part before the
            // dot must parse as an int, or Integer.parseInt throws.
            String[] split = item.getBirthdayTips().split("\\.");
            int cind = Integer.parseInt(split[0]);
            baseViewHolder.setVisible(R.id.birthDay, cind == 1);
        } else {
            baseViewHolder.setVisible(R.id.birthDay, false);
        }

        String formatAge = StringUtils.formatAge(item.getAge());
        String birthday = item.getBirthday();
        String formatSex = StringUtils.formatSex(item.getSex());

        // The sex text is always shown. Birthday and then age are appended, each after a single
        // space, only when non-empty, which gives four combinations.
        if (TextUtils.isEmpty(formatAge) && TextUtils.isEmpty(birthday)) {
            baseViewHolder.setText(R.id.search_patient_sex_age, formatSex);
        } else if (TextUtils.isEmpty(formatAge) && !TextUtils.isEmpty(birthday)) {
            baseViewHolder.setText(R.id.search_patient_sex_age,formatSex+" "+birthday);
        } else if (!TextUtils.isEmpty(formatAge) && TextUtils.isEmpty(birthday)) {
            baseViewHolder.setText(R.id.search_patient_sex_age, formatSex + " " + formatAge);
        } else {
            baseViewHolder.setText(R.id.search_patient_sex_age, formatSex + " " +birthday+" "+ formatAge);
        }

        if (TextUtils.isEmpty(item.getOftenTel())) {
            baseViewHolder.setText(R.id.search_patient_phone, "暂无");
        } else {
            // The relation, when present, follows the number in parentheses. Without a number the
            // placeholder 暂无 is shown and the relation is ignored.
            if (!TextUtils.isEmpty(item.getOftenTelRelation())) {
                baseViewHolder.setText(R.id.search_patient_phone, item.getOftenTel() + "(" + item.getOftenTelRelation() + ")");
            } else {
                baseViewHolder.setText(R.id.search_patient_phone, item.getOftenTel());
            }
        }

        baseViewHolder.setText(R.id.search_doctor_name_time, StringUtils.formatNotYet(item.getDoctorName()))
                .setText(R.id.referrer_chuzhen, StringUtils.formatNotYet(item.getVisitSource()))
                .setText(R.id.referrer_huozhi, StringUtils.formatNotYet(item.getGetCustomerWay()));

        baseViewHolder.itemView.setOnClickListener(v -> selectReferrer(item, v));
    }

    private void selectReferrer(SearchResultData.ContentBean.ResultListBean item, View v) {
        // Sex and patient id are turned into strings by concatenation with an empty string before
        // they reach the listener.
        selectAll.selectall(item.getName(), item.getSex()+"", item.getPatientId()+"");
    }
}
