/*
 * Lists the user's clinics and marks with a check icon the row whose organization id equals the
 * one stored through UserUtil. Tapping a row stores that clinic's id, doctor flag, name, role
 * names, role codes, equipment flag and, when present, resource id through UserUtil, then passes
 * the clinic name to the registered selectAll callback. The list is held by the reference given to
 * the constructor. mySelectAll has to be called before any row is tapped, because the tap path
 * calls the callback without a check.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.utils.UserUtil;

import java.util.ArrayList;

public class SelectClinicPopAdapter extends RecyclerView.Adapter<SelectClinicPopAdapter.ViewHolder> {
    private Context context;

    /**
     * Backing list taken as is from the constructor; its size is the item count, and positions
     * index straight into it, so it must be non-null.
     */
    private ArrayList<ClinicData.ContentBean> data;

    /**
     * Listener set through mySelectAll; the row tap reaches it through selectAll.
     */
    private selectAll selectAll;

    public SelectClinicPopAdapter(Context context, ArrayList<ClinicData.ContentBean> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void mySelectAll(selectAll selectAll) {
        this.selectAll = selectAll;
    }

    public void selectAll(String select) {
        selectAll.selectAll(select);
    }

    @SuppressLint({"UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull SelectClinicPopAdapter.ViewHolder holder, int position) {
        ClinicData.ContentBean contentBean = data.get(position);
        // equals is called on the row's id, so each row needs a non-null organization id. With
        // stored id "A" and rows "A" and "B", only the first row shows icon_checked.
        if (contentBean.getOrganizationId().equals(UserUtil.INSTANCE.getOrganizationId(context))) {
            holder.is_checked_clinic.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_checked));
        } else {
            // Holders are recycled, so the icon is cleared explicitly; otherwise a reused row
            // could keep the check from an earlier position.
            holder.is_checked_clinic.setImageDrawable(null);
        }
        holder.adapter_clinic.setText(contentBean.getOrganizationName());
        holder.itemView.setOnClickListener(v -> {
            // All values are stored before the callback runs, so the listener can already read the
            // newly chosen clinic from UserUtil.
            UserUtil.INSTANCE.saveOrganizationId(context, contentBean.getOrganizationId());
            UserUtil.INSTANCE.saveIsDoctor(context, contentBean.getDoctorIdentification());
            UserUtil.INSTANCE.saveClinic(context, contentBean.getOrganizationName());
            UserUtil.INSTANCE.saveUserpost(context, contentBean.getRoleNames());
            UserUtil.INSTANCE.saveRoleCodes(context, contentBean.getRoleCodes());
            UserUtil.saveIsShowEquipment(contentBean.getIsEquipment());
            // An empty or null resource id leaves the previously stored doctor id unchanged
            // instead of overwriting it.
            if (!TextUtils.isEmpty(contentBean.getResourceId())) {
                UserUtil.saveUserDoctorId(context, contentBean.getResourceId());
            }
            selectAll(contentBean.getOrganizationName());
        });
    }

    @NonNull
    @Override
    public SelectClinicPopAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor context with the parent's, and later binds and clicks use this
        // one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_select_clinic, parent, false);
        return new ViewHolder(view);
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

    public interface selectAll {
        void selectAll(String select);
    }
}
