package com.melbeno.app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.CustomDialog;

/**
 * Singleton showing a "sent" confirmation that closes itself and cannot be closed by touching
 * outside.
 */
public class SendMsgDialog {

    private CustomDialog dialog;
    private Activity owner;

    public static SendMsgDialog getInstance() {
        return ViewHolder.SEND_MSG_DIALOG;
    }

    private static class ViewHolder {
        private static final SendMsgDialog SEND_MSG_DIALOG = new SendMsgDialog();
    }

    /**
     * 发送成功弹框
     */
    public void showSendDialogSuccess(Activity context){
        if (dialog != null && !owner.isDestroyed()) {
            dialog.dismiss();
        }
        owner = context;
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.view(R.layout.dialog_send_success);
        dialog = builder.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(false).build();
        dialog.show();
        // Runs 2000 ms with 1000 ms ticks. Only onFinish acts, and it dismisses the dialog held in
        // the field at that moment, which is the newest one if the method ran again, unless that
        // dialog's activity is destroyed.
        new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long l) {
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onFinish() {
                if (!owner.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        }.start();
    }
}
