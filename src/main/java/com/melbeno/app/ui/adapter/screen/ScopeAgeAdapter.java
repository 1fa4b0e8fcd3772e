/*
 * Shows age options as a multi-select grid of text chips, where each tap flips the item's checked
 * flag and reports the change to a registered listener. The checked flag lives on the bean objects
 * in the list passed in, so the caller's list sees every toggle. Bind paints each chip from that
 * flag, and the click handler then repaints all rows.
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

public class ScopeAgeAdapter extends RecyclerView.Adapter<ScopeAgeAdapter.ViewHolder> {

    private Context context;
    private List<VirtualScreen.ContentBean.AgeBean> data;
    /**
     * Set through mySelectAll. It is called without a null check, so it must be registered before
     * the first tap.
     */
    private selectAll selectAll;

    public interface selectAll {
        public void selectAll(String ItemName, int position, boolean isChecked);
    }

    public ScopeAgeAdapter(Context context, List<VirtualScreen.ContentBean.AgeBean> data) {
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

    /**
     * Forwards straight to the registered listener, so it has the same need for mySelectAll to
     * have run first.
     */
    public void selectAll(String itemName, int position, boolean isCheck) {
        this.selectAll.selectAll(itemName, position, isCheck);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // A blue shape and blue text mark a checked item, and grey marks an unchecked one. Both
        // branches are needed because recycled views keep the last style they were given.
        if (data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        holder.text_card.setText(data.get(position).getName());
        // The handler captures the position given at bind time and toggles that item. For example,
        // an unchecked item becomes checked and the listener gets its name, that position and
        // true.
        holder.itemView.setOnClickListener((v -> {
            if (!data.get(position).isChecked()) {
                holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
                holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
                data.get(position).setChecked(true);
                selectAll.selectAll(data.get(position).getName(), position, true);
            } else {
                holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
                holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
                data.get(position).setChecked(false);
                selectAll.selectAll(data.get(position).getName(), position, false);
            }
            // Rebinds every visible row so all chips are redrawn from their current flags.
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
