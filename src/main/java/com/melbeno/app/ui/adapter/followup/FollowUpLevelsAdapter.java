/*
 * Shows follow-up levels as single-choice chips: each chip's colours come from its entry's checked
 * flag, and its text comes from getVal. A tap clears every entry's flag, sets the tapped one,
 * passes the chip's text to the listener registered with mySelectAll, and redraws the list. That
 * listener must be registered before the first tap, because the click calls it directly.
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

public class FollowUpLevelsAdapter extends RecyclerView.Adapter<FollowUpLevelsAdapter.ViewHolder> {

    private Context context;
    /**
     * The list is shared by reference, so the checked flags written by clicks are visible to
     * whoever passed it in.
     */
    private List<ScreenData.ContentBean> data;

    public FollowUpLevelsAdapter(Context context, List<ScreenData.ContentBean> data) {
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
        // A checked entry gets the blue shape and blue text; an unchecked entry gets the gray
        // shape and gray text.
        if (data.get(position).isChecked()) {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.texts_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.texts_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }

        holder.texts_card.setText(data.get(position).getVal());
        holder.itemView.setOnClickListener(v -> onLevelClick(position, holder, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_followup_level, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The restyle of this holder is immediate feedback only, since notifyDataSetChanged at the end
     * rebinds every row from the flags. A tap on an already-checked chip still leaves it checked
     * and reports it again. For example, with items [A, B] and A checked, tapping B clears both
     * flags, checks B and reports B's text.
     */
    private void onLevelClick(int position, @NonNull ViewHolder holder, View v) {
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
        data.get(position).setChecked(true);
        // The text read back from the view is the getVal value that onBindViewHolder set.
        selectAll.selectAll(holder.texts_card.getText().toString());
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
     * Stores the listener that both the chip click and the public selectAll method call.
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
