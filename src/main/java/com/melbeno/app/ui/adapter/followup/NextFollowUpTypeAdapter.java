/*
 * Shows next follow-up types as multi-select chips. Unlike the single-choice chip adapters, a tap
 * flips only the tapped entry's checked flag. Each tap reports the chip text, its position and the
 * new checked state to the listener registered through mySelectAll, then redraws. The caller can
 * use those three values to keep its own selection in step.
 */
package com.melbeno.app.ui.adapter.followup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.screen.ScreenData;

import java.util.List;

public class NextFollowUpTypeAdapter extends RecyclerView.Adapter<NextFollowUpTypeAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared by reference, so each chip's checked flag stays in the caller's list between taps.
     */
    private List<ScreenData.ContentBean> data;

    public NextFollowUpTypeAdapter(Context context, List<ScreenData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView texts_card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            texts_card = itemView.findViewById(R.id.texts_card);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Colours follow each entry's flag, so several chips can show as checked at once.
        if (data.get(position).isChecked()) {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

        holder.texts_card.setText(data.get(position).getVal());
        holder.itemView.setOnClickListener(v -> onNextTypeClick(position, holder, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_followup_level, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each tap toggles only this entry; no loop clears the others. For example, tapping an
     * unchecked chip at index 2 checks it and reports (text, 2, true), and tapping it again
     * unchecks it and reports (text, 2, false).
     */
    private void onNextTypeClick(int position, @NonNull ViewHolder holder, View v) {
        if (!data.get(position).isChecked()) {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            data.get(position).setChecked(true);
            selectAll.selectAll(holder.texts_card.getText().toString(), position, true);
        } else {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
            data.get(position).setChecked(false);
            selectAll.selectAll(holder.texts_card.getText().toString(), position, false);
        }

        // Rebinding every row keeps all chips in step with their flags after the toggle.
        notifyDataSetChanged();
    }

    /**
     * 刷新方法
     */
    public void setData(List<ScreenData.ContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 一个接口，提供获取是否选中信息
     */
    public interface selectAll {
        void selectAll(String type, int position, boolean ischeck);
    }

    /**
     * The listener must be set before a chip is tapped, since both toggle branches call it
     * directly.
     */
    public void mySelectAll(selectAll selectall) {
        this.selectAll = selectall;
    }

    private selectAll selectAll;


    /**
     * 一级传值
     */
    public void selectAll(String type, int position, boolean ischeck) {
        selectAll.selectAll(type, position, ischeck);
    }
}
