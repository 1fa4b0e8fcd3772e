/*
 * Binds an inspection item that takes a typed value: it shows the item's name and unit, loads the
 * stored result into the edit field, and writes each later edit back into the item. A text watcher
 * is attached only while the field has focus and removed when focus leaves. Because of this, the
 * setText call made during binding never reaches a watcher. Each edit also calls the listener
 * passed to setOnItemOperationListener, giving it the edit view and the bound position.
 */
package com.melbeno.app.ui.device.adapter.provider

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.PatrolInspectionItemsBean
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

class DevicePatrolInspectionItemsInputProvider :
        BaseItemProvider<PatrolInspectionItemsBean, BaseViewHolder>() {

    /**
     * Holds the watcher most recently created on focus. It is one field for every row this
     * provider binds, so removal always targets the latest watcher.
     */
    private var textWatcher: TextWatcher? = null

    override fun viewType() = PatrolInspectionItemType.INPUT

    override fun layout() = R.layout.adapter_device_inspection_items_input

    private var onItemOperationListener: ((view: View, position: Int) -> Unit)? = null

    fun setOnItemOperationListener(listener: (view: View, position: Int) -> Unit) {
        onItemOperationListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: PatrolInspectionItemsBean, position: Int) {
        helper.setText(R.id.tv_content, item.overhaulName)

                .setText(R.id.tv_unit, item.overhaulUnit)
                .getView<AppCompatEditText>(R.id.edit_value)
                .apply {
                    // Detaches the stored watcher before loading the value. Otherwise setText on a
                    // recycled view could run afterTextChanged and write this value into another
                    // row's item.
                    removeTextChangedListener(textWatcher)
                    setText(item.overhaulResult)
                    // Assigning replaces the focus listener left from an earlier bind, so the
                    // closure sees this bind's item and position.
                    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            // A fresh watcher is built on each focus gain and captures this bind's
                            // item and position.
                            textWatcher = object : TextWatcher {
                                override fun beforeTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        count: Int,
                                        after: Int
                                ) {

                                }

                                override fun onTextChanged(
                                        s: CharSequence?,
                                        start: Int,
                                        before: Int,
                                        count: Int
                                ) {

                                }

                                override fun afterTextChanged(s: Editable?) {
                                    item.overhaulResult = s.toString()
                                    // this@apply is the edit field itself, passed along with the
                                    // bound position.
                                    onItemOperationListener?.invoke(this@apply, position)
                                }
                            }
                            addTextChangedListener(textWatcher)
                        } else {
                            removeTextChangedListener(textWatcher)
                        }
                    }
                }
    }
}
