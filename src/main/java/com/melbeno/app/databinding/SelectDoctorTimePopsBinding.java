/*
 * Wraps the select_doctor_time_pops layout in a typed object, following the same inflate-then-bind
 * path as the other pop binding but with its own ID set. inflate creates the layout without
 * attaching it through the inflater and then calls bind on the result. bind resolves each child in
 * a fixed order, keeping the current ID in a local. The first lookup that returns null ends the
 * search, and the exception message then carries that resource's name. A finished instance holds
 * only non-null views and never reassigns them.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * Instances come only from bind, because the constructor is private; all fields are therefore
 * filled and final once an object exists.
 */
public final class SelectDoctorTimePopsBinding implements ViewBinding {
    /**
     * Stored for getRoot and not exposed as a public field.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Header view from the SmartRefreshLayout library, resolved under
     * R.id.c_slecet_header_patients.
     */
    @NonNull
    public final ClassicsHeader cSlecetHeaderPatients;

    /**
     * In this class the TextView cut_view_tvs comes before the ImageView cut_views in the fields,
     * the constructor and the lookups, so all three must keep that same order.
     */
    @NonNull
    public final TextView cutViewTvs;

    @NonNull
    public final ImageView cutViews;

    @NonNull
    public final TextView dierdians;

    @NonNull
    public final TextView dierkuais;

    /**
     * Declared as plain View, so any view type placed under this ID satisfies bind, and callers
     * must cast it before using subclass methods.
     */
    @NonNull
    public final View dierkuaiss;

    @NonNull
    public final TextView disandians;

    @NonNull
    public final TextView disankuais;

    @NonNull
    public final View disankuaiss;

    @NonNull
    public final TextView disikuais;

    @NonNull
    public final View disikuaiss;

    @NonNull
    public final TextView diyikuais;

    @NonNull
    public final View diyikuaiss;

    @NonNull
    public final ImageView selectDoctorTimeCloses;

    /**
     * The refresh container is only resolved here; this binding registers no refresh or load
     * handlers on it.
     */
    @NonNull
    public final SmartRefreshLayout selectDoctorTimeRefreshs;

    @NonNull
    public final TextView selectpops;

    @NonNull
    public final TextView shidiandians;

    @NonNull
    public final TextView shidians;

    @NonNull
    public final TextView shiqidians;

    @NonNull
    public final TextView shisandians;

    @NonNull
    public final RelativeLayout showContents;

    /**
     * This binding attaches no adapter or layout manager, so the caller has to supply both before
     * rows can appear.
     */
    @NonNull
    public final RecyclerView showDatas;

    @NonNull
    public final TextView showNameTimes;

    @NonNull
    public final LinearLayout titlessss;

    @NonNull
    public final LinearLayout tvShows;

    @NonNull
    public final LinearLayout xianshis;

    /**
     * Arguments are matched by position. Since most of them are TextView, an order that differs
     * from the call in bind would compile without complaint and would store views under the wrong
     * names.
     */
    private SelectDoctorTimePopsBinding(@NonNull RelativeLayout rootView,
            @NonNull ClassicsHeader cSlecetHeaderPatients, @NonNull TextView cutViewTvs,
            @NonNull ImageView cutViews, @NonNull TextView dierdians, @NonNull TextView dierkuais,
            @NonNull View dierkuaiss, @NonNull TextView disandians, @NonNull TextView disankuais,
            @NonNull View disankuaiss, @NonNull TextView disikuais, @NonNull View disikuaiss,
            @NonNull TextView diyikuais, @NonNull View diyikuaiss,
            @NonNull ImageView selectDoctorTimeCloses,
            @NonNull SmartRefreshLayout selectDoctorTimeRefreshs, @NonNull TextView selectpops,
            @NonNull TextView shidiandians, @NonNull TextView shidians,
            @NonNull TextView shiqidians, @NonNull TextView shisandians,
            @NonNull RelativeLayout showContents, @NonNull RecyclerView showDatas,
            @NonNull TextView showNameTimes, @NonNull LinearLayout titlessss,
            @NonNull LinearLayout tvShows, @NonNull LinearLayout xianshis) {
        this.rootView = rootView;
        this.cSlecetHeaderPatients = cSlecetHeaderPatients;
        this.cutViewTvs = cutViewTvs;
        this.cutViews = cutViews;
        this.dierdians = dierdians;
        this.dierkuais = dierkuais;
        this.dierkuaiss = dierkuaiss;
        this.disandians = disandians;
        this.disankuais = disankuais;
        this.disankuaiss = disankuaiss;
        this.disikuais = disikuais;
        this.disikuaiss = disikuaiss;
        this.diyikuais = diyikuais;
        this.diyikuaiss = diyikuaiss;
        this.selectDoctorTimeCloses = selectDoctorTimeCloses;
        this.selectDoctorTimeRefreshs = selectDoctorTimeRefreshs;
        this.selectpops = selectpops;
        this.shidiandians = shidiandians;
        this.shidians = shidians;
        this.shiqidians = shiqidians;
        this.shisandians = shisandians;
        this.showContents = showContents;
        this.showDatas = showDatas;
        this.showNameTimes = showNameTimes;
        this.titlessss = titlessss;
        this.tvShows = tvShows;
        this.xianshis = xianshis;
    }

    /**
     * Hands back the exact root given to bind, which callers add to a window or parent to display
     * the bound views.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build LayoutParams for the root, so the root's layout_
     * attributes apply only after it is added to a container.
     */
    @NonNull
    public static SelectDoctorTimePopsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static SelectDoctorTimePopsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false for attaching, because with true it would return the
        // parent, not the inflated root, and bind would then cast and search the wrong view.
        // Passing a non-null parent still gives the root LayoutParams that suit that parent.
        View root = inflater.inflate(R.layout.select_doctor_time_pops, parent, false);
        if (attachToParent) {
            // This attaches the root ahead of bind, so a lookup failure leaves the view already
            // inside parent when the exception propagates.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on the root from inflate or on any view already inflated from this layout.
     * findViewById matches the view itself or any descendant, whatever its depth.
     */
    @NonNull
    public static SelectDoctorTimePopsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the error below can name the missing view.
        int id;
        // A break anywhere in this block skips the return and falls through to the throw after it.
        // The throw runs only when some lookup failed, because success leaves through the return
        // inside the block.
        missingId: {
            // When several views are absent, only the earliest in this sequence is reported. For
            // example, with both c_slecet_header_patients and shidians missing, the message names
            // c_slecet_header_patients.
            id = R.id.c_slecet_header_patients;
            ClassicsHeader cSlecetHeaderPatients = rootView.findViewById(id);
            if (cSlecetHeaderPatients == null) {
                break missingId;
            }

            id = R.id.cut_view_tvs;
            TextView cutViewTvs = rootView.findViewById(id);
            if (cutViewTvs == null) {
                break missingId;
            }

            id = R.id.cut_views;
            ImageView cutViews = rootView.findViewById(id);
            if (cutViews == null) {
                break missingId;
            }

            id = R.id.dierdians;
            TextView dierdians = rootView.findViewById(id);
            if (dierdians == null) {
                break missingId;
            }

            id = R.id.dierkuais;
            TextView dierkuais = rootView.findViewById(id);
            if (dierkuais == null) {
                break missingId;
            }

            id = R.id.dierkuaiss;
            View dierkuaiss = rootView.findViewById(id);
            if (dierkuaiss == null) {
                break missingId;
            }

            id = R.id.disandians;
            TextView disandians = rootView.findViewById(id);
            if (disandians == null) {
                break missingId;
            }

            id = R.id.disankuais;
            TextView disankuais = rootView.findViewById(id);
            if (disankuais == null) {
                break missingId;
            }

            id = R.id.disankuaiss;
            View disankuaiss = rootView.findViewById(id);
            if (disankuaiss == null) {
                break missingId;
            }

            id = R.id.disikuais;
            TextView disikuais = rootView.findViewById(id);
            if (disikuais == null) {
                break missingId;
            }

            id = R.id.disikuaiss;
            View disikuaiss = rootView.findViewById(id);
            if (disikuaiss == null) {
                break missingId;
            }

            id = R.id.diyikuais;
            TextView diyikuais = rootView.findViewById(id);
            if (diyikuais == null) {
                break missingId;
            }

            id = R.id.diyikuaiss;
            View diyikuaiss = rootView.findViewById(id);
            if (diyikuaiss == null) {
                break missingId;
            }

            id = R.id.select_doctor_time_closes;
            ImageView selectDoctorTimeCloses = rootView.findViewById(id);
            if (selectDoctorTimeCloses == null) {
                break missingId;
            }

            id = R.id.select_doctor_time_refreshs;
            SmartRefreshLayout selectDoctorTimeRefreshs = rootView.findViewById(id);
            if (selectDoctorTimeRefreshs == null) {
                break missingId;
            }

            id = R.id.selectpops;
            TextView selectpops = rootView.findViewById(id);
            if (selectpops == null) {
                break missingId;
            }

            id = R.id.shidiandians;
            TextView shidiandians = rootView.findViewById(id);
            if (shidiandians == null) {
                break missingId;
            }

            id = R.id.shidians;
            TextView shidians = rootView.findViewById(id);
            if (shidians == null) {
                break missingId;
            }

            id = R.id.shiqidians;
            TextView shiqidians = rootView.findViewById(id);
            if (shiqidians == null) {
                break missingId;
            }

            id = R.id.shisandians;
            TextView shisandians = rootView.findViewById(id);
            if (shisandians == null) {
                break missingId;
            }

            id = R.id.show_contents;
            RelativeLayout showContents = rootView.findViewById(id);
            if (showContents == null) {
                break missingId;
            }

            id = R.id.show_Datas;
            RecyclerView showDatas = rootView.findViewById(id);
            if (showDatas == null) {
                break missingId;
            }

            id = R.id.show_name_times;
            TextView showNameTimes = rootView.findViewById(id);
            if (showNameTimes == null) {
                break missingId;
            }

            id = R.id.titlessss;
            LinearLayout titlessss = rootView.findViewById(id);
            if (titlessss == null) {
                break missingId;
            }

            id = R.id.tv_shows;
            LinearLayout tvShows = rootView.findViewById(id);
            if (tvShows == null) {
                break missingId;
            }

            id = R.id.xianshis;
            LinearLayout xianshis = rootView.findViewById(id);
            if (xianshis == null) {
                break missingId;
            }

            // The cast requires the layout's top-level element to be a RelativeLayout; any other
            // root type raises ClassCastException at this point, after all child lookups have
            // passed.
            return new SelectDoctorTimePopsBinding((RelativeLayout) rootView,
                    cSlecetHeaderPatients, cutViewTvs, cutViews, dierdians, dierkuais, dierkuaiss,
                    disandians, disankuais, disankuaiss, disikuais, disikuaiss, diyikuais,
                    diyikuaiss, selectDoctorTimeCloses, selectDoctorTimeRefreshs, selectpops,
                    shidiandians, shidians, shiqidians, shisandians, showContents, showDatas,
                    showNameTimes, titlessss, tvShows, xianshis);
        }
        // The name comes back in package:type/entry form; a missing xianshis, for example, is
        // reported as com.melbeno.app:id/xianshis.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is not caught in this class, so it passes straight to the caller of bind
        // or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
