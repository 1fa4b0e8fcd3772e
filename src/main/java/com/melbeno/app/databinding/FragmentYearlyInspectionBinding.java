/*
 * Gives typed access to the views of the fragment_yearly_inspection layout: two text buttons, an
 * add container, a radio group with two buttons, a title, a year view of the app's TextImageView
 * type, and a RecyclerView. Both inflate overloads end in bind, which resolves nine ids in order.
 * It builds the instance only if all are found and the root is a LinearLayout, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class FragmentYearlyInspectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final LinearLayoutCompat addLayout;
    /**
     * completedRadio, radioGroup and uncompletedRadio are found independently by id; bind does not
     * check that the buttons sit inside this group.
     */
    @NonNull
    public final AppCompatRadioButton completedRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final AppCompatRadioButton uncompletedRadio;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextImageView yearText;
    @NonNull
    public final RecyclerView inspectionHistoryList;

    /**
     * Private, so every instance comes from bind with nine non-null views already verified.
     */
    private FragmentYearlyInspectionBinding(@NonNull LinearLayout rootLayout, @NonNull TextView cancelButton,
                                            @NonNull TextView confirmButton, @NonNull LinearLayoutCompat addLayout,
                                            @NonNull AppCompatRadioButton completedRadio,
                                            @NonNull RadioGroup radioGroup,
                                            @NonNull AppCompatRadioButton uncompletedRadio,
                                            @NonNull TextView titleText, @NonNull TextImageView yearText,
                                            @NonNull RecyclerView inspectionHistoryList) {
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.addLayout = addLayout;
        this.completedRadio = completedRadio;
        this.radioGroup = radioGroup;
        this.uncompletedRadio = uncompletedRadio;
        this.titleText = titleText;
        this.yearText = yearText;
        this.inspectionHistoryList = inspectionHistoryList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentYearlyInspectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYearlyInspectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root for bind; attaching by
        // hand next requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_yearly_inspection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYearlyInspectionBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so its last value names the failed lookup after a break.
        int id;
        // Lookups stop at the first null. For example, if layout_add and tv_year were both absent,
        // the third lookup breaks and only layout_add is reported.
        missingId: {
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

            id = R.id.layout_add;
            LinearLayoutCompat addLayout = rootView.findViewById(id);
            if (addLayout == null) {
                break missingId;
            }

            id = R.id.radio_completed;
            AppCompatRadioButton completedRadio = rootView.findViewById(id);
            if (completedRadio == null) {
                break missingId;
            }

            id = R.id.radio_group_results;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.radio_uncompleted;
            AppCompatRadioButton uncompletedRadio = rootView.findViewById(id);
            if (uncompletedRadio == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_year;
            // findViewById casts its result to the declared type, so a view with this id that is
            // not a TextImageView throws ClassCastException rather than breaking to the missing-id
            // path.
            TextImageView yearText = rootView.findViewById(id);
            if (yearText == null) {
                break missingId;
            }

            id = R.id.yearly_inspection_history;
            RecyclerView inspectionHistoryList = rootView.findViewById(id);
            if (inspectionHistoryList == null) {
                break missingId;
            }

            // Reached only when all nine views are non-null; a root that is not a LinearLayout
            // throws ClassCastException here.
            return new FragmentYearlyInspectionBinding((LinearLayout) rootView, cancelButton, confirmButton, addLayout,
                    completedRadio, radioGroup, uncompletedRadio, titleText, yearText, inspectionHistoryList);
        }
        // Reached only by a break; getResourceName maps the recorded int to a readable name for
        // the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
