/*
 * Shows treatment options by name as toggleable cards, any number selectable at once.
 * onBindViewHolder paints each card from its bean's checked flag. A tap in onItemClick flips that
 * flag, repaints the card and refreshes every row. The selection is kept in the checked flags of
 * the beans passed to the constructor, so the caller's list reflects each tap. The public
 * selectAll method forwards a name to the listener set through mySelectAll, so mySelectAll must
 * run before it.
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

public class HaveTreatmentAdapter extends RecyclerView.Adapter<HaveTreatmentAdapter.ViewHolder> {

    //创建接口
    public interface selectAll {
        /**
         * Receives a single name string.
         */
        void selectAll(String name);
    }

    //初始化接口变量
    private selectAll selectAll;

    //向外提供的接口
    public void mySelectAll(selectAll myselectAll) {
        selectAll = myselectAll;
    }
    //向外提供的接口

    public void selectAll(String name) {
        // Throws if called before mySelectAll has set the listener.
        selectAll.selectAll(name);
    }

    private Context context;
    private List<VirtualScreen.ContentBean.YetCureBean> data;

    public HaveTreatmentAdapter(Context context, List<VirtualScreen.ContentBean.YetCureBean> data) {
        this.context = context;
        // The list is kept by reference, so taps write checked flags into the caller's beans.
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
        // Checked cards get the blue drawable and text and the rest the gray ones, the same pair
        // onItemClick uses.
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
        // Flips the state: an unchecked card becomes checked and a checked one becomes unchecked.
        if (!data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            data.get(position).setChecked(true);
        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
            data.get(position).setChecked(false);
        }
        // Rebinds every row so all cards match their beans' flags.
        notifyDataSetChanged();
    }
}
