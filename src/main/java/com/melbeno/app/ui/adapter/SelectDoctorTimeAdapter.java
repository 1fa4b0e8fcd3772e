/*
 * Draws one schedule row per doctor or chair resource: a name cell and a horizontal strip of hour
 * cells that is rebuilt on every bind. A cell is added for each timeline hour in mData that
 * matches one of the resource's hour entries, and its background comes from the hour status, with
 * edge-specific shapes at the first and last timeline positions. Tapping a cell or the name clears
 * the checked flag on every row, saves the resource through ClinicHelper and reports chair count,
 * hour and time range to the selectAll listener. On bind, the row whose name and chair number
 * equal the values stored in UserUtil is marked as checked.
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

public class SelectDoctorTimeAdapter extends RecyclerView.Adapter<SelectDoctorTimeAdapter.ViewHolder> {

    /**
     * Collects every hour cell and separator created during binds, in creation order.
     */
    private LinkedList<View> mView = new LinkedList<>();
    private Context context;

    private ArrayList<DoctorTimeData.ContentBean.ResultListBean> data;

    /**
     * Timeline of hours; each entry's getTime is compared with the parsed hourTime of the
     * resource's entries.
     */
    private ArrayList<ItemTimeLineBean> mData;

    private selectAll selectAll;

    /**
     * Shared scratch field that holds the shortened display name of the row currently being bound.
     */
    private String resourceName;

    public SelectDoctorTimeAdapter(Context context, ArrayList<DoctorTimeData.ContentBean.ResultListBean> data, ArrayList<ItemTimeLineBean> mData) {
        this.context = context;
        this.data = data;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void mySelectAll(SelectDoctorTimeAdapter.selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Forwards its five values unchanged to the listener set by mySelectAll.
     */
    public void selectAll(int chair, String duration, String startTime, String endTime, int colorNum) {
        selectAll.selectAll(chair, duration, startTime, endTime, colorNum);
    }

    /**
     * Used for middle cells only. Status 3 gives shape_blues, 1 gives shape_grays, and 2 or any
     * other value gives shape_bluess.
     */
    public void selectBg(TextView view, int colorNum) {
        if (colorNum == 3) {
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_blues));
        } else if (colorNum == 1) {
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_grays));
        } else if (colorNum == 2) {
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_bluess));
        } else {
            view.setBackground(context.getResources().getDrawable(R.drawable.shape_bluess));
        }
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull SelectDoctorTimeAdapter.ViewHolder holder, int position) {
        // This only ever sets the flag to true; flags are cleared only by the click handlers,
        // which reset every row.
        if (data.get(position).getResourceName().equals(UserUtil.INSTANCE.getDoctorName(context)) && data.get(position).getChairNum() == UserUtil.INSTANCE.getChairNum(context)) {
            data.get(position).setChecked(true);
        }
        if (data.get(position).isChecked()) {
            holder.select_doctor_name.setBackground(context.getResources().getDrawable(R.color.blue_538DF8));
            holder.select_doctor_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.select_doctor_name.setBackground(context.getResources().getDrawable(R.color.white));
            holder.select_doctor_name.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
        // Names longer than three characters are cut to three plus "...". For example, "ABCDE"
        // becomes "ABC...", and a three-character name is shown whole.
        if (data.get(position).getResourceName().length() > 3) {
            resourceName = data.get(position).getResourceName().substring(0, 3) + "...";
        } else {
            resourceName = data.get(position).getResourceName();
        }
        // The chair number is added only when the resource has more than one chair, as in
        // "ABC...-2"; a single-chair resource shows just the name.
        if (data.get(position).getTotalChairNum() > 1) {
            holder.select_doctor_name.setText(resourceName + "-" + data.get(position).getChairNum());
        } else {
            holder.select_doctor_name.setText(resourceName);
        }

        // The strip is rebuilt from scratch, so old children are removed first; without this a
        // recycled row would stack the cells of every position it has shown.
        holder.color_lump_rv.removeAllViews();
        // For each timeline hour, scans all of the resource's hour entries. hourTime is parsed
        // with Integer.parseInt, so a non-numeric value throws, and two entries with the same hour
        // produce two cells.
        for (int i = 0; i < mData.size(); i++) {
            for (int j = 0; j < data.get(position).getResourceHourStatusList().size(); j++) {
                if (mData.get(i).getTime() == Integer.parseInt(data.get(position).getResourceHourStatusList().get(j).getHourTime())) {
                    TextView textView = new TextView(context);
                    textView.setId(View.generateViewId());
                    // Weight 1 with MATCH_PARENT gives every hour cell an equal share of the
                    // strip's width.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            1
                    );
                    textView.setLayoutParams(layoutParams);
                    // The first and last timeline positions take edge-specific shape drawables
                    // keyed by the same status values; every other position goes through selectBg.
                    if (i == 0 || i == mData.size() - 1) {
                        if (i == 0) {
                            if (data.get(position).getResourceHourStatusList().get(j).getHourStatus() == 3) {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_white));
                            } else if (data.get(position).getResourceHourStatusList().get(j).getHourStatus() == 1) {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_gray));
                            } else if (data.get(position).getResourceHourStatusList().get(j).getHourStatus() == 2) {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_blue));
                            } else {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_blue));
                            }
                        } else if (i == mData.size() - 1) {
                            if (data.get(position).getResourceHourStatusList().get(j).getHourStatus() == 3) {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_white));
                            } else if (data.get(position).getResourceHourStatusList().get(j).getHourStatus() == 1) {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_gray));
                            } else if (data.get(position).getResourceHourStatusList().get(j).getHourStatus() == 2) {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_blue));
                            } else {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_blue));
                            }
                        }
                    } else {
                        selectBg(textView, data.get(position).getResourceHourStatusList().get(j).getHourStatus());
                    }

                    mView.add(textView);
                    holder.color_lump_rv.addView(textView);
                    // Separator after each hour cell: dotted at 9, 12 and 16 o'clock, plain otherwise
                    if (mData.get(i).getTime() != 9 && mData.get(i).getTime() != 12 && mData.get(i).getTime() != 16) {
                        View firstLevel = new TextView(context);
                        firstLevel.setId(View.generateViewId());
                        firstLevel.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                        firstLevel.setLayoutParams(layoutParams2);
                        firstLevel.setBackground(context.getResources().getDrawable(R.drawable.shape_level_vertical));
                        holder.color_lump_rv.addView(firstLevel);
                        mView.add(firstLevel);
                    } else if (mData.get(i).getTime() == 9 || mData.get(i).getTime() == 12 || mData.get(i).getTime() == 16) {
                        View firstLevel = new TextView(context);
                        firstLevel.setId(View.generateViewId());
                        firstLevel.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT);
                        firstLevel.setLayoutParams(layoutParams2);
                        firstLevel.setBackground(context.getResources().getDrawable(R.drawable.shape_level_dotted_black_vertical));
                        holder.color_lump_rv.addView(firstLevel);
                        mView.add(firstLevel);
                    }
                    // Copied into an effectively final local so the click lambda can capture the
                    // index of the tapped entry.
                    int finalJ = j;
                    // Tapping a cell reports the resource's total chair count, the tapped hourTime
                    // as duration, the first and last entries' hourTime as start and end, and the
                    // tapped entry's status as colorNum.
                    textView.setOnClickListener(v -> {
                        for (int k = 0; k < data.size(); k++) {
                            data.get(k).setChecked(false);
                        }
                        ClinicHelper.getInstance().saveResourceInfo(context, data.get(position).getResourceName(),data.get(position).getResourceId(),data.get(position).getChairNum(),data.get(position).getTenantUserId(),data.get(position).getFreeTime());
                        data.get(position).setChecked(true);
                        // get(0) and the last index are safe here, because the cell exists only
                        // when at least one hour entry matched.
                        selectAll.selectAll(data.get(position).getTotalChairNum(), data.get(position).getResourceHourStatusList().get(finalJ).getHourTime(), data.get(position).getResourceHourStatusList().get(0).getHourTime(), data.get(position).getResourceHourStatusList().get(data.get(position).getResourceHourStatusList().size() - 1).getHourTime(), data.get(position).getResourceHourStatusList().get(finalJ).getHourStatus());
                    });
                }
            }
        }
        // Tapping the name clears and saves like a cell tap but passes "0" as duration and 66 as
        // colorNum. With an empty hour list, start and end also become "0".
        holder.select_doctor_name.setOnClickListener(v -> {
            for (int k = 0; k < data.size(); k++) {
                data.get(k).setChecked(false);
            }
            ClinicHelper.getInstance().saveResourceInfo(context, data.get(position).getResourceName(),data.get(position).getResourceId(),data.get(position).getChairNum(),data.get(position).getTenantUserId(),data.get(position).getFreeTime());
            // Unlike the cell tap, this path does not set the row's checked flag back to true.
            selectAll.selectAll(data.get(position).getTotalChairNum(), "0", data.get(position).getResourceHourStatusList().isEmpty() ? "0" : data.get(position).getResourceHourStatusList().get(0).getHourTime(), data.get(position).getResourceHourStatusList().isEmpty() ? "0" : data.get(position).getResourceHourStatusList().get(data.get(position).getResourceHourStatusList().size() - 1).getHourTime(), 66);
        });
    }

    @NonNull
    @Override
    public SelectDoctorTimeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context and no parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.select_doctor_time, null);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView select_doctor_name;

        private final LinearLayout color_lump_rv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            select_doctor_name = itemView.findViewById(R.id.select_doctor_name);
            color_lump_rv = itemView.findViewById(R.id.color_lump_rv);
        }
    }

    public interface selectAll {
        /**
         * Receives chair count, hour string, range start and end, and a status or fixed color
         * value.
         */
        void selectAll(int chair, String duration, String startTime, String endTime, int colorNum);
    }
}
