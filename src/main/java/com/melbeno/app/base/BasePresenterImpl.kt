package com.melbeno.app.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Holds the attached view (null once detached) and the requests started for it, which are
 * disposed when the view goes away.
 */
open class BasePresenterImpl<V : IBaseView> : IBasePresenter<V> {

    /**
     * Null once detached; callbacks that finish later must check it before using the view.
     */
    var mvpView: V? = null

    private val compositeDisposable = CompositeDisposable()

    override fun attachView(view: V) {
        mvpView = view
    }

    override fun detachView() {
        mvpView = null
        // clear() disposes the pending requests but leaves the container usable for requests added
        // after a new attach.
        unSubscribe()
    }

    fun addSubscribe(subscription: Disposable?) {
        // A null disposable is ignored.
        subscription?.let { compositeDisposable.add(it) }
    }

    /**
     * The extension has the same JVM signature as the member above, so it needs a different JVM
     * name.
     */
    @JvmName("addSubscribeSelf")
    fun Disposable?.addSubscribe() = addSubscribe(this)

    fun unSubscribe() {
        compositeDisposable.clear()
    }
}
