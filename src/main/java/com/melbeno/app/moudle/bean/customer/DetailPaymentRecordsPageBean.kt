/*
 * Binds TotalPageBean's paging to DetailPaymentRecordsBean as its element type.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.TotalPageBean

class DetailPaymentRecordsPageBean: TotalPageBean<DetailPaymentRecordsBean>()
