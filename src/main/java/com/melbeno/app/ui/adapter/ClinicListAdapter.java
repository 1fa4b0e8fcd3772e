/*
 * Lists the clinics the user can pick. On a tap, it stores that clinic's ids, role data and
 * feature flags through UserUtil and then notifies the host through OnItemClickListener. The
 * callback carries no arguments, so the host reads the choice back from what UserUtil saved. The
 * rows come from the caller's list, which the constructor keeps by reference.
 */
package com.melbeno.app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.utils.UserUtil;

import java.util.ArrayList;

/**
 * Each row shows the clinic name and its role names, and the whole row is the tap target.
 */
public class ClinicListAdapter extends RecyclerView.Adapter<ClinicListAdapter.ViewHolder> {
    private  Context context;
    private  ArrayList<ClinicData.ContentBean> data;

    /**
     * May be null; selectClinic checks it before calling.
     */
    private  final OnItemClickListener onItemClickListener;

    public ClinicListAdapter(Context context, ArrayList<ClinicData.ContentBean> data, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.data = data;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
       holder.clinic_name.setText(data.get(position).getOrganizationName());
       // A null or empty role string shows the placeholder "暂无" instead of a blank.
       if (null!=data.get(position).getRoleNames()&&!data.get(position).getRoleNames().equals("")){
           holder.clinic_doctor.setText(data.get(position).getRoleNames());
       }else {
           holder.clinic_doctor.setText("暂无");
       }

        // The lambda captures this bind's position, and selectClinic looks the row up by that
        // index.
        holder.itemView.setOnClickListener(view -> {
            selectClinic(position,view);
        });
    }


    private void selectClinic(int position, View view) {

        // Every save reads the same row. The doctor flag is written through both saveUserIsDoctor
        // and saveIsDoctor.
        UserUtil.INSTANCE.saveOrganizationId(context, data.get(position).getOrganizationId());
        UserUtil.INSTANCE.saveUserIsDoctor(context,data.get(position).getDoctorIdentification());
        // A null or empty resource id is skipped, so any previously saved doctor id is kept.
        if (!TextUtils.isEmpty(data.get(position).getResourceId())){
            UserUtil.saveUserDoctorId(context,data.get(position).getResourceId());
        }
        UserUtil.INSTANCE.saveIsDoctor(context,data.get(position).getDoctorIdentification());
        UserUtil.INSTANCE.saveClinic(context,data.get(position).getOrganizationName());
        UserUtil.INSTANCE.saveUserpost(context,data.get(position).getRoleNames());
        UserUtil.INSTANCE.saveRoleCodes(context,data.get(position).getRoleCodes());
        UserUtil.saveIsShowEquipment(data.get(position).getIsEquipment());
        UserUtil.saveIsMaterial(data.get(position).getIsMaterial());
        // Runs after all values are saved, so the listener already sees the new clinic's data.
        if (onItemClickListener!=null){
            onItemClickListener.onItemClick();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, and selectClinic then uses it for
        // its saves.
        context  = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.clinicl_ist_layout,parent,false);
        return new ViewHolder(view);
    }
    /**
     * Single no-argument callback, fired after a row's selection has been saved.
     */
    public interface OnItemClickListener{
        void onItemClick();
    }


    public static class ViewHolder extends  RecyclerView.ViewHolder{
        private  final TextView clinic_doctor;
        private final TextView clinic_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            clinic_doctor = itemView.findViewById(R.id.clinic_doctor);
            clinic_name = itemView.findViewById(R.id.clinic_name);
        }
    }


}
