/*
 * Lets a user link a scanned practitioner account by typing its password. After a successful link,
 * the screen loads that account's clinic and profile data and then opens the main screen. The
 * scanned account arrives in scanBean, injected before initData, and onClick sends the link
 * request. Every reply reaches success(Object), which branches on the reply's class and chains the
 * next request: a successful link fires clinic-list and user-info requests, a matching clinic
 * fires the organization request, and a matching tenant there navigates to main. The code field
 * counts consecutive 467 replies, and from the third one onward an image captcha must be sent with
 * each attempt.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.moudle.bean.CutOrganizationData;
import com.melbeno.app.moudle.bean.MeInformationData;
import com.melbeno.app.moudle.bean.ScanBean;
import com.melbeno.app.moudle.bean.SuccessCommonData;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.utils.StringUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.ClickUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.mvp.presenter.impl.ValidateCodePresenter;
import com.bumptech.glide.Glide;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.JvmField;

@Route(path = "/jump/verifyRelevanceActivity")
public class VerifyRelevanceActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.BytesErrorCallback<Object>, HttpCallbacks.ResultCallback<Object> {

    /**
     * Set by the generated injector from the "scanBean" extra, so the field must stay public and
     * non-private.
     */
    @Autowired
    @JvmField
    public ScanBean scanBean;
    /**
     * When non-null, a successful link only posts two EventBus events and closes, instead of
     * saving the scanned account and reloading its data.
     */
    @Autowired
    @JvmField
    public String Flutter;
    /**
     * In initData, if this string contains the scanned tenant id, the account counts as already
     * linked and submission is blocked.
     */
    @Autowired
    @JvmField
    public String path;

    private CustomDialog dialog;
    private ImageView verify_relevance_back;
    private ImageView verify_image_code;
    private TextView relevance;
    /**
     * The loading dialog is shown around requests and dismissed in success, error and onDestroy.
     */
    private LoadingDialog utils;
    private ValidateCodePresenter mPresenter;
    private HttpRequestProxy iPresenter;
    private HttpRequestProxy iPresenterRx;
    /**
     * Counts consecutive 467 replies, from 0 to 3. At 3 the captcha row is visible, and each
     * attempt must send isCode "y" with imgCode.
     */
    private int code = 0;
    private EditText verify_input_image_code;
    private XEditText verify_password;
    private LinearLayout verify_image_code_l;
    /**
     * Becomes 1 only in initData; after that the relevance button only shows the already-linked
     * dialog.
     */
    private int hints = 0;
    /**
     * This device id is sent as meId in both the captcha requests and the link request.
     */
    private String imei;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_relevance_back:
                backActivity();
                break;
            // Tapping the captcha image fetches a new one; its bytes come back in success(byte[]).
            case R.id.verify_image_code://获取验证码
                HashMap<String, Object> params = new HashMap<>();
                HashMap<String, Object> headParams = new HashMap<>();
                params.put("meId", imei);
                headParams.put("meId", imei);
                utils.show();
                mPresenter.requestCode("appuser/app-user/validate-code",
                        params, headParams);
                break;
            case R.id.relevance:

                // Repeated taps that ClickUtil reports as too fast are ignored before any
                // validation runs.
                if (ClickUtil.isFastClick(R.id.relevance)) {
                    return;
                } else {
                    //拦截曾经绑定过的同品牌关联账号
                    if (hints == 1) {
                        showErrorDialogs();
                        KeyboardHelper.getInstance().hideKeyboard(mActivity);
                    } else {
                        HashMap<String, Object> baseParams = RequestParams.getInstance().getBaseParams(mActivity);
                        HashMap<String, Object> relationParams = new HashMap<>();
                        HashMap<String, Object> relationHeadParams = new HashMap<>();
                        relationParams.put("tenantUserId", scanBean.getTenantUserId());
                        relationParams.put("tenantId", scanBean.getTenantId());
                        relationParams.put("email", scanBean.getEmail());
                        // The password must be non-empty and longer than 5 characters, the same
                        // threshold the TextWatcher uses for the button style. For example,
                        // "12345" only shows a toast and sends nothing.
                        if (verify_password.getText().toString() != null && !verify_password.getText().toString().equals("")) {
                            if (verify_password.getText().toString().length() > 5) {
                                relationParams.put("password", verify_password.getText().toString());
                            } else {
                                ToastUtil.show("密码错误");
                                return;
                            }
                        } else {
                            ToastUtil.show("请填写密码");
                            return;
                        }
                        // The captcha is required only once code has reached 3. An empty captcha
                        // stops the submit; below 3, empty isCode and imgCode are sent.
                        if (code == 3) {
                            relationParams.put("isCode", "y");
                            if (verify_input_image_code.getText().toString().equals("")) {
                                ToastUtil.show("请填写图形验证码");
                                return;
                            } else {
                                relationParams.put("imgCode", verify_input_image_code.getText().toString());
                            }
                        } else {
                            relationParams.put("isCode", "");
                            relationParams.put("imgCode", "");
                        }
                        relationParams.put("meId", imei);
                        // The button stays disabled until success or error turns it back on, so
                        // taps in between cannot send a duplicate link request.
                        relevance.setEnabled(false);
                        iPresenter.submit("appuser/app-user/insert-practitioners-tenant-user-relation-by-self", baseParams, relationParams, relationHeadParams, SuccessCommonData.class);
                        KeyboardHelper.getInstance().hideKeyboard(mActivity);
                    }

                }
                break;
        }
    }


    @Override
    public void success(byte[] bean) {
        // The reply holds raw captcha image bytes. Glide decodes them into the captcha view and
        // shows img_error if decoding fails.
        utils.safeDismiss(utils);
        Glide.with(this).load(bean).error(R.mipmap.img_error).into(verify_image_code);
    }

    @Override
    public void success(Object data) {
        // The button is re-enabled for every reply type, including replies to the follow-up
        // requests.
        relevance.setEnabled(true);
        utils.safeDismiss(utils);
        if (data instanceof SuccessCommonData) {
            SuccessCommonData successCommonData = (SuccessCommonData) data;

            // The failure dialog is built before code changes. Example: on the third 467 in a row,
            // code is still 2, so the dialog shows its captcha hint; code then becomes 3, the
            // captcha row appears and an image is fetched. Later 467 replies leave code at 3.
            if (successCommonData.getCode() == 467) {
                showErrorDialog();
                // 连续失败后显示图形验证码
                if (code == 0) {
                    code = 1;
                    verify_image_code_l.setVisibility(View.GONE);
                } else if (code == 1) {
                    code = 2;
                    verify_image_code_l.setVisibility(View.GONE);
                } else if (code == 2) {
                    code = 3;
                    verify_image_code_l.setVisibility(View.VISIBLE);
                    HashMap<String, Object> params = new HashMap<>();
                    HashMap<String, Object> headParams = new HashMap<>();
                    headParams.put("meId", imei);
                    mPresenter.requestCode("appuser/app-user/validate-code",
                            params, headParams);
                }
            } else if (successCommonData.getCode() == 468) {
                ToastUtil.show(successCommonData.getMsg().toString());
            } else if (successCommonData.getCode() == 469) {
                ToastUtil.show(successCommonData.getMsg().toString());
            } else if (successCommonData.getCode() == 461) {
                // After showing the server message, a fresh captcha image is fetched, with the
                // loading dialog shown while it loads.
                ToastUtil.show(successCommonData.getMsg().toString());
                HashMap<String, Object> params = new HashMap<>();
                HashMap<String, Object> headParams = new HashMap<>();
                params.put("meId", imei);
                headParams.put("meId", imei);
                utils.show();
                mPresenter.requestCode("appuser/app-user/validate-code",
                        params, headParams);
            } else if (successCommonData.getCode() == 465) {
                ToastUtil.show(successCommonData.getMsg().toString());
            } else if (successCommonData.getCode() == 200) {
                // Without Flutter, the scanned account's tenant, organization and user ids replace
                // the stored ones before its data is requested.
                if (Flutter == null) {
                    HttpRequestProxy iPresenterRx = new HttpRequestProxy(this);
                    // If the name contains either fixed substring, only that substring is stored;
                    // otherwise the full name is stored.
                    if (scanBean.getNameAb().contains("瑞尔")) {
                        UserUtil.INSTANCE.saveNameAb(this, "瑞尔");
                    } else if (scanBean.getNameAb().contains("瑞泰")) {
                        UserUtil.INSTANCE.saveNameAb(this, "瑞泰");

                    } else {
                        UserUtil.INSTANCE.saveNameAb(this, scanBean.getNameAb());
                    }

                    UserUtil.INSTANCE.saveTenantId(this, scanBean.getTenantId());
                    UserUtil.INSTANCE.saveOrganizationId(this, scanBean.getOrganizationId());
                    UserUtil.INSTANCE.saveIsLongConnection(this, UserUtil.INSTANCE.getIsLongConnection(this));
                    // tenantUserId must be a decimal integer string, or parseInt throws
                    // NumberFormatException here.
                    UserUtil.INSTANCE.saveTenantUserId(this, Integer.parseInt(scanBean.getTenantUserId()));
                    // Both requests use a new local proxy, not the iPresenterRx field. Their
                    // replies arrive in the ClinicData and MeInformationData branches, in either
                    // order.
                    getUserClinicList(iPresenterRx);
                    getUserInfo(iPresenterRx);
                    utils.show();
                } else {
                    // Listeners elsewhere receive these two string events; the screen then closes
                    // without touching the stored account.
                    EventBus.getDefault().post("onDes");
                    EventBus.getDefault().post("refreshUserRelation");
                    backActivity();
                }
            }

        } else if (data instanceof MeInformationData) {
            MeInformationData meInformationData = (MeInformationData) data;
            // From the profile reply, only the user name is stored.
            UserUtil.INSTANCE.saveNames(this, meInformationData.getContent().getUserName());

        } else if (data instanceof ClinicData) {
            ClinicData clinicData = (ClinicData) data;
            if (clinicData.getContent() != null) {
                // Looks for the clinic whose organization id equals the scanned one. The first
                // match is saved and the loop ends through break.
                for (int i = 0; i < clinicData.getContent().size(); i++) {
                    if (clinicData.getContent().get(i).getOrganizationId().equals(scanBean.getOrganizationId())) {
                        UserUtil.INSTANCE.saveOrganizationId(mActivity, clinicData.getContent().get(i).getOrganizationId());
                        UserUtil.INSTANCE.saveIsDoctor(mActivity, clinicData.getContent().get(i).getDoctorIdentification());
                        UserUtil.INSTANCE.saveClinic(mActivity, clinicData.getContent().get(i).getOrganizationName());
                        UserUtil.INSTANCE.saveUserpost(mActivity, clinicData.getContent().get(i).getRoleNames());
                        UserUtil.INSTANCE.saveRoleCodes(mActivity, clinicData.getContent().get(i).getRoleCodes());
                        if (Flutter != null) {
                            utils.safeDismiss(utils);
                            ARouter.getInstance().build("/jump/mainActivity").withString("main", "main").navigation();
                        } else {
                            // Next step of the chain: its reply is handled in the
                            // CutOrganizationData branch below.
                            getUserOrganizationList();
                        }
                        break;
                    }
                }
            } else {
                utils.safeDismiss(utils);
            }
        } else if (data instanceof CutOrganizationData) {
            CutOrganizationData dataSys = (CutOrganizationData) data;
            if (dataSys.getContent() != null) {
                // Each entry whose tenant id equals the id saved in the 200 branch stores its own
                // name abbreviation and opens the main screen.
                List<CutOrganizationData.ContentBean.PractitionersUseBean> practitionersUse = dataSys.getContent().getPractitionersUse();
                if (practitionersUse != null) {
                    for (int i = 0; i < practitionersUse.size(); i++) {
                        CutOrganizationData.ContentBean.PractitionersUseBean nameAb = practitionersUse.get(i);
                        String tenantId = nameAb.getTenantId();
                        // StringUtils.equals is used for the comparison instead of calling equals
                        // on tenantId.
                        if (StringUtils.equals(tenantId, UserUtil.INSTANCE.getTenantId(this))) {
                            utils.safeDismiss(utils);
                            UserUtil.INSTANCE.saveNameAb(this, nameAb.getNameAb());
                            ARouter.getInstance().build("/jump/mainActivity").withString("main", "main").navigation();
                        }
                    }
                }
            } else {
                utils.safeDismiss(utils);
            }
        }
    }

    @Override
    public void error(Object exception) {
        utils.safeDismiss(utils);
        relevance.setEnabled(true);
        // Only an error whose text trims to exactly "HTTP 401" opens the login dialog. Other
        // errors only clear the loading dialog and re-enable the button.
        if (exception.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }


    @SuppressLint("SetTextI18n")
    private void showErrorDialog() {
        // Any earlier dialog is dismissed first, because the single dialog field is about to be
        // replaced.
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        CustomDialog.Builder builder1 = builder.view(R.layout.verify_hint_dialog1);
        dialog = builder.heightDimenRes(-2)
                .widthDimenRes(-2).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build();
        ImageView view = builder1.getView().findViewById(R.id.dialog_login_close2);
        TextView tuxing1 = builder1.getView().findViewById(R.id.tuxing1);
        // The hint is visible only when code is 2, which is the third consecutive 467 reply, since
        // this runs before the counter advances.
        if (code == 2) {
            tuxing1.setVisibility(View.VISIBLE);
        } else {
            tuxing1.setVisibility(View.GONE);
        }
        view.setOnClickListener(v -> {
            dismissErrorDialog(v);
        });
        // The isFinishing check avoids attaching a dialog window to an activity that is being torn
        // down.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void dismissErrorDialog(View v) {
        dialog.dismiss();
    }

    @SuppressLint("SetTextI18n")
    private void showErrorDialogs() {
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        CustomDialog.Builder builder1 = builder.view(R.layout.verify_hint_dialog1);
        dialog = builder.heightDimenRes(-2)
                .widthDimenRes(-2).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build();
        ImageView view = builder1.getView().findViewById(R.id.dialog_login_close2);
        TextView my_hints = builder1.getView().findViewById(R.id.my_hints);
        // If scanBean is null, a fixed fallback text fills the brand slot of the formatted string.
        my_hints.setText(StringUtils.formatResourceString(this, R.string.youalreadybind, scanBean == null ? "同品牌" : scanBean.getNameAb()));
        view.setOnClickListener(v -> {
            dismissHintDialog(v);
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void dismissHintDialog(View v) {
        dialog.dismiss();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_verify_relevance;
    }

    @Override
    protected void initData() {
        try {
            // If the id is null or empty, the device id is initialised once and read again. An
            // IOException is only printed, and imei may stay null and be sent that way.
            imei = DeviceUtil.getDeviceId(mActivity);
            if (imei == null || imei.equals("")) {
                DeviceUtil.initDeviceId();
                imei = DeviceUtil.getDeviceId(mActivity);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        utils = new LoadingDialog(this, R.style.CustomDialog);
        verify_relevance_back = findViewById(R.id.verify_relevance_back);
        relevance = findViewById(R.id.relevance);
        TextView verify_brand = findViewById(R.id.verify_brand);
        TextView verify_mail = findViewById(R.id.verify_mail);
        verify_password = findViewById(R.id.verify_password);
        verify_image_code_l = findViewById(R.id.verify_image_code_l);
        verify_input_image_code = findViewById(R.id.verify_input_image_code);
        verify_image_code = findViewById(R.id.verify_image_code);
        if (scanBean != null) {
            verify_brand.setText(scanBean.getNameAb());
            verify_mail.setText(scanBean.getEmail());
            // This is a substring check. For example, a path containing "x/12/y" with tenant id
            // "12" marks the account as already linked, and the button gets the inactive style.
            if (path != null && path.contains(scanBean.getTenantId())) {
                hints = 1;
                showErrorDialogs();
                relevance.setBackground(getResources().getDrawable(R.drawable.shape_login));
            }
        }
    }

    @Override
    protected void preLogic() {
        // initData and setClick rely on preLogic running before any request; onDestroy detaches
        // these three proxies.
        mPresenter = new ValidateCodePresenter(this);
        iPresenter = new HttpRequestProxy(this, true);
        iPresenterRx = new HttpRequestProxy(this);
    }

    @Override
    protected void setClick() {
        relevance.setOnClickListener(this);
        verify_relevance_back.setOnClickListener(this);
        verify_image_code.setOnClickListener(this);
        // The watcher only changes the button's look. Fewer than 6 characters gives shape_login
        // and 6 or more gives shape_register, and clicks stay enabled either way.
        verify_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() < 6) {
                    relevance.setBackground(getResources().getDrawable(R.drawable.shape_login));
                } else {
                    relevance.setBackground(getResources().getDrawable(R.drawable.shape_register));
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with startPageAndTime in onResume, so each visible period is timed under the
        // same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "VerifyRelevanceActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "VerifyRelevanceActivity");
    }

    /**
     * The parameters are read back from UserUtil, so this must run after the 200 branch has saved
     * the scanned ids.
     */
    private void getUserClinicList(HttpRequestProxy rxPresenter) {
        HashMap<String, Object> baseParams = RequestParams.getInstance().getBaseParams(mActivity);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tenantId", UserUtil.INSTANCE.getTenantId(this));
        params.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(this));
        params.put("userId", UserUtil.INSTANCE.getUserId(this));
        rxPresenter.request("businessusers/appUserInfo/organizationMenu", baseParams, params, ClinicData.class);
    }

    private void getUserInfo(HttpRequestProxy rxPresenter) {
        HashMap<String, Object> baseParams = RequestParams.getInstance().getBaseParams(mActivity);
        HashMap<String, Object> params = new HashMap<>();
        params.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        params.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));
        params.put("userId", UserUtil.INSTANCE.getUserId(this));
        rxPresenter.request("businessusers/appUserInfo/userInfoMessage", baseParams, params, MeInformationData.class);
    }

    /**
     * This request uses the iPresenter created with the extra true flag; its reply is handled in
     * the CutOrganizationData branch.
     */
    private void getUserOrganizationList() {
        HashMap<String, Object> baseParams = RequestParams.getInstance().getBaseParams(mActivity);
        HashMap<String, Object> params = new HashMap<>();
        utils.show();
        iPresenter.request("appuser/app-user/get-practitioners-user", baseParams, params, CutOrganizationData.class);
    }

    @Override
    protected void onDestroy() {
        // The proxies are detached so late replies do not call back into the destroyed activity.
        super.onDestroy();
        if (utils != null) {
            utils.safeDismiss(utils);
        }
        if (mPresenter != null) {
            mPresenter.detach();
        }
        if (iPresenter != null) {
            iPresenter.detach();
        }
        if (iPresenterRx != null) {
            iPresenterRx.detach();
        }
    }
}
