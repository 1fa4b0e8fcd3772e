/*
 * Shows follow-up status options as toggleable cards, several selectable at once, and turns a
 * tapped card's name into a numeric status code for the selectAll listener. onBindViewHolder
 * paints a card from its bean's checked flag and name. onItemClick flips that flag and repaints
 * the card. It then matches the name against five fixed labels to pick a code from 0 to 4, reports
 * the code, position and new state, and refreshes every row. Selection lives in the beans of the
 * list passed to the constructor, and mySelectAll must be registered before a tap on a card whose
 * name matches a label.
 */
package com.melbeno.app.ui.adapter.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.virtualbean.screen.VirtualScreen;

import java.util.List;

public class FollowUpStateAdapter extends RecyclerView.Adapter<FollowUpStateAdapter.ViewHolder> {

    //创建接口
    public interface selectAll {
        /**
         * code is the status number chosen from the card's name; isChecked is the state after the
         * tap.
         */
        void selectAll(Integer code, int position, boolean isChecked);
    }

    //初始化接口变量
    private selectAll selectAll;

    //向外提供的接口
    public void mySelectAll(selectAll myselectAll) {
        selectAll = myselectAll;
    }
    //向外提供的接口

    public void selectAll(Integer code, int position, boolean isChecked) {
        // Forwards to the listener set by mySelectAll.
        selectAll.selectAll(code, position, isChecked);
    }

    private Context context;
    private List<VirtualScreen.ContentBean.StatusBean> data;

    public FollowUpStateAdapter(Context context, List<VirtualScreen.ContentBean.StatusBean> data) {
        this.context = context;
        // The list is kept by reference; onItemClick writes the flags into these beans.
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text_card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_card = itemView.findViewById(R.id.text_card);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Checked cards get the blue drawable and text and the rest the gray ones, matching
        // onItemClick.
        if (data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        holder.text_card.setText(data.get(position).getName());
        // The whole row is clickable, and the lambda keeps the position from this bind.
        holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.see_doctor_scope_adapter, parent, false);
        return new ViewHolder(view);
    }


    private void onItemClick(int position, @NonNull ViewHolder holder, View view) {
        // When selecting, the flag is set first and the code is then sent with true.
        if (!data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            data.get(position).setChecked(true);

            // The five labels map in order to codes 0, 1, 2, 3 and 4, so a card carrying the
            // second label sends 1. A name matching none of them sends no callback, yet the card
            // still toggles. getName must not be null here, since equals is called on it.
            if (data.get(position).getName().equals("待跟进")) {
                selectAll.selectAll(0, position, true);
            } else if (data.get(position).getName().equals("方案跟进")) {
                selectAll.selectAll(1, position, true);
            } else if (data.get(position).getName().equals("治疗跟进")) {
                selectAll.selectAll(2, position, true);
            } else if (data.get(position).getName().equals("回访跟进")) {
                selectAll.selectAll(3, position, true);
            } else if (data.get(position).getName().equals("放弃跟进")) {
                selectAll.selectAll(4, position, true);
            }
        } else {
            // When deselecting, the flag is cleared before the code is sent with false.
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
            data.get(position).setChecked(false);

            // Same mapping as the selecting branch, so a card reports the same code whether it is
            // turned on or off.
            if (data.get(position).getName().equals("待跟进")) {
                selectAll.selectAll(0, position, false);
            } else if (data.get(position).getName().equals("方案跟进")) {
                selectAll.selectAll(1, position, false);
            } else if (data.get(position).getName().equals("治疗跟进")) {
                selectAll.selectAll(2, position, false);
            } else if (data.get(position).getName().equals("回访跟进")) {
                selectAll.selectAll(3, position, false);
            } else if (data.get(position).getName().equals("放弃跟进")) {
                selectAll.selectAll(4, position, false);
            }
        }
        // Rebinds every row from the flags.
        notifyDataSetChanged();
    }
}
