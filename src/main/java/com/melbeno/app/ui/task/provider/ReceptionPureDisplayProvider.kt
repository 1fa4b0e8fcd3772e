/*
 * Binds a read-only row that shows the bean's name as the key and its desc as the content, with no
 * edit flag, hint or click handling.
 */
package com.melbeno.app.ui.task.provider

import com.melbeno.app.R
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider

class ReceptionPureDisplayProvider : BaseItemProvider<ReceptionBean, BaseViewHolder>() {

    override fun viewType(): Int = ItemType.ITEM_TYPE_PURE_DISPLAY

    override fun layout(): Int = R.layout.item_pure_display

    override fun convert(helper: BaseViewHolder, data: ReceptionBean, position: Int) {
        helper.setText(R.id.item_key, data.name)
            .setText(R.id.item_content, data.desc)
    }
}
