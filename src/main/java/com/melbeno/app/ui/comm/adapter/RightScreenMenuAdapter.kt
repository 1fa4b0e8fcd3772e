/*
 * Binds three row kinds in one drawer list. convert dispatches each item by its bean class to a
 * binder that inflates the row's view binding and shows the bean's values. Each binder writes
 * edits straight back into the same bean and redraws the row with notifyItemChanged. Chip taps go
 * to the OnOperationCallback with the row's data position, and focus changes of the age fields go
 * to the same callback. One BillTimerPop, made on first use, serves both date fields by swapping
 * its listener on each tap.
 */
package com.melbeno.app.ui.comm.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.melbeno.app.R
import com.melbeno.app.databinding.AdapterFilterItem0Binding
import com.melbeno.app.databinding.AdapterFilterItem1Binding
import com.melbeno.app.databinding.AdapterFilterItem2Binding
import com.melbeno.app.moudle.bean.comm.FilterSelectedParentBean
import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import com.melbeno.app.ui.comm.bean.FilterAgeBean
import com.melbeno.app.ui.comm.bean.FilterDateBean
import com.melbeno.app.ui.view.popwindow.BillTimerPop
import com.melbeno.app.utils.ToastUtil

/**
 * Rows of the right-hand filter drawer: a group of chips (FilterSelectedParentBean, one row of
 * chips until "more" opens the rest), a date range (FilterDateBean, picked with BillTimerPop) and
 * an age range (FilterAgeBean, typed in). Every choice is written into the row's bean.
 */
class RightScreenMenuAdapter(private val context: Context) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {

    /**
     * This callback is optional. With none set, the safe calls drop chip taps and focus changes.
     */
    private var operationCallback: OnOperationCallback? = null
    /**
     * The popup is created on the first date tap and then reused. For that reason each tap must
     * set its own listener and preset date before showing it.
     */
    private val timerPop: BillTimerPop by lazy { BillTimerPop(context) }

    init {
        // The item types the beans report.
        addItemType(17, R.layout.adapter_filter_item_0)
        addItemType(18, R.layout.adapter_filter_item_1)
        addItemType(19, R.layout.adapter_filter_item_2)
    }

    /**
     * The host implements this. clickChild receives the tapped chip, the parent row's position in
     * the data list and the parent bean. editTextFocusChange receives every focus change of the
     * two age fields.
     */
    interface OnOperationCallback {
        fun clickChild(childItem: GeneralDisplayChildBean, parentPosition: Int, parentItem: FilterSelectedParentBean)

        fun editTextFocusChange(v: View, hasFocus: Boolean)
    }

    fun setOperationCallback(callback: OnOperationCallback) {
        operationCallback = callback
    }

    /**
     * An item of any other class falls through the when, so its row is not rebound.
     */
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        when (item) {
            is FilterSelectedParentBean -> convertChoice(helper, item)
            is FilterDateBean -> convertDate(helper, item)
            is FilterAgeBean -> convertAge(helper, item)
        }
    }

    private fun convertChoice(helper: BaseViewHolder, item: FilterSelectedParentBean) {
        val binding = AdapterFilterItem0Binding.bind(helper.itemView)
        binding.title.text = item.title
        // spanCount is both the grid's column count and the collapsed chip count. coerceAtLeast(1)
        // keeps a value of 0 or below from reaching GridLayoutManager, which needs at least one
        // span.
        val spanCount = item.spanCount.coerceAtLeast(1)
        // Example: with spanCount 4 and 6 chips, hasMore is true. If chip 5 is selected, showAll
        // is true even while collapsed, so all 6 chips show.
        val hasMore = item.data.size > spanCount
        // A selected chip is never hidden, so resetting to "全部" reaches every chip.
        val showAll = item.isExpandable || item.data.drop(spanCount).any { it.selected }
        binding.moreButton.visibility = if (hasMore) View.VISIBLE else View.GONE
        binding.moreImage.isSelected = showAll
        binding.moreButton.setOnClickListener {
            // The toggle flips what is shown, not isExpandable. If a selected hidden chip forces
            // the full list, a tap sets isExpandable to false, yet the row stays open until that
            // chip is cleared.
            item.isExpandable = !showAll
            notifyItemChanged(helper.adapterPosition)
        }
        val childAdapter = RightScreenMenuChildAdapter(item.selectedModel == 1,
            callback = object : RightScreenMenuChildAdapter.OnItemClickCallback {
                override fun onClick(childItem: GeneralDisplayChildBean) {
                    // adapterPosition is read at tap time, not at bind time. headerLayoutCount is
                    // subtracted so the position indexes the data list rather than the adapter.
                    operationCallback?.clickChild(childItem, helper.adapterPosition - headerLayoutCount, item)
                }
            })
        binding.recycler.layoutManager = GridLayoutManager(binding.recycler.context, spanCount)
        binding.recycler.adapter = childAdapter
        // A fresh child adapter is made on every bind. It receives either all chips or only the
        // first spanCount chips, which is the collapsed row.
        childAdapter.setNewData(if (showAll) item.data else item.data.take(spanCount))
    }

    private fun convertDate(helper: BaseViewHolder, item: FilterDateBean) {
        val binding = AdapterFilterItem1Binding.bind(helper.itemView)
        binding.title.text = item.title
        binding.startDate.text = item.startDate
        binding.endDate.text = item.endDate
        // yyyy-MM-dd strings compare in date order.
        binding.startDate.setOnClickListener {
            // Returning false keeps the picker open and shows a toast; true accepts the date. An
            // empty end date skips the check. Example: with an end date set and a later start
            // picked, item.endDate < date is true, so the start is refused.
            timerPop.selectTimeListener = BillTimerPop.SelectTimeListener { date ->
                if (item.endDate.isNotEmpty() && item.endDate < date) {
                    ToastUtil.showShortToast(context, "起始日期应小于等于结束日期")
                    false
                } else {
                    item.startDate = date
                    // Rebinding the row shows the accepted date in the text view.
                    notifyItemChanged(helper.adapterPosition)
                    true
                }
            }
            // This presets the picker to the field's current value, which may be empty.
            timerPop.selectedDate = item.startDate
            timerPop.showPopupWindow()
        }
        binding.endDate.setOnClickListener {
            // This mirrors the start check: a date earlier than a non-empty start is refused.
            timerPop.selectTimeListener = BillTimerPop.SelectTimeListener { date ->
                if (item.startDate.isNotEmpty() && date < item.startDate) {
                    ToastUtil.showShortToast(context, "结束日期应大于等于起始日期")
                    false
                } else {
                    item.endDate = date
                    notifyItemChanged(helper.adapterPosition)
                    true
                }
            }
            timerPop.selectedDate = item.endDate
            timerPop.showPopupWindow()
        }
    }

    private fun convertAge(helper: BaseViewHolder, item: FilterAgeBean) {
        val binding = AdapterFilterItem2Binding.bind(helper.itemView)
        // Each field writes back through its own lambda, so the bean holds the trimmed text after
        // every keystroke.
        bindAge(binding.startAge, item.startAge) { item.startAge = it }
        bindAge(binding.endAge, item.endAge) { item.endAge = it }
    }

    private fun bindAge(editText: EditText, value: String, onChanged: (String) -> Unit) {
        // A recycled row still holds the watcher of the bean it showed before.
        (editText.tag as? TextWatcher)?.let { editText.removeTextChangedListener(it) }
        // setText runs after the old watcher is removed and before the new one is added. Loading
        // the value therefore writes nothing back into this bean or the one the view showed
        // before.
        editText.setText(value)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                onChanged(s?.toString()?.trim() ?: "")
            }
        }
        editText.addTextChangedListener(watcher)
        // The tag remembers this watcher so the next bind of this EditText can remove it.
        editText.tag = watcher
        // Setting the listener replaces the one from the previous bind, so each view has only one.
        editText.setOnFocusChangeListener { v, hasFocus -> operationCallback?.editTextFocusChange(v, hasFocus) }
    }
}
