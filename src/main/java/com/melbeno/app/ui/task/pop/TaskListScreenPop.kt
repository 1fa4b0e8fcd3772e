/*
 * Shows a right-side filter drawer whose list holds filter groups and a date range, and turns the
 * user's picks into a query map and a readable summary. The host fills it with setData and
 * setDefaultDate and registers a TaskListScreenCallback; rightFilterAdapter is only assigned in
 * onViewCreated, so the members that read it depend on that having run. Confirm walks the adapter
 * items to build the map and summary, posts a CustomerHomeChangeEvent with the ordered date range,
 * passes both results to the callback and dismisses. Reset returns every group to its "全部" option
 * and the dates to the stored defaults, while child clicks keep one shared groupName across all
 * groups.
 */
package com.melbeno.app.ui.task.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogRightFilterBinding
import com.melbeno.app.moudle.bean.comm.FilterSelectedParentBean
import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.melbeno.app.moudle.bean.task.TaskScreenBean
import com.melbeno.app.moudle.event.CustomerHomeChangeEvent
import com.melbeno.app.ui.comm.adapter.RightScreenMenuAdapter
import com.melbeno.app.ui.comm.bean.CustomerSharedData
import com.melbeno.app.ui.comm.bean.FilterDateBean
import com.melbeno.app.utils.ScreenUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.haibin.calendarview.Calendar
import razerdp.util.KeyboardUtils
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class TaskListScreenPop(context: Context) : BasePopupWindow(context) {

    private lateinit var rightFilterAdapter: RightScreenMenuAdapter
    private val binding: DialogRightFilterBinding
    private var taskListScreenCallback: TaskListScreenCallback?=null
    /**
     * Start and end dates restored by reset; set through setDefaultDate and empty until then.
     */
    private var defaultStartDate: String = ""
    private var defaultEndDate: String = ""
    /**
     * Node used on confirm when a node or director group is shown but nothing is picked in it.
     */
    private var defaultNodeBean: NodeStructureBean? =null
    /**
     * Converts the two date strings to Calendar objects and posts them, with the chosen node and
     * director, on the default EventBus, earlier day first.
     */
    private fun noticeCalendarChange(
        startDate: String,
        endDate: String,
        selectedNextNode: NodeStructureBean?,
        selectedDirectorNode: TaskDirectorBean?
    ) {
        val startCalendar = Calendar()
        val endCalendar = Calendar()
        if (startDate.isNotEmpty()) {
            // Parts are read by position, so a non-empty string needs at least three
            // dash-separated numeric parts, year first; an empty string leaves the Calendar at its
            // defaults.
            startDate.split("-").let {
                startCalendar.year = it[0].toInt()
                startCalendar.month = it[1].toInt()
                startCalendar.day = it[2].toInt()
            }
        }
        if (endDate.isNotEmpty()) {
            endDate.split("-").let {
                endCalendar.year = it[0].toInt()
                endCalendar.month = it[1].toInt()
                endCalendar.day = it[2].toInt()
            }
        }
        //如果开始值大于结束值,相反换位置
        val compareTo = startCalendar.compareTo(endCalendar)
        // A positive comparison means the start is the later day, so the two are swapped in the
        // event; equal days keep their order.
        if (compareTo > 0) {
            EventBus.getDefault().post(
                CustomerHomeChangeEvent(
                    endCalendar,
                    startCalendar,
                    selectedNextNode,
                    selectedDirectorNode
                )
            )
        } else {
            EventBus.getDefault().post(
                CustomerHomeChangeEvent(
                    startCalendar,
                    endCalendar,
                    selectedNextNode,
                    selectedDirectorNode
                )
            )
        }
    }

    init {
        binding = DialogRightFilterBinding.inflate(LayoutInflater.from(context))
        setPopupGravity(Gravity.END)
        // Nine tenths of the window width with integer division, e.g. 972 px on a 1080 px window.
        setWidth(ScreenUtil.getWindowWidth(context) * 9 / 10)
        setOverlayStatusbarMode(268435456)
        setAdjustInputMethod(true)
        setOutSideDismiss(true)
        contentView = binding.root
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_RIGHT)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_RIGHT)
            .toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        val mContext = context
        rightFilterAdapter = RightScreenMenuAdapter(mContext)
        rightFilterAdapter.bindToRecyclerView(binding.recycler)
        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rightFilterAdapter
            // With no item animator, the notifyDataSetChanged calls in reset and clickChild redraw
            // items without change animations.
            itemAnimator = null
        }
        rightFilterAdapter.setFooterView(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_screen_footer, binding.recycler, false)
        )
        //确定
        binding.btnConfirm.setOnClickListener {
            // Keys are each group's keyName plus startDate, endDate and nodeType; values are lists
            // of codes or single codes.
            val selectedNodeMap: HashMap<String, Any> = HashMap()
            var selectedNextNode: NodeStructureBean? = null
            var selectedDirectorNode: TaskDirectorBean? = null
            // Summary text: picks joined by commas, with node or director picks moved to the
            // front.
            var selectedNodeName = StringBuilder()
            //开始时间
            var selectedStartDate: String = ""
            var selectedEndDate: String = ""
            //判断选中的是不是节点
            var isContainNodeOption = false
            var isContainDirectorOption = false
            rightFilterAdapter.data.forEach {
                when (it) {
                    is FilterSelectedParentBean -> {
                        if ("customerNodeId" == it.keyName) {
                            isContainNodeOption = true
                        }
                        if ("taskDirectorId" == it.keyName) {
                            isContainDirectorOption = true
                        }
                        // The "全部" option never counts as a pick, so a group with only that
                        // selected adds nothing to the map.
                        val selectedChildList = it.data.filter { filterData ->
                            filterData.value != "全部" && filterData.selected
                        }
                        // With no scheduler this runs synchronously and blockingGet returns at
                        // once; the flatMap's side effects record the last NodeStructureBean and
                        // TaskDirectorBean seen and extend the summary.
                        val childrenValueList = Observable.fromIterable(selectedChildList)
                            .flatMap { events ->
                                if (events is NodeStructureBean) {
                                    selectedNextNode = events
                                }
                                if (events is TaskDirectorBean) {
                                    selectedDirectorNode = events
                                }
                                //除了节点选择,其他文本框一起走
                                if (it.keyName != "customerNodeId" && it.keyName != "taskDirectorId") {
                                    selectedNodeName.append(events.value + ",")
                                } else {
                                    // Node and director picks are inserted at index 0 with the
                                    // "当前节点" prefix, so they lead the summary even when their
                                    // group comes later in the list.
                                    selectedNodeName.insert(
                                        0,
                                        "当前节点${events.value},"
                                    )
                                }
                                Observable.just(events.code)
                            }.toList().blockingGet()
                        if (childrenValueList.isNotEmpty()) {
                            selectedNodeMap[it.keyName] = childrenValueList
                            // These three keys hold one value: a node pick with code 7 stores 7
                            // rather than [7], while an ordinary group with picks coded 1 and 2
                            // keeps [1, 2].
                            if ("customerNodeId" == it.keyName||"isFirst" == it.keyName || "taskDirectorId" == it.keyName) {
                                if (childrenValueList.size > 0) {
                                    selectedNodeMap[it.keyName] = childrenValueList[0]!!
                                }
                            }
                        }
                    }
                    is FilterDateBean -> {
                        // A range appends start-end and a comma; when start equals end the day
                        // appears once, and a missing end still adds the comma.
                        if (it.startDate.isNotEmpty()) {
                            selectedNodeName.append(it.startDate)
                            selectedNodeMap["startDate"] = it.startDate
                            selectedStartDate = it.startDate
                        }
                        if (it.endDate.isNotEmpty()) {
                            if (selectedStartDate != it.endDate) {
                                selectedNodeName.append("-" + it.endDate + ",")
                            } else {
                                selectedNodeName.append(",")
                            }
                            selectedNodeMap["endDate"] = it.endDate
                            selectedEndDate = it.endDate
                        } else {
                            selectedNodeName.append(",")
                        }
                    }
                }
            }
            // With no picks and no dates the click returns without posting the event, calling back
            // or dismissing.
            if (selectedNodeMap.isEmpty()) {
                return@setOnClickListener
            } else {
                if (isContainNodeOption) {
                    //如果没有选择节点
                    if (selectedNextNode == null) {
                        // Falls back to the stored default node only when an organization id is
                        // present.
                        if (CustomerSharedData.instance.organizationId.isNotEmpty()) {
                            selectedNextNode = defaultNodeBean
                        }
                    }
                }
                if (isContainDirectorOption) {
                    //如果没有选择责任人
                    if (selectedDirectorNode == null) {
                        // With no director picked, the default node is used only if a director id
                        // is stored and no node was chosen before this point.
                        if (CustomerSharedData.instance.taskDirectorId.isNotEmpty() && selectedNextNode == null) {
                            selectedNextNode = defaultNodeBean
                        }
                    }
                }
            }
            //定位环节
            if (selectedNextNode != null) {
                selectedNodeMap["nodeType"] = selectedNextNode!!.nodeType
            }
            //责任人
            if (selectedDirectorNode != null) {
                // A director pick overwrites the node's type with 4, since it is written after the
                // node's.
                selectedNodeMap["nodeType"] = 4
            }
            noticeCalendarChange(selectedStartDate,selectedEndDate,selectedNextNode,selectedDirectorNode)
            // Drops the trailing comma left by the last appended entry.
            selectedNodeName = selectedNodeName.deleteCharAt(selectedNodeName.length - 1)
            taskListScreenCallback?.onConfirm(
                selectedNodeMap,
                selectedNodeName.toString()
            )
            dismiss()
        }
        //重置
        binding.btnReset.setOnClickListener {
            rightFilterAdapter.data.forEach {
                when (it) {
                    is FilterSelectedParentBean -> {
                        var list = it.data
                        // An empty group is skipped; return@forEach moves on to the next item
                        // rather than leaving the listener.
                        if (list.isNullOrEmpty()) {
                            return@forEach
                        } else {
                            list.forEach { allVal ->
                                allVal.selected = "全部" == allVal.value
                                if (allVal is TaskScreenBean) {
                                    allVal.clicked = true
                                }
                            }
                        }
                    }
                    is FilterDateBean -> {
                        // Dates go back to what setDefaultDate stored, or to empty strings if it
                        // was never called.
                        it.endDate = defaultEndDate
                        it.startDate = defaultStartDate
                    }
                }
            }
            rightFilterAdapter.notifyDataSetChanged()
        }

        rightFilterAdapter.setOperationCallback(object : RightScreenMenuAdapter.OnOperationCallback {
            override fun clickChild(
                childItem: GeneralDisplayChildBean,
                parentPosition: Int,
                parentItem: FilterSelectedParentBean
            ) {
                when (childItem) {
                    is TaskScreenBean -> {
                        // Ends as the groupKey of the last selected child in the clicked group.
                        var groupName = ""
                        parentItem.data.forEach {
                            if (it.selected) {
                                groupName = it.groupKey
                            }
                        }
                        //其他group是否有选过,有选过以它为主
                        if (groupName.isEmpty()) {
                            for ((index, item) in rightFilterAdapter.data.withIndex()) {
                                if(item is FilterSelectedParentBean && index != parentPosition && item.isRenewClickStatus){
                                    val m = item.data.firstOrNull { select ->
                                        select.selected
                                    }
                                    if (m != null) {
                                        groupName = m.groupKey
                                        break
                                    }
                                }
                            }
                        }
                        // Every group gets the same groupName before the list redraws.
                        rightFilterAdapter.data.forEach {
                            if (it is FilterSelectedParentBean) {
                                it.groupName = groupName
                            }
                        }
                        rightFilterAdapter.notifyDataSetChanged()
                    }
                    is TaskDirectorBean ->{
                    }
                    else -> {
                    }
                }
            }

            override fun editTextFocusChange(v: View, hasFocus: Boolean) {
                setAdjustInputMode(v, 589824)
                // Realigns the popup to an open keyboard; otherwise closes the keyboard for this
                // view.
                if (KeyboardUtils.isOpen()) {
                    updateKeyboardAlign();
                } else {
                    KeyboardUtils.close(v);
                }
            }
        })
    }

    override fun showPopupWindow() {
        // With no filter items the drawer is not shown.
        if(rightFilterAdapter.data.isNullOrEmpty()){
            return
        }
        super.showPopupWindow()
    }

    interface TaskListScreenCallback {

        /**
         * screenList is the query map and screenStr the summary with its trailing comma removed.
         */
        fun onConfirm(screenList: HashMap<String, Any>, screenStr: String)
    }

    fun isEmpty(): Boolean {
        return rightFilterAdapter.data.isNullOrEmpty()
    }

    fun setData(data: List<MultiItemEntity>) {
        rightFilterAdapter.setNewData(data)
    }

    /**
     * Stored values feed reset and the node fallback on confirm; they are not written into the
     * list items until reset is clicked.
     */
    fun setDefaultDate(startDate: String, endDate: String, selectedNode: NodeStructureBean?) {
        defaultEndDate = endDate
        defaultStartDate = startDate
        defaultNodeBean = selectedNode

    }

    fun setScreenCallback(callback: TaskListScreenCallback) {
        this.taskListScreenCallback = callback
    }

    private var isManager = false

    fun setIsManager(manager: Boolean) {
        isManager = manager
    }
}
