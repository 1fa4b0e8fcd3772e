/*
 * Drives a repair-history filter dialog: `bind` wires the reset, confirm, fault-tag and two
 * date-range controls of an inflated view, and `setDataList` fills the tag adapter. Tag state
 * lives in the adapter's `tagDatas`, where the "全部" entry excludes the other tags. Dates are
 * picked in one shared calendar popup and written straight into TextViews, which are the only
 * store of the chosen dates. On confirm, the selected tag codes and filled dates go into a map
 * that is handed to the listener, so `addOnConfirmListener` must run before confirm is tapped.
 */
package com.melbeno.app.ui.device.helper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogDeviceRepairHistoryScreenBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.view.flowlayout.FlowLayout
import com.melbeno.app.ui.view.flowlayout.TagAdapter
import com.melbeno.app.ui.view.popwindow.RangeSelectCalendarPop
import com.melbeno.app.utils.Utils
import com.haibin.calendarview.Calendar

class RepairHistoryListScreenLayoutHelper(context: Context) {
    private lateinit var binding: DialogDeviceRepairHistoryScreenBinding
    /**
     * Being lateinit, invoking it before `addOnConfirmListener` has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm: ((repairConditionMap: HashMap<String, Any>, condition: String) -> Unit)

    /**
     * Built on the first date-range tap and shared by both ranges; it binds a lifecycle owner only
     * when the context is a FragmentActivity.
     */
    private val rangeSelectDialog: RangeSelectCalendarPop by lazy {
        RangeSelectCalendarPop(context).apply {
            if (context is FragmentActivity) {
                bindLifecycleOwner(context)
            }
            // selectable range: from ten years ago up to today
            setCalendarRange(
                Utils.formatDateToCalendar(Utils.formatDate(Utils.getPostponeTime(1, -10))),
                Utils.formatDateToCalendar(Utils.getCurrentTime())
            )
        }
    }

    private val clinicAdapter: DeviceRepairHistoryScreenClinicAdapter by lazy {
        DeviceRepairHistoryScreenClinicAdapter()
    }

    class DeviceRepairHistoryScreenClinicAdapter :
        TagAdapter<ValueBean>(mutableListOf()) {
        private var layoutInflater: LayoutInflater? = null
        /**
         * A new view is inflated on every call, while the LayoutInflater is taken once from the
         * first parent and then reused.
         */
        override fun getView(parent: FlowLayout, position: Int, item: ValueBean): View {
            if (null == layoutInflater) {
                layoutInflater = LayoutInflater.from(parent.context)
            }
            val view = layoutInflater!!.inflate(
                R.layout.adapter_device_patrol_inspection_screen_clinic, parent,
                false
            )
            val tv = view.findViewById<TextView>(R.id.tv_select_content)
            tv.text = item.value
            tv.isSelected = item.selected
            tv.setOnClickListener {
                // Tapping "全部" selects it alone; tapping another tag toggles that tag and
                // deselects "全部". For example, [全部 on, A, B] with A tapped becomes [全部, A on, B].
                if (item.value == "全部") {
                    clearAllStatus()
                } else {
                    item.selected = !item.selected
                    clearSelectedAllStatus()
                    notifyDataChange(position)
                }
            }
            return view
        }

        private fun clearAllStatus() {
            tagDatas.forEach {
                it.selected = it.value == "全部"
            }
            notifyDataChange()
        }

        private fun clearSelectedAllStatus() {
            // The catch-all is cleared only when it is the first item; a "全部" at any other index
            // stays selected.
            if (!tagDatas.isNullOrEmpty() && tagDatas[0].value == "全部") {
                tagDatas[0].selected = false
                notifyDataChange(0)
            }
        }

        override fun setTags(list: List<ValueBean>?) {
            super.setTags(list)
        }
    }

    private fun showSelectDateDialog(tvDateStart: TextView, tvDateEnd: TextView) {
        // Clearing first stops the previous pick from showing when the shared popup opens for the
        // other range.
        rangeSelectDialog.clearSelectRange()
        rangeSelectDialog.showPopupWindow()
        // The listener is replaced on every show, so the result lands in whichever pair of
        // TextViews opened the popup.
        rangeSelectDialog.setOnCalendarSelectListener(object : RangeSelectCalendarPop.OnCalendarSelectListener {
            @SuppressLint("SetTextI18n")
            override fun onCalendarRangeSelect(startCalendar: Calendar, endCalendar: Calendar) {
                val s = Utils.formatCalendar(startCalendar)
                val e = Utils.formatCalendar(endCalendar)
                tvDateStart.text = s
                tvDateEnd.text = e
            }
        })
    }

    fun addOnConfirmListener(block: ((repairConditionMap: HashMap<String, Any>, condition: String) -> Unit)) {
        onConfirm = block
    }

    fun bind(dialogView: View?) {
        dialogView ?: return
        binding = DialogDeviceRepairHistoryScreenBinding.bind(dialogView)
        binding.run {
            // Reset makes "全部" the only selected tag and blanks all four dates, but does not call
            // the confirm listener.
            btnReset.setOnClickListener {
                clinicAdapter.tagDatas.forEach {
                    it.selected = it.value == "全部"
                }
                clinicAdapter.notifyDataChange()
                tvCompleteDateStart.text = ""
                tvCompleteDateEnd.text = ""
                tvRepairDateStart.text = ""
                tvRepairDateEnd.text = ""
            }
            btnConfirm.setOnClickListener {
                val repairConditionMap = hashMapOf<String, Any>()
                // "全部" is dropped, so selecting only it adds no "faultClassifyList" key, the same
                // as selecting nothing. For example, with A and C selected, the list is their two
                // codes.
                val selectedItems = clinicAdapter.tagDatas.filter { it.value != "全部" && it.selected }
                    .let { list -> list.map { it.code } }
                if (selectedItems.isNotEmpty()) {
                    repairConditionMap["faultClassifyList"] = selectedItems
                }
                // An empty text means that bound is unset and its key is left out, so a freshly
                // reset form sends an empty map.
                val completeDateStart = tvCompleteDateStart.text.toString()
                if (completeDateStart.isNotEmpty()) {
                    repairConditionMap["repairUpdatedGmtAtMin"] = completeDateStart
                }
                val completeDateEnd = tvCompleteDateEnd.text.toString()
                if (completeDateEnd.isNotEmpty()) {
                    repairConditionMap["repairUpdatedGmtAtMax"] = completeDateEnd
                }
                val repairDateStart = tvRepairDateStart.text.toString()
                if (repairDateStart.isNotEmpty()) {
                    repairConditionMap["repairCreatedGmtAtMin"] = repairDateStart
                }
                val repairDateEnd = tvRepairDateEnd.text.toString()
                if (repairDateEnd.isNotEmpty()) {
                    repairConditionMap["repairCreatedGmtAtMax"] = repairDateEnd
                }
                // The second argument is always an empty string here.
                onConfirm.invoke(repairConditionMap, "")
            }
            tabFlowClinic.setTagAdapter(clinicAdapter)
            layoutCompleteDateRange.setOnClickListener {
                showSelectDateDialog(tvCompleteDateStart, tvCompleteDateEnd)
            }
            layoutRepairDateRange.setOnClickListener {
                showSelectDateDialog(tvRepairDateStart, tvRepairDateEnd)
            }
        }
    }

    fun isNotEmpty(): Boolean {
        // The count includes the "全部" entry whenever it is in the list.
        return clinicAdapter.itemCount > 0
    }

    fun setDataList(dataList: List<ValueBean>) {
        clinicAdapter.setTags(dataList)
        clinicAdapter.notifyDataChange()
    }
}
