/*
 * Paged holder of customer list entries, also marked Serializable.
 */
package com.melbeno.app.moudle.bean.customer

import com.melbeno.app.moudle.bean.TotalPageBean

import java.io.Serializable

class CustomerListPageBean : TotalPageBean<CustomerListBean>(), Serializable
