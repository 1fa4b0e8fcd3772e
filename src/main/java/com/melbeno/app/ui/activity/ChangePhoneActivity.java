/*
 * Changes the account's phone number using an image captcha and an SMS code. preLogic reads the
 * device id into imei, creates iPresenter for SMS and update requests and mPresenter for the
 * captcha, and loads the first captcha image. onClick sends the SMS-code request and starts a
 * 60-second countdown, refreshes the captcha, or checks the three inputs and submits the update
 * behind a loading dialog. Replies arrive in success, which branches on the reply type; captcha
 * images arrive in success(byte[]), and failures in error. A successful change opens login and
 * clears stored user data.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.moudle.bean.GetPhoneCodeData;
import com.melbeno.app.moudle.bean.UpdataPhoneData;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.mvp.presenter.impl.ValidateCodePresenter;
import com.bumptech.glide.Glide;
import com.xw.repo.XEditText;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

/**
 * 修改电话
 */

@Route(path = "/jump/ChangePhoneActivity")
public class ChangePhoneActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object>, HttpCallbacks.BytesErrorCallback<Object> {
    //返回
    private ImageView change_phone_back;
    //原本的电话号码和新电话号码
    private EditText old_phone;
    //图形验证码输入框
    private XEditText figure_code_et;
    //发送验证码输入框
    private XEditText phone_send_code;
    //图形验证码
    private ImageView figure_code;
    //获取验证码文本
    private TextView get_phone_code;
    //修改电话文本
    private TextView phone_affirm;
    /**
     * Fetches captcha images; its replies come back as raw bytes through success(byte[]).
     */
    private ValidateCodePresenter mPresenter;
    private HttpRequestProxy iPresenter;
    /**
     * Device id sent as meId with captcha and update requests; it stays null if DeviceUtil.getImei
     * threw, and null is then what gets sent.
     */
    private String imei;
    /**
     * Loading dialog shown before the update request; every success and error callback dismisses
     * it, and so does onDestroy.
     */
    private LoadingDialog utils;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_phone;
    }


    @Override
    protected void initData() {
        utils = new LoadingDialog(this, R.style.CustomDialog);
        change_phone_back = findViewById(R.id.change_phone_back);
        old_phone = findViewById(R.id.old_phone);
        figure_code_et = findViewById(R.id.figure_code_et);
        phone_send_code = findViewById(R.id.phone_send_code);
        figure_code = findViewById(R.id.figure_code);
        get_phone_code = findViewById(R.id.get_phone_code);
        phone_affirm = findViewById(R.id.phone_affirm);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_phone_back:
                backActivity();
                break;
            case R.id.get_phone_code:
                HashMap<String, Object> redata = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> nrdata = RequestParams.getInstance().getParams(mActivity);
                // An empty trimmed phone stops here with a toast, so neither the request nor the
                // countdown starts.
                if (!old_phone.getText().toString().trim().equals("")) {
                    nrdata.put("phone", old_phone.getText().toString().trim());
                    iPresenter.requestData("appuser/app-user/get-message-code", redata, nrdata, GetPhoneCodeData.class);
                } else {
                    Toast.makeText(this, R.string.pleaseinputphone, Toast.LENGTH_SHORT).show();
                    return;
                }
                // The countdown starts as soon as the request is sent, whatever the reply. It runs
                // 60000 ms in 1000 ms ticks, so the label reads e.g. 59S, 58S and onward before
                // onFinish.
                new CountDownTimer(60000, 1000) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Disabling on every tick keeps the button from sending another request
                        // while the countdown runs.
                        get_phone_code.setEnabled(false);
                        get_phone_code.setTextColor(getResources().getColor(R.color.white));
                        get_phone_code.setBackground(getResources().getDrawable(R.drawable.shape_register_gray));
                        // Integer division drops the remainder, e.g. 59990 ms shows as 59.
                        String sSks = String.valueOf(millisUntilFinished / 1000);
                        get_phone_code.setText(sSks + "S");

                    }

                    @Override
                    public void onFinish() {
                        // Only the label and enabled state are reset here; the gray background and
                        // white text set in onTick stay as they are.
                        get_phone_code.setText(R.string.againget);
                        get_phone_code.setEnabled(true);

                    }
                }.start();
                break;
            case R.id.figure_code:
                // The header map here is a fresh map holding only meId, while the params map comes
                // from RequestParams with meId added; preLogic builds the same pair for the first
                // image.
                HashMap<String, Object> map = new HashMap<>();
                HashMap<String, Object> map1 = RequestParams.getInstance().getParams(mActivity);
                map.put("meId", imei);
                map1.put("meId", imei);
                mPresenter.requestImageCode("appuser/app-user/validate-code", map, map1);
                break;
            case R.id.phone_affirm:
                HashMap<String, Object> redataOne = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> nrdataTow = new HashMap<>();
                HashMap<String, Object> nrdataThree = RequestParams.getInstance().getParams(mActivity);
                // Inputs are checked in the order phone, image code, SMS code; the first empty one
                // shows its toast and returns before the dialog is shown.
                if (!old_phone.getText().toString().trim().equals("")) {
                    nrdataTow.put("phone", old_phone.getText().toString().trim());
                    nrdataTow.put("meId", imei);
                } else {
                    Toast.makeText(mActivity, R.string.pleaseinputphone, Toast.LENGTH_SHORT).show();
                    return;
                }
                // requireNonNull throws if the XEditText returns a null Editable, rather than
                // skipping the check.
                if (!Objects.requireNonNull(figure_code_et.getText()).toString().trim().equals("")) {
                    nrdataTow.put("imgCode", figure_code_et.getText().toString().trim());
                } else {
                    Toast.makeText(mActivity, R.string.pleaseinputimagecode, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!Objects.requireNonNull(phone_send_code.getText()).toString().trim().equals("")) {
                    nrdataTow.put("messageCode", phone_send_code.getText().toString().trim());
                } else {
                    Toast.makeText(mActivity, R.string.pleasesendcode, Toast.LENGTH_SHORT).show();
                    return;
                }
                utils.show();
                // The collected fields and the RequestParams map are passed as separate maps; the
                // reply is parsed as UpdataPhoneData.
                iPresenter.submitDataWithQuery("appuser/app-user/update-phone", redataOne, nrdataTow, nrdataThree, UpdataPhoneData.class);
                break;

        }
    }

    @Override
    protected void setClick() {
        get_phone_code.setOnClickListener(this);
        change_phone_back.setOnClickListener(this);
        phone_affirm.setOnClickListener(this);
        figure_code.setOnClickListener(this);
        phone_send_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Changes only the background. It becomes shape_register once the SMS field holds
                // 3 or more characters and neither the phone nor the image-code field is empty,
                // e.g. "123" with both filled. The watcher fires only on SMS-field edits, so edits
                // to the other fields don't recolor it.
                if (s.toString().length() > 2 && !old_phone.getText().toString().equals("")
                        && !Objects.requireNonNull(figure_code_et.getText()).toString().equals("")) {
                    phone_affirm.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_register));
                } else {
                    phone_affirm.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_login));
                }

            }
        });
    }

    @Override
    protected void preLogic() {
        // A failed device-id read is only logged; setup carries on with imei null.
        try {
            imei = DeviceUtil.getImei(mActivity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //发送验证码接口
        iPresenter = new HttpRequestProxy(this, true);
        //图形接口
        mPresenter = new ValidateCodePresenter(this);
        HashMap<String, Object> map = new HashMap<>();
        HashMap<String, Object> map1 = RequestParams.getInstance().getParams(mActivity);
        map.put("meId", imei);
        map1.put("meId", imei);
        // Loads the first captcha on entry, so one is showing before the user taps the image.
        mPresenter.requestImageCode("appuser/app-user/validate-code", map, map1);
    }

    @Override
    public void success(Object response) {
        // Dismissed first for every reply type, including the SMS-code reply that was sent without
        // showing the dialog.
        utils.dismissDialog(utils);
        if (response instanceof UpdataPhoneData) {
            UpdataPhoneData response1 = (UpdataPhoneData) response;
            // Codes 461, 462 and 463 each map to their own string resource; any other code besides
            // 200 shows nothing.
            if (response1.getCode() == 461) {
                Toast.makeText(mActivity, R.string.imagecode, Toast.LENGTH_SHORT).show();
            } else if (response1.getCode() == 462) {
                Toast.makeText(mActivity, R.string.sendcodeError, Toast.LENGTH_SHORT).show();
            } else if (((UpdataPhoneData) response).getCode() == 463) {
                Toast.makeText(mActivity, R.string.phoneissign, Toast.LENGTH_SHORT).show();
            } else if (((UpdataPhoneData) response).getCode() == 200) {
                Toast.makeText(mActivity, R.string.changephonesuccess, Toast.LENGTH_SHORT).show();
                // The login route is opened before stored user data is cleared and this screen
                // closes.
                ARouter.getInstance().build("/jump/login").navigation();
                UserUtil.INSTANCE.clearAllSp(this);
                backActivity();
            }
        } else if (response instanceof GetPhoneCodeData) {
            // Any GetPhoneCodeData reply shows the sent toast without checking its code.
            Toast.makeText(mActivity, R.string.sendcodeissuccess, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void success(byte[] bytes) {
        utils.dismissDialog(utils);
        // Glide loads the bytes into the captcha view and shows img_error if loading fails.
        Glide.with(this).load(bytes).error(R.mipmap.img_error).into((figure_code));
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
        if (iPresenter != null) {
            iPresenter.detachView();
        }
        // Each member is null-checked because onDestroy can run before preLogic or initData
        // created it.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (utils != null) {
            utils.dismissDialog(utils);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the ThinkingUtil timing that onResume starts under the same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ChangePhoneActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ChangePhoneActivity");
    }

}
