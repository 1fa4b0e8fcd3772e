/*
 * Shows a side panel, three fifths of the window wide and full height, that slides in and lists
 * eight fixed detail-page sections. Tapping a row records an analytics event through ThinkingUtil,
 * passes the row position to the registered callback and closes the panel. Each show also records
 * its own event before the window opens. Callers set the callback and the highlighted position
 * from outside, and positions follow the order of the list built in onViewCreated.
 */
package com.melbeno.app.ui.customer.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogCustomerDetailJumpPageBinding
import com.melbeno.app.moudle.bean.customer.DetailJumpItemBean
import com.melbeno.app.ui.customer.pop.adapter.DetailJumpPageAdapter
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ThinkingUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 详情页跳转
 */
class DetailJumpPagePop(context: Context) : BasePopupWindow(context) {
    /**
     * Inflated on first access, which happens in init through setContentView(binding.root), so the
     * view exists before onViewCreated runs.
     */
    private val binding: DialogCustomerDetailJumpPageBinding  by lazy {
        DialogCustomerDetailJumpPageBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Optional: when no callback is set, a tap still logs its event and dismisses the panel, but
     * nothing is told which row was chosen.
     */
    private var callback: OnSwitchOperationCallback? = null
    private val adapter = DetailJumpPageAdapter()

    init {
        // Multiplies before the integer division, so a 1080 px wide window gives 1080 * 3 / 5 =
        // 648 px.
        setWidth(ScreenUtil.getWindowWidth(context) * 3 / 5)
        setHeight(ScreenUtil.getWindowHeight(context))
        setOverlayStatusbarMode(268435456)
        setPopupGravity(Gravity.NO_GRAVITY)
        setContentView(binding.root)
    }

    override fun onViewCreated(contentView: View) {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DetailJumpPagePop.adapter
        }
        adapter.setOnItemClickListener { ba, view, position ->
            var event = when (position) {
                0 -> ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU_BASIC
                1 -> ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU_ACCOUNT
                2 -> ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU_CONNECT
                3 -> ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU_NEWS
                4 -> ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU_REVISIT
                5 -> ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU_VISIT_RECORD
                6 -> ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU_PAY_RECORD
                else  -> ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU_MORE_APPOINTMENT
            }
            ThinkingUtil.agentEvent(context, event)
            // The event is logged first, then the callback gets the raw position, and only then is
            // the panel dismissed.
            callback?.onSwitch(position)
            dismiss()
        }
        adapter.setNewData(
            mutableListOf(
                DetailJumpItemBean("基本信息", "客户特征 摘要", R.mipmap.icon_essential_info),
                DetailJumpItemBean("账户信息", "账户 发票信息 保险信息", R.mipmap.icon_account_info),
                DetailJumpItemBean("联系方式", "联系方式 社交关系", R.mipmap.icon_contact_info),
                DetailJumpItemBean("客户动态", "客户动态", R.mipmap.icon_dynamic),
                DetailJumpItemBean("客户回访", "回访计划", R.mipmap.icon_return_visit),
                DetailJumpItemBean("就诊记录", "就诊记录", R.mipmap.icon_medical_records),
                DetailJumpItemBean("缴费记录", "缴费记录", R.mipmap.icon_payment_records),
                DetailJumpItemBean("后续预约", "后续预约", R.mipmap.icon_follow_up),
            )
        )
    }

    /**
     * Slides in from the left on show and back out to the left on dismiss.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_LEFT).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_LEFT).toDismiss()
    }




    fun setOperationCallback(callback: OnSwitchOperationCallback) {
        this.callback = callback
    }

    fun setSelectedPosition(position: Int) {
        adapter.setSelectedPosition(position)
    }

    fun interface OnSwitchOperationCallback {
        fun onSwitch(position: Int)
    }

    /**
     * Logs the menu-opened event on every show, before the superclass opens the window.
     */
    override fun showPopupWindow() {
        ThinkingUtil.agentEvent(context, ThinkingUtil.CUSTOMER_DETAIL_LEFT_MENU)
        super.showPopupWindow()
    }
}
