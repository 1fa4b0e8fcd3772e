/*
 * Connects the views of the return-visit-plan editing layout to typed fields. The inflate methods
 * inflate the layout and pass its root to bind, which callers can also use on a tree that is
 * already inflated. bind finds fifteen views by id in a fixed order. It builds the binding only if
 * none is missing, and otherwise throws a NullPointerException naming the first absent id. Because
 * the fields are final and set once in the private constructor, each binding stays tied to one
 * view tree.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.EditTextLayout;

public final class ActivityCustomerEditReturnVisitPlanBinding implements ViewBinding {
    /**
     * Holds the root view given to bind, already cast to ConstraintLayout, and is exposed only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field refers to a view found in bind and is never null, since the constructor
     * runs only after all fifteen lookups succeed.
     */
    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EditTextLayout descEdit;

    @NonNull
    public final ImageView followPersonBackImage;

    @NonNull
    public final ImageView visitBackImage;

    /**
     * The four divider fields are typed plain View because bind only checks that they are present;
     * they come from ids line, line2, line3 and line_visit, in that order.
     */
    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final View thirdDivider;

    @NonNull
    public final View visitDivider;

    @NonNull
    public final Toolbar patientToolbar;

    @NonNull
    public final TextView followPersonText;

    @NonNull
    public final TextView followPersonHintText;

    @NonNull
    public final TextView visitTimeText;

    @NonNull
    public final TextView visitTimeHintText;

    @NonNull
    public final TextView visitTypeText;

    /**
     * Only bind calls this constructor, passing arguments in lookup order. Many parameters share
     * the TextView type, so a reordered argument compiles but points a field at the wrong view.
     */
    private ActivityCustomerEditReturnVisitPlanBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull EditTextLayout descEdit,
            @NonNull ImageView followPersonBackImage, @NonNull ImageView visitBackImage,
            @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider,
            @NonNull View visitDivider, @NonNull Toolbar patientToolbar, @NonNull TextView followPersonText,
            @NonNull TextView followPersonHintText, @NonNull TextView visitTimeText,
            @NonNull TextView visitTimeHintText, @NonNull TextView visitTypeText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.descEdit = descEdit;
        this.followPersonBackImage = followPersonBackImage;
        this.visitBackImage = visitBackImage;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.visitDivider = visitDivider;
        this.patientToolbar = patientToolbar;
        this.followPersonText = followPersonText;
        this.followPersonHintText = followPersonHintText;
        this.visitTimeText = visitTimeText;
        this.visitTimeHintText = visitTimeHintText;
        this.visitTypeText = visitTypeText;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent with no attaching, so the root is not attached and the inflater has no
     * parent from which to build its layout parameters.
     */
    @NonNull
    public static ActivityCustomerEditReturnVisitPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, even with a parent, but it still uses the parent to build
     * layout parameters for the root; addView then attaches it when asked. attachToParent true
     * with a null parent fails at parent.addView with a NullPointerException.
     */
    @NonNull
    public static ActivityCustomerEditReturnVisitPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_customer_edit_return_visit_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding all fifteen ids somewhere in its tree, because
     * findViewById searches the view and its descendants. A root of another class fails at the
     * cast with ClassCastException.
     */
    @NonNull
    public static ActivityCustomerEditReturnVisitPlanBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // A failed lookup jumps past the return with id still set to the view it was looking for,
        // and that id feeds the error message below.
        missingId:
        {
            // The order matters for the report; if btn_confirm and tv_visit_type are both absent,
            // only btn_confirm is named.
            id = R.id.btn_cancel;
            TextView cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.edit_desc;
            EditTextLayout descEdit = rootView.findViewById(id);
            if (descEdit == null) {
                break missingId;
            }

            id = R.id.img_follow_person_back;
            ImageView followPersonBackImage = rootView.findViewById(id);
            if (followPersonBackImage == null) {
                break missingId;
            }

            id = R.id.img_visit_back;
            ImageView visitBackImage = rootView.findViewById(id);
            if (visitBackImage == null) {
                break missingId;
            }

            id = R.id.line;
            View firstDivider = rootView.findViewById(id);
            if (firstDivider == null) {
                break missingId;
            }

            id = R.id.line2;
            View secondDivider = rootView.findViewById(id);
            if (secondDivider == null) {
                break missingId;
            }

            id = R.id.line3;
            View thirdDivider = rootView.findViewById(id);
            if (thirdDivider == null) {
                break missingId;
            }

            id = R.id.line_visit;
            View visitDivider = rootView.findViewById(id);
            if (visitDivider == null) {
                break missingId;
            }

            id = R.id.patient_toolbar;
            Toolbar patientToolbar = rootView.findViewById(id);
            if (patientToolbar == null) {
                break missingId;
            }

            id = R.id.tv_follow_person;
            TextView followPersonText = rootView.findViewById(id);
            if (followPersonText == null) {
                break missingId;
            }

            id = R.id.tv_follow_person_hint;
            TextView followPersonHintText = rootView.findViewById(id);
            if (followPersonHintText == null) {
                break missingId;
            }

            id = R.id.tv_visit_time;
            TextView visitTimeText = rootView.findViewById(id);
            if (visitTimeText == null) {
                break missingId;
            }

            id = R.id.tv_visit_time_hint;
            TextView visitTimeHintText = rootView.findViewById(id);
            if (visitTimeHintText == null) {
                break missingId;
            }

            id = R.id.tv_visit_type;
            TextView visitTypeText = rootView.findViewById(id);
            if (visitTypeText == null) {
                break missingId;
            }

            // Reached only when no lookup returned null; the root is cast here, after all children
            // were found.
            return new ActivityCustomerEditReturnVisitPlanBinding((ConstraintLayout) rootView, cancelButton,
                    confirmButton, descEdit, followPersonBackImage, visitBackImage, firstDivider, secondDivider,
                    thirdDivider, visitDivider, patientToolbar, followPersonText, followPersonHintText, visitTimeText,
                    visitTimeHintText, visitTypeText);
        }
        // The message carries the full resource name, e.g. com.melbeno.app:id/btn_cancel if the
        // first lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at once here, rather than returning a partial binding, means no caller ever sees
        // a null in a field marked @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
