/*
 * Builds the loading dialog's content in code on top of an inflated layout: a vertical, centred
 * column with a spinner first and a text line below it that starts hidden. setMessage sets that
 * line's text and shows it only when the text is non-empty. The six dismiss-style methods each
 * take a dialog argument and forward to dismiss(LoadingDialog), so they close the dialog passed
 * in, which need not be this one.
 */
package com.melbeno.app.utils.picture;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.melbeno.app.databinding.DialogLoadingBinding;

/**
 * The loading dialog: a spinner with an optional line of text below it. Touching outside does
 * not close it.
 */
public class LoadingDialog extends Dialog {

    /**
     * Created in the constructor with GONE visibility, so a dialog that never gets a message shows
     * only the spinner.
     */
    private final TextView messageView;

    public LoadingDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // Both children are added to the binding's layout in code, so the spinner always sits
        // above the text line.
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(getLayoutInflater());
        LinearLayout layout = binding.layout;
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        layout.addView(messageView);
        setContentView(binding.getRoot());
        // Only outside touches are blocked; the back key can still cancel, because setCancelable
        // is left at its default.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Empty text hides the line.
     */
    public void setMessage(String message) {
        messageView.setText(message);
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the line again.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    /**
     * Closes the given dialog if it is showing.
     */
    public void dismiss(LoadingDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            // Calls the framework's no-argument dismiss(), not this overload, so there is no
            // recursion.
            dialog.dismiss();
        }
    }

    /**
     * Only forwards to dismiss(dialog), like each of the five methods below it.
     */
    public void dismissDialog(LoadingDialog dialog) {
        dismiss(dialog);
    }

    public void closeLoading(LoadingDialog dialog) {
        dismiss(dialog);
    }

    public void safeDismiss(LoadingDialog dialog) {
        dismiss(dialog);
    }

    /**
     * Overloads Dialog.hide(). The no-argument hide() still only hides this dialog, whereas this
     * one dismisses the dialog passed in.
     */
    public void hide(LoadingDialog dialog) {
        dismiss(dialog);
    }

    public void dismissLoading(LoadingDialog dialog) {
        dismiss(dialog);
    }

    public void closeDialog(LoadingDialog dialog) {
        dismiss(dialog);
    }
}
