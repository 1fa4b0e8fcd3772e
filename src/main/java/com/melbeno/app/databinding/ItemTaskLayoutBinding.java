/*
 * Turns the item_task_layout resource into a set of typed view references. inflate builds the view
 * tree from R.layout.item_task_layout, optionally adds it to a parent, and hands the root to bind.
 * bind finds each required child by id and passes them all to the private constructor. The
 * inflater is always called with attachToParent false, so parent only supplies layout parameters
 * and the manual addView decides attachment; a true flag with a null parent fails at addView with
 * a NullPointerException. bind can also be called directly on a root that is already inflated, and
 * getRoot returns the root that bind received.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

/**
 * 任务列表项布局的ViewBinding类
 * 用于将item_task_layout.xml中的视图元素与代码绑定，简化视图操作
 */
public final class ItemTaskLayoutBinding implements ViewBinding {
    /**
     * Same object bind received, cast to RelativeLayout only at the final return, so a root of
     * another type is detected only after all 20 child lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * First lookup in bind, so if btn_appointment is absent the error names it no matter what else
     * is missing.
     */
    @NonNull
    public final Button btnAppointment;
    @NonNull
    public final Button btnDistribution;
    @NonNull
    public final Button btnReturnVisit;
    @NonNull
    public final Button btnTransferDoctor;
    /**
     * Filled from R.id.img_first, not from an id spelled like this field, so the layout's
     * img_first view is what this field holds.
     */
    @NonNull
    public final ImageView imgVipTask;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutOperationButton;
    /**
     * Declared as a plain View, so bind needs no cast and accepts any view class under R.id.line.
     */
    @NonNull
    public final View line;
    /**
     * bind casts the view under R.id.table to TableLayout; any other class there raises
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final TableLayout table;
    @NonNull
    public final TextView taskResult;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvCustomerStatus;
    @NonNull
    public final TextView tvDate;
    /**
     * Filled from R.id.tv_name and cast to TextImageView, so the layout must place that class
     * under tv_name.
     */
    @NonNull
    public final TextImageView tvNameVip;
    @NonNull
    public final TextView tvOrganizationName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvSponsor;
    /**
     * Separate from tvCustomerStatus; each has its own id and lookup, and both are required.
     */
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTaskDirector;
    /**
     * Last lookup in bind; finding it is the final condition before the constructor runs.
     */
    @NonNull
    public final TextView tvType;

    /**
     * 私有构造方法
     */
    private ItemTaskLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAppointment,
            @NonNull Button btnDistribution, @NonNull Button btnReturnVisit,
            @NonNull Button btnTransferDoctor, @NonNull ImageView imgVipTask,
            @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutOperationButton,
            @NonNull View line, @NonNull TableLayout table, @NonNull TextView taskResult,
            @NonNull TextView tvAge, @NonNull TextView tvCustomerStatus, @NonNull TextView tvDate,
            @NonNull TextImageView tvNameVip, @NonNull TextView tvOrganizationName,
            @NonNull TextView tvSex, @NonNull TextView tvSponsor, @NonNull TextView tvStatus,
            @NonNull TextView tvTaskDirector, @NonNull TextView tvType) {
        // Only assignments here; the constructor is private and reached solely from bind, which
        // passes views it has already checked for null.
        this.rootView = rootView;
        this.btnAppointment = btnAppointment;
        this.btnDistribution = btnDistribution;
        this.btnReturnVisit = btnReturnVisit;
        this.btnTransferDoctor = btnTransferDoctor;
        this.imgVipTask = imgVipTask;
        this.layoutContent = layoutContent;
        this.layoutOperationButton = layoutOperationButton;
        this.line = line;
        this.table = table;
        this.taskResult = taskResult;
        this.tvAge = tvAge;
        this.tvCustomerStatus = tvCustomerStatus;
        this.tvDate = tvDate;
        // Holds the TextImageView that bind found under tv_name, kept under this field name.
        this.tvNameVip = tvNameVip;
        this.tvOrganizationName = tvOrganizationName;
        this.tvSex = tvSex;
        this.tvSponsor = tvSponsor;
        this.tvStatus = tvStatus;
        this.tvTaskDirector = tvTaskDirector;
        this.tvType = tvType;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // 返回根视图布局
        return rootView;
    }

    /**
     * 通过LayoutInflater创建ViewBinding实例
     * @param inflater LayoutInflater实例
     * @return ItemTaskLayoutBinding实例
     */
    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // 调用重载的inflate方法，不附加到父布局
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater创建ViewBinding实例（支持父布局和是否附加）
     * @param inflater LayoutInflater实例
     * @param parent 父布局
     * @param attachToParent 是否附加到父布局
     * @return ItemTaskLayoutBinding实例
     */
    @NonNull
    public static ItemTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 通过LayoutInflater从资源文件创建视图
        View root = inflater.inflate(R.layout.item_task_layout, parent, false);
        // 如果需要附加到父布局
        if (attachToParent) {
            // 将视图添加到父布局
            parent.addView(root);
        }
        // 绑定视图到ViewBinding实例
        return bind(root);
    }

    /**
     * 将视图绑定到ViewBinding实例
     * @param rootView 根视图
     * @return ItemTaskLayoutBinding实例
     */
    @NonNull
    public static ItemTaskLayoutBinding bind(@NonNull View rootView) {
        // 当前查找的视图ID，缺失时用于报错
        int id = R.id.btn_appointment;
        // Each lookup below runs only when every earlier one returned a view, so the reported id
        // is the first missing one in this order: with tv_age and tv_type both absent, id still
        // holds R.id.tv_age when control leaves the nest.
        Button btnAppointment = (Button) rootView.findViewById(R.id.btn_appointment);
        if (btnAppointment != null) {
            // Reassigning id just before each lookup keeps it pointing at the view currently
            // sought, which the error message at the end relies on.
            id = R.id.btn_distribution;
            Button btnDistribution = (Button) rootView.findViewById(R.id.btn_distribution);
            if (btnDistribution != null) {
                id = R.id.btn_return_visit;
                Button btnReturnVisit = (Button) rootView.findViewById(R.id.btn_return_visit);
                if (btnReturnVisit != null) {
                    id = R.id.btn_transfer_doctor;
                    Button btnTransferDoctor = (Button) rootView.findViewById(R.id.btn_transfer_doctor);
                    if (btnTransferDoctor != null) {
                        id = R.id.img_first;
                        ImageView imgVipTask = (ImageView) rootView.findViewById(R.id.img_first);
                        if (imgVipTask != null) {
                            id = R.id.layout_content;
                            LinearLayout layoutContent = (LinearLayout) rootView.findViewById(R.id.layout_content);
                            if (layoutContent != null) {
                                id = R.id.layout_operation_button;
                                LinearLayout layoutOperationButton = (LinearLayout) rootView.findViewById(R.id.layout_operation_button);
                                if (layoutOperationButton != null) {
                                    id = R.id.line;
                                    // No cast, matching the plain View field type.
                                    View line = rootView.findViewById(R.id.line);
                                    if (line != null) {
                                        id = R.id.table;
                                        TableLayout table = (TableLayout) rootView.findViewById(R.id.table);
                                        if (table != null) {
                                            id = R.id.task_result;
                                            TextView taskResult = (TextView) rootView.findViewById(R.id.task_result);
                                            if (taskResult != null) {
                                                id = R.id.tv_age;
                                                TextView tvAge = (TextView) rootView.findViewById(R.id.tv_age);
                                                if (tvAge != null) {
                                                    id = R.id.tv_customer_status;
                                                    TextView tvCustomerStatus = (TextView) rootView.findViewById(R.id.tv_customer_status);
                                                    if (tvCustomerStatus != null) {
                                                        id = R.id.tv_date;
                                                        TextView tvDate = (TextView) rootView.findViewById(R.id.tv_date);
                                                        if (tvDate != null) {
                                                            id = R.id.tv_name;
                                                            // Cast to TextImageView; a different class under
                                                            // tv_name throws ClassCastException here, before the
                                                            // remaining lookups run.
                                                            TextImageView tvNameVip = (TextImageView) rootView.findViewById(R.id.tv_name);
                                                            if (tvNameVip != null) {
                                                                id = R.id.tv_organization_name;
                                                                TextView tvOrganizationName = (TextView) rootView.findViewById(R.id.tv_organization_name);
                                                                if (tvOrganizationName != null) {
                                                                    id = R.id.tv_sex;
                                                                    TextView tvSex = (TextView) rootView.findViewById(R.id.tv_sex);
                                                                    if (tvSex != null) {
                                                                        id = R.id.tv_sponsor;
                                                                        TextView tvSponsor = (TextView) rootView.findViewById(R.id.tv_sponsor);
                                                                        if (tvSponsor != null) {
                                                                            id = R.id.tv_status;
                                                                            TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_status);
                                                                            if (tvStatus != null) {
                                                                                id = R.id.tv_task_director;
                                                                                TextView tvTaskDirector = (TextView) rootView.findViewById(R.id.tv_task_director);
                                                                                if (tvTaskDirector != null) {
                                                                                    id = R.id.tv_type;
                                                                                    TextView tvType = (TextView) rootView.findViewById(R.id.tv_type);
                                                                                    // Only this innermost branch returns; every failed
                                                                                    // check falls through the closing braces to the
                                                                                    // throw below, and the root is cast to
                                                                                    // RelativeLayout here.
                                                                                    if (tvType != null) {
                                                                                        // 所有视图找到后，返回完整的ViewBinding实例
                                                                                        return new ItemTaskLayoutBinding((RelativeLayout) rootView,
                                                                                                btnAppointment,
                                                                                                btnDistribution,
                                                                                                btnReturnVisit,
                                                                                                btnTransferDoctor,
                                                                                                imgVipTask,
                                                                                                layoutContent,
                                                                                                layoutOperationButton,
                                                                                                line,
                                                                                                table,
                                                                                                taskResult,
                                                                                                tvAge,
                                                                                                tvCustomerStatus,
                                                                                                tvDate,
                                                                                                tvNameVip,
                                                                                                tvOrganizationName,
                                                                                                tvSex,
                                                                                                tvSponsor,
                                                                                                tvStatus,
                                                                                                tvTaskDirector,
                                                                                                tvType);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // 如果任何一个视图缺失，抛异常
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full name in package:type/entry form, so a missing tv_date
        // yields a message ending in id/tv_date; the failure surfaces as NullPointerException, so
        // a catch must target that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
