/*
 * Wraps the select_doctor_time_pop layout in a typed object whose public final fields hold each
 * required child view. Both inflate overloads create the layout and hand its root to bind. bind
 * can also be called directly on a view that already holds this layout. bind looks up every child
 * by ID in a fixed order and stops at the first one not found, throwing a NullPointerException
 * that names that resource, so an instance exists only when every view was found. Nothing is
 * reassigned after construction, and getRoot returns the same RelativeLayout that bind received.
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
 * The constructor is private, so bind is the only way to get an instance, and bind builds one only
 * after checking each lookup for null.
 */
public final class SelectDoctorTimePopBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the single method the ViewBinding interface
     * asks for.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A header view from the SmartRefreshLayout library, found under R.id.c_slecet_header_patient.
     */
    @NonNull
    public final ClassicsHeader cSlecetHeaderPatient;

    @NonNull
    public final ImageView cutView;

    @NonNull
    public final TextView cutViewTv;

    @NonNull
    public final TextView dierdian;

    @NonNull
    public final TextView dierkuai;

    /**
     * Typed as plain View, like the other fields declared as View, so callers need a cast to use
     * any subclass methods on it, and bind accepts any view type under this ID.
     */
    @NonNull
    public final View dierkuais;

    @NonNull
    public final TextView disandian;

    @NonNull
    public final TextView disankuai;

    @NonNull
    public final View disankuais;

    @NonNull
    public final TextView disikuai;

    @NonNull
    public final View disikuais;

    @NonNull
    public final TextView diyikuai;

    @NonNull
    public final View diyikuais;

    @NonNull
    public final RelativeLayout guide;

    @NonNull
    public final TextView iKnow;

    @NonNull
    public final ImageView selectDoctorTimeClose;

    /**
     * The refresh container from the same library as the header field; this binding only looks it
     * up and sets no listeners on it.
     */
    @NonNull
    public final SmartRefreshLayout selectDoctorTimeRefresh;

    @NonNull
    public final TextView selectpop;

    @NonNull
    public final TextView shidian;

    @NonNull
    public final TextView shidiandian;

    @NonNull
    public final TextView shiqidian;

    @NonNull
    public final TextView shisandian;

    @NonNull
    public final RelativeLayout showContent;

    /**
     * Only found here; no adapter or layout manager is attached by this class, so a caller must
     * set both before the list can show items.
     */
    @NonNull
    public final RecyclerView showData;

    @NonNull
    public final TextView showNameTime;

    @NonNull
    public final LinearLayout titlesss;

    @NonNull
    public final LinearLayout tvShow;

    @NonNull
    public final LinearLayout xianshi;

    /**
     * The parameter order must match the argument list in bind exactly. Many parameters share the
     * type TextView, so swapping two of them would still compile but would wire the fields to the
     * wrong views.
     */
    private SelectDoctorTimePopBinding(@NonNull RelativeLayout rootView,
            @NonNull ClassicsHeader cSlecetHeaderPatient, @NonNull ImageView cutView,
            @NonNull TextView cutViewTv, @NonNull TextView dierdian, @NonNull TextView dierkuai,
            @NonNull View dierkuais, @NonNull TextView disandian, @NonNull TextView disankuai,
            @NonNull View disankuais, @NonNull TextView disikuai, @NonNull View disikuais,
            @NonNull TextView diyikuai, @NonNull View diyikuais, @NonNull RelativeLayout guide,
            @NonNull TextView iKnow, @NonNull ImageView selectDoctorTimeClose,
            @NonNull SmartRefreshLayout selectDoctorTimeRefresh, @NonNull TextView selectpop,
            @NonNull TextView shidian, @NonNull TextView shidiandian, @NonNull TextView shiqidian,
            @NonNull TextView shisandian, @NonNull RelativeLayout showContent,
            @NonNull RecyclerView showData, @NonNull TextView showNameTime,
            @NonNull LinearLayout titlesss, @NonNull LinearLayout tvShow,
            @NonNull LinearLayout xianshi) {
        this.rootView = rootView;
        this.cSlecetHeaderPatient = cSlecetHeaderPatient;
        this.cutView = cutView;
        this.cutViewTv = cutViewTv;
        this.dierdian = dierdian;
        this.dierkuai = dierkuai;
        this.dierkuais = dierkuais;
        this.disandian = disandian;
        this.disankuai = disankuai;
        this.disankuais = disankuais;
        this.disikuai = disikuai;
        this.disikuais = disikuais;
        this.diyikuai = diyikuai;
        this.diyikuais = diyikuais;
        this.guide = guide;
        this.iKnow = iKnow;
        this.selectDoctorTimeClose = selectDoctorTimeClose;
        this.selectDoctorTimeRefresh = selectDoctorTimeRefresh;
        this.selectpop = selectpop;
        this.shidian = shidian;
        this.shidiandian = shidiandian;
        this.shiqidian = shiqidian;
        this.shisandian = shisandian;
        this.showContent = showContent;
        this.showData = showData;
        this.showNameTime = showNameTime;
        this.titlesss = titlesss;
        this.tvShow = tvShow;
        this.xianshi = xianshi;
    }

    /**
     * Returns the very RelativeLayout passed to bind, not a copy, so adding it to a window or
     * parent shows the views these fields point to.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container from which to build LayoutParams
     * for the root, and the root's layout_ attributes take effect only once it is added somewhere
     * with params.
     */
    @NonNull
    public static SelectDoctorTimePopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; when it is true, addView is called on
     * parent.
     */
    @NonNull
    public static SelectDoctorTimePopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind would then search and cast the wrong view. A
        // non-null parent still lets the inflater create LayoutParams for the root that suit the
        // parent's type.
        View root = inflater.inflate(R.layout.select_doctor_time_pop, parent, false);
        if (attachToParent) {
            // The view is attached before bind runs, so if an ID is missing, the exception is
            // thrown with the root already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts either the root from inflate or a view this layout was inflated into elsewhere.
     * findViewById checks the view itself and all its descendants, so the children may sit at any
     * depth.
     */
    @NonNull
    public static SelectDoctorTimePopBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so the error below can name the missing view.
        int id;
        // The labeled block gives every failure one exit. Any break jumps past the return to the
        // throw after the block, while a full success returns from inside the block and never
        // reaches that throw.
        missingId: {
            // The lookup order decides which ID is reported. For example, if both
            // c_slecet_header_patient and cut_view are absent, this first lookup breaks and only
            // c_slecet_header_patient is named.
            id = R.id.c_slecet_header_patient;
            ClassicsHeader cSlecetHeaderPatient = rootView.findViewById(id);
            if (cSlecetHeaderPatient == null) {
                break missingId;
            }

            id = R.id.cut_view;
            ImageView cutView = rootView.findViewById(id);
            if (cutView == null) {
                break missingId;
            }

            id = R.id.cut_view_tv;
            TextView cutViewTv = rootView.findViewById(id);
            if (cutViewTv == null) {
                break missingId;
            }

            id = R.id.dierdian;
            TextView dierdian = rootView.findViewById(id);
            if (dierdian == null) {
                break missingId;
            }

            id = R.id.dierkuai;
            TextView dierkuai = rootView.findViewById(id);
            if (dierkuai == null) {
                break missingId;
            }

            id = R.id.dierkuais;
            View dierkuais = rootView.findViewById(id);
            if (dierkuais == null) {
                break missingId;
            }

            id = R.id.disandian;
            TextView disandian = rootView.findViewById(id);
            if (disandian == null) {
                break missingId;
            }

            id = R.id.disankuai;
            TextView disankuai = rootView.findViewById(id);
            if (disankuai == null) {
                break missingId;
            }

            id = R.id.disankuais;
            View disankuais = rootView.findViewById(id);
            if (disankuais == null) {
                break missingId;
            }

            id = R.id.disikuai;
            TextView disikuai = rootView.findViewById(id);
            if (disikuai == null) {
                break missingId;
            }

            id = R.id.disikuais;
            View disikuais = rootView.findViewById(id);
            if (disikuais == null) {
                break missingId;
            }

            id = R.id.diyikuai;
            TextView diyikuai = rootView.findViewById(id);
            if (diyikuai == null) {
                break missingId;
            }

            id = R.id.diyikuais;
            View diyikuais = rootView.findViewById(id);
            if (diyikuais == null) {
                break missingId;
            }

            id = R.id.guide;
            RelativeLayout guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            id = R.id.i_know;
            TextView iKnow = rootView.findViewById(id);
            if (iKnow == null) {
                break missingId;
            }

            id = R.id.select_doctor_time_close;
            ImageView selectDoctorTimeClose = rootView.findViewById(id);
            if (selectDoctorTimeClose == null) {
                break missingId;
            }

            id = R.id.select_doctor_time_refresh;
            SmartRefreshLayout selectDoctorTimeRefresh = rootView.findViewById(id);
            if (selectDoctorTimeRefresh == null) {
                break missingId;
            }

            id = R.id.selectpop;
            TextView selectpop = rootView.findViewById(id);
            if (selectpop == null) {
                break missingId;
            }

            id = R.id.shidian;
            TextView shidian = rootView.findViewById(id);
            if (shidian == null) {
                break missingId;
            }

            id = R.id.shidiandian;
            TextView shidiandian = rootView.findViewById(id);
            if (shidiandian == null) {
                break missingId;
            }

            id = R.id.shiqidian;
            TextView shiqidian = rootView.findViewById(id);
            if (shiqidian == null) {
                break missingId;
            }

            id = R.id.shisandian;
            TextView shisandian = rootView.findViewById(id);
            if (shisandian == null) {
                break missingId;
            }

            id = R.id.show_content;
            RelativeLayout showContent = rootView.findViewById(id);
            if (showContent == null) {
                break missingId;
            }

            id = R.id.show_Data;
            RecyclerView showData = rootView.findViewById(id);
            if (showData == null) {
                break missingId;
            }

            id = R.id.show_name_time;
            TextView showNameTime = rootView.findViewById(id);
            if (showNameTime == null) {
                break missingId;
            }

            id = R.id.titlesss;
            LinearLayout titlesss = rootView.findViewById(id);
            if (titlesss == null) {
                break missingId;
            }

            id = R.id.tv_show;
            LinearLayout tvShow = rootView.findViewById(id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.xianshi;
            LinearLayout xianshi = rootView.findViewById(id);
            if (xianshi == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout. Binding any other
            // view type throws ClassCastException here, even after every child was found.
            return new SelectDoctorTimePopBinding((RelativeLayout) rootView, cSlecetHeaderPatient,
                    cutView, cutViewTv, dierdian, dierkuai, dierkuais, disandian, disankuai,
                    disankuais, disikuai, disikuais, diyikuai, diyikuais, guide, iKnow,
                    selectDoctorTimeClose, selectDoctorTimeRefresh, selectpop, shidian, shidiandian,
                    shiqidian, shisandian, showContent, showData, showNameTime, titlesss, tvShow,
                    xianshi);
        }
        // getResourceName returns the full package:type/entry form; a missing cut_view, for
        // example, is reported as com.melbeno.app:id/cut_view.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in this class catches the exception, so it reaches whoever called bind or either
        // inflate overload.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
