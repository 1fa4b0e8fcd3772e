/*
 * Holds one customer return-visit record with defaults on every field, Serializable for passing
 * around, and a MultiItemEntity so a multi-type list adapter picks its row layout through
 * getItemType.
 */
package com.melbeno.app.moudle.bean.customer

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

data class ReturnVisitBean(
        var operatorId: String="",//操作人ID
        var operatorName: String="",//操作人名称
        var operatorTime: String="",//操作时间
        var taskContent: String="",//跟进事项
        var taskRemark: String="",//任务备注
        var taskType: Int=-1,//任务类型
        var createName: String="",//创建者名称
        var customerId: String="",//客户ID
        var followContent: String="",//跟进内容
        var id: String="",//回访ID
        var returnVisitResult: String="",//回访结果
        var returnVisitType: Int? = null,//回访类型
        var taskDate: String="",//任务时间
        var taskDirector: String="",//负责人姓名
        var taskDirectorId: String="",//负责人Id
        var taskId: String="",//任务ID
        var treatmentItems: String="",//治疗项目1
        var treatmentItemsTwo: String="",//治疗项目2
        var isLoaderMore:Boolean=true//是否还有更多数据
) :Serializable,MultiItemEntity{
    /**
     * Type 2 only when followContent, taskContent and taskRemark are all empty; one non-empty
     * field, such as a taskRemark alone, yields type 1.
     */
    override fun getItemType(): Int = if (followContent.isEmpty()&&taskContent.isEmpty()&&taskRemark.isEmpty()){
        2
    }else{
        1
    }
}
