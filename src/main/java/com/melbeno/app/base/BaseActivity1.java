package com.melbeno.app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.barlibrary.ImmersionBar;
import com.melbeno.app.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of the older screens (no presenter). onCreate sets the layout from getLayout(), injects
 * the {@code @Autowired} route extras and sets the status bar, then runs initData (find the
 * views), setClick (wire them) and preLogic (first requests) in that order.
 */
public abstract class BaseActivity1 extends SupportActivity {

    protected Activity mActivity;

    protected abstract int getLayout();

    protected abstract void preLogic();

    protected abstract void setClick();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so the subclass hooks can already use it.
        mActivity = this;
        setContentView(getLayout());
        // Injected after the layout and before initData, so the extras are readable from initData
        // on.
        ARouter.getInstance().inject(this);
        setStatusBar();
        // Views are found in initData, so setClick and preLogic must not run before it.
        initData();
        setClick();
        preLogic();
    }

    /**
     * White status bar with dark icons.
     */
    protected void setStatusBar() {
        ImmersionBar.with(this).barColor(R.color.white).autoDarkModeEnable(true).init();
    }

    public void backActivity() {
        finish();
    }

    public void gotoActivity(String path) {
        ARouter.getInstance().build(path).navigation(this);
    }

    public void gotoActivity(String path, @Nullable Bundle bundle) {
        // The bundle travels under the key "bundle", as in the other bases.
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(this);
    }

    public void gotoActivity(String path, String key, int value) {
        ARouter.getInstance().build(path).withInt(key, value).navigation(this);
    }

    public void gotoActivity(String path, String key, String value) {
        // Any value stored under an existing key of the route replaces that value.
        ARouter.getInstance().build(path).withString(key, value).navigation(this);
    }
}
