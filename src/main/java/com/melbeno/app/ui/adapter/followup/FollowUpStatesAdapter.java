/*
 * Shows follow-up states as single-choice chips labelled from getName, with colours taken from
 * each entry's checked flag. A tap clears all flags and turns the tapped chip's label into a state
 * number for the listener registered through mySelectAll. It then checks the tapped entry and
 * redraws. The numbers 1 to 4 match the follow-state labels that UserPoolAdapter displays for the
 * same values.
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
import com.melbeno.app.moudle.bean.virtualbean.screen.FollowUpStatusBean;

import java.util.List;

public class FollowUpStatesAdapter extends RecyclerView.Adapter<FollowUpStatesAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared by reference, so the checked flags set on click persist in the caller's list.
     */
    private List<FollowUpStatusBean.StatusBean> data;

    public FollowUpStatesAdapter(Context context, List<FollowUpStatusBean.StatusBean> data) {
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
        // A checked entry is drawn with the blue shape and text colour; an unchecked one with the
        // gray shape and text colour.
        if (data.get(position).isChecked()) {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

        holder.texts_card.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(v -> onStateClick(position, holder, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_followup_level, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The holder is restyled at once, but the closing notifyDataSetChanged rebinds every row from
     * the flags anyway. Re-tapping the checked chip keeps it checked.
     */
    private void onStateClick(int position, @NonNull ViewHolder holder, View v) {
        if (!data.get(position).isChecked()) {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        // Each label maps to a fixed number: the plan label gives 1, treatment gives 2, return
        // visit gives 3 and abandon gives 4. Tapping the treatment chip, for example, sends 2. A
        // label outside these four sends nothing but still becomes the checked chip.
        if (data.get(position).getName().equals("方案跟进")) {
            selectAll.selectAll(1);
        } else if (data.get(position).getName().equals("治疗跟进")) {
            selectAll.selectAll(2);
        } else if (data.get(position).getName().equals("回访跟进")) {
            selectAll.selectAll(3);
        } else if (data.get(position).getName().equals("放弃跟进")) {
            selectAll.selectAll(4);
        }

        // The tapped entry is checked only after the clearing loop, leaving exactly one checked
        // entry.
        data.get(position).setChecked(true);
        notifyDataSetChanged();
    }

    /**
     * 刷新方法
     */
    public void setData(List<FollowUpStatusBean.StatusBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 一个接口，提供获取是否选中信息
     */
    public interface selectAll {
        void selectAll(Integer type);

    }

    /**
     * The listener must be set before any chip is tapped, since the click calls it without a
     * check.
     */
    public void mySelectAll(selectAll selectall) {
        this.selectAll = selectall;
    }

    private selectAll selectAll;


    /**
     * 一级传值
     */
    public void selectAll(Integer data) {
        selectAll.selectAll(data);
    }
}
