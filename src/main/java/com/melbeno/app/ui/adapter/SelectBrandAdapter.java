/*
 * Lists brand entries for the user to choose one, showing a logo for two specific brand names and
 * the plain name otherwise. A tap stores the chosen entry's name, tenant ids, user name and
 * connection type through UserUtil. It then routes to the clinic list with the tenant user id and
 * keepType, and finally sends "close" to the registered selectAll callback. The callback must be
 * set through mySelectAll before any tap or any call to selectAll(String), because both call it
 * without a null check.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.CutOrganizationData;
import com.melbeno.app.utils.UserUtil;

import java.util.ArrayList;

public class SelectBrandAdapter extends RecyclerView.Adapter<SelectBrandAdapter.ViewHolder> {

    private ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> data;
    private Context context;
    private selectAll selectAll;
    /**
     * keepType is fixed at construction and passed both to saveIsLongConnection and to the
     * clinic-list route.
     */
    private int keepType;

    public interface selectAll {
        void selectAll(String s);
    }

    public SelectBrandAdapter(Context context, ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> mData, int keepType) {
        this.context = context;
        this.data = mData;
        this.keepType = keepType;
    }

    public void mySelectAll(selectAll mySelectAll) {
        this.selectAll = mySelectAll;
    }

    public void selectAll(String s) {
        selectAll.selectAll(s);
    }

    /**
     * 保存品牌并打开连锁门店列表
     */
    private void saveBrandAndOpenClinicList(int pos, View v) {
        UserUtil.INSTANCE.saveNameAb(context,data.get(pos).getNameAb());
        UserUtil.INSTANCE.saveTenantId(context,data.get(pos).getTenantId());
        // A null tenant user name is not saved; every other value here is saved unconditionally.
        if (data.get(pos).getTenantUserName() != null) {
            UserUtil.INSTANCE.saveTenantUserName(context,data.get(pos).getTenantUserName());
        }
        UserUtil.INSTANCE.saveTenantUserId(context,data.get(pos).getTenantUserId());
        // Only the two names that have their own logos also store an environment value; other
        // names skip saveEnvironment.
        if ("瑞尔".equals(data.get(pos).getNameAb())) {
            UserUtil.INSTANCE.saveEnvironment(context,"瑞尔");
        } else if ("瑞泰".equals(data.get(pos).getNameAb())) {
            UserUtil.INSTANCE.saveEnvironment(context,"瑞泰");
        }
        UserUtil.INSTANCE.saveIsLongConnection(context,keepType);

        ARouter.getInstance().build("/jump/clinicListActivity").withString("select", "1").withInt("tenantUserId", data.get(pos).getTenantUserId()).withInt("keepType", keepType).navigation();

        // The "close" string is sent only after the clinic-list navigation call has been made.
        selectAll.selectAll("close");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null name sets neither view, so a recycled holder keeps the visibility and content the
        // previous row gave it.
        if (data.get(position).getNameAb() != null) {
            if (data.get(position).getNameAb().equals("瑞尔")) {
                holder.mybrand.setVisibility(View.VISIBLE);
                holder.tv_brand_show.setVisibility(View.GONE);
                holder.mybrand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_logo_melbeno));
            } else if (data.get(position).getNameAb().equals("瑞泰")) {
                holder.mybrand.setVisibility(View.VISIBLE);
                holder.tv_brand_show.setVisibility(View.GONE);
                holder.mybrand.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_logo_rite_hite));
            } else {
                holder.mybrand.setVisibility(View.GONE);
                holder.tv_brand_show.setVisibility(View.VISIBLE);
                holder.tv_brand_show.setText(data.get(position).getNameAb());
            }
        }

        holder.itemView.setOnClickListener(v -> saveBrandAndOpenClinicList(position,v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context becomes the parent's context here, and it then serves both the drawable lookups
        // in onBindViewHolder and the UserUtil saves on click.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.login_brand, parent, false);
        return new ViewHolder(view);
    }

    //缓存布局组件
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mybrand;
        private TextView tv_brand_show;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mybrand = itemView.findViewById(R.id.mybrand);
            tv_brand_show = itemView.findViewById(R.id.tv_brand_show);
        }
    }
}
