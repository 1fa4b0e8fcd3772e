/*
 * Binds a text input row and writes the typed text back into the ReceptionBean's desc. One
 * TextWatcher is kept in the EditText's tag, so a recycled view can drop the watcher left by the
 * row it showed before. The watcher is added only when the field gains focus, so desc changes only
 * after the user has focused the field.
 */
package com.melbeno.app.ui.material.adapter.provider

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatEditText
import com.melbeno.app.R
import com.melbeno.app.setHint
import com.melbeno.app.ui.material.adapter.MaterialManualRegistrationEditingAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.chad.library.adapter.base.BaseViewHolder

/**
 * @description：输入框Provider
 */
class MaterialManualRegistrationInputProvider : MaterialManualRegistrationEditingAdapter.BaseViewProvider() {
    override fun viewType(): Int {
        return ItemType.ITEM_TYPE_EDIT
    }

    override fun layout(): Int {
        return R.layout.adapter_material_manual_registration_input
    }

    override fun convert(
        helper: BaseViewHolder,
        @NonNull data: ReceptionBean,
        position: Int,
    ) {
        helper.setText(R.id.tv_name, data.name).setEnabled(R.id.edit_value, isCanEdit())
        if (isCanEdit()) {
            helper.setHint(R.id.edit_value, data.editHint)
        } else {
            helper.setHint(R.id.edit_value, "")
        }
        val editText = helper.getView<AppCompatEditText>(R.id.edit_value)
        // The old watcher is removed before setText; otherwise it would copy this row's text into
        // the previous row's bean when the view is reused.
        if (editText.tag is TextWatcher) {
            editText.removeTextChangedListener(editText.tag as TextWatcher)
        }
        editText.setText(data.desc)
        // Each focus gain replaces the watcher with one bound to this row's data; losing focus
        // leaves the watcher attached until the next bind or focus.
        editText.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    if (editText.tag is TextWatcher) {
                        editText.removeTextChangedListener(editText.tag as TextWatcher)
                    }
                    val textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence, start: Int, count: Int, after: Int,
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?, start: Int, before: Int, count: Int,
                        ) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            // Stores the whole current text on every edit, not just the changed
                            // span.
                            data.desc = editText.text.toString()
                        }
                    }
                    editText.addTextChangedListener(textWatcher)
                    editText.tag = textWatcher
                }
            }
    }
}
