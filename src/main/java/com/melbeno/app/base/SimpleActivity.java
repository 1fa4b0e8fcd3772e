package com.melbeno.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.melbeno.app.R;
import com.melbeno.app.utils.ToastUtil;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the screens without a presenter. The layout is getLayoutView() when that is not null,
 * otherwise getLayoutId(); then the status bar is set, the route extras are injected and
 * initView, initData and initListener run in that order.
 */
public abstract class SimpleActivity extends SupportActivity {

    protected abstract void initView();

    protected abstract void initData();

    protected void initListener() {
    }

    @Nullable
    protected View getLayoutView() {
        // A subclass overrides this or getLayoutId; the view, when it is not null, wins.
        return null;
    }

    protected int getLayoutId() {
        // With neither override, the layout id stays 0, which names no layout, and setContentView
        // fails.
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View layoutView = getLayoutView();
        if (layoutView != null) {
            setContentView(layoutView);
        } else {
            setContentView(getLayoutId());
        }
        // The status bar is set before injection, unlike BaseActivity, which sets it after the
        // layout.
        setStatusBar();
        // Injected before initView, so the extras are readable from initView on.
        ARouter.getInstance().inject(this);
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

    /**
     * Same shape as IBaseView, but this class does not implement it, so MVP presenters cannot take
     * it as their view.
     */
    public Context getViewContext() {
        return this;
    }

    public void showToast(String msg) {
        ToastUtil.showShortToast(this, msg);
    }

    public void backActivity() {
        finish();
    }

    public void gotoActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public void gotoActivity(String path, @Nullable Bundle bundle) {
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(this);
    }
}
