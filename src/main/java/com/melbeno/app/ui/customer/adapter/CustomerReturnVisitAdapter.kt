/*
 * Shows history records and then return-visit plans in one RecyclerView, with a show-more row
 * after each section that is non-empty. It keeps two lists in place of the base adapter's single
 * data list and maps positions by hand in getItemViewType, getItemCount, getItem, setData and
 * remove. All of these must agree on one order: history rows, history show-more row, plan rows,
 * plan show-more row. Callers fill sections with the set methods, append with the add methods and
 * switch show-more text with the loader-more setters. Editable plan rows reveal edit and delete
 * buttons on a long press, and longClickPosition tracks the single open row.
 */
package com.melbeno.app.ui.customer.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.annotation.IntRange

import com.melbeno.app.R
import com.melbeno.app.moudle.bean.comm.LoaderMoreBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailDynamicBean
import com.melbeno.app.moudle.bean.customer.CustomerDetailReturnVisitPlanBean
import com.melbeno.app.utils.StringUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

import java.util.ArrayList

/**
 * The base class gets an empty list; rows come from dynamicList and planList through the
 * overridden position methods.
 */
class CustomerReturnVisitAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(arrayListOf()) {

    /**
     * Null until setListener is called; show-more taps are ignored until then.
     */
    private var listener: OnMoreListener? = null

    /**
     * May be the very list passed to setDynamicList or setPlanList, which the add and remove
     * methods then change.
     */
    private var dynamicList: MutableList<CustomerDetailDynamicBean> = ArrayList()
    private var planList: MutableList<CustomerDetailReturnVisitPlanBean> = ArrayList()
    /**
     * Fixed rows that getItem returns just after each section; isLoaderMore picks the text and
     * click handling.
     */
    private val dynamicLoaderMore = LoaderMoreBean()
    private val planLoaderMore = LoaderMoreBean()

    init {
        // Type 1 is the show-more row, 2 a history record and 3 a plan; getItemViewType returns 1
        // for any position past both lists.
        addItemType(1, R.layout.layout_show_more)
        addItemType(2, R.layout.adapter_return_visit_history_layout)
        addItemType(3, R.layout.adapter_return_visit_plan_layout)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            1 -> {
                if (item is LoaderMoreBean) {
                    if (item.isLoaderMore) {
                        helper.setText(R.id.tv_more, R.string.load_three_more_data)
                            .setGone(R.id.image_more, true)
                    } else {
                        helper.setText(R.id.tv_more, R.string.data_load_completed)
                            .setGone(R.id.image_more, false)
                    }
                    val layoutView = helper.getView<View>(R.id.layout_add_more)

                    layoutView?.let {
                        // Clearing the handler when loading is complete stops a recycled row from
                        // keeping an earlier click handler.
                        if (item.isLoaderMore) {
                            it.setOnClickListener {
                                // Passes the adapter position with headers included, and the row's
                                // own sentinel, so the caller can tell which section asked.
                                listener?.let { lister -> lister.onShowMore(helper.adapterPosition, item) }
                            }
                        } else {
                            it.setOnClickListener(null)
                        }
                    }
                }
            }
            2 -> {
                if (item is CustomerDetailDynamicBean) {
                    helper.setBackgroundRes(R.id.layout_content, R.drawable.shape_5_f7f7f7)
                        .setText(R.id.tv_date, item.operatorTime)
                        .setText(R.id.tv_desc, StringUtils.formatNotYet(item.taskContent))
                        .setText(R.id.tv_visit_name, item.operatorName)
                        .setText(R.id.tv_type, getTypeName(item.taskType))
                        .setText(R.id.tv_set_up, item.createName)
                        .setGone(R.id.img_fingers, item.createName.isNotEmpty() && item.operatorName.isNotEmpty())
                }
            }
            3 -> {
                if (item is CustomerDetailReturnVisitPlanBean) {
                    helper.setText(R.id.tv_desc, StringUtils.formatNotYet(item.followContent))
                        .setText(R.id.tv_date, item.taskDate)
                        .setText(R.id.tv_visit_name, item.taskDirector)
                        .setText(R.id.tv_set_up, item.createName)
                        .setGone(R.id.img_fingers, item.createName.isNotEmpty() && item.taskDirector.isNotEmpty())
                        .setText(
                            R.id.tv_type, when (item.returnVisitType) {
                                1 -> "咨询回访"
                                2 -> "诊后回访"
                                else -> "常规回访"
                            }
                        )
                        .setBackgroundRes(R.id.layout_content, R.drawable.shape_5_e4eeff)
                        .addOnClickListener(R.id.btn_delete)
                        .addOnClickListener(R.id.btn_edit)
                        // A recycled row may carry another plan's open buttons; only the
                        // long-pressed row shows them.
                        .setGone(R.id.layout_operation_button, longClickPosition == helper.adapterPosition)

                    // Only plans with isEdit == 1 get a long-press handler.
                    if (item.isEdit == 1) {
                        val operationLayout = helper.getView<LinearLayout>(R.id.layout_operation_button)
                        helper.itemView.setOnLongClickListener {
                            // Pressing a different row first hides the buttons on the row that was
                            // open, so at most one row has them open.
                            if (longClickPosition != helper.adapterPosition) {
                                clearLongClickStatus()
                                longClickPosition = helper.adapterPosition
                            }
                            operationLayout.visibility = View.VISIBLE
                            // Returning true consumes the long press.
                            true
                        }
                        // Tapping the button strip hides it again, but longClickPosition keeps its
                        // value.
                        operationLayout.setOnClickListener {
                            if (operationLayout.visibility == View.VISIBLE)
                                operationLayout.visibility = View.GONE
                        }
                    } else {
                        // A recycled row may still hold an editable plan's long-press.
                        helper.itemView.setOnLongClickListener(null)
                    }

                }
            }
        }
    }

    /**
     * Adapter position, headers included, of the row with open buttons; -1 means none.
     */
    private var longClickPosition = -1

    fun clearLongClickStatus() {
        if (longClickPosition > -1) {
            // If no view is found for that position, only the index is reset; the row's next bind
            // hides the buttons because its position no longer matches.
            getViewByPosition(longClickPosition, R.id.layout_operation_button)?.visibility = View.GONE
            longClickPosition = -1
        }
    }

    /**
     * Resets the index without touching any visible buttons.
     */
    fun clearLogClickPosition() {
        longClickPosition = -1
    }

    /**
     * Task type codes 1 to 4 have their own labels; any other code gets the fallback label.
     */
    private fun getTypeName(taskType: Int): String {
        return when (taskType) {
            1 -> "咨询"
            2 -> "咨询回访"
            3 -> "诊后回访"
            4 -> "常规回访"
            else -> "跟进备注"
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (position < headerLayoutCount) {
            return HEADER_VIEW
        }
        var pos = position - headerLayoutCount
        // Example with no headers, 3 history records and 2 plans: positions 0–2 are history, 3 is
        // the history show-more row, 4–5 are plans and 6 falls through to type 1.
        if (pos > -1 && pos < dynamicList.size) {
            return dynamicList[pos].itemType
        }
        if (dynamicList.size > 0) {
            // The show-more row is skipped only when the history section exists; with no history,
            // plans start right after the headers.
            pos -= (dynamicList.size + 1)
        }
        if (pos > -1 && pos < planList.size) {
            return planList[pos].itemType
        }
        return 1
    }

    /**
     * Each non-empty section adds its rows plus one show-more row, so the example above counts 7.
     */
    override fun getItemCount(): Int {
        var size = headerLayoutCount + footerLayoutCount + loadMoreViewCount
        if (dynamicList.size > 0) {
            size += dynamicList.size + 1
        }
        if (planList.size > 0) {
            size += planList.size + 1
        }
        return size
    }

    fun addDynamicList(data: List<CustomerDetailDynamicBean>) {
        dynamicList.addAll(data)
        // With no headers, 3 old records and 3 new ones, the insert starts at 3 and the show-more
        // position becomes 6.
        val startPosition = headerLayoutCount + dynamicList.size - data.size
        dynamicLoaderMore.position = startPosition + data.size
        notifyItemRangeInserted(startPosition, data.size)
    }

    fun addPlanList(data: List<CustomerDetailReturnVisitPlanBean>) {
        planList.addAll(data)
        // With no headers, 3 history records, 2 old plans and 3 new ones: 0 + 5 − 3 + 4 = 6, so
        // the new plans take 6–8.
        val startPosition = headerLayoutCount + planList.size - data.size + if (dynamicList.isNotEmpty()) dynamicList.size + 1 else 0
        planLoaderMore.position = startPosition + data.size
        notifyItemRangeInserted(startPosition, data.size)
    }

    /**
     * Matches by identity, so an equal but separate bean returns -1.
     */
    fun planIndexOf(plan: CustomerDetailReturnVisitPlanBean) = planList.indexOfFirst { it === plan }

    /**
     * index is a plan-list index; out-of-range values are ignored, and data must be a plan bean or
     * the cast throws.
     */
    fun setPlanData(index: Int, data: MultiItemEntity) {
        if (index < 0 || index > planList.size - 1) {
            return
        }
        planList[index] = data as CustomerDetailReturnVisitPlanBean
        if (index < 0) {
            return
        }
        val pos = index + headerLayoutCount
        // plan items come after the dynamic items and their load-more row
        notifyItemChanged(if (dynamicList.size > 0) pos + dynamicList.size + 1 else pos)
    }

    /**
     * The position counts from the first data row with headers excluded, unlike getItemViewType;
     * any position past the plans returns planLoaderMore.
     */
    override fun getItem(position: Int): MultiItemEntity {
        var pos = position
        if (pos > -1 && pos < dynamicList.size) {
            return dynamicList[pos]
        }

        if (dynamicList.size > 0) {
            if (pos == dynamicList.size) {
                return dynamicLoaderMore
            }
            pos -= (dynamicList.size + 1)
        }

        if (pos > -1 && pos < planList.size) {
            return planList[pos]
        }
        return planLoaderMore
    }

    /**
     * index includes headers; show-more rows are never replaced, and data must match its section's
     * bean type or the cast throws.
     */
    override fun setData(index: Int, data: MultiItemEntity) {
        if (index < 0) {
            return
        }
        var pos = index - headerLayoutCount
        if (pos > -1 && pos < dynamicList.size) {
            dynamicList[pos] = data as CustomerDetailDynamicBean
        }
        if (dynamicList.size > 0) {
            pos -= (dynamicList.size + 1)
        }
        if (pos > -1 && pos < planList.size) {
            planList[pos] = data as CustomerDetailReturnVisitPlanBean
        }
    }

    /**
     * position excludes headers and only plan rows can be removed; positions in the history
     * section or on a show-more row return without change.
     */
    override fun remove(@IntRange(from = 0) position: Int) {
        //计划里面的删除
        if (planList.isEmpty() || position < 0) {
            return
        }
        var index = position
        if (dynamicList.isNotEmpty()) {
            // With 3 history records, position 5 maps to plan index 1.
            index = position - dynamicList.size - 1
        }
        if (index < 0 || index >= planList.size) {
            return
        }
        planList.removeAt(index)
        // Removing the last plan also removes the plan list's load-more row that follows it.
        notifyItemRangeRemoved(position + headerLayoutCount, if (planList.isEmpty()) 2 else 1)
        // Rebinds the plans that moved up so that their stored positions match again.
        notifyItemRangeChanged(position + headerLayoutCount, planList.size - index)
    }

    fun setDynamicList(data: List<CustomerDetailDynamicBean>?) {
        // Null or empty input gives a fresh empty list; otherwise the caller's list is kept as it
        // is, and the show-more row returns to its can-load state.
        dynamicList = if (data.isNullOrEmpty()) arrayListOf() else data as MutableList<CustomerDetailDynamicBean>
        dynamicLoaderMore.position = dynamicList.size
        dynamicLoaderMore.isLoaderMore = true
        setNotDoAnimationCount(-1)
        notifyDataSetChanged()
    }

    fun setPlanList(data: List<CustomerDetailReturnVisitPlanBean>?) {
        planList = if (data.isNullOrEmpty()) arrayListOf() else data as MutableList<CustomerDetailReturnVisitPlanBean>
        planLoaderMore.position = planList.size
        planLoaderMore.isLoaderMore = true
        setNotDoAnimationCount(-1)
        notifyDataSetChanged()
    }

    /**
     * A full refresh makes the show-more row rebind with its new text and click handling.
     */
    fun setDynamicLoaderMore(isLoadMore: Boolean) {
        dynamicLoaderMore.isLoaderMore = isLoadMore
        notifyDataSetChanged()
    }

    fun setPlanLoaderMore(isLoadMore: Boolean) {
        planLoaderMore.isLoaderMore = isLoadMore
        notifyDataSetChanged()
    }

    fun isEmpty() = planList.isEmpty() && dynamicList.isEmpty()

    fun setListener(listener: OnMoreListener) {
        this.listener = listener
    }

    /**
     * Gets taps on a show-more row that still has more to load.
     */
    interface OnMoreListener {
        fun onShowMore(position: Int, item: LoaderMoreBean)
    }

}
