/*
 * Binds task cards with a coloured status badge, customer details, and four action buttons that a
 * row reveals only after a long press. At most one row's action panel is remembered as open, in
 * longClickPosition. Each bind reads it to restore or hide the panel, the long-press listener
 * updates it, and setNewData resets it. clearLongClickStatus hides the remembered row's panel if
 * that row is on screen but keeps the position. Taps on the four buttons reach the adapter's
 * child-click listener.
 */
package com.melbeno.app.ui.task.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melbeno.app.R
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.task.TaskListPageBean
import com.melbeno.app.ui.view.TextImageView
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TaskListAdapter : BaseQuickAdapter<TaskListPageBean.TaskListBean, BaseViewHolder>(R.layout.item_task_layout) {
    /**
     * Read once when the adapter is built, so every row is compared against this value for the
     * adapter's lifetime.
     */
    private val localOrganizationId = UserUtil.getOrganizationId(mContext)

    // 长按位置
    private var longClickPosition = -1

    override fun convert(helper: BaseViewHolder, item: TaskListPageBean.TaskListBean) {
        var bgColor: Int
        var fontColor: Int
        // Each status maps to a background and text colour pair, for example status 3 or 6 gives a
        // light red background with red text. Unlisted values, including 7, get the orange pair.
        when (item.taskStatus) { // 任务状态：1 进行中,2 已转诊,3 未到诊,4 已预约,5 二次邀约,6 已退单, 7 三次到诊 8已终止
            1 -> {
                bgColor = R.color.color_dcf9e2
                fontColor = R.color.color_52c48b
            }
            2, 8 -> {
                bgColor = R.color.gray_ededed
                fontColor = R.color.gray_999999

            }
            3, 6 -> {
                bgColor = R.color.color_f9dcdc
                fontColor = R.color.red_ed4848
            }
            4 -> {
                bgColor = R.color.blue_c9e9fc
                fontColor = R.color.blue_4ba2ff
            }
            5 -> {
                bgColor = R.color.blue_dcf8fe
                fontColor = R.color.blue_29bdfd
            }
            else -> {
                bgColor = R.color.color_fff2ea
                fontColor = R.color.yellow_f5803e
            }
        }
        // The badge keeps its own background shape and is only tinted through a colour filter, so
        // the shape stays the same for every status.
        helper.getView<TextView>(R.id.tv_status).background.apply {
            colorFilter = ResourceUtils.colorFilter(mContext, bgColor)
        }
        // An empty local organization id never matches, so the appointment button stays removed
        // when the id is missing.
        val isSameOrganization =
            localOrganizationId.isNotEmpty() && localOrganizationId == item.organizationId
        // setGone(id, true) shows a view and false removes it. The divider appears only when both
        // the follow-up person and the organization name are shown.
        helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, fontColor))
            .setGone(R.id.tv_status, item.taskStatusStr.isNotEmpty())
            .setText(R.id.tv_status, item.taskStatusStr)
            .setVisible(R.id.img_first, item.isFirst == 1)
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_sex, StringUtils.formatSex(item.sex))
            .setText(R.id.tv_age, StringUtils.formatAge(item.age))
            .setText(R.id.tv_sponsor, StringUtils.formatNotYet(item.sources))
            .setText(R.id.tv_date, item.taskDate)
            .setText(R.id.task_result, StringUtils.formatNotYet(item.descContent))
            .setText(R.id.tv_task_director, item.taskDirector)
            .setText(R.id.tv_organization_name, item.organizationName)
            .setText(R.id.tv_customer_status, item.customerStatusStr)
            .setText(R.id.tv_type, item.taskTypeStr)
            .setGone(R.id.btn_distribution, item.isDistribute == 1)
            .setGone(R.id.btn_transfer_doctor, item.isReturnDoctor == 1)
            .setGone(R.id.btn_appointment, isSameOrganization)
            .setGone(R.id.btn_return_visit, item.isReturnVisit == 1)
            .setGone(R.id.line, item.isShowFollowPerson == 1 && item.isShowOrganizationName == 1)
            .setGone(R.id.tv_task_director, item.isShowFollowPerson == 1)
            .setVisible(R.id.tv_organization_name, item.isShowOrganizationName == 1)
            .getView<TextImageView>(R.id.tv_name)
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                Utils.getVipLevelResourceByType(item.customerLevel),
                0
            )
        // A long press reveals the panel only when at least one of the four buttons is shown. For
        // example, a row from another organization with all three flags 0 ignores the long press.
        val showOperationButton = item.isDistribute == 1 || item.isReturnDoctor == 1 || item.isReturnVisit == 1 || isSameOrganization
        setOperationButtonClick(helper, showOperationButton)
    }

    /**
     * 设置操作按钮点击（长按显示操作按钮）
     */
    private fun setOperationButtonClick(helper: BaseViewHolder, isOperation: Boolean) {
        // 操作按钮视图
        val operationLayout = helper.getView<LinearLayout>(R.id.layout_operation_button)
        // 长按位置等于此次绑定的item位置时，显示按钮
        if (longClickPosition >= 0 && longClickPosition == helper.adapterPosition) {
            // Rebinding restores the open panel on the remembered row and closes it on recycled
            // rows that held it before.
            operationLayout.visible()
        } else {
            operationLayout.gone()
        }
        //Item长按事件
        helper.itemView.setOnLongClickListener {
            // 有可用操作时才显示按钮
            if (isOperation) {
                // 如果当前长按item位置不是本次item索引位置，说明切换了长按position，需要将之前显示的按钮隐藏
                if (longClickPosition != helper.adapterPosition) {
                    // 先清空上一个长按item状态
                    clearLongClickStatus()
                    // 最后记录此次长按位置
                    longClickPosition = helper.adapterPosition
                }
                operationLayout.visibility = View.VISIBLE
            }
            // Returning true consumes the long press even when no panel opens.
            true
        }
        //点按事件
        operationLayout.setOnClickListener {
            // Tapping the open panel hides it, but longClickPosition keeps the row, so rebinding
            // that row shows the panel again.
            if (operationLayout.visibility == View.VISIBLE) {
                operationLayout.visibility = View.GONE
            }
        }
        // 注册操作按钮点击事件
        helper.addOnClickListener(R.id.btn_appointment)
            .addOnClickListener(R.id.btn_distribution)
            .addOnClickListener(R.id.btn_transfer_doctor)
            .addOnClickListener(R.id.btn_return_visit)
    }

    /*
    清空长按item状态
     */
    fun clearLongClickStatus() {
        // getViewByPosition returns null when that row is not on screen, and the recycled view is
        // then closed by the next bind instead.
        if (longClickPosition > -1) {
            val beforeOperationLayout = getViewByPosition(
                longClickPosition,
                R.id.layout_operation_button
            )
            if (beforeOperationLayout != null) {
                beforeOperationLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The old position refers to the previous data, so its panel is closed and the position
     * forgotten before the new list is bound.
     */
    override fun setNewData(data: List<TaskListPageBean.TaskListBean>?) {
        clearLongClickStatus()
        longClickPosition = -1
        super.setNewData(data)
    }
}
