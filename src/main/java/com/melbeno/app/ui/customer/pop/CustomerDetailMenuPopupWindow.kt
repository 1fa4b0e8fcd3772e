/*
 * Shows a drop-down menu with three buttons, anchored to a view. Each button calls the matching
 * MenuOperationListener method and then closes the popup. The init block sets the placement and
 * inflates the layout, and onViewCreated then wires the clicks. If no listener has been set, a
 * click only dismisses the popup. goneAppointment and goneReturnVisit change the visibility of
 * buttons in the already inflated content.
 */
package com.melbeno.app.ui.customer.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.melbeno.app.R
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 客户详情的菜单弹窗
 */
class CustomerDetailMenuPopupWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Optional: while it is null, the safe calls skip the callback and the button only closes the
     * popup.
     */
    private var menuOperationListener: MenuOperationListener? = null
    fun setMenuOperationListener(menuOperationListener: MenuOperationListener) {
        this.menuOperationListener = menuOperationListener
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        // The callback runs before dismiss(), so the listener acts while the popup is still
        // showing.
        findViewById<TextView>(R.id.btn_appointment).setOnClickListener {
            menuOperationListener?.onAppointment()
            dismiss()
        }
        findViewById<TextView>(R.id.btn_track).setOnClickListener {
            menuOperationListener?.onTrack()
            dismiss()
        }
        findViewById<TextView>(R.id.btn_return_visit).setOnClickListener {
            menuOperationListener?.onReturnVisit()
            dismiss()
        }

    }

    override fun showPopupWindow(anchorView: View?) {
        super.showPopupWindow(anchorView)
    }

    init {
        setBackground(0)
        setOffsetY(-10)
        // The popup is placed against the anchor's sides, with its end and bottom edges taken from
        // the anchor, so it drops below the anchor at its end edge. The Y offset of -10 shifts it
        // up slightly.
        setPopupGravityMode(GravityMode.ALIGN_TO_ANCHOR_SIDE, GravityMode.RELATIVE_TO_ANCHOR)
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        val inflate = createPopupById(R.layout.dialog_customer_detail_menu)
        setContentView(inflate)
    }

    /**
     * 隐藏预约
     */
    fun goneAppointment(isVisible: Boolean) {
        val btnAppointment = findViewById<TextView>(R.id.btn_appointment)
        // True shows the button. False uses GONE, so the button takes no space and the remaining
        // buttons close up.
        btnAppointment.visibility=if (isVisible)View.VISIBLE else  View.GONE
    }
    /**
     * 隐藏回访
     */
    fun goneReturnVisit() {
       val btnAppointment = findViewById<TextView>(R.id.btn_return_visit)
        btnAppointment.visibility= View.GONE
    }


    /**
     * 菜单操作回调
     */
    interface MenuOperationListener {
        fun onAppointment()
        fun onTrack()
        fun onReturnVisit()
    }
}
