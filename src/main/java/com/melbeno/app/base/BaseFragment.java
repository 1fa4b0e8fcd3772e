package com.melbeno.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.utils.LoadingDialogUtils;
import com.melbeno.app.utils.ToastUtil;

/**
 * Base of the MVP pages shown inside a ViewPager2. Once the view exists the route extras are
 * injected, the presenter is attached and initView, initData and initListener run; loadData runs
 * the first time the page comes to the front (resumed), and again after isFirstLoader is set back
 * to true.
 */
public abstract class BaseFragment<V extends IBaseView, P extends IBasePresenter<V>> extends Fragment implements IBaseView {

    /**
     * Null when createPresenter returns null. A new one is made for each view; the old one is
     * detached in onDestroyView.
     */
    protected P presenter;

    /**
     * The view is created and initialised.
     */
    private boolean isPrepared;

    /**
     * loadData is still to run when the page comes to the front.
     */
    private boolean isFirstLoader = true;

    protected abstract P createPresenter();

    protected abstract View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected abstract void loadData();

    protected void initData() {
    }

    protected void initListener() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view must not be attached to the container; the fragment adds it itself.
        return getLayoutView(inflater, container);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injected before createPresenter, so the presenter and initView can read the arguments.
        ARouter.getInstance().inject(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        initView();
        initData();
        initListener();
        // Set last, so onResume never loads before initView, initData and initListener have
        // finished.
        isPrepared = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Inside a ViewPager2 only the current page is resumed, so this gives the first-visible
        // load.
        if (isPrepared && isFirstLoader) {
            // Cleared before loadData, so a loadData that sets it back to true gets another run on
            // the next resume.
            isFirstLoader = false;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        // Reset so a view created again initialises and loads again.
        isPrepared = false;
        isFirstLoader = true;
        if (presenter != null) {
            // Detaching clears the presenter's view and disposes its pending requests.
            presenter.detachView();
        }
        super.onDestroyView();
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public boolean isFirstLoader() {
        return isFirstLoader;
    }

    /**
     * Passing true makes the next resume call loadData again, as long as the view exists.
     */
    public void setFirstLoader(boolean firstLoader) {
        isFirstLoader = firstLoader;
    }

    @Override
    public Context getViewContext() {
        // Null before the fragment is attached and after it is detached.
        return getActivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(getViewContext(), msg);
    }

    @Override
    public void showProgress(String msg) {
        if (!LoadingDialogUtils.isShowing()) {
            LoadingDialogUtils.show(getViewContext(), msg);
        }
    }

    @Override
    public void hideProgress() {
        LoadingDialogUtils.dismiss();
    }

    public void gotoActivity(String path) {
        ARouter.getInstance().build(path).navigation(getActivity());
    }

    public void gotoActivity(String path, @Nullable Bundle bundle) {
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(getActivity());
    }
}
