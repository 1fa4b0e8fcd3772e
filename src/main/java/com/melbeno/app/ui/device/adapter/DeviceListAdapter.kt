/*
 * Binds one device record per row. Text fields fill their labels, three inspection badges depend
 * on whether the daily, monthly and annual fields are non-empty, and a scrap mark depends on
 * equipmentState.
 */
package com.melbeno.app.ui.device.adapter

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.device.DeviceListPageBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class DeviceListAdapter :
    BaseQuickAdapter<DeviceListPageBean.DeviceListBean, BaseViewHolder>(R.layout.adapter_device_list) {
    override fun convert(helper: BaseViewHolder, item: DeviceListPageBean.DeviceListBean) {
        // The department label is built with a string template instead of formatNull, so
        // organizationName "A" and belongOffice "B" give "A-B". Each setGone call shows its view
        // when the condition is true and sets it GONE otherwise, so the scrap icon appears only
        // when equipmentState is 1.
        helper.setText(R.id.tv_device_num, StringUtils.formatNull(item.equipmentNumber))
            .setText(R.id.tv_device_name, StringUtils.formatNull(item.equipmentName))
            .setText(R.id.tv_device_model, StringUtils.formatNull(item.equipmentModel))
            .setText(R.id.tv_brand_name, StringUtils.formatNull(item.equipmentBrand))
            .setText(R.id.tv_device_serial_num, StringUtils.formatNull(item.assetNumber))
            .setText(R.id.tv_device_date, StringUtils.formatNull(item.startDate))
            .setText(R.id.tv_device_years, StringUtils.formatNull(item.usedYear))
            .setText(R.id.tv_department, "${item.organizationName}-${item.belongOffice}")
            .setText(R.id.tv_address, StringUtils.formatNull(item.belongOffice))
            .setGone(R.id.image_monthly, item.monthOverhaul.isNotEmpty())
            .setGone(R.id.image_daily, item.dayOverhaul.isNotEmpty())
            .setGone(R.id.image_annual, item.yearOverhaul.isNotEmpty())
            .setGone(R.id.iv_scrap, item.equipmentState == 1)
    }
}
