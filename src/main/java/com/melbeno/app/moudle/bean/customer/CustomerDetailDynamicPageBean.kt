/*
 * Binds TotalPageBean's type parameter to CustomerDetailDynamicBean and adds no members.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.TotalPageBean

class CustomerDetailDynamicPageBean : TotalPageBean<CustomerDetailDynamicBean>() {
}
