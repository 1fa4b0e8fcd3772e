/*
 * Shows one row per hour string, each offering four quarter-hour choices (:00, :15, :30, :45)
 * labelled with the hour padded to two digits. At bind time the device clock is read. For the row
 * whose hour equals the current hour, and only when today's yyyy-MM-dd equals
 * UserUtil.INSTANCE.getTimes(context), quarters that have already started are hidden, and after
 * minute 45 the whole row is hidden. Tapping a choice sends its label text to the selectAll
 * listener, then rebinds every row, which reads the clock again.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.utils.UserUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class SelectTimePopAdapter extends RecyclerView.Adapter<SelectTimePopAdapter.ViewHolder> {

    private Context context;
    /**
     * Hour values as decimal strings; each is parsed with Integer.parseInt on bind, so an entry
     * that is not a plain integer throws NumberFormatException.
     */
    private ArrayList<String> data;
    private selectAll listener;

    public SelectTimePopAdapter(Context context, ArrayList<String> data) {
        this.context = context;
        this.data = data;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Must be called before the first tap; the click handlers and selectAll call the listener
     * without a null check.
     */
    public void mySelectAll(selectAll listener) {
        this.listener = listener;
    }

    public interface selectAll {
        void selectAll(String time);
    }


    /**
     * Forwards straight to the listener, with the same precondition as the click handlers.
     */
    public void selectAll(String time) {
        listener.selectAll(time);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SelectTimePopAdapter.ViewHolder viewHolder, int i) {
        // The clock is read on every bind, so which quarters are hidden can change between binds
        // as time passes.
        SimpleDateFormat ss1 = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");

        String format = simpleDateFormat.format(date);
        // split[0] is the 24-hour current hour and split[1] the minute, both two-digit strings
        // that parseInt turns into 0 to 23 and 0 to 59.
        String[] split = format.split(":");
        // A recycled holder may have had the row or some quarters hidden by an earlier bind, so
        // everything is made visible before the rules below hide anything again.
        viewHolder.itemView.setVisibility(View.VISIBLE);
        viewHolder.mZheng.setVisibility(View.VISIBLE);
        viewHolder.m15.setVisibility(View.VISIBLE);
        viewHolder.m30.setVisibility(View.VISIBLE);
        viewHolder.m45.setVisibility(View.VISIBLE);
        // A row for any hour other than the current one shows all four quarters, whatever the
        // date.
        if (Integer.parseInt(split[0]) != Integer.parseInt(data.get(i))) {

            // Hours below 10 get one leading zero: "9" becomes "09:00", "09:15", "09:30", "09:45",
            // while "14" becomes "14:00" and so on.
            if (Integer.parseInt(data.get(i)) < 10) {
                viewHolder.adapter_select_time_zheng.setText("0" + data.get(i) + ":" + "00");
                viewHolder.adapter_select_time_15.setText("0" + data.get(i) + ":" + "15");
                viewHolder.adapter_select_time_30.setText("0" + data.get(i) + ":" + "30");
                viewHolder.adapter_select_time_45.setText("0" + data.get(i) + ":" + "45");
            } else {

                viewHolder.adapter_select_time_zheng.setText(data.get(i) + ":" + "00");
                viewHolder.adapter_select_time_15.setText(data.get(i) + ":" + "15");
                viewHolder.adapter_select_time_30.setText(data.get(i) + ":" + "30");
                viewHolder.adapter_select_time_45.setText(data.get(i) + ":" + "45");
            }

        } else {

            // Quarters are hidden only when the date from UserUtil.INSTANCE.getTimes(context) is
            // today; for any other date the current-hour row keeps all four quarters.
            if (ss1.format(new Date()).equals(UserUtil.INSTANCE.getTimes(context))) {

                if (Integer.parseInt(data.get(i)) < 10) {

                    //00+分钟情况
                    if (Integer.parseInt(split[1]) > 0 && Integer.parseInt(split[1]) <= 15) {

                        viewHolder.mZheng.setVisibility(View.GONE);
                        viewHolder.adapter_select_time_15.setText("0" + data.get(i) + ":" + "15");
                        viewHolder.adapter_select_time_30.setText("0" + data.get(i) + ":" + "30");
                        viewHolder.adapter_select_time_45.setText("0" + data.get(i) + ":" + "45");

                    } else if (Integer.parseInt(split[1]) > 15 && Integer.parseInt(split[1]) <= 30) {
                        viewHolder.mZheng.setVisibility(View.GONE);
                        viewHolder.m15.setVisibility(View.GONE);

                        viewHolder.adapter_select_time_30.setText("0" + data.get(i) + ":" + "30");
                        viewHolder.adapter_select_time_45.setText("0" + data.get(i) + ":" + "45");

                    } else if (Integer.parseInt(split[1]) > 30 && Integer.parseInt(split[1]) <= 45) {
                        viewHolder.mZheng.setVisibility(View.GONE);
                        viewHolder.m15.setVisibility(View.GONE);
                        viewHolder.m30.setVisibility(View.GONE);

                        viewHolder.adapter_select_time_45.setText("0" + data.get(i) + ":" + "45");

                    } else if (Integer.parseInt(split[1]) > 45) {

                        // The row and all four options are hidden, so nothing in the current hour
                        // can be picked after minute 45.
                        viewHolder.itemView.setVisibility(View.GONE);
                        viewHolder.mZheng.setVisibility(View.GONE);
                        viewHolder.m15.setVisibility(View.GONE);
                        viewHolder.m30.setVisibility(View.GONE);
                        viewHolder.m45.setVisibility(View.GONE);
                    } else {
                        // Reached only at minute 0, so all four quarters of the current hour stay
                        // offered with padded labels.
                        if (Integer.parseInt(data.get(i)) < 10) {
                            viewHolder.adapter_select_time_zheng.setText("0" + data.get(i) + ":" + "00");
                            viewHolder.adapter_select_time_15.setText("0" + data.get(i) + ":" + "15");
                            viewHolder.adapter_select_time_30.setText("0" + data.get(i) + ":" + "30");
                            viewHolder.adapter_select_time_45.setText("0" + data.get(i) + ":" + "45");
                        } else {

                            viewHolder.adapter_select_time_zheng.setText(data.get(i) + ":" + "00");
                            viewHolder.adapter_select_time_15.setText(data.get(i) + ":" + "15");
                            viewHolder.adapter_select_time_30.setText(data.get(i) + ":" + "30");
                            viewHolder.adapter_select_time_45.setText(data.get(i) + ":" + "45");
                        }
                    }
                } else {
                    // Same minute bands as the branch above, but the hour has two digits and is
                    // written unchanged. Example: at 14:50, row "14" is hidden entirely.
                    if (Integer.parseInt(split[1]) > 0 && Integer.parseInt(split[1]) <= 15) {
                        //0分钟
                        viewHolder.mZheng.setVisibility(View.GONE);
                        viewHolder.adapter_select_time_15.setText(data.get(i) + ":" + "15");
                        viewHolder.adapter_select_time_30.setText(data.get(i) + ":" + "30");
                        viewHolder.adapter_select_time_45.setText(data.get(i) + ":" + "45");

                    } else if (Integer.parseInt(split[1]) > 15 && Integer.parseInt(split[1]) <= 30) {
                        //15分钟

                        viewHolder.mZheng.setVisibility(View.GONE);
                        viewHolder.m15.setVisibility(View.GONE);

                        viewHolder.adapter_select_time_30.setText(data.get(i) + ":" + "30");
                        viewHolder.adapter_select_time_45.setText(data.get(i) + ":" + "45");


                    } else if (Integer.parseInt(split[1]) > 30 && Integer.parseInt(split[1]) <= 45) {
                        //30分钟

                        viewHolder.mZheng.setVisibility(View.GONE);
                        viewHolder.m15.setVisibility(View.GONE);
                        viewHolder.m30.setVisibility(View.GONE);

                        viewHolder.adapter_select_time_45.setText(data.get(i) + ":" + "45");


                    } else if (Integer.parseInt(split[1]) > 45) {
                        //45分钟之后
                        viewHolder.itemView.setVisibility(View.GONE);
                        viewHolder.mZheng.setVisibility(View.GONE);
                        viewHolder.m15.setVisibility(View.GONE);
                        viewHolder.m30.setVisibility(View.GONE);
                        viewHolder.m45.setVisibility(View.GONE);
                    } else {


                        // Minute-0 branch for a two-digit hour; the first test is false here, so
                        // the unpadded labels are set.
                        if (Integer.parseInt(data.get(i)) < 10) {
                            viewHolder.adapter_select_time_zheng.setText("0" + data.get(i) + ":" + "00");
                            viewHolder.adapter_select_time_15.setText("0" + data.get(i) + ":" + "15");
                            viewHolder.adapter_select_time_30.setText("0" + data.get(i) + ":" + "30");
                            viewHolder.adapter_select_time_45.setText("0" + data.get(i) + ":" + "45");
                        } else {

                            viewHolder.adapter_select_time_zheng.setText(data.get(i) + ":" + "00");
                            viewHolder.adapter_select_time_15.setText(data.get(i) + ":" + "15");
                            viewHolder.adapter_select_time_30.setText(data.get(i) + ":" + "30");
                            viewHolder.adapter_select_time_45.setText(data.get(i) + ":" + "45");
                        }

                    }
                }
            } else {
                if (Integer.parseInt(data.get(i)) < 10) {
                    viewHolder.adapter_select_time_zheng.setText("0" + data.get(i) + ":" + "00");
                    viewHolder.adapter_select_time_15.setText("0" + data.get(i) + ":" + "15");
                    viewHolder.adapter_select_time_30.setText("0" + data.get(i) + ":" + "30");
                    viewHolder.adapter_select_time_45.setText("0" + data.get(i) + ":" + "45");
                } else {

                    viewHolder.adapter_select_time_zheng.setText(data.get(i) + ":" + "00");
                    viewHolder.adapter_select_time_15.setText(data.get(i) + ":" + "15");
                    viewHolder.adapter_select_time_30.setText(data.get(i) + ":" + "30");
                    viewHolder.adapter_select_time_45.setText(data.get(i) + ":" + "45");
                }
            }
        }
        // Each handler reads its label at tap time, so the value sent is whatever this bind last
        // wrote into the holder; hidden options cannot be tapped.
        viewHolder.mZheng.setOnClickListener(v -> {
            selectWholeHour(viewHolder, v);
        });

        viewHolder.m15.setOnClickListener(v -> {
            selectAt15(viewHolder, v);
        });

        viewHolder.m30.setOnClickListener(v -> {
            selectAt30(viewHolder, v);
        });

        viewHolder.m45.setOnClickListener(v -> {
            selectAt45(viewHolder, v);
        });
    }

    /**
     * Sends the :00 label, for example "09:00", then rebinds all rows so the visible quarters
     * match the clock at the moment of the tap.
     */
    private void selectWholeHour(@NonNull SelectTimePopAdapter.ViewHolder viewHolder, View v) {
        listener.selectAll(viewHolder.adapter_select_time_zheng.getText().toString().trim());
        notifyDataSetChanged();
    }

    /**
     * Same as selectWholeHour, but sends the :15 label.
     */
    private void selectAt15(@NonNull SelectTimePopAdapter.ViewHolder viewHolder, View v) {
        listener.selectAll(viewHolder.adapter_select_time_15.getText().toString().trim());
        notifyDataSetChanged();
    }

    /**
     * Same as selectWholeHour, but sends the :30 label.
     */
    private void selectAt30(@NonNull SelectTimePopAdapter.ViewHolder viewHolder, View v) {
        listener.selectAll(viewHolder.adapter_select_time_30.getText().toString().trim());
        notifyDataSetChanged();
    }

    /**
     * Same as selectWholeHour, but sends the :45 label.
     */
    private void selectAt45(@NonNull SelectTimePopAdapter.ViewHolder viewHolder, View v) {
        listener.selectAll(viewHolder.adapter_select_time_45.getText().toString().trim());
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SelectTimePopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Also replaces the constructor's context with the parent's, which getTimes receives from
        // then on. Inflating with the parent and attachToRoot false keeps the item root's layout
        // params.
        View inflate = LayoutInflater.from(context = viewGroup.getContext()).inflate(R.layout.adapter_select_time_pop, viewGroup, false);
        return new ViewHolder(inflate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Tappable containers for the four quarters; a quarter is hidden by setting its
         * container's visibility to GONE.
         */
        private RelativeLayout mZheng;
        private RelativeLayout m15;
        private RelativeLayout m30;
        private RelativeLayout m45;
        /**
         * Labels whose text is both shown to the user and sent to the listener on a tap.
         */
        private TextView adapter_select_time_zheng;
        private TextView adapter_select_time_15;
        private TextView adapter_select_time_30;
        private TextView adapter_select_time_45;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            adapter_select_time_zheng = itemView.findViewById(R.id.adapter_select_time_zheng);
            adapter_select_time_15 = itemView.findViewById(R.id.adapter_select_time_15);
            adapter_select_time_30 = itemView.findViewById(R.id.adapter_select_time_30);
            adapter_select_time_45 = itemView.findViewById(R.id.adapter_select_time_45);
            mZheng = itemView.findViewById(R.id.mZheng);//0000+
            m15 = itemView.findViewById(R.id.m15);//0015
            m30 = itemView.findViewById(R.id.m30);//0030
            m45 = itemView.findViewById(R.id.m45);//0045
        }
    }
}
