/*
 * Shows a device's yearly inspection history and a form for recording a new yearly result. The
 * title text and the cancel button switch between the history list and the add form. Confirming
 * sends the device id, the chosen year and a result label to the presenter. On success the form is
 * reset and the history is loaded again. The device id comes from the fragment arguments set in
 * newInstance, and loadData reads it before it asks for data.
 */
package com.melbeno.app.ui.device.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.R
import com.melbeno.app.base.BaseFragment
import com.melbeno.app.databinding.FragmentYearlyInspectionBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.device.PatrolInspectionHistoryListBean
import com.melbeno.app.ui.device.adapter.DeviceYearlyInspectionAdapter
import com.melbeno.app.ui.device.contract.DeviceYearlyInspectionContract
import com.melbeno.app.ui.device.presenter.DeviceYearlyInspectionPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.ui.view.popwindow.SelectTimePopupWindow
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible
import java.util.Date

class DeviceYearlyInspectionFragment : BaseFragment<DeviceYearlyInspectionContract.View, DeviceYearlyInspectionContract.Presenter>(), DeviceYearlyInspectionContract.View {

    private lateinit var binding: FragmentYearlyInspectionBinding

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = ViewBindingUtils.inflateBindingWithParent(
            FragmentYearlyInspectionBinding::class.java, inflater, container, false
        )

        return binding.root
    }

    override fun initListener() {
        super.initListener()

        // Tapping the title hides the list and the title and opens the add form; cancel reverses
        // exactly these three views.
        binding.titleText.setOnClickListener {
            gone(binding.inspectionHistoryList)
            gone(binding.titleText)
            visible(binding.addLayout)
        }

        binding.cancelButton.setOnClickListener {
            visible(binding.inspectionHistoryList)
            visible(binding.titleText)
            gone(binding.addLayout)
        }

        binding.yearText.setOnClickListener {
            val posTitle = binding.yearText.text.toString()
            // The lower bound of the picker is the Utils.getPostponeTime result, formatted and
            // parsed back at day precision; the upper bound is today, so no future year can be
            // picked.
            val startCycle = Utils.parseDate(
                Utils.formatDate(
                    Utils.getPostponeTime(
                        1,
                        -10
                    )
                ), "yyyy-MM-dd"
            )
            val endCycle = Utils.parseDate(
                Utils.formatDate(
                    System.currentTimeMillis()
                ), "yyyy-MM-dd"
            )

            // The current year text is parsed back as the starting date, so the picker opens on
            // the year shown. Only the first entry of the type array is true.
            SelectTimePopupWindow(viewContext)
                .setRangDate(startCycle, endCycle)
                .setType(booleanArrayOf(true, false, false, false, false, false))
                .setDate(Utils.parseDate(posTitle, "yyyy"))
                .setOnTimeSelectListener { date: Date ->
                    val format = Utils.getDateStr(date, "yyyy")
                    binding.yearText.setText(format)
                }
                .showPopupWindow()
        }

        binding.confirmButton.setOnClickListener {
            val recordYear = binding.yearText.text.toString()
            // A checked radio button maps to its fixed label. With nothing checked the label is
            // empty, and it is still sent as is.
            val results = when (binding.radioGroup.checkedRadioButtonId) {
                R.id.radio_completed -> {
                    "完成"
                }
                R.id.radio_uncompleted -> {
                    "未完成"
                }
                else -> {
                    ""
                }
            }
            presenter?.recordAnnualInspection(equipmentId, recordYear, results)
        }
    }

    override fun initView() {
        val nowDateStr = Utils.getDateStr(Date(), "yyyy")
        binding.yearText.setText(nowDateStr)

        binding.inspectionHistoryList.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(viewContext)
            addItemDecoration(
                ViewUtils.horizontalDivider(
                    viewContext,
                    2.0f,
                    R.color.transparent
                )
            )
        }
    }

    override fun loadData() {
        visible(binding.titleText)
        arguments?.let {
            // The key must match DEVICE_ID. Without arguments, equipmentId keeps its empty default
            // and no request is made.
            equipmentId = it.getString("deviceId") ?: ""
            presenter?.loaderPageData(equipmentId, "year")
        }
    }

    /**
     * Called by BaseFragment to build the presenter that the null-safe presenter calls use.
     */
    override fun createPresenter(): DeviceYearlyInspectionContract.Presenter = DeviceYearlyInspectionPresenter()

    companion object {
        private const val DEVICE_ID = "deviceId"
        fun newInstance(equipmentId: String) = DeviceYearlyInspectionFragment().apply {
            arguments = Bundle().apply {
                putString(DEVICE_ID, equipmentId)
            }
        }
    }

    private var equipmentId: String = ""

    override fun loaderDataSuccess(data: MutableList<PatrolInspectionHistoryListBean>) {
        mAdapter.setNewData(data)
    }

    /**
     * Restores the list view, resets the year to the current one, clears the radio choice and
     * reloads, so the new record shows up.
     */
    override fun recordAnnualInspectionSuccess() {
        visible(binding.inspectionHistoryList)
        visible(binding.titleText)
        gone(binding.addLayout)
        binding.yearText.setText(Utils.getDateStr(Date(), "yyyy"))
        binding.radioGroup.clearCheck()
        loadData()
    }

    /**
     * Lazy, so the adapter and its empty view are first built in initView, when viewContext is
     * used. The empty view stays off until showEmptyView turns it on, so no empty prompt shows
     * before data arrives.
     */
    private val mAdapter by lazy {
        DeviceYearlyInspectionAdapter().apply {
            val emptyView = EmptyView(viewContext).apply {
                nullDataPromptLayout()
            }
            setEmptyView(emptyView)
            isUseEmpty(false)
        }
    }

    /**
     * Turns the empty view on and clears the data, so the empty prompt replaces any old rows.
     */
    override fun showEmptyView() {
        mAdapter.isUseEmpty(true)
        mAdapter.setNewData(null)
    }

}
