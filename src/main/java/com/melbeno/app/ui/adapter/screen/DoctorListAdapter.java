/*
 * Lists resources by name as toggleable cards, any number of which may be selected at once.
 * onBindViewHolder paints each card from its bean's checked flag. A tap runs onItemClick, which
 * flips that flag, repaints the card, reports the resource name, position and id to the selectAll
 * listener when an id is present, and then refreshes all rows. Selection state is kept on the
 * beans in the list passed to the constructor. The listener has to be registered through
 * mySelectAll before a tap on a card with an id.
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
import com.melbeno.app.moudle.bean.pool.UserPoolBean;

import java.util.List;

public class DoctorListAdapter extends RecyclerView.Adapter<DoctorListAdapter.ViewHolder> {

    //创建接口
    public interface selectAll {
        /**
         * Gets the tapped resource's name, its row index and its id; no checked state is passed
         * with them.
         */
        void selectAll(String deptName, int position, int id);
    }

    //初始化接口变量
    private selectAll selectAll;

    //向外提供的接口
    public void mySelectAll(selectAll myselectAll) {
        selectAll = myselectAll;
    }
    //向外提供的接口

    public void selectAll(String deptName, int position, int id) {
        // Forwards to the listener set by mySelectAll.
        selectAll.selectAll(deptName, position, id);
    }

    private Context context;
    private List<UserPoolBean.DataBean> data;

    public DoctorListAdapter(Context context, List<UserPoolBean.DataBean> data) {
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.see_doctor_scope_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selected cards use the blue drawable and blue text, unselected ones the light gray
        // drawable and gray text.
        if (data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
        }
        holder.text_card.setText(data.get(position).getResourceName());
        // The listener is set on the whole row view, and the lambda keeps this bind's position.
        holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));
    }

    private void onItemClick(int position, @NonNull ViewHolder holder, View view) {

        // The flag is flipped, so a second tap on the same card deselects it.
        if (!data.get(position).isChecked()) {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_548ef8_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
            data.get(position).setChecked(true);
        } else {
            holder.text_card.setBackground(context.getResources().getDrawable(R.drawable.shape_efefef_5));
            holder.text_card.setTextColor(context.getResources().getColor(R.color.gray_666666));
            data.get(position).setChecked(false);
        }
        // A null id means no callback, though the flag and colours still change; getResourceId
        // returns a boxed value, and checking it first keeps the unboxing into the int parameter
        // from throwing.
        if (data.get(position).getResourceId() != null) {
            selectAll.selectAll(data.get(position).getResourceName(), position, data.get(position).getResourceId());
        }
        // The full refresh rebinds every row from the flags, painting this card the same way as
        // the step above.
        notifyDataSetChanged();
    }
}
