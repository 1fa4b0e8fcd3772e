/*
 * Shows date-range options as a single-select grid and turns the chosen option into a start date
 * string in yyyy-MM-dd form, which is handed to a listener. A tap clears the checked flag on every
 * bean, sets it on the tapped one and computes the date. The rebind that follows repaints all
 * rows, and because binding a checked row also computes and reports the date, the listener hears
 * the selection again from bind. The last computed string is kept in a shared field that both
 * paths use.
 */
package com.melbeno.app.ui.adapter.screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.virtualbean.screen.VirtualScreen;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SeeDoctorScopeAdapter extends RecyclerView.Adapter<SeeDoctorScopeAdapter.ViewHolder> {

    private Context context;
    private List<VirtualScreen.ContentBean.LastTimeBean> data;
    private selectAll selectAll;
    /**
     * Holds the last computed date string. A checked label that matches none of the four known
     * labels leaves the earlier value to be reported, or null before any match.
     */
    private String format;

    public interface selectAll {
        public void selectAll(String ItemName);
    }

    public SeeDoctorScopeAdapter(Context context, List<VirtualScreen.ContentBean.LastTimeBean> data) {
        this.context = context;
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView text_card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_card = itemView.findViewById(R.id.text_card);

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    public void selectAll(String itemName) {
        this.selectAll.selectAll(itemName);
    }


    /**
     * SimpleDateFormat is built with the default locale, which this lint suppression accepts.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if (data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            Calendar instance = Calendar.getInstance();
            // Each known label maps to a span back from now: three days through DAY_OF_MONTH, or
            // one, three or six months through lastMonthTime.
            if(data.get(position).getName().equals("近3天")) {
                instance.add(Calendar.DAY_OF_MONTH, -3);
                String time = new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
                format = time;
            }else if(data.get(position).getName().equals("近30天")) {
                Date date = lastMonthTime(1);
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                format = time;
            }else  if(data.get(position).getName().equals("近3个月")) {
                Date date = lastMonthTime(3);
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                format = time;
            }else  if(data.get(position).getName().equals("近半年")) {
                Date date = lastMonthTime(6);
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                format = time;
            }
            // Runs on every bind of the checked row, so scrolling it back into view or any
            // notifyDataSetChanged reports the same range again.
            selectAll.selectAll(format);

        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        holder.text_card.setText(data.get(position).getName());
        holder.itemView.setOnClickListener((v -> {


            // These style lines use the flag from before the reset below. The notifyDataSetChanged
            // at the end then repaints every row from the new flags.
            if (data.get(position).isChecked()) {
                holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
                holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            } else {
                holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
                holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
            }
            // Clearing all flags first keeps at most one item checked. Tapping the already-checked
            // item leaves it checked and reports its range again.
            for (int i =0;i<data.size();i++){
                data.get(i).setChecked(false);
            }
            data.get(position).setChecked(true);
            Calendar instance = Calendar.getInstance();
            if(data.get(position).getName().equals("近3天")) {
                instance.add(Calendar.DAY_OF_MONTH, -3);
                String time = new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
                format = time;
            }else if(data.get(position).getName().equals("近30天")) {
                Date date = lastMonthTime(1);
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                format = time;
            }else  if(data.get(position).getName().equals("近3个月")) {
                Date date = lastMonthTime(3);
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                format = time;
            }else  if(data.get(position).getName().equals("近半年")) {
                Date date = lastMonthTime(6);
                String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
                format = time;
            }
            selectAll.selectAll(format);
            notifyDataSetChanged();
        }));
    }

    /**
     * Subtracts the given number of months from the current time. Calendar clamps the day, so from
     * the 31st of a month, one month back lands on the last day of a shorter previous month, such
     * as the 30th.
     */
    private static Date lastMonthTime(int date) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -date);
        return calendar.getTime();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.see_doctor_scope_adapter, parent, false);
        return new ViewHolder(view);
    }
}
