/*
 * Renders the customer statistics screen as a RecyclerView list of four card kinds: treatment
 * revenue, appointment tasks, return-visit tasks and reception tasks. The init block ties each
 * item type constant to a layout. convert then sends each item, by its itemType, to one binder,
 * and any unmatched type goes to the reception binder. Each binder first checks the item's bean
 * class and binds nothing on a mismatch. The three task binders, and the revenue card's
 * visit-count drawable, read the shared CustomerSharedData.instance.nodeType and show their
 * indicator only when it is greater than -1 and less than 4.
 */
package com.melbeno.app.ui.customer.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.customer.DirectionTaskBean
import com.melbeno.app.moudle.bean.customer.ReceptionTaskBean
import com.melbeno.app.moudle.bean.customer.ReturnVisitTaskBean
import com.melbeno.app.moudle.bean.customer.TreatWaterBean
import com.melbeno.app.ui.comm.bean.CustomerSharedData
import com.melbeno.app.ui.view.TextImageView
import com.melbeno.app.ui.view.chart.BaseVerticalBarView.Bar
import com.melbeno.app.ui.view.chart.SolidPieChartView
import com.melbeno.app.ui.view.chart.ToroidalPieChartView
import com.melbeno.app.ui.view.chart.VerticalBarChartView
import com.melbeno.app.ui.view.chart.VerticalGroupBarChartView
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.Utils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.math.BigDecimal
import java.math.MathContext

/**
 * 客资数据统计
 */
class CustomerStatisticsAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(ArrayList()) {

    /**
     * An item's itemType must return one of these values for the init registrations and convert to
     * pick its layout and binder.
     */
    companion object {
        const val ITEM_TYPE_RECEPTION_TASK = 1
        const val ITEM_TYPE_RETURN_VISIT_TASK = 2
        const val ITEM_TYPE_DIRECTION_TASK = 3
        const val ITEM_TYPE_TREAT_WATER = 4
    }

    init {
        addItemType(ITEM_TYPE_TREAT_WATER, R.layout.adapter_treat_water)
        addItemType(ITEM_TYPE_DIRECTION_TASK, R.layout.adapter_direction_task)
        addItemType(ITEM_TYPE_RETURN_VISIT_TASK, R.layout.adapter_return_visit_task)
        addItemType(ITEM_TYPE_RECEPTION_TASK, R.layout.adapter_reception_task)
    }

    /**
     * Colours the first occurrence of shouldReceptionNumber gray and the last occurrence of
     * actualReceptionNumber green, and makes both bold. For example, in "due 12, done 8" with "12"
     * and "8", the spans cover [4,6) and [13,14).
     */
    private fun formatStr(text: String, shouldReceptionNumber: String, actualReceptionNumber: String): SpannableString {
        val spannableString = SpannableString(text)
        // With empty text there is nothing to search, so the plain string is returned.
        if (text.isEmpty()) {
            return spannableString
        }
        val startFirst = text.indexOf(shouldReceptionNumber)
        // If the first number is not found, the method returns before styling the second, even
        // when the second is present.
        if (startFirst < 0) {
            return spannableString
        }
        var endFirst = startFirst + shouldReceptionNumber.length
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.gray_666666
                )
            ), startFirst, endFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD), startFirst, endFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // lastIndexOf is used so that when both numbers are equal, the second span lands on the
        // later copy instead of overwriting the first.
        val startSecond = text.lastIndexOf(actualReceptionNumber)
        if (startSecond < 0) {
            return spannableString
        }
        // endFirst is reused here as the end index of the second span.
        endFirst = startSecond + actualReceptionNumber.length
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.green_1CCCAA
                )
            ), startSecond, endFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startSecond,
            endFirst, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * 合计
     */
    private fun getClassifyTotal(
        greatClassifyName: Float, basicClassifyName: Float, preventionClassifyName: Float,
        otherClassifyName: Float
    ): Float {
        // Adds only the amounts that are greater than zero, so zero and negative classes do not
        // shrink the total. For example, 300, -50, 0 and 100 give 400.
        var total = 0f
        if (greatClassifyName > 0) {
            total += greatClassifyName
        }
        if (basicClassifyName > 0) {
            total += basicClassifyName
        }
        if (preventionClassifyName > 0) {
            total += preventionClassifyName
        }
        if (otherClassifyName > 0) {
            total += otherClassifyName
        }
        return total
    }

    /**
     * Returns true when the value is not numerically zero. Going through toString and BigDecimal
     * makes both 0.0 and -0.0 compare equal to ZERO, while negative amounts still count as
     * non-zero.
     */
    private fun compareTo(value: Float): Boolean {
        return BigDecimal(value.toString()).compareTo(BigDecimal.ZERO) != 0
    }

    /**
     * Type 1 has no branch of its own and is handled by the else case, together with any
     * unregistered type.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            ITEM_TYPE_RETURN_VISIT_TASK -> convertReturnVisitTask(helper, item)
            ITEM_TYPE_DIRECTION_TASK -> convertDirectionTask(helper, item)
            ITEM_TYPE_TREAT_WATER -> convertTreatWater(helper, item)
            else -> convertReceptionTask(helper, item)
        }
    }

    //医事流水
    private fun convertTreatWater(helper: BaseViewHolder, item: MultiItemEntity) {
        // Revenue card: the money fields, two rates, four treatment class amounts, and a pie of
        // the class shares.
        if (item is TreatWaterBean) {
            var greatRatio = 0f
            var basicRatio = 0f
            var preventionRatio = 0f
            var otherRatio = 0f
            // Each ratio stays 0 unless the positive-only total is above zero, so an empty card
            // gets four zero slices and no share is computed against a zero total.
            val classifyTotal = getClassifyTotal(
                item.greatClassifyName,
                item.basicClassifyName,
                item.preventionClassifyName,
                item.otherClassifyName
            )
            if (classifyTotal > 0) {
                greatRatio =
                    Utils.calculatePercentage(item.greatClassifyName, classifyTotal)
                basicRatio =
                    Utils.calculatePercentage(item.basicClassifyName, classifyTotal)
                preventionRatio =
                    Utils.calculatePercentage(item.preventionClassifyName, classifyTotal)
                otherRatio =
                    Utils.calculatePercentage(item.otherClassifyName, classifyTotal)
            }
            // The visit-count drawable follows the same nodeType range check as the arrows on the
            // other cards.
            helper.getView<TextImageView>(R.id.tv_visit_num).setVisibleDrawable(
                CustomerSharedData.instance.nodeType < 4 && CustomerSharedData.instance.nodeType
                        > -1
            )
            // A class whose amount is exactly zero shows "暂无" instead of "¥ 0.00". The two rates
            // are scaled by 100 through Utils.calculationMultiFormat before "%" is appended.
            // Clicks on the two rate icons are delivered through the adapter's child click
            // listener. The pie always gets four slices in the fixed order major, basic,
            // prevention, other.
            helper.setText(
                R.id.tv_flow,
                "¥ " + StringUtils.amountFormatTwoDecimal(item.treatmentWaterMoney.toString())
            )
                .setText(R.id.tv_visit_num, StringUtils.formatComma(item.visitPeopleNumber))
                .setText(
                    R.id.tv_retention_rate,
                    Utils.calculationMultiFormat(
                        item.firstVisitReservationRate, 100.0
                    ) + "%"
                )
                .setText(
                    R.id.return_visit_rate,
                    Utils.calculationMultiFormat(item.turnVisitRate, 100.0) + "%"
                )
                .setText(
                    R.id.tv_major_treatment,
                    if (compareTo(item.greatClassifyName)) "¥ " + StringUtils.amountFormatTwoDecimal(
                        item.greatClassifyName.toString()
                    ) else "暂无"
                )
                .setText(
                    R.id.tv_basic_treatment,
                    if (compareTo(item.basicClassifyName)) "¥ " + StringUtils.amountFormatTwoDecimal(
                        item.basicClassifyName.toString()
                    ) else "暂无"
                )
                .setText(
                    R.id.tv_prevent_treatment,
                    if (compareTo(item.preventionClassifyName)) "¥ " + StringUtils.amountFormatTwoDecimal(
                        item.preventionClassifyName.toString()
                    ) else "暂无"
                )
                .setText(
                    R.id.tv_other_treatment,
                    if (compareTo(item.otherClassifyName)) "¥ " + StringUtils.amountFormatTwoDecimal(
                        item.otherClassifyName.toString()
                    ) else "暂无"
                )
                .addOnClickListener(R.id.img_retention_rate)
                .addOnClickListener(R.id.img_return_visit_rate)
                .getView<SolidPieChartView>(R.id.chart_flow_statistics).setDataList(
                    false,
                    mutableListOf(
                        SolidPieChartView.AngleBean(
                            greatRatio,
                            ContextCompat.getColor(mContext, R.color.red_ff6d6d), "重大治疗"
                        ),
                        SolidPieChartView.AngleBean(
                            basicRatio,
                            ContextCompat.getColor(mContext, R.color.blue_76b0ff), "基础治疗"
                        ),
                        SolidPieChartView.AngleBean(
                            preventionRatio,
                            ContextCompat.getColor(mContext, R.color.yellow_fec21f), "预防保健"
                        ),
                        SolidPieChartView.AngleBean(
                            otherRatio,
                            ContextCompat.getColor(mContext, R.color.color_8f8fc9),
                            "其他"
                        )
                    )
                )
        }
    }

    //预约任务流水
    private fun convertDirectionTask(helper: BaseViewHolder, item: MultiItemEntity) {
        // Appointment task card: a single-slice completion pie and a two-bar comparison of the
        // special and other appointment groups.
        if (item is DirectionTaskBean) {
            // This formatted percentage string is used both as the label text and, parsed back
            // with toFloat, as the slice value, so both show the same rounded figure.
            val percentage = Utils.calculationMultiFormat(item.turnVisitRate, 100.0)
            // setGone makes the arrow visible only when nodeType is greater than -1 and less than
            // 4, and gone otherwise.
            helper.setGone(
                R.id.image_arrow,
                CustomerSharedData.instance.nodeType < 4 && CustomerSharedData.instance.nodeType
                        > -1
            )
                .setText(R.id.tv_potential_title, item.title)
                .setText(R.id.return_visit_completion_rate, percentage + "%")
                .getView<SolidPieChartView>(R.id.chart_potential)
                .apply {
                    setDataList(
                        true, mutableListOf(
                            SolidPieChartView.AngleBean(
                                percentage.toFloat(),
                                ContextCompat.getColor(context, R.color.green_4BDAA3), ""
                            )
                        )
                    )
                }

            // Both inputs are rounded to two significant digits before comparing, so close amounts
            // count as equal. For example, 1234 and 1249 both round to 1.2E+3 and take the else
            // branch. The "其他" bar goes first only when the special input is strictly smaller
            // after rounding. In both branches each label keeps the same fixed bar heights, so
            // only the order changes.
            val barList: MutableList<Bar> =
                if (BigDecimal(item.directionInput, MathContext(2)).compareTo(
                        BigDecimal(
                            item.otherInput,
                            MathContext(2)
                        )
                    ) == -1
                ) {
                    mutableListOf(
                        Bar(
                            0.44F, 0.25F,
                            "其他",
                            R.color.yellow_F28A19,
                            R.color.blue_6497ff,
                            "${item.otherAppointmentSum}人 ¥" +
                                    StringUtils.amountFormatTwoDecimal(item.otherInput)
                        ),
                        Bar(
                            0.75F,
                            0.45F,
                            "专项",
                            R.color.yellow_F28A19,
                            R.color.blue_6497ff,
                            "${item.directionAppointmentSum}人 ¥" +
                                    StringUtils.amountFormatTwoDecimal(item.directionInput)
                        )
                    )
                } else {
                    mutableListOf(
                        Bar(
                            0.75F, 0.45F,
                            "专项", R.color.yellow_F28A19,
                            R.color.blue_6497ff,
                            "${item.directionAppointmentSum}人 ¥" +
                                    StringUtils.amountFormatTwoDecimal(item.directionInput)
                        ),
                        Bar(
                            0.44F,
                            0.25F,
                            "其他",
                            R.color.yellow_F28A19,
                            R.color.blue_6497ff,
                            "${item.otherAppointmentSum}人 ¥" +
                                    StringUtils.amountFormatTwoDecimal(item.otherInput)
                        )
                    )
                }
            // The chart receives the bars in the order chosen above.
            helper.getView<VerticalGroupBarChartView>(R.id.chart_group_bar_potential)
                .setBarList(barList)
        }
    }

    //回访任务
    private fun convertReturnVisitTask(helper: BaseViewHolder, item: MultiItemEntity) {
        // Return-visit card: a ring chart whose three entries carry the appointment, finished and
        // total counts in their labels.
        if (item is ReturnVisitTaskBean) {
            helper.setGone(
                R.id.image_arrow,
                CustomerSharedData.instance.nodeType < 4 && CustomerSharedData.instance.nodeType
                        > -1
            )
                .getView<ToroidalPieChartView>(R.id.chart_pie_toroidal)
                .apply {
                    // Every slice angle is 0f, so the counts reach the chart only as
                    // comma-formatted label text.
                    setDataList(
                        mutableListOf(
                            SolidPieChartView.AngleBean(
                                0f,
                                ContextCompat.getColor(context, R.color.blue_2a9ff8),
                                "预约" + StringUtils.formatComma(item.produceAppointmentNumber) + "人"
                            ),
                            SolidPieChartView.AngleBean(
                                0f,
                                ContextCompat.getColor(context, R.color.blue_78c1f9),
                                "已完成" + StringUtils.formatComma(item.returnVisitFinishNumber) + "人"
                            ),
                            SolidPieChartView.AngleBean(
                                0f,
                                ContextCompat.getColor(context, R.color.purple_a674fd),
                                "回访任务" + StringUtils.formatComma(item.returnVisitTotalNumber) + "人"
                            )
                        )
                    )
                }
        }
    }

    //接待任务
    private fun convertReceptionTask(helper: BaseViewHolder, item: MultiItemEntity) {
        // Reception card: a highlighted summary sentence and a bar chart of first and follow-up
        // visits against their receptions.
        if (item is ReceptionTaskBean) {
            // The numbers are formatted once and reused, so the text built from the resource holds
            // exactly the strings that formatStr searches for. A null result from
            // formatResourceString becomes "", which formatStr returns unstyled.
            val shouldReceptionNumber = StringUtils.formatComma(item.shouldReceptionNumber)
            val actualReceptionNumber = StringUtils.formatComma(item.actualReceptionNumber)
            helper.setText(
                R.id.tv_task_statistics,
                formatStr(
                    StringUtils
                        .formatResourceString(
                            mContext,
                            R.string.reception_task_statistics,
                            shouldReceptionNumber, actualReceptionNumber
                        ).orEmpty(), shouldReceptionNumber, actualReceptionNumber
                )
            )
            val firstVisitNumber: Int = item.firstVisitNumber//初诊数
            val firstVisitReceptionNumber: Int = item.firstVisitReceptionNumber//初诊接诊数
            val subsequentVisitNumber: Int = item.subsequentVisitNumber//复诊数
            val subsequentVisitReceptionNumber: Int = item.subsequentVisitReceptionNumber//复诊接诊数
            // 以 selfCorMax 作为分母计算柱状图比例，不大于 0 时取 1
            var maxNumber = if (item.selfCorMax > 0) item.selfCorMax.toFloat() else 1f
            // Each rate is the count divided by maxNumber. For example, 30 first visits with
            // selfCorMax 120 give 0.25, and a count above selfCorMax gives a rate above 1.
            val firstVisitRate = firstVisitNumber * 1.0f / maxNumber
            val firstVisitReceptionRate = firstVisitReceptionNumber * 1.0f / maxNumber

            val subsequentVisitRate = subsequentVisitNumber * 1.0f / maxNumber
            val subsequentVisitReceptionRate = subsequentVisitReceptionNumber * 1.0f / maxNumber
            // Same arrow rule as the other task cards.
            helper.setGone(
                R.id.image_arrow,
                CustomerSharedData.instance.nodeType < 4 && CustomerSharedData.instance.nodeType
                        > -1
            )
                .getView<VerticalBarChartView>(R.id.chart_task_bar)
                .apply {
                    // The axis text list comes from the bean, and the unit caption is "单位:" plus
                    // barCorUnit. Each bar pairs the visit rate with the reception rate and labels
                    // both with comma-formatted counts.
                    setVerticalTextList(item.getBarCorList())
                    setBarList(
                        "单位:" + item.barCorUnit,
                        mutableListOf(
                            Bar(
                                firstVisitRate,
                                firstVisitReceptionRate,
                                "初诊",
                                R.color.green_c3f5d7,
                                R.color.green_6ae89d,
                                StringUtils.formatComma(firstVisitNumber.toString()) + "人",
                                StringUtils.formatComma(firstVisitReceptionNumber.toString()) + "人"
                            ),
                            Bar(
                                subsequentVisitRate,
                                subsequentVisitReceptionRate,
                                "复诊",
                                R.color.blue_c7dcff,
                                R.color.blue_76b0ff,
                                StringUtils.formatComma(subsequentVisitNumber.toString()) + "人",
                                StringUtils.formatComma(subsequentVisitReceptionNumber.toString()) + "人"
                            )
                        )
                    )
                }
        }
    }
}
