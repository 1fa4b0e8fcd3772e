/*
 * Ties the presenter to the page's view rather than to the page object: it is created and attached
 * in onViewCreated and detached in onDestroyView, so createPresenter runs again whenever the view
 * is rebuilt. Toasts, the loading dialog and navigation all work through the host activity
 * returned by getActivity().
 */
package com.melbeno.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.utils.LoadingDialogUtils;
import com.melbeno.app.utils.ToastUtil;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of the MVP tab pages. Once the view exists the route extras are injected, the presenter is
 * attached and initView, initData and initListener run; loadData runs when the page is first
 * shown.
 */
public abstract class SimpleLazyFragment<V extends IBaseView, P extends IBasePresenter<V>> extends SupportFragment implements IBaseView {

    protected P presenter;

    /** The host activity, set when the page is attached. */
    protected Context mContext;

    protected abstract P createPresenter();

    protected abstract View getLayoutView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void loadData();

    protected void initData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Not read in this class; getViewContext and the navigation methods use getActivity()
        // instead.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getLayoutView(inflater, container);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs first so the @Autowired extras are already set when createPresenter and
        // initView read them.
        ARouter.getInstance().inject(this);
        presenter = createPresenter();
        if (presenter != null) {
            // The cast is unchecked, so a subclass must itself implement V; attaching before
            // initView lets the init methods already call the presenter.
            presenter.attachView((V) this);
        }
        initView();
        initData();
        initListener();
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Unlike initData, this runs from the lazy-init callback of SupportFragment and not when
        // the view is created.
        loadData();
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Detaching before super drops the view reference; for a BasePresenterImpl it also
            // clears its pending requests so none reach a destroyed view.
            presenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShortToast(getViewContext(), msg);
    }

    @Override
    public void showProgress(String msg) {
        // A dialog already on screen keeps its first message; a second call does not stack another
        // one.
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
        // The extras travel under the key "bundle", which is where the target screen has to read
        // them.
        ARouter.getInstance().build(path).withBundle("bundle", bundle).navigation(getActivity());
    }
}
