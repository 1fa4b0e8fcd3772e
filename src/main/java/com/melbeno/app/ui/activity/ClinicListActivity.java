/*
 * Shows the list of organizations the user can pick and records the tenant context passed in.
 * Route parameters select, tenantUserId and keepType arrive as public fields that the router's
 * injector assigns. preLogic stores keepType and tenantUserId through UserUtil, then sends two
 * requests: the organization menu and the user info. success fills the RecyclerView from the menu
 * reply and saves the user name from the info reply. Back presses follow a press-twice-to-exit
 * rule.
 */
package com.melbeno.app.ui.activity;

import android.view.KeyEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.moudle.bean.MeInformationData;
import com.melbeno.app.ui.adapter.ClinicListAdapter;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmField;

@Route(path = "/jump/clinicListActivity")
public class ClinicListActivity extends BaseActivity1 implements HttpCallbacks.ResultCallback<Object> {

    private HttpRequestProxy presenterRx;
    /**
     * Public with JvmField so the injector class can assign it directly; tenantUserId and keepType
     * follow the same rule.
     */
    @Autowired
    @JvmField
    public String select;
    private RecyclerView clinic_list_rv;
    /**
     * Final and only ever appended to, so each menu reply adds its entries to those already held.
     */
    private final ArrayList<ClinicData.ContentBean> list = new ArrayList<>();
    @Autowired
    @JvmField
    public int tenantUserId;
    @Autowired
    @JvmField
    public int keepType;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show it.
     */
    private long mExitTime = 0;
    private String imei;
    private LoadingDialog utils;


    @Override
    protected int getLayout() {
        return R.layout.activity_clinic_list;
    }


    @Override
    protected void initData() {
        utils = new LoadingDialog(this, R.style.CustomDialog);
        clinic_list_rv = findViewById(R.id.clinic_list_rv);
    }

    @Override
    protected void preLogic() {
        try {
            imei = DeviceUtil.getImei(mActivity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        presenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> redata = new HashMap<>();
        HashMap<String, Object> nrdata = new HashMap<>();
        UserUtil userUtil = UserUtil.INSTANCE;
        // Saved before any request, so later reads through UserUtil see these values, including
        // the read for the second request below.
        userUtil.saveIsLongConnection(this, keepType);
        userUtil.saveTenantUserId(this, tenantUserId);
        // Headers are built by hand here rather than taken from RequestParams; username carries
        // keepType after a slash, e.g. stored name "user" and keepType 2 give "user/2".
        redata.put("access_token", userUtil.getUserToken(this));
        redata.put("username", userUtil.getUserName(this) + "/" + keepType);
        redata.put("client", "APP");
        redata.put("meId", imei);
        redata.put("arVersion", Utils.INSTANCE.getVersion(mActivity));
        nrdata.put("tenantId", userUtil.getTenantId(this));
        nrdata.put("tenantUserId", tenantUserId);
        nrdata.put("userId", userUtil.getUserId(this));
        utils.show();
        presenterRx.requestData("businessusers/appUserInfo/organizationMenu", redata, nrdata, ClinicData.class);

        HashMap<String, Object> redataOne = RequestParams.getInstance().getHeaders(mActivity);
        HashMap<String, Object> nrDataOne = new HashMap<>();
        nrDataOne.put("tenantId", userUtil.getTenantId(mActivity));
        // This tenantUserId is read back from UserUtil after the save above, not taken from the
        // field.
        nrDataOne.put("tenantUserId", userUtil.getTenantUserId(mActivity));
        nrDataOne.put("userId", userUtil.getUserId(this));
        // Both requests share one dialog, so whichever reply comes first dismisses it.
        utils.show();
        presenterRx.requestData("businessusers/appUserInfo/userInfoMessage", redataOne, nrDataOne, MeInformationData.class);
    }


    @Override
    protected void setClick() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        clinic_list_rv.setLayoutManager(layoutManager);
    }

    @Override
    public void success(Object response) {
        utils.dismissDialog(utils);
        if (response instanceof ClinicData) {
            ClinicData clinicData = (ClinicData) response;
            // A new adapter over the whole accumulated list is set on each menu reply.
            list.addAll(clinicData.getContent());
            ClinicListAdapter clinicListAdapter = new ClinicListAdapter(this, list);
            clinic_list_rv.setAdapter(clinicListAdapter);
        } else if (response instanceof MeInformationData) {
            MeInformationData meInformationData = (MeInformationData) response;
            UserUtil userUtil = UserUtil.INSTANCE;
            userUtil.saveNames(this, meInformationData.getContent().getUserName());
        }
    }

    @Override
    public void error(Object error) {
        utils.dismissDialog(utils);
        // Only the exact trimmed text "HTTP 401" opens the login dialog; other errors just close
        // the loading dialog.
        if (error.toString().trim().equals("HTTP 401")) {
            LoginDialogHelper loginRedirect = new LoginDialogHelper();
            loginRedirect.showLoginDialog(mActivity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenterRx != null) {
            presenterRx.detachView();
        }
        if (utils != null) {
            utils.dismissDialog(utils);
        }
    }

    // 两秒内连按两次返回键退出应用
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts, so holding back does not trigger an exit.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Example: a hint at t=10000 ms and a second press at t=11500 gives a gap of 1500,
            // within 2000, so the app exits. A press at t=12500 gives 2500, so the hint shows
            // again and the time is reset.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                ToastUtil.show("再按一次返回键退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                UserUtil.INSTANCE.removeIsLoadFlutter(mActivity);
                MyApplication.mContext.exitApp();
            }
            // The back event is consumed in both branches, so back alone never just closes this
            // screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts under the same name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ClinicListActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ClinicListActivity");
    }
}
