/*
 * Slides in a right-side filter panel for the customer pool list. A RightScreenMenuAdapter renders
 * mixed filter rows: option groups, a date range and an age range. setData fills these rows, and
 * showPopupWindow will not open while they are empty. Confirm runs transformationScreenMap to
 * build a request map and a comma-joined summary, and the callback gets both only when the age
 * check passes. Reset returns each row to its "全部" option, to the default dates or to blank ages.
 * The adapter is lateinit and created in onViewCreated, so setData, isEmpty and showPopupWindow
 * depend on that having run.
 */
package com.melbeno.app.ui.customer.pop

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
import com.melbeno.app.ui.comm.adapter.RightScreenMenuAdapter
import com.melbeno.app.ui.comm.bean.FilterAgeBean
import com.melbeno.app.ui.comm.bean.FilterDateBean
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ToastUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import razerdp.util.KeyboardUtils
import io.reactivex.Observable
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class CustomerPoolListScreenPop(context: Context) : BasePopupWindow(context) {
    private val binding: DialogRightFilterBinding = DialogRightFilterBinding.inflate(LayoutInflater.from(context))
    private lateinit var rightFilterAdapter: RightScreenMenuAdapter
    /**
     * Empty until setDefaultDate is called. Until then, reset clears both dates.
     */
    private var defaultStartDate = ""
    private var defaultEndDate = ""
    private var taskListScreenCallback: CustomerPoolScreenCallback? = null
    /**
     * Returns null after a toast when the age input is rejected. Otherwise each selected label,
     * followed by a comma, is appended to screenStr and the filled map is returned. Example: a
     * group with A and B selected and ages 20 to 30 give the summary "A,B,20-30,". The confirm
     * handler strips the final comma.
     */
    private fun transformationScreenMap(screenStr: StringBuilder): HashMap<String, Any>? {
        var endLastVisitDate = ""
        val screenMap = HashMap<String, Any>()
        for (multiItemEntity in rightFilterAdapter.data) {
            if (multiItemEntity is FilterSelectedParentBean) {
                val parentBean = multiItemEntity
                // Keeps only selected children other than "全部". For each one kept, its value goes
                // into the summary and its code into the emitted list. A NodeStructureBean also
                // writes its nodeType, so the last such child wins.
                val flowables = Observable.fromIterable(parentBean.data)
                        .filter { generalDisplayChildBean: GeneralDisplayChildBean ->
                            "全部" != generalDisplayChildBean.value && generalDisplayChildBean.selected
                        }
                        .flatMap { generalDisplayChildBean: GeneralDisplayChildBean? ->
                            if (generalDisplayChildBean is NodeStructureBean) {
                                screenMap["nodeType"] = generalDisplayChildBean.nodeType
                            }
                            screenStr.append(generalDisplayChildBean!!.value + ",")
                            Observable.just(generalDisplayChildBean.code)
                        }
                // fromIterable has no scheduler, so blockingGet returns at once. When the list is
                // empty, the group's key is left out of the map.
                var datasets: List<String>? = flowables.toList().blockingGet()
                if (datasets != null && !datasets.isEmpty()) {
                    // This key receives one code, the first selected one, instead of a list.
                    if ("customerNodeId" == parentBean.keyName) {
                        if (datasets != null && !datasets.isEmpty()) {
                            screenMap[parentBean.keyName] = datasets!![0]
                            continue
                        }
                    }
                    screenMap[parentBean.keyName] = datasets
                }
            } else if (multiItemEntity is FilterDateBean) {
                val filterDateBean = multiItemEntity
                // A start D1 with an end D2 gives "D1-D2,". Equal dates give only "D1," because
                // the end is written only when it differs from the start.
                if (filterDateBean.startDate.length > 0) {
                    endLastVisitDate = filterDateBean.startDate
                    screenStr.append(filterDateBean.startDate)
                    screenMap["beginLastVisitDate"] = filterDateBean.startDate
                }
                if (filterDateBean.endDate.length > 0) {
                    if (endLastVisitDate != filterDateBean.endDate) {
                        screenStr.append("-")
                        screenStr.append(filterDateBean.endDate)
                    }
                    screenStr.append(",")
                    screenMap["endLastVisitDate"] = filterDateBean.endDate
                }
            } else if (multiItemEntity is FilterAgeBean) {
                val ageBean = multiItemEntity
                // Both fields blank means no age filter. Only one field filled is rejected.
                if (ageBean.startAge.length != 0 || ageBean.endAge.length != 0) {
                    if (ageBean.startAge.length == 0 || ageBean.endAge.length == 0) {
                        ToastUtil.showShortToast(context, ResourceUtils.getString(context, R.string.age_input_out))
                        return null
                    }
                    val startAge = ageBean.startAge.toInt()
                    val endAge = ageBean.endAge.toInt()
                    // Both ages must lie in 4..120 inclusive, and the start must not exceed the
                    // end. For example, 18 and 60 store "18" and "60" as strings and add "18-60,",
                    // while 30 and 30 add "30,".
                    if (startAge in 4..120) {
                        if (endAge in 4..120) {
                            if (startAge > endAge) {
                                ToastUtil.showShortToast(context, "开始年龄应小于等于结束年龄")
                                return null
                            }
                            var ageStr = ageBean.startAge
                            screenMap["beginAge"] = ageBean.startAge
                            screenMap["endAge"] = ageBean.endAge
                            if (endAge != startAge) {
                                ageStr = ageStr + "-" + ageBean.endAge
                            }
                            if (ageStr.length > 0) {
                                screenStr.append(ageStr + ",")
                            }
                        } else {
                            ToastUtil.showShortToast(context, ResourceUtils.getString(context, R.string.age_input_out))
                            return null
                        }
                    } else {
                        ToastUtil.showShortToast(context, ResourceUtils.getString(context, R.string.age_input_out))
                        return null
                    }
                }
            }
        }
        return screenMap
    }

    val isEmpty: Boolean
        get() {
            // Reads the adapter directly, so this is valid only after onViewCreated has run.
            val list = rightFilterAdapter.data
            return list == null || list.isEmpty()
        }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_RIGHT)
                .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_RIGHT)
                .toShow()
    }

    override fun onViewCreated(contentView: View) {
        rightFilterAdapter = RightScreenMenuAdapter(context)
        rightFilterAdapter.bindToRecyclerView(binding.recycler)
        binding.recycler.layoutManager = LinearLayoutManager(binding.recycler.context)
        binding.recycler.adapter = rightFilterAdapter
        //不设置删除消失的动画
        binding.recycler.itemAnimator = null
        val footView = LayoutInflater.from(context).inflate(R.layout.layout_screen_footer, binding.recycler, false)
        rightFilterAdapter.setFooterView(footView)
        binding.btnConfirm.setOnClickListener {
            val stringBuilder = StringBuilder()
            val screenMap = transformationScreenMap(stringBuilder)
            if (screenMap != null) {
                // Removes the last character, which is the separator after the final summary
                // entry.
                if (stringBuilder.length > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length - 1)
                }
                // The popup stays open when the map is null, so the user can correct the ages.
                taskListScreenCallback?.onConfirm(screenMap, stringBuilder.toString())
                dismiss()
            }
        }
        binding.btnReset.setOnClickListener {
            val datas = rightFilterAdapter.data
            // In each group, exactly the "全部" child ends up selected. Dates return to the
            // setDefaultDate values, ages are cleared, and a full redraw then shows the result.
            for (multiItemEntity in datas!!) {
                if (multiItemEntity is FilterSelectedParentBean) {
                    val parentBean = multiItemEntity
                    if (parentBean.data != null && !parentBean.data.isEmpty()) {
                        for (generalDisplayChildBean in parentBean.data) {
                            generalDisplayChildBean.selected = "全部" == generalDisplayChildBean.value
                        }
                    }
                } else if (multiItemEntity is FilterDateBean) {
                    multiItemEntity.endDate = defaultEndDate
                    multiItemEntity.startDate = defaultStartDate
                } else if (multiItemEntity is FilterAgeBean) {
                    multiItemEntity.startAge = ""
                    multiItemEntity.endAge = ""
                }
            }
            rightFilterAdapter.notifyDataSetChanged()
        }
        rightFilterAdapter.setOperationCallback(object : RightScreenMenuAdapter.OnOperationCallback {
            override fun clickChild(childItem: GeneralDisplayChildBean, parentPosition: Int, parentItem: FilterSelectedParentBean) {
                // Clicking an already selected child changes nothing here.
                if (childItem.selected) {
                    return
                }
                //全部isSelect为true  其它项isSelect为false
                var isClickChoose = false
                for (itemChild in parentItem.data) {
                    //选中的不是全部
                    if (itemChild.selected && "全部" != itemChild.value) {
                        isClickChoose = true
                        break
                    }
                }
                // Assumes the "全部" child sits at index 0 of a non-empty group. It is selected only
                // while no other child is selected.
                parentItem.data[0].selected = !isClickChoose
            }

            override fun editTextFocusChange(v: View, hasFocus: Boolean) {
                if (hasFocus) {
                    // 获得焦点时按该输入框设置软键盘适配模式
                    setAdjustInputMode(v, 589824)
                    // If the keyboard is already open, the popup is realigned to the newly focused
                    // field. Otherwise the keyboard is opened for it.
                    if (KeyboardUtils.isOpen()) {
                        updateKeyboardAlign()
                    } else {
                        KeyboardUtils.open(v)
                    }
                }
            }
        })
    }

    fun setData(data: List<MultiItemEntity>) {
        rightFilterAdapter.setNewData(data)
    }

    fun setDefaultDate(startDate: String, endDate: String) {
        defaultEndDate = endDate
        defaultStartDate = startDate
    }

    fun setScreenCallback(callback: CustomerPoolScreenCallback) {
        this.taskListScreenCallback = callback
    }

    interface CustomerPoolScreenCallback {
        fun onConfirm(screenMap: HashMap<String, Any>, screenStr: String)
    }

    override fun showPopupWindow() {
        val list = rightFilterAdapter.data
        // Showing is skipped when there are no filter rows, because the panel would be empty.
        if (list == null || list.isEmpty()) {
            return
        }
        super.showPopupWindow()
    }

    init {
        setPopupGravity(Gravity.END)
        // The width is 90% of the window width, found by multiplying before the integer division.
        // For example, 1080 gives 972.
        width = ScreenUtil.getWindowWidth(context) * 9 / 10
        setOverlayStatusbarMode(268435456)
        setAdjustInputMethod(true)
        setOutSideDismiss(true)
        setContentView(binding.root)
    }
}
