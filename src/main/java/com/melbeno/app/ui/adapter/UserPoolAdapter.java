/*
 * Backs a RecyclerView of customer pool rows, showing each patient's name, resource name, follow
 * level, follow state, clinic, creation time and an integrity percentage. onBindViewHolder turns
 * the follow level letter and the follow state number into label text and a colour, then hooks a
 * click to onPoolItemClick. The click either routes to the client information screen or, for
 * entries with status 3, shows a toast instead. setData replaces the list reference and redraws
 * all rows.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.helper.TextMeasureHelper;
import com.melbeno.app.moudle.bean.pool.UserPoolBean;
import com.melbeno.app.utils.ToastUtil;

import java.util.ArrayList;

public class UserPoolAdapter extends RecyclerView.Adapter<UserPoolAdapter.ViewHolder> {

    /**
     * Held by reference and swapped by setData; both getItemCount and the click guard read its
     * current size.
     */
    private ArrayList<UserPoolBean.ContentBean.ResultListBean> data;
    private Context context;

    public UserPoolAdapter(ArrayList<UserPoolBean.ContentBean.ResultListBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    /**
     * Finds the eight row views once per inflated row so binding only assigns values.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView details_name;
        private final View details_views;
        private final TextView details_doctor_name;
        private final TextView details_state;
        private final TextView time_date_intention;
        private final TextView intention_clinic;
        private final TextView intention_type;
        private final TextView intention_type_schedule;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            details_name = itemView.findViewById(R.id.details_name);
            details_views = itemView.findViewById(R.id.details_views);
            details_doctor_name = itemView.findViewById(R.id.details_doctor_name);
            details_state = itemView.findViewById(R.id.details_state);
            time_date_intention = itemView.findViewById(R.id.time_date_intention);
            intention_clinic = itemView.findViewById(R.id.intention_clinic);
            intention_type = itemView.findViewById(R.id.intention_type);
            intention_type_schedule = itemView.findViewById(R.id.intention_type_schedule);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * notifyDataSetChanged redraws every row, so the item count and each bound row follow the new
     * list.
     */
    public void setData(ArrayList<UserPoolBean.ContentBean.ResultListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * The integrity label is built by string concatenation, which is why the lint warning about
     * concatenated setText is suppressed here.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextMeasureHelper.getInstance().fitViewToTextWidth(
                holder.details_name,
                holder.details_views,
                data.get(position).getPatientName()
        );

        holder.details_doctor_name.setText(data.get(position).getResourceName());
        // Letters A to D each get their own colour: A red, B yellow, C green, D blue. For example
        // "B" shows the letter "B" in yellow_FFBE0D. Any other letter falls to the default branch
        // and shows the placeholder in gray.
        if (data.get(position).getFollowLevel() != null) {
            switch (data.get(position).getFollowLevel()) {
                case "D":
                    holder.details_state.setText(data.get(position).getFollowLevel());
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.blue_366CF8));
                    break;
                case "C":
                    holder.details_state.setText(data.get(position).getFollowLevel());
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.green_1BCCA9));
                    break;
                case "B":
                    holder.details_state.setText(data.get(position).getFollowLevel());
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.yellow_FFBE0D));
                    break;
                case "A":
                    holder.details_state.setText(data.get(position).getFollowLevel());
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.red_FF7794));
                    break;
                default:
                    holder.details_state.setText("暂无");
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.gray_999999));
                    break;
            }
        } else {
            // A null level gets the same gray placeholder as an unknown letter, so the state view
            // always receives fresh text and colour.
            holder.details_state.setText("暂无");
            holder.details_state.setTextColor(context.getResources().getColor(R.color.gray_999999));
        }
        holder.intention_clinic.setText(data.get(position).getOrganizationName());
        holder.time_date_intention.setText(data.get(position).getCreatedGmtAt());
        // States 0 to 4 each map to one label and colour; for example state 3 gives the
        // return-visit label in blue_2D99FF. A state outside 0 to 4 matches no branch, so the view
        // keeps the text and colour it already had.
        if (data.get(position).getFollowState() == 0) {
            holder.intention_type.setText("待跟进");
            holder.intention_type.setTextColor(context.getResources().getColor(R.color.yellow_FF8F6D));
        } else if (data.get(position).getFollowState() == 3) {
            holder.intention_type.setText("回访跟进");
            holder.intention_type.setTextColor(context.getResources().getColor(R.color.blue_2D99FF));
        } else if (data.get(position).getFollowState() == 1) {
            holder.intention_type.setText("方案跟进");
            holder.intention_type.setTextColor(context.getResources().getColor(R.color.purple_826AF9));
        } else if (data.get(position).getFollowState() == 2) {
            holder.intention_type.setText("治疗跟进");
            holder.intention_type.setTextColor(context.getResources().getColor(R.color.green_2CD9C5));
        } else if (data.get(position).getFollowState() == 4) {
            holder.intention_type.setText("放弃跟进");
            holder.intention_type.setTextColor(context.getResources().getColor(R.color.gray_9A9A9A));
        }

        // The integrity value is appended between the prefix and a percent sign, so 80 shows as
        // the prefix followed by "80%".
        holder.intention_type_schedule.setText("信息" + data.get(position).getIntegrity() + "%");

        // The position captured here is the one the click handler checks against the list size.
        holder.itemView.setOnClickListener(v -> onPoolItemClick(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.task_details_adapter_adapter, parent, false);
        return new ViewHolder(view);
    }

    private void onPoolItemClick(int position, View v) {
        // Clicks for a position at or past the current size are ignored. For example, if a row was
        // bound at position 5 and the list is then replaced by one with 3 entries, a tap does
        // nothing.
        if (position < data.size()) {
            // Status 3 blocks navigation and only shows a toast. Every other status opens the
            // client screen with patientId and the entry's id as int extras.
            if (data.get(position).getStatus() != 3) {
                ARouter.getInstance().build("/jump/ClientInformationActivity")
                        .withInt("patientId", data.get(position).getPatientId())
                        .withInt("id", data.get(position).getId())
                        .navigation();
            } else {
                ToastUtil.showGlobalToast("已退回客户池");
            }

        }
    }
}
