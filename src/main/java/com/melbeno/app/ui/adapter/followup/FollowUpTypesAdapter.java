/*
 * Shows follow-up types as single-choice chips inflated from the status row layout, labelled from
 * getVal and coloured by each entry's checked flag. A tap clears every flag, checks the tapped
 * entry, and sends its getVal to the listener registered through mySelectAll. It then redraws
 * every row. That listener has to be in place before the first tap.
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

public class FollowUpTypesAdapter extends RecyclerView.Adapter<FollowUpTypesAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared by reference, so the checked flags written on click stay in the caller's list.
     */
    private List<ScreenData.ContentBean> data;

    public FollowUpTypesAdapter(Context context, List<ScreenData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * This row layout names its text view texts_cards, unlike the level and state chips.
         */
        private TextView texts_cards;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            texts_cards = itemView.findViewById(R.id.texts_cards);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A checked entry gets the blue shape and text colour; an unchecked one gets the gray
        // pair.
        if (data.get(position).isChecked()) {
            holder.texts_cards.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_cards.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.texts_cards.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_cards.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

        holder.texts_cards.setText(data.get(position).getVal());
        holder.itemView.setOnClickListener(v -> onTypeClick(position, holder, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_followup_status, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The immediate restyle is overwritten by the rebind that notifyDataSetChanged triggers, which
     * draws every chip from its flag. Tapping the checked chip leaves it checked and reports it
     * again.
     */
    private void onTypeClick(int position, @NonNull ViewHolder holder, View v) {
        if (!data.get(position).isChecked()) {
            holder.texts_cards.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_cards.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.texts_cards.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_cards.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        data.get(position).setChecked(true);
        // The value sent comes from the data entry, not the view. With entries [X, Y] and X
        // checked, tapping Y clears both flags, checks Y and sends Y's value.
        selectAll.selectAll(data.get(position).getVal());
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
        void selectAll(String type);

    }

    /**
     * Stores the listener called on each chip tap and by the public selectAll.
     */
    public void mySelectAll(selectAll selectall) {
        this.selectAll = selectall;
    }

    private selectAll selectAll;


    /**
     * 一级传值
     */
    public void selectAll(String data) {
        selectAll.selectAll(data);
    }
}
