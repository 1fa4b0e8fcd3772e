/*
 * A RecyclerView adapter that shows one row per entry in data, each entry being a resource with a
 * chair number. Each row has a name label and a strip of hour cells, built at bind time by
 * matching the mData timeline against that entry's hour status list. The checked flag lives on the
 * data beans. Binding also checks the entry whose name and chair number equal the values returned
 * by UserUtil. Tapping the label or a cell unchecks every entry, checks the tapped one, saves its
 * resource info through ClinicHelper and reports to the selectAll listener, so mySelectAll must be
 * called before any tap.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.ClinicHelper;
import com.melbeno.app.moudle.bean.DoctorTimeData;
import com.melbeno.app.moudle.bean.ItemTimeLineBean;
import com.melbeno.app.utils.UserUtil;

import java.util.ArrayList;
import java.util.LinkedList;

public class SelectDoctorTimesAdapter extends RecyclerView.Adapter<SelectDoctorTimesAdapter.ViewHolder>{
    private Context context;
    private ArrayList<DoctorTimeData.ContentBean.ResultListBean> data;
    private ArrayList<ItemTimeLineBean> mData;
    /**
     * Every slot cell and separator created during binding is appended here, in creation order.
     */
    private LinkedList<View> mView=new LinkedList<>();
    /**
     * Scratch value, overwritten on each bind with the label text before the chair suffix is
     * added.
     */
    private String resourceName;
    /**
     * The lists are kept by reference: data gives the row count and per-row content, and mData
     * gives the timeline columns each strip is laid out against.
     */
    public SelectDoctorTimesAdapter(Context context, ArrayList<DoctorTimeData.ContentBean.ResultListBean> data, ArrayList<ItemTimeLineBean> mData) {
        this.context = context;
        this.data = data;
        this.mData = mData;
    }

    /**
     * Both tap handlers call the listener directly, so it has to be registered before the list can
     * be tapped.
     */
    public void mySelectAll(selectAll selectAll){
        this.selectAll=selectAll;
    }
    private selectAll selectAll;

    /**
     * Receives the tapped entry's total chair count, the tapped hour string ("0" when the name
     * label was tapped) and the full, untruncated resource name.
     */
    public interface selectAll{
        void selectAll(int chairACount,String hourTime,String ResourceName);
    }

    public void selectAll(int chairACount,String hourTime,String resourceName){
        selectAll.selectAll(chairACount,hourTime,resourceName);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Picks the background for a middle-column cell from its hour status: 3 gives shape_blues, 1
     * gives shape_grays, and 2 or any other value gives shape_bluess.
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
        // With a null root, the inflated item view gets no layout params from the RecyclerView
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.select_doctor_time, null);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SelectDoctorTimesAdapter.ViewHolder holder, final int position) {
        // This only sets the flag and never clears it, so a flag set by an earlier tap on another
        // row also stays set through this bind.
        if (data.get(position).getResourceName().equals(UserUtil.INSTANCE.INSTANCE.getDoctorName(context)) && data.get(position).getChairNum() == UserUtil.INSTANCE.INSTANCE.getChairNum(context)) {
            data.get(position).setChecked(true);
        }
        if (data.get(position).isChecked()) {
            holder.select_doctor_name.setBackground(context.getResources().getDrawable(R.color.blue_538DF8));
            holder.select_doctor_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.select_doctor_name.setBackground(context.getResources().getDrawable(R.color.white));
            holder.select_doctor_name.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
        // Names longer than three characters are cut, e.g. "Anderson" becomes "And...", while
        // "Ann" is shown unchanged.
        if(data.get(position).getResourceName().length() > 3){
            resourceName=data.get(position).getResourceName().substring(0,3)+"...";
        }else{
            resourceName=data.get(position).getResourceName();
        }
        // The chair number is appended only when the resource has more than one chair, e.g. total
        // 2 and chair 1 gives "And...-1".
        if(data.get(position).getTotalChairNum() > 1){
            holder.select_doctor_name.setText(resourceName+"-"+data.get(position).getChairNum());
        }else{
            holder.select_doctor_name.setText(resourceName);
        }


        // Holders are recycled, so the strip is emptied first; otherwise cells from an earlier
        // bind would stay next to the new ones.
        holder.color_lump_rv.removeAllViews();
        // Columns are walked in timeline order, and each status entry whose hourTime parses to the
        // column's time adds one cell. A column with no match adds nothing, and two matching
        // entries add two cells. A non-numeric hourTime makes parseInt throw
        // NumberFormatException.
        for (int k = 0; k < mData.size(); k++) {
            for (int i = 0; i < data.get(position).getResourceHourStatusList().size(); i++) {
                if (mData.get(k).getTime() == Integer.parseInt(data.get(position).getResourceHourStatusList().get(i).getHourTime())) {
                    final TextView yellow = new TextView(context);
                    yellow.setId(View.generateViewId());
                    // Each cell has weight 1, so the cells share the strip evenly.
                    yellow.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    // Only middle columns go through selectBg; the first column uses the
                    // shape_5_0_0_5_* drawables and the last uses shape_0_5_5_0_*. When mData has
                    // one element, the k == 0 branch is the one taken.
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
                            yellow.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_blue));
                        }

                    }
                    mView.add(yellow);
                    holder.color_lump_rv.addView(yellow);
                    // Separator after each slot; 9, 12 and 16 o'clock get a dotted marker line
                    if ((mData.get(k).getTime() != 9 && mData.get(k).getTime() != 12 && mData.get(k).getTime() != 16)) {
                        final TextView level_vertical = new TextView(context);
                        level_vertical.setId(View.generateViewId());
                        // 1 is View.LAYER_TYPE_SOFTWARE, so this separator is drawn with a
                        // software layer.
                        level_vertical.setLayerType(1, null);
                        // The separator is one pixel wide and as tall as the strip.
                        level_vertical.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        level_vertical.setBackground(context.getResources().getDrawable(R.drawable.shape_level_vertical));
                        holder.color_lump_rv.addView(level_vertical);
                        mView.add(level_vertical);
                    } else if (mData.get(k).getTime() == 9 || mData.get(k).getTime() == 12 || mData.get(k).getTime() == 16) {
                        final TextView level_vertical_mark = new TextView(context);
                        level_vertical_mark.setId(View.generateViewId());
                        level_vertical_mark.setLayerType(1, null);
                        level_vertical_mark.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        level_vertical_mark.setBackground(context.getResources().getDrawable(R.drawable.shape_level_dotted_black_vertical));
                        holder.color_lump_rv.addView(level_vertical_mark);
                        mView.add(level_vertical_mark);
                    }
                    // i is the index into the status list, not the column k; it is copied so the
                    // lambda can capture it.
                    final int finalI1 = i;
                    yellow.setOnClickListener(v -> {
                        selectTimeSlot(position, finalI1, v);
                    });
                }
            }
        }
        holder.select_doctor_name.setOnClickListener(v ->{
            selectDoctor(position,v);
        });
    }

    /**
     * Resets every checked flag so that only the tapped entry stays checked, then saves its info
     * and reports hour "0". No notify call is made here, so the highlight only changes when the
     * rows are bound again.
     */
    private void selectDoctor(int position,View v){
        for(int i=0;i<data.size();i++){
            data.get(i).setChecked(false);
        }
        ClinicHelper.getInstance().saveResourceInfo(context,data.get(position).getResourceName(),data.get(position).getResourceId(),data.get(position).getChairNum(),data.get(position).getTenantUserId(),data.get(position).getFreeTime());
        data.get(position).setChecked(true);
        selectAll.selectAll(data.get(position).getTotalChairNum(),"0", data.get(position).getResourceName());
    }
    /**
     * Same order of steps as selectDoctor, but it reports the hourTime of the tapped status entry.
     * itemPosition always indexes an entry that produced a cell, so it is in range for that list.
     */
    private void selectTimeSlot(int position,int itemPosition,View v){
        for(int i=0;i<data.size();i++){
            data.get(i).setChecked(false);
        }
        ClinicHelper.getInstance().saveResourceInfo(context,data.get(position).getResourceName(),data.get(position).getResourceId(),data.get(position).getChairNum(),data.get(position).getTenantUserId(),data.get(position).getFreeTime());
        data.get(position).setChecked(true);
        selectAll.selectAll(data.get(position).getTotalChairNum(),data.get(position).getResourceHourStatusList().get(itemPosition).getHourTime(),data.get(position).getResourceName());
    }

    /**
     * Caches the label and the strip container found in select_doctor_time, so binding needs no
     * lookups.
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
