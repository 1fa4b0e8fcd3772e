/*
 * Shows contact details as a mixed list of section headers, key/value rows and other-contact rows.
 * The item's numeric itemType chooses both the layout and the branch in convert. Other-contact
 * rows split their value text into three views.
 */
package com.melbeno.app.ui.customer.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.KeyValueLabelBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DetailContactInfoAdapter : BaseMultiItemQuickAdapter<KeyValueLabelBean, BaseViewHolder>(ArrayList()) {

    /**
     * The numbers 1, 2 and 3 must match what KeyValueLabelBean.itemType returns, because convert
     * branches on the same literals.
     */
    init {
        addItemType(1, R.layout.adapter_detail_contact_info_header)
        addItemType(2, R.layout.adapter_detail_contact_info_content)
        addItemType(3, R.layout.adapter_detail_other_contact_info_content)
    }

    /**
     * Any type other than 1 or 2, including unregistered ones, is bound as an other-contact row.
     */
    override fun convert(helper: BaseViewHolder, item: KeyValueLabelBean) {
        when (item.itemType) {
            1 -> helper.setText(R.id.tv_title, item.name)
            2 ->
                helper.setText(R.id.tv_content_key, item.name)
                    .setText(R.id.tv_content_value, item.value)
            else -> {
                helper.setText(R.id.tv_content_name, item.name)
                // Type-3 values hold a comma-separated name, relationship and phone. Missing parts
                // show as empty, and parts after the third are ignored. A value with no comma shows
                // all three views as empty.
                if(item.value.isNotEmpty() && item.value.contains(",")) {
                    val strings = item.value.split(",")
                    // split always returns at least one element, so once a comma is present this
                    // check always holds.
                    if (strings.isNotEmpty()) {
                        helper.setText(R.id.tv_content_value, strings[0])
                            .setText(R.id.tv_content_relationship, if (strings.size > 1) strings[1] else "")
                            .setText(R.id.tv_content_tell, if (strings.size > 2) strings[2] else "")
                    }
                } else {
                    helper.setText(R.id.tv_content_value, "")
                        .setText(R.id.tv_content_relationship, "")
                        .setText(R.id.tv_content_tell, "")
                }
            }
        }
    }

}
