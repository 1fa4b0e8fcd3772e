/*
 * Serializable date-range filter row. Its item type 18 keeps it apart from the age row's 19 in a
 * multi-type adapter.
 */
package com.melbeno.app.ui.comm.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class FilterDateBean(
    var title: String = "",
    var startDate: String = "",
    var endDate: String = ""
) :
    Serializable, MultiItemEntity {
    override fun getItemType(): Int = 18
}
