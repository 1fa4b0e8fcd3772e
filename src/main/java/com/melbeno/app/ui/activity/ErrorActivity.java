/*
 * Shows an error screen with two buttons. Restart navigates to the "/jump/startActivity" route.
 * The report button shows the loading dialog for two seconds, then closes it and disables itself.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.utils.picture.LoadingDialog;

/**
 * 错误页面
 */
public class ErrorActivity extends BaseActivity1 implements View.OnClickListener {
    /**
     * Found in initData; setClick needs them to be set before it attaches listeners.
     */
    private TextView restart, send_error_report;
    private LoadingDialog utils;


    @Override
    protected void initData() {
        utils = new LoadingDialog(mActivity, R.style.CustomDialog);
        restart = findViewById(R.id.restart);
        send_error_report = findViewById(R.id.send_error_report);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.restart:
                ARouter.getInstance().build("/jump/startActivity").navigation();
                break;
            case R.id.send_error_report:
                utils.show();
                // Runs for 2000 ms with a 1000 ms tick; onTick does nothing, so only onFinish acts
                // once the time is up.
                CountDownTimer mCountDownTimer = new CountDownTimer(2 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        utils.dismiss(utils);
                        // Once the first timer finishes, the button stays disabled for the rest of
                        // this screen's life.
                        send_error_report.setEnabled(false);
                    }
                };
                mCountDownTimer.start();
                break;
        }
    }

    @Override
    protected void setClick() {
        restart.setOnClickListener(this);
        send_error_report.setOnClickListener(this);
    }

    @Override
    protected void preLogic() {
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_error;
    }
}
