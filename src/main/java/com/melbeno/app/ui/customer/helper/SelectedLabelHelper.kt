/*
 * Holds one shared label-selection popup for the whole process and forwards every call to it. The
 * popup is created lazily from the application context on first use.
 */
package com.melbeno.app.ui.customer.helper

import android.view.View
import com.melbeno.app.MyApplication
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.ui.customer.pop.SelectLabelPopupWindow

 class SelectedLabelHelper private constructor() {

    /**
     * Reading isEmpty, or calling any of the methods, is enough to create the popup.
     */
    private val labelPopupWindow by lazy { SelectLabelPopupWindow(MyApplication.mContext) }

    val isEmpty get() = labelPopupWindow.isEmpty()

    fun setListener(listener: SelectLabelPopupWindow.OnSelectLabelListener) {
        labelPopupWindow.setListener(listener)
    }

    fun setNewData(
        data: List<NodeStructureBean>?,
        nodeStructureBean: NodeStructureBean,
        sumColumn: Int
    ) =
        labelPopupWindow.setNewData(data, nodeStructureBean, sumColumn)

    fun setSelectedNode(node: NodeStructureBean) = labelPopupWindow.setSelectedNode(node)

    fun showPopupWindow(anchorView: View) {
        labelPopupWindow.showPopupWindow(anchorView)
    }

    companion object {
        @Volatile
        private var instance: SelectedLabelHelper? = null

        fun getInstance(): SelectedLabelHelper {
            return instance ?: synchronized(SelectedLabelHelper::class.java) {
                instance ?: SelectedLabelHelper().also { instance = it }
            }
        }
    }
}
