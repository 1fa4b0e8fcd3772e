/*
 * Wraps the manual material registration layout and exposes its seven child views in final fields.
 * bind finds the children in alphabetical id order under a LinearLayoutCompat root, while the
 * inflate overloads only create the tree and defer to bind. Construction happens only after the
 * last lookup succeeds, and an absent view raises a NullPointerException naming its id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

/**
 * ViewBinding for res/layout/activity_material_manual_registration.xml (手工登记耗材).
 */
public final class ActivityMaterialManualRegistrationBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    /**
     * btnCancel and btnConfirm share the TextView type, so the layout could exchange their ids
     * without any error at bind time; only the id decides which view lands in which field.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final Toolbar followupMsgTitles;

    @NonNull
    public final LinearLayoutCompat layoutBtn;

    @NonNull
    public final RecyclerView recyclerMaterialInfo;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind with values it has already null-checked. Three parameters are
     * TextView, so matching argument order is the only thing keeping each view in its own field.
     */
    private ActivityMaterialManualRegistrationBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView btnBack,
            @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm,
            @NonNull Toolbar followupMsgTitles,
            @NonNull LinearLayoutCompat layoutBtn,
            @NonNull RecyclerView recyclerMaterialInfo,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.followupMsgTitles = followupMsgTitles;
        this.layoutBtn = layoutBtn;
        this.recyclerMaterialInfo = recyclerMaterialInfo;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialManualRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the inflater creates no LayoutParams for the root and attaches
        // nothing; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialManualRegistrationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root, and the attach
        // happens separately. With true it would return the parent, and bind would search and cast
        // the wrong view.
        View root = inflater.inflate(R.layout.activity_material_manual_registration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialManualRegistrationBinding bind(@NonNull View rootView) {
        // Lookups run btn_back, btn_cancel, btn_confirm, followup_msg_titles, layout_btn,
        // recycler_material_info, tv_title. If both btn_confirm and tv_title are absent, the error
        // names btn_confirm, because the chain stops at the first null.
        int id = R.id.btn_back;
        AppCompatImageView btnBack = rootView.findViewById(id);
        if (btnBack != null) {
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel != null) {
                id = R.id.btn_confirm;
                TextView btnConfirm = rootView.findViewById(id);
                if (btnConfirm != null) {
                    id = R.id.followup_msg_titles;
                    Toolbar followupMsgTitles = rootView.findViewById(id);
                    if (followupMsgTitles != null) {
                        id = R.id.layout_btn;
                        LinearLayoutCompat layoutBtn = rootView.findViewById(id);
                        if (layoutBtn != null) {
                            id = R.id.recycler_material_info;
                            RecyclerView recyclerMaterialInfo = rootView.findViewById(id);
                            if (recyclerMaterialInfo != null) {
                                id = R.id.tv_title;
                                TextView tvTitle = rootView.findViewById(id);
                                if (tvTitle != null) {
                                    // The cast requires the layout's root element to be a
                                    // LinearLayoutCompat; any other root throws ClassCastException
                                    // here even when all seven children exist.
                                    return new ActivityMaterialManualRegistrationBinding(
                                            (LinearLayoutCompat) rootView,
                                            btnBack,
                                            btnCancel,
                                            btnConfirm,
                                            followupMsgTitles,
                                            layoutBtn,
                                            recyclerMaterialInfo,
                                            tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name, for example com.melbeno.app:id/tv_title,
        // taken from the id saved just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
