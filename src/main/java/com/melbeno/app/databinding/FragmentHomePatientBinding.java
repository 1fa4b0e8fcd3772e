/*
 * Gives typed access to the views of the fragment_home_patient layout. Both inflate overloads end
 * in bind, and a caller who already has an inflated root can call bind directly. bind looks up
 * thirteen child views by id in a fixed order and builds an instance only if all are found and the
 * root is a LinearLayout. Otherwise it throws before any object exists, and the fields never
 * change once set.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentHomePatientBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, while the child views below are public final
     * fields filled in once by bind.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ClassicsHeader patientHeader;
    @NonNull
    public final TextView newPatientText;
    @NonNull
    public final LinearLayout patientSearchHint;
    @NonNull
    public final RelativeLayout searchContainer1;
    @NonNull
    public final RelativeLayout searchContainer2;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final RecyclerView patientList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final EditText searchQueryInput;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance; the references are stored unchecked
     * because bind has already rejected every null lookup.
     */
    private FragmentHomePatientBinding(@NonNull LinearLayout rootLayout, @NonNull ClassicsHeader patientHeader,
                                      @NonNull TextView newPatientText, @NonNull LinearLayout patientSearchHint,
                                      @NonNull RelativeLayout searchContainer1, @NonNull RelativeLayout searchContainer2,
                                      @NonNull TextView cancelText, @NonNull ImageView closeImage,
                                      @NonNull RecyclerView patientList, @NonNull SmartRefreshLayout refreshLayout,
                                      @NonNull TextView searchText, @NonNull EditText searchQueryInput,
                                      @NonNull EditText searchInput, @NonNull Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.patientHeader = patientHeader;
        this.newPatientText = newPatientText;
        this.patientSearchHint = patientSearchHint;
        this.searchContainer1 = searchContainer1;
        this.searchContainer2 = searchContainer2;
        this.cancelText = cancelText;
        this.closeImage = closeImage;
        this.patientList = patientList;
        this.refreshLayout = refreshLayout;
        this.searchText = searchText;
        this.searchQueryInput = searchQueryInput;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentHomePatientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomePatientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false because passing true would make the inflater return the parent,
        // and bind needs the layout root itself.
        View root = inflater.inflate(R.layout.fragment_home_patient, parent, false);
        // Attaching is done by hand after inflation; a null parent with attachToParent true fails
        // with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomePatientBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
        // Every step records the id, searches the root and its descendants, and breaks on null. If
        // both patient_close and patient_toolbar were absent, the seventh lookup breaks first and
        // only patient_close is reported.
        missingId: {
            id = R.id.c_header_patient;
            ClassicsHeader patientHeader = rootView.findViewById(id);
            if (patientHeader == null) {
                break missingId;
            }
            id = R.id.home_new_patient;
            TextView newPatientText = rootView.findViewById(id);
            if (newPatientText == null) {
                break missingId;
            }

            id = R.id.home_patient_search_hint;
            LinearLayout patientSearchHint = rootView.findViewById(id);
            if (patientSearchHint == null) {
                break missingId;
            }

            id = R.id.my_search1;
            RelativeLayout searchContainer1 = rootView.findViewById(id);
            if (searchContainer1 == null) {
                break missingId;
            }

            id = R.id.my_search2;
            RelativeLayout searchContainer2 = rootView.findViewById(id);
            if (searchContainer2 == null) {
                break missingId;
            }

            id = R.id.patient_cancle;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.patient_close;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.patient_list_rv;
            RecyclerView patientList = rootView.findViewById(id);
            if (patientList == null) {
                break missingId;
            }

            id = R.id.patient_refresh;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.patient_search;
            TextView searchText = rootView.findViewById(id);
            if (searchText == null) {
                break missingId;
            }

            id = R.id.patient_search_query;
            EditText searchQueryInput = rootView.findViewById(id);
            if (searchQueryInput == null) {
                break missingId;
            }

            id = R.id.patient_searchs;
            EditText searchInput = rootView.findViewById(id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.patient_toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast still throws
            // ClassCastException if the root is not a LinearLayout.
            return new FragmentHomePatientBinding((LinearLayout) rootView, patientHeader, newPatientText,
                    patientSearchHint, searchContainer1, searchContainer2, cancelText, closeImage, patientList,
                    refreshLayout, searchText, searchQueryInput, searchInput, toolbar);
        }
        // Reached only through a break; getResourceName turns the saved int into a readable
        // resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
