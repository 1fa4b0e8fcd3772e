/*
 * Binds a list of complaint follow-up records into RecyclerView rows laid out as a timeline.
 * onCreateViewHolder inflates each row, and ViewHolder caches its views. onBindViewHolder labels
 * each record by its follow type, hides the connector line on the last row, restyles the first two
 * rows and fills in the user name, date and content. A layout-change listener on the content text
 * calls adjustFollowupHeight, so the row container's height follows the measured height of that
 * text.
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
import com.melbeno.app.moudle.bean.ComplainData;
import com.melbeno.app.utils.DensityUtils;

import java.util.ArrayList;

public class ComplainFollowUpAdapter extends RecyclerView.Adapter<ComplainFollowUpAdapter.ViewHolder> {
    private final Context context;
    /**
     * Held by reference from the constructor, never copied; getItemCount and every bind read this
     * list directly.
     */
    private final ArrayList<ComplainData.ContentBean.ComplainFollowRecordsDtoBean> data;
    public ComplainFollowUpAdapter(Context context, ArrayList<ComplainData.ContentBean.ComplainFollowRecordsDtoBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Every follow type passes through here with the same gray circle and gray text, so rows
     * differ only by label text until the position 0 and position 1 branches below restyle them.
     */
    private void setBG(View overView, TextView showColor, String showText){
        overView.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_5_circle));
        showColor.setTextColor(context.getResources().getColor(R.color.gray_999999));
        showColor.setText(showText);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener runs after record_content has been laid out, when its final height is
        // known; that height depends on the text set at the end of this method, so it cannot be
        // read during the bind itself.
        holder.record_content.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            adjustFollowupHeight(holder,v,left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
        });
        // Only the last row hides the connector below its marker. With 3 records, position 2 hides
        // it and positions 0 and 1 show it; the else branch is needed because recycled rows may
        // arrive hidden.
        if (position == data.size() - 1){
            holder.long_string.setVisibility(View.GONE);
        }else {
            holder.long_string.setVisibility(View.VISIBLE);
        }
        // Follow types 1 to 6 each get their own label; any other value, including null-free
        // unknown codes, falls through to the fallback label.
        if (data.get(position).getFollowType() == 1){
            setBG(holder.circle_color,holder.schedule_show,"跟进");
        }else if (data.get(position).getFollowType() == 2){
            setBG(holder.circle_color,holder.schedule_show,"转交");
        }else if (data.get(position).getFollowType() == 3){
            setBG(holder.circle_color,holder.schedule_show,"暂停");
        }else if (data.get(position).getFollowType() == 4){
            setBG(holder.circle_color,holder.schedule_show,"完成");
        }else if (data.get(position).getFollowType() == 5){
            setBG(holder.circle_color,holder.schedule_show,"关联");
        }else if (data.get(position).getFollowType() == 6){
            setBG(holder.circle_color,holder.schedule_show,"编辑");
        }else {
            setBG(holder.circle_color,holder.schedule_show,"暂无");
        }
        // The first row overrides the gray style from setBG: its marker, label text and connector
        // line are all set to blue.
        if (position == 0){
            holder.circle_color.setBackground(context.getResources().getDrawable(R.drawable.shape_blue_5_circle));
            holder.schedule_show.setTextColor(context.getResources().getColor(R.color.blue_538DF8));
            holder.long_string.setBackground(context.getResources().getDrawable(R.color.blue_538DF8));
        }
        // For the second row, title_view is colored blue and the marker is set to the gray circle.
        if (position == 1){
            holder.title_view.setBackground(context.getResources().getDrawable(R.color.blue_538DF8));
            holder.circle_color.setBackground(context.getResources().getDrawable(R.drawable.shape_gray_5_circle));
        }
        holder.doctor_name.setText(data.get(position).getFollowUserName());
        holder.follow_up_data_time.setText(data.get(position).getFollowDate());
        // A null or empty content string shows the fallback label rather than an empty text view.
        if (data.get(position).getFollowContent() == null || data.get(position).getFollowContent().equals("")){
            holder.record_content.setText("暂无");
        }else {
            holder.record_content.setText(data.get(position).getFollowContent());
        }
    }
    // Keeps the item container as tall as the record text plus a fixed 38dp margin
    private void adjustFollowupHeight(@NonNull ViewHolder holder, View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The height is recomputed from record_content's current height each time the listener
        // fires. For example, if dp2px returns 114 for 38dp and the text is 120px tall, the
        // container is set to 234px.
        ViewGroup.LayoutParams layoutParams = holder.followupHeight.getLayoutParams();
        int defaultHeight = DensityUtils.dp2px(context, 38.0F);
        layoutParams.height = defaultHeight + holder.record_content.getHeight();
        // Setting the params back is what makes the view pick up the changed height; changing the
        // height field alone does not trigger a new layout.
        holder.followupHeight.setLayoutParams(layoutParams);
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets layout params from the RecyclerView, with
        // attachToRoot false because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_complain_followup_layout,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each row view once at creation so binds can reuse the references.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View circle_color;
        private final View title_view;
        private final View long_string;
        private final TextView schedule_show;
        private final TextView doctor_name;
        private final TextView follow_up_data_time;
        private final TextView record_content;
        private final LinearLayout followupHeight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            circle_color = itemView.findViewById(R.id.circle_color);
            title_view = itemView.findViewById(R.id.title_view);
            long_string = itemView.findViewById(R.id.long_string);
            schedule_show = itemView.findViewById(R.id.schedule_show);
            doctor_name = itemView.findViewById(R.id.doctor_name);
            follow_up_data_time = itemView.findViewById(R.id.follow_up_data_time);
            record_content = itemView.findViewById(R.id.record_content);
            followupHeight = itemView.findViewById(R.id.followupHeight);
        }
    }
}
