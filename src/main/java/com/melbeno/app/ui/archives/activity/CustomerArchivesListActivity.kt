/*
 * Shows one organization's customers as a paged list with pull-to-refresh, load-more and a text
 * search mode. The organization id comes from the injected bundle in initData and is passed to the
 * presenter and to the item operation helper. The presenter reports back through loaderSuccess,
 * loadMoreCompleted, endLoadMore, refreshComplete and showEmptyView. Every load that must start
 * from the first page calls clearPageInfo before loading, while load-more only requests the next
 * page. Item child clicks go to ItemOperationButtonListenerHelper, which calls back here to turn
 * adapter positions into customer ids and phone numbers.
 */
package com.melbeno.app.ui.archives.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityCustomerArchivesListBinding
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.bean.customer.CustomerListBean
import com.melbeno.app.ui.archives.adapter.CustomerArchivesListAdapter
import com.melbeno.app.ui.archives.contract.CustomerArchivesListContract
import com.melbeno.app.ui.archives.presenter.CustomerArchivesListPresenter
import com.melbeno.app.ui.callback.OnItemClickObservable
import com.melbeno.app.ui.task.helper.ItemOperationButtonListenerHelper
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils

@Route(path = "/jump/CustomerArchivesListActivity")
class CustomerArchivesListActivity : BaseActivity<CustomerArchivesListContract.View, CustomerArchivesListContract.Presenter>(), CustomerArchivesListContract.View{

    /**
     * Filled in by ARouter injection and may be null, in which case organizationId stays an empty
     * string.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null
    private var organizationId = ""

    private lateinit var binding: ActivityCustomerArchivesListBinding

    /**
     * Created once and shared with the adapter, so showEmptyView and openSearchMode change what
     * the empty list shows by editing this instance.
     */
    private val searchEmptyView: EmptyView by lazy {
        EmptyView(viewContext).apply {
            setEmptyContent(R.mipmap.search_result, "您还没有搜索任何信息哦")
        }
    }

    // 列表 Adapter
    private val mAdapter by lazy {
        CustomerArchivesListAdapter().apply {
            setEmptyView(searchEmptyView)
        }
    }

    // 操作按钮
    private val operationButtonViewHelper by lazy { ItemOperationButtonListenerHelper(viewContext) }

    /**
     * Assigns the lateinit binding, so every other method that touches binding depends on this
     * running first.
     */
    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivityCustomerArchivesListBinding::class.java, layoutInflater)
        return binding.root
    }

    /**
     * Also stops the pull-to-refresh indicator, so hiding progress after a failed or finished load
     * never leaves the refresh header spinning.
     */
    override fun hideProgress() {
        binding.smartRefreshSummary.finishRefresh()
        super.hideProgress()
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        bundle?.let {
            organizationId = it.getString("customerSelectOrganizationId", "")
        }
        // The helper gets the organization id before the first load, so operations on items use
        // the same organization as the list.
        operationButtonViewHelper.setOrganizationId(organizationId)
        presenter?.loaderCustomerList(organizationId)
    }

    override fun initListener() {
        binding.btnBack.setOnClickListener {
            backActivity()
        }
        // 关闭搜索
        binding.btnCancel.setOnClickListener {
            closeSearchMode()
        }
        // 进入搜索模式
        binding.btnSearchOperation.setOnClickListener {
            openSearchMode()
        }
        // 点击搜索
        binding.btnSearch.setOnClickListener {
            searchByText()
        }
        // 监听输入框
        binding.editSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchByText()
            }
            // Returning false does not consume the editor action, so the default handling still
            // runs after a search.
            false
        }
        // 刷新
        binding.smartRefreshSummary.setOnRefreshListener {
            // Clearing page info first makes the refresh start again from the first page; the
            // load-more listener below skips this step and so fetches the following page.
            presenter?.clearPageInfo()
            presenter?.requestPageData()
        }
        // 加载更多
        mAdapter.setOnLoadMoreListener({
            presenter?.requestPageData()
        }, binding.recyclerCustomerPool)
        // 点击监听
        OnItemClickObservable.itemClickListener(mAdapter) { position ->
            mAdapter.clearLongClickStatus()
            gotoActivity("/jump/CustomerDetailActivity", bundleOf(
                "customerSelectOrganizationId" to organizationId,
                "customerId" to mAdapter.getItem(position)?.id,
                "jumpCustomerPoolSource" to 4
            ))
        }

        // The helper handles item child clicks and uses the callback below to read customer data
        // for the clicked position.
        mAdapter.setOnItemChildClickListener(operationButtonViewHelper)
        operationButtonViewHelper.setOperationCallback(object : ItemOperationButtonListenerHelper.OnOperationCallback{
            override fun jumpAppointment(position: Int) {
            }

            override fun jumpReturnVisit(position: Int): String? {
                return mAdapter.getItem(position)?.id
            }

            override fun getTellPhone(position: Int): String? {
                return mAdapter.getItem(position)?.oftenTel
            }

            // Sends the customer's id together with the chosen ValueBean's code and value; if the
            // position has no item, no request is made.
            override fun assignToPerson(selectIndex: Int, adapterPosition: Int, valueBean: ValueBean) {
                mAdapter.getItem(adapterPosition)?.let { customer ->
                    presenter?.distributeCustomer(customer.id, valueBean.code, valueBean.value, organizationId)
                }
            }
        })
    }

    override fun initView() {
        StatusBarUtil.fitTitleBar(viewContext, binding.patientToolbar)
        mAdapter.bindToRecyclerView(binding.recyclerCustomerPool)
        binding.recyclerCustomerPool.let {
            it.adapter = mAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            // Removing the item animator disables change and insert animations when pages are set
            // or appended.
            it.itemAnimator = null
            it.addItemDecoration(ViewUtils.horizontalDividerIntercept(viewContext, R.color.transparent))
        }
    }

    override fun refreshComplete() {
        binding.smartRefreshSummary.finishRefresh()
    }

    override fun onDestroy() {
        // Detaches the helper before the activity is torn down.
        operationButtonViewHelper.detach()
        super.onDestroy()
    }

    /**
     * isFirst replaces the list, for example after a refresh or a new search; otherwise the page
     * is appended, so 20 rows plus a 20-row page gives 40.
     */
    override fun loaderSuccess(dataList: MutableList<CustomerListBean>, isFirst: Boolean) {
        if (isFirst) {
            mAdapter.setNewData(dataList)
        } else {
            mAdapter.addData(dataList)
        }
    }

    override fun loadMoreCompleted() {
        mAdapter.loadMoreComplete()
    }

    override fun createPresenter(): CustomerArchivesListContract.Presenter {
        return CustomerArchivesListPresenter()
    }

    override fun showEmptyView() {
        // Switches the shared empty view to its no-results layout, and clearing the data lets that
        // view show.
        searchEmptyView.searchNullDataPromptLayout()
        mAdapter.setNewData(null)
    }

    // 没有更多数据
    override fun endLoadMore() {
        mAdapter.loadMoreComplete()
        // After closing the pending load-more, this marks paging as finished so the list stops
        // asking for further pages.
        mAdapter.loadMoreEnd(false)
    }

    /**
     * 执行文本搜索
     */
    private fun searchByText() {
        val searchText = binding.editSearch.textEx
        // Hides the keyboard and drops focus, then resets paging so the search results start from
        // the first page.
        KeyboardHelper.hideKeyboardIfShown(this)
        binding.editSearch.clearFocus()

        presenter?.clearPageInfo()
        presenter?.loaderCustomerList(organizationId, searchText)
    }

    /**
     * 关闭搜索模式
     */
    private fun closeSearchMode() {
        binding.run {
            layoutSearch.visibility = View.GONE
            btnSearchOperation.visibility = View.VISIBLE
            editSearch.setTextEx("")
            editSearch.clearFocus()
        }
        // Reloads the full list without search text after the field is emptied.
        presenter?.loaderCustomerList(organizationId)
    }

    /**
     * 进入搜索模式
     */
    private fun openSearchMode() {
        // The list is cleared so the empty view shows until a search runs, and its content is
        // reset because showEmptyView may have switched it to the no-results layout.
        KeyboardHelper.getInstance().hideKeyboard(this)
        binding.editSearch.requestFocus()
        binding.editSearch.isFocusableInTouchMode = true
        binding.run {
            layoutSearch.visibility = View.VISIBLE
            btnSearchOperation.visibility = View.GONE
        }
        mAdapter.setNewData(null)
        searchEmptyView.setEmptyContent(R.mipmap.search_result, "您还没有搜索任何信息哦")
    }
}
