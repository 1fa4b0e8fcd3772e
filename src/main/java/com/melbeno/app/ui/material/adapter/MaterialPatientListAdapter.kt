/*
 * Binds each patient appointment row of a BaseQuickAdapter list and marks one row as the current
 * one. setNewData stores the current index before handing the list to the base adapter, so the
 * index is already set when convert runs for each row. convert fills in the name, file number and
 * visit time. It then restyles the root ShapeConstraintLayout: the current row gets a shadow, a
 * stroke and larger padding, and every other row is reset to plain styling. Finally it picks the
 * settlement, reception and material texts and colors from the bean's fields.
 */
package com.melbeno.app.ui.material.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.melbeno.app.R
import com.melbeno.app.moudle.bean.material.MaterialPatientAppointmentInfoBean
import com.melbeno.app.ui.view.shape.layout.ShapeConstraintLayout
import com.melbeno.app.utils.DensityUtils
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MaterialPatientListAdapter : BaseQuickAdapter<MaterialPatientAppointmentInfoBean, BaseViewHolder>(R.layout.adapter_metail_patient_list) {

    /**
     * Adapter position of the highlighted row; -1 means no row is highlighted, and each comparison
     * in convert first checks for a value above -1.
     */
    private var mCurrentIndex: Int = -1

    /**
     * The index is set before super.setNewData, because that call redraws the list and convert
     * reads mCurrentIndex; changing the index alone does not restyle any row.
     */
    fun setNewData(data: MutableList<MaterialPatientAppointmentInfoBean>?, index: Int) {
        mCurrentIndex = index
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: MaterialPatientAppointmentInfoBean) {
        helper.setText(R.id.tv_patient_name, item.name)
            .setText(R.id.tv_patient_number, item.fileNumber)
            .setText(R.id.tv_visit_time, item.appointmentDate + " " + item.appointmentStart + "～" + item.appointmentEnd)
        val target = helper.itemView

        // Both branches write padding, margins and background every time, because a recycled view
        // keeps whatever the previous row set.
        if (target is ShapeConstraintLayout) {
            // With mCurrentIndex = 3, row 3 gets an 8dp shadow, a 2dp stroke, 2dp side and top
            // margins and 23dp padding.
            if (mCurrentIndex > -1 && helper.adapterPosition == mCurrentIndex) {
                target.shapeDrawableBuilder
                    .setShadowSize(DensityUtils.dp2px(mContext, 8f))
                    .setStrokeWidth(DensityUtils.dp2px(mContext, 2f))
                    .intoBackground()
                val margin = DensityUtils.dp2px(mContext, 2f)
                val layoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
                layoutParams.topMargin = DensityUtils.dp2px(mContext, 2f)
                target.layoutParams = layoutParams
                val padding = DensityUtils.dp2px(mContext, 23f)
                target.setPadding(padding, padding, padding, padding)
            } else {
                val padding = DensityUtils.dp2px(mContext, 15f)
                val margin = DensityUtils.dp2px(mContext, 10f)
                target.setPadding(padding, padding, padding, padding)
                target.shapeDrawableBuilder
                    .setShadowSize(0)
                    .setStrokeWidth(0)
                    .intoBackground()
                val layoutParams = target.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.leftMargin = margin
                layoutParams.rightMargin = margin
                // The row right after the highlighted one (row 4 when the index is 3) gets a 2dp
                // top margin instead of 10dp.
                if (mCurrentIndex > -1 && helper.adapterPosition == (mCurrentIndex + 1)) {
                    layoutParams.topMargin = DensityUtils.dp2px(mContext, 2f)
                } else {
                    layoutParams.topMargin = margin
                }
                target.layoutParams = layoutParams
            }
        }
        when {
            //无结算单
            item.settlementAmount.isEmpty() -> {
                // With no settlement, only the gray hint is shown and setGone(..., false) hides
                // the amount view.
                helper.setText(R.id.tv_settlement_amount_hint, "暂无结算单")
                    .setTextColor(R.id.tv_settlement_amount_hint, ContextCompat.getColor(mContext, R.color.gray_999999))
                    .setGone(R.id.tv_settlement_amount, false)
            }
            //有结算单
            item.settlementAmount.toDouble() > 0 -> {
                helper.setText(R.id.tv_settlement_amount,
                    "¥" + StringUtils.amountFormatTwoDecimal(item.settlementAmount))
                    .setText(R.id.tv_settlement_amount_hint, "结算单金额")
                    .setTextColor(R.id.tv_settlement_amount_hint, ContextCompat.getColor(mContext, R.color.gray_666666))
                    .setGone(R.id.tv_settlement_amount, true)
            }
            else -> {
                helper.setText(R.id.tv_settlement_amount_hint, "暂无结算单")
                    .setTextColor(R.id.tv_settlement_amount_hint, ContextCompat.getColor(mContext, R.color.gray_999999))
                    .setGone(R.id.tv_settlement_amount, false)
            }
        }

        //是否已接诊
        if (item.appointmentStatus == 5 || item.appointmentStatus == 6) {
            // Only appointmentStatus 5 or 6 shows the received label in green; any other value
            // shows the not-received label in red.
            helper.setText(R.id.tv_reception_status, "已接诊").setTextColor(
                R.id.tv_reception_status,
                ResourceUtils.getColor(mContext, R.color.green_27AE6B)
            )
        } else {
            helper.setText(R.id.tv_reception_status, "未接诊")
                .setTextColor(
                    R.id.tv_reception_status,
                    ResourceUtils.getColor(mContext, R.color.red_e72e2e)
                )
        }

        //物料登记
        val materialCount = item.materialCount
        // An empty materialCount shows the unregistered label in gray. Otherwise the label is
        // black, and the "<count>件" part inside "物料登记<count>件" is passed to changePartStringColor
        // with red.
        if (materialCount.isEmpty()) {
            helper.setText(R.id.tv_registration_status, "物料未登记")
                .setTextColor(
                    R.id.tv_registration_status,
                    ResourceUtils.getColor(mContext, R.color.gray_999999)
                )
        } else {
            helper.setTextColor(R.id.tv_registration_status, ResourceUtils.getColor(mContext, R.color.black_333333))
                .setText(
                    R.id.tv_registration_status,
                    StringUtils.changePartStringColor(
                        mContext,
                        "${materialCount}件",
                        "物料登记${materialCount}件",
                        R.color.red_e72e2e
                    )
                )
        }
    }

}
