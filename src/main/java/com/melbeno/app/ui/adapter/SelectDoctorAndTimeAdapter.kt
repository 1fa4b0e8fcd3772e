/*
 * Binds a list of bookable resource rows, each shown as a text label above a strip of hour blocks
 * separated by thin vertical lines. setNewData stores a display mode in type and then hands the
 * list to the base adapter. convert picks the label's colours from isChecked, fills the label, and
 * rebuilds the strip. A click on the label or on any block marks that row checked, redraws it, and
 * passes the row's fields to the registered OnChildClickListener. The type and listener fields are
 * shared by every row and every click handler.
 */
package com.melbeno.app.ui.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.DoctorTimeData
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SelectDoctorAndTimeAdapter :
    BaseQuickAdapter<DoctorTimeData.ContentBean.ResultListBean, BaseViewHolder>(R.layout.adapter_select_doctor_and_time) {

    /**
     * Mode read while binding: 1 shows the resource name as the label and any other value shows
     * dateTime. It is also forwarded on every click.
     */
    private var type = 1
    private var listener: OnChildClickListener? = null

    /**
     * type is assigned before the list is handed over, so the rows bound during that refresh
     * already read the new mode.
     */
    fun setNewData(type: Int, dataList: List<DoctorTimeData.ContentBean.ResultListBean>) {
        this.type = type
        setNewData(dataList)
    }

    fun setOnChildClickListener(listener: OnChildClickListener) {
        this.listener = listener
    }

    override fun convert(
        helper: BaseViewHolder,
        item: DoctorTimeData.ContentBean.ResultListBean,
    ) {
        // Checked rows get a blue background with white text, and unchecked rows get white with
        // dark text. This is re-evaluated on every bind.
        if (item.isChecked) {
            helper.setBackgroundRes(R.id.tv_content, R.color.blue_538DF8)
            helper.setTextColor(
                R.id.tv_content, ContextCompat.getColor(
                    mContext, R.color.white
                )
            )
        } else {
            helper.setBackgroundRes(R.id.tv_content, R.color.white)
            helper.setTextColor(
                R.id.tv_content, ContextCompat.getColor(
                    mContext, R.color.black_333333
                )
            )
        }
        helper.setText(
            R.id.tv_content, if (type == 1) {
                // The chair suffix appears only when the resource has several chairs. For example,
                // totalChairNum 2 and chairNum 1 give the shortened name followed by "-1", while
                // totalChairNum 1 gives the shortened name alone.
                if (item.totalChairNum > 1) StringUtils.strEllipsis(
                    item.resourceName, 3
                ) + "-" + item.chairNum
                else StringUtils.strEllipsis(
                    item.resourceName, 3
                )
            } else {
                item.dateTime
            }
        )
        // 为每个时段添加颜色块和竖线
        val layoutTime = helper.getView<LinearLayout>(R.id.layout_time)
        // View holders are recycled, so the strip is cleared first. Without this, each rebind
        // would append more blocks after the old ones.
        layoutTime.removeAllViews()
        // Each slot adds a block followed by a line, so n slots give 2n children and the strip
        // ends with a line. A null list leaves the strip empty.
        item.resourceHourStatusList?.forEachIndexed { index, resourceBean ->
            addColorBlockDynamic(layoutTime, resourceBean, index, item, helper.adapterPosition)
            addVerticalDottedLine(layoutTime, resourceBean)
        }
        // A label click is not tied to one slot, so it sends hourTime "0" and hourStatus 0.
        helper.getView<TextView>(R.id.tv_content).setOnClickListener {
            // The row's start time is the first slot's hourTime, or "0" when the list or that
            // hourTime is null. An empty list also gives "0".
            val startTime =item.resourceHourStatusList?.firstOrNull()?.hourTime?:"0"
            item.isChecked = true
            // Rebinding this row runs convert again, which applies the checked colours.
            notifyItemChanged(helper.adapterPosition)
            listener?.onChildClick(
                item.resourceName,
                item.resourceId,
                item.chairNum,
                item.freeTime,
                item.dateTime,
                "0",
                0,
                startTime,
                item.totalChairNum,
                type,
                item.tenantUserId
            )
        }
    }

    //动态添加颜色块
    private fun addColorBlockDynamic(
        tvTime: LinearLayout,
        bean: DoctorTimeData.ContentBean.ResultListBean.ResourceHourStatusListBean,
        index: Int,
        item: DoctorTimeData.ContentBean.ResultListBean,
        adapterPosition: Int,
    ) {
        // Weight 1 lets the blocks split the width left over by the 1-pixel lines equally.
        val view = TextView(tvTime.context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT,
                1f // 使用权重参数
            )
        }
        // hourStatus 1 and 3 have their own drawable sets, and any other status falls to the last
        // set. Within each set, index 0 and the last index get their own end shapes.
        when (bean.hourStatus) {
            1 -> { // 灰色
                when (index) {
                    0 -> {
                        view.setBackgroundResource(R.drawable.shape_5_0_0_5_gray)
                    }

                    // With a single slot, index 0 is also the last index. The first branch wins,
                    // so that slot gets the first-slot shape.
                    item.resourceHourStatusList.size - 1 -> {
                        view.setBackgroundResource(R.drawable.shape_0_5_5_0_gray)
                    }

                    else -> {
                        view.setBackgroundResource(R.drawable.shape_grays)
                    }

                }
            }

            3 -> { // 白色
                when (index) {
                    0 -> {
                        view.setBackgroundResource(R.drawable.shape_5_0_0_5_white)
                    }

                    item.resourceHourStatusList.size - 1 -> {
                        view.setBackgroundResource(R.drawable.shape_0_5_5_0_white)
                    }

                    else -> {
                        view.setBackgroundResource(R.drawable.shape_blues)
                    }

                }
            }

            else -> { // 蓝色
                when (index) {
                    0 -> {
                        view.setBackgroundResource(R.drawable.shape_5_0_0_5_blue)
                    }

                    item.resourceHourStatusList.size - 1 -> {
                        view.setBackgroundResource(R.drawable.shape_0_5_5_0_blue)
                    }

                    else -> {
                        view.setBackgroundResource(R.drawable.shape_bluess)
                    }
                }
            }
        }
        // 添加到父布局
        tvTime.addView(view)
        // A block click sends that slot's own hourTime and hourStatus, and sends the row's
        // first-slot hourTime as the start time.
        view.setOnClickListener {
            val startTime =item.resourceHourStatusList?.get(0)?.hourTime?:"0"
            item.isChecked = true
            // Uses the position captured when the row was bound, not a fresh lookup at click time.
            notifyItemChanged(adapterPosition)
            listener?.onChildClick(
                item.resourceName,
                item.resourceId,
                item.chairNum,
                item.freeTime,
                item.dateTime,
                bean.hourTime,
                bean.hourStatus,
                startTime,
                item.totalChairNum,
                type,
                item.tenantUserId
            )
        }
    }

    //动态添加竖向虚线
    private fun addVerticalDottedLine(
        tvTime: LinearLayout,
        bean: DoctorTimeData.ContentBean.ResultListBean.ResourceHourStatusListBean,
    ) {
        val view = TextView(tvTime.context).apply {
            id = View.generateViewId()
            // Software rendering is set so the dashed stroke of the dotted drawable is drawn as
            // dashes.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            layoutParams = LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT)
            // Both "09" and "9" are matched, so either form of that hour gets the dotted black
            // line, as do "12" and "16". All other hours get the plain line.
            if (bean.hourTime == "09" || bean.hourTime == "9" || bean.hourTime == "12" || bean.hourTime == "16")
                setBackgroundResource(R.drawable.shape_level_dotted_black_vertical)
            else setBackgroundResource(R.drawable.shape_level_vertical)
        }
        // 添加到父布局
        tvTime.addView(view)
    }

    /**
     * Receives one row's fields in a fixed order. For a label click the hour time is "0" and the
     * status is 0.
     */
    interface OnChildClickListener {
        fun onChildClick(
            resourceName: String,
            resourceId: Int,
            chairNum: Int,
            freeTime: Int,
            dateTime: String,
            hourTime: String,
            hourStatus: Int,
            startTime: String,
            totalChairNum: Int,
            type: Int,
            tenantUserId: Int,
        )
    }


}
