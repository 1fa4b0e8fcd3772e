package com.melbeno.app.base;

/**
 * The presenter side of every MVP contract: it is bound to its view and released with it.
 */
public interface IBasePresenter<V extends IBaseView> {

    /**
     * Called once the view's views exist.
     */
    void attachView(V view);

    /**
     * After this the presenter must not touch the view.
     */
    void detachView();
}
