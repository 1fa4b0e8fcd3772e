/*
 * Binds a list of follow-up task records to rows showing the patient name, staff name, a colored A
 * to D level, the clinic, creation time, a colored follow-up stage and an information-completeness
 * percentage. The list is held by reference and swapped through setData, which forces a full
 * redraw. Each bind reads the current list at the given position. Tapping a row goes through
 * openClientInformation, which either routes to the client information screen with the record
 * attached or shows a toast when the record's status is 3. The Context passed at construction
 * supplies both the colors and the row inflation.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.helper.TextMeasureHelper;
import com.melbeno.app.moudle.bean.pool.CommonPoolData;
import com.melbeno.app.utils.ToastUtil;

import java.util.ArrayList;

public class TaskDetailsAdapter extends RecyclerView.Adapter<TaskDetailsAdapter.ViewHolder> {
    /**
     * Backing list read by getItemCount and every bind; it must be non-null, because size() is
     * called on it directly.
     */
    private ArrayList<CommonPoolData.ContentBean.ResultListBean> data;
    /**
     * Used both to inflate rows and to look up the text colors for level and stage.
     */
    private final Context context;


    public TaskDetailsAdapter(ArrayList<CommonPoolData.ContentBean.ResultListBean> data, Context context) {
        this.data = data;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Replaces the list reference rather than copying items, then redraws every row.
     */
    public void setData(ArrayList<CommonPoolData.ContentBean.ResultListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }





    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull TaskDetailsAdapter.ViewHolder holder, int position) {
        // The patient name is not set with setText here; the name view, the details_views view and
        // the name are handed to TextMeasureHelper together.
        TextMeasureHelper.getInstance().fitViewToTextWidth(holder.details_name,holder.details_views,data.get(position).getPatientName());
        holder.details_doctor_name.setText(data.get(position).getResourceName());//员工名称
        // Each level letter A to D gets its own color and shows the letter itself as text, e.g.
        // "C" shows C in green. Any other value, and null, both show 暂无 (none yet) in gray.
        if (data.get(position).getFollowLevel()!=null){
            switch (data.get(position).getFollowLevel()) {
                case "A":
                    holder.details_state.setText(data.get(position).getFollowLevel());
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.red_FF7794));
                    break;
                case "B":
                    holder.details_state.setText(data.get(position).getFollowLevel());
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.yellow_FFBE0D));
                    break;
                case "C":
                    holder.details_state.setText(data.get(position).getFollowLevel());
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.green_1BCCA9) );
                    break;
                case "D":
                    holder.details_state.setText(data.get(position).getFollowLevel());
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.blue_366CF8));
                    break;
                default:
                    holder.details_state.setText("暂无");
                    holder.details_state.setTextColor(context.getResources().getColor(R.color.gray_999999));
                    break;
            }
        }else {
            holder.details_state.setText("暂无");
            holder.details_state.setTextColor(context.getResources().getColor(R.color.gray_999999));
        }
        // A null clinic name is cleared to an empty string, so a recycled row does not keep the
        // previous item's clinic.
        if (data.get(position).getOrganizationName()!=null){
            holder.intention_clinic.setText(data.get(position).getOrganizationName());//预约诊所
        }else {
            holder.intention_clinic.setText("");
        }
        holder.time_date_intention.setText(data.get(position).getCreatedGmtAt());
        // The stage string is parsed as an integer and must be numeric. Its codes are 0 pending, 1
        // plan, 2 treatment, 3 revisit and 4 abandoned follow-up, each with its own color.
        if (data.get(position).getFollowState()!=null){
            if (Integer.parseInt(data.get(position).getFollowState())  == 0){
                holder.intention_type.setText("待跟进");
                holder.intention_type.setTextColor(  context.getResources().getColor(R.color.yellow_FF8F6D));
            }else if (Integer.parseInt(data.get(position).getFollowState()) == 3){
                holder.intention_type.setText("回访跟进");
                holder.intention_type.setTextColor(  context.getResources().getColor(R.color.blue_2D99FF));
            }else if (Integer.parseInt(data.get(position).getFollowState())  == 1){
                holder.intention_type.setText("方案跟进");
                holder.intention_type.setTextColor(  context.getResources().getColor(R.color.purple_826AF9));
            }else if (Integer.parseInt(data.get(position).getFollowState())  == 2){
                holder.intention_type.setText("治疗跟进");
                holder.intention_type.setTextColor(  context.getResources().getColor(R.color.green_2CD9C5));
            }else if (Integer.parseInt(data.get(position).getFollowState()) == 4){
                holder.intention_type.setText("放弃跟进");
                holder.intention_type.setTextColor(  context.getResources().getColor(R.color.gray_9A9A9A));
            }
        }
        // Shows completeness as 信息 plus the value and a percent sign, e.g. 80 gives 信息80%; null
        // reads as 信息0%.
        if (data.get(position).getIntegrity()!=null){
            holder.intention_type_schedule.setText("信息"+data.get(position).getIntegrity()+"%");
        }else {
            holder.intention_type_schedule.setText("信息0%");
        }
        // The listener captures the position at bind time and passes it to openClientInformation.
        holder.itemView.setOnClickListener(view -> {
            openClientInformation(position,view);
        });

    }
    /**
     * Status 3 marks a record already returned to the client pool, so only a toast appears. Any
     * other status opens the client information route with patientId, id and the whole record as a
     * Parcelable under afterDiagnosis.
     */
    private void openClientInformation(int position,View view){
        if (data.get(position).getStatus()!=3){
            ARouter.getInstance().build("/jump/ClientInformationActivity")
                    .withInt("patientId",data.get(position).getPatientId())
                    .withInt("id",data.get(position).getId())
                    .withParcelable("afterDiagnosis",data.get(position))
                    .navigation();
        }else {
            ToastUtil.showGlobalToast("已退回客户池");
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.task_details_adapter_adapter, parent,false);
        return new ViewHolder(view);
    }

    /**
     * Static holder that looks up each row view once, so later binds reuse the found views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView details_name;//名称
        private final TextView details_doctor_name;
        private final TextView details_state;//级别A.B.C.D
        private final TextView time_date_intention;
        private final TextView intention_clinic;//预约诊所
        private final TextView intention_type;//跟进类型
        private final TextView intention_type_schedule;//完成进度
        private final View details_views;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            details_name = itemView.findViewById(R.id.details_name);
            details_views = itemView.findViewById(R.id.details_views);
            details_doctor_name = itemView.findViewById(R.id.details_doctor_name);
            details_state = itemView.findViewById(R.id.details_state);
            time_date_intention = itemView.findViewById(R.id.time_date_intention);
            intention_clinic = itemView.findViewById(R.id.intention_clinic);
            intention_type = itemView.findViewById(R.id.intention_type);
            intention_type_schedule = itemView.findViewById(R.id.intention_type_schedule);

        }
    }



}
