/*
 * Renders a history of follow-up entries, one row per item. The date and creator name are always
 * shown, and up to five more lines are optional: follow state, follow type, follow level, pending
 * treatment and remarks. Each optional line is set to VISIBLE only when its field has a usable
 * value and to GONE otherwise, so each row takes only the space its record needs. Labels are drawn
 * in a lighter gray and values in a darker one, built either with Html.fromHtml font tags or with
 * SpanUtils colored spans.
 */
package com.melbeno.app.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.pool.FollowUpHistoryData;
import com.blankj.utilcode.util.SpanUtils;

import java.util.ArrayList;

public class FollowUpHistoryAdapter extends RecyclerView.Adapter<FollowUpHistoryAdapter.ViewHoplder> {
    private final Context context;
    /**
     * Held by reference from the constructor; every bind reads it directly.
     */
    private final ArrayList<FollowUpHistoryData.ContentBean.ResultListBean> msg;

    public FollowUpHistoryAdapter(Context context, ArrayList<FollowUpHistoryData.ContentBean.ResultListBean> msg) {
        this.context = context;
        this.msg = msg;
    }

    @Override
    public int getItemCount() {
        return msg.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoplder holder, int position) {
        holder.item_history_date.setText(msg.get(position).getCreatedGmtAt());
        holder.item_history_name.setText(msg.get(position).getCreateName());
        // The state is a boxed number compared with int literals, so null is checked before any
        // comparison. Values outside 1 to 4 also hide the line.
        if (msg.get(position).getFollowState() != null) {
            // Visibility is set on every bind in both directions because a recycled row may have
            // had this line hidden by an earlier record.
            holder.item_history_follow_up_status.setVisibility(View.VISIBLE);
            if (msg.get(position).getFollowState() == 3){
                holder.item_history_follow_up_status.setText(Html.fromHtml("<font color='#9A9A9A'>跟进状态：</font>" + "<font color='#666666'>回访跟进</font>"));
            }else if (msg.get(position).getFollowState() == 1){
                holder.item_history_follow_up_status.setText(Html.fromHtml("<font color='#9A9A9A'>跟进状态：</font>" + "<font color='#666666'>方案跟进</font>"));
            }else if (msg.get(position).getFollowState() == 2){
                holder.item_history_follow_up_status.setText(Html.fromHtml("<font color='#9A9A9A'>跟进状态：</font>" + "<font color='#666666'>治疗跟进</font>"));
            }else if (msg.get(position).getFollowState() == 4){
                holder.item_history_follow_up_status.setText(Html.fromHtml("<font color='#9A9A9A'>跟进状态：</font>" + "<font color='#666666'>放弃跟进</font>"));
            }else {
                holder.item_history_follow_up_status.setVisibility(View.GONE);
            }
        } else {
            holder.item_history_follow_up_status.setVisibility(View.GONE);
        }
        // The type is shown as its raw text in the value color; a null or empty type hides the
        // line.
        if (msg.get(position).getFollowType() != null && !msg.get(position).getFollowType().equals("")) {
            holder.item_history_follow_up_type.setVisibility(View.VISIBLE);
            holder.item_history_follow_up_type.setText(Html.fromHtml("<font color='#9A9A9A'>跟进类型：</font>" + "<font color='#666666'>" + msg.get(position).getFollowType() + "</font>"));
        } else {
            holder.item_history_follow_up_type.setVisibility(View.GONE);
        }
        if (msg.get(position).getFollowLevel() != null) {
            holder.item_history_follow_up_level.setVisibility(View.VISIBLE);
            // Levels are tested with contains in the order A, B, C, D, so the first letter found
            // in that order wins: a level of B级 shows a yellow B, and AB shows A. Only the matched
            // letter is displayed. A level containing none of the four letters hides the line.
            if (msg.get(position).getFollowLevel().contains("A")){
                SpanUtils.with(holder.item_history_follow_up_level)
                        .append("跟进级别：")
                        .setForegroundColor(context.getResources().getColor(R.color.gray_9A9A9A))
                        .append("A")
                        .setForegroundColor(context.getResources().getColor(R.color.red_FF7894))
                        .create();
            }else if (msg.get(position).getFollowLevel().contains("B")){
                SpanUtils.with(holder.item_history_follow_up_level)
                        .append("跟进级别：")
                        .setForegroundColor(context.getResources().getColor(R.color.gray_9A9A9A))
                        .append("B")
                        .setForegroundColor(context.getResources().getColor(R.color.yellow_FFBE0D))
                        .create();
            }else if (msg.get(position).getFollowLevel().contains("C")){
                SpanUtils.with(holder.item_history_follow_up_level)
                        .append("跟进级别：")
                        .setForegroundColor(context.getResources().getColor(R.color.gray_9A9A9A))
                        .append("C")
                        .setForegroundColor(context.getResources().getColor(R.color.green_1CCCAA))
                        .create();
            }else if (msg.get(position).getFollowLevel().contains("D")){
                SpanUtils.with(holder.item_history_follow_up_level)
                        .append("跟进级别：")
                        .setForegroundColor(context.getResources().getColor(R.color.gray_9A9A9A))
                        .append("D")
                        .setForegroundColor(context.getResources().getColor(R.color.blue_366CF8))
                        .create();
            }else {
                holder.item_history_follow_up_level.setVisibility(View.GONE);
            }
        } else {
            holder.item_history_follow_up_level.setVisibility(View.GONE);
        }
        // A null or empty pending-treatment value hides the line; otherwise the label is shown in
        // gray_9A9A9A followed by the value in gray_666666.
        if (msg.get(position).getCureWait() == null || msg.get(position).getCureWait().equals("")){
            holder.await_treat.setVisibility(View.GONE);
        }else {
            holder.await_treat.setVisibility(View.VISIBLE);
            SpanUtils.with(holder.await_treat)
                    .append("待做治疗：")
                    .setForegroundColor(context.getResources().getColor(R.color.gray_9A9A9A))
                    .append(msg.get(position).getCureWait())
                    .setForegroundColor(context.getResources().getColor(R.color.gray_666666))
                    .create();
        }
        // Remarks follow the same rule: null or empty hides the line, and any other text is shown
        // after the gray label.
        if (msg.get(position).getRemarks() == null || msg.get(position).getRemarks().equals("")) {
            holder.item_history_remake.setVisibility(View.GONE);
        } else {
            holder.item_history_remake.setVisibility(View.VISIBLE);
            SpanUtils.with(holder.item_history_remake)
                    .append("备注：")
                    .setForegroundColor(context.getResources().getColor(R.color.gray_9A9A9A))
                    .append(msg.get(position).getRemarks())
                    .setForegroundColor(context.getResources().getColor(R.color.gray_666666))
                    .create();
        }
    }

    @NonNull
    @Override
    public ViewHoplder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.follow_up_history_adapter, parent, false);
        return new ViewHoplder(view);
    }

    /**
     * Caches the seven text views of a history row so binds do not repeat the lookups.
     */
    public static class ViewHoplder extends RecyclerView.ViewHolder {
        private final TextView item_history_follow_up_type;
        private final TextView item_history_date;
        private final TextView await_treat;
        private final TextView item_history_name;
        private final TextView item_history_follow_up_status;
        private final TextView item_history_follow_up_level;
        private final TextView item_history_remake;

        public ViewHoplder(@NonNull View itemView) {
            super(itemView);
            item_history_date = itemView.findViewById(R.id.item_history_date);
            item_history_name = itemView.findViewById(R.id.item_history_name);
            item_history_follow_up_status = itemView.findViewById(R.id.item_history_follow_up_status);
            item_history_follow_up_level = itemView.findViewById(R.id.item_history_follow_up_level);
            item_history_follow_up_type = itemView.findViewById(R.id.item_history_follow_up_type);
            await_treat = itemView.findViewById(R.id.await_treat);
            item_history_remake = itemView.findViewById(R.id.item_history_remake);
        }
    }
}
