/*
 * Fixes TotalPageBean's item type to QueryRepairEquipmentBean, adding nothing else.
 */
package com.melbeno.app.moudle.bean.device

import com.melbeno.app.moudle.bean.TotalPageBean
import java.io.Serializable

class QueryRepairEquipmentPageBean : TotalPageBean<QueryRepairEquipmentBean>(), Serializable{
}
