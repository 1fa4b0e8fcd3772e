/*
 * Uses the same pattern for whole-row clicks. Subscribing sets an ItemListener as the adapter's
 * item-click listener, which emits only the clicked position, and disposing clears that listener.
 * The companion helpers wrap it in a one-second throttleFirst, so repeated taps call the lambda at
 * most once per window, and they return the Disposable that detaches it.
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

import java.util.concurrent.TimeUnit

class OnItemClickObservable<T, K : BaseViewHolder>(var adapter: BaseQuickAdapter<T, K>) : Observable<Int>() {

    @SuppressLint("RestrictedApi")
    override fun subscribeActual(observer: Observer<in Int>) {
        // Off the main thread, checkMainThread reports an error to the observer and returns false,
        // so nothing is attached.
        if (!Preconditions.checkMainThread(observer)) {
            return
        }
        val listener = ItemListener(adapter, observer)
        // The disposable is handed over before the adapter can deliver any click.
        observer.onSubscribe(listener)
        // Only one item-click listener fits on the adapter, so a newer subscription overrides this
        // one.
        adapter.onItemClickListener = listener
    }

    class ItemListener<T, K : BaseViewHolder>(val adapter: BaseQuickAdapter<T, K>, private val observer: Observer<in Int>) : MainThreadDisposable(), BaseQuickAdapter.OnItemClickListener {

        override fun onDispose() {
            adapter.onItemClickListener = null
        }

        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // This drops clicks that land after dispose but before onDispose has run on the main
            // thread.
            if (!isDisposed) {
                observer.onNext(position)
            }
        }
    }

    companion object {
        fun <T, K : BaseViewHolder> BaseQuickAdapter<T, K>.itemClickListener(click: (position: Int) -> Unit): Disposable {
            // With taps at 0 ms, 300 ms and 1100 ms, click runs for 0 ms and 1100 ms only.
            return OnItemClickObservable(this).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                click(it)
            }
        }

        /** The same as [itemClickListener] on the adapter, in the form most callers write. */
        @JvmName("adapterItemClickListener")
        fun <T, K : BaseViewHolder> itemClickListener(adapter: BaseQuickAdapter<T, K>, click: (position: Int) -> Unit): Disposable {
            return adapter.itemClickListener(click)
        }
    }
}
