/*
 * Specializes the generic TotalPageBean so its items are DetailMedicalRecordsBean records.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.TotalPageBean

class DetailMedicalRecordsPageBean : TotalPageBean<DetailMedicalRecordsBean>() {
}
