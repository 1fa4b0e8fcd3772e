/*
 * Shows one brand badge per practitioner entry. The two name abbreviations matched in
 * onBindViewHolder get logo images, and any other abbreviation is shown as text. The list starts
 * as null and arrives through setNewList, which swaps the reference and redraws every row; getList
 * hands back that same reference. A selectAll listener can be stored with mySelectAll and is
 * forwarded by selectAll, which calls it without a null check.
 */
package com.melbeno.app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.CutOrganizationData;

import java.util.ArrayList;

public class SelectCutAdapter extends RecyclerView.Adapter<SelectCutAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setNewList is called.
     */
    private ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> data;
    private SelectCutAdapter.selectAll selectAll;

    public SelectCutAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The null check lets the RecyclerView be attached and laid out with zero rows before any
        // data arrives.
        return data == null ? 0 : data.size();
    }

    public ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> getList() {
        return data;
    }
    /**
     * 加载数据
     *
     * @param nList
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setNewList(ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> nList) {
        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // on the next redraw.
        data = nList;
        notifyDataSetChanged();
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull SelectCutAdapter.ViewHolder holder, int position) {
        // Each bind first resets to the logo state, because a recycled holder may still be in the
        // text state from another position.
        holder.mybrand.setVisibility(View.VISIBLE);
        holder.tv_brand_show.setVisibility(View.GONE);
        // The literal is the receiver, so a null abbreviation fails both tests and falls through
        // to the text branch instead of throwing.
        if ("\u745e\u5c14".equals(data.get(position).getNameAb())){
            holder.mybrand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_logo_melbeno));
        }else if("\u745e\u6cf0".equals(data.get(position).getNameAb())){
            holder.mybrand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_logo_rite_hite));
        }else {
            holder.mybrand.setVisibility(View.GONE);
            holder.tv_brand_show.setVisibility(View.VISIBLE);
            // When the abbreviation is null, setText is skipped and the text view keeps whatever
            // it held before.
            if (data.get(position).getNameAb()!= null){
                holder.tv_brand_show.setText(data.get(position).getNameAb());
            }
        }
    }

    @NonNull
    @Override
    public SelectCutAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor one and is used for the drawables in later
        // binds.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.sign_brand, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mybrand;
        private TextView tv_brand_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mybrand = itemView.findViewById(R.id.mybrand);
            tv_brand_show = itemView.findViewById(R.id.tv_brand_show);
        }
    }
    public void mySelectAll(SelectCutAdapter.selectAll selectAll) {
        this.selectAll = selectAll;
    }

    /**
     * Requires mySelectAll to have set a listener first.
     */
    public void selectAll(String select) {
        selectAll.selectAll(select);
    }

    public interface selectAll {
        void selectAll(String select);
    }
}
