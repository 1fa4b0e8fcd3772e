/*
 * Shows each category from a list of content beans as a tab-like row, and after any click exactly
 * one row is marked as selected. onBindViewHolder paints each row from its bean's checked flag. A
 * click goes through onItemClick, which clears every flag, sets the clicked one, reports the row's
 * position and category name to the registered selectAll listener, then redraws the whole list.
 * The checked flags live on the beans themselves, so the list passed in is state shared with the
 * caller. mySelectAll must be called before the first click, because the listener field is used
 * without a null check.
 */
package com.melbeno.app.ui.adapter.mainSuit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData;

import java.util.List;

public class MainSuitAdapter extends RecyclerView.Adapter<MainSuitAdapter.ViewHolder> {

    //创建接口
    public interface selectAll {
        /**
         * Receives the index of the clicked row and the category name shown on it.
         */
        void selectAll(int position, String categoryName);
    }

    //初始化接口变量
    private selectAll selectAll;

    //向外提供的接口
    public void mySelectAll(selectAll myselectAll) {
        selectAll = myselectAll;
    }
    //向外提供的接口

    public void selectAll(int position, String categoryName) {
        // Forwards straight to the registered listener, so mySelectAll must have run first.
        selectAll.selectAll(position, categoryName);
    }

    private Context context;

    private List<MainSuitData.ContentBean> data;

    public MainSuitAdapter(Context context, List<MainSuitData.ContentBean> data) {
        this.context = context;
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout select_main_suit_title;
        private TextView tv_main_suit_title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            select_main_suit_title = itemView.findViewById(R.id.select_main_suit_title);
            tv_main_suit_title = itemView.findViewById(R.id.tv_main_suit_title);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and a null list would throw here.
        return data.size();
    }

    public void setData(List<MainSuitData.ContentBean> data) {
        // The list is stored by reference, and onItemClick later writes checked flags into the
        // caller's beans.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Checked rows get the white drawable with blue text and all others the light gray
        // drawable with gray text; onItemClick reuses the same pair for the clicked row.
        if (data.get(position).isChecked()) {
            holder.select_main_suit_title.setBackground(context.getResources().getDrawable(R.drawable.shape_white_4_4_0_0));
            holder.tv_main_suit_title.setTextColor(context.getResources().getColor(R.color.blue_548EF8));
        } else {
            holder.select_main_suit_title.setBackground(context.getResources().getDrawable(R.drawable.shape_eeeeee_4_4_0_0));
            holder.tv_main_suit_title.setTextColor(context.getResources().getColor(R.color.gray_666666));

        }
        holder.tv_main_suit_title.setText(data.get(position).getCategoryName());
        // The listener is re-created on every bind, so it carries the position this holder was
        // last bound to.
        holder.select_main_suit_title.setOnClickListener(view -> onItemClick(holder, position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_show_main_suit_title_layout, parent, false);
        return new ViewHolder(view);
    }

    private void onItemClick(@NonNull ViewHolder holder, int position, View view) {

        // The clicked row is painted at once; the other rows are repainted by the
        // notifyDataSetChanged at the end.
        holder.select_main_suit_title.setBackground(context.getResources().getDrawable(R.drawable.shape_white_4_4_0_0));
        holder.tv_main_suit_title.setTextColor(context.getResources().getColor(R.color.blue_548EF8));

        // Clearing every flag before setting the clicked one keeps the selection single: with rows
        // 0 and 2 checked, clicking row 1 leaves only row 1 checked.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setChecked(false);
        }
        data.get(position).setChecked(true);

        // The listener is told before the redraw, with the name read from the bean at that
        // position.
        selectAll.selectAll(position, data.get(position).getCategoryName());
        notifyDataSetChanged();
    }
}
