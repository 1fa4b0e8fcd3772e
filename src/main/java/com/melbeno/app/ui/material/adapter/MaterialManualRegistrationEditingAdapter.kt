/*
 * Builds the editable registration form as a multi-type list. Each ReceptionBean's itemType picks
 * one of four registered providers (input, date, select, radio). setCanEdit passes the edit flag
 * and a weak reference to this adapter into every provider that extends BaseViewProvider, then
 * redraws every row. setOnItemChangeListener passes a callback only to the radio provider.
 */
package com.melbeno.app.ui.material.adapter

import android.annotation.SuppressLint
import androidx.core.util.forEach
import com.melbeno.app.ui.material.adapter.provider.MaterialManualRegistrationDateProvider
import com.melbeno.app.ui.material.adapter.provider.MaterialManualRegistrationInputProvider
import com.melbeno.app.ui.material.adapter.provider.MaterialManualRegistrationRadioProvider
import com.melbeno.app.ui.material.adapter.provider.MaterialManualRegistrationSelectProvider
import com.melbeno.app.ui.task.model.ReceptionBean
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import java.lang.ref.WeakReference

class MaterialManualRegistrationEditingAdapter : MultipleItemRvAdapter<ReceptionBean, BaseViewHolder>(ArrayList()) {
    /**
     * Starts true. Providers keep their own copy, which changes only through setCanEdit.
     */
    private var canEdit = true

    init {
        // This runs in init so the library builds its provider delegate and calls
        // registerItemProvider before any row is bound.
        finishInitialize()
    }

    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(MaterialManualRegistrationInputProvider())
        mProviderDelegate.registerProvider(MaterialManualRegistrationDateProvider())
        mProviderDelegate.registerProvider(MaterialManualRegistrationSelectProvider())
        mProviderDelegate.registerProvider(MaterialManualRegistrationRadioProvider())
    }

    /**
     * Each item's itemType must equal the view type of a registered provider.
     */
    override fun getViewType(item: ReceptionBean): Int {
        return item.itemType
    }

    fun isCanEdit(): Boolean {
        return canEdit
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCanEdit(canEdit: Boolean) {
        this.canEdit = canEdit
        mProviderDelegate.itemProviders.forEach { _, provider ->
            if (provider is BaseViewProvider) {
                provider.setAdapter(this)
                provider.isCanEdit(this.canEdit)
            }
        }
        // A full refresh is needed because every bound row has to pick up the new edit flag.
        notifyDataSetChanged()
    }

    /**
     * Only radio providers get the listener, and other providers ignore it.
     */
    fun setOnItemChangeListener(listener: () -> Unit) {
        mProviderDelegate.itemProviders.forEach { _, provider ->
            if (provider is MaterialManualRegistrationRadioProvider) {
                provider.setOnItemChangeListener(listener)
            }
        }
    }

    /**
     * Base for providers that need the edit flag and a way to reach the adapter that owns them.
     */
    abstract class BaseViewProvider : BaseItemProvider<ReceptionBean, BaseViewHolder>() {

        /**
         * A weak reference, so the provider does not keep the adapter alive.
         */
        private var weakAdapter: WeakReference<MultipleItemRvAdapter<ReceptionBean, BaseViewHolder>>? = null

        private var isCanEdit: Boolean = true

        internal fun setAdapter(adapter: MultipleItemRvAdapter<ReceptionBean, BaseViewHolder>) {
            this.weakAdapter = WeakReference(adapter)
        }

        open fun getAdapter(): MultipleItemRvAdapter<ReceptionBean, BaseViewHolder>? {
            return weakAdapter?.get()
        }

        protected fun isCanEdit() = isCanEdit

        /**
         * This protected setter and the public isCanEdit(Boolean) below both write the same field.
         */
        protected fun setCanEdit(isCanEdit: Boolean) {
            this.isCanEdit = isCanEdit
        }

        /**
         * 是否可以编辑
         * @param isCanEdit Boolean
         */
        fun isCanEdit(isCanEdit: Boolean) {
            this.isCanEdit = isCanEdit
        }
    }
}
