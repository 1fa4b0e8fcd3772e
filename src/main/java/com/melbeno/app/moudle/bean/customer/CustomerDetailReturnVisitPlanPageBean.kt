/*
 * Binds the generic paged result holder to return-visit plan records.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.TotalPageBean

class CustomerDetailReturnVisitPlanPageBean: TotalPageBean<CustomerDetailReturnVisitPlanBean>()
