/*
 * Binds the dialog_contact_manufacturer layout, rooted in a ConstraintLayout, to four typed child
 * references. inflate builds the tree and calls bind. bind looks up btn_call, btn_close,
 * image_call and tv_title in that order, returning an instance only if all are present and
 * otherwise throwing with the first missing ID's name. The fields use AppCompat and
 * ConstraintLayout classes, so the layout's views must be of those types for the typed lookups to
 * succeed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DialogContactManufacturerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as LinearLayoutCompat, so the view with ID btn_call must be that class or a
     * subclass; any other type throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayoutCompat btnCall;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final AppCompatImageView imageCall;

    @NonNull
    public final TextView tvTitle;

    private DialogContactManufacturerBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayoutCompat btnCall,
                                             @NonNull TextView btnClose,
                                             @NonNull AppCompatImageView imageCall,
                                             @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCall = btnCall;
        this.btnClose = btnClose;
        this.imageCall = imageCall;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactManufacturerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches with addView only on request; a non-null parent is required
     * in that case.
     */
    @NonNull
    public static DialogContactManufacturerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_contact_manufacturer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each null breaks out of the labelled block with id still naming the failed lookup, so the
     * error points at a single view even if several are absent.
     */
    @NonNull
    public static DialogContactManufacturerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_call;
            LinearLayoutCompat btnCall = rootView.findViewById(id);
            if (btnCall == null) {
                break missingId;
            }

            id = R.id.btn_close;
            TextView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.image_call;
            AppCompatImageView imageCall = rootView.findViewById(id);
            if (imageCall == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout root.
            return new DialogContactManufacturerBinding((ConstraintLayout) rootView, btnCall, btnClose,
                    imageCall, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
