/*
 * Wraps the new-patient screen's layout in one object whose final fields hold the LinearLayout
 * root and thirty-four child views, so callers never repeat findViewById lookups. Both inflate
 * overloads build the view tree from R.layout.activity_new_patients and pass it to bind. bind
 * resolves each view by ID in a fixed order and either builds the object or throws on the first
 * absent ID. The constructor is private, so bind is the only way to get an instance, and each
 * field is set once there and never reassigned.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

/**
 * Instances are immutable holders. They keep strong references to the views for as long as the
 * binding object itself is reachable.
 */
public final class ActivityNewPatientsBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. It is the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView adult;

    /**
     * Bound from R.id.check_unknown, a different ID from new_patients_check_unknown below. Both
     * must exist in the layout.
     */
    @NonNull
    public final ImageView checkUnknown;

    @NonNull
    public final TextView children;

    /**
     * Typed as a LinearLayout, so the layout must declare this ID on a LinearLayout or a subclass,
     * or the cast in bind fails.
     */
    @NonNull
    public final LinearLayout myRecycle;

    @NonNull
    public final ImageView newPatientsBack;

    @NonNull
    public final TextView newPatientsCancle;

    @NonNull
    public final ImageView newPatientsCheckMan;

    @NonNull
    public final ImageView newPatientsCheckUnknown;

    @NonNull
    public final ImageView newPatientsCheckWomen;

    @NonNull
    public final TextView newPatientsDataTime;

    @NonNull
    public final LinearLayout newPatientsMan;

    /**
     * Typed as XEditText from com.xw.repo rather than a platform widget. The layout must use that
     * class (or a subclass) for this ID.
     */
    @NonNull
    public final XEditText newPatientsName;

    @NonNull
    public final TextView newPatientsNewConstruction;

    /**
     * Bound from new_patients_no_unknown, which is separate from new_patients_unknown. Both are
     * required.
     */
    @NonNull
    public final LinearLayout newPatientsNoUnknown;

    @NonNull
    public final EditText newPatientsPhone;

    @NonNull
    public final TextView newPatientsPhoneTv;

    @NonNull
    public final TextView newPatientsReferrer;

    @NonNull
    public final TextView newPatientsRelation;

    @NonNull
    public final ImageView newPatientsSelectReferrer;

    @NonNull
    public final TextView newPatientsTitle;

    @NonNull
    public final LinearLayout newPatientsUnknown;

    @NonNull
    public final LinearLayout newPatientsWomen;

    @NonNull
    public final TextView ominous;

    @NonNull
    public final RadioButton radioAdult;

    @NonNull
    public final RadioButton radioAged;

    @NonNull
    public final RadioButton radioChildren;

    /**
     * The radio buttons are found by searching the whole root, not this group. Binding therefore
     * does not check that they sit inside either RadioGroup.
     */
    @NonNull
    public final RadioGroup radioGroupBirthday;

    @NonNull
    public final RadioGroup radioGroupSex;

    @NonNull
    public final RadioButton radioMen;

    @NonNull
    public final RadioButton radioOminous;

    @NonNull
    public final RadioButton radioUnknown;

    @NonNull
    public final RadioButton radioWomen;

    /**
     * This is the androidx appcompat Toolbar. A layout using android.widget.Toolbar for this ID
     * would fail the cast in bind.
     */
    @NonNull
    public final Toolbar selectToolbar;

    @NonNull
    public final TextView theAged;

    /**
     * Parameters follow the field order, and bind passes them by position. Many share a type, such
     * as the TextViews, so swapping two arguments would still compile but bind the wrong views.
     * Adding a view means changing the field, the parameter, the assignment and the call in bind
     * together.
     */
    private ActivityNewPatientsBinding(@NonNull LinearLayout rootView, @NonNull TextView adult,
            @NonNull ImageView checkUnknown, @NonNull TextView children,
            @NonNull LinearLayout myRecycle, @NonNull ImageView newPatientsBack,
            @NonNull TextView newPatientsCancle, @NonNull ImageView newPatientsCheckMan,
            @NonNull ImageView newPatientsCheckUnknown, @NonNull ImageView newPatientsCheckWomen,
            @NonNull TextView newPatientsDataTime, @NonNull LinearLayout newPatientsMan,
            @NonNull XEditText newPatientsName, @NonNull TextView newPatientsNewConstruction,
            @NonNull LinearLayout newPatientsNoUnknown, @NonNull EditText newPatientsPhone,
            @NonNull TextView newPatientsPhoneTv, @NonNull TextView newPatientsReferrer,
            @NonNull TextView newPatientsRelation, @NonNull ImageView newPatientsSelectReferrer,
            @NonNull TextView newPatientsTitle, @NonNull LinearLayout newPatientsUnknown,
            @NonNull LinearLayout newPatientsWomen, @NonNull TextView ominous,
            @NonNull RadioButton radioAdult, @NonNull RadioButton radioAged,
            @NonNull RadioButton radioChildren, @NonNull RadioGroup radioGroupBirthday,
            @NonNull RadioGroup radioGroupSex, @NonNull RadioButton radioMen,
            @NonNull RadioButton radioOminous, @NonNull RadioButton radioUnknown,
            @NonNull RadioButton radioWomen, @NonNull Toolbar selectToolbar,
            @NonNull TextView theAged) {
        // No null checks happen here. bind reaches this constructor only after every lookup has
        // returned a non-null view.
        this.rootView = rootView;
        this.adult = adult;
        this.checkUnknown = checkUnknown;
        this.children = children;
        this.myRecycle = myRecycle;
        this.newPatientsBack = newPatientsBack;
        this.newPatientsCancle = newPatientsCancle;
        this.newPatientsCheckMan = newPatientsCheckMan;
        this.newPatientsCheckUnknown = newPatientsCheckUnknown;
        this.newPatientsCheckWomen = newPatientsCheckWomen;
        this.newPatientsDataTime = newPatientsDataTime;
        this.newPatientsMan = newPatientsMan;
        this.newPatientsName = newPatientsName;
        this.newPatientsNewConstruction = newPatientsNewConstruction;
        this.newPatientsNoUnknown = newPatientsNoUnknown;
        this.newPatientsPhone = newPatientsPhone;
        this.newPatientsPhoneTv = newPatientsPhoneTv;
        this.newPatientsReferrer = newPatientsReferrer;
        this.newPatientsRelation = newPatientsRelation;
        this.newPatientsSelectReferrer = newPatientsSelectReferrer;
        this.newPatientsTitle = newPatientsTitle;
        this.newPatientsUnknown = newPatientsUnknown;
        this.newPatientsWomen = newPatientsWomen;
        this.ominous = ominous;
        this.radioAdult = radioAdult;
        this.radioAged = radioAged;
        this.radioChildren = radioChildren;
        this.radioGroupBirthday = radioGroupBirthday;
        this.radioGroupSex = radioGroupSex;
        this.radioMen = radioMen;
        this.radioOminous = radioOminous;
        this.radioUnknown = radioUnknown;
        this.radioWomen = radioWomen;
        this.selectToolbar = selectToolbar;
        this.theAged = theAged;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout. Callers can use layout-specific
     * methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind was given, e.g. for setContentView(binding.getRoot()).
        return rootView;
    }

    /**
     * With no parent, root-level layout parameters that depend on a parent are not resolved. The
     * caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityNewPatientsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so attachment is left entirely to
        // the caller.
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies LayoutParams for the root. It is attached only if
     * attachToParent is true.
     */
    @NonNull
    public static ActivityNewPatientsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater so it returns the layout's own root. If true were
        // passed, the inflater would return the parent, and bind would then search and cast the
        // parent instead.
        View root = inflater.inflate(R.layout.activity_new_patients, parent, false);
        // Attaching by hand after inflation keeps the returned root as the layout's own view. The
        // parent must be non-null on this path because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw here, after the root may already have been added to
        // the parent.
        return bind(root);
    }

    /**
     * rootView must be the top of a tree containing every ID below, and must itself be a
     * LinearLayout. findViewById searches the view and its descendants, so with duplicate IDs the
     * first match found is bound.
     */
    @NonNull
    public static ActivityNewPatientsBinding bind(@NonNull View rootView) {
        // Looks up every required view; the first missing one is reported by its resource name.
        int id;
        // A break leaves this labeled block and skips the return, so control falls through to the
        // error path. The only normal exit from the block is the return.
        missingId: {
            // The id variable is overwritten before each lookup, so after a break it holds exactly
            // the ID that was not found.
            id = R.id.adult;
            // A cast succeeds for any subclass, e.g. an EditText under this ID still binds as
            // TextView. An unrelated type throws ClassCastException, not the exception at the end.
            TextView adult = (TextView) rootView.findViewById(id);
            if (adult == null) {
                break missingId;
            }

            id = R.id.check_unknown;
            ImageView checkUnknown = (ImageView) rootView.findViewById(id);
            if (checkUnknown == null) {
                break missingId;
            }

            id = R.id.children;
            TextView children = (TextView) rootView.findViewById(id);
            if (children == null) {
                break missingId;
            }

            id = R.id.myRecycle;
            LinearLayout myRecycle = (LinearLayout) rootView.findViewById(id);
            if (myRecycle == null) {
                break missingId;
            }

            id = R.id.new_patients_back;
            ImageView newPatientsBack = (ImageView) rootView.findViewById(id);
            if (newPatientsBack == null) {
                break missingId;
            }

            id = R.id.new_patients_cancle;
            TextView newPatientsCancle = (TextView) rootView.findViewById(id);
            if (newPatientsCancle == null) {
                break missingId;
            }

            id = R.id.new_patients_check_man;
            ImageView newPatientsCheckMan = (ImageView) rootView.findViewById(id);
            if (newPatientsCheckMan == null) {
                break missingId;
            }

            id = R.id.new_patients_check_unknown;
            ImageView newPatientsCheckUnknown = (ImageView) rootView.findViewById(id);
            if (newPatientsCheckUnknown == null) {
                break missingId;
            }

            id = R.id.new_patients_check_women;
            ImageView newPatientsCheckWomen = (ImageView) rootView.findViewById(id);
            if (newPatientsCheckWomen == null) {
                break missingId;
            }

            id = R.id.new_patients_data_time;
            TextView newPatientsDataTime = (TextView) rootView.findViewById(id);
            if (newPatientsDataTime == null) {
                break missingId;
            }

            id = R.id.new_patients_man;
            LinearLayout newPatientsMan = (LinearLayout) rootView.findViewById(id);
            if (newPatientsMan == null) {
                break missingId;
            }

            id = R.id.new_patients_name;
            // If the view under this ID is not an XEditText, this cast fails even when the view is
            // present.
            XEditText newPatientsName = (XEditText) rootView.findViewById(id);
            if (newPatientsName == null) {
                break missingId;
            }

            id = R.id.new_patients_new_construction;
            TextView newPatientsNewConstruction = (TextView) rootView.findViewById(id);
            if (newPatientsNewConstruction == null) {
                break missingId;
            }

            id = R.id.new_patients_no_unknown;
            LinearLayout newPatientsNoUnknown = (LinearLayout) rootView.findViewById(id);
            if (newPatientsNoUnknown == null) {
                break missingId;
            }

            id = R.id.new_patients_phone;
            // The phone field is bound as a plain platform EditText, unlike the name field.
            EditText newPatientsPhone = (EditText) rootView.findViewById(id);
            if (newPatientsPhone == null) {
                break missingId;
            }

            id = R.id.new_patients_phone_tv;
            TextView newPatientsPhoneTv = (TextView) rootView.findViewById(id);
            if (newPatientsPhoneTv == null) {
                break missingId;
            }

            id = R.id.new_patients_referrer;
            TextView newPatientsReferrer = (TextView) rootView.findViewById(id);
            if (newPatientsReferrer == null) {
                break missingId;
            }

            id = R.id.new_patients_relation;
            TextView newPatientsRelation = (TextView) rootView.findViewById(id);
            if (newPatientsRelation == null) {
                break missingId;
            }

            id = R.id.new_patients_select_referrer;
            ImageView newPatientsSelectReferrer = (ImageView) rootView.findViewById(id);
            if (newPatientsSelectReferrer == null) {
                break missingId;
            }

            id = R.id.new_patients_title;
            TextView newPatientsTitle = (TextView) rootView.findViewById(id);
            if (newPatientsTitle == null) {
                break missingId;
            }

            id = R.id.new_patients_unknown;
            LinearLayout newPatientsUnknown = (LinearLayout) rootView.findViewById(id);
            if (newPatientsUnknown == null) {
                break missingId;
            }

            id = R.id.new_patients_women;
            LinearLayout newPatientsWomen = (LinearLayout) rootView.findViewById(id);
            if (newPatientsWomen == null) {
                break missingId;
            }

            id = R.id.ominous;
            TextView ominous = (TextView) rootView.findViewById(id);
            if (ominous == null) {
                break missingId;
            }

            id = R.id.radio_adult;
            RadioButton radioAdult = (RadioButton) rootView.findViewById(id);
            if (radioAdult == null) {
                break missingId;
            }

            id = R.id.radio_aged;
            RadioButton radioAged = (RadioButton) rootView.findViewById(id);
            if (radioAged == null) {
                break missingId;
            }

            id = R.id.radio_children;
            RadioButton radioChildren = (RadioButton) rootView.findViewById(id);
            if (radioChildren == null) {
                break missingId;
            }

            id = R.id.radio_group_birthday;
            // Both RadioGroups are looked up like any other view, and their checked state is left
            // unchanged.
            RadioGroup radioGroupBirthday = (RadioGroup) rootView.findViewById(id);
            if (radioGroupBirthday == null) {
                break missingId;
            }

            id = R.id.radio_group_sex;
            RadioGroup radioGroupSex = (RadioGroup) rootView.findViewById(id);
            if (radioGroupSex == null) {
                break missingId;
            }

            id = R.id.radio_men;
            RadioButton radioMen = (RadioButton) rootView.findViewById(id);
            if (radioMen == null) {
                break missingId;
            }

            id = R.id.radio_ominous;
            RadioButton radioOminous = (RadioButton) rootView.findViewById(id);
            if (radioOminous == null) {
                break missingId;
            }

            id = R.id.radio_unknown;
            RadioButton radioUnknown = (RadioButton) rootView.findViewById(id);
            if (radioUnknown == null) {
                break missingId;
            }

            id = R.id.radio_women;
            RadioButton radioWomen = (RadioButton) rootView.findViewById(id);
            if (radioWomen == null) {
                break missingId;
            }

            id = R.id.select_toolbar;
            // The lookup order fixes which ID is reported. If both select_toolbar and the_aged
            // were absent, the message would name select_toolbar, since it is tried first.
            Toolbar selectToolbar = (Toolbar) rootView.findViewById(id);
            if (selectToolbar == null) {
                break missingId;
            }

            id = R.id.the_aged;
            TextView theAged = (TextView) rootView.findViewById(id);
            if (theAged == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed. A non-LinearLayout root containing
            // every ID throws ClassCastException here, not the missing-view exception.
            return new ActivityNewPatientsBinding((LinearLayout) rootView, adult, checkUnknown,
                    children, myRecycle, newPatientsBack, newPatientsCancle, newPatientsCheckMan,
                    newPatientsCheckUnknown, newPatientsCheckWomen, newPatientsDataTime,
                    newPatientsMan, newPatientsName, newPatientsNewConstruction,
                    newPatientsNoUnknown, newPatientsPhone, newPatientsPhoneTv, newPatientsReferrer,
                    newPatientsRelation, newPatientsSelectReferrer, newPatientsTitle,
                    newPatientsUnknown, newPatientsWomen, ominous, radioAdult, radioAged,
                    radioChildren, radioGroupBirthday, radioGroupSex, radioMen, radioOminous,
                    radioUnknown, radioWomen, selectToolbar, theAged);
        }
        // Reached only through a break. getResourceName gives the full name in package:type/entry
        // form, e.g. com.melbeno.app:id/adult when adult is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing required view as a NullPointerException naming the resource. Catching
        // it at the call site is the only way to recover from a mismatched layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
