/*
 * Drives a filter panel for the patrol-inspection list. It wires reset and confirm buttons, an
 * inspection-period radio group, a single-choice clinic tag list and a date-range calendar popup
 * onto a bound dialog layout. Call bind to attach the handlers, and call addOnConfirmListener
 * before Confirm is pressed. On confirm, the current selections become a map of query keys that
 * goes to the listener, and any filter left unset adds no key. The selection state lives in the
 * ValueBean items themselves, and the "全部" tag stands for no clinic filter.
 */
package com.melbeno.app.ui.device.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogDevicePatrolInspectionScreenBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.view.flowlayout.FlowLayout
import com.melbeno.app.ui.view.flowlayout.TagAdapter
import com.melbeno.app.ui.view.popwindow.RangeSelectCalendarPop
import com.melbeno.app.utils.Utils
import com.haibin.calendarview.Calendar

class PatrolInspectionListScreenLayoutHelper(context: Context) {

    private var binding: DialogDevicePatrolInspectionScreenBinding? = null

    /**
     * Created on first use, which happens in bind when the select listener is attached. It is tied
     * to the activity lifecycle only when the context is a FragmentActivity.
     */
    private val rangeSelectDialog by lazy {
        RangeSelectCalendarPop(context).apply {
            if (context is FragmentActivity) {
                bindLifecycleOwner(context)
            }
            // The lower bound of the selectable range comes from Utils.getPostponeTime(1, -10),
            // and the upper bound is the current time.
            val calendarNow: Calendar = Utils.formatDateToCalendar(Utils.formatDate(Utils.getPostponeTime(1,-10)))
            val calendarLast: Calendar = Utils.formatDateToCalendar(Utils.getCurrentTime())
            setCalendarRange(calendarNow, calendarLast)
        }
    }

    /**
     * Because this is lateinit, pressing Confirm before addOnConfirmListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: (HashMap<String, Any>, String) -> Unit
    fun addOnConfirmListener(block: (HashMap<String, Any>, String) -> Unit) {
        onConfirm = block
    }

    fun bind(binding: DialogDevicePatrolInspectionScreenBinding) {
        this.binding = binding
        binding.btnReset.setOnClickListener {
            // Reset selects only the "全部" tag, the same state clearAllStatus gives.
            clinicAdapter.tagDatas.forEach {
                it.selected = it.value == "全部"
            }
            clinicAdapter.notifyDataChange()
            binding.radioGroupType.check(binding.radioGroupType[0].id)
            // Blank text clears the date filters, because Confirm sends only dates whose text is
            // non-empty.
            binding.tvStartDate.text = ""
            binding.tvEndDate.text = ""
        }
        binding.btnConfirm.setOnClickListener {
            val map = hashMapOf<String, Any>()
            // The "all" button adds no regularInspection key, and a checked button other than day
            // or month maps to an empty string.
            if (binding.radioGroupType.checkedRadioButtonId != R.id.radio_all) {
                val regularInspection = when (binding.radioGroupType.checkedRadioButtonId) {
                    R.id.radio_day -> "day"
                    R.id.radio_month -> "month"
                    else -> ""
                }
                map["regularInspection"] = regularInspection
            }
            // The "全部" tag is dropped here. After a tag click the adapter leaves at most one other
            // tag selected, and only the first id is sent.
            val regionList = clinicAdapter.tagDatas.filter { it.value != "全部" && it.selected }
            val organizationIds = regionList.map { it.code }
            if (organizationIds.isNotEmpty()) {
                map["organizationId"] = organizationIds[0]
            }
            val startDate = binding.tvStartDate.text.toString()
            if (startDate.isNotEmpty()) {
                map["startDate"] = startDate
            }

            val endDate = binding.tvEndDate.text.toString()
            if (endDate.isNotEmpty()) {
                map["endDate"] = endDate
            }
            // The second argument is always an empty string.
            onConfirm(map, "")
        }
        binding.tabFlowClinic.setTagAdapter(clinicAdapter)
        // The panel starts with the first radio button checked, which is the default Reset
        // restores.
        binding.radioGroupType.check(binding.radioGroupType[0].id)

        binding.layoutDateRange.setOnClickListener {
            rangeSelectDialog.showPopupWindow()
        }
        // A chosen range is written into the two date TextViews, and Confirm reads it back from
        // there as startDate and endDate.
        rangeSelectDialog.setOnCalendarSelectListener(object : RangeSelectCalendarPop.OnCalendarSelectListener {
            @SuppressLint("SetTextI18n")
            override fun onCalendarRangeSelect(startCalendar: Calendar, endCalendar: Calendar) {
                val startDate = Utils.formatCalendar(startCalendar)
                val endDate = Utils.formatCalendar(endCalendar)
                binding.tvStartDate.text = startDate
                binding.tvEndDate.text = endDate
            }
        })
    }

    /**
     * True once setClinicList has supplied at least one tag.
     */
    fun isNotEmpty() = clinicAdapter.itemCount > 0

    fun setClinicList(dataList: MutableList<ValueBean>) {
        clinicAdapter.setTags(dataList)
    }

    /**
     * Shared by Reset, Confirm and setClinicList. Its items carry the selected flags that Confirm
     * filters on.
     */
    private val clinicAdapter by lazy { DevicePatrolInspectionScreenClinicAdapter() }

    class DevicePatrolInspectionScreenClinicAdapter : TagAdapter<ValueBean>(mutableListOf()) {
        private var layoutInflater: LayoutInflater? = null
        private fun clearAllStatus() {
            for (bean in tagDatas) {
                // Selects only the "全部" tag; for example, tags [全部, A, B] become [true, false,
                // false].
                bean.selected = "全部" == bean.value
            }
            notifyDataChange()
        }

        private fun singleSelected(position: Int) {
            // Selects the tapped tag and clears the others, and never marks "全部". Tapping B in
            // [全部, A, B] gives [false, false, true].
            tagDatas.forEachIndexed { index, bean ->
                bean.selected = "全部" != bean.value && position == index
            }
            notifyDataChange()
        }

        override fun setTags(list: List<ValueBean>?) {
            super.setTags(list)
        }

        @SuppressLint("NewApi")
        override fun getView(parent: FlowLayout, position: Int, item: ValueBean): View {
            // The inflater is created once from the first parent's context and reused for later
            // tags.
            if (layoutInflater == null) {
                layoutInflater = LayoutInflater.from(parent.context)
            }
            val view = layoutInflater!!.inflate(R.layout.adapter_device_patrol_inspection_screen_clinic, parent, false)
            val tvSelectContent = view.findViewById<TextView>(R.id.tv_select_content)
            tvSelectContent.text = item.value
            tvSelectContent.isSelected = item.selected
            // Each tap rewrites every tag's selected flag, then calls notifyDataChange so the
            // views can be redrawn from the updated flags.
            tvSelectContent.setOnClickListener {
                if ("全部" == item.value) {
                    clearAllStatus()
                } else {
                    singleSelected(position)
                }
            }
            return view
        }
    }
}
