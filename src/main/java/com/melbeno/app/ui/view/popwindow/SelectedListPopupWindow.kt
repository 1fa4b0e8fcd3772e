/*
 * Shows a list of ValueBean items in a bottom sheet and reports the tapped item and its index to
 * an OnSelectedListener. Callers load the items with setNewData and then call showPopupWindow. An
 * empty list never shows the sheet. A single item is reported at once without showing it.
 * Selecting an item or pressing close dismisses the sheet.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.R
import com.melbeno.app.databinding.PopSelectClinicBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.ui.view.popwindow.adapter.SelectedListAdapter
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * Open, with a protected binding, so subclasses can reach the layout's views.
 */
open class SelectedListPopupWindow(context: Context) : BasePopupWindow(context) {
    protected val binding: PopSelectClinicBinding
    private var onSelectedListener: OnSelectedListener? = null


    private val selectedAdapter: SelectedListAdapter by lazy {
        SelectedListAdapter()
    }

    init {
        setPopupGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        val clinicContentView = createPopupById(R.layout.pop_select_clinic)
        // Binds the inflated view and passes that same view to setContentView, so binding refers
        // to the shown views.
        binding = PopSelectClinicBinding.bind(clinicContentView)
        setContentView(clinicContentView)
        setOutSideDismiss(false)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onViewCreated(contentView: View) {
        // The adapter is attached when the content view is created, and items loaded earlier
        // through setNewData are shown.
        binding.clinicList.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = selectedAdapter
        }
        binding.selectClinicClose.setOnClickListener {
            dismiss()
        }
        selectedAdapter.setOnItemClickListener { _, _, position ->
            val item = selectedAdapter.getItem(position)
            // A null item is skipped and the popup stays open.
            if (item != null) {
                onSelectedListener?.onSelected(item, position)
                dismiss()
            }
        }
    }

    fun setOnItemSelectedListener(onSelectedListener: OnSelectedListener) {
        this.onSelectedListener = onSelectedListener
    }

    /**
     * Replaces the whole list rather than appending.
     */
    fun setNewData(data: List<ValueBean>) {
        selectedAdapter.setNewData(data)
    }

    override fun showPopupWindow() {
        // An empty list returns without showing anything or calling the listener.
        if (selectedAdapter.itemCount == 0) return
        // 只有一项时直接选中，不弹出
        if (selectedAdapter.itemCount == 1) {
            val item = selectedAdapter.getItem(0)
            if (item != null) {
                // The listener must be set before this call, since here nothing is shown and
                // nothing is retried later.
                onSelectedListener?.onSelected(item, 0)
            }
            return
        }
        super.showPopupWindow()
    }

    /**
     * Receives the chosen item and its adapter position; the position is 0 in the single-item
     * case.
     */
    interface OnSelectedListener {
        fun onSelected(item: ValueBean, position: Int)
    }
}
