/*
 * Shows a bottom-anchored popup for picking an organization node from a tree laid out in up to
 * three list columns. The first show fetches the pool node list: a response carrying an
 * organizationId goes straight to the listener without showing anything, while a tree response is
 * loaded into the column chosen by sumColumn. The first item of each level is then auto-selected
 * down the chain. Tapping an item clears the columns to its right and fills the next one with its
 * children. Confirm reports only a selected node whose nodeType is 3.
 */
package com.melbeno.app.ui.customer.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.databinding.DialogSelectedOrganizationLayoutBinding
import com.melbeno.app.moudle.bean.comm.CustomerPoolNodeList
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.pop.adapter.SelectOrganizationListAdapter
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ToastUtil

import io.reactivex.disposables.Disposable

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectedOrganizationPopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Inflated at construction so init can install its root as the content view.
     */
    private val binding: DialogSelectedOrganizationLayoutBinding =
        DialogSelectedOrganizationLayoutBinding.inflate(LayoutInflater.from(context))

    private var disposable: Disposable? = null

    private lateinit var firstAdapter: SelectOrganizationListAdapter

    private lateinit var secondAdapter: SelectOrganizationListAdapter

    private lateinit var threeadapter: SelectOrganizationListAdapter

    /**
     * Holds the node last clicked or auto-selected in any column; confirm reads only this value.
     */
    private var clickSelectedNode: NodeStructureBean? = null

    private var isSingleOrganization = false;

    init {
        // Caps the height at 70% of the window, so a 2000px window gives at most 1400px.
        setMaxHeight(ScreenUtil.getWindowHeight(this.context) * 7 / 10)
        //底部
        setPopupGravity(Gravity.BOTTOM)
        contentView = binding.root
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM)
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    /**
     * Disposes a request still in flight so its callbacks do not run against a destroyed popup.
     */
    override fun onDestroy() {
        if (null != disposable && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
        disposable = null
        super.onDestroy()
    }


    override fun onViewCreated(contentView: View) {
        // Each column's adapter is built with its own colour resource.
        firstAdapter = SelectOrganizationListAdapter(R.color.color_f8f7f7)
        secondAdapter = SelectOrganizationListAdapter(R.color.white)
        threeadapter = SelectOrganizationListAdapter(R.color.transparent)
        binding.recyclerFirstLabel.layoutManager = LinearLayoutManager(binding.recyclerFirstLabel.context)
        binding.recyclerFirstLabel.adapter = firstAdapter
        binding.recyclerSecondLabel.layoutManager = LinearLayoutManager(binding.recyclerSecondLabel.context)
        binding.recyclerSecondLabel.adapter = secondAdapter
        binding.recyclerThreeLabel.layoutManager = LinearLayoutManager(binding.recyclerThreeLabel.context)
        binding.recyclerThreeLabel.adapter = threeadapter

        // Clicking the first column clears both deeper columns before refilling only the second.
        // Stale children of an earlier selection therefore never remain in the third column.
        firstAdapter?.setListener(object : SelectOrganizationListAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: NodeStructureBean) {
                clickSelectedNode = item
                secondAdapter?.setNewData(null)
                threeadapter?.setNewData(null)
                if (item.nodeType < 3) {
                    setNextAdapterData(item, secondAdapter)
                }
            }

        })
        // Clears only the third column, because the first column's selection still holds.
        secondAdapter?.setListener(object : SelectOrganizationListAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: NodeStructureBean) {
                clickSelectedNode = item
                threeadapter?.setNewData(null)
                if (item.nodeType < 3) {
                    setNextAdapterData(item, threeadapter)
                }
            }

        })
        threeadapter?.setListener(object : SelectOrganizationListAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: NodeStructureBean) {
                clickSelectedNode = item
            }

        })
        binding.btnCancel.setOnClickListener(View.OnClickListener {
            dismiss()
        })

        // With no selection, or a node whose nodeType is not 3, confirm does nothing and the popup
        // stays open.
        binding.btnConfirm.setOnClickListener(View.OnClickListener {
            clickSelectedNode?.let { selectedNode ->
                if (selectedNode.nodeType == 3) {
                    onSelectLabelListener?.onSelected(
                        selectedNode.organizationId,
                        selectedNode.managedNodeName
                    )
                    dismiss()
                }
            }
        })

    }

    /**
     * Maps nodeType 0 or 1 to the second column and any other value to the third. For example, a
     * type 1 root fills column two and its type 2 child fills column three.
     */
    private fun getNextAdapter(nodeType: Int): SelectOrganizationListAdapter {
        return when (nodeType) {
            0, 1 -> secondAdapter
            else -> threeadapter
        }
    }

    /**
     * A null or empty list returns with no change. A sumColumn of 1 hides the first two columns
     * and uses the third, 2 hides the first and uses the second, and any other value uses the
     * first.
     */
    private fun setAdapterData(data: MutableList<NodeStructureBean>?, sumColumn: Int) {
        if (data == null || data.isEmpty()) return
        val currentAdapter: SelectOrganizationListAdapter
        when (sumColumn) {
            1 -> {
                binding.recyclerFirstLabel.isVisible = false
                binding.recyclerSecondLabel.isVisible = false
                currentAdapter = threeadapter
            }
            2 -> {
                binding.recyclerFirstLabel.isVisible = false
                currentAdapter = secondAdapter
            }
            else -> {
                currentAdapter = firstAdapter
            }
        }
        currentAdapter.setNewData(data)
        setDefaultData(currentAdapter)
    }

    /**
     * Selects position 0, records it as the selection and pushes its children into the next
     * column, recursing until a first item has no children. With sumColumn 3, the chain runs from
     * a type 1 root through its type 2 child to a childless type 3 leaf, which ends as
     * clickSelectedNode.
     */
    private fun setDefaultData(currentAdapter: SelectOrganizationListAdapter) {
        if (currentAdapter.itemCount > 0) {
            currentAdapter.setSelectedPosition(0)
            currentAdapter.getItem(0)?.let {
                clickSelectedNode = it
                if (it.nodeStructureDtoList.isNullOrEmpty().not()) {
                    val nextAdapter = getNextAdapter(it.nodeType)
                    nextAdapter.setNewData(it.nodeStructureDtoList)
                    setDefaultData(nextAdapter)
                }
            }
        }
    }

    /**
     * Without children the target column stays empty, as the click handler already cleared it.
     */
    private fun setNextAdapterData(item: NodeStructureBean, adapter: SelectOrganizationListAdapter) {
        if (item.nodeStructureDtoList.isNullOrEmpty().not()) {
            adapter.setNewData(item.nodeStructureDtoList)
        }
    }

    fun setSelectedOrganizationListener(selectedOrganizationListener: OnSelectedOrganizationListener) {
        onSelectLabelListener = selectedOrganizationListener
    }

    interface OnSelectedOrganizationListener {
        fun onSelected(organizationId: String, managedNodeName: String)
    }

    /**
     * While unset, every listener call is skipped through the safe call.
     */
    private var onSelectLabelListener: OnSelectedOrganizationListener? = null

    /**
     * Fetches only while all three columns are empty; any other call shows the popup directly.
     */
    override fun showPopupWindow() {
        if (isEmpty()) {
            LoadingDialogUtils.showLoading(context, "加载中...")
            // The disposable is kept so onDestroy can cancel the request.
            disposable = ApiClient.getInstance().switchBaseUrl().get(
                "customerManage/appCustomerIndex/getPoolNodeList",
                RequestParams.getInstance().buildTokenParams(MyApplication.mContext),
                RequestParams.getInstance().defaultParams,
                object : HttpCallback<CustomerPoolNodeList>() {
                override fun onSuccess(data: CustomerPoolNodeList?) {
                    data?.let {
                        it as CustomerPoolNodeList
                        // A single organization is reported at once, and the popup is never shown
                        // in this branch.
                        if (it.organizationId.isNotEmpty()) {
                            isSingleOrganization = true
                            onSelectLabelListener?.onSelected(
                                it.organizationId,
                                it.organizationName
                            )
                        } else {
                            // The popup appears only once a non-empty tree is loaded. A null or
                            // empty structure list shows nothing and gives no message. The base
                            // show is called directly so that this override's fetch check is not
                            // re-entered.
                            it.structureDtoList?.takeIf { list -> list.isNotEmpty() }?.let { structureDtoList ->
                                setAdapterData(structureDtoList, it.sumColumn)
                                super@SelectedOrganizationPopupWindow.showPopupWindow()
                            }
                        }
                    } ?: run {
                        // A null response body ends with a short toast instead of the popup.
                        ToastUtil.showShortToast(context, "诊所列表为空")
                    }

                }

                // Treats an error as 401 when either its code or its message text says so. The
                // login dialog opens only on an activity that is neither destroyed nor finishing;
                // otherwise the message is toasted.
                override fun onError(e: ApiException) {
                    LoadingDialogUtils.dismissLoading()
                    if (e.code == 401
                        || e.message?.contains("HTTP 401") == true
                    ) {
                        val currentActivity = MyApplication.mContext.currentActivity
                        if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(currentActivity)
                        } else {
                            ToastUtil.showShortToast(context, e.message ?: "")
                        }
                    } else {
                        ToastUtil.showShortToast(context, e.message ?: "")
                    }
                }

                // Also dismisses the loading dialog, which onError closes as well.
                override fun onCompleted() {
                    LoadingDialogUtils.dismissLoading()
                }

                override fun onStart() {}

            })
        } else {
            super.showPopupWindow()
        }
    }

    /**
     * The adapters are lateinit, so this throws if called before onViewCreated has assigned them.
     */
    fun isEmpty() =
        firstAdapter.itemCount == 0 && secondAdapter.itemCount == 0 && threeadapter.itemCount == 0
}
