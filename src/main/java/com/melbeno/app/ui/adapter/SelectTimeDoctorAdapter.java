/*
 * A RecyclerView adapter that shows one row per date entry in data, with the date as the label and
 * the same kind of hour strip built against the mData timeline. The selection is held in two
 * places: the checked flag on each bean, and selectData, which holds the selected date string.
 * Binding checks any entry whose dateTime equals selectData. setData swaps all three inputs and
 * rebinds every row. A tap on a label or a cell unchecks every entry, checks the tapped one,
 * stores its date in selectData and sends the date, hours and status to the selectAll listener
 * registered through mySelectAll.
 */
package com.melbeno.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ItemTimeLineBean;
import com.melbeno.app.moudle.bean.TimeDoctorData;

import java.util.ArrayList;

public class SelectTimeDoctorAdapter extends RecyclerView.Adapter<SelectTimeDoctorAdapter.ViewHolder>{
    private Context context;
    /**
     * One element per row; each carries a date string, a checked flag and its own hour status
     * list.
     */
    private ArrayList<TimeDoctorData.ContentBean.ResultListBean> data;
    /**
     * Timeline columns; each row's cells are matched against these times by value.
     */
    private ArrayList<ItemTimeLineBean> mData;
    /**
     * selectData is the date to pre-check when rows are first bound.
     */
    public SelectTimeDoctorAdapter(Context context, ArrayList<TimeDoctorData.ContentBean.ResultListBean> data, ArrayList<ItemTimeLineBean> mData,String selectData) {
        this.context = context;
        this.selectData=selectData;
        this.data = data;
        this.mData = mData;
    }

    /**
     * Must be called before any tap, since both tap handlers call the listener without a check.
     */
    public void mySelectAll(selectAll selectAll){
        this.selectAll=selectAll;
    }
    private selectAll selectAll;
    /**
     * Compared with equals during bind, and replaced on every tap and by setData.
     */
    private String selectData;
    /**
     * dataTime is the row's date; hourTime is the tapped cell's hour or "0"; startHour and endHour
     * come from the row's first and last status entries; hourStatus is the tapped cell's status,
     * or 66 for a label tap.
     */
    public interface selectAll{
        void selectAll(String dataTime,String hourTime,String startHour,String endHour,int hourStatus);
    }

    public void selectAll(String dataTime,String hourTime,String startHour,String endHour,int hourStatus){
        selectAll.selectAll(dataTime,hourTime,startHour,endHour,hourStatus);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Middle-column background by status: 3 gives shape_blues, 1 gives shape_grays, and 2 or
     * anything else gives shape_bluess.
     */
    public void selectBg(TextView tv_today, int state) {
        if (state == 3) {
            tv_today.setBackground(context.getResources().getDrawable(R.drawable.shape_blues));
        } else if (state == 1) {
            tv_today.setBackground(context.getResources().getDrawable(R.drawable.shape_grays));
        } else if (state == 2) {
            tv_today.setBackground(context.getResources().getDrawable(R.drawable.shape_bluess));
        } else {
            tv_today.setBackground(context.getResources().getDrawable(R.drawable.shape_bluess));
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_doctor_time, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectTimeDoctorAdapter.ViewHolder holder, final int position) {
        // This only sets the flag, so an entry checked earlier stays checked unless a tap handler
        // clears it.
        if(data.get(position).getDateTime().equals(selectData)){
            data.get(position).setChecked(true);
        }
        holder.select_doctor_name.setText(data.get(position).getDateTime());
        // The checked row gets a blue background with white text; every other row is white with
        // dark text.
        if (data.get(position).isChecked()) {
            holder.select_doctor_name.setBackground(context.getResources().getDrawable(R.color.blue_538DF8));
            holder.select_doctor_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.select_doctor_name.setBackground(context.getResources().getDrawable(R.color.white));
            holder.select_doctor_name.setTextColor(context.getResources().getColor(R.color.black_333333));
        }

        // Needed because holders are reused; without it, old cells would pile up in the strip.
        holder.color_lump_rv.removeAllViews();
        // For each timeline column in order, every status entry whose hourTime parses to the
        // column time adds one cell, e.g. columns 8,9,10 with entries "9","10" give two cells. A
        // non-numeric hourTime throws NumberFormatException.
        for (int k = 0; k < mData.size(); k++) {
            for (int i = 0; i < data.get(position).getResourceHourStatusList().size(); i++) {
                if (mData.get(k).getTime() == Integer.parseInt(data.get(position).getResourceHourStatusList().get(i).getHourTime())) {
                    final TextView yellow = new TextView(context);
                    yellow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    // Middle columns use selectBg; the first and last columns use the
                    // shape_5_0_0_5_* and shape_0_5_5_0_* drawables. With a single column, the k
                    // == 0 branch applies.
                    if (k != 0 && k != mData.size() - 1) {
                        selectBg(yellow, data.get(position).getResourceHourStatusList().get(i).getHourStatus());
                    } else if (k == 0) {
                        if (data.get(position).getResourceHourStatusList().get(i).getHourStatus() == 3) {
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_white));
                        } else if (data.get(position).getResourceHourStatusList().get(i).getHourStatus() == 1) {
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_gray));
                        } else if (data.get(position).getResourceHourStatusList().get(i).getHourStatus() == 2) {
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_blue));
                        } else {
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_blue));
                        }

                    } else if (k == mData.size() - 1) {
                        if (data.get(position).getResourceHourStatusList().get(i).getHourStatus() == 3) {
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_white));
                        } else if (data.get(position).getResourceHourStatusList().get(i).getHourStatus() == 1) {
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_gray));
                        } else if (data.get(position).getResourceHourStatusList().get(i).getHourStatus() == 2) {
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_blue));
                        } else {
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_blue));
                        }

                    }
                    holder.color_lump_rv.addView(yellow);
                    // Separator after each slot; 9, 12 and 16 o'clock get a dotted marker line
                    if ((mData.get(k).getTime() != 9 && mData.get(k).getTime() != 12 && mData.get(k).getTime() != 16)) {
                        final TextView level_vertical = new TextView(context);
                        // 1 equals View.LAYER_TYPE_SOFTWARE, so the one-pixel separator is
                        // rendered in software.
                        level_vertical.setLayerType(1, null);
                        level_vertical.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        level_vertical.setBackground(context.getResources().getDrawable(R.drawable.shape_level_vertical));
                        holder.color_lump_rv.addView(level_vertical);
                    } else if (mData.get(k).getTime() == 9 || mData.get(k).getTime() == 12 || mData.get(k).getTime() == 16) {
                        final TextView level_vertical_mark = new TextView(context);
                        level_vertical_mark.setId(View.generateViewId());
                        level_vertical_mark.setLayerType(1, null);
                        level_vertical_mark.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        level_vertical_mark.setBackground(context.getResources().getDrawable(R.drawable.shape_level_dotted_black_vertical));
                        holder.color_lump_rv.addView(level_vertical_mark);
                    }
                    // The index into the status list is captured, not the column index k.
                    final int finalI1 = i;
                    yellow.setOnClickListener(v -> {
                        selectTimeSlot(position, finalI1, v);
                    });
                }
            }
        }
        holder.select_doctor_name.setOnClickListener(v ->{
            selectDate(position,v);
        });
    }

    /**
     * Replaces the references and the date to pre-check, then triggers a full rebind. Flags
     * already set on the new beans are kept, and binding adds a check to the row whose date
     * matches selectData.
     */
    public void setData(ArrayList<TimeDoctorData.ContentBean.ResultListBean> data, ArrayList<ItemTimeLineBean> mData,String selectData){
        this.selectData=selectData;
        this.data = data;
        this.mData = mData;
        notifyDataSetChanged();
    }
    /**
     * Start and end hours are the first and last hourTime in the row's list, e.g. "8" through "18"
     * gives "8" and "18"; an empty list gives "0" for both. The hour is "0" and the status is the
     * fixed value 66.
     */
    private void selectDate(int position,View v){
        for(int i=0;i<data.size();i++){
            data.get(i).setChecked(false);
        }
        data.get(position).setChecked(true);
        selectData = data.get(position).getDateTime();
        selectAll.selectAll(data.get(position).getDateTime(),"0",data.get(position).getResourceHourStatusList().isEmpty()?"0":data.get(position).getResourceHourStatusList().get(0).getHourTime(),data.get(position).getResourceHourStatusList().isEmpty()?"0":data.get(position).getResourceHourStatusList().get(data.get(position).getResourceHourStatusList().size()-1).getHourTime(),66);
    }
    /**
     * Reports the tapped cell's hour and status along with the first and last hours of the row's
     * list. The list cannot be empty here, because a cell only exists for a matching entry.
     */
    private void selectTimeSlot(int position,int itemPosition,View v){
        for(int i=0;i<data.size();i++){
            data.get(i).setChecked(false);
        }
        data.get(position).setChecked(true);
        selectData = data.get(position).getDateTime();
        selectAll.selectAll(data.get(position).getDateTime(),data.get(position).getResourceHourStatusList().get(itemPosition).getHourTime(),data.get(position).getResourceHourStatusList().get(0).getHourTime(),data.get(position).getResourceHourStatusList().get(data.get(position).getResourceHourStatusList().size()-1).getHourTime(),data.get(position).getResourceHourStatusList().get(itemPosition).getHourStatus());
    }

    /**
     * Holds the date label and the strip container found in select_doctor_time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView select_doctor_name;
        private final LinearLayout color_lump_rv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            select_doctor_name = itemView.findViewById(R.id.select_doctor_name);
            color_lump_rv = itemView.findViewById(R.id.color_lump_rv);
        }
    }
}
