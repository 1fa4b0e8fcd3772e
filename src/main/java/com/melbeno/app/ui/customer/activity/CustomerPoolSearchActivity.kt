/*
 * Search screen for the customer pool. initData reads the organization id and data source from the
 * injected bundle. Text edits keep searchKey current, and the search button or the keyboard's
 * search action resets the presenter's paging before asking it for the list. The presenter answers
 * through the View callbacks at the bottom of the class, which fill, append to or empty the
 * adapter and stop the refresh spinner. Row taps open the customer detail screen, and row buttons
 * go through operationButtonViewHelper, which pulls data back through its callback. onDestroy
 * releases the helper and the click subscription.
 */
package com.melbeno.app.ui.customer.activity

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityCustomerSearchBinding
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerListBean
import com.melbeno.app.ui.callback.OnItemClickObservable
import com.melbeno.app.ui.customer.adapter.CustomerPoolListAdapter
import com.melbeno.app.ui.customer.contract.CustomerPoolListContract
import com.melbeno.app.ui.customer.presenter.CustomerPoolListPresenter
import com.melbeno.app.ui.task.helper.ItemOperationButtonListenerHelper
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.xw.repo.XEditText
import io.reactivex.disposables.Disposable

/**
 * 客户池 搜索页面
 */
@Route(path = "/jump/CustomerPoolSearchActivity")
class CustomerPoolSearchActivity : BaseActivity<CustomerPoolListContract.View, CustomerPoolListContract.Presenter>(),
    CustomerPoolListContract.View {
    /**
     * Assigned in getLayoutView; any access before that throws because the property is lateinit.
     */
    private lateinit var binding: ActivityCustomerSearchBinding

    //点击事件订阅
    private var disposable: Disposable? = null

    @Autowired
    @JvmField
    var bundle: Bundle? = null

    //所属机构
    private var organizationId = ""

    //数据来源
    private var jumpSource = 1

    //搜索关键字
    private var searchKey = ""

    /**
     * Shared with the adapter, so changing its content here changes what the list shows when it is
     * empty.
     */
    private val searchEmptyView: EmptyView by lazy {
        EmptyView(viewContext).apply {
            setEmptyContent(R.mipmap.search_result, "您还没有搜索任何信息哦")
        }
    }

    //适配器
    private val mAdapter: CustomerPoolListAdapter by lazy {
        // The empty view is attached once, so every setNewData(null) below shows it.
        CustomerPoolListAdapter().apply {
            setEmptyView(searchEmptyView)
        }
    }

    /**
     * 布局加载
     */
    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflateBinding(ActivityCustomerSearchBinding::class.java, layoutInflater)
        return binding.root
    }

    /**
     * 数据初始化
     */
    override fun initData() {
        // Missing keys fall back to the same defaults as the fields, and a null bundle leaves
        // those defaults in place.
        bundle?.run {
            organizationId = getString("customerSelectOrganizationId", "")
            jumpSource = getInt("jumpCustomerPoolSource", 1)
        }
        // First access here creates the lazy helper with the organization it will use for row
        // actions.
        operationButtonViewHelper.setOrganizationId(organizationId)
        // Appointment mode only applies when the id is set and matches the user's own
        // organization, e.g. "A" vs "A" gives true, "A" vs "B" gives false, and "" always gives
        // false.
        mAdapter.setIsAppointment(organizationId.isNotEmpty()
                && organizationId == UserUtil.getOrganizationId(this))
    }

    /**
     * 监听注册
     */
    override fun initListener() {
        // 返回按钮点击
        binding.backImage.setOnClickListener { backActivity() }
        // 取消按钮
        binding.cancelButton.setOnClickListener { backActivity() }
        //监听文本输入结果
        binding.queryEdit.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun afterTextChanged(s: Editable) {
                // The search actions read this field, so it must track every edit.
                searchKey = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // 清除按钮
        binding.queryEdit.setOnClearListener(object : XEditText.OnClearListener {
            override fun onClear() {
                binding.queryEdit.setTextEx("")
                // Emptying the data makes the empty view appear, and the next line restores the
                // default prompt in case showEmptyView switched it to the no-result layout.
                mAdapter.setNewData(null)
                searchEmptyView.setEmptyContent(R.mipmap.search_result, "您还没有搜索任何信息哦")
                KeyboardHelper.hideKeyboardIfShown(this@CustomerPoolSearchActivity)
                binding.queryEdit.clearFocus()
                presenter?.let {
                    it.cancelSearch()
                }
            }
        })
        // 搜索按钮
        binding.searchButton.setOnClickListener {
            KeyboardHelper.hideKeyboardIfShown(this@CustomerPoolSearchActivity)
            binding.queryEdit.clearFocus()
            //重新请求数据
            presenter?.run {
                // Paging is reset before the query so a new keyword does not continue the previous
                // result pages.
                clearPageInfo()
                loaderCustomerList(jumpSource, organizationId, searchKey)
            }
        }
        //搜索监听
        binding.queryEdit.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardHelper.hideKeyboardIfShown(this@CustomerPoolSearchActivity)
                binding.queryEdit.clearFocus()
                //重新请求数据
                presenter?.run {
                    clearPageInfo()
                    loaderCustomerList(jumpSource, organizationId, searchKey)
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            false
        })
        // 刷新监听
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                KeyboardHelper.hideKeyboardIfShown(this@CustomerPoolSearchActivity)
                // Refresh resets paging, then calls requestPageData without passing jumpSource,
                // organizationId or searchKey again.
                presenter?.clearPageInfo()
                binding.queryEdit.clearFocus()
                presenter?.requestPageData()
            }
        })
        //客户列表item点击
        disposable = OnItemClickObservable.itemClickListener(mAdapter) {
            // Clears any long-press state before leaving the list.
            mAdapter.clearLongClickStatus()
            // A null item (e.g. a stale position) makes the tap a no-op.
            mAdapter.getItem(it)?.let {
                gotoActivity(
                    "/jump/CustomerDetailActivity",
                    bundleOf(
                        "customerId" to it.id,
                        "customerSelectOrganizationId" to organizationId
                    )
                )
            }
        }
        //加载更多
        mAdapter.setOnLoadMoreListener({
            // Each further page arrives through loaderSuccess with isFirst false and is appended.
            presenter?.requestPageData()
        }, binding.recycler)
        //item按钮点击事件
        mAdapter.onItemChildClickListener = operationButtonViewHelper
        operationButtonViewHelper.setOperationCallback(object :
            ItemOperationButtonListenerHelper.OnOperationCallback {
            //打电话
            override fun getTellPhone(position: Int): String? {
                // Returns null when the position has no item.
                return mAdapter.getItem(position)?.oftenTel
            }

            //复访
            override fun jumpReturnVisit(position: Int): String? {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_POOL_MAKE_REVISIT)
                return mAdapter.getItem(position)?.id
            }

            //预约
            override fun jumpAppointment(position: Int) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_POOL_MAKE_APPOINTMENT)
            }

            //指派给他人
            override fun assignToPerson(selectIndex: Int, adapterPosition: Int, valueBean: ValueBean) {
                ThinkingUtil.agentEvent(viewContext, ThinkingUtil.CUSTOMER_POOL_ALLOT)
                // The presenter receives the customer id, the chosen option's code and value, and
                // the current organization.
                mAdapter.getItem(adapterPosition)?.let { item ->
                    presenter?.distributeCustomer(
                        item.id,
                        valueBean.code,
                        valueBean.value,
                        organizationId
                    )
                }
            }
        })
    }

    override fun initView() {
        binding.recycler.run {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ViewUtils.horizontalDivider(context, 2f, R.color.gray_EEEEEE))
            // With no item animator, rows change without the default animation.
            itemAnimator = null//取消默认动画
        }
    }

    /**********************************************************接口回调*****************************************/

    //无数据状态
    override fun showEmptyView() {
        // Switches the prompt to the search no-result state before emptying the list so the empty
        // view shows it.
        searchEmptyView.searchNullDataPromptLayout()
        mAdapter.setNewData(null)
    }

    //没有更多数据
    override fun endLoadMore() {
        mAdapter.loadMoreComplete()
        // Passing false keeps the end-of-list footer visible instead of hiding it.
        mAdapter.loadMoreEnd(false)
    }

    //数据加载完成
    override fun loadMoreCompleted() {
        mAdapter.loadMoreComplete()
    }

    //数据加载成功
    override fun loaderSuccess(dataList: MutableList<CustomerListBean>, isFirst: Boolean) {
        if (isFirst) {
            // The first page also stops the pull-to-refresh spinner and replaces the list, while
            // later pages are only appended.
            binding.refreshLayout.finishRefresh()
            mAdapter.setNewData(dataList)
        } else {
            mAdapter.addData(dataList)
        }
    }

    override fun loaderCustomerPoolScreenListSuccess(list: MutableList<MultiItemEntity>) {
        // Only delegates to the contract's default implementation.
        super.loaderCustomerPoolScreenListSuccess(list)
    }

    override fun refreshComplete() {
        binding.refreshLayout.finishRefresh()
    }

    override fun onDestroy() {
        // Detaching the helper and disposing the click subscription keeps their callbacks from
        // reaching the destroyed activity.
        operationButtonViewHelper.detach()
        disposable?.run {
            if (!isDisposed) {
                dispose()
            }
        }
        disposable = null
        super.onDestroy()
    }

    /**
     * 列表项操作按钮监听
     */
    private val operationButtonViewHelper by lazy {
        // Built on first access, which is in initData, from viewContext.
        ItemOperationButtonListenerHelper(viewContext)
    }

    /**
     * 创建Presenter
     */
    override fun createPresenter(): CustomerPoolListContract.Presenter {
        // Each activity instance gets its own presenter, which holds the paging state cleared
        // above.
        return CustomerPoolListPresenter()
    }
}
