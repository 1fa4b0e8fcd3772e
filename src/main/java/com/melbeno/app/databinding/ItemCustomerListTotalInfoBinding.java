/*
 * Holds direct references to the thirteen TextViews of the item_customer_list_total_info layout,
 * rooted in a LinearLayout, so callers can set their text without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind, which can also wrap a tree inflated
 * elsewhere. bind finds every child by ID and only then calls the private constructor, so an
 * instance is either fully populated or never created. The first absent view makes bind throw a
 * NullPointerException naming that view.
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

public final class ItemCustomerListTotalInfoBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and reached through getRoot, typed as the LinearLayout
     * that bind casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView basicTreatment;

    @NonNull
    public final TextView basicTreatmentNum;

    @NonNull
    public final TextView leftTitle;

    @NonNull
    public final TextView majorTreatment;

    @NonNull
    public final TextView majorTreatmentNum;

    @NonNull
    public final TextView preventiveCare;

    @NonNull
    public final TextView returnVisits;

    @NonNull
    public final TextView returnVisitsNum;

    @NonNull
    public final TextView rightTitle;

    @NonNull
    public final TextView totalNum;

    @NonNull
    public final TextView treatmentWater;

    @NonNull
    public final TextView visits;

    @NonNull
    public final TextView visitsNum;

    /**
     * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
     * life of the binding.
     */
    private ItemCustomerListTotalInfoBinding(@NonNull LinearLayout rootView,
            @NonNull TextView basicTreatment, @NonNull TextView basicTreatmentNum,
            @NonNull TextView leftTitle, @NonNull TextView majorTreatment,
            @NonNull TextView majorTreatmentNum, @NonNull TextView preventiveCare,
            @NonNull TextView returnVisits, @NonNull TextView returnVisitsNum,
            @NonNull TextView rightTitle, @NonNull TextView totalNum,
            @NonNull TextView treatmentWater, @NonNull TextView visits,
            @NonNull TextView visitsNum) {
        this.rootView = rootView;
        this.basicTreatment = basicTreatment;
        this.basicTreatmentNum = basicTreatmentNum;
        this.leftTitle = leftTitle;
        this.majorTreatment = majorTreatment;
        this.majorTreatmentNum = majorTreatmentNum;
        this.preventiveCare = preventiveCare;
        this.returnVisits = returnVisits;
        this.returnVisitsNum = returnVisitsNum;
        this.rightTitle = rightTitle;
        this.totalNum = totalNum;
        this.treatmentWater = treatmentWater;
        this.visits = visits;
        this.visitsNum = visitsNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container layout params until a caller adds
     * it somewhere.
     */
    @NonNull
    public static ItemCustomerListTotalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params for the root during inflation, while
     * attaching is a separate step controlled by attachToParent.
     */
    @NonNull
    public static ItemCustomerListTotalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here makes inflate return the new root rather than the parent, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.item_customer_list_total_info, parent, false);
        // With attachToParent true the parent must be non-null, as addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the thirteen children in a fixed order, tv_basic_treatment first and tv_visits_num
     * last. The first ID not found ends the search, so only that one is reported even when several
     * are missing.
     */
    @NonNull
    public static ItemCustomerListTotalInfoBinding bind(@NonNull View rootView) {
        // Holds the ID being resolved, so after a break it still names the view that was not
        // found.
        int id;
        // Successful lookups return from inside this block, and leaving it by break is the only
        // way to reach the exception below.
        missingId: {
            id = R.id.tv_basic_treatment;
            TextView basicTreatment = (TextView) rootView.findViewById(id);
            if (basicTreatment == null) {
                break missingId;
            }

            id = R.id.tv_basic_treatment_num;
            TextView basicTreatmentNum = (TextView) rootView.findViewById(id);
            if (basicTreatmentNum == null) {
                break missingId;
            }

            id = R.id.tv_left_title;
            TextView leftTitle = (TextView) rootView.findViewById(id);
            if (leftTitle == null) {
                break missingId;
            }

            id = R.id.tv_major_treatment;
            TextView majorTreatment = (TextView) rootView.findViewById(id);
            if (majorTreatment == null) {
                break missingId;
            }

            id = R.id.tv_major_treatment_num;
            TextView majorTreatmentNum = (TextView) rootView.findViewById(id);
            if (majorTreatmentNum == null) {
                break missingId;
            }

            id = R.id.tv_preventive_care;
            TextView preventiveCare = (TextView) rootView.findViewById(id);
            if (preventiveCare == null) {
                break missingId;
            }

            id = R.id.tv_return_visits;
            TextView returnVisits = (TextView) rootView.findViewById(id);
            if (returnVisits == null) {
                break missingId;
            }

            id = R.id.tv_return_visits_num;
            TextView returnVisitsNum = (TextView) rootView.findViewById(id);
            if (returnVisitsNum == null) {
                break missingId;
            }

            id = R.id.tv_right_title;
            TextView rightTitle = (TextView) rootView.findViewById(id);
            if (rightTitle == null) {
                break missingId;
            }

            id = R.id.tv_total_num;
            TextView totalNum = (TextView) rootView.findViewById(id);
            if (totalNum == null) {
                break missingId;
            }

            id = R.id.tv_treatment_water;
            TextView treatmentWater = (TextView) rootView.findViewById(id);
            if (treatmentWater == null) {
                break missingId;
            }

            id = R.id.tv_visits;
            TextView visits = (TextView) rootView.findViewById(id);
            if (visits == null) {
                break missingId;
            }

            id = R.id.tv_visits_num;
            TextView visitsNum = (TextView) rootView.findViewById(id);
            if (visitsNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout and each ID must resolve to a TextView, or a
            // ClassCastException is thrown instead of the missing-view exception.
            return new ItemCustomerListTotalInfoBinding((LinearLayout) rootView, basicTreatment,
                    basicTreatmentNum, leftTitle, majorTreatment, majorTreatmentNum,
                    preventiveCare, returnVisits, returnVisitsNum, rightTitle, totalNum,
                    treatmentWater, visits, visitsNum);
        }
        // Names the missing view by resource name in package:type/entry form, for example
        // "com.melbeno.app:id/tv_total_num", and throws it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
