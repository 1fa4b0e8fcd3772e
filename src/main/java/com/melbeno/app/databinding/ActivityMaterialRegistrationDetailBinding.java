/*
 * Wraps the material registration detail layout and exposes its LinearLayoutCompat root and
 * twenty-seven child views. These include buttons, layout containers, a scroll container, two
 * lists and many text labels. The inflate overloads create the view tree and hand it to bind. bind
 * resolves every child in alphabetical id order through twenty-seven nested null checks, and only
 * then calls the private constructor. The first absent id stops the chain and is reported in a
 * NullPointerException, and views after it are never searched. Fields are final and assigned once,
 * so the binding always points at the views found at bind time.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

/**
 * ViewBinding for res/layout/activity_material_registration_detail.xml (耗材登记详情).
 */
public final class ActivityMaterialRegistrationDetailBinding implements ViewBinding {
    /**
     * The root passed to bind, narrowed to LinearLayoutCompat; getRoot returns this same object on
     * every call.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The layout must declare btn_append as an AppCompatButton or subclass. bind assigns the
     * generic findViewById result to this type, so a differently typed view with that id throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final AppCompatButton btnAppend;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final Toolbar followupMsgTitles;

    /**
     * Shares the AppCompatImageView type with btnBack, so only the ids image_material_unregistered
     * and btn_back decide which field gets which view.
     */
    @NonNull
    public final AppCompatImageView imageMaterialUnregistered;

    /**
     * The only RelativeLayout here; a layout_add element declared as another container type fails
     * with ClassCastException in bind.
     */
    @NonNull
    public final RelativeLayout layoutAdd;

    /**
     * layoutBtn, layoutChargeCount, layoutChargeTitle, layoutOpenCharges and layoutSettledReminder
     * are all LinearLayoutCompat, so exchanged ids among them would bind without any error.
     */
    @NonNull
    public final LinearLayoutCompat layoutBtn;

    @NonNull
    public final LinearLayoutCompat layoutChargeCount;

    @NonNull
    public final LinearLayoutCompat layoutChargeTitle;

    /**
     * A NestedScrollView. findViewById walks the full subtree below rootView, so views placed
     * inside this scroll container are bound the same way as top-level ones.
     */
    @NonNull
    public final NestedScrollView layoutContent;

    @NonNull
    public final LinearLayoutCompat layoutOpenCharges;

    /**
     * Declared as ConstraintLayout, so the layout_patient_content element must use that class or a
     * subclass.
     */
    @NonNull
    public final ConstraintLayout layoutPatientContent;

    @NonNull
    public final LinearLayoutCompat layoutSettledReminder;

    /**
     * recyclerChargeItems and recyclerMaterialList are both RecyclerView; if their ids were
     * exchanged in the layout, bind would succeed and each field would hold the other list.
     */
    @NonNull
    public final RecyclerView recyclerChargeItems;

    @NonNull
    public final RecyclerView recyclerMaterialList;

    @NonNull
    public final TextView tvClinic;

    @NonNull
    public final TextView tvDoctor;

    @NonNull
    public final TextView tvItemsCount;

    @NonNull
    public final TextView tvMaterialCount;

    @NonNull
    public final TextView tvMaterialUnregistered;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientNumber;

    @NonNull
    public final TextView tvReceptionStatus;

    /**
     * The only TextImageView in this binding, unlike the twelve plain TextView label fields around
     * it.
     */
    @NonNull
    public final TextImageView tvScanAdd;

    @NonNull
    public final TextView tvSettlementTotal;

    @NonNull
    public final TextView tvUnsettledReminder;

    @NonNull
    public final TextView tvVisitTime;

    @NonNull
    public final TextView tvVisitTimeHint;

    /**
     * Of the twenty-eight parameters, twelve are TextView, five are LinearLayoutCompat besides the
     * root, two are AppCompatImageView and two are RecyclerView. All are positional, so an
     * argument swapped between two of the same type compiles and binds the wrong view.
     */
    private ActivityMaterialRegistrationDetailBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnAppend,
            @NonNull AppCompatImageView btnBack,
            @NonNull Toolbar followupMsgTitles,
            @NonNull AppCompatImageView imageMaterialUnregistered,
            @NonNull RelativeLayout layoutAdd,
            @NonNull LinearLayoutCompat layoutBtn,
            @NonNull LinearLayoutCompat layoutChargeCount,
            @NonNull LinearLayoutCompat layoutChargeTitle,
            @NonNull NestedScrollView layoutContent,
            @NonNull LinearLayoutCompat layoutOpenCharges,
            @NonNull ConstraintLayout layoutPatientContent,
            @NonNull LinearLayoutCompat layoutSettledReminder,
            @NonNull RecyclerView recyclerChargeItems,
            @NonNull RecyclerView recyclerMaterialList,
            @NonNull TextView tvClinic,
            @NonNull TextView tvDoctor,
            @NonNull TextView tvItemsCount,
            @NonNull TextView tvMaterialCount,
            @NonNull TextView tvMaterialUnregistered,
            @NonNull TextView tvPatientName,
            @NonNull TextView tvPatientNumber,
            @NonNull TextView tvReceptionStatus,
            @NonNull TextImageView tvScanAdd,
            @NonNull TextView tvSettlementTotal,
            @NonNull TextView tvUnsettledReminder,
            @NonNull TextView tvVisitTime,
            @NonNull TextView tvVisitTimeHint) {
        // Each field is assigned exactly once here; being final, none can be replaced later, so
        // every holder of this binding sees the same views.
        this.rootView = rootView;
        this.btnAppend = btnAppend;
        this.btnBack = btnBack;
        this.followupMsgTitles = followupMsgTitles;
        this.imageMaterialUnregistered = imageMaterialUnregistered;
        this.layoutAdd = layoutAdd;
        this.layoutBtn = layoutBtn;
        this.layoutChargeCount = layoutChargeCount;
        this.layoutChargeTitle = layoutChargeTitle;
        this.layoutContent = layoutContent;
        this.layoutOpenCharges = layoutOpenCharges;
        this.layoutPatientContent = layoutPatientContent;
        this.layoutSettledReminder = layoutSettledReminder;
        this.recyclerChargeItems = recyclerChargeItems;
        this.recyclerMaterialList = recyclerMaterialList;
        this.tvClinic = tvClinic;
        this.tvDoctor = tvDoctor;
        this.tvItemsCount = tvItemsCount;
        this.tvMaterialCount = tvMaterialCount;
        this.tvMaterialUnregistered = tvMaterialUnregistered;
        this.tvPatientName = tvPatientName;
        this.tvPatientNumber = tvPatientNumber;
        this.tvReceptionStatus = tvReceptionStatus;
        this.tvScanAdd = tvScanAdd;
        this.tvSettlementTotal = tvSettlementTotal;
        this.tvUnsettledReminder = tvUnsettledReminder;
        this.tvVisitTime = tvVisitTime;
        this.tvVisitTimeHint = tvVisitTimeHint;
    }

    /**
     * Returns the stored root rather than doing a fresh lookup, so repeated calls give the same
     * object.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialRegistrationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so no LayoutParams come from a container and nothing is
        // attached; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialRegistrationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root; with true it
        // would return the parent, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.activity_material_registration_detail, parent, false);
        if (attachToParent) {
            // This branch needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is absent the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialRegistrationDetailBinding bind(@NonNull View rootView) {
        // The chain starts at btn_append and ends at tv_visit_time_hint. The order follows the ids
        // alphabetically, and it decides which id is reported when several are absent.
        int id = R.id.btn_append;
        AppCompatButton btnAppend = rootView.findViewById(id);
        if (btnAppend != null) {
            id = R.id.btn_back;
            AppCompatImageView btnBack = rootView.findViewById(id);
            if (btnBack != null) {
                id = R.id.followup_msg_titles;
                Toolbar followupMsgTitles = rootView.findViewById(id);
                if (followupMsgTitles != null) {
                    id = R.id.image_material_unregistered;
                    AppCompatImageView imageMaterialUnregistered = rootView.findViewById(id);
                    if (imageMaterialUnregistered != null) {
                        id = R.id.layout_add;
                        RelativeLayout layoutAdd = rootView.findViewById(id);
                        if (layoutAdd != null) {
                            id = R.id.layout_btn;
                            LinearLayoutCompat layoutBtn = rootView.findViewById(id);
                            if (layoutBtn != null) {
                                id = R.id.layout_charge_count;
                                LinearLayoutCompat layoutChargeCount = rootView.findViewById(id);
                                if (layoutChargeCount != null) {
                                    id = R.id.layout_charge_title;
                                    LinearLayoutCompat layoutChargeTitle = rootView.findViewById(id);
                                    if (layoutChargeTitle != null) {
                                        id = R.id.layout_content;
                                        NestedScrollView layoutContent = rootView.findViewById(id);
                                        if (layoutContent != null) {
                                            id = R.id.layout_open_charges;
                                            LinearLayoutCompat layoutOpenCharges = rootView.findViewById(id);
                                            if (layoutOpenCharges != null) {
                                                id = R.id.layout_patient_content;
                                                ConstraintLayout layoutPatientContent = rootView.findViewById(id);
                                                if (layoutPatientContent != null) {
                                                    id = R.id.layout_settled_reminder;
                                                    LinearLayoutCompat layoutSettledReminder = rootView.findViewById(id);
                                                    if (layoutSettledReminder != null) {
                                                        id = R.id.recycler_charge_items;
                                                        // The two list lookups are consecutive; if both ids
                                                        // are absent, only recycler_charge_items is
                                                        // reported, since it is checked first.
                                                        RecyclerView recyclerChargeItems = rootView.findViewById(id);
                                                        if (recyclerChargeItems != null) {
                                                            id = R.id.recycler_material_list;
                                                            RecyclerView recyclerMaterialList = rootView.findViewById(id);
                                                            if (recyclerMaterialList != null) {
                                                                id = R.id.tv_clinic;
                                                                TextView tvClinic = rootView.findViewById(id);
                                                                if (tvClinic != null) {
                                                                    id = R.id.tv_doctor;
                                                                    TextView tvDoctor = rootView.findViewById(id);
                                                                    if (tvDoctor != null) {
                                                                        id = R.id.tv_items_count;
                                                                        // From tv_clinic onward every lookup is a TextView
                                                                        // except tv_scan_add, so a wrongly typed element
                                                                        // among them fails as ClassCastException on its own
                                                                        // assignment line.
                                                                        TextView tvItemsCount = rootView.findViewById(id);
                                                                        if (tvItemsCount != null) {
                                                                            id = R.id.tv_material_count;
                                                                            TextView tvMaterialCount = rootView.findViewById(id);
                                                                            if (tvMaterialCount != null) {
                                                                                id = R.id.tv_material_unregistered;
                                                                                // Example: with tv_material_count present and
                                                                                // tv_material_unregistered absent, id holds
                                                                                // R.id.tv_material_unregistered when the chain
                                                                                // stops, so the message names that view.
                                                                                TextView tvMaterialUnregistered = rootView.findViewById(id);
                                                                                if (tvMaterialUnregistered != null) {
                                                                                    id = R.id.tv_patient_name;
                                                                                    TextView tvPatientName = rootView.findViewById(id);
                                                                                    if (tvPatientName != null) {
                                                                                        id = R.id.tv_patient_number;
                                                                                        TextView tvPatientNumber = rootView.findViewById(id);
                                                                                        if (tvPatientNumber != null) {
                                                                                            id = R.id.tv_reception_status;
                                                                                            TextView tvReceptionStatus = rootView.findViewById(id);
                                                                                            if (tvReceptionStatus != null) {
                                                                                                id = R.id.tv_scan_add;
                                                                                                // The assignment to TextImageView is where a wrongly
                                                                                                // typed tv_scan_add element would fail, with
                                                                                                // ClassCastException rather than the
                                                                                                // NullPointerException at the end.
                                                                                                TextImageView tvScanAdd = rootView.findViewById(id);
                                                                                                if (tvScanAdd != null) {
                                                                                                    id = R.id.tv_settlement_total;
                                                                                                    TextView tvSettlementTotal = rootView.findViewById(id);
                                                                                                    if (tvSettlementTotal != null) {
                                                                                                        id = R.id.tv_unsettled_reminder;
                                                                                                        TextView tvUnsettledReminder = rootView.findViewById(id);
                                                                                                        if (tvUnsettledReminder != null) {
                                                                                                            id = R.id.tv_visit_time;
                                                                                                            TextView tvVisitTime = rootView.findViewById(id);
                                                                                                            if (tvVisitTime != null) {
                                                                                                                // tv_visit_time_hint sorts after tv_visit_time
                                                                                                                // because of the shared prefix, which makes it the
                                                                                                                // last lookup in the chain.
                                                                                                                id = R.id.tv_visit_time_hint;
                                                                                                                TextView tvVisitTimeHint = rootView.findViewById(id);
                                                                                                                // Last of the twenty-seven checks; only when it
                                                                                                                // passes does bind build the instance, so a returned
                                                                                                                // binding never has a null field.
                                                                                                                if (tvVisitTimeHint != null) {
                                                                                                                    // The cast of rootView succeeds only if the layout's
                                                                                                                    // root element is a LinearLayoutCompat; otherwise a
                                                                                                                    // ClassCastException is thrown here even after all
                                                                                                                    // lookups succeeded.
                                                                                                                    return new ActivityMaterialRegistrationDetailBinding(
                                                                                                                            (LinearLayoutCompat) rootView,
                                                                                                                            btnAppend,
                                                                                                                            btnBack,
                                                                                                                            followupMsgTitles,
                                                                                                                            imageMaterialUnregistered,
                                                                                                                            layoutAdd,
                                                                                                                            layoutBtn,
                                                                                                                            layoutChargeCount,
                                                                                                                            layoutChargeTitle,
                                                                                                                            layoutContent,
                                                                                                                            layoutOpenCharges,
                                                                                                                            layoutPatientContent,
                                                                                                                            layoutSettledReminder,
                                                                                                                            recyclerChargeItems,
                                                                                                                            recyclerMaterialList,
                                                                                                                            tvClinic,
                                                                                                                            tvDoctor,
                                                                                                                            tvItemsCount,
                                                                                                                            tvMaterialCount,
                                                                                                                            tvMaterialUnregistered,
                                                                                                                            tvPatientName,
                                                                                                                            tvPatientNumber,
                                                                                                                            tvReceptionStatus,
                                                                                                                            tvScanAdd,
                                                                                                                            tvSettlementTotal,
                                                                                                                            tvUnsettledReminder,
                                                                                                                            tvVisitTime,
                                                                                                                            tvVisitTimeHint);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed check. getResourceName expands the saved id, for example to
        // com.melbeno.app:id/tv_visit_time_hint if that final lookup returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
