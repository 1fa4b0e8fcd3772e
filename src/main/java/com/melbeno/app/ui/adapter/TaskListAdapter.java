/*
 * Shows one row per task category, with a title chosen from the item's numeric type and a head
 * count, and opens a category screen when a row is tapped. Binding fills the title first, and the
 * click handler then routes by comparing that displayed title text, so the two sets of strings
 * must match. The list is held by reference and replaced wholesale through setData.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.MsgListBean;

import java.util.ArrayList;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private ArrayList<MsgListBean.ContentBean> data;
    private Activity context;


    public TaskListAdapter(ArrayList<MsgListBean.ContentBean> data, Activity context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(ArrayList<MsgListBean.ContentBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Type 1 is post-visit follow-up (诊后回访), 2 is to-do reminders (待办提醒) and 3 is appointment
        // intentions (预约意向列表).
        if (data.get(position).getType() != null) {
            if (data.get(position).getType() == 1) {//诊后回访
                holder.item_title.setText("诊后回访");
            } else if (data.get(position).getType() == 2) {//待办提醒
                holder.item_title.setText("待办提醒");
            } else if (data.get(position).getType() == 3) {//预约意向列表
                holder.item_title.setText("预约意向列表");
            }
        }
        // The count gets 人 appended, e.g. 5 shows 5人; null shows 0人.
        if(data.get(position).getTotalNum()!=null){
            holder.people_num.setText(data.get(position).getTotalNum()+"人");
        }else {
            holder.people_num.setText("0人");
        }

        holder.itemView.setOnClickListener(view -> {
            // Routing reads the title shown on the holder, not the item's type. The details and
            // intention screens receive that title as the title extra, while the reminder screen
            // gets no extras.
            if (holder.item_title.getText().toString().equals("诊后回访")){
                ARouter.getInstance().build("/jump/TaskDetailsActivity").withString("title",holder.item_title.getText().toString())
                    .navigation();
            } else if (holder.item_title.getText().toString().equals("预约意向列表")) {
                ARouter.getInstance().build("/jump/IntentionActivity").withString("title",holder.item_title.getText().toString())
                        .navigation();
            }else if (holder.item_title.getText().toString().equals("待办提醒")){
                ARouter.getInstance().build("/jump/ToRemindActivity")
                        .navigation();

            }
        });


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the Activity without attaching, leaving attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.task_list_adapter_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Inner holder caching the title, count and list-icon views found in the row layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView item_title;//标题
        private TextView people_num;//人数
        private ImageView look_over_list;//查看列表

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            item_title = itemView.findViewById(R.id.item_title);
            people_num = itemView.findViewById(R.id.people_num);
            look_over_list = itemView.findViewById(R.id.look_over_list);
        }
    }
}
