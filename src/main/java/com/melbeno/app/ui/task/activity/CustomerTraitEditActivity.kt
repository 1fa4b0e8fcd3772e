/*
 * Shows one customer's trait items as an editable list, lets the user pick each value in a grid
 * popup, and saves the result. The customer and organization ids are read from the routed bundle
 * and passed to the presenter on every load and save. The presenter fills the adapter through
 * loaderSuccess. Tapping a row child asks the presenter for that item's choices and opens the
 * popup, which writes the chosen value or list back into the row. Confirm sends the whole adapter
 * list to the presenter, and a successful save posts CustomerTraitEvent and closes the screen.
 */
package com.melbeno.app.ui.task.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivitySelectEditListBinding
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.event.CustomerTraitEvent
import com.melbeno.app.ui.callback.OnItemChildClickObservable
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.contract.CustomerTraitEditContract
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.task.presenter.CustomerTraitEditPresenter
import com.melbeno.app.ui.view.popwindow.NineGridSelectPop
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

/**
 * 修改顾客特征
 *
 */

@Route(path = "/jump/CustomerTraitEditActivity")
class CustomerTraitEditActivity : BaseActivity<CustomerTraitEditContract.View, CustomerTraitEditContract.Presenter>(),
        CustomerTraitEditContract.View {

    private lateinit var binding: ActivitySelectEditListBinding

    /**
     * ARouter's injector fills this from the intent extra named bundle. It is null when the caller
     * passed none, and then both ids stay empty.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null

    /**
     * Keeps the row-click subscription so that onDestroy can dispose of it and stop callbacks into
     * a destroyed activity.
     */
    private var disposable: Disposable? = null

    private var customerId: String = ""
    private var organizationId: String = ""


    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflateBinding(ActivitySelectEditListBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun createPresenter(): CustomerTraitEditContract.Presenter {
        return CustomerTraitEditPresenter()
    }

    override fun hideProgress() {
        super.hideProgress()
        // Also ends the pull-to-refresh animation whenever progress is hidden, so a refresh
        // started by the gesture stops spinning.
        binding.refreshLayout.finishRefresh()
    }

    override fun initData() {
        // Missing keys fall back to empty strings, so the ids are never null.
        bundle?.let {
            customerId = it.getString("customerId", "")
            organizationId = it.getString("customerSelectOrganizationId", "")
        }
        presenter?.loaderData(customerId, organizationId)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener(OnRefreshListener {
            presenter?.loaderData(customerId, organizationId)
        })
        binding.cancelButton.setOnClickListener {
            backActivity()
        }
        binding.confirmButton.setOnClickListener {
            // Sends the adapter's current rows, including values edited in popups, so the save
            // matches what is on screen.
            presenter?.saveData(mAdapter.data, customerId, organizationId)
        }
        // mAdapter is lateinit and is used here, so initView must run before initListener or this
        // throws UninitializedPropertyAccessException.
        disposable = OnItemChildClickObservable.itemChildClickListener(mAdapter) { view: View, position: Int ->
            val item: ReceptionBean? = mAdapter.getItem(position)
            // When the position is out of range, item is null: the popup gets an empty title and
            // single-select mode, because MULTIPLE_SELECT != null is true, and both listeners skip
            // the update.
            presenter?.loaderSelectList(item) { dataList ->
                NineGridSelectPop.builder(getViewContext())
                        .title(item?.name ?: "")
                        .confirm("完成")
                        .isSingleSelector(ItemType.ITEM_TYPE_MULTIPLE_SELECT != item?.itemType)
                        .onOperationListener(object : NineGridSelectPop.OperationListener {
                            // Single mode replaces the item's value and refreshes only this row
                            // through setData.
                            override fun onSingleSelected(index: Int, selectData: ValueBean) {
                                if (item != null) {
                                    item.value = selectData
                                    mAdapter.setData(position, item)
                                }
                            }

                            override fun onMultipleSelected(indexList: MutableList<Int>, selectList: MutableList<ValueBean>) {
                                if (item != null) {
                                    // Copies the selection into a new list synchronously;
                                    // blockingGet returns at once because fromIterable emits
                                    // immediately. For a selection [A, B], valueList becomes [A,
                                    // B] in the same order.
                                    val blockingGet = Observable.fromIterable(selectList)
                                            .flatMap { data -> Observable.just(data) }
                                            .toList().blockingGet()
                                    item.valueList = blockingGet
                                    mAdapter.setData(position, item)
                                }
                            }
                        }).build().apply {
                            setDataList(dataList)
                            showPopupWindow()
                        }
            }
        }
    }

    override fun initView() {
        mAdapter = SelectEditListAdapter(true)
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(ViewUtils.horizontalDividerIntercept(getViewContext(), R.color.gray_EBEBEB, -1, 15f))
        }
    }

    /**
     * Declared after its first use, but it is assigned only in initView.
     */
    private lateinit var mAdapter: SelectEditListAdapter

    override fun loaderSuccess(data: MutableList<ReceptionBean>) {
        // Replaces every row on each load, so a pull-to-refresh discards edits that were not
        // saved.
        mAdapter.setNewData(data)
    }

    override fun onDestroy() {
        // Disposes only if the subscription is still live, then clears the reference before the
        // base teardown runs.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        disposable = null
        super.onDestroy()
    }

    override fun saveCustomerTraitSuccess() {
        // Posts true to CustomerTraitEvent subscribers before closing.
        EventBus.getDefault().post(CustomerTraitEvent(true))
        backActivity()
    }
}
