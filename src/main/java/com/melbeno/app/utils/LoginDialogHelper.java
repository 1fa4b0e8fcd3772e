/*
 * Shows a login-required dialog built from no_dialog_401. Its button routes to "/jump/login"
 * through ARouter, clears stored user data and dismisses the dialog. Each helper instance holds at
 * most one dialog, and showing it again dismisses the earlier one first.
 */
package com.melbeno.app.utils;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.ui.view.CustomDialog;

public class LoginDialogHelper {

    private CustomDialog loginDialog;

    private void onLoginClick(Context context, View view) {
        ARouter.getInstance().build("/jump/login").navigation();
        // Runs after navigation is requested and before the dialog is dismissed; loginDialog is
        // always set by showLoginDialog before this listener exists.
        UserUtil.INSTANCE.clearAllSp(context);
        loginDialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    public void showLoginDialog(Context context) {
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context).view(R.layout.no_dialog_401);

        loginDialog = builder.heightDimenRes(WRAP_CONTENT)
                .widthDimenRes(WRAP_CONTENT)
                .style(R.style.Dialog)
                .setGravity(Gravity.CENTER)
                .cancelTouchout(true)
                .build();

        TextView confirmBtn = builder.getView().findViewById(R.id.yes_hint);
        confirmBtn.setOnClickListener(v -> onLoginClick(context, v));

        // The dialog is built either way, but show is skipped for a finishing or destroyed
        // Activity, or when the application reports no activities; non-Activity contexts always
        // show it.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()
                    || MyApplication.mContext.activityEmpty()) {
                return;
            }
        }
        loginDialog.show();
    }

}
