package com.melbeno.app.helper;

import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.utils.picture.LoadingDialog;

/**
 * 回调分发器
 * 统一处理请求完成后的标准逻辑：
 * - 关闭加载框 loadingDialog.dismissDialog(loadingDialog)
 * - 释放请求 hc.release()
 */
public class CallbackDispatcher {

    /**
     * 单例 Holder
     */
    private static class SingletonHolder {
        private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    }

    /**
     * 获取单例实例
     *
     * @return CallbackDispatcher 实例
     */
    public static CallbackDispatcher getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 统一分发请求完成后的清理操作
     *
     * @param loadingDialog 加载框
     * @param requestSource     HttpRequestProxy 实例
     */
    public void notifyCallbacks(LoadingDialog loadingDialog, HttpRequestProxy requestSource) {
        // Each argument is checked on its own, so either may be null. The dialog is closed before
        // the request is released.
        if (loadingDialog != null) loadingDialog.dismissDialog(loadingDialog);
        if (requestSource != null) requestSource.release();
    }
}
