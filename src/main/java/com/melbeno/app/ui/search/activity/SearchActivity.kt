/*
 * Shows a searchable list of patient results and hands the tapped one to the main screen. A search
 * starts from the precise-search button (type 1), from the keyboard search action (type 2), or
 * from pull-to-refresh, which repeats the last type. The presenter answers through searchSuccess
 * or searchNull. Each of these switches between the no-results view and the refresh layout and
 * stops the refresh spinner. Tapping a row routes to the main activity with the query, the tapped
 * item and the whole result list, then closes this screen.
 */
package com.melbeno.app.ui.search.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivitySearchBinding
import com.melbeno.app.gone
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.moudle.bean.SearchResultBean
import com.melbeno.app.ui.search.adapter.SearchAdapter
import com.melbeno.app.ui.search.contract.SearchContract
import com.melbeno.app.ui.search.presenter.SearchPresenter
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible

@Route(path = "/jump/searchActivity")
class SearchActivity : BaseActivity<SearchContract.View, SearchContract.Presenter>(), SearchContract.View {
    /**
     * Holds the mode of the last search so that pull-to-refresh can repeat it. It starts at 1, so
     * a refresh before any search uses precise mode.
     */
    private var searchType = 1
    private val searchAdapter: SearchAdapter by lazy {
        SearchAdapter()
    }
    private lateinit var binding: ActivitySearchBinding

    /**
     * binding is lateinit, so initView or initListener reading it before this assignment would
     * throw UninitializedPropertyAccessException.
     */
    override fun getLayoutView(): View {
        binding = ViewBindingUtils.inflate(ActivitySearchBinding::class.java, layoutInflater)

        return binding.root
    }

    override fun createPresenter(): SearchContract.Presenter = SearchPresenter()

    override fun initListener() {
        super.initListener()
        // getItem is null-checked, so a position with no item does nothing and the screen stays
        // open.
        searchAdapter.setOnItemClickListener { _, _, position ->
            searchAdapter.getItem(position)?.let { item ->
                ARouter.getInstance().build("/jump/mainActivity")
                        .withString("searchStr", binding.searchQuery.text.toString())
                        .withParcelable("searchData", item)
                        .withParcelable("search", SearchResultBean().also {
                            // Wraps the adapter's whole current list, not just the tapped row, so
                            // the receiver gets every result of this search.
                            it.content = searchAdapter.data
                        })
                        .navigation()
                // Closes the search screen after navigation, so back does not return to it.
                finish()
            }

        }

        binding.refreshLayout.setOnRefreshListener {
            // Reads the box text now, which may differ from the text of the previous search.
            presenter?.searchByKey(searchType, binding.searchQuery.text.toString())

        }

        binding.preciseSearch.setOnClickListener {
            // Hides the keyboard first so the results are not covered by it.
            KeyboardHelper.getInstance().hideKeyboard(this)
            searchType = 1
            presenter?.searchByKey(1, binding.searchQuery.text.toString())

        }

        binding.searchCancel.setOnClickListener {
            KeyboardHelper.getInstance().hideKeyboard(this)
            // backActivity runs before finish, so whatever it does happens while this activity is
            // still alive.
            backActivity()
            finish()
        }

        binding.searchQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The remembered type is set before the call, so a later refresh also searches in
                // mode 2.
                searchType = 2
                presenter?.searchByKey(2, binding.searchQuery.text.toString())

            }
            // Returning false lets the editor's default handling go on; any action other than
            // search is ignored.
            false
        }


    }

    override fun initView() {
        binding.searchList.apply {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(viewContext)

        }

    }


    override fun searchNull() {
        // Passing null clears the list, so a later refresh or item click has no old rows.
        searchAdapter.setNewData(null)
        binding.noResults.visible()
        binding.searchPopup.gone()
        binding.refreshLayout.gone()
        // Called on both paths, so the spinner stops whether the search came from a pull, the
        // button or the keyboard.
        binding.refreshLayout.finishRefresh()
    }

    override fun searchSuccess(data: MutableList<SearchResultBean.ContentBean>) {
        searchAdapter.setNewData(data)
        binding.noResults.gone()
        binding.searchPopup.gone()
        binding.refreshLayout.visible()
        binding.refreshLayout.finishRefresh()

    }


}
