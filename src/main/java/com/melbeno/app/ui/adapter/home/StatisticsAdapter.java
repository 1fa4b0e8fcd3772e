/*
 * Shows per-doctor statistics for yesterday and today, one row per bean. Each row gives
 * appointment, first-visit, return-visit and designation counts and a money total for each day.
 * Counts are shown with a "个" suffix and money as "¥ " plus a two-decimal amount from StringUtils.
 * setData swaps the list and redraws everything.
 */
package com.melbeno.app.ui.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.moudle.bean.home.DoctorStatisticsData;
import com.melbeno.app.utils.StringUtils;

import java.util.ArrayList;

/*医生昨日和今日数据统计*/
public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.ViewHolder> {

    /**
     * Used only to inflate row layouts.
     */
    private Context context;
    /**
     * Held by reference; row i shows element i.
     */
    private ArrayList<DoctorStatisticsData.ContentBean> data;

    public StatisticsAdapter(Context context, ArrayList<DoctorStatisticsData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Every count and money string carries a suffix or prefix, so apart from the doctor name none
     * of the strings passed to setTextIfNotEmpty is empty. A zero count therefore still shows as
     * 0个. The yesterday first-visit cell reads the effective-first-visit getter while the today
     * first-visit cell reads the plain first-visit getter, so the two columns come from
     * differently named fields.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        /*医生名字*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_doctor_name,data.get(position).getDoctorName());
        /*昨日的预约个数*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_yesterday_appointment,data.get(position).getYesAppointment()+"个");
        /*昨日的流水*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_yesterday_money,"¥ "+ StringUtils.amountFormatTwoDecimal(data.get(position).getYesRunningWater()));
        /*昨日的有效初诊*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_yesterday_valid,data.get(position).getYesEffectiveFirstVisit()+"个");
        /*昨日的复诊*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_yesterday_repetition,data.get(position).getYesOtherVisit()+"个");
        /*昨日的指定*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_yesterday_assign,data.get(position).getYesDesignation()+"个");
        /*今日的预约个数*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_today_appointment,data.get(position).getTodAppointment()+"个");
        /*今日的流水*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_today_money,"¥ "+ StringUtils.amountFormatTwoDecimal(data.get(position).getTodRunningWater()));
        /*今日的初诊*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_today_valid,data.get(position).getTodFirstVisit()+"个");
        /*今日的复诊*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_today_repetition,data.get(position).getTodOtherVisit()+"个");
        /*今日的指定*/
        TextFillHelper.getInstance().setTextIfNotEmpty(holder.st_today_assign,data.get(position).getTodDesignation()+"个");
    }

    /**
     * The row count always equals the current list size.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_statistics_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the eleven text views once per row view so binds do not repeat findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The first field holds the name; the rest pair yesterday and today cells in the same
         * order: appointment, money, valid first visit, repetition, assign.
         */
        private final TextView st_doctor_name;
        private final TextView st_yesterday_appointment;
        private final TextView st_yesterday_money;
        private final TextView st_yesterday_valid;
        private final TextView st_yesterday_repetition;
        private final TextView st_yesterday_assign;
        private final TextView st_today_appointment;
        private final TextView st_today_money;
        private final TextView st_today_valid;
        private final TextView st_today_repetition;
        private final TextView st_today_assign;

        public ViewHolder(@NonNull View view) {
            super(view);
            st_doctor_name = view.findViewById(R.id.st_doctor_name);
            st_yesterday_appointment = view.findViewById(R.id.st_yesterday_appointment);
            st_yesterday_money = view.findViewById(R.id.st_yesterday_money);
            st_yesterday_valid = view.findViewById(R.id.st_yesterday_valid);
            st_yesterday_repetition = view.findViewById(R.id.st_yesterday_repetition);
            st_yesterday_assign = view.findViewById(R.id.st_yesterday_assign);
            st_today_appointment = view.findViewById(R.id.st_today_appointment);
            st_today_money = view.findViewById(R.id.st_today_money);
            st_today_valid = view.findViewById(R.id.st_today_valid);
            st_today_repetition = view.findViewById(R.id.st_today_repetition);
            st_today_assign = view.findViewById(R.id.st_today_assign);
        }
    }

    /**
     * Replaces the list reference and redraws all rows; there is no per-item change notification.
     */
    public void setData(ArrayList<DoctorStatisticsData.ContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
