/*
 * Serializable name-value pair shown as a list row whose view type is set per instance.
 */
package com.melbeno.app.moudle.bean.comm

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 *************************************************************************
 * @ClassName KeyValueLabelBean
 *
 * @Description key value  标签
 *************************************************************************
 */
data class KeyValueLabelBean(
    var name: String = "",
    var value: String = "",
    private var itemType: Int = -1
) : Serializable, MultiItemEntity {
    /**
     * Returns the constructor's itemType, -1 when none is given.
     */
    override fun getItemType(): Int {
        return itemType
    }
}
