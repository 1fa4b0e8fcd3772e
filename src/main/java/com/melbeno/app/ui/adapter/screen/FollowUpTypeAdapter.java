/*
 * Shows follow-up type options as toggleable cards labelled from each bean's val, any number
 * selectable, using its own layout and text id. Binding paints each card from the bean's checked
 * flag. A tap in onItemClick flips the flag, repaints the card, reports the bean's val, position
 * and new state to the selectAll listener, and refreshes all rows. The checked flags live on the
 * beans of the list passed in through the constructor or setData. The listener must be registered
 * with mySelectAll before the first tap.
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

public class FollowUpTypeAdapter extends RecyclerView.Adapter<FollowUpTypeAdapter.ViewHolder> {

    //创建接口
    public interface selectAll {
        /**
         * Receives the bean's val, its row index, and true if the card is now selected or false if
         * now cleared.
         */
        void selectAll(String val, int position, boolean isChecked);
    }

    //初始化接口变量
    private selectAll selectAll;

    //向外提供的接口
    public void mySelectAll(selectAll myselectAll) {
        selectAll = myselectAll;
    }
    //向外提供的接口

    public void selectAll(String val, int position, boolean isChecked) {
        // Forwards to the listener set by mySelectAll.
        selectAll.selectAll(val, position, isChecked);
    }

    private Context context;
    private List<ScreenData.ContentBean> data;

    public FollowUpTypeAdapter(Context context, List<ScreenData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView text_card;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This holder looks up text_cards rather than text_card, so the id must exist in the
            // layout inflated in onCreateViewHolder.
            text_card = itemView.findViewById(R.id.text_cards);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<ScreenData.ContentBean> data) {
        // Stored by reference; taps write checked flags into these beans.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Same two styles used by onItemClick: blue when checked, gray otherwise.
        if (data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        holder.text_card.setText(data.get(position).getVal());
        // The whole row is clickable, and the lambda keeps this bind's position.
        holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates see_doctor_scope_adapters, which must contain the text_cards view the holder
        // looks up.
        View view = LayoutInflater.from(context).inflate(R.layout.see_doctor_scope_adapters, parent, false);
        return new ViewHolder(view);
    }

    private void onItemClick(int position, @NonNull ViewHolder holder, View view) {
        if (!data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            data.get(position).setChecked(true);

            // The value comes from the bean rather than the TextView; both hold the same string
            // after a bind.
            selectAll.selectAll(data.get(position).getVal(), position, true);
        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
            data.get(position).setChecked(false);

            selectAll.selectAll(data.get(position).getVal(), position, false);
        }
        // Rebinds every row so each card matches its bean's flag.
        notifyDataSetChanged();
    }
}
