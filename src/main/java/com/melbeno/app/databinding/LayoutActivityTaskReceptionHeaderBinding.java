/*
 * Provides typed references to the views of an inflated layout_activity_task_reception_header
 * layout. inflate builds the tree from that layout and calls bind, which looks up each required
 * child by id in a fixed order. bind either constructs the instance or throws a
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * which getRoot returns; the other fields are EditTextLayout and TextView children.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.EditTextLayout;

/**
 * Instances exist only through bind, so every field of a returned binding refers to a view that
 * was found under the root.
 */
public final class LayoutActivityTaskReceptionHeaderBinding implements ViewBinding {
    /**
     * Root of the tree; no other field holds it, and getRoot is the only way to reach it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * EditTextLayout is an app view type; bind requires the view at edit_other_conditions to be
     * that class, or the assignment fails with ClassCastException.
     */
    @NonNull
    public final EditTextLayout editOtherConditions;

    @NonNull
    public final EditTextLayout editTreatmentPlanOne;

    @NonNull
    public final EditTextLayout editTreatmentPlanTwo;

    @NonNull
    public final EditTextLayout editTreatmentPlaning;

    @NonNull
    public final EditTextLayout editUnsettledDesc;

    @NonNull
    public final TextView tvCostBudgetOne;

    @NonNull
    public final TextView tvCostBudgetTwo;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvFollowUpLabel;

    @NonNull
    public final TextView tvFollowUpStatus;

    @NonNull
    public final TextView tvFollowUpType;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPotentialTreatmentNeeds;

    @NonNull
    public final TextView tvUnsettledReasonDesc;

    /**
     * Takes fourteen child views in the same order bind passes them; several share a type, so a
     * swap in either list compiles yet attaches fields to the wrong views.
     */
    private LayoutActivityTaskReceptionHeaderBinding(@NonNull LinearLayout rootView,
                                                     @NonNull EditTextLayout editOtherConditions,
                                                     @NonNull EditTextLayout editTreatmentPlanOne,
                                                     @NonNull EditTextLayout editTreatmentPlanTwo,
                                                     @NonNull EditTextLayout editTreatmentPlaning,
                                                     @NonNull EditTextLayout editUnsettledDesc,
                                                     @NonNull TextView tvCostBudgetOne,
                                                     @NonNull TextView tvCostBudgetTwo,
                                                     @NonNull TextView tvDiscount,
                                                     @NonNull TextView tvFollowUpLabel,
                                                     @NonNull TextView tvFollowUpStatus,
                                                     @NonNull TextView tvFollowUpType,
                                                     @NonNull TextView tvName,
                                                     @NonNull TextView tvPotentialTreatmentNeeds,
                                                     @NonNull TextView tvUnsettledReasonDesc) {
        this.rootView = rootView;
        this.editOtherConditions = editOtherConditions;
        this.editTreatmentPlanOne = editTreatmentPlanOne;
        this.editTreatmentPlanTwo = editTreatmentPlanTwo;
        this.editTreatmentPlaning = editTreatmentPlaning;
        this.editUnsettledDesc = editUnsettledDesc;
        this.tvCostBudgetOne = tvCostBudgetOne;
        this.tvCostBudgetTwo = tvCostBudgetTwo;
        this.tvDiscount = tvDiscount;
        this.tvFollowUpLabel = tvFollowUpLabel;
        this.tvFollowUpStatus = tvFollowUpStatus;
        this.tvFollowUpType = tvFollowUpType;
        this.tvName = tvName;
        this.tvPotentialTreatmentNeeds = tvPotentialTreatmentNeeds;
        this.tvUnsettledReasonDesc = tvUnsettledReasonDesc;
    }

    /**
     * Typed as LinearLayout so callers need no cast to use the root as one.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attachment: root layout attributes that need a parent are ignored, and the
     * caller must add the view somewhere itself.
     */
    @NonNull
    public static LayoutActivityTaskReceptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called without a
     * check.
     */
    @NonNull
    public static LayoutActivityTaskReceptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false here so inflate returns the inflated root, not parent; parent only supplies
        // LayoutParams for that root.
        View root = inflater.inflate(R.layout.layout_activity_task_reception_header, parent, false);
        if (attachToParent) {
            // Manual attach after inflation keeps the LayoutParams just generated from parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root LinearLayout whose subtree holds all fourteen required ids.
     */
    @NonNull
    public static LayoutActivityTaskReceptionHeaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed check breaks out of this labeled block; the assignment to id before each lookup
        // leaves it naming the view that was not found.
        missingId:
        {
            // The first missing id in this order is the one reported. Example: if tv_discount and
            // tv_name are both absent, the message names tv_discount, since tv_name is checked
            // later.
            id = R.id.edit_other_conditions;
            // findViewById also matches the root itself and any depth of descendants; a view of
            // another class under this id throws ClassCastException at this assignment.
            EditTextLayout editOtherConditions = rootView.findViewById(id);
            if (editOtherConditions == null) {
                break missingId;
            }

            id = R.id.edit_treatment_plan_one;
            EditTextLayout editTreatmentPlanOne = rootView.findViewById(id);
            if (editTreatmentPlanOne == null) {
                break missingId;
            }

            id = R.id.edit_treatment_plan_two;
            EditTextLayout editTreatmentPlanTwo = rootView.findViewById(id);
            if (editTreatmentPlanTwo == null) {
                break missingId;
            }

            id = R.id.edit_treatment_planing;
            EditTextLayout editTreatmentPlaning = rootView.findViewById(id);
            if (editTreatmentPlaning == null) {
                break missingId;
            }

            id = R.id.edit_unsettled_desc;
            EditTextLayout editUnsettledDesc = rootView.findViewById(id);
            if (editUnsettledDesc == null) {
                break missingId;
            }

            id = R.id.tv_cost_budget_one;
            TextView tvCostBudgetOne = rootView.findViewById(id);
            if (tvCostBudgetOne == null) {
                break missingId;
            }

            id = R.id.tv_cost_budget_two;
            TextView tvCostBudgetTwo = rootView.findViewById(id);
            if (tvCostBudgetTwo == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = rootView.findViewById(id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_follow_up_label;
            TextView tvFollowUpLabel = rootView.findViewById(id);
            if (tvFollowUpLabel == null) {
                break missingId;
            }

            id = R.id.tv_follow_up_status;
            TextView tvFollowUpStatus = rootView.findViewById(id);
            if (tvFollowUpStatus == null) {
                break missingId;
            }

            id = R.id.tv_follow_up_type;
            TextView tvFollowUpType = rootView.findViewById(id);
            if (tvFollowUpType == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_potential_treatment_needs;
            TextView tvPotentialTreatmentNeeds = rootView.findViewById(id);
            if (tvPotentialTreatmentNeeds == null) {
                break missingId;
            }

            id = R.id.tv_unsettled_reason_desc;
            TextView tvUnsettledReasonDesc = rootView.findViewById(id);
            if (tvUnsettledReasonDesc == null) {
                break missingId;
            }

            // Reached only if no check broke out; the root cast here fails with ClassCastException
            // if it is not a LinearLayout, since this class never casts it earlier.
            return new LayoutActivityTaskReceptionHeaderBinding((LinearLayout) rootView, editOtherConditions,
                    editTreatmentPlanOne, editTreatmentPlanTwo, editTreatmentPlaning, editUnsettledDesc,
                    tvCostBudgetOne, tvCostBudgetTwo, tvDiscount, tvFollowUpLabel, tvFollowUpStatus,
                    tvFollowUpType, tvName, tvPotentialTreatmentNeeds, tvUnsettledReasonDesc);
        }
        // Only the failure path reads id here, turning it into a package:type/entry resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked exception, so callers of inflate and bind need no handler; it means the layout
        // lacks a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
