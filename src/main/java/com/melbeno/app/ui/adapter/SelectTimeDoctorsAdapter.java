/*
 * Renders one row per date entry, each with a date label and a strip of coloured blocks built at
 * bind time by matching that date's hour-status list against a shared list of timeline slots. The
 * row whose date string equals selectData is highlighted. A tap on a block or on the date label
 * clears every row's checked flag, checks the tapped row, stores its date in selectData and
 * reports a date and hour string through the selectAll listener. setData swaps all three inputs
 * together and rebinds every row.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SelectTimeDoctorsAdapter extends RecyclerView.Adapter<SelectTimeDoctorsAdapter.ViewHolder> {

    private Context context;
    /**
     * Row source, one entry per row; each entry's checked flag decides whether its date label is
     * drawn highlighted.
     */
    private ArrayList<TimeDoctorData.ContentBean.ResultListBean> data;
    /**
     * Timeline slots shared by all rows; their order sets the order of blocks in every strip, and
     * the first slot gets the rounded-corner shapes.
     */
    private ArrayList<ItemTimeLineBean> mData;
    /**
     * Date string of the selected row, compared with equals against each row's getDateTime()
     * during binding.
     */
    private String selectData;
    private selectAll listener;

    public SelectTimeDoctorsAdapter(Context context, ArrayList<TimeDoctorData.ContentBean.ResultListBean> data, ArrayList<ItemTimeLineBean> mData, String selectData) {
        this.context = context;
        this.selectData = selectData;
        this.data = data;
        this.mData = mData;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Must be called before any tap, because selectHour, selectDate and selectAll all call the
     * listener without a null check.
     */
    public void mySelectAll(selectAll listener) {
        this.listener = listener;
    }

    public interface selectAll {
        void selectAll(String date, String time);
    }

    public void selectAll(String date, String time) {
        listener.selectAll(date, time);
    }


    /**
     * Status 3 gives shape_blues and 1 gives shape_grays; status 2 and any other value both fall
     * through to shape_bluess.
     */
    public void selectBg(TextView color, int hourStatus) {
        if (hourStatus == 3) {
            color.setBackground(context.getResources().getDrawable(R.drawable.shape_blues));

        } else if (hourStatus == 1) {
            color.setBackground(context.getResources().getDrawable(R.drawable.shape_grays));

        } else if (hourStatus == 2) {
            color.setBackground(context.getResources().getDrawable(R.drawable.shape_bluess));

        } else {
            color.setBackground(context.getResources().getDrawable(R.drawable.shape_bluess));

        }
    }


    public void setData(ArrayList<TimeDoctorData.ContentBean.ResultListBean> data, ArrayList<ItemTimeLineBean> mData, String selectData) {
        this.selectData = selectData;
        this.data = data;
        this.mData = mData;
        // Full rebind, so every row's highlight and block strip are rebuilt from the new lists.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Only ever sets the flag to true; flags are cleared only by the loops in selectHour and
        // selectDate.
        if (data.get(i).getDateTime().equals(selectData)) {
            data.get(i).setChecked(true);

        }
        viewHolder.select_doctor_name.setText(data.get(i).getDateTime());
        if (data.get(i).isChecked()) {
            viewHolder.select_doctor_name.setBackground(context.getResources().getDrawable(R.color.blue_538DF8));
            viewHolder.select_doctor_name.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            viewHolder.select_doctor_name.setBackground(context.getResources().getDrawable(R.color.white));
            viewHolder.select_doctor_name.setTextColor(context.getResources().getColor(R.color.black_333333));
        }
        // Holders are recycled, so the previous row's blocks and dividers must be removed first or
        // they would pile up on each rebind.
        viewHolder.color_lump_rv.removeAllViews();
        // Slots drive the outer loop, so blocks follow mData order. A status whose hourTime
        // matches no slot adds nothing, and two statuses with the same hourTime add two blocks.
        // Example: slots 8, 9, 10 with statuses for "10" and "8" give a block for 8, then one for
        // 10.
        for (int k = 0; k < mData.size(); k++) {
            for (int m = 0; m < data.get(i).getResourceHourStatusList().size(); m++) {
                // hourTime is parsed with Integer.parseInt on every comparison, so a non-numeric
                // value throws NumberFormatException while binding.
                if (mData.get(k).getTime()==(Integer.parseInt(data.get(i).getResourceHourStatusList().get(m).getHourTime()))) {
                    TextView color = new TextView(context);
                    // Every block has weight 1, so the blocks share the strip's space equally,
                    // apart from the 1-pixel dividers.
                    color.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
                    if (k == 0 || k >= mData.size()) {
                        //顶有圆角线
                        if (k == 0) {
                            if (data.get(i).getResourceHourStatusList().get(m).getHourStatus() == 3) {
                                color.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_white));
                            } else if (data.get(i).getResourceHourStatusList().get(m).getHourStatus() == 1) {
                                color.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_gray));

                            } else if (data.get(i).getResourceHourStatusList().get(m).getHourStatus() == 2) {
                                color.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_blue));
                            } else {
                                color.setBackground(context.getResources().getDrawable(R.drawable.shape_5_0_0_5_blue));

                            }
                        } else if (k == mData.size() - 1) {
                            //底部有圆角线
                            if (data.get(i).getResourceHourStatusList().get(m).getHourStatus() == 3) {
                                color.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_white));

                            } else if (data.get(i).getResourceHourStatusList().get(m).getHourStatus() == 1) {
                                color.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_gray));

                            } else if (data.get(i).getResourceHourStatusList().get(m).getHourStatus() == 2) {
                                color.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_blue));
                            } else {
                                color.setBackground(context.getResources().getDrawable(R.drawable.shape_0_5_5_0_blue));

                            }
                        }
                    } else {
                        //无圆角色块
                        selectBg(color, data.get(i).getResourceHourStatusList().get(m).getHourStatus());
                    }

                    // Each matched block is followed by one 1-pixel divider, so a row with n
                    // blocks holds 2n children.
                    viewHolder.color_lump_rv.addView(color);


                    //针对不同的时间点 添加分隔线条
                    if (mData.get(k).getTime()!= 9 && mData.get(k).getTime()!= 12 && mData.get(k).getTime()!= 16) {
                        TextView view = new TextView(context);
                        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        view.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        view.setBackground(context.getResources().getDrawable(R.drawable.shape_level_vertical));
                        viewHolder.color_lump_rv.addView(view);

                    } else if (mData.get(k).getTime() == 9 || mData.get(k).getTime()== 12 || mData.get(k).getTime()== 16) {
                        TextView view = new TextView(context);
                        view.setId(View.generateViewId());
                        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        view.setLayoutParams(new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        view.setBackground(context.getResources().getDrawable(R.drawable.shape_level_dotted_black_vertical));
                        viewHolder.color_lump_rv.addView(view);
                    }

                    // Copy of the loop index for the lambda to capture, since m keeps changing and
                    // a lambda needs an effectively final value.
                    int n = m;
                    color.setOnClickListener(v -> {
                       selectHour(i,n,v);
                    });
                }
            }
        }
        viewHolder.select_doctor_name.setOnClickListener(v -> {
            selectDate(i,viewHolder,v);
        });
    }

    /**
     * Makes row i the only checked row, records its date in selectData, and reports that date with
     * the hourTime of status entry m.
     */
    private void selectHour(int i, int m,View v) {
            for (int k = 0; k < data.size(); k++) {
                data.get(k).setChecked(false);
            }
            data.get(i).setChecked(true);
            selectData = data.get(i).getDateTime();
        listener.selectAll(data.get(i).getDateTime(), data.get(i).getResourceHourStatusList().get(m).getHourTime());
    }

    /**
     * Makes row i the only checked row and reports its date with an hour: the first status entry's
     * hourTime, or "0" when the row is today or has no statuses.
     */
    private void selectDate(int i, @NonNull ViewHolder viewHolder,View v) {
        for (int k = 0; k < data.size(); k++) {
            data.get(k).setChecked(false);
        }

        data.get(i).setChecked(true);
        selectData = data.get(i).getDateTime();
        SimpleDateFormat date1 = new SimpleDateFormat("yyyy-MM-dd");
        String today = date1.format(new Date());
        // The label text is the row's getDateTime(), so a row counts as today only when that
        // string uses the same yyyy-MM-dd form as the formatter above.
        if (!today.equals(viewHolder.select_doctor_name.getText().toString()) && !data.get(i).getResourceHourStatusList().isEmpty()) {
        listener.selectAll(data.get(i).getDateTime(), data.get(i).getResourceHourStatusList().get(0).getHourTime());

        } else {
        listener.selectAll(data.get(i).getDateTime(), "0");
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without a parent, so the XML root's layout_* attributes are not applied and
        // RecyclerView supplies default layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.select_doctor_time, null);
        return new ViewHolder(inflate);
    }

    /**
     * Caches the date label and the LinearLayout that onBindViewHolder empties and refills with
     * blocks and dividers on each bind.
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
