/*
 * Serializable age-range filter row. getItemType returns 19 so a multi-type list adapter can
 * choose its layout.
 */
package com.melbeno.app.ui.comm.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class FilterAgeBean(var title: String = "", var startAge: String = "", var endAge: String = "") :
    Serializable,
    MultiItemEntity {
    override fun getItemType(): Int = 19
}
