/*
 * Binds the dialog_customer_detail_menu layout, a LinearLayout root with three TextViews:
 * btn_appointment, btn_return_visit and btn_track. inflate builds and binds in one step, while
 * bind works on a tree the caller already has. Either way, the result holds final references that
 * stay tied to that one view tree.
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

/**
 * Only bind creates instances, since the constructor is private, so every instance has all three
 * TextViews present.
 */
public final class DialogCustomerDetailMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAppointment;

    @NonNull
    public final TextView btnReturnVisit;

    @NonNull
    public final TextView btnTrack;

    private DialogCustomerDetailMenuBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView btnAppointment,
                                            @NonNull TextView btnReturnVisit,
                                            @NonNull TextView btnTrack) {
        this.rootView = rootView;
        this.btnAppointment = btnAppointment;
        this.btnReturnVisit = btnReturnVisit;
        this.btnTrack = btnTrack;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomerDetailMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; when it is false, the root is returned
     * unattached and the caller decides where to add it.
     */
    @NonNull
    public static DialogCustomerDetailMenuBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_customer_detail_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order is btn_appointment, btn_return_visit, btn_track. For example, if btn_return_visit is
     * missing, btn_track is never looked up and the error names btn_return_visit.
     */
    @NonNull
    public static DialogCustomerDetailMenuBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_appointment;
            TextView btnAppointment = rootView.findViewById(id);
            if (btnAppointment == null) {
                break missingId;
            }

            id = R.id.btn_return_visit;
            TextView btnReturnVisit = rootView.findViewById(id);
            if (btnReturnVisit == null) {
                break missingId;
            }

            id = R.id.btn_track;
            TextView btnTrack = rootView.findViewById(id);
            if (btnTrack == null) {
                break missingId;
            }

            return new DialogCustomerDetailMenuBinding((LinearLayout) rootView, btnAppointment,
                    btnReturnVisit, btnTrack);
        }
        // id still holds the failed ID here because every break happens right after its
        // assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
