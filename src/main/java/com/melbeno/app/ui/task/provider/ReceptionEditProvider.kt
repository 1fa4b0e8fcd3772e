/*
 * Binds a free-text row by showing the bean's name, loading its desc into an EditTextLayout and
 * writing every later edit back into that bean's desc. The bean on display is kept as a view tag
 * under R.id.edit_text. One TextWatcher per view therefore keeps updating whichever bean the
 * recycled view holds. setCanEdit only changes the flag read on the next convert call.
 */
package com.melbeno.app.ui.task.provider

import android.text.Editable
import android.text.TextWatcher
import com.melbeno.app.R
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.view.EditTextLayout
import com.chad.library.adapter.base.BaseViewHolder

// 默认的EditextView
class ReceptionEditProvider constructor(private var canEdit: Boolean) : SelectEditListAdapter.BaseViewProvider() {

    override fun viewType(): Int = ItemType.ITEM_TYPE_EDIT

    override fun layout(): Int = R.layout.item_edit_layout

    override fun setCanEdit(isCanEdit: Boolean) {
        canEdit = isCanEdit
    }

    override fun convert(helper: BaseViewHolder, data: ReceptionBean, position: Int) {
        helper.setText(R.id.item_edit_name, data.name)
        val editTextLayout = helper.getView<EditTextLayout>(R.id.edit_text)
        // This is read before the tag is set, so a null tag means the view has never been bound
        // and gets its watcher once rather than once per bind.
        val isNewView = editTextLayout.getTag(R.id.edit_text) == null
        // The tag is set before setText so that an existing watcher writes the loaded text into
        // this bean, not into the previous row's bean.
        editTextLayout.setTag(R.id.edit_text, data)
        editTextLayout.setText(data.desc)
        editTextLayout.setEditEnabled(canEdit)
        editTextLayout.setMaxLength(data.maxLength)
        if (isNewView) editTextLayout.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                (editTextLayout.getTag(R.id.edit_text) as? ReceptionBean)?.desc = editTextLayout.getText()
            }

        })

        if (canEdit) {
            editTextLayout.setHint(data.editHint)
        } else {
            editTextLayout.setHint("")
        }
    }
}
