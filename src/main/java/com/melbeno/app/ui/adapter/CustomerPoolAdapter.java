/*
 * Shows customer-pool entries as RecyclerView rows and lets the user claim an entry through a
 * follow-up button. Binding fills in the name, resource name, follow level, clinic, creation time,
 * follow state and completeness percentage. A tap posts a JSON request through HttpRequestProxy
 * with this adapter as the result callback, and the patientId field carries the tapped entry's
 * patient id from the request to success. On success the adapter either routes to
 * ClientInformationActivity through ARouter or, when that screen is already on top, posts a sticky
 * EventBus string for it.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.helper.FollowUpStatusHelper;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.TextMeasureHelper;
import com.melbeno.app.moudle.bean.SuccessSend;
import com.melbeno.app.moudle.bean.pool.CommonPoolData;
import com.melbeno.app.moudle.bean.pool.FollowUpClientBean;
import com.melbeno.app.utils.UserUtil;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomerPoolAdapter extends RecyclerView.Adapter<CustomerPoolAdapter.ViewHolder> implements HttpCallbacks.ResultCallback<Object> {
    /**
     * Not final because setData replaces the list.
     */
    private ArrayList<CommonPoolData.ContentBean.ResultListBean> data;
    private final Activity context;
    /**
     * Written by pullPatientIntoOwnPool and read later by success; it holds the patient id of the
     * most recently tapped entry, so two taps before a response leave the second entry's id here.
     */
    private int patientId;
    public CustomerPoolAdapter(ArrayList<CommonPoolData.ContentBean.ResultListBean> data, Activity context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Builds a FollowUpClientBean from the entry's id and the current tenant user id, serializes
     * it with Gson as a JSON body, and posts it with both the token and default parameter maps.
     * The response is parsed as SuccessSend and delivered to success or error on this adapter. The
     * v argument is not read.
     */
    private void pullPatientIntoOwnPool(int index, View v){
        patientId = data.get(index).getPatientId();
        HttpRequestProxy httpRequestProxy = new HttpRequestProxy(this);
        HashMap<String, Object> paramsWithToken = RequestParams.getInstance().buildTokenParams(context);
        HashMap<String, Object> paramsWithoutToken = RequestParams.getInstance().buildDefaultParams(context);
        FollowUpClientBean followUpClientBean = new FollowUpClientBean();
        followUpClientBean.setId(data.get(index).getId());
        followUpClientBean.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(context));
        httpRequestProxy.postBody("customerManage/appFollowUp/pullPatientIntoOwnPool", paramsWithToken, paramsWithoutToken
                ,RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(followUpClientBean)), SuccessSend.class);
    }

    /**
     * Asks ActivityManager for the single most recent task and returns true when its top
     * activity's short class name contains cmdName. A null task list or empty class name returns
     * false.
     */
    public boolean isTopActivity(String cmdName, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
        String topClassName = null;
        if (runningTaskInfo != null) {
            topClassName = runningTaskInfo.get(0).topActivity.getShortClassName();
        }
        if (TextUtils.isEmpty(topClassName)) {
            return false;
        }
        return topClassName != null && topClassName.contains(cmdName);
    }

    /**
     * Swaps in the caller's list without copying and redraws every row.
     */
    public void setData(ArrayList<CommonPoolData.ContentBean.ResultListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextMeasureHelper.getInstance().fitViewToTextWidth(holder.pool_name, holder.pool_view, data.get(position).getPatientName());
        holder.pool_doctor_name.setText(data.get(position).getResourceName());
        // A null level shows the fallback label in gray; otherwise FollowUpStatusHelper sets the
        // text for that level.
        if (data.get(position).getFollowLevel() != null) {
            FollowUpStatusHelper.getInstance().setGradeText(context, holder.pool_state, data.get(position).getFollowLevel());
        }else {
            holder.pool_state.setText("暂无");
            holder.pool_state.setTextColor(context.getResources().getColor(R.color.gray_999999));
        }
        holder.pool_clinic.setText(data.get(position).getOrganizationName());
        holder.pool_intention.setText(data.get(position).getCreatedGmtAt());
        // The follow state is a numeric string. Null gets the pending label in yellow, and values
        // 3, 1, 2 and 4 each get their own label and color; text that is not a number makes
        // Integer.parseInt throw.
        if (data.get(position).getFollowState() == null) {
            holder.pool_type.setText("待跟进");
            holder.pool_type.setTextColor(context.getResources().getColor(R.color.yellow_FF8F6D));
        }else if (Integer.parseInt(data.get(position).getFollowState()) == 3){
            holder.pool_type.setText("回访跟进");
            holder.pool_type.setTextColor(context.getResources().getColor(R.color.blue_2D99FF));
        }else if (Integer.parseInt(data.get(position).getFollowState()) == 1){
            holder.pool_type.setText("方案跟进");
            holder.pool_type.setTextColor(context.getResources().getColor(R.color.purple_826AF9));
        }else if (Integer.parseInt(data.get(position).getFollowState()) == 2){
            holder.pool_type.setText("治疗跟进");
            holder.pool_type.setTextColor(context.getResources().getColor(R.color.green_2CD9C5));
        }else if (Integer.parseInt(data.get(position).getFollowState()) == 4){
            holder.pool_type.setText("放弃跟进");
            holder.pool_type.setTextColor(context.getResources().getColor(R.color.gray_9A9A9A));
        }
        // Completeness is shown as a percentage after the label, so an integrity of 80 displays as
        // 信息80%; null displays 信息0%.
        if (data.get(position).getIntegrity() != null) {
            holder.pool_schedule.setText("信息" + data.get(position).getIntegrity() + "%");
        }else {
            holder.pool_schedule.setText("信息0%");
        }
        // The tap passes this row's bound position, which pullPatientIntoOwnPool uses to index
        // data.
        holder.pool_follow_up.setOnClickListener(v -> pullPatientIntoOwnPool(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_customer_pool_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void success(Object response) {
        // The cast matches the SuccessSend class requested in pullPatientIntoOwnPool. Its content
        // string is the id handed on below, and it must parse as an int on the navigation path.
        SuccessSend successSend = (SuccessSend) response;
        // When the client screen is not on top, it is opened with patientId and the returned id.
        // Otherwise a sticky string of content, hyphen, patientId is posted, for example 57-1203,
        // which EventBus keeps for subscribers that register afterwards.
        if (!isTopActivity("ClientInformationActivity", context)) {
            ARouter.getInstance().build("/jump/ClientInformationActivity").withInt("patientId", patientId).withInt("id", Integer.parseInt(successSend.getContent())).navigation();
        } else {
            String eventBusString = successSend.getContent() + "-" + patientId;
            EventBus.getDefault().postSticky(eventBusString);
        }
    }

    /**
     * Request failures produce no visible effect from this adapter.
     */
    @Override
    public void error(Object errorMsg) {

    }

    /**
     * Caches the row's views once, including pool_view, which is passed with pool_name to
     * TextMeasureHelper during binding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView pool_name;
        private final TextView pool_doctor_name;
        private final TextView pool_state;
        private final TextView pool_intention;
        private final TextView pool_clinic;
        private final TextView pool_type;
        private final TextView pool_follow_up;
        private final TextView pool_schedule;
        private final View pool_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pool_name = itemView.findViewById(R.id.pool_name);
            pool_view = itemView.findViewById(R.id.pool_view);
            pool_doctor_name = itemView.findViewById(R.id.pool_doctor_name);
            pool_state = itemView.findViewById(R.id.pool_state);
            pool_intention = itemView.findViewById(R.id.pool_intention);
            pool_clinic = itemView.findViewById(R.id.pool_clinic);
            pool_type = itemView.findViewById(R.id.pool_type);
            pool_follow_up = itemView.findViewById(R.id.pool_follow_up);
            pool_schedule = itemView.findViewById(R.id.pool_schedule);
        }
    }
}
