/*
 * Shows treatment options as a multi-select grid of text chips. Each tap flips the item's checked
 * flag, repaints the chips and tells a registered listener the item's text, position and new
 * state. setData lets the caller swap in a new list and redraw, and the checked flags stored on
 * the beans decide each chip's look on every bind.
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
import com.melbeno.app.moudle.bean.screen.ScreenData;

import java.util.List;

public class WaitingTreatmentAdapter extends RecyclerView.Adapter<WaitingTreatmentAdapter.ViewHolder> {

    private Context context;
    private List<ScreenData.ContentBean> data;
    /**
     * Registered through mySelectAll and used without a null check by the click handler and by
     * selectAll, so it has to be set before the first tap.
     */
    private selectAll selectAll;

    public interface selectAll {
        public void selectAll(String ItemName, int position, boolean isChecked);
    }

    public WaitingTreatmentAdapter(Context context, List<ScreenData.ContentBean> data) {
        this.context = context;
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

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    public void selectAll(String itemName, int position, boolean isCheck) {
        this.selectAll.selectAll(itemName, position, isCheck);
    }

    /**
     * Swaps the list reference rather than copying it, then redraws every row. Later toggles write
     * into the beans of the new list.
     */
    public void setData(List<ScreenData.ContentBean> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // Both branches set the background and the text color because a recycled view may still
        // carry another item's style.
        if (data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        // The label is the bean's value, which the click handler later reads back from the
        // TextView to report.
        holder.text_card.setText(data.get(position).getVal());
        holder.itemView.setOnClickListener((v -> {
            // Toggles the flag of the item at the bind-time position. For example, tapping a
            // checked chip greys it, clears the flag and reports false.
            if (!data.get(position).isChecked()) {
                holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
                holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
                data.get(position).setChecked(true);
                selectAll.selectAll(holder.text_card.getText().toString(), position, true);
            } else {
                holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
                holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
                data.get(position).setChecked(false);
                selectAll.selectAll(holder.text_card.getText().toString(), position, false);
            }
            notifyDataSetChanged();
        }));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.see_doctor_scope_adapter, parent, false);
        return new ViewHolder(view);
    }
}
