/*
 * A dialog that fills the screen, inflates a layout chosen by the caller (R.layout.progressbar by
 * default) and can show a message. setMessage only stores the text. The text reaches the screen in
 * onCreate, or through updateLoadingMessage once the view exists.
 */
package com.melbeno.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.melbeno.app.R;

import java.util.Objects;

public class EasyProgressDialog extends Dialog {
    private final int mLayoutId;
    private String mMessage;
    private TextView message;

    public EasyProgressDialog(Context context, int layoutId, String message) {
        this(context, R.style.easy_dialog_style, layoutId);
        setMessage(message);
    }

    private EasyProgressDialog(Context context, int theme, int resId) {
        super(context, R.style.loading_dialog);
        // requireNonNull throws if the dialog has no window. The size is set to MATCH_PARENT in
        // both directions before the dialog is shown.
        WindowManager.LayoutParams windowManagerParams = Objects.requireNonNull(getWindow()).getAttributes();
        windowManagerParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowManagerParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(windowManagerParams);
        mLayoutId = resId;
    }

    /**
     * Does nothing until onCreate has found the text view, or when the message is null or empty.
     * In that case the view keeps the visibility set in the layout.
     */
    private void showMessage() {
        if (message != null && !TextUtils.isEmpty(mMessage)) {
            message.setVisibility(View.VISIBLE);
            message.setText(mMessage);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mLayoutId);
        // If the layout lacks this id, message stays null and no text is ever shown.
        message = findViewById(R.id.easy_progress_dialog_message);
        showMessage();
    }

    public EasyProgressDialog(Context context, String message) {
        this(context, R.style.easy_dialog_style, R.layout.progressbar);
        setMessage(message);
    }

    public EasyProgressDialog(Context context) {
        this(context, R.style.easy_dialog_style, R.layout.progressbar);
    }

    /**
     * Takes effect at the next onCreate only. To change the text while the dialog is showing, use
     * updateLoadingMessage.
     */
    public void setMessage(String message) {
        mMessage = message;
    }

    public void updateLoadingMessage(String message) {
        mMessage = message;
        showMessage();
    }
}
