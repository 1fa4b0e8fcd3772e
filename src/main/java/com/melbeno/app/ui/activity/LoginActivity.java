/*
 * Runs the login screen: the phone number and password are sent as an OAuth password grant, and
 * the replies are then handled by type in `success(Object)`. A `LoginData` token leads to fetching
 * the user's tenants. The `CutOrganizationData` reply picks a tenant, either directly, through a
 * picker dialog, or by routing elsewhere. The `ClinicData` reply picks an organization and opens
 * the main screen. `error` counts HTTP 400 failures in `code` and, after three, switches to
 * image-captcha login; captcha bytes come back through `success(byte[])`. `preLogic` must create
 * the presenters, and `initData` must find the views, before `setClick` wires listeners or any
 * click is handled.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.ClinicHelper;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.moudle.bean.CutOrganizationData;
import com.melbeno.app.moudle.bean.LoginData;
import com.melbeno.app.moudle.bean.SuccessCommonsData;
import com.melbeno.app.ui.adapter.SelectBrandAdapter;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.utils.AesUtil;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.StatusBarUtil;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.mvp.presenter.impl.ValidateCodePresenter;
import com.blankj.utilcode.util.PermissionUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.xw.repo.XEditText;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Reached through the router path below; it receives object replies through `ResultCallback` and
 * raw byte replies (the captcha image) through `BytesErrorCallback`.
 */
@Route(path = "/jump/login")
public class LoginActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object>, HttpCallbacks.BytesErrorCallback<Object> {
    /**
     * Time of the last accepted back press, in milliseconds; `onKeyDown` compares against it to
     * require a second press within 2000 ms before exiting.
     */
    private long mExitTime = 0L;
    private TextView login_register, forget_password;
    private EditText user_input_image_code;
    private XEditText user_input_password;
    private EditText user_input_phone;
    private TextView keep_login_tv, sign_account;
    /**
     * Filled from stored credentials in `initData` or read from the fields on login; the password
     * watcher also overwrites `mUserPass` on every edit.
     */
    private String mUserPass, mUserName;
    /**
     * `iPresenter` (built with the extra `true` flag) carries the token, tenant-list and
     * save-tenant requests; `iPresenterRx` carries only the organization-menu request whose reply
     * is `ClinicData`.
     */
    private HttpRequestProxy iPresenter;
    private HttpRequestProxy iPresenterRx;
    private ValidateCodePresenter mPresenter;
    /**
     * Appended to the login username and to later request usernames as "/0" or "/1"; `onPause`
     * resets it to 0.
     */
    private int keepType = 0; //1:保持登录
    /**
     * Failure counter driven by `error` on HTTP 400: it steps 0, 1, 2, and 3 means the image
     * captcha is required, so the next login sends `isCode` "y". `onRestart` resets it to 0 when
     * the stored login flag is 0.
     */
    private int code = 0;
    /**
     * Device identifier sent as `meId` and inside the username; if `getImei` throws it stays null,
     * and string concatenation then writes "null".
     */
    private String imei;
    private ImageView keep_login, image_code;
    /**
     * One shared dialog slot: every show method dismisses whatever is in it before building a new
     * one, so at most one of these dialogs is open.
     */
    private CustomDialog dialog;
    /**
     * Scratch list reused by several paths: each fills it with tenant ids, stores it as a JSON
     * array, then clears it so the next fill starts empty.
     */
    final private ArrayList<String> tenantIdList = new ArrayList<>();
    private LoadingDialog utils;
    private LinearLayout m_image_code;
    private View image_code_line;

    /**
     * Latest String posted on EventBus; `error` searches it for markers to decide which dialog to
     * show, so a stale body from an earlier event can still steer the choice.
     */
    private String respBody1;

    //机构列表
    private void showTipDialog(CutOrganizationData response) {
        if (dialog != null)
            dialog.dismiss();  //删除
        utils.dismiss(utils);

        CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
        builder.view(R.layout.dialog_organization_select);
        // The -2 passed for height and width sizes the dialog to its content; touching outside
        // does not close it, so the user must pick or press close.
        dialog = builder.heightDimenRes(-2).widthDimenRes(-2)
                .style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(false).build();

        for (int i = 0; i < (response.getContent().getPractitionersUse().size()); i++) {
            tenantIdList.add(response.getContent().getPractitionersUse().get(i).getTenantId());
        }
        String json = new Gson().toJson(tenantIdList);
        UserUtil.INSTANCE.saveTenantIdList(mActivity, json);
        tenantIdList.clear();
        //关闭按钮
        ImageView dialog_select_close = builder.getView().findViewById(R.id.dialog_select_close);
        RecyclerView myRecycle = builder.getView().findViewById(R.id.myRecycle);
        //list集合生成
        myRecycle.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter gets its own copy of the list together with `keepType`.
        ArrayList<CutOrganizationData.ContentBean.PractitionersUseBean> practitionersUseBeans = new ArrayList<>(response.getContent().getPractitionersUse());
        //适配器
        SelectBrandAdapter adapter = new SelectBrandAdapter(mActivity, practitionersUseBeans, keepType);
        myRecycle.setAdapter(adapter);
        dialog.show();

        // The adapter calls back with a string; "close" is handled specially in
        // `saveCurrentTenant`.
        adapter.mySelectAll(this::saveCurrentTenant);
        dialog_select_close.setOnClickListener(this::dismissTipDialog);

    }

    //保存租户关联
    private void saveCurrentTenant(String view) {
        if (view.equals("close")) {
            dialog.dismiss();
            backActivity();
        }

        HashMap<String, Object> map2 = new HashMap<>();
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> map_json = new HashMap<>();
        map2.put("access_token", UserUtil.INSTANCE.getUserToken(mActivity));
        // The username carries the keep-login flag, e.g. "13800000000/1" when keep-login is
        // checked.
        map2.put("username", UserUtil.INSTANCE.getUserName(mActivity) + "/" + keepType);
        map2.put("client", "APP");
        map2.put("meId", imei);
        map2.put("arVersion", Utils.INSTANCE.getVersion(mActivity));

        map_json.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        // The user id travels as a query parameter. The `SuccessCommonsData` reply reaches
        // `success(Object)`, which has no branch for that type, so nothing further happens on the
        // reply.
        iPresenter.postData("appuser/app-user/save-current-tenant?userId=" + UserUtil.INSTANCE.getUserId(mActivity), map2, map_json, map, SuccessCommonsData.class);
    }

    private void dismissTipDialog(View view) {
        dialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void showErrorDialog() {
        if (dialog != null)
            dialog.dismiss();  //删除

        CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
        builder.view(R.layout.login_hint_dialog1);
        dialog = builder.heightDimenRes(-2).widthDimenRes(-2)
                .style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build();

        ImageView dialog_login_close1 = builder.getView().findViewById(R.id.dialog_login_close1);
        TextView tuxing = builder.getView().findViewById(R.id.tuxing);
        if (code == 2) {
            tuxing.setVisibility(View.VISIBLE);
        } else {
            tuxing.setVisibility(View.GONE);
        }

        dialog_login_close1.setOnClickListener(this::dismissErrorDialog);
        dialog.show();
    }

    @SuppressLint("SetTextI18n")
    private void showErrorDialogs() {
        if (dialog != null)
            dialog.dismiss();  //删除

        CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
        builder.view(R.layout.login_hint_dialog1s);
        dialog = builder.heightDimenRes(-2).widthDimenRes(-2)
                .style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build();

        ImageView dialog_login_close1 = builder.getView().findViewById(R.id.dialog_login_close11);

        dialog_login_close1.setOnClickListener(this::dismissErrorDialogs);
        dialog.show();
    }

    @Override
    @SuppressLint({"WrongConstant", "UseCompatLoadingForDrawables"})
    protected void initData() {
        utils = new LoadingDialog(mActivity, R.style.CustomDialog);
        AndPermission.with(mActivity).runtime().permission
                ("android.permission.READ_PHONE_STATE")
                .onGranted(data -> {
                }).onDenied(data -> {
            PermissionUtils.launchAppDetailsSettings();
        }).start();
        try {
            imei = DeviceUtil.getImei(mActivity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        EventBus.getDefault().register(mActivity);
        StatusBarUtil.setStatusBarTransparent(this);
        login_register = findViewById(R.id.login_register);
        sign_account = findViewById(R.id.sign_account);
        forget_password = findViewById(R.id.forget_password);
        keep_login = findViewById(R.id.keep_login);
        keep_login_tv = findViewById(R.id.keep_login_tv);
        user_input_phone = findViewById(R.id.user_input_phone);
        user_input_password = findViewById(R.id.user_input_password);
        user_input_image_code = findViewById(R.id.user_input_image_code);
        image_code = findViewById(R.id.image_code);
        m_image_code = findViewById(R.id.m_image_code);
        image_code_line = findViewById(R.id.image_code_line);
        // Puts the checkbox image in line with `keepType`, which the click handler toggles.
        if (keepType == 1) {
            keep_login.setImageDrawable(getResources().getDrawable(R.mipmap.icon_checked));
        } else {
            keep_login.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unchecked));
        }
        // The login button starts disabled with the inactive background; it is enabled by
        // prefilled credentials or by any edit of the password.
        login_register.setEnabled(false);
        login_register.setBackground(getResources().getDrawable(R.drawable.shape_login));

        String username = UserUtil.INSTANCE.getUserName(mActivity);
        String password = UserUtil.INSTANCE.getUserPass(mActivity);

        // Prefills only when both a stored name and a stored password exist, and copies them into
        // the fields used by the login click.
        if (!username.equals("") && !password.equals("")) {

            user_input_phone.setText(username);
            user_input_password.setTextEx(password);
            mUserPass = password; mUserName = username;

            login_register.setEnabled(true);
            login_register.setBackground(getResources().getDrawable(R.drawable.shape_register));

        }
    }


    @SuppressLint({"WrongConstant", "MissingPermission", "UseCompatLoadingForDrawables", "NonConstantResourceId"})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sign_account:
                gotoActivity("/jump/signAccountActivity");
                break;
            case R.id.forget_password:
                gotoActivity("/jump/resetActivity");
                break;
            case R.id.keep_login:
            case R.id.keep_login_tv:
                // Toggles between 0 and 1 and swaps the checkbox image to match.
                if (keepType == 0) {
                    keep_login.setImageDrawable(getResources().getDrawable(R.mipmap.icon_checked));
                    keepType = 1;
                } else {
                    keep_login.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unchecked));
                    keepType = 0;
                }
                break;
            case R.id.login_register:
                // Reads the current field values instead of relying on `mUserPass`.
                mUserName = user_input_phone.getText().toString().trim();
                mUserPass = user_input_password.getTextEx().trim();

                // Normal login when both fields are filled and no captcha is required. The
                // credentials are stored first, and the password is sent AES-encrypted and
                // Base64-encoded.
                if (!mUserName.equals("") && !mUserPass.equals("") && code != 3) {
                    UserUtil.INSTANCE.saveUserName(mActivity, user_input_phone.getText().toString().trim());
                    UserUtil.INSTANCE.saveUserPass(mActivity, mUserPass);

                    HashMap<String, Object> map2 = new HashMap<>();
                    HashMap<String, Object> map = new HashMap<>();
                    HashMap<String, Object> map_json = new HashMap<>();
                    // Fixed Basic authorization header for the OAuth client, sent alongside the
                    // password grant.
                    String userPass = "Basic <CLIENT_CREDENTIALS>";
                    map2.put("Authorization", userPass);
                    byte[] key = "<AES_KEY>".getBytes();
                    byte[] iv = "<AES_IV>".getBytes();
                    // AES-encrypts the password bytes with the fixed key and IV, then
                    // Base64-encodes them without line breaks so the result is a single-line form
                    // value.
                    byte[] base64 = Base64.encode(AesUtil.aesEncrypt(mUserPass.getBytes(), key, iv), Base64.NO_WRAP);
                    String passWord = new String(base64);

                    map_json.put("grant_type", "password");
                    // Username packs prefix, account, keep flag and device id, e.g.
                    // "1:13800000000/0/<meId>".
                    map_json.put("username", "1:" + mUserName + "/" + keepType + "/" + imei);
                    map_json.put("password", passWord);
                    map_json.put("isCode", "n");
                    map_json.put("meId", imei);

                    map2.put("meId", imei);
                    utils.show();
                    iPresenter.postToken("appuser/oauth/token", map2, map_json, map, LoginData.class);
                } else if(code == 3) {
                    UserUtil.INSTANCE.saveUserName(mActivity, user_input_phone.getText().toString().trim());
                    UserUtil.INSTANCE.saveUserPass(mActivity, mUserPass);

                    HashMap<String, Object> map2 = new HashMap<>();
                    HashMap<String, Object> map = new HashMap<>();
                    HashMap<String, Object> map_json = new HashMap<>();
                    String userPass = "Basic <CLIENT_CREDENTIALS>";
                    map2.put("Authorization", userPass);
                    byte[] key = "<AES_KEY>".getBytes();
                    byte[] iv = "<AES_IV>".getBytes();
                    byte[] base64 = Base64.encode(AesUtil.aesEncrypt(mUserPass.getBytes(), key, iv), Base64.NO_WRAP);
                    String passWord = new String(base64);

                    map_json.put("grant_type", "password");
                    map_json.put("username", "1:" + mUserName + "/" + keepType + "/" + imei);
                    map_json.put("password", passWord);
                    map_json.put("isCode", "y");
                    map_json.put("meId", imei);

                    map2.put("meId", imei);

                    if (!user_input_image_code.getText().toString().trim().equals("")) {
                        map_json.put("validateCode", user_input_image_code.getText().toString().trim());
                        utils.show();
                        iPresenter.postToken("appuser/oauth/token", map2, map_json, map, LoginData.class);
                    } else {
                        ToastUtil.showToast("图形验证码不能为空");
                    }
                } else {
                    ToastUtil.showToast("账号或密码不能为空");
                }
                break;
            // Tapping the captcha image fetches a fresh one; its bytes arrive in
            // `success(byte[])`.
            case R.id.image_code:
                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("meId", imei);
                utils.show();
                mPresenter.getValidateCode("appuser/app-user/validate-code", map, map2);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches both proxies so late replies don't reach this activity, unregisters from
        // EventBus (pairing the register in `initData`), and closes any loading dialog.
        super.onDestroy();
        if (iPresenter != null) {
            iPresenter.detach();
        }
        if (iPresenterRx != null) {
            iPresenterRx.detach();
        }
        EventBus.getDefault().unregister(mActivity);
        if (utils != null) {
            utils.dismiss(utils);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press counts. With `mExitTime` at 0, a press at 10000
        // ms shows the hint and records 10000; a second press at 11500 ms (1500 ms later) exits
        // the app. The `true` return stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.showToast("再按一次返回键退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                UserUtil.INSTANCE.removeIsLoadFlutter(mActivity);
                MyApplication.mContext.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on the main thread and only stores the body; `error` reads it later. Any String event
     * overwrites it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        respBody1 = message;

    }

    @Override
    protected void onPause() {
        super.onPause();
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "LoginActivity");
        try {
            user_input_phone.setText("");
            user_input_password.setTextEx("");
            keep_login.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unchecked));
            keepType = 0;
        } catch (Throwable e) {
            Log.e("登录页面错误", "onStop: " + e.toString());
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (UserUtil.INSTANCE.getIsLogins(mActivity) == 0) {
            m_image_code.setVisibility(View.GONE);
            image_code_line.setVisibility(View.GONE);
            code = 0;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes a loading dialog that may have been left open when another screen was opened.
        utils.dismiss(utils);
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "LoginActivity");
    }

    @Override
    protected void onStop() {
        super.onStop();
        utils.dismiss(utils);
    }

    @Override
    protected void preLogic() {
        iPresenter = new HttpRequestProxy(this, true);
        mPresenter = new ValidateCodePresenter(this);
        iPresenterRx = new HttpRequestProxy(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }


    @Override
    protected void setClick() {
        login_register.setOnClickListener(this);
        forget_password.setOnClickListener(this);
        keep_login_tv.setOnClickListener(this);
        keep_login.setOnClickListener(this);
        image_code.setOnClickListener(this);
        sign_account.setOnClickListener(this);
        user_input_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void afterTextChanged(Editable s) {
                mUserPass = s.toString().trim();
                login_register.setEnabled(true);
                login_register.setBackground(getResources().getDrawable(R.drawable.shape_register));

            }
        });

    }

    //    取消对话框
    private void dismissErrorDialog(View view) {
        dialog.dismiss();
    }

    private void dismissErrorDialogs(View view) {
        dialog.dismiss();
    }

    @Override
    public void success(Object object) {
        if (object instanceof LoginData) {
            LoginData data = (LoginData) object;
            // Saves the token and keep flag, then requests the user's tenant list with the token
            // in the request parameters.
            UserUtil.INSTANCE.saveUserToken(mActivity, data.getAccess_token());
            UserUtil.INSTANCE.saveIsLongConnection(mActivity, keepType);

            HashMap<String, Object> map2 = new HashMap<>();
            HashMap<String, Object> map_json = new HashMap<>();

            map2.put("access_token", data.getAccess_token());
            map2.put("username", UserUtil.INSTANCE.getUserName(mActivity) + "/" + keepType);
            map2.put("client", "APP");
            map2.put("meId", imei);
            map2.put("arVersion", Utils.INSTANCE.getVersion(mActivity));

            utils.show();
            iPresenter.getData("appuser/app-user/get-practitioners-user", map2, map_json, CutOrganizationData.class);
        } else if (object instanceof CutOrganizationData) {
            CutOrganizationData response = (CutOrganizationData) object;
            UserUtil.INSTANCE.saveUserId(mActivity, response.getContent().getUserId());
            // When the server already has a current organization and tenant, the details of the
            // matching tenant are stored and the organization menu is requested directly, with no
            // picker.
            if (response.getContent().getCurrentOrganizationId() != null && response.getContent().getCurrentTenantId() != null) {
                for (int i = 0; i < response.getContent().getPractitionersUse().size(); i++) {
                    if (response.getContent().getPractitionersUse().get(i).getTenantId().equals(response.getContent().getCurrentTenantId())) {
                        UserUtil.INSTANCE.saveNameAb(mActivity, response.getContent().getPractitionersUse().get(i).getNameAb());
                    }
                }
                UserUtil.INSTANCE.saveTenantId(mActivity, response.getContent().getCurrentTenantId());
                UserUtil.INSTANCE.saveOrganizationId(mActivity, (response.getContent().getCurrentOrganizationId()));

                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> map2 = new HashMap<>();
                UserUtil.INSTANCE.saveIsLongConnection(mActivity, keepType);
                map.put("access_token", UserUtil.INSTANCE.getUserToken(mActivity));
                map.put("username", UserUtil.INSTANCE.getUserName(mActivity) + "/" + keepType);
                map.put("client", "APP");
                map.put("meId", imei);
                map.put("arVersion", Utils.INSTANCE.getVersion(mActivity));
                map2.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
                // Collects every tenant id for storage. For the entry matching the current tenant,
                // it stores that tenant's details and adds `tenantUserId` and `userId` to the menu
                // request.
                for (int i = 0; i < (response.getContent().getPractitionersUse().size()); i++) {
                    tenantIdList.add(response.getContent().getPractitionersUse().get(i).getTenantId());
                    if (response.getContent().getPractitionersUse().get(i).getTenantId().equals(response.getContent().getCurrentTenantId())) {
                        UserUtil.INSTANCE.saveEnvironment(mActivity, response.getContent().getPractitionersUse().get(i).getNameAb());
                        UserUtil.INSTANCE.saveTenantId(mActivity, response.getContent().getPractitionersUse().get(i).getTenantId());
                        UserUtil.INSTANCE.saveNameAb(mActivity, response.getContent().getPractitionersUse().get(i).getNameAb());
                        UserUtil.INSTANCE.saveTenantUserName(mActivity, response.getContent().getPractitionersUse().get(i).getTenantUserName());
                        UserUtil.INSTANCE.saveTenantUserId(mActivity, response.getContent().getPractitionersUse().get(i).getTenantUserId());

                        map2.put("tenantUserId", response.getContent().getPractitionersUse().get(i).getTenantUserId());
                        map2.put("userId", UserUtil.INSTANCE.getUserId(mActivity));
                    }
                }
                String json = new Gson().toJson(tenantIdList);
                UserUtil.INSTANCE.saveTenantIdList(mActivity, json);
                utils.show();
                iPresenterRx.getData("businessusers/appUserInfo/organizationMenu", map, map2, ClinicData.class);
                tenantIdList.clear();
            } else if (response.getContent().getPractitionersUse().size() > 1) {
                showTipDialog(response);  //提示用户选择租户
            } else if (response.getContent().getPractitionersUse().size() == 0) {
                utils.dismiss(utils);
                ARouter.getInstance().build("/jump/scanRelevanceActivity").withInt("sign",1).navigation();
            } else {

                tenantIdList.add(response.getContent().getPractitionersUse().get(0).getTenantId());
                String json = new Gson().toJson(tenantIdList);
                UserUtil.INSTANCE.saveTenantIdList(mActivity, json);
                UserUtil.INSTANCE.saveTenantId(mActivity, (response.getContent().getPractitionersUse().get(0).getTenantId()));
                UserUtil.INSTANCE.saveNameAb(mActivity, (response.getContent().getPractitionersUse().get(0).getNameAb()));
                // Only the tenant user name is null-checked here; the other fields are stored as
                // received.
                if(response.getContent().getPractitionersUse().get(0).getTenantUserName()!=null){
                    UserUtil.INSTANCE.saveTenantUserName(mActivity, (response.getContent().getPractitionersUse().get(0).getTenantUserName()));
                }
                UserUtil.INSTANCE.saveTenantUserId(mActivity, response.getContent().getPractitionersUse().get(0).getTenantUserId());

                // The "select" extra is "1" when the trimmed short name equals one specific value
                // and "2" otherwise; both routes go to the clinic list with the same other extras.
                if (response.getContent().getPractitionersUse().get(0).getNameAb() != null && response.getContent().getPractitionersUse().get(0).getNameAb().trim().equals("瑞泰")) {
                    utils.dismiss(utils);
                    UserUtil.INSTANCE.saveEnvironment(mActivity, (response.getContent().getPractitionersUse().get(0).getNameAb()));
                    ARouter.getInstance().build("/jump/clinicListActivity").withString("select", "1").withInt("tenantUserId", response.getContent().getPractitionersUse().get(0).getTenantUserId()).withInt("keepType", keepType).navigation();
                } else {
                    utils.dismiss(utils);
                    UserUtil.INSTANCE.saveEnvironment(mActivity, (response.getContent().getPractitionersUse().get(0).getNameAb()));
                    ARouter.getInstance().build("/jump/clinicListActivity").withString("select", "2").withInt("tenantUserId", response.getContent().getPractitionersUse().get(0).getTenantUserId()).withInt("keepType", keepType).navigation();
                }

                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> map_json = new HashMap<>();
                HashMap<String, Object> map2 = new HashMap<>();

                map.put("access_token", UserUtil.INSTANCE.getUserToken(mActivity));
                map.put("username", UserUtil.INSTANCE.getUserName(mActivity) + "/" + keepType);
                map.put("client", "APP");
                map.put("meId", imei);
                map.put("arVersion", Utils.INSTANCE.getVersion(mActivity));

                map_json.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
                utils.show();
                // The single tenant is also saved on the server after navigation has already
                // started.
                iPresenter.postData("appuser/app-user/save-current-tenant?userId=" + UserUtil.INSTANCE.getUserId(mActivity), map, map_json, map2, SuccessCommonsData.class);
                tenantIdList.clear();
            }
        } else if (object instanceof ClinicData) {
            utils.dismiss(utils);
            ClinicData clinicData = (ClinicData) object;
            for (int i = 0; i < clinicData.getContent().size(); i++) {
                if (clinicData.getContent().get(i).getOrganizationId().equals(UserUtil.INSTANCE.getOrganizationId(mActivity))) {
                    UserUtil.INSTANCE.saveUserIsDoctor(mActivity, clinicData.getContent().get(i).getDoctorIdentification());
                    UserUtil.INSTANCE.saveRoleCodes(mActivity,clinicData.getContent().get(i).getRoleCodes());
                    if(clinicData.getContent().get(i).getResourceId()!=null) {
                        // `resourceId` arrives as a string and is parsed to an int; a non-numeric
                        // value throws `NumberFormatException`.
                        UserUtil.INSTANCE.saveUserDoctorId(mActivity, Integer.parseInt(clinicData.getContent().get(i).getResourceId()));
                    }
                    ClinicHelper.getInstance().saveLoginInfo(mActivity,clinicData.getContent().get(i).getDoctorIdentification(),clinicData.getContent().get(i).getOrganizationId(),
                            clinicData.getContent().get(i).getOrganizationName(),
                            clinicData.getContent().get(i).getRoleNames());
                    ARouter.getInstance().build("/jump/mainActivity").withInt("first",1).navigation();
                    backActivity();
                    return;
                }
                if(clinicData.getContent().get(i).getIsLast() == 1) {
                    UserUtil.INSTANCE.saveUserIsDoctor(mActivity, clinicData.getContent().get(i).getDoctorIdentification());
                    UserUtil.INSTANCE.saveRoleCodes(mActivity,clinicData.getContent().get(i).getRoleCodes());
                    if(clinicData.getContent().get(i).getResourceId()!=null) {
                        UserUtil.INSTANCE.saveUserDoctorId(mActivity, Integer.parseInt(clinicData.getContent().get(i).getResourceId()));
                    }

                    ClinicHelper.getInstance().saveLoginInfo(mActivity,clinicData.getContent().get(i).getDoctorIdentification(),clinicData.getContent().get(i).getOrganizationId(),
                            clinicData.getContent().get(i).getOrganizationName(),
                            clinicData.getContent().get(i).getRoleNames());
                    ARouter.getInstance().build("/jump/mainActivity").withInt("first",1).navigation();
                    backActivity();
                    return;
                } else if(i == clinicData.getContent().size()-1){
                    UserUtil.INSTANCE.saveUserIsDoctor(mActivity,clinicData.getContent().get(0).getDoctorIdentification());
                    UserUtil.INSTANCE.saveRoleCodes(mActivity,clinicData.getContent().get(0).getRoleCodes());
                    if(clinicData.getContent().get(0).getResourceId()!=null) {
                        UserUtil.INSTANCE.saveUserDoctorId(mActivity, Integer.parseInt(clinicData.getContent().get(0).getResourceId()));
                    }

                    ClinicHelper.getInstance().saveLoginInfo(mActivity,clinicData.getContent().get(0).getDoctorIdentification(),clinicData.getContent().get(0).getOrganizationId(),
                            clinicData.getContent().get(0).getOrganizationName(),
                            clinicData.getContent().get(0).getRoleNames());
                    ARouter.getInstance().build("/jump/mainActivity").withInt("first",1).navigation();

                    backActivity();
                }
            }
        }
    }

    @Override
    public void error(Object errorResponse) {
        utils.dismiss(utils);

        if (errorResponse.toString().trim().equals("HTTP 401")) {
            if (respBody1 != null && respBody1.contains("unauthorized") && respBody1.contains("2")) {
                showErrorDialog();
            }
        } else if (errorResponse.toString().trim().equals("HTTP 400")) {

            if(respBody1!=null) {
                // Bodies with the multi-user message get the other dialog and return before the
                // counter moves; any other body shows the generic dialog. A null body shows
                // nothing, but the counter still advances.
                if (!respBody1.contains("该账号是多个用户")) {
                    showErrorDialog();
                }
                else if (respBody1.contains("该账号是多个用户")) {
                    showErrorDialogs();
                    return;
                }
            }

            // Trace of successive 400 errors: the first moves 0 to 1, the second 1 to 2, and the
            // third 2 to 3, which shows the captcha row and fetches an image. Every later 400
            // fetches a new image and keeps 3.
            if (code == 0) {
                code = 1;
            } else if (code == 1) {
                code = 2;
            } else if (code == 2) {
                m_image_code.setVisibility(View.VISIBLE);
                image_code_line.setVisibility(View.VISIBLE);
                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("meId", imei);
                mPresenter.getValidateCode("appuser/app-user/validate-code", map, map2);
                code = 3;
            } else {
                m_image_code.setVisibility(View.VISIBLE);
                image_code_line.setVisibility(View.VISIBLE);
                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> map2 = new HashMap<>();
                map2.put("meId", imei);
                mPresenter.getValidateCode("appuser/app-user/validate-code", map, map2);
                code = 3;
            }

        }
    }

    @Override
    public void success(byte[] result) {
        utils.dismiss(utils);
        Glide.with(mActivity)
                .load(result)
                .error(R.mipmap.img_error)
                .into(image_code);

    }
}
