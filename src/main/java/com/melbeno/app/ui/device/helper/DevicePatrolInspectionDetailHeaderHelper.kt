/*
 * Fills a patrol-inspection detail header binding: initData sets the date and an items title
 * chosen from the inspection period, and setData copies one device record's fields into the header
 * views, along with the inspection time.
 */
package com.melbeno.app.ui.device.helper

import android.content.Context
import com.melbeno.app.base.BaseViewHelper
import com.melbeno.app.databinding.LayoutDevicePatrolInspectionDetailHeaderBinding
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.utils.Utils

class DevicePatrolInspectionDetailHeaderHelper(context: Context) :
    BaseViewHelper<LayoutDevicePatrolInspectionDetailHeaderBinding>(context) {

    /**
     * @param regularInspection 检查周期 ("day", "month", 其他为年检)
     */
    fun initData(date: String?, regularInspection: String) {
        // A null date falls back to Utils.getCurrentTime(), so the label shows the current time
        // instead of staying blank.
        binding.tvDate.text = date ?: Utils.getCurrentTime()
        // Only "day" and "month" are matched exactly; every other value, for example "year", falls
        // through to the yearly-items title.
        binding.tvTitleItems.text = when (regularInspection) {
            "day" -> "日检项目"
            "month" -> "月检项目"
            else -> "年检项目"
        }
    }

    /**
     *
     * @param info 历史巡检数据
     * @param createdGmtAt 巡检时间
     */
    fun setData(info: DeviceDetailBean, createdGmtAt: String) {
        binding.tvBrandName.text = info.equipmentBrand
        binding.tvClinic.text = info.organizationName
        binding.tvDeviceModel.text = info.equipmentModel
        binding.tvDepartment.text = info.storageLocation
        binding.tvDeviceName.text = info.equipmentName
        binding.tvDeviceYears.text = info.usedYear
        // This overwrites whatever initData put in tvDate, so after setData runs the header shows
        // the inspection time.
        binding.tvDate.text = createdGmtAt
        binding.tvDeviceSerialNum.text = info.assetNumber
    }
}
