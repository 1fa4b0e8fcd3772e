/*
 * Lets a user reset a password by phone number. A captcha image is fetched on start and on tap,
 * and an SMS code is requested with a 60-second resend countdown. The validated form is then
 * posted to the reset endpoint. The device id read into imei in preLogic goes as meId with the
 * requests, and replies arrive through the two success callbacks, split by type (GetPhoneCodeData,
 * ResetPassData or raw image bytes). A reply with code 200 stores the new password, shows a
 * dialog, and after two seconds opens the login route and closes this screen. initData must bind
 * the views before setClick or any handler runs, and preLogic creates the presenters those
 * handlers use.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.moudle.bean.GetPhoneCodeData;
import com.melbeno.app.moudle.bean.ResetPassData;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.PhoneUtils;
import com.melbeno.app.utils.StatusBarUtil;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.mvp.presenter.impl.ValidateCodePresenter;
import com.bumptech.glide.Glide;
import com.xw.repo.XEditText;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 通过手机号重置密码
 */
@Route(path = "/jump/resetActivity")
public class ResetActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object>, HttpCallbacks.BytesErrorCallback<Object> {
    private ImageView back_reset,reset_image_code;//返回 图形验证码
    private TextView reset_get_code, reset_submit;// 获取验证码 提交

    private EditText reset_input_phone, reset_send_code;
    /**
     * The two password fields are read on submit through getTextEx(), while the image-code field
     * is read through getText() like the plain EditTexts.
     */
    private XEditText reset_input_image_code, reset_new_password, reset_confirm_password;

    //加载框
    private LoadingDialog utils;

    //获取imei码
    private String imei;

    /**
     *  验证码接口
     */
    private ValidateCodePresenter mPresenter;

    /**
     *  其他接口
     */
    private HttpRequestProxy iPresenter ;

    //check验证
    private boolean texEx = false;

    /**
     * Kept in a field so a later call can dismiss the earlier dialog, and so the timer can close
     * it.
     */
    private CustomDialog dialog; //重置成功弹框
    //密码
    private String textEx1;

    /**
     * 手机号码验证
     **/
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // Accepts exactly 11 characters starting with 1 whose second character is in the bracket
        // set: 13912345678 matches, while 12345678901 fails on its second digit.
        String regExp = "^[1][3,4,5,6,7,8,9][0-9]{9}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 邮箱验证
     */
    public static boolean isEmail(String email) {
        String str = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(str)) return false;
        else return email.matches(str);
    }



    /**
     * Shows the reset_success_dialog layout centred, then runs a 2000 ms timer with 1000 ms ticks;
     * the ticks do nothing, and on finish it opens the login route, calls clearAllSp, dismisses
     * the dialog and closes this activity.
     */
    @SuppressLint("SetTextI18n")
    private void showErrorDialog() {
        // Dismisses a dialog left from an earlier call so two are not stacked.
        if (dialog != null) {
            dialog.dismiss();
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(mActivity);
        builder.view(R.layout.reset_success_dialog);
        dialog = builder.heightDimenRes(-2).widthDimenRes(-2)
                .style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build();
        // Not shown while the activity is finishing, but the timer below starts either way, so the
        // navigation still happens.
        if (!mActivity.isFinishing()) dialog.show();

        // 两秒后跳转登录页
        new CountDownTimer(2000, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                ARouter.getInstance().build("/jump/login").navigation();
                UserUtil.INSTANCE.clearAllSp(mActivity);
                dialog.dismiss();
                backActivity();
            }
        }.start();
    }


    /**
     * Only hides the loading dialog; a failed request gives the user no message here.
     */
    @Override
    public void error(Object o) {
        utils.dismiss(utils);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reset;
    }

    /**
     * Creates the loading dialog and binds every view; setClick and the click handlers dereference
     * these fields, so this must run first.
     */
    @Override
    protected void initData() {
        StatusBarUtil.setTransparent(this);

        utils = new LoadingDialog(this, R.style.CustomDialog);
        back_reset = findViewById(R.id.back_reset);
        reset_input_phone = findViewById(R.id.reset_input_phone);
        reset_input_image_code = findViewById(R.id.reset_input_image_code);
        reset_send_code = findViewById(R.id.reset_send_code);

        reset_image_code = findViewById(R.id.reset_image_code);

        reset_get_code = findViewById(R.id.reset_get_code);
        reset_new_password = findViewById(R.id.reset_new_password);

        reset_confirm_password = findViewById(R.id.reset_confirm_password);
        reset_submit = findViewById(R.id.reset_submit);

    }

    /**
     * Routes taps on the back button, SMS-code button, captcha image and submit button; each
     * request branch builds fresh header and parameter maps.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_reset:
                backActivity();
                break;

            //获取短信验证码
            case R.id.reset_get_code:
                Map<String, Object> headers = new HashMap<>();
                Map<String, Object> params = new HashMap<>();

                // meId carries the device id read in preLogic, and it is null if reading it threw.
                headers.put("client", "APP");
                headers.put("meId", imei);

                // Empty input, or any length other than 11, is rejected with a toast before a
                // request goes out; for example 1380013800 (10 digits) shows the format error.
                if (reset_input_phone.getText().toString() !=null&&!reset_input_phone.getText().toString().equals("")){
                    if (reset_input_phone.getText().toString().length() != 11){
                        ToastUtil.show("手机号格式错误");
                        return;
                    }
                }else {
                    ToastUtil.show("请输入手机号");
                    return;
                }



                params.put("phone",reset_input_phone.getText().toString());


                // The loading dialog opened here is closed in success or error.
                utils.show();
                iPresenter.get("appuser/app-user/get-message-code", headers, params, GetPhoneCodeData.class);
                //倒计时
                CountDownTimer mTimer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        reset_get_code.setEnabled(false);
                        reset_get_code.setTextColor(getResources().getColor(R.color.white));
                        reset_get_code.setBackground(getResources().getDrawable(R.drawable.shape_register_gray));
                        String text = String.valueOf(millisUntilFinished / 1000);
                        reset_get_code.setText(text + "S");
                    }
                    @Override
                    public void onFinish() {
                        reset_get_code.setText("再次获取");
                        reset_get_code.setEnabled(true);
                        reset_get_code.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_register));
                    }
                };
                mTimer.start();

                break;

            // Reloads the captcha, creating the presenter if it is missing; the image bytes arrive
            // in success(byte[]).
            case R.id.reset_image_code:
                //获取验证码图片
                HashMap<String, Object> headers1 = new HashMap<>();
                HashMap<String, Object> params1 = new HashMap<>();

                headers1.put("meId",imei);
                params1.put("meId",imei);

                utils.show();
                if (mPresenter != null){
                    mPresenter.fetch("appuser/app-user/validate-code", headers1,params1);
                }else{
                    mPresenter = new ValidateCodePresenter(this);
                    mPresenter.fetch("appuser/app-user/validate-code", headers1,params1);
                }
                break;

            //修改密码
            case R.id.reset_submit:
                // Checks run in field order and stop at the first failure with a toast: phone,
                // captcha, SMS code, new password presence and PhoneUtils.isValidPassword, then
                // confirmation presence and equality.
                String phonE = reset_input_phone.getText().toString().trim();
                if (TextUtils.isEmpty(phonE)){
                    ToastUtil.show("请输入手机号");
                    return;
                }
                String imageCode = reset_input_image_code.getText().toString().trim();
                if (TextUtils.isEmpty(imageCode)){
                    ToastUtil.show("请输入图形验证码");
                    return;
                }
                String messageCode = reset_send_code.getText().toString().trim();
                if (TextUtils.isEmpty(messageCode)){
                    ToastUtil.show("请输入短信验证码");
                    return;
                }
                String textEx = reset_new_password.getTextEx().trim();
                if (TextUtils.isEmpty(textEx)){
                    ToastUtil.show("请输入新密码");
                    return;
                }
                if (!PhoneUtils.isValidPassword(textEx)) {
                    ToastUtil.show("密码长度为8～20，必须包含数字(0-9)、大小字母(a-z,A-Z)以及特殊字符(.!@#$%^&*?_)");
                    return;
                }
                // Stored in a field because the success callback saves this value once the server
                // returns code 200.
                textEx1 = reset_confirm_password.getTextEx().trim();
                if (TextUtils.isEmpty(textEx1)){
                    ToastUtil.show("请确认新密码");
                    return;
                }
                if (!textEx.equals(textEx1)) {
                    ToastUtil.show("两次输入的密码不一致,请检查");
                    return;
                }

                // All values go as parameters with an empty body; the confirmed password is sent,
                // which equals the new one after the check above.
                HashMap<String, Object> headers2 = new HashMap<>();
                HashMap<String, Object> params2 = new HashMap<>();
                HashMap<String, Object> bodyParams2 = new HashMap<>();
                headers2.put("meId",imei);
                params2.put("meId",imei);
                params2.put("phone",phonE);
                params2.put("imgCode",imageCode);
                params2.put("messageCode",messageCode);
                params2.put("password",textEx1);

                // No loading dialog is opened for this request, and its ResetPassData reply is
                // handled in success.
                iPresenter.post("appuser/app-user/reset-password-by-phone", headers2,params2,bodyParams2,ResetPassData.class);
                break;
        }
    }

    /**
     * Both presenters are detached and the loading dialog dismissed before the base teardown runs.
     */
    @Override
    protected void onDestroy() {
        if (iPresenter != null) {
            iPresenter.detach();
        }
        if (mPresenter != null) {
            mPresenter.detach();
        }
        if (utils != null) {
            utils.dismiss(utils);
        }

        super.onDestroy();

    }

    /**
     * Creates both presenters and reads the device id before filling the maps, then fetches the
     * first captcha at once.
     */
    @SuppressLint("MissingPermission")
    @Override
    protected void preLogic() {
        iPresenter = new HttpRequestProxy(this, true);
        mPresenter = new ValidateCodePresenter(this);
        HashMap<String, Object> headers = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        try {
            // On IOException imei stays null, and null is sent as meId.
            imei= DeviceUtil.getImei(mActivity);
        } catch (IOException e) {
            e.printStackTrace();
        }
        headers.put("meId",imei);
        params.put("meId",imei);
        //获取验证码图片
        mPresenter.fetch("appuser/app-user/validate-code", headers,params);
    }

    /**
     * Registers this activity for the four clickable views and adds a watcher on the confirm
     * field.
     */
    @Override
    protected void setClick() {
        back_reset.setOnClickListener(this);
        reset_get_code.setOnClickListener(this);
        reset_submit.setOnClickListener(this);

        reset_image_code.setOnClickListener(this);

        //check回调
        reset_confirm_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires only on edits to the confirm field: texEx records whether it equals the new
            // password, and the submit background follows the new password's length (5 characters
            // give shape_register, 4 give shape_login); the button stays clickable either way.
            @Override
            public void afterTextChanged(Editable s) {
                String textEx = reset_new_password.getTextEx();
                texEx = s.toString().equals(textEx);

                if (textEx.length() > 4 ){
                    reset_submit.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_register));
                }else{
                    reset_submit.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_login));
                }
            }
        });
    }

    /**
     * Handles the JSON replies from both request paths, dispatching on the reply type.
     */
    @Override
    public void success(Object o) {
        // The loading dialog is dismissed only while the activity is neither finishing nor
        // destroyed.
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            utils.dismiss(utils);
        }
        if (o instanceof GetPhoneCodeData){
            GetPhoneCodeData phoneCodeData = (GetPhoneCodeData) o;
            // A code other than 200 shows the server message; 200 with isContent true shows a sent
            // toast, and otherwise the server message.
            if (phoneCodeData.getCode() != 200){
                ToastUtil.show(phoneCodeData.getMsg());
            }else if (phoneCodeData.isContent()){
                ToastUtil.show("验证码发送成功");
            }else{
                ToastUtil.show(phoneCodeData.getMsg());
            }

        }else if (o instanceof ResetPassData){
            ResetPassData resetPassData = (ResetPassData) o;
            // Code 461 shows the message and reloads the captcha behind the loading dialog. 462,
            // 463, 465, 466 and 500 only show the message, 200 completes the reset, and any other
            // code shows nothing.
            if (resetPassData.getCode() ==461){
                ToastUtil.show(resetPassData.getMsg());

                HashMap<String, Object> headers1 = new HashMap<>();
                HashMap<String, Object> params1 = new HashMap<>();

                headers1.put("meId",imei);
                params1.put("meId",imei);

                utils.show();
                if (mPresenter != null){
                    mPresenter.fetch("appuser/app-user/validate-code", headers1,params1);
                }else{
                    mPresenter = new ValidateCodePresenter(this);
                    mPresenter.fetch("appuser/app-user/validate-code", headers1,params1);
                }

            }else if (resetPassData.getCode() ==462){
                ToastUtil.show(resetPassData.getMsg());

            }else if (resetPassData.getCode() ==463){
                ToastUtil.show(resetPassData.getMsg());

            }else if (resetPassData.getCode() ==465){
                ToastUtil.show(resetPassData.getMsg());

            }else if (resetPassData.getCode() ==466){
                ToastUtil.show(resetPassData.getMsg());
            }else if (resetPassData.getCode() == 500){
                ToastUtil.show(resetPassData.getMsg());
            } else if (resetPassData.getCode() == 200){
                // Stores login flag 0 and the confirmed password, then shows the success dialog
                // that leads to login.
                UserUtil.INSTANCE.saveIsLogins(this,0);
                UserUtil.INSTANCE.saveUserPass(this,textEx1);

                showErrorDialog();
            }
        }
    }

    /**
     * Receives captcha bytes and has Glide decode them into the image view, showing img_error if
     * loading fails.
     */
    @Override
    public void success(byte[] bytes) {
        if (!mActivity.isFinishing() && !mActivity.isDestroyed()) {
            utils.dismiss(utils);
        }
        Glide.with(this).load(bytes).error(R.mipmap.img_error).into(reset_image_code);
    }

    /**
     * Starts page timing under ResetActivity; onPause ends it under the same string, so the two
     * must match.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ResetActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ResetActivity");
    }
}
