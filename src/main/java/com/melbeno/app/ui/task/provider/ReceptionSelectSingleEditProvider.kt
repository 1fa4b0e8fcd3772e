/*
 * Binds a row with a chosen value, a unit label and a plain EditText whose edits are copied into
 * the bean's desc. The watcher is attached only while the EditText has focus and is removed when
 * focus leaves. Because of this, text set during binding never reaches a bean. The bean on display
 * is kept as a tag under R.id.item_edit, so the watcher writes to the current row. The textWatcher
 * field is shared by every row this provider binds and holds the watcher from the latest focus
 * gain.
 */
package com.melbeno.app.ui.task.provider

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.melbeno.app.R
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.view.TextImageView
import com.chad.library.adapter.base.BaseViewHolder

class ReceptionSelectSingleEditProvider(private var canEdit: Boolean) : SelectEditListAdapter.BaseViewProvider() {

    var textWatcher: TextWatcher? = null

    override fun viewType(): Int = ItemType.ITEM_TYPE_SELECT_SINGLE_EDIT

    override fun layout(): Int = R.layout.item_select_single_edit_layout

    override fun setCanEdit(isCanEdit: Boolean) {
        canEdit = isCanEdit
    }

    override fun convert(helper: BaseViewHolder, data: ReceptionBean, position: Int) {
        helper.setText(R.id.tv_name, data.name)
            .setText(R.id.tv_unit, data.editUnit)
            .setText(R.id.item_tv_value, data.value?.value)
            .setEnabled(R.id.item_tv_value, canEdit)
        // 设置 选择框 是否显示 双箭头
        val itemTvValue = helper.getView<TextImageView>(R.id.item_tv_value)
        itemTvValue.setVisibleDrawable(canEdit)

        // 设置 EditText
        val itemEdit = helper.getView<AppCompatEditText>(R.id.item_edit)
        itemEdit.setTag(R.id.item_edit, data)
        itemEdit.setText(data.desc)
        itemEdit.isEnabled = canEdit
        // Only a positive maxLength installs a length filter, and a value of zero or less leaves
        // the existing filters in place.
        if (data.maxLength > 0) {
            itemEdit.filters = arrayOf(InputFilter.LengthFilter(data.maxLength))
        }
        data.inputType?.let {
            itemEdit.inputType = it.toInt()
        }
        // The listener is replaced on every bind, so only the most recent listener for this view
        // reacts to focus changes.
        itemEdit.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) { // 获取焦点
                    textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable) {
                            (itemEdit.getTag(R.id.item_edit) as? ReceptionBean)?.desc = itemEdit.text.toString()
                        }
                    }
                    // A new watcher is created on each focus gain and stored in the shared field
                    // so that the matching focus loss can remove it.
                    itemEdit.addTextChangedListener(textWatcher)
                } else { // 取消焦点
                    // This removes whatever watcher the shared field holds, which is the one added
                    // by the most recent focus gain in any row.
                    itemEdit.removeTextChangedListener(textWatcher)
                }
            }
        }

        // 可以编辑 内容
        if (canEdit) {
            helper.addOnClickListener(R.id.item_tv_value)
            setHint(helper, R.id.item_tv_value, data.valueHint)
            itemEdit.hint = data.editHint
            val dataValue = data.value?.value
            // 选择是无  隐藏编辑框
            if (dataValue.isNullOrEmpty() || ("无" == dataValue)) {
                helper.childClickViewIds.clear()
                helper.setGone(R.id.layout_content, false)
            } else {
                helper.setGone(R.id.layout_content, true)
            }
        } else {
            itemEdit.hint = ""
            setHint(helper, R.id.item_tv_value, "")
        }
    }

    private fun setHint(helper: BaseViewHolder, itemTvValue: Int, str: String?) {
        helper.getView<TextView>(itemTvValue).hint = str
    }

}
