package com.melbeno.app.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.barlibrary.ImmersionBar;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the older tab pages (no presenter). The view comes from getLayout(); once it is in the
 * host, initView (find the views) runs before initData, then the status bar is set; loadData runs
 * when the page is first shown.
 */
public abstract class BaseFragment1 extends SupportFragment {

    protected Activity mActivity;

    protected abstract int getLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void loadData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be an Activity; otherwise this cast throws ClassCastException.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager adds the view to the container.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        // Runs after initView, because pages pad their title bar there before the bar is made
        // transparent.
        setStatusBar();
    }

    /**
     * Finds a view of this page's layout (pages look their views up in initView).
     */
    protected <T extends View> T findViewById(int id) {
        // requireView throws IllegalStateException before the view exists or after it is
        // destroyed.
        return requireView().findViewById(id);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // loadData may use views found in initView.
        loadData();
    }

    /**
     * The page draws under a transparent status bar with dark icons; pages first pad their own
     * title bar, then call this.
     */
    protected void setStatusBar() {
        // Uses mActivity, so it works only after onAttach.
        ImmersionBar.with(mActivity).transparentStatusBar().statusBarDarkFont(true).init();
    }
}
