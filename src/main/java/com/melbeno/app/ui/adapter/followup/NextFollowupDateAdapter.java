/*
 * Shows follow-up date choices as a single-select row of text chips. Each bind styles a chip from
 * its item's checked flag. A tap clears every flag, checks the tapped item and turns its label
 * into a yyyy-MM-dd date counted from the current device time. It then hands that date and the
 * chip text to the listener set through mySelectAll and rebinds all rows. That listener must be
 * registered before the first tap, because onItemClick calls it unconditionally.
 */
package com.melbeno.app.ui.adapter.followup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.virtualbean.screen.NextFollowUpTimeData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NextFollowupDateAdapter extends RecyclerView.Adapter<NextFollowupDateAdapter.ViewHolder> {

    private Context context;
    private List<NextFollowUpTimeData.ContentBean> data;
    /**
     * Last date computed by a tap; it is kept between taps, so a label matching none of the three
     * known labels reports the previous tap's date, or null if none matched yet.
     */
    private String format;
    /**
     * Receiver of tap results; stays null until mySelectAll is called.
     */
    private selectAll selectAll;

    public NextFollowupDateAdapter(Context context, List<NextFollowUpTimeData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }


    /**
     * Both style branches are needed because rows are recycled: a reused view would otherwise keep
     * the checked look of whatever item it showed before.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        /*选中状态变化*/
        if (data.get(position).isChecked()) {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

        // The label shown here is also what onItemClick matches against and passes on as the
        // value.
        holder.texts_card.setText(data.get(position).getDate());
        /*item点击事件*/
        holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));
    }

    /**
     * The styling at the top of this method follows the flag as it was before this tap; the
     * notifyDataSetChanged at the end rebinds every row from the updated flags, which is what the
     * user ends up seeing.
     */
    private void onItemClick(int position, @NonNull ViewHolder holder, View view) {
        /*选中状态变化*/
        if (data.get(position).isChecked()) {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

        // Clearing all flags before setting one keeps at most one item checked.
        for (int j = 0; j < data.size(); j++) {
            data.get(j).setChecked(false);
        }
        data.get(position).setChecked(true);

        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls months and years as needed, so "次日" is today plus one day and "第三日"
        // is today plus three days, each including a month or year change.
        if (data.get(position).getDate().equals("次日")) {
            calendar.add(Calendar.DATE, 1);
            format = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        } else if (data.get(position).getDate().equals("第三日")) {
            calendar.add(Calendar.DATE, 3);
            format = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        } else if (data.get(position).getDate().equals("半年")) {
            // Six calendar months ahead; when the target month is shorter, Calendar clamps the day
            // to that month's last day.
            Date date = lastMonthTime(6);
            format = new SimpleDateFormat("yyyy-MM-dd").format(date);
        }
        // Passes the computed date together with the chip's visible text.
        selectAll.selectAll(format,holder.texts_card.getText().toString());
        notifyDataSetChanged();
    }

    /*获取N个月后的日期*/
    private static Date lastMonthTime(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_followup_level, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView texts_card;

        public ViewHolder(@NonNull View view) {
            super(view);
            texts_card = view.findViewById(R.id.texts_card);
        }
    }

    /**
     * Callback receiving a yyyy-MM-dd date string and the chip label that produced it.
     */
    public interface selectAll {
        void selectAll(String date,String value);
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Forwards straight to the registered listener, so it has the same requirement that
     * mySelectAll was called first.
     */
    public void selectAll(String date, String value) {
        selectAll.selectAll(date, value);
    }

    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * show on the next rebind.
     */
    public void setData(List<NextFollowUpTimeData.ContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
