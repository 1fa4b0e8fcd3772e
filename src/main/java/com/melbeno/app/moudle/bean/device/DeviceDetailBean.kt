/*
 * Holds one device record's details as an immutable value. Most fields, including prices, rates
 * and dates, are strings, so arithmetic or date handling needs parsing first. Several coded fields
 * sit beside a Cn or Str counterpart.
 */
package com.melbeno.app.moudle.bean.device

import java.io.Serializable

/**
 * Java serialization writes every property, so equipmentIMP, typed Any, must hold a Serializable
 * value at runtime or writing throws NotSerializableException.
 */
data class DeviceDetailBean(
    val assetNumber: String,
    val belongOffice: String,
    val depreciationMethod: String,
    val depreciationMethodCn: String,
    val residualRate: String,
    val depreciationYear: String,
    val equipmentAmount: String,
    val equipmentBrand: String,
    val equipmentIMP: Any,
    val equipmentModel: String,
    val equipmentName: String,
    val equipmentNumber: String,
    val equipmentPrice: String,
    val equipmentSort: String,
    val equipmentSortCn: String,
    val equipmentSource: Int,
    val equipmentSourceCn: String,
    val equipmentSupplier: String,
    val equipmentVendor: String,
    val inStorageDate: String,
    val isPay: Int,
    val maintainCompany: String,
    val medicalEquipment: String,
    val medicalEquipmentCn: String,
    val moneySource: Int,
    val moneySourceCn: String,
    val organizationName: String,
    val outStorageDate: String,
    val payDate: String,
    val procurementDate: String,
    val registrationNumber: String,
    val releaseDate: String,
    val startDate: String,
    val storageLocation: String,
    val warrantyDate: String,
    val usedYear: String,
    val isMaintainEquipment: Int,
    val isMaintainEquipmentStr: String,
    val equipmentState: Int,
): Serializable
