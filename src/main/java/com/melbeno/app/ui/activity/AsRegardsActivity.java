/*
 * Shows the app's about screen with the installed version and lets the user ask the server whether
 * a newer Android release exists. A click on the check row sends the device id to the version
 * endpoint while a loading dialog is shown. The reply arrives in success or error, and both close
 * that dialog. success compares the server version with the installed one part by part, then
 * either opens the update dialog or shows an up-to-date toast. Page timing for analytics starts in
 * onResume and ends in onPause.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.moudle.bean.UpdataAppData;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.DialogAboutUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;

import java.util.HashMap;

/**
 * 关于页面
 */
@Route(path = "/jump/asRegardsActivity")
public class AsRegardsActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback {
    private ImageView tb_about_back;
    private LinearLayout examine_new_version;
    /**
     * Created in preLogic and released in onDestroy; the check-version click needs it to be set.
     */
    private HttpRequestProxy iPresenter;
    /**
     * 设备Id
     */
    private String imei;
    /**
     * 进度条
     */
    private LoadingDialog utils;

    @Override
    public void error(Object o) {
        // Closes the loading dialog for any failure; only an error whose trimmed text is exactly
        // "HTTP 401" also opens the login dialog, and other errors end silently.
        utils.dismiss(utils);
        if (o.toString().trim().equals("HTTP 401")) {
            LoginDialogHelper dialogHelper = new LoginDialogHelper();
            dialogHelper.showLoginDialog(mActivity);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // The views found here are used by setClick, so listeners can only be attached after this
        // method has run.
        utils = new LoadingDialog(mActivity, R.style.CustomDialog);
        tb_about_back = findViewById(R.id.tb_about_back);
        TextView tvAPPVersion = findViewById(R.id.tvAPPVersion);
        examine_new_version = findViewById(R.id.examine_new_version);
        tvAPPVersion.setText("Version " + Utils.INSTANCE.getVersion(mActivity));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_about_back:
                this.backActivity();
                break;
            case R.id.examine_new_version:
                HashMap<String, Object> apiParams = new HashMap<>();
                HashMap<String, Object> params = new HashMap<>();
                // Only the device id goes in apiParams and params stays empty; UpdataAppData.class
                // is passed so the reply reaches success as that type, which its instanceof check
                // expects.
                apiParams.put("meId", imei);
                // Shown before the request goes out and closed again in success or error.
                utils.show();
                iPresenter.getJson("appuser/app-user/get-version-and-url", apiParams, params, UpdataAppData.class);
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_as_regards;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iPresenter != null) {
            iPresenter.release();
        }
        if (utils != null) {
            // Dismissed here so a dialog still showing is not left attached to the destroyed
            // activity.
            utils.dismiss(utils);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same page name is used in onResume so the start and end timing calls pair up.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "AsRegardsActivity");

    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "AsRegardsActivity");
    }

    @Override
    protected void preLogic() {
        // Read once here; each version check sends this value as meId.
        imei = DeviceUtil.getImei(mActivity);
        iPresenter = new HttpRequestProxy(this, true);
    }

    @Override
    protected void setClick() {
        tb_about_back.setOnClickListener(this);
        examine_new_version.setOnClickListener(this);
    }

    @Override
    public void success(Object o) {
        utils.dismiss(utils);
        // Any other result type is ignored after the dialog closes.
        if (o instanceof UpdataAppData) {
            UpdataAppData updataAppData = (UpdataAppData) o;
            // Both version strings need at least three dot-separated integer parts; fewer parts
            // throw ArrayIndexOutOfBoundsException and a non-numeric part throws
            // NumberFormatException.
            String[] split = updataAppData.getContent().getAndroid().getVersion().split("\\.");
            String[] split1 = Utils.INSTANCE.getVersion(mActivity).split("\\.");
            // Taken together, the branches open the update dialog when the server major is higher,
            // or majors match and the server minor is higher, or major and minor match and the
            // server patch is higher. For example, server 1.3.0 against installed 1.2.5 has equal
            // majors and 3 > 2, so the minor branch fires; 1.2.5 against 1.2.5 matches no branch
            // and reaches the toast.
            if (Integer.parseInt(split[0]) > Integer.parseInt(split1[0]) && Integer.parseInt(split[1]) > Integer.parseInt(split1[1]) && Integer.parseInt(split[2]) > Integer.parseInt(split1[2])) {
                // Passes the download url, the server version, this activity and the isMust value
                // from the reply unchanged.
                DialogAboutUtil.INSTANCE.showUpdateDialog(updataAppData.getContent().getAndroid().getUrl(), updataAppData.getContent().getAndroid().getVersion(), this, updataAppData.getContent().getAndroid().getIsMust());
            } else if (Integer.parseInt(split[0]) == Integer.parseInt(split1[0]) && Integer.parseInt(split[1]) > Integer.parseInt(split1[1]) && Integer.parseInt(split[2]) > Integer.parseInt(split1[2])) {
                DialogAboutUtil.INSTANCE.showUpdateDialog(updataAppData.getContent().getAndroid().getUrl(), updataAppData.getContent().getAndroid().getVersion(), this, updataAppData.getContent().getAndroid().getIsMust());
            } else if (Integer.parseInt(split[0]) == Integer.parseInt(split1[0]) && Integer.parseInt(split[1]) == Integer.parseInt(split1[1]) &&
                    Integer.parseInt(split[2]) > Integer.parseInt(split1[2])) {
                DialogAboutUtil.INSTANCE.showUpdateDialog(updataAppData.getContent().getAndroid().getUrl(), updataAppData.getContent().getAndroid().getVersion(), this, updataAppData.getContent().getAndroid().getIsMust());
            } else if (Integer.parseInt(split[0]) > Integer.parseInt(split1[0])) {
                DialogAboutUtil.INSTANCE.showUpdateDialog(updataAppData.getContent().getAndroid().getUrl(), updataAppData.getContent().getAndroid().getVersion(), this, updataAppData.getContent().getAndroid().getIsMust());
            } else if (Integer.parseInt(split[0]) == Integer.parseInt(split1[0]) && Integer.parseInt(split[1]) > Integer.parseInt(split1[1])) {
                DialogAboutUtil.INSTANCE.showUpdateDialog(updataAppData.getContent().getAndroid().getUrl(), updataAppData.getContent().getAndroid().getVersion(), this, updataAppData.getContent().getAndroid().getIsMust());
            } else {
                ToastUtil.showGlobalToast("当前已是最新版本");
            }
        }
    }
}
