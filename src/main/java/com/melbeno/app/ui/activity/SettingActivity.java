/*
 * Builds the settings screen: initData binds the rows, onClick handles every click, and each row
 * either opens another page by route path or sends a request. The iPresenter proxy sends logout,
 * and its reply reaches the shared success and error callbacks. Account cancellation and the
 * WeChat info lookup carry their own inline callbacks. A successful logout and a successful
 * cancellation both clear stored user data, call removeAllActivity, route to the login page and
 * finish this screen. The WeChat row only starts OAuth; the lookup itself starts when an
 * UpdateMemberInfoEvent arrives while this activity is registered on EventBus, from initData until
 * onDestroy.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.MyApplication;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.moudle.bean.UserLoginOutData;
import com.melbeno.app.moudle.bean.WXLoginBean;
import com.melbeno.app.moudle.event.UpdateMemberInfoEvent;
import com.melbeno.app.moudle.http.config.ApiException;
import com.melbeno.app.moudle.http.config.HttpCallback;
import com.melbeno.app.http.ApiClient;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.ui.dialog.ExplainPopupWindow;
import com.melbeno.app.utils.LoadingDialogUtils;
import com.melbeno.app.utils.ResourceUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.WXApiUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Settings screen. Logout goes through HttpRequestProxy and is answered in success() and error().
 * Account cancellation and the WeChat info lookup go through ApiClient with inline callbacks.
 */
@Route(path = "/jump/settingActivity")
public class SettingActivity extends BaseActivity1
        implements  View.OnClickListener, HttpCallbacks.ResultCallback<Object> {

    /**
     * 修改密码
     */
    private LinearLayout change_password;
    /**
     * 关于
     */
    private LinearLayout in_regard_to;
    /**
     * 修改手机
     */
    private LinearLayout change_phone_num;
    /**
     * 返回
     */
    private ImageView setting_back;

    /**
     * Created in preLogic with the extra true flag and this activity as its callback holder; it
     * sends logout, whose reply arrives in success() and error().
     */
    private HttpRequestProxy iPresenter;//请求方式
    private LinearLayout relevance_select;//相关客户端选择
    /**
     * 退出登录
     */
    private TextView log_out;
    /**
     * 微信授权
     */
    private LinearLayout wx_authorize;

    /**
     * Holds the pending WeChat info request so onDestroy can dispose it; a second event with a
     * code overwrites it with the newer request.
     */
    private Disposable disposable;
    /**
     * 是否授权
     */
    private TextView tv_authorized;

    /**
     * 隐私政策
     */
    private LinearLayout layout_project_policy;

    private HttpRequestProxy iPresenterRx;

    /**
     * 账号注销
     */
    private LinearLayout layout_cancellation;


    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initData() {
        // This registration is paired with the unregister in onDestroy; without it
        // wechatAuthorizationSucceeded would never be called.
        EventBus.getDefault().register(this);

        change_password = findViewById(R.id.change_password);
        change_phone_num = findViewById(R.id.change_phone_num);
        in_regard_to = findViewById(R.id.in_regard_to);
        setting_back = findViewById(R.id.setting_back);
        relevance_select = findViewById(R.id.relevance_select);
        wx_authorize = findViewById(R.id.wx_authorize);
        log_out = findViewById(R.id.log_out);
        tv_authorized = findViewById(R.id.tv_authorized);
        View line_wx = findViewById(R.id.line_wx);
        layout_project_policy = findViewById(R.id.layout_project_policy);
        layout_cancellation = findViewById(R.id.layout_cancellation);

        // The WeChat row and its divider are shown only when the environment name contains the
        // marker below; otherwise both are GONE, so that row cannot be clicked at all.
        String environment = UserUtil.INSTANCE.getEnvironment(this);
        if (environment.contains("瑞尔")) {
            wx_authorize.setVisibility(View.VISIBLE);
            line_wx.setVisibility(View.VISIBLE);

            // A stored union id marks authorization as done: the label turns green, and the row is
            // disabled so a second OAuth request cannot be sent. With no union id the row stays
            // enabled and the label keeps its layout text.
            if (!TextUtils.isEmpty(UserUtil.getUnionId())) {
                tv_authorized.setTextColor(ResourceUtils.getColor(this, R.color.green_00C800));
                tv_authorized.setText("已授权");
                // 授权按钮不能点击
                wx_authorize.setEnabled(false);
            }
        } else {
            wx_authorize.setVisibility(View.GONE);
            line_wx.setVisibility(View.GONE);
        }


    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Ids are matched against the listeners set in setClick; an id not listed falls to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.setting_back:
                backActivity();
                break;
            case R.id.log_out:
                // Logout sends token params and default params as two separate maps, and the reply
                // is parsed as UserLoginOutData for success() to check.
                HashMap<String, Object> m = RequestParams.getInstance().buildTokenParams(mActivity);
                HashMap<String, Object> m1 = RequestParams.getInstance().buildDefaultParams(mActivity);
                iPresenter.request("appuser/app-user/login-out", m, m1, UserLoginOutData.class);
                break;
            case R.id.relevance_select:
                // Passes sign = 2 as an int extra to the scan page.
                ARouter.getInstance().build("/jump/scanRelevanceActivity")
                        .withInt("sign", 2)
                        .navigation();
                break;
            case R.id.change_password:
                gotoActivity("/jump/ChangePasswordActivity");
                break;
            case R.id.change_phone_num:
                gotoActivity("/jump/ChangePhoneActivity");
                break;
            case R.id.in_regard_to:
                gotoActivity("/jump/asRegardsActivity");
                break;
            case R.id.wx_authorize:
                // Nothing more happens in this branch; the code that wechatAuthorizationSucceeded
                // needs arrives separately as an UpdateMemberInfoEvent.
                WXApiUtil.INSTANCE.sendOauthRequest(this, "2");//微信授权登陆
                break;
            case R.id.layout_cancellation:
                // 账号注销
                ExplainPopupWindow explainPopupWindow = new ExplainPopupWindow(this);
                // The popup's cancel callback, not confirm, starts the cancellation; confirm does
                // nothing beyond returning null.
                explainPopupWindow.title("您确认要注销此账号吗？")
                        .content("如果您确定注销此账号，您的账号将立即注销，原账号将无法登录。\r\n您可以再次使用相同的手机号注册，但无法再找回您本次注销前的所有信息。您确定要注销吗？")
                        .leftText("仍然注销")
                        .rightText("算了")
                        .cancel(popupWindow -> cancelAccountAndDismiss(popupWindow))
                        .confirm(() -> null)
                        .showPopupWindow();
                break;
            case R.id.layout_project_policy:
                //隐私政策
                gotoActivity("/jump/ProtectionPolicyActivity");
                break;
            default:
                break;
        }
    }

    /**
     * Adapts to the popup's Kotlin callback type: it starts the request, dismisses the popup
     * without waiting for the reply, and returns null where Unit is expected.
     */
    private Unit cancelAccountAndDismiss(ExplainPopupWindow popupWindow) {
        accountCancellation();
        popupWindow.dismiss();
        return null;
    }

    /**
     * 注销账号
     */
    private void accountCancellation() {
        // The loading dialog opened here is closed in onCompleted of the callback below.
        LoadingDialogUtils.show(this, "注销中...");
        // Unlike logout, the param maps come from getTokenParams and getDefaultParams, with no
        // activity passed in.
        ApiClient.getInstance().postCallbackWithParams(
                "appuser/app-user/cancel",
                RequestParams.getInstance().getTokenParams(),
                RequestParams.getInstance().getDefaultParams(),
                new HttpCallback<Object>() {
                    @Override
                    public void onCompleted() {
                        LoadingDialogUtils.dismiss();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A null or empty message shows no toast; nothing else changes, so the
                        // user stays on this screen.
                        if (!TextUtils.isEmpty(e.getMessage())) {
                            ToastUtil.showGlobalToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(@Nullable Object userLoginBean) {
                        // Same sequence as a successful logout: clear stored data,
                        // removeAllActivity, open login, then finish this screen.
                        UserUtil.INSTANCE.clearAllSp(SettingActivity.this);
                        MyApplication.mContext.removeAllActivity(SettingActivity.this);
                        gotoActivity("/jump/login");
                        // 关闭当前页面
                        backActivity();
                    }
                }
        );
    }

    @Override
    protected void preLogic() {
        // iPresenter takes the extra true flag and handles logout; iPresenterRx uses the
        // one-argument constructor and is only released later.
        iPresenter = new HttpRequestProxy(this, true);
        iPresenterRx = new HttpRequestProxy(this);
    }

    @Override
    protected void setClick() {
        change_password.setOnClickListener(this);
        change_phone_num.setOnClickListener(this);
        in_regard_to.setOnClickListener(this);
        setting_back.setOnClickListener(this);
        relevance_select.setOnClickListener(this);
        log_out.setOnClickListener(this);
        wx_authorize.setOnClickListener(this);
        layout_cancellation.setOnClickListener(this);
        layout_project_policy.setOnClickListener(this);
    }

    @Override
    public void success(Object result) {
        // Only a UserLoginOutData reply is handled and any other result type is ignored; code 200
        // logs out locally, while any other code, say 500 in the body, only toasts its msg and
        // keeps the user here.
        if (result instanceof UserLoginOutData) {
            UserLoginOutData logoutBean = (UserLoginOutData) result;
            if (logoutBean.getCode()==200) {
                UserUtil.INSTANCE.clearAllSp(SettingActivity.this);
                MyApplication.mContext.removeAllActivity(SettingActivity.this);
                gotoActivity("/jump/login");
                backActivity();
            }else {
                ToastUtil.showGlobalToast(logoutBean.getMsg());
            }
        }
    }

    @Override
    public void error(Object e) {
        // Only an error whose text trims to exactly HTTP 401 is acted on: activities are closed,
        // login is opened, then stored data is cleared. Any other error is not handled here.
        if (e.toString().trim().equals("HTTP 401")) {
            MyApplication.mContext.removeAllActivity(SettingActivity.this);
            ARouter.getInstance().build("/jump/login").navigation();
            UserUtil.INSTANCE.clearAllSp(SettingActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatAuthorizationSucceeded(UpdateMemberInfoEvent event) {
        // An event whose code is null or empty is skipped; the event this method posts in
        // onSuccess is built without setting a code.
        if (!TextUtils.isEmpty(event.getCode())) {
            HashMap<String, Object> params = new HashMap<>();
            // The code from the event is sent with an appid and grant_type authorization_code to
            // the backend lookup path.
            params.put("appid", "YOUR_WECHAT_APP_ID");
            params.put("code", event.getCode());
            params.put("grant_type", "authorization_code");
            disposable = ApiClient.getInstance().getCallbackWithUser(
                    "appuser/app-user/app-wx-info",
                    params,
                    new HttpCallback<WXLoginBean>() {
                        @Override
                        public void onSuccess(@Nullable WXLoginBean o) {
                            // A null body saves no union id, yet the label below is still set to
                            // authorized.
                            if (o != null) {
                                UserUtil.INSTANCE.saveUnionId(o.getUnionId());
                            }
                            // 设置微信授权成功
                            tv_authorized.setTextColor(ResourceUtils.getColor(SettingActivity.this,
                                    R.color.green_00C800));
                            tv_authorized.setText("已授权");

                            // 通知更新 UI
                            UpdateMemberInfoEvent event = new UpdateMemberInfoEvent();
                            event.setRefresh(true);
                            event.setFromType(1);
                            EventBus.getDefault().post(event);
                        }
                    }
            );

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops new events from starting another lookup; the pending lookup is then
        // disposed and both proxies are released.
        EventBus.getDefault().unregister(this);

        if (disposable != null) {
            disposable.dispose();
        }

        if (iPresenter != null) {
            iPresenter.release();
        }

        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with startPageAndTime in onResume under the same page name, so each resumed
        // stretch of the screen is timed.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "SettingActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "SettingActivity");
    }
}
