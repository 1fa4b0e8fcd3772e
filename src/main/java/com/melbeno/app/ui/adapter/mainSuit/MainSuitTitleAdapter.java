/*
 * Shows complaint names as tags that can be toggled independently, several at a time. Each bind
 * paints a tag from its bean's checked flag. A tap on the tag container goes through onTagClick,
 * which flips that flag, reports the complaint name and the new state to the registered selectAll
 * listener, and repaints only the tapped tag without a full refresh. The checked flags are stored
 * on the beans of the list handed in, so the caller sees the selection in its own data.
 * mySelectAll must run before the first tap, since the listener is called without a null check.
 */
package com.melbeno.app.ui.adapter.mainSuit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData;

import java.util.List;

public class MainSuitTitleAdapter extends RecyclerView.Adapter<MainSuitTitleAdapter.ViewHolder> {

    //创建接口
    public interface selectAll {
        /**
         * Receives the complaint name of the tapped tag and whether it is now selected (true) or
         * deselected (false).
         */
        void selectAll(String complaintName, boolean isChecked);
    }

    //初始化接口变量
    private selectAll selectAll;

    //向外提供的接口
    public void mySelectAll(selectAll myselectAll) {
        selectAll = myselectAll;
    }
    //向外提供的接口

    public void selectAll(String complaintName, boolean isChecked) {
        // Passes the values on unchanged to the listener set by mySelectAll.
        selectAll.selectAll(complaintName, isChecked);
    }

    private Context context;

    private List<MainSuitData.ContentBean.AppointmentVMListBean> data;

    public MainSuitTitleAdapter(Context context, List<MainSuitData.ContentBean.AppointmentVMListBean> data) {
        this.context = context;
        this.data = data;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView main_suit_child;
        /**
         * The click listener sits on this container, while main_suit_child is the text that gets
         * recoloured.
         */
        private LinearLayout text_tags;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            text_tags = itemView.findViewById(R.id.text_tags);
            main_suit_child = itemView.findViewById(R.id.main_suit_child);
        }
    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty; the list must not be null.
        return data.size();
    }

    public void setData(List<MainSuitData.ContentBean.AppointmentVMListBean> data) {
        // Swapping the list and notifying redraws every tag from the new beans' flags.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Selected tags get white text on the register drawable and unselected ones dark text on
        // patient_shape_5; onTagClick applies the same two styles.
        if (data.get(position).isChecked()) {
            holder.main_suit_child.setTextColor(context.getResources().getColor(R.color.white));
            holder.main_suit_child.setBackground(context.getResources().getDrawable(R.drawable.shape_register));
        } else {
            holder.main_suit_child.setTextColor(context.getResources().getColor(R.color.black_444444));
            holder.main_suit_child.setBackground(context.getResources().getDrawable(R.drawable.patient_shape_5));
        }
        holder.main_suit_child.setText(data.get(position).getComplaintName());

        // The lambda keeps the position from this bind, which onTagClick uses to read and flip the
        // bean.
        holder.text_tags.setOnClickListener(view -> onTagClick(position, holder, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_childs_tag, parent, false);
        return new ViewHolder(view);
    }

    private void onTagClick(int position, @NonNull ViewHolder holder, View view) {
        // The listener is called before the flag changes but is handed the new state explicitly,
        // so tapping an unselected tag sends (name, true) and then marks the bean.
        if (!data.get(position).isChecked()) {
            selectAll.selectAll(data.get(position).getComplaintName(), true);
            data.get(position).setChecked(true);

            // Only this holder is repainted and no notify call follows; the other rows keep their
            // look because their flags did not change.
            holder.main_suit_child.setTextColor(context.getResources().getColor(R.color.white));
            holder.main_suit_child.setBackground(context.getResources().getDrawable(R.drawable.shape_register));

        } else {

            // Tapping a selected tag sends (name, false) and then clears its flag.
            selectAll.selectAll(data.get(position).getComplaintName(), false);
            data.get(position).setChecked(false);

            holder.main_suit_child.setTextColor(context.getResources().getColor(R.color.black_444444));
            holder.main_suit_child.setBackground(context.getResources().getDrawable(R.drawable.patient_shape_5));
        }
    }
}
