/*
 * Builds the common maps sent with network requests. The body map holds tenant and user fields
 * read from UserUtil; the token map holds access token, user name, device id and app version. Each
 * call creates a new HashMap, so callers may add keys without affecting others. The no-argument
 * forms use MyApplication.mContext, and the remaining methods only forward to these two builders
 * under other names.
 */
package com.melbeno.app.helper;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.MyApplication;
import com.melbeno.app.ui.login.activity.LoginActivity;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.Utils;

import java.util.HashMap;

/**
 * 默认请求参数提供者
 * 统一构建网络请求的通用参数
 */
public class RequestParams {

    /**
     * 单例 Holder
     */
    private static class SingletonHolder {
        /**
         * The holder is initialized on first access, so every getInstance call returns this one
         * object.
         */
        private static final RequestParams INSTANCE = new RequestParams();
    }

    /**
     * 获取单例实例
     *
     * @return RequestParams 实例
     */
    public static RequestParams getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The same instance, for Kotlin's RequestParams.instance.
     */
    public static final RequestParams instance = getInstance();

    /**
     * 使用全局 Context 构建默认请求参数
     *
     * @return 包含 tenantId、tenantUserId、organizationId、userId、tenantUserName、dataSources
     */
    public HashMap<String, Object> getDefaultParams() {
        return buildDefaultParams(MyApplication.mContext);
    }

    /**
     * 构建默认请求参数
     * 未保存 tenantId 时跳转登录页并返回空参数
     *
     * @param context 上下文
     * @return 包含 tenantId、tenantUserId、organizationId、userId、tenantUserName、dataSources
     */
    public HashMap<String, Object> buildDefaultParams(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        // An empty stored tenant id is taken to mean no login: the login route is opened,
        // removeAllActivity is called with LoginActivity, and the map is returned with no keys. A
        // null tenant id does not match here and goes into the map as null.
        if ("".equals(UserUtil.INSTANCE.getTenantId(context))) {
            ARouter.getInstance().build("/jump/login").navigation();
            MyApplication.mContext.removeAllActivity(LoginActivity.class);
            return  params;
        }
        params.put("tenantId", UserUtil.INSTANCE.getTenantId(context));
        params.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(context));
        params.put("organizationId", UserUtil.INSTANCE.getOrganizationId(context));
        params.put("userId", UserUtil.INSTANCE.getUserId(context));
        params.put("tenantUserName", UserUtil.INSTANCE.getTenantUserName(context));
        // dataSources is always the string "2", not an int.
        params.put("dataSources", "2");

        return params;
    }

    /**
     * 使用全局 Context 构建带有 token 参数的请求参数
     *
     * @return 包含 access_token、username、client、meId、arVersion
     */
    public HashMap<String, Object> getTokenParams() {
        return buildTokenParams(MyApplication.mContext);
    }

    /**
     * 构建带有 token 参数的请求参数
     *
     * @return 包含 access_token、username、client、meId、arVersion
     */
    public HashMap<String, Object> buildTokenParams(Context context) {
        HashMap<String, Object> p = new HashMap<>();
        // The device id read here is sent as meId.
        String imei = DeviceUtil.getDeviceId(context);
        p.put("access_token", UserUtil.INSTANCE.getUserToken(context));
        // The username value is the stored user name, a slash, then the long-connection value.
        p.put("username", UserUtil.INSTANCE.getUserName(context) + "/" +
                UserUtil.INSTANCE.getIsLongConnection(context));
        p.put("client", "APP");
        p.put("meId", imei);
        p.put("arVersion", Utils.getVersion(context));
        return p;
    }

    // The same maps under the names other screens use.
    public HashMap<String, Object> getTokenParams(Context context) {
        // Same result as buildTokenParams; getHeaders and getBaseParams also return equal content
        // for one context.
        return buildTokenParams(context);
    }

    public HashMap<String, Object> getHeaders(Context context) {
        return buildTokenParams(context);
    }

    public HashMap<String, Object> getBaseParams(Context context) {
        return buildTokenParams(context);
    }

    public HashMap<String, Object> headers() {
        // Uses the global context, like getTokenParams().
        return getTokenParams();
    }

    public HashMap<String, Object> getParams(Context context) {
        return buildDefaultParams(context);
    }

    public HashMap<String, Object> bodys() {
        // Body map with the global context, so it also opens the login route when no tenant id is
        // stored.
        return getDefaultParams();
    }
}
