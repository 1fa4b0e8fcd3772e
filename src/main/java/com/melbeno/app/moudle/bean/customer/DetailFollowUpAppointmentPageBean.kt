/*
 * Gives TotalPageBean of DetailFollowUpAppointmentBean a concrete type name, adding no members.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.TotalPageBean

class DetailFollowUpAppointmentPageBean : TotalPageBean<DetailFollowUpAppointmentBean>()
