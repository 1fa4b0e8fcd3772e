/*
 * Shows a qualification record read-only and lets the user open the edit page with it. pre()
 * builds a fresh request proxy, shows the loading dialog and requests the record. The reply comes
 * back through success() or error(), and both close the dialog first. pre() runs from preLogic and
 * again from onRestart, so coming back to this screen after it was stopped reloads the data.
 * qualificationData holds the last parsed reply and is what the edit button passes along.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.moudle.bean.ShowQualificationData;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.bumptech.glide.Glide;

import java.util.HashMap;

@Route(path = "/jump/showQualificationActivity")
public class ShowQualificationActivity extends BaseActivity1
        implements  View.OnClickListener, HttpCallbacks.ResultCallback<Object> {

    /**
     * 返回
     */
    private ImageView show_back;
    /**
     * 修改
     */
    private TextView show_compile;
    /**
     * 性别
     */
    private TextView show_sex;
    /**
     * 姓名
     */
    private TextView show_name;
    /**
     * 出生日期
     */
    private TextView show_birth;
    /**
     * 证书编号
     */
    private TextView show_num;
    /**
     * 执业地点
     */
    private TextView show_address;
    /**
     * 证书
     */
    private ImageView show_qualification;
    /**
     * 加载动画
     */
    private com.melbeno.app.utils.picture.LoadingDialog utils;
    /**
     * Set by success() for any ShowQualificationData, even one with a non-200 code; it stays null
     * until such a reply arrives, and show_compile then passes null as mData.
     */
    private ShowQualificationData qualificationData;
    /**
     * 公民身份证号
     */
    private TextView show_personal_card;

    /**
     * Replaced on every pre() call; onDestroy releases only the latest instance.
     */
    private HttpRequestProxy iPresenterRx;

    @Override
    protected int getLayout() {
        return R.layout.activity_show_qualification;
    }

    @Override
    protected void initData() {
        // utils must exist before pre() runs, since pre() calls utils.show().
        utils = new com.melbeno.app.utils.picture.LoadingDialog(mActivity, R.style.CustomDialog);
        show_back = findViewById(R.id.show_back);
        show_compile = findViewById(R.id.show_compile);
        show_name = findViewById(R.id.show_name);
        show_sex = findViewById(R.id.show_sex);
        show_personal_card = findViewById(R.id.show_personal_card);
        show_birth = findViewById(R.id.show_birth);
        show_num = findViewById(R.id.show_num);
        show_address = findViewById(R.id.show_address);
        show_qualification = findViewById(R.id.show_qualification);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_back:
                backActivity();
                break;
            case R.id.show_compile:
                // 进行编辑
                ARouter.getInstance().build("/jump/qualificationCertificateActivity")
                        .withParcelable("mData", qualificationData)
                        .navigation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void preLogic() {

        // Loads the record at start; onRestart repeats the same call.
        pre();
    }

    @Override
    protected void setClick() {
        show_back.setOnClickListener(this);
        show_compile.setOnClickListener(this);
    }

    @Override
    public void success(Object result) {
        // The dialog is closed before any type check, so any reply closes it.
        utils.dismiss(utils);
        if (result instanceof ShowQualificationData) {
            qualificationData = (ShowQualificationData) result;

            // A non-200 code toasts the message, hides the edit button and leaves the fields
            // unchanged, though qualificationData has already been replaced.
            if (qualificationData.getCode() != 200) {
                ToastUtil.showGlobalToast(qualificationData.getMsg());
                show_compile.setVisibility(View.GONE);
                return;
            }

            show_name.setText(qualificationData.getContent().getUserName());
            // Sex and card number fall back to the placeholder for both null and empty strings;
            // birthday, certificate code and place fall back only on null, so an empty birthday
            // shows as a blank field.
            if (qualificationData.getContent().getSex() == null ||
                    qualificationData.getContent().getSex().equals(""))
                show_sex.setText("暂无");
            else
                show_sex.setText(qualificationData.getContent().getSex());

            if (qualificationData.getContent().getCardNo() == null ||
                    qualificationData.getContent().getCardNo().equals(""))
                show_personal_card.setText("暂无");
            else
                show_personal_card.setText(qualificationData.getContent().getCardNo());

            if (qualificationData.getContent().getBirthday() == null)
                show_birth.setText("暂无");
            else
                show_birth.setText(qualificationData.getContent().getBirthday());

            if (qualificationData.getContent().getCertificateCode() == null)
                show_num.setText("暂无");
            else
                show_num.setText(qualificationData.getContent().getCertificateCode());

            if (qualificationData.getContent().getPractisingPlace() == null)
                show_address.setText("暂无");
            else
                show_address.setText(qualificationData.getContent().getPractisingPlace());
            // The image is loaded only for a non-null, non-empty URL; a failed load shows the
            // error icon, and with no URL the ImageView keeps its layout content.
            if (qualificationData.getContent().getQualificationUrlView() != null &&
                    !qualificationData.getContent().getQualificationUrlView().equals(""))
                Glide.with(this)
                        .load(qualificationData.getContent().getQualificationUrlView())
                        .error(R.mipmap.icon_image_error)
                        .into(show_qualification);
        }
    }

    @Override
    public void error(Object e) {

        utils.dismiss(utils);
        // Errors are matched by trimmed text: HTTP 401 opens the login dialog, HTTP 500 toasts and
        // hides the edit button, and any other error only closes the loading dialog.
        if (e.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        } else if (e.toString().trim().equals("HTTP 500")) {
            ToastUtil.showGlobalToast("服务器错误,请稍后重试");
            show_compile.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        // Closing the dialog here also covers a request still in flight when the screen is
        // destroyed.
        if (utils != null) {
            utils.dismiss(utils);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with startPageAndTime in onResume under the same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ShowQualificationActivity");
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        pre();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ShowQualificationActivity");
    }

    /**
     * Adds doctorIdentification from stored user state to the default map, shows the dialog, then
     * sends the getRaw request whose reply, parsed as ShowQualificationData, reaches success or
     * error.
     */
    public void pre() {
        iPresenterRx = new HttpRequestProxy(this);

        HashMap<String, Object> m = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> m1 = RequestParams.getInstance().buildDefaultParams(mActivity);
        m1.put("doctorIdentification", UserUtil.INSTANCE.getIsDoctor(mActivity));

        utils.show();
        iPresenterRx.getRaw("businessusers/appUserInfo/qualificationMessage", m, m1, ShowQualificationData.class);
    }
}
