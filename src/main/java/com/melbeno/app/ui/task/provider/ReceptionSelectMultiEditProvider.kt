/*
 * Binds a row that pairs a chosen value with a free-text EditTextLayout, whose edits are written
 * back into the bean's desc. The bean on display is stored as a tag under R.id.edit_text. A second
 * tag under R.id.item_tv_value marks that the watcher is already attached, so a recycled view
 * keeps one watcher that updates the bean it currently holds. While editing is allowed, the value
 * text becomes a child click target and both hints are filled.
 */
package com.melbeno.app.ui.task.provider

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.melbeno.app.R
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.view.EditTextLayout
import com.melbeno.app.ui.view.TextImageView
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 描述：选择项+EditText
 *
 */
class ReceptionSelectMultiEditProvider(private var canEdit: Boolean) : SelectEditListAdapter.BaseViewProvider() {

    override fun viewType(): Int = ItemType.ITEM_TYPE_SELECT_MULTI_EDIT

    override fun layout(): Int = R.layout.item_select_multi_edit_layout

    override fun setCanEdit(isCanEdit: Boolean) {
        canEdit = isCanEdit
    }

    override fun convert(helper: BaseViewHolder, data: ReceptionBean, position: Int) {
        // The last argument is true when a value is chosen or desc already has text, and with this
        // holder true keeps the edit field shown. For example, a row with no value and empty desc
        // hides it.
        helper.setText(R.id.tv_name, data.name)
                .setText(R.id.item_tv_value, data.value?.value)
                .setEnabled(R.id.item_tv_value, canEdit)
                .setGone(R.id.edit_text, (!data.value?.value.isNullOrEmpty() || data.desc.isNotEmpty()))
        val editTextLayout = helper.getView<EditTextLayout>(R.id.edit_text)

        // The tag is set before setText so that an attached watcher copies the loaded text into
        // this bean rather than the previous row's bean.
        editTextLayout.setTag(R.id.edit_text, data)
        editTextLayout.setText(data.desc)
        editTextLayout.setEditEnabled(canEdit)
        editTextLayout.setMaxLength(data.maxLength)
        // The item_tv_value key is used only as a flag on this view, and its first null read is
        // the single bind that adds the watcher.
        if (editTextLayout.getTag(R.id.item_tv_value) == null) {
        editTextLayout.setTag(R.id.item_tv_value, true)
        editTextLayout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                (editTextLayout.getTag(R.id.edit_text) as? ReceptionBean)?.desc = editTextLayout.getText()
            }

        })
        }
        val imageView = helper.getView<TextImageView>(R.id.item_tv_value)
        imageView.setVisibleDrawable(canEdit)
        if (canEdit) {
            setEditHint(helper, R.id.edit_text, data.editHint)
            setHint(helper, R.id.item_tv_value, data.valueHint)
            helper.addOnClickListener(R.id.item_tv_value)
            editTextLayout.setHint(data.editHint)
        } else {
            setEditHint(helper, R.id.edit_text, "")
            setHint(helper, R.id.item_tv_value, "")
            // This drops a click registration left on a recycled holder by an editable bind.
            helper.childClickViewIds.clear()
        }
    }

    private fun setEditHint(helper: BaseViewHolder, edit_text: Int, str: String) {
        helper.getView<EditTextLayout>(edit_text).setHint(str)
    }

    private fun setHint(helper: BaseViewHolder, itemTvValue: Int, str: String?) {
        helper.getView<TextView>(itemTvValue).hint = str
    }

}
