/*
 * Shows a bottom popup with up to four side-by-side lists for drilling down an organization tree
 * and picking either a node or a director (TaskDirectorBean). setNewData fills the first column
 * and pre-selects a path. Each tap then cascades: a node with nodeType below 3 puts its children
 * into the next column, while a nodeType 3 node gets its directors, built locally or fetched from
 * getDirectorList, shown in the next column by swapping fourAdapter into it. clickLastItem and
 * organizationNode track the current choice, and the confirm button turns them into the listener's
 * onSelected call and updates CustomerSharedData. The adapters are created in onViewCreated, so
 * the popup's view must exist before setNewData, clearAll or isEmpty is called.
 */
package com.melbeno.app.ui.customer.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbeno.app.MyApplication
import com.melbeno.app.http.ApiClient
import com.melbeno.app.databinding.DialogSelectLabelLayoutBinding
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.comm.GeneralDisplayChildBean
import com.melbeno.app.moudle.bean.customer.NodeStructureBean
import com.melbeno.app.moudle.bean.customer.TaskDirectorBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.comm.bean.CustomerSharedData
import com.melbeno.app.ui.customer.pop.adapter.SelectLabelListAdapter
import com.melbeno.app.utils.GsonUtils
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import io.reactivex.disposables.CompositeDisposable
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

/**
 * 组织节点与负责人的多级选择弹窗
 */
class SelectLabelPopupWindow(context: Context) : BasePopupWindow(context) {

    /**
     * Inflated without a parent; its root becomes the popup's contentView in init.
     */
    private val binding: DialogSelectLabelLayoutBinding = DialogSelectLabelLayoutBinding.inflate(LayoutInflater.from(context))
    private lateinit var firstAdapter: SelectLabelListAdapter
    private lateinit var secondAdapter: SelectLabelListAdapter
    private lateinit var threeadapter: SelectLabelListAdapter
    private lateinit var fourAdapter: SelectLabelListAdapter
    private var onSelectLabelListener: OnSelectLabelListener? = null
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * The row the user last tapped or that was auto-selected; confirm reports this item, which may
     * be a NodeStructureBean or a TaskDirectorBean.
     */
    private var clickLastItem: GeneralDisplayChildBean? = null
    /**
     * The organization node (nodeType 3) whose directors are on screen, or null; confirm uses its
     * managedNodeName as the prefix of a director's display name.
     */
    private var organizationNode: NodeStructureBean? = null

    interface OnSelectLabelListener {
        /**
         * Confirm fills only one of customerNodeId and taskDirectorId and passes an empty string
         * for the other; nodeType is 4 for a director.
         */
        fun onSelected(customerNodeId: String, taskDirectorId: String, nodeType: Int, nodeName: String)
        fun onDismiss() {}
    }

    init {
        setAlignBackground(true)
        // Example: a 2000 px window height gives a 1400 px popup; the multiplication runs before
        // the integer division.
        height = ScreenUtil.getWindowHeight(this.context) * 7 / 10
        popupGravity = Gravity.BOTTOM
        showAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()
        dismissAnimation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()
        contentView = binding.root
    }

    /**
     * Empties all four columns and puts each column's own adapter back, because director lists are
     * shown by swapping fourAdapter into the second or third column. Every column is made VISIBLE,
     * so a caller that wants columns hidden must hide them afterwards, as setNewData does.
     */
    private fun clearData() {
        firstAdapter.setNewData(null)
        secondAdapter.setNewData(null)
        threeadapter.setNewData(null)
        fourAdapter.setNewData(null)

        binding.recyclerFirstLabel.adapter = firstAdapter
        binding.recyclerFirstLabel.visibility = View.VISIBLE
        binding.recyclerSecondLabel.adapter = secondAdapter
        binding.recyclerSecondLabel.visibility = View.VISIBLE
        binding.recyclerThreeLabel.adapter = threeadapter
        binding.recyclerThreeLabel.visibility = View.VISIBLE
        binding.recyclerFourLabel.adapter = fourAdapter
        binding.recyclerFourLabel.visibility = View.VISIBLE
    }

    /**
     * Loads the directors of an organization node into fourAdapter. recyclerView is the column
     * that should show them: null keeps them in the fourth column, otherwise fourAdapter is
     * swapped into that column and the fourth column becomes INVISIBLE (keeping its space) unless
     * setNewData already made it GONE.
     */
    private fun requestFourLabelData(item: NodeStructureBean, recyclerView: RecyclerView? = null) {
        //无权限载入默认负责人
        if (item.isHaveAuthority == 0) {
            // Without authority no request is made: the only row is the current tenant user, and
            // setNextAdapterData also stores that row as CustomerSharedData's taskDirectorNode.
            setNextAdapterData(item, fourAdapter, mutableListOf(TaskDirectorBean(
                UserUtil.getTenantUserName(context),
                UserUtil.getTenantUserId(context).toString()
            )))
            recyclerView?.let {
                // Directors now fill the second column, so the stale second and third column rows
                // are dropped.
                if (it == binding.recyclerSecondLabel) {
                    secondAdapter.setNewData(null)
                    threeadapter.setNewData(null)
                }
                it.adapter = fourAdapter
                if (binding.recyclerFourLabel.visibility != View.GONE) {
                    binding.recyclerFourLabel.visibility = View.INVISIBLE
                }
            }
            return
        }
        val map = RequestParams.getInstance().getDefaultParams()
        map["tenantId"] = UserUtil.getTenantId(context)
        map["organizationId"] = item.organizationId
        LoadingDialogUtils.showLoading(context, "加载中...")
        // Disposes any earlier director request before starting this one, so a slow older response
        // cannot overwrite the list for the newer tap.
        mCompositeDisposable.clear()
        val disposable = ApiClient.getInstance().switchBaseUrl().getCallbackWithParams("customerManage/appCustomerIndex/getDirectorList", RequestParams.getInstance().buildTokenParams(MyApplication.mContext), map, object : HttpCallback<List<TaskDirectorBean>>() {
            override fun onStart() {}
            override fun onCompleted() {}
            override fun onError(e: ApiException) {
                // A 401 is recognised by its code or by its message text. If the top activity is
                // still alive, the login dialog is shown there; otherwise only a toast with the
                // message appears.
                if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                    val topActivity = MyApplication.mContext.currentActivity

                    if (topActivity.isDestroyed || topActivity.isFinishing) {
                        val message = e.message ?: ""
                        val code = e.code
                        LoadingDialogUtils.dismissLoading()
                        ToastUtil.showShortToast(context, message)
                    } else {
                        LoadingDialogUtils.dismissLoading()
                        LoginDialogHelper().showLoginDialog(topActivity)
                    }
                } else {
                    val message = e.message ?: ""
                    val code = e.code
                    LoadingDialogUtils.dismissLoading()
                    ToastUtil.showShortToast(context, message)
                }
            }

            override fun onSuccess(o: List<TaskDirectorBean>?) {
                val taskDirectorList = o as List<TaskDirectorBean>?

                if (taskDirectorList != null) {
                    setNextAdapterData(item, fourAdapter, taskDirectorList)

                    recyclerView?.let {
                        if (it == binding.recyclerSecondLabel) {
                            secondAdapter.setNewData(null)
                            threeadapter.setNewData(null)
                        }
                        it.adapter = fourAdapter
                        if (binding.recyclerFourLabel.visibility != View.GONE) {
                            binding.recyclerFourLabel.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    // A null body empties the director list without swapping any column's adapter.
                    fourAdapter.setNewData(null)
                }
                LoadingDialogUtils.dismissLoading()
            }
        })
        mCompositeDisposable.add(disposable)
    }

    /**
     * Fills adapter for the column after item. Explicit data (directors) wins; otherwise item's
     * child nodes are used. If the list is non-empty and item has isHaveAuthority 1, a copy of
     * item is put at row 0 as a header, so choosing it selects the parent itself. Example: a node
     * with authority and three children yields four rows, with row 0 being its copy. Row 0 is then
     * selected and becomes clickLastItem.
     */
    private fun setNextAdapterData(
        item: NodeStructureBean,
        adapter: SelectLabelListAdapter,
        data: List<TaskDirectorBean>? = null
    ) {

        val list = arrayListOf<GeneralDisplayChildBean>()
        if (!data.isNullOrEmpty()) {
            list.addAll(data)
        } else {
            val nodeStructureDtoList = item.nodeStructureDtoList
            if (!nodeStructureDtoList.isNullOrEmpty()) {
                list.addAll(nodeStructureDtoList)
            }
        }
        if (list.isNotEmpty() && item.isHaveAuthority == 1) {
            // The Gson round trip builds a separate NodeStructureBean instance, so the header row
            // is a different object from the node shown in the earlier column.
            val bean = GsonUtils.fromJson(GsonUtils.toJson(item), NodeStructureBean::class.java)
            list.add(0, bean)
        }

        //第一个元素需要特殊处理
        adapter.setIsFirstAdd(item.isHaveAuthority == 1)

        adapter.setNewData(list)
        if (!adapter.data.isNullOrEmpty()) {
            adapter.setSelectedPosition(0)
            clickLastItem = adapter.getItem(0)
            // A director list without authority has no header row, so its first director is also
            // stored as the shared taskDirectorNode.
            if (!data.isNullOrEmpty() && item.isHaveAuthority == 0) {
                CustomerSharedData.instance.taskDirectorNode = data.first()
            }

            // organizationNode follows item only when rows were loaded; an empty list leaves the
            // previous value in place.
            organizationNode = if (item.nodeType == 3) {
                item
            } else null
        }
    }

    /**
     * Restores a selection in the column picked by node.levelType (1 to 3; any other value means
     * the fourth column). It scans a copy of data, or of the column's current rows, for a matching
     * bean: nodes below nodeType 3 match by id, organization nodes by organizationId. The first
     * match is selected and stored as the shared structureNode. The next column is then filled one
     * level down by setNextAdapterData or requestFourLabelData.
     */
    private fun setSelectedAdapterItem(node: NodeStructureBean, isInit: Boolean = true, data: List<NodeStructureBean>? = null) {
        val adapter: SelectLabelListAdapter
        val nextAdapter: SelectLabelListAdapter
        var nextRecycler: RecyclerView? = null
        when (node.levelType) {
            1 -> {
                adapter = firstAdapter
                nextAdapter = secondAdapter
                nextRecycler = binding.recyclerSecondLabel
            }

            2 -> {
                adapter = secondAdapter
                nextAdapter = threeadapter
                nextRecycler = binding.recyclerThreeLabel
            }

            // Level 3 has no next recycler, so its directors stay in the fourth column.
            3 -> {
                adapter = threeadapter
                nextAdapter = fourAdapter
            }

            else -> {
                adapter = fourAdapter
                nextAdapter = fourAdapter
            }
        }
        val listClone = arrayListOf<GeneralDisplayChildBean>()
        listClone.addAll(data ?: adapter.data)
        // With isInit the column's rows are replaced by the copy and the header flag is cleared;
        // setSelectedNode passes false to keep the rows and header state already shown.
        if (isInit) {
            adapter.setNewData(listClone)
            adapter.setIsFirstAdd(false)
        }
        listClone.forEachIndexed { index, bean ->
            if (bean is NodeStructureBean) {
                if (if (bean.nodeType < 3) node.id == bean.id else node.organizationId == bean.organizationId) {
                    CustomerSharedData.instance.structureNode = bean

                    if (bean.nodeType == 3) {
                        organizationNode = bean
                    }

                    adapter.setSelectedPosition(index)

                    if (bean.nodeType < 3) {
                        setNextAdapterData(bean, nextAdapter)
                    } else {
                        requestFourLabelData(bean, nextRecycler)
                    }

                    // Returns from the whole function out of forEachIndexed, so only the first
                    // match is selected and cascaded.
                    return
                }
            }
        }
    }

    fun clearAll() {
        clearData()
    }

    /**
     * Counts the rows in all four adapters; showPopupWindow uses it to refuse to open before any
     * data is set.
     */
    fun isEmpty(): Boolean {
        return firstAdapter.itemCount == 0 && secondAdapter.itemCount == 0 && threeadapter.itemCount == 0 && fourAdapter.itemCount == 0
    }

    /**
     * Disposing pending requests keeps a late director response from reaching the adapters, and
     * the loading dialog is closed in case a request was still running.
     */
    override fun onDestroy() {
        mCompositeDisposable.clear()
        LoadingDialogUtils.dismissLoading()
        super.onDestroy()
    }


    /**
     * Creates the four adapters and wires the column tap listeners and both buttons; only the
     * first column's adapter gets an explicit constructor argument.
     */
    override fun onViewCreated(contentView: View) {
        firstAdapter = SelectLabelListAdapter(false)
        secondAdapter = SelectLabelListAdapter()
        threeadapter = SelectLabelListAdapter()
        fourAdapter = SelectLabelListAdapter()

        binding.recyclerFirstLabel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = firstAdapter
            setViewCacheExtension(null)
        }
        binding.recyclerSecondLabel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = secondAdapter
            setViewCacheExtension(null)
        }
        binding.recyclerThreeLabel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = threeadapter
            setViewCacheExtension(null)
        }
        binding.recyclerFourLabel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = fourAdapter
            setViewCacheExtension(null)
        }

        // A tap in the first column resets every column to its right. An organization node shows
        // its directors in the second column and hides the third and fourth (INVISIBLE unless
        // already GONE). Any other node restores the second column's own adapter, which an earlier
        // organization tap may have replaced, and loads its children there.
        firstAdapter.setListener(object : SelectLabelListAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: GeneralDisplayChildBean) {
                if (item is NodeStructureBean) {
                    clickLastItem = item
                    organizationNode = if (item.nodeType == 3) item else null

                    secondAdapter.setNewData(null)
                    threeadapter.setNewData(null)
                    fourAdapter.setNewData(null)

                    if (item.nodeType == 3) {
                        requestFourLabelData(item, binding.recyclerSecondLabel)
                        if (binding.recyclerThreeLabel.visibility != View.GONE) {
                            binding.recyclerThreeLabel.visibility = View.INVISIBLE
                        }
                        if (binding.recyclerFourLabel.visibility != View.GONE) {
                            binding.recyclerFourLabel.visibility = View.INVISIBLE
                        }
                    } else {
                        if (binding.recyclerThreeLabel.visibility != View.GONE) {
                            binding.recyclerThreeLabel.visibility = View.VISIBLE
                        }
                        binding.recyclerSecondLabel.adapter = secondAdapter
                        setNextAdapterData(item, secondAdapter)
                    }
                }
            }
        })
        // Same pattern one column to the right: the directors of an organization node go into the
        // third column, and other nodes load their children there.
        secondAdapter.setListener(object : SelectLabelListAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: GeneralDisplayChildBean) {
                if (item is NodeStructureBean) {
                    clickLastItem = item
                    fourAdapter.setNewData(null)
                    organizationNode = if (item.nodeType == 3) item else null

                    // When the second column starts with a header row, tapping row 0 here empties
                    // the third column instead of loading it.
                    if (!secondAdapter.getIsFirstAdd() || position != 0) {
                        if (item.nodeType == 3) {
                            requestFourLabelData(item, binding.recyclerThreeLabel)
                            if (binding.recyclerFourLabel.visibility != View.GONE) {
                                binding.recyclerFourLabel.visibility = View.INVISIBLE
                            }
                        } else {
                            if (binding.recyclerFourLabel.visibility != View.GONE) {
                                binding.recyclerThreeLabel.visibility = View.VISIBLE
                            }
                            binding.recyclerThreeLabel.adapter = threeadapter
                            setNextAdapterData(item, threeadapter)
                        }
                    } else {
                        threeadapter.setNewData(null)
                    }
                }
            }
        })
        // Only organization nodes trigger loading here; a non-header one gets its directors in the
        // fourth column, which becomes VISIBLE unless setNewData made it GONE. Other taps just
        // update clickLastItem and organizationNode.
        threeadapter.setListener(object : SelectLabelListAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: GeneralDisplayChildBean) {
                if (item is NodeStructureBean) {
                    clickLastItem = item
                    organizationNode = if (item.nodeType == 3) item else null
                    if (item.nodeType == 3) {
                        fourAdapter.setNewData(null)
                        if (!threeadapter.getIsFirstAdd() || position != 0) {
                            requestFourLabelData(item)
                            if (binding.recyclerFourLabel.visibility != View.GONE) {
                                binding.recyclerFourLabel.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
        // Fourth-column rows are directors or a header node; a tap only records the choice for
        // confirm.
        fourAdapter.setListener(object : SelectLabelListAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: GeneralDisplayChildBean) {
                clickLastItem = item
            }
        })

        binding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dismiss()
            }
        })
        // Confirm reports clickLastItem to the listener and then dismisses the popup, even when
        // nothing was picked.
        binding.btnConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                clickLastItem?.let { item ->
                    var customerNodeId: String = ""
                    var taskDirectorId: String = ""
                    var nodeName: String = ""
                    var nodeType: Int = 4
                    if (item is NodeStructureBean) {
                        nodeType = item.nodeType
                        customerNodeId = item.id
                        // Every occurrence of "汇总" is removed, e.g. "North汇总" becomes "North"; the
                        // node also becomes the shared structureNode.
                        nodeName = item.managedNodeName.replace("汇总", "")
                        CustomerSharedData.instance.structureNode = item
                    } else if (item is TaskDirectorBean) {
                        // A director keeps nodeType 4 and gets the name organizationNode's name
                        // run through StringUtils.strEllipsis, then "-" and the director's name;
                        // the shared organization is cleared before taskDirectorNode is set.
                        taskDirectorId = item.taskDirectorId
                        nodeName = organizationNode?.managedNodeName ?: ""
                        nodeName = StringUtils.strEllipsis(nodeName)
                        nodeName += "-" + item.taskDirector
                        CustomerSharedData.instance.clearOrganization()
                        CustomerSharedData.instance.taskDirectorNode = item
                    }
                    // Written for both kinds of item, and set to null when no organization node is
                    // in play.
                    CustomerSharedData.instance.lastOrganizationNode = organizationNode
                    onSelectLabelListener?.onSelected(customerNodeId, taskDirectorId, nodeType, nodeName)
                }
                dismiss()
            }
        })
    }

    fun setListener(listener: OnSelectLabelListener) {
        this.onSelectLabelListener = listener
    }

    /**
     * Entry point for filling the popup: data is the first-column list, nodeStructureBean is the
     * node to pre-select, and sumColumn is how many columns are used. clearData runs first because
     * it makes every column VISIBLE. A sumColumn of 1, 2 or 3 then hides the later columns with
     * GONE, and the later visibility checks leave GONE columns hidden. Any other value shows all
     * four.
     */
    fun setNewData(data: List<NodeStructureBean>?, nodeStructureBean: NodeStructureBean, sumColumn: Int) {
        clearData()
        // This default is replaced by row 0 of the next column when the pre-selection cascades
        // through setNextAdapterData.
        clickLastItem = nodeStructureBean
        when (sumColumn) {
            1 -> {
                binding.recyclerSecondLabel.visibility = View.GONE
                binding.recyclerThreeLabel.visibility = View.GONE
                binding.recyclerFourLabel.visibility = View.GONE
            }

            2 -> {
                binding.recyclerThreeLabel.visibility = View.GONE
                binding.recyclerFourLabel.visibility = View.GONE
            }

            3 -> {
                binding.recyclerFourLabel.visibility = View.GONE
            }
        }
        setSelectedAdapterItem(nodeStructureBean, data = data)
    }

    /**设置负责人列表-已选中*/
    fun setSelectedDirector(directorBean: TaskDirectorBean) {
        // Selects the first director row with the same taskDirectorId and stores it as the shared
        // taskDirectorNode; with no match the selection stays as it was.
        fourAdapter.data.forEachIndexed { index, bean ->
            if (bean is TaskDirectorBean) {
                if (bean.taskDirectorId == directorBean.taskDirectorId) {
                    fourAdapter.setSelectedPosition(index)
                    CustomerSharedData.instance.taskDirectorNode = bean
                    return
                }
            }
        }
    }

    /**设置树列表-已选中*/
    fun setSelectedNode(node: NodeStructureBean) {
        // Keeps the column's current rows and only moves the selection, then cascades one level to
        // the right as setNewData does.
        setSelectedAdapterItem(node, isInit = false)
    }

    override fun showPopupWindow(anchorView: View?) {
        // Nothing is shown while all columns are empty, e.g. before setNewData or after clearAll.
        if (isEmpty()) {
            return
        }
        super.showPopupWindow(anchorView)
    }
}
