/*
 * Lists clinics for selection and marks the currently chosen one with a check icon. On tap it
 * stores the chosen clinic through UserUtil and reports its id and name to a listener. The
 * listener must be registered with mySelectAll before any row is tapped or selectAll is called,
 * since both use it without a check.
 */
package com.melbeno.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.pool.ClinicsData;
import com.melbeno.app.utils.UserUtil;

import java.util.ArrayList;

public class QueryClinicAdapter extends RecyclerView.Adapter<QueryClinicAdapter.ViewHolder> {
    private Context context;
    private final ArrayList <ClinicsData.ContentBean> data;

    public QueryClinicAdapter(Context context, ArrayList <ClinicsData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private QueryClinicAdapter.selectAll selectAll;
    public interface selectAll {
        void selectall(String organizationId, String name);
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }
    public void selectAll(String organizationId, String name){
        selectAll.selectall(organizationId,name);
    }

    @Override
    public void onBindViewHolder(@NonNull QueryClinicAdapter.ViewHolder holder, int position) {
        // The check mark follows the saved pool organization id when one is set; with an empty
        // pool id it falls back to the user's own organization id. Whichever id applies, only rows
        // whose organizationId equals it get the icon.
        if(!UserUtil.INSTANCE.getPoolOrganizationId(context).equals("")){
            if(data.get(position).getOrganizationId().equals(UserUtil.INSTANCE.getPoolOrganizationId(context))){
                holder.is_checked_clinic.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_checked));
            }else{
                // Clearing the drawable is needed because a recycled holder may still show the
                // icon from an earlier row.
                holder.is_checked_clinic.setImageDrawable(null);
            }
        }else{
            if(data.get(position).getOrganizationId().equals(UserUtil.INSTANCE.getOrganizationId(context))){
                holder.is_checked_clinic.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_checked));
            }else{
                holder.is_checked_clinic.setImageDrawable(null);
            }
        }
        holder.adapter_clinic.setText(data.get(position).getOrganizationName());
        holder.itemView.setOnClickListener(v -> selectClinic(position, v));
    }
    private void selectClinic(int position, View v) {
        // The choice is saved before the listener runs, so a listener that reads the pool id or
        // name from UserUtil already sees the new clinic.
        UserUtil.INSTANCE.savePoolOrganizationId(context,data.get(position).getOrganizationId());
        UserUtil.INSTANCE.savePoolOrganizationName(context,data.get(position).getOrganizationName());
        selectAll.selectall(data.get(position).getOrganizationId(), data.get(position).getOrganizationName());
    }

    @NonNull
    @Override
    public QueryClinicAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context is refreshed from the parent here. onBindViewHolder and selectClinic use this
        // field for resources and for UserUtil.
        context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.adapter_select_clinic, parent,false);
        return new QueryClinicAdapter.ViewHolder(view);
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView adapter_clinic;
        private final ImageView is_checked_clinic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            adapter_clinic = itemView.findViewById(R.id.adapter_clinic);
            is_checked_clinic = itemView.findViewById(R.id.is_checked_clinic);
        }
    }
}
