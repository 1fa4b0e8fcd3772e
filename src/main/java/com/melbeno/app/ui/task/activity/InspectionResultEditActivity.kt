/*
 * Shows a customer's inspection result items in a list, lets each item be edited through a
 * nine-grid selection popup, and saves the edited list. initData reads customerId and the
 * organization id from the injected bundle and asks the presenter to load them. loaderSuccess
 * fills the adapter, and hideProgress ends the pull-to-refresh. Tapping an item child asks the
 * presenter for that item's choices, then opens the popup, whose callbacks write the choice back
 * into the same adapter row. Confirm sends all adapter data to the presenter; on success an
 * InspectionResultEvent(true) is posted on EventBus and the screen closes.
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
import com.melbeno.app.moudle.event.InspectionResultEvent
import com.melbeno.app.ui.callback.OnItemChildClickObservable
import com.melbeno.app.ui.task.adapter.SelectEditListAdapter
import com.melbeno.app.ui.task.contract.InspectionResultEditContract
import com.melbeno.app.ui.task.model.ItemType
import com.melbeno.app.ui.task.model.ReceptionBean
import com.melbeno.app.ui.task.presenter.InspectionResultEditPresenter
import com.melbeno.app.ui.view.popwindow.NineGridSelectPop
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/jump/InspectionResultEditActivity")
class InspectionResultEditActivity :
    BaseActivity<InspectionResultEditContract.View, InspectionResultEditContract.Presenter>(),
    InspectionResultEditContract.View {

    // Injected by ARouter from the "bundle" extra
    @Autowired
    @JvmField
    var bundle: Bundle? = null

    /**
     * Holds the item-child click subscription made in initListener; it is released in onDestroy.
     */
    private var disposable: Disposable? = null

    private lateinit var binding: ActivitySelectEditListBinding
    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(
            ActivitySelectEditListBinding::class.java,
            layoutInflater
        )
        return binding.root
    }

    override fun hideProgress() {
        super.hideProgress()
        // Stops the refresh indicator whether the load was started by initData or by a pull.
        binding.refreshLayout.finishRefresh()
    }

    override fun initData() {
        // A missing bundle or key falls back to an empty string, which is passed on to the
        // presenter as is.
        customerId = bundle?.getString("customerId") ?: ""
        organizationId = bundle?.getString("customerSelectOrganizationId") ?: ""
        presenter?.loaderData(customerId, organizationId)
    }

    override fun initListener() {
        binding.refreshLayout.setOnRefreshListener {
            presenter?.loaderData(customerId, organizationId)
        }
        binding.cancelButton.setOnClickListener { backActivity() }
        binding.confirmButton.setOnClickListener {
            // Sends the adapter's own list, whose beans the popup callbacks have already edited in
            // place.
            presenter?.saveData(mAdapter.data, customerId, organizationId)
        }
        // If getItem returns null for the position, nothing happens; otherwise the position
        // travels with the item so the popup result lands in the tapped row.
        disposable = OnItemChildClickObservable.itemChildClickListener(mAdapter) { view, position ->
            mAdapter.getItem(position)?.let { item ->
                presenter?.loaderSelectList(position, item) { selectorList ->
                    startNineGridPop(selectorList, item, position)
                }
            }
        }
    }

    override fun initView() {
        binding.titleText.text = "编辑检查结果"
        // mAdapter is lateinit, so it must be set here before initListener or loaderSuccess use
        // it.
        mAdapter = SelectEditListAdapter(true)
        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                ViewUtils.horizontalDividerIntercept(
                    viewContext, R.color.gray_EBEBEB, -1,
                    15f
                )
            )
        }
    }

    override fun loaderSuccess(data: MutableList<ReceptionBean>) {
        // Each load, including a pull-to-refresh, replaces the whole list with the presenter's
        // items.
        mAdapter.setNewData(data)
    }

    override fun onDestroy() {
        // Disposes only a still-active subscription, then drops the reference before the base
        // teardown.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        disposable = null
        super.onDestroy()
    }

    override fun saveInspectionResultSuccess() {
        // Posted before closing so listeners learn that the results changed.
        EventBus.getDefault().post(InspectionResultEvent(true))
        backActivity()
    }

    private lateinit var mAdapter: SelectEditListAdapter
    private var customerId = ""
    private var organizationId = ""
    override fun createPresenter(): InspectionResultEditContract.Presenter {
        return InspectionResultEditPresenter()
    }

    private fun startNineGridPop(
        dataList: MutableList<ValueBean>,
        item: ReceptionBean,
        position: Int
    ) {
        val pop = NineGridSelectPop.builder(viewContext)
            .title(item.name)
            .confirm("完成")
            .isSingleSelector(ItemType.ITEM_TYPE_MULTIPLE_SELECT != item.itemType)
            .onOperationListener(object : NineGridSelectPop.OperationListener {
                override fun onMultipleSelected(
                    indexList: MutableList<Int>,
                    selectList: MutableList<ValueBean>
                ) {
                    // baseBean is the same object as item, so the row's bean is changed in place
                    // and then set again at its position.
                    val baseBean = item
                    // Copies selectList into a new list in the same order; the flatMap to just
                    // passes each element through unchanged.
                    baseBean.valueList = Observable.fromIterable(selectList)
                        .flatMap { Observable.just(it) }
                        .toList()
                        .blockingGet()
                    mAdapter.setData(position, baseBean)
                }

                override fun onSingleSelected(index: Int, selectBean: ValueBean) {
                    val baseBean = item
                    // For these two keys, picking a value also resets desc to "0"; other keys keep
                    // their desc.
                    if ("repairosomeNumber" == item.key || "missingToothNumber" == item.key) {
                        baseBean.desc = "0"
                    }
                    baseBean.value = selectBean
                    mAdapter.setData(position, baseBean)
                }
            })
            .build()
        // The choices are set after build and before the popup is shown.
        pop.setDataList(dataList)
        pop.showPopupWindow()
    }

}
