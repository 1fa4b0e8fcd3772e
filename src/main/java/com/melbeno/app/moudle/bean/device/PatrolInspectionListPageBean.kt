/*
 * Page wrapper whose TotalPageBean content is typed to PatrolInspectionListBean.
 */
package com.melbeno.app.moudle.bean.device

import com.melbeno.app.moudle.bean.TotalPageBean

import java.io.Serializable

class PatrolInspectionListPageBean : TotalPageBean<PatrolInspectionListBean>(), Serializable
