/*
 * Binds the two TextViews of the dialog_cancle_filing layout, dialog_cancle_filing and
 * dialog_notarize_filing, under a LinearLayout root. inflate builds the view tree and passes it to
 * bind. bind resolves both IDs and either returns a fully populated instance or throws naming the
 * missing view.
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

public final class DialogCancleFilingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogCancleFiling;

    @NonNull
    public final TextView dialogNotarizeFiling;

    /**
     * Receives views that bind has already checked are non-null; because the constructor is
     * private, only bind creates instances, so none is built with a view missing.
     */
    private DialogCancleFilingBinding(@NonNull LinearLayout rootView,
                                      @NonNull TextView dialogCancleFiling,
                                      @NonNull TextView dialogNotarizeFiling) {
        this.rootView = rootView;
        this.dialogCancleFiling = dialogCancleFiling;
        this.dialogNotarizeFiling = dialogNotarizeFiling;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCancleFilingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; any attach happens afterwards through addView, which
     * needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static DialogCancleFilingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cancle_filing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * dialog_cancle_filing is checked before dialog_notarize_filing, so if both are absent the
     * error names dialog_cancle_filing.
     */
    @NonNull
    public static DialogCancleFilingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dialog_cancle_filing;
            TextView dialogCancleFiling = rootView.findViewById(id);
            if (dialogCancleFiling == null) {
                break missingId;
            }

            id = R.id.dialog_notarize_filing;
            TextView dialogNotarizeFiling = rootView.findViewById(id);
            if (dialogNotarizeFiling == null) {
                break missingId;
            }

            return new DialogCancleFilingBinding((LinearLayout) rootView, dialogCancleFiling,
                    dialogNotarizeFiling);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
