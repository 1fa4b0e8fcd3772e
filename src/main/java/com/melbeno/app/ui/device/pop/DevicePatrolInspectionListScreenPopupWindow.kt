/*
 * Filter panel for a patrol-inspection list that slides in from the right beside an anchor view.
 * It holds clinic tag chips, a type radio group and a start/end date range. Both date fields share
 * one lazily built BillTimerPop whose listener is replaced on each tap, so the field tapped last
 * receives the picked date. Chip selection lives in the ValueBean objects themselves and is
 * changed in place by both the adapter and the reset button. Callers must register a callback
 * through onConfirm before the confirm button is tapped, because the lateinit callback field is
 * otherwise uninitialized.
 */
package com.melbeno.app.ui.device.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.view.get
import com.melbeno.app.R
import com.melbeno.app.databinding.DialogDevicePatrolInspectionScreenBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.view.flowlayout.FlowLayout
import com.melbeno.app.ui.view.flowlayout.TagAdapter
import com.melbeno.app.ui.view.popwindow.BillTimerPop
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ToastUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper

class DevicePatrolInspectionListScreenPopupWindow(context: Context):BasePopupWindow(context) {

    private val clinicAdapter by lazy { DevicePatrolInspectionScreenClinicAdapter() }
    private val timerPop:BillTimerPop by lazy { BillTimerPop(context) }


    init {
        // Width is capped at four fifths of the window width, so a 1080 px window gives 1080*4/5 =
        // 864 px.
        setMaxWidth(ScreenUtil.getWindowWidth(context)*4/5)
        setAlignBackground(true)
        popupGravity = Gravity.END or Gravity.BOTTOM
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setAdjustInputMethod(true)
        setOutSideDismiss(true)
        setContentView(R.layout.dialog_device_patrol_inspection_screen)
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_RIGHT).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_RIGHT).toShow()
    }


    private lateinit var binding:DialogDevicePatrolInspectionScreenBinding
    /**
     * Assigned only through onConfirm(). Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onConfirm:(map:HashMap<String,Any>,type:String)->Unit


    override fun onViewCreated(contentView: View) {
        binding = DialogDevicePatrolInspectionScreenBinding.bind(contentView)

        binding.btnReset.setOnClickListener {

            // Reset selects only the "全部" chip, checks the first child of the radio group again
            // and blanks both date fields.
            val list = clinicAdapter.getTagDatas()
            for (bean in list) {
                bean.selected = "全部"==bean.value
            }
            clinicAdapter.notifyDataChange()

            binding.radioGroupType.check(binding.radioGroupType[0].id)
            binding.tvStartDate.setText("")
            binding.tvEndDate.setText("")
        }
        binding.btnConfirm.setOnClickListener {

            onConfirm.invoke(hashMapOf(),"")
            dismiss()
        }


        binding.tabFlowClinic.setTagAdapter(clinicAdapter)
        // The first child of the radio group starts checked, which is the same state reset
        // restores.
        binding.radioGroupType.check(binding.radioGroupType[0].id)
        binding.tvStartDate.setOnClickListener {
            // Both dates are read when the field is tapped. The listener checks against this
            // snapshot, not against the field text at the moment a date is picked.
            val startDate = binding.tvStartDate.text.toString()
            val endDate = binding.tvEndDate.text.toString()
            timerPop.setSelectTimeListener(object : BillTimerPop.SelectTimeListener {
                override fun selectModel(date: String): Boolean {
                    //判断结束时间是否大于开始时间
                    if(endDate.isNotEmpty() && endDate < date){
                        ToastUtil.showShortToast(timerPop.context, "起始日期应小于等于结束日期")
                        return false
                    }
                    binding.tvStartDate.setText(date)
                    return true
                }
            })

            timerPop.setSelectedDate(startDate)
            timerPop.showPopupWindow()
        }

        binding.tvEndDate.setOnClickListener {
            val startDate = binding.tvStartDate.text.toString()
            val endDate = binding.tvEndDate.text.toString()

            timerPop.setSelectTimeListener(object : BillTimerPop.SelectTimeListener {
                override fun selectModel(date: String): Boolean {
                    //判断结束时间是否大于开始时间
                    if(startDate.isNotEmpty() && startDate <= date){
                        binding.tvEndDate.setText(date)
                        return true
                    }
                    ToastUtil.showShortToast(timerPop.context, "结束日期应大于等于起始日期")
                    return false
                }
            })

            timerPop.setSelectedDate(endDate)
            timerPop.showPopupWindow()
        }

        // The "全部" entry must stay first and start selected, because clearSelectedAllStatus
        // inspects only index 0 and setTags records the selected index.
        clinicAdapter.setTags(
            mutableListOf(
            ValueBean("全部",selected = true),
            ValueBean("方寸诊所"),
            ValueBean("国际大厦诊所总部"),
            ValueBean("方寸诊所"),
            ValueBean("方寸诊所"),
            ValueBean("方寸诊所"),
            ValueBean("国际大厦诊所总部"),
            ValueBean("方寸诊所"),
            ValueBean("方寸诊所"),
            ValueBean("方寸诊所"),
            ValueBean("方寸诊所"),
        ))

    }



    fun onConfirm(confirm: (map:HashMap<String,Any>,type:String) -> Unit) {
        onConfirm = confirm
    }



    /**
     * Tapping "全部" leaves it as the only selected chip. Tapping any other chip toggles that chip
     * and deselects "全部", so several other chips can be selected together.
     */
    class DevicePatrolInspectionScreenClinicAdapter : TagAdapter<ValueBean>(arrayListOf()) {

        private var layoutInflater: LayoutInflater? = null
        private var selectedPosition = -1


        override fun setTags(list: MutableList<ValueBean>?) {
            list?.forEachIndexed { index, billContentBean ->
                if (billContentBean.selected) {
                    selectedPosition = index
                }
            }
            super.setTags(list)
        }

        override fun getView(parent: FlowLayout, position: Int, item: ValueBean): View {
            // The inflater is created once from the first parent's context and reused for later
            // items.
            if (null == layoutInflater) {
                layoutInflater = LayoutInflater.from(parent.context)
            }
            val convertView =
                layoutInflater!!.inflate(
                    R.layout.adapter_device_patrol_inspection_screen_clinic,
                    parent,
                    false
                )

            val tvSelectContent = convertView.findViewById<TextView>(R.id.tv_select_content)
            tvSelectContent.text = item.value
            // The view's selected state mirrors item.selected, so each chip's look follows its
            // bean flag on every rebind.
            tvSelectContent.isSelected = item.selected

            tvSelectContent.setOnClickListener {
                if(item.value == "全部"){
                    clearAllStatus()
                }else{
                    item.selected = !item.selected
                    clearSelectedAllStatus()
                    // Only this position is redrawn here. The "全部" chip at index 0 is redrawn
                    // separately by clearSelectedAllStatus.
                    notifyDataChange(position)
                }

            }

            return convertView
        }

        private fun clearAllStatus(){
            val list = getTagDatas()
            for (bean in list) {
                // Each bean whose value equals "全部" ends up selected and every other bean is
                // cleared, then all chips are redrawn.
                bean.selected = "全部"==bean.value
            }
            notifyDataChange()
        }

        private fun clearSelectedAllStatus(){
            val list = getTagDatas()
            // A null or empty list leaves everything unchanged.
            if(list.isNullOrEmpty())return

            val beanAll = list[0]
            if("全部" == beanAll.value){
                beanAll.selected = false
                notifyDataChange(0)
            }
        }




    }


}
