package com.melbeno.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.melbeno.app.R;
import com.melbeno.app.config.ConfigManager;
import com.melbeno.app.utils.LoadingDialogUtils;
import com.melbeno.app.utils.ToastUtil;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the MVP screens. onCreate sets the status bar and the layout, injects the
 * {@code @Autowired} route extras, creates and attaches the presenter, then runs initView,
 * initData and initListener in that order. The presenter is detached in onDestroy.
 */
public abstract class BaseActivity<V extends IBaseView, P extends IBasePresenter<V>> extends SupportActivity implements IBaseView {

    /**
     * The state the start screen sets; any other state means the process was started again
     * without passing the start screen.
     */
    private static final int STATE_NORMAL = 2;

    /**
     * Null when createPresenter returns null, and also when onCreate left early for the start
     * screen.
     */
    public P presenter;

    /**
     * May return null for a screen without a presenter; every use of the presenter here checks for
     * null.
     */
    protected abstract P createPresenter();

    protected abstract View getLayoutView();

    protected abstract void initView();

    protected void initData() {
    }

    protected void initListener() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before the layout, injection and presenter, so a process restarted past the
        // start screen builds nothing. super.onCreate still runs first, as Android requires.
        if (ConfigManager.getInstance().getState() != STATE_NORMAL) {
            // NEW_TASK with CLEAR_TASK drops every screen of the task, so only the start screen
            // remains.
            ARouter.getInstance().build("/jump/startActivity")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .navigation(this);
            finish();
            // Without this return the screen would set up on top of the missing start state.
            return;
        }
        setContentView(getLayoutView());
        setStatusBar();
        // Injected before createPresenter, so the presenter and initView can already read the
        // route extras.
        ARouter.getInstance().inject(this);
        presenter = createPresenter();
        if (presenter != null) {
            // Unchecked cast: the subclass must itself implement V, or the presenter fails later
            // when it calls the view.
            presenter.attachView((V) this);
        }
        initView();
        initData();
        initListener();
    }

    /**
     * White status bar with dark icons.
     */
    protected void setStatusBar() {
        ImmersionBar.with(this).barColor(R.color.white).autoDarkModeEnable(true).init();
    }

    @Override
    protected void onDestroy() {
        // Also covers a screen that finished early for the start screen and never made a
        // presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(this, msg);
    }

    @Override
    public void showProgress(String msg) {
        // While a dialog is showing, a second call is ignored and its message is not shown.
        if (!LoadingDialogUtils.isShowing()) {
            LoadingDialogUtils.show(this, msg);
        }
    }

    @Override
    public void hideProgress() {
        LoadingDialogUtils.dismiss();
    }

    public void backActivity() {
        finish();
    }

    public void gotoActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public void gotoActivity(String path, @Nullable Bundle bundle) {
        // The bundle travels under the key "bundle"; the target reads it by that name.
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(this);
    }

    public void gotoActivity(String path, String key, int value) {
        ARouter.getInstance().build(path).withInt(key, value).navigation(this);
    }
}
