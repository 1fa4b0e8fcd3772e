/*
 * Holds one follow-up appointment record whose fields all default to empty, -1 or null, and is
 * serializable so the whole record can be passed along; getTagList reduces its icon list to icon
 * names.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.comm.DictionaryIconBean
import java.io.Serializable

data class DetailFollowUpAppointmentBean (
    var appointmentId :String="",//预约ID
    var organizationId :String="",
    var organizationName :String="",
    var resourceId :String="",
    var resourceName :String="",
    var appointmentDateTime :String="",
    var complaintName :String="",
    var remark :String="",
    var isFirstVisit :Int=-1,//0复诊1初诊
    var appointmentIconDto : AppointmentIconBean? = null,
    var appointmentIconNewDtoList :MutableList<DictionaryIconBean>? = null,
    var updateName :String="",
    var updatedGmtAt :String="",
) : Serializable {

    /**
     * Returns null when appointmentIconNewDtoList is null, otherwise one name per icon in the same
     * order, so an empty icon list gives an empty list.
     */
    fun getTagList(): List<String?>? {
        return appointmentIconNewDtoList?.map { it.iconName }?.toMutableList()
    }
}
