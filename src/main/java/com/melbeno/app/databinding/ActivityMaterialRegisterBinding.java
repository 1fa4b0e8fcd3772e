/*
 * Wraps the material registration list layout and exposes its LinearLayoutCompat root and eleven
 * child views, including a pull-to-refresh container and four TextImageView labels. The inflate
 * overloads produce the view tree and hand it to bind. bind resolves the children in alphabetical
 * id order and stops at the first one not found, throwing a NullPointerException that names it.
 * Otherwise it passes every view to the private constructor in one call. Fields are final and set
 * only there, so a binding never changes which views it points to.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for res/layout/activity_material_register.xml (耗材登记).
 */
public final class ActivityMaterialRegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnScan;

    @NonNull
    public final Toolbar followupMsgTitles;

    @NonNull
    public final LinearLayoutCompat layoutDepartment;

    @NonNull
    public final View lineDepartment;

    @NonNull
    public final RecyclerView recyclerPatient;

    /**
     * SmartRefreshLayout comes from the com.scwang.smartrefresh library. The smart_refresh element
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * tvClinic, tvDate, tvDepartment and tvDoctor all share the TextImageView type, so only the
     * layout ids tell them apart; exchanged ids would bind without error.
     */
    @NonNull
    public final TextImageView tvClinic;

    @NonNull
    public final TextImageView tvDate;

    @NonNull
    public final TextImageView tvDepartment;

    @NonNull
    public final TextImageView tvDoctor;

    /**
     * Four consecutive TextImageView parameters and two AppCompatImageView parameters are
     * positional, so reordering arguments at the call in bind would compile yet put views in the
     * wrong fields.
     */
    private ActivityMaterialRegisterBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack,
            @NonNull AppCompatImageView btnScan,
            @NonNull Toolbar followupMsgTitles,
            @NonNull LinearLayoutCompat layoutDepartment,
            @NonNull View lineDepartment,
            @NonNull RecyclerView recyclerPatient,
            @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TextImageView tvClinic,
            @NonNull TextImageView tvDate,
            @NonNull TextImageView tvDepartment,
            @NonNull TextImageView tvDoctor) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnScan = btnScan;
        this.followupMsgTitles = followupMsgTitles;
        this.layoutDepartment = layoutDepartment;
        this.lineDepartment = lineDepartment;
        this.recyclerPatient = recyclerPatient;
        this.smartRefresh = smartRefresh;
        this.tvClinic = tvClinic;
        this.tvDate = tvDate;
        this.tvDepartment = tvDepartment;
        this.tvDoctor = tvDoctor;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root gets no LayoutParams from a
        // container and the caller chooses where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout's own root.
        // Attaching through the inflater would return the parent instead, and bind would look up
        // ids in the wrong tree and cast the wrong object.
        View root = inflater.inflate(R.layout.activity_material_register, parent, false);
        if (attachToParent) {
            // This branch calls addView on parent directly, so attachToParent set to true needs a
            // non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialRegisterBinding bind(@NonNull View rootView) {
        // Eleven lookups run in sequence, each guarded before the next begins; id always names the
        // lookup in progress so the throw below can report it.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = rootView.findViewById(id);
        if (btnBack != null) {
            id = R.id.btn_scan;
            AppCompatImageView btnScan = rootView.findViewById(id);
            if (btnScan != null) {
                id = R.id.followup_msg_titles;
                Toolbar followupMsgTitles = rootView.findViewById(id);
                if (followupMsgTitles != null) {
                    id = R.id.layout_department;
                    LinearLayoutCompat layoutDepartment = rootView.findViewById(id);
                    if (layoutDepartment != null) {
                        id = R.id.line_department;
                        View lineDepartment = rootView.findViewById(id);
                        if (lineDepartment != null) {
                            id = R.id.recycler_patient;
                            RecyclerView recyclerPatient = rootView.findViewById(id);
                            if (recyclerPatient != null) {
                                id = R.id.smart_refresh;
                                SmartRefreshLayout smartRefresh = rootView.findViewById(id);
                                // findViewById searches the whole subtree under rootView, so
                                // nesting of views inside containers such as this refresh layout
                                // does not affect their lookup.
                                if (smartRefresh != null) {
                                    id = R.id.tv_clinic;
                                    TextImageView tvClinic = rootView.findViewById(id);
                                    if (tvClinic != null) {
                                        id = R.id.tv_date;
                                        TextImageView tvDate = rootView.findViewById(id);
                                        if (tvDate != null) {
                                            id = R.id.tv_department;
                                            TextImageView tvDepartment = rootView.findViewById(id);
                                            if (tvDepartment != null) {
                                                id = R.id.tv_doctor;
                                                TextImageView tvDoctor = rootView.findViewById(id);
                                                if (tvDoctor != null) {
                                                    // Reached only when all eleven lookups returned
                                                    // non-null; the cast also needs the layout's root
                                                    // element to be a LinearLayoutCompat.
                                                    return new ActivityMaterialRegisterBinding(
                                                            (LinearLayoutCompat) rootView,
                                                            btnBack,
                                                            btnScan,
                                                            followupMsgTitles,
                                                            layoutDepartment,
                                                            lineDepartment,
                                                            recyclerPatient,
                                                            smartRefresh,
                                                            tvClinic,
                                                            tvDate,
                                                            tvDepartment,
                                                            tvDoctor);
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
        // For instance, if tv_doctor is absent the message ends with com.melbeno.app:id/tv_doctor,
        // because id was last set to R.id.tv_doctor.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
