/*
 * Lets the user change their password. initData binds the views. setClick wires the back,
 * forgot-password and confirm controls, plus a watcher that recolors the confirm button. onClick
 * checks the three fields before posting to the update-password endpoint through iPresenter.
 * iPresenter is built in preLogic, so clicks and onDestroy rely on it, and it reports back through
 * success or error. A 200 reply opens the login route and wipes stored user data, while a 401
 * error opens the login dialog.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.moudle.bean.GetPhoneCodeData;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;

import java.util.HashMap;

/**
 * 修改密码
 */
@Route(path = "/jump/ChangePasswordActivity")
public class ChangePasswordActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback {
    private ImageView change_pass_back;
    private EditText new_password;
    private EditText old_password;
    private EditText affirm_password;
    private TextView forgetPassword;
    private TextView amendAffirm;
    /**
     * Request proxy with this activity as its result callback; created in preLogic and detached in
     * onDestroy.
     */
    private HttpRequestProxy iPresenter;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_password;
    }


    @Override
    protected void initData() {
        old_password = findViewById(R.id.off);
        new_password = findViewById(R.id.new_learn_that_way);
        affirm_password = findViewById(R.id.affirm_password);
        forgetPassword = findViewById(R.id.forget_password);
        amendAffirm = findViewById(R.id.amend_affirm);
        change_pass_back = findViewById(R.id.change_pass_back);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_pass_back:
                backActivity();
                break;
            case R.id.forget_password:
                // Routes to the reset screen by path string; no request is made for this branch.
                gotoActivity("/jump/resetActivity");
                break;

            case R.id.amend_affirm:
                /**
                 * 判断是否输入旧密码相同判新密码是否和第一次输入的新密码相同
                 */
                HashMap<String, Object> redata = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> nrdata = RequestParams.getInstance().getParams(mActivity);
                // The old password is checked locally against the one kept by UserUtil, using the
                // trimmed input, before anything is sent.
                final boolean valuess = UserUtil.INSTANCE.getUserPass(this).equals(old_password.getText().toString().trim());
                // Example: stored "abc123" and typed " abc123 " trim to a match, so oldPassword is
                // added; typed "abc" does not match and falls to the wrong-old-password toast.
                if (valuess && old_password.getText().toString().trim() != null && !old_password.getText().toString().trim().equals("")) {
                    nrdata.put("oldPassword", old_password.getText().toString().trim());
                } else {
                    // A match with an empty field happens only when the stored password is empty
                    // too; an empty field that does not match gets the wrong-old-password toast
                    // instead.
                    if (valuess) {
                        KeyboardHelper.getInstance().hideKeyboard(mActivity);
                        ToastUtil.show("请输入密码");
                        return;
                    } else {
                        KeyboardHelper.getInstance().hideKeyboard(mActivity);
                        ToastUtil.show("旧密码错误");
                        return;
                    }

                }
                String newPass = new_password.getText().toString().trim();
                String afPass = affirm_password.getText().toString().trim();
                // Only a nonempty new password equal to its confirmation is accepted; e.g.
                // "pw1234"/"pw1234" passes, while "pw1234"/"pw123" hits the mismatch toast.
                if (newPass != null && newPass.equals(afPass) && !newPass.equals("")) {
                    nrdata.put("password", newPass);
                } else if (!newPass.equals(afPass) && afPass != null) {
                    ToastUtil.show("两次密码输入不一致,请重新输入");
                    KeyboardHelper.getInstance().hideKeyboard(mActivity);
                    return;
                } else if (afPass != null && !afPass.equals("")) {
                    KeyboardHelper.getInstance().hideKeyboard(mActivity);
                    ToastUtil.show("请输入新密码");
                    return;
                } else {
                    KeyboardHelper.getInstance().hideKeyboard(mActivity);
                    return;
                }
                // Sent asynchronously; the reply, parsed as GetPhoneCodeData, comes back through
                // success or error.
                iPresenter.submitData("appuser/app-user/update-password", redata, nrdata, GetPhoneCodeData.class);
                break;
        }
    }

    @Override
    protected void setClick() {
        change_pass_back.setOnClickListener(this);
        forgetPassword.setOnClickListener(this);
        amendAffirm.setOnClickListener(this);
        affirm_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background drawable changes, not whether the button can be clicked;
                // e.g. 5 trimmed characters in the confirmation field give shape_register, 4 give
                // shape_login.
                if (s.toString().trim().length() > 4) {
                    if (new_password.getText().toString() != null && old_password.getText().toString() != null) {
                        amendAffirm.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_register));
                    } else {
                        amendAffirm.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_login));
                    }
                } else {
                    amendAffirm.setBackground(mActivity.getResources().getDrawable(R.drawable.shape_login));
                }
            }
        });
    }

    @Override
    protected void preLogic() {
        // Built here rather than in initData; onClick and onDestroy both use this one instance.
        iPresenter = new HttpRequestProxy(this, true);
    }

    @Override
    public void success(Object response) {
        if (response instanceof GetPhoneCodeData) {
            GetPhoneCodeData response1 = (GetPhoneCodeData) response;
            // Only code 200 counts as success; any other code shows the server's message.
            if (response1.getCode() == 200) {
                ToastUtil.show("修改密码成功");
                // The login route is opened before the stored user data is cleared and this screen
                // closes.
                ARouter.getInstance().build("/jump/login").navigation();
                UserUtil.INSTANCE.clearAllSp(this);
                backActivity();
            } else {
                ToastUtil.show(response1.getMsg());
            }
        }
    }

    @Override
    public void error(Object error) {
        // Errors are told apart by their string form: only the exact trimmed text "HTTP 401" opens
        // the login dialog, and other failures show nothing.
        if (error.toString().trim().equals("HTTP 401")) {
            LoginDialogHelper loginRedirect = new LoginDialogHelper();
            loginRedirect.showLoginDialog(mActivity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the activity being destroyed before preLogic created the proxy.
        if (iPresenter != null) {
            iPresenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the ThinkingUtil page timing that onResume starts under the same page name, so each
        // visible stretch is timed.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ChangePasswordActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ChangePasswordActivity");
    }
}
