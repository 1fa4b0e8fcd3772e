/*
 * One shared instance shows an error dialog from the no_dialog layout. Before each new dialog is
 * built, it closes any dialog it showed earlier. Showing the dialog also removes the stored doctor
 * name.
 */
package com.melbeno.app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.utils.UserUtil;

public class HomePageDialog {

    private CustomDialog dialog;

    /**
     * The holder class is initialized on the first call, so the instance is created once and only
     * when first needed.
     */
    public static HomePageDialog getInstance() {
        return ViewHolder.HOME_PAGE_DIALOG;
    }

    private static class ViewHolder {
        private static final HomePageDialog HOME_PAGE_DIALOG = new HomePageDialog();
    }

    /**
     * 弹出错误弹框
     */
    @SuppressLint("SetTextI18n")
    public void showErrorDialog(Activity context) {
        // Dismisses the previous dialog held by this instance, so repeated calls leave one dialog
        // on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.view(R.layout.no_dialog);
        dialog = builder.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build();
        UserUtil.INSTANCE.removeDoctorName(context);
        //关闭
        ImageView dialog_no_close = builder.getView().findViewById(R.id.dialog_no_close);
        // The close button dismisses whatever dialog the field holds when it is clicked.
        dialog_no_close.setOnClickListener(this::dismissDialog);
        dialog.show();
    }

    private void dismissDialog(View view) {
        dialog.dismiss();
    }
}
