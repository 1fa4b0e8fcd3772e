/*
 * Turns clicks on child views inside a BaseQuickAdapter's rows into an RxJava stream of
 * view-and-position pairs. Subscribing installs an ItemChildListener as the adapter's child-click
 * listener. Each click becomes a Param passed to onNext, and disposing the subscription removes
 * the listener. The companion helpers subscribe with a one-second throttleFirst, hand each click
 * that gets through to a lambda, and return the Disposable the caller keeps to detach it.
 */
package com.melbeno.app.ui.callback

import android.annotation.SuppressLint
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.internal.Preconditions

import io.reactivex.disposables.Disposable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observable

import java.io.Serializable
import java.util.concurrent.TimeUnit

class OnItemChildClickObservable<T, K : BaseViewHolder>(var adapter: BaseQuickAdapter<T, K>) : Observable<OnItemChildClickObservable.Param>() {

    @SuppressLint("RestrictedApi")
    override fun subscribeActual(observer: Observer<in Param>) {
        // Off the main thread, checkMainThread sends an error to the observer and returns false,
        // so no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return
        }
        val listener = ItemChildListener(adapter, observer)
        // The observer gets its disposable before the listener is installed, so it can cancel
        // before any click arrives.
        observer.onSubscribe(listener)
        // The adapter holds a single listener, so a later subscription replaces this one, and
        // disposing either subscription clears it.
        adapter.onItemChildClickListener = listener
    }

    data class Param(val view: View, val position: Int) : Serializable

    class ItemChildListener<T, K : BaseViewHolder>(val adapter: BaseQuickAdapter<T, K>,
                                                   private val observer: Observer<in Param>)
        : MainThreadDisposable(), BaseQuickAdapter.OnItemChildClickListener {

        override fun onDispose() {
            adapter.onItemChildClickListener = null
        }

        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // This guards against clicks that arrive between dispose and onDispose, which
            // MainThreadDisposable runs on the main thread.
            if (!isDisposed) {
                observer.onNext(Param(view, position))
            }
        }
    }

    companion object {
        fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.itemChildClickListener(click: (view: View, position: Int) -> Unit): Disposable? {
            // Only the first click in each one-second window gets through: clicks at 0 ms, 400 ms
            // and 1200 ms reach click at 0 ms and 1200 ms.
            return OnItemChildClickObservable(this).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                click(it.view, it.position)
            }
        }

        /** The same as [itemChildClickListener] on the adapter, in the form most callers write. */
        @JvmName("adapterItemChildClickListener")
        fun <T, K : BaseViewHolder> itemChildClickListener(adapter: BaseQuickAdapter<T, K>, click: (view: View, position: Int) -> Unit): Disposable? {
            return adapter.itemChildClickListener(click)
        }
    }
}
