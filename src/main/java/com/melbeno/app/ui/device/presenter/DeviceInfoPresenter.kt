/*
 * Turns one equipment detail record into a list of value and label pairs for one of three display
 * sections, then hands that list to the view. The type argument picks the section: 1 gives the
 * numbering, dates, clinic and storage location, 2 gives the vendor, supplier and maintenance
 * company, and any other value gives the price, depreciation, dates and payment fields. No request
 * or stored state is involved, and the list is rebuilt on every call.
 */
package com.melbeno.app.ui.device.presenter

import com.melbeno.app.base.BasePresenterImpl
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.device.DeviceDetailBean
import com.melbeno.app.ui.device.contract.DeviceInfoContract
import com.melbeno.app.utils.StringUtils

class DeviceInfoPresenter : BasePresenterImpl<DeviceInfoContract.View>(), DeviceInfoContract.Presenter {

    override fun convertDataBeDisplay(deviceDetailBean: DeviceDetailBean, type: Int) {
        // Declared without a value, and every when branch assigns it once, which the compiler
        // requires before the final view call.
        val data: MutableList<ValueBean>
        // The unit is appended only to a non-empty value, so "5" shows as "5年" and an empty year
        // stays empty instead of showing a bare unit.
        val depreciationYear = if (deviceDetailBean.depreciationYear.isNotEmpty()) {
            deviceDetailBean.depreciationYear + "年"
        } else {
            ""
        }

        when (type) {
            1 -> {
                data = mutableListOf(
                    ValueBean(deviceDetailBean.equipmentNumber, "设备编号"),
                    ValueBean(deviceDetailBean.assetNumber, "资产序列号"),
                    ValueBean(deviceDetailBean.registrationNumber, "注册证号"),
                    ValueBean(deviceDetailBean.startDate, "启用日期"),
                    ValueBean(deviceDetailBean.warrantyDate, "保修到期日"),
                )
                // The office is joined only after an organization name. "A" and "B" give "A-B",
                // "A" and "" give "A", and an empty organization gives "" even when an office is
                // set.
                val builder = StringBuilder()
                if (deviceDetailBean.organizationName.isNotEmpty()) {
                    builder.append(deviceDetailBean.organizationName)
                    if (deviceDetailBean.belongOffice.isNotEmpty()) {
                        builder.append("-").append(deviceDetailBean.belongOffice)
                    }
                }
                // This row is added even when the text is empty, so type 1 always yields seven
                // rows.
                data.add(ValueBean(builder.toString(), "诊所-科室"))
                //设备放置地点
                data.add(ValueBean(deviceDetailBean.storageLocation, "存放地点"))
            }

            // Type 2 yields exactly three rows.
            2 -> {
                data = mutableListOf(
                    //生产厂商
                    ValueBean(deviceDetailBean.equipmentVendor, "生产厂商"),
                    //供应商
                    ValueBean(deviceDetailBean.equipmentSupplier, "供应商"),
                    //维修公司
                    ValueBean(deviceDetailBean.maintainCompany, "维修公司"),
                )
            }

            else -> {
                // Every type other than 1 or 2, including 0 or negative values, lands here and
                // yields twelve rows. The payment status reads paid only when isPay is exactly 1,
                // and any other value shows as unpaid.
                data = mutableListOf(
                    //设备原值
                    ValueBean("¥" + StringUtils.amountFormatTwoDecimal(deviceDetailBean.equipmentPrice), "设备原值"),
                    //净残值率
                    ValueBean(deviceDetailBean.residualRate, "净残值率"),
                    //折旧方式cn
                    ValueBean(deviceDetailBean.depreciationMethodCn, "折旧方式"),
                    //折旧年限
                    ValueBean(depreciationYear, "折旧年限"),
                    //出厂日期
                    ValueBean(deviceDetailBean.releaseDate, "出厂日期"),
                    //采购日期
                    ValueBean(deviceDetailBean.procurementDate, "采购日期"),
                    //入库日期
                    ValueBean(deviceDetailBean.inStorageDate, "入库日期"),
                    //出库日期
                    ValueBean(deviceDetailBean.outStorageDate, "出库日期"),
                    //付款日期
                    ValueBean(deviceDetailBean.payDate, "付款日期"),
                    //欠款与付款状态
                    ValueBean(if (deviceDetailBean.isPay == 1) "已付清" else "未付清", "付款状态"),
                    //设备来源cn
                    ValueBean(deviceDetailBean.equipmentSourceCn, "设备来源"),
                    //资金来源Cn
                    ValueBean(deviceDetailBean.moneySourceCn, "资金来源"),
                )
            }
        }

        // Reached on every path, and the null-safe call skips delivery when no view is attached.
        mvpView?.loaderDataSuccess(data)
    }
}
