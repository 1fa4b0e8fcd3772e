package com.melbeno.app.helper;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 路由导航助手
 * 封装常用的 ARouter 跳转模式
 */
public class RouterNavigator {

    /**
     * 单例 Holder
     */
    private static class SingletonHolder {
        private static final RouterNavigator INSTANCE = new RouterNavigator();
    }

    /**
     * 获取单例实例
     *
     * @return RouterNavigator 实例
     */
    public static RouterNavigator getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 带 Parcelable 参数的 ARouter 跳转
     *
     * @param path     路由路径
     * @param key      参数 key
     * @param parcel   Parcelable 数据
     */
    public void navigateWithParcelable(String path, String key, android.os.Parcelable parcel) {
        // Navigation starts at once with no context or callback. The key must match the one the
        // target reads, or the target gets no value.
        ARouter.getInstance()
                .build(path)
                .withParcelable(key, parcel)
                .navigation();
    }

    /**
     * 带 Parcelable + String + Int 参数的 ARouter 跳转
     *
     * @param path                路由路径
     * @param parcelKey           Parcelable 参数 key
     * @param parcelData          Parcelable 数据
     * @param anchorOne            String 参数1 key
     * @param anchorOneValue             String 参数1 值
     * @param anchorTwo              Int 参数2 key
     * @param anchorTwoValue              Int 参数2 值
     */
    public void navigateWithParcelableAndExtras(String path, String parcelKey, android.os.Parcelable parcelData,
                                                 String anchorOne, String anchorOneValue,
                                                 String anchorTwo, int anchorTwoValue) {
        // All three extras go into one request. If two keys are equal, the later value replaces
        // the earlier one.
        ARouter.getInstance()
                .build(path)
                .withParcelable(parcelKey, parcelData)
                .withString(anchorOne, anchorOneValue)
                .withInt(anchorTwo, anchorTwoValue)
                .navigation();
    }
}
