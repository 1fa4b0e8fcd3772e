/*
 * Models one page of device records by typing the shared paging base class to the nested row
 * class; the page and the row class are both Serializable.
 */
package com.melbeno.app.moudle.bean.device

import com.melbeno.app.moudle.bean.TotalPageBean
import java.io.Serializable

class DeviceListPageBean : TotalPageBean<DeviceListPageBean.DeviceListBean>(), Serializable{
    /**
     * Every property is non-null. Only equipmentState is numeric; dates, years of use and overhaul
     * values are kept as strings.
     */
    data class DeviceListBean(
        val assetNumber: String,
        val belongOffice: String,
        val equipmentBrand: String,
        val equipmentName: String,
        val equipmentModel: String,
        val equipmentNumber: String,
        val id: String,
        val organizationName: String,
        val procurementDate: String,
        val usedYear: String,
        val dayOverhaul: String,
        val monthOverhaul: String,
        val yearOverhaul: String,
        val classifyId: String,
        val startDate: String,
        val equipmentState:Int,
    ) : Serializable
}
