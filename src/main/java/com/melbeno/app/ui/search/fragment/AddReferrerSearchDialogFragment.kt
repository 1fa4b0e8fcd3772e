/*
 * Shows a bottom sheet, opened at nearly full height, where the user searches for a referrer and
 * picks one. The input text goes to AddReferrerSearchPresenter with a search type and a refresh
 * flag. The presenter answers through the View callbacks, which replace, extend or empty the
 * adapter's rows and stop the refresh or load-more indicators. A tapped row goes to the listener
 * given through setListener, then the sheet closes.
 */
package com.melbeno.app.ui.search.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.R
import com.melbeno.app.databinding.FragmentAddReferrerSearchBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.SearchResultData
import com.melbeno.app.ui.search.adapter.ReferrerSearchAdapter
import com.melbeno.app.ui.search.contract.AddReferrerSearchContract
import com.melbeno.app.ui.search.presenter.AddReferrerSearchPresenter
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.KeyboardUtil
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ThinkingUtil
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 推荐人搜索底部弹窗
 */
class AddReferrerSearchDialogFragment : BottomSheetDialogFragment(),
    AddReferrerSearchContract.View {
    /**
     * Receives the chosen row; if setListener is never called, a tap only closes the sheet.
     */
    private var referrerDialogListener: ReferrerDialogListener? = null

    interface ReferrerDialogListener {
        /**
         * item点击监听
         */
        fun onItemClick(bean: SearchResultData.ContentBean.ResultListBean)
    }

    private var presenter: AddReferrerSearchPresenter? = null

    /**
     * Built on first use, which also creates its empty view from viewContext, so the fragment must
     * already be attached to an activity by then.
     */
    private val referrerAdapter by lazy {
        ReferrerSearchAdapter().apply {
            val view = EmptyView(viewContext)
            view.setEmptyContent(
                R.mipmap.icon_big_fdj,
                "请先输入姓名\\电话\\病历号\n搜索您需要查询的推荐人"
            )
            setEmptyView(view)
        }
    }
    /**
     * Last search mode sent: 0 after the keyboard search key, 1 after the precise-query button;
     * refresh and load-more reuse it so later pages match the first.
     */
    private var searchType = 0

    private lateinit var binding: FragmentAddReferrerSearchBinding

    /**
     * Reaches the EmptyView set in referrerAdapter as the first child of the adapter's FrameLayout
     * empty container, so its prompt can change without replacing it.
     */
    private val emptyView: EmptyView
        get() {
            val layout = referrerAdapter.emptyView as FrameLayout
            return layout.getChildAt(0) as EmptyView
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ViewBindingUtils.inflate(FragmentAddReferrerSearchBinding::class.java, inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing runs on show, so the sheet's design_bottom_sheet container is looked up after the
        // dialog's content is in place.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            setDialogHeight(bottomSheetDialog)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter = AddReferrerSearchPresenter()
        presenter?.attachView(this)
        initView()
        initListener()
    }

    private fun initListener() {

        val util = KeyboardUtil.with(activity)
        util.setListener(object : KeyboardUtil.KeyboardListener {
            override fun onKeyboardShow() {

            }

            override fun onKeyboardHide() {
                // Dropping focus when the keyboard hides fires the focus listener in initView,
                // which restores the title bar and the first prompt.
                binding.addPopEdit.clearFocus()
            }
        })
    }

    private fun initView() {
        with(binding) {
            addRecycle.layoutManager = LinearLayoutManager(activity)
            addRecycle.adapter = referrerAdapter
            addRecycle.setFocusableInTouchMode(false)
            addRecycle.isNestedScrollingEnabled = false
            // Pull-to-refresh repeats the current text and searchType from the first page.
            searchAdd.setOnRefreshListener {
                val text = addPopEdit.text.toString()
                presenter?.searchByKey(text, searchType, true)
            }

            // With focus, the header switches to search mode: 15dp top padding, title and close
            // button hidden, cancel shown. Losing focus reverses this and resets the prompt that
            // showEmptyView may have replaced.
            addPopEdit.setOnXFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    //有焦点
                    selectJumpPop.setPadding(0, ScreenUtil.dp2px(15f).toInt(), 0, 0)
                    tvReferrerTitle.gone()
                    addCancelPop.gone()
                    addSearchCancel.visible()
                } else {
                    selectJumpPop.setPadding(0, 0, 0, 0)
                    tvReferrerTitle.visible()
                    addCancelPop.visible()
                    addSearchCancel.gone()
                    emptyView.setEmptyContent(
                        R.mipmap.icon_big_fdj,
                        "请先输入姓名\\电话\\病历号\n搜索您需要查询的推荐人"
                    )
                }
            }

            addCancelPop.setOnClickListener {
                dismiss()
            }
            addSearchCancel.setOnClickListener {
                dismiss()
            }
            // The keyboard search key always starts a mode-0 search from the first page.
            addPopEdit.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val text = addPopEdit.text.toString()
                    searchType = 0
                    presenter?.searchByKey(text, searchType, true)

                }
                return@setOnEditorActionListener false
            }

            addPopEdit.setOnClearListener {
                referrerAdapter.setNewData(null)
            }

            // Clears the old rows before asking for mode 1 from the first page.
            preciseQuery.setOnClickListener {
                referrerAdapter.setNewData(null)
                val text = addPopEdit.text.toString()
                searchType = 1
                presenter?.searchByKey(text, searchType, true)
            }

            referrerAdapter.setOnItemClickListener { adapter, _, position ->
                val item = referrerAdapter.getItem(position)

                // A null item is skipped; otherwise the listener gets the row before the sheet
                // closes.
                item?.let {
                    referrerDialogListener?.onItemClick(item)
                    dismiss()
                }
            }

            // Asks for the next page with the same text and mode; searchSuccess appends it.
            referrerAdapter.setOnLoadMoreListener({
                val text = addPopEdit.text.toString()
                presenter?.searchByKey(text, searchType, false)
            }, addRecycle)
        }
    }

    private fun setDialogHeight(bottomSheetDialog: BottomSheetDialog) {
        val layout =
            bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(layout)
        val layoutParams = layout.layoutParams
        //设置高度
        val windowHeight = ScreenUtil.getWindowHeight(viewContext)
        // The sheet takes 18/19 of the window, multiplying before the integer division; for
        // example, 1900 px gives 1800 px.
        layoutParams?.height = windowHeight * 18 / 19
        layout.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * 隐藏软键盘
     */
    private fun keyboardHide() {

        context?.let {
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            dialog?.window?.decorView?.windowToken?.let { windowToken ->
                imm.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    override fun dismiss() {
        // Every close in this fragment (both cancel buttons and an item tap) comes through here,
        // so the keyboard is hidden first.
        keyboardHide()
        super.dismiss()
    }

    override fun endLoadMore() {
        referrerAdapter.loadMoreEnd(true)
    }

    /**
     * Throws if the fragment is not attached to an activity; the lazy adapter and the other
     * callbacks rely on this context.
     */
    override fun getViewContext(): Context = activity!!

    override fun hideProgress() {
        if (LoadingDialogUtils.isShowing()) {
            LoadingDialogUtils.dismiss()
        }
    }

    override fun loadMoreComplete() {
        referrerAdapter.loadMoreComplete()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, presenter?. calls from refresh, search or load-more do nothing until the
        // next onViewCreated makes a new presenter.
        presenter = null
    }

    override fun onPause() {
        super.onPause()
        ThinkingUtil.onPageEnd(viewContext, "AddReferrerFragment")
    }

    override fun onResume() {
        super.onResume()
        ThinkingUtil.onPageStart("AddReferrerFragment")
    }

    override fun refreshComplete() {
        binding.searchAdd.finishRefresh()
    }

    override fun searchSuccess(
        resultList: List<SearchResultData.ContentBean.ResultListBean>,
        isFirst: Boolean
    ) {
        if (isFirst) {
            referrerAdapter.setNewData(resultList)
        } else {
            referrerAdapter.addData(resultList)
        }
    }

    /**
     * 添加item监听
     */
    fun setListener(referrerDialogListener: ReferrerDialogListener): AddReferrerSearchDialogFragment {
        this.referrerDialogListener = referrerDialogListener
        return this
    }

    override fun showEmptyView() {
        // Switches the prompt to the no-data layout before clearing the rows, so the emptied list
        // shows that layout.
        emptyView.screenNullDataPromptLayout()
        referrerAdapter.setNewData(null)
    }

    override fun showProgress(msg: String) {
        // Shows only when none is showing, so repeated calls keep one dialog; hideProgress checks
        // the same way.
        if (!LoadingDialogUtils.isShowing()) {
            LoadingDialogUtils.show(viewContext, msg)
        }
    }

    override fun showToast(msg: String) {
        ToastUtil.showShortToast(viewContext, msg)
    }
}
