/*
 * Inflates the customer info header and fills it from either a customer detail bean or a task list
 * item, through two setData overloads that write the same views. Callers attach the view exposed
 * by root. Tapping the phone text opens a phone popup whose two ThinkingUtil constants depend on
 * pageType, which is fixed at construction.
 */
package com.melbeno.app.ui.task.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.melbeno.app.databinding.LayoutCustomerInfoBinding
import com.melbeno.app.moudle.bean.customer.CustomerDetailBasicInfoBean
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.ui.view.popwindow.PopUtils
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.Utils

/**
 * pageType 1, the default, gives the revisit-task constants, 2 gives the remark constants, and any
 * other value gives the reception-task constants.
 */
class TaskCustomerInfoHeaderViewHelper(val layoutInflater: LayoutInflater,
    /**
     * 页面类型
     */
    private val pageType:Int=1) {
    /**
     * Inflated with no parent, so the caller must add root to its own layout.
     */
    private val binding= LayoutCustomerInfoBinding.inflate(layoutInflater)
    private var context: Context = binding.root.context

    val root: View
        get() = binding.root

    init {
        binding.tvTellPhone.setOnClickListener {
            val s = binding.tvTellPhone.text.toString()
            // Only empty text is skipped; whatever text setData last wrote is passed on unchanged.
            if (s.isEmpty()) {
                return@setOnClickListener
            }
            PopUtils.showPhonePopupWindow(
                context,
                s,
                when (pageType) {
                    1 -> ThinkingUtil.CUSTOMER_REVISIT_TASK_PHONE_COPY
                    2 -> ThinkingUtil.CUSTOMER_REMARK_PHONE_COPY
                    else -> ThinkingUtil.CUSTOMER_RECEPTION_TASK_PHONE_COPY
                },
                when (pageType) {
                    1 -> ThinkingUtil.CUSTOMER_REVISIT_TASK_PHONE_CALL
                    2 -> ThinkingUtil.CUSTOMER_REMARK_PHONE_CALL
                    else -> ThinkingUtil.CUSTOMER_RECEPTION_TASK_PHONE_CALL
                }
                    )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(basicInfo: CustomerDetailBasicInfoBean?) {
        // A null bean changes nothing, so the views keep their earlier text.
        if (basicInfo != null) {
            binding.tvName.text = basicInfo.name
            // The level icon goes on the right; zeros leave the other sides empty.
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,Utils.getVipLevelResourceByType(basicInfo.customerLevel),0)
            binding.tvNum.text = StringUtils.formatNotYet(basicInfo.fileNumber)
            binding.tvAge.text = StringUtils.formatAge(basicInfo.age)
            binding.tvSex.text = StringUtils.formatSex(basicInfo.sex)
            binding.tvTellPhone.text = StringUtils.formatNotYet(basicInfo.oftenTel)
            binding.tvProject.text = StringUtils.formatNotYet(basicInfo.firstTreatment)
            binding.tvFollowPerson.text = StringUtils.formatNotYet(basicInfo.followPeople)
            binding.tvSource.text = StringUtils.formatNotYet(basicInfo.firstVisitSource)
            // Only isFirst equal to 1 shows the badge; any other value hides it with GONE.
            binding.imgFirst.visibility = if (basicInfo.isFirst == 1) View.VISIBLE else View.GONE
        }
    }

    /**
     * Unlike the other overload, the name goes through formatNotYet, and the follower and source
     * come from lastFollowPeople and sources.
     */
    fun setData(basicInfo: TaskListPageBean.TaskListBean?) {
        if (basicInfo != null) {
            binding.tvName.text = StringUtils.formatNotYet(basicInfo.name)
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,Utils.getVipLevelResourceByType(basicInfo.customerLevel),0)
            binding.tvAge.text = StringUtils.formatAge(basicInfo.age)
            binding.tvNum.text = StringUtils.formatNotYet(basicInfo.fileNumber)
            binding.tvSex.text = StringUtils.formatSex(basicInfo.sex)
            binding.tvTellPhone.text = StringUtils.formatNotYet(basicInfo.oftenTel)
            binding.tvFollowPerson.text = StringUtils.formatNotYet(basicInfo.lastFollowPeople)
            binding.tvSource.text = StringUtils.formatNotYet(basicInfo.sources)
            binding.tvProject.text = StringUtils.formatNotYet(basicInfo.firstTreatment)
            binding.imgFirst.visibility = if (basicInfo.isFirst == 1) View.VISIBLE else View.GONE
        }
    }

}
