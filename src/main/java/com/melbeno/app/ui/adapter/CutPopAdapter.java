/*
 * Lists practitioner entries in a pop-up and reports the tapped entry to a registered callback.
 * Each row shows the entry's short name, with the tenant user name appended after a hyphen when
 * one is present. A tap calls notifyItemSelected, which passes the position, short name, logo
 * path, tenant user id and tenant id to the callback.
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

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.CutOrganizationData;

import java.util.ArrayList;

public class CutPopAdapter extends RecyclerView.Adapter<CutPopAdapter.ViewHolder> {
    private Context mContext;
    private final ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> data;
    /**
     * Set through setOnItemClick; notifyItemSelected calls it without a null check, so it must be
     * registered before any row can be tapped.
     */
    private SelectedItemCallback selectedItemClick;

    /**
     * Receives the tapped position plus the fields the caller needs about the selected entry, so
     * it does not have to read the list itself.
     */
    public interface SelectedItemCallback{
        void onItemClick(int position, String name, String logoPath, int tenantUserId, String tenantId);
    }

    public void setOnItemClick(SelectedItemCallback selectedItemClick) {
        this.selectedItemClick = selectedItemClick;
    }

    public CutPopAdapter(Context mContext, ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    /**
     * The v argument is not read; all values come from the list entry at position.
     */
    private void notifyItemSelected(int position, View v) {
        selectedItemClick.onItemClick(position,
            data.get(position).getNameAb(),
            data.get(position).getLogoPath(),
            data.get(position).getTenantUserId(),
            data.get(position).getTenantId());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // With short name X and tenant user name Y the row shows X-Y; a null or empty user name
        // shows just X.
        if(data.get(position).getTenantUserName() == null || data.get(position).getTenantUserName().equals("")){
            holder.pop_melbeno.setText(data.get(position).getNameAb());
        } else {
            holder.pop_melbeno.setText(data.get(position).getNameAb() + "-" + data.get(position).getTenantUserName());
        }
        holder.itemView.setOnClickListener(v -> notifyItemSelected(position,v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's context, so rows are inflated with
        // the RecyclerView's own context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_cut_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each row holds a single text view for the combined name.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView pop_melbeno;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pop_melbeno = itemView.findViewById(R.id.pop_melbeno);
        }
    }
}
