package com.melbeno.app.base;

import android.content.Context;

/**
 * The view side of every MVP contract: a context to work in, toasts and a loading indicator.
 */
public interface IBaseView {

    Context getViewContext();

    void showToast(String msg);

    /**
     * Shows the loading indicator with the default Chinese text for "loading".
     */
    default void showProgress() {
        showProgress("加载中...");
    }

    void showProgress(String msg);

    void hideProgress();
}
