/*
 * Binds the dialog_cancle_reservation layout: a LinearLayout root with the TextViews
 * dialog_and_so_on and dialog_confirm_y. Callers get an instance through inflate, which inflates
 * and then binds, or through bind on a tree they already have. All references are final and set
 * once.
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

public final class DialogCancleReservationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogAndSoOn;

    @NonNull
    public final TextView dialogConfirmY;

    private DialogCancleReservationBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView dialogAndSoOn,
                                           @NonNull TextView dialogConfirmY) {
        this.rootView = rootView;
        this.dialogAndSoOn = dialogAndSoOn;
        this.dialogConfirmY = dialogConfirmY;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): with no parent, the root is neither attached
     * nor given layout params from a parent.
     */
    @NonNull
    public static DialogCancleReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCancleReservationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cancle_reservation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks dialog_and_so_on first and dialog_confirm_y second. A null from either jumps past the
     * return to the throw, which reports the ID last assigned to id.
     */
    @NonNull
    public static DialogCancleReservationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_and_so_on;
            TextView dialogAndSoOn = rootView.findViewById(id);
            if (dialogAndSoOn == null) {
                break missingId;
            }

            id = R.id.dialog_confirm_y;
            TextView dialogConfirmY = rootView.findViewById(id);
            if (dialogConfirmY == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; anything else throws
            // ClassCastException here.
            return new DialogCancleReservationBinding((LinearLayout) rootView, dialogAndSoOn,
                    dialogConfirmY);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
