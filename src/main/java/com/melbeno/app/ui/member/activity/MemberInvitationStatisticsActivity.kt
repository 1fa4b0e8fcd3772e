/*
 * Shows invitation statistics: a paged invitation list with pull-to-refresh and load-more, a total
 * invitee count, and a two-column grid of organizations that filters the list. User actions go to
 * the presenter: first load, refresh, load more and picking an organization. The presenter answers
 * through the View callbacks, which replace or append list data, end paging, stop the refresh
 * spinner, show the empty state or fill in organization data. The label arrow, the organization
 * grid and a cover layer open and close together through changeClinicOpenState, which is driven by
 * the label's selected state.
 */
package com.melbeno.app.ui.member.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityInvitationStatisticsBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.OrgShareBean
import com.melbeno.app.moudle.bean.WebPageItemBean
import com.melbeno.app.ui.member.adapter.InvitationClinicAdapter
import com.melbeno.app.ui.member.adapter.InvitationStatisticsAdapter
import com.melbeno.app.ui.member.contract.MemberInvitationStatisticsContract
import com.melbeno.app.ui.member.presenter.MemberInvitationStatisticsPresenter
import com.melbeno.app.ui.view.DividerDecoration
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.visible

@Route(path = "/jump/MemberInvitationStatisticsActivity")
class MemberInvitationStatisticsActivity :
    BaseActivity<MemberInvitationStatisticsContract.View, MemberInvitationStatisticsContract.Presenter>(),
    MemberInvitationStatisticsContract.View {
    private lateinit var binding: ActivityInvitationStatisticsBinding

    /**
     * True for exactly one position, the first one after headers and data rows. For example, 10
     * data rows, no header or footer and one load-more row give itemCount 11, so only position 10
     * matches. The object is lazy because it reads invitationAdapter.
     */
    private val positionIntercept by lazy {
        object : DividerDecoration.ContinueIntercept {
            override fun isContinue(position: Int): Boolean {
                return position == invitationAdapter.itemCount - invitationAdapter.footerLayoutCount - invitationAdapter.loadMoreViewCount
            }
        }
    }

    private val invitationAdapter: InvitationStatisticsAdapter by lazy {
        val adapter = InvitationStatisticsAdapter()
        val emptyView = EmptyView(viewContext)
        emptyView.nullDataPromptLayout()
        adapter.setEmptyView(emptyView)
        // The empty view stays hidden until showEmptyView() turns it on
        adapter.isUseEmpty(false)
        adapter
    }

    private val clinicAdapter: InvitationClinicAdapter by lazy { InvitationClinicAdapter() }

    override fun getLayoutView(): View {
        // binding is lateinit, so touching it in any callback before this assignment throws.
        binding = ViewBindingUtils.inflate(ActivityInvitationStatisticsBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun createPresenter(): MemberInvitationStatisticsContract.Presenter {
        return MemberInvitationStatisticsPresenter()
    }

    override fun initData() {
        presenter?.loaderShareTotalList()
    }

    override fun initListener() {
        super.initListener()
        with(binding) {
            refreshLayout.setOnRefreshListener {
                // Paging info is cleared before reloading, the same pair of calls used when an
                // organization is picked.
                presenter?.clearPageInfo()
                presenter?.refreshShareList()
            }

            taskListBack.setOnClickListener {
                backActivity()
            }

            tvClinicName.setOnClickListener {
                changeClinicOpenState()
            }

            btnToTop.setOnClickListener {
                recyclerInvitation.smoothScrollToPosition(0)
            }
        }

        // Load-more is attached to the invitation list only. Each trigger asks the presenter for
        // the next page, which comes back through loaderSuccess with isFirst false.
        invitationAdapter.setOnLoadMoreListener({
            presenter?.loaderMoreList()
        }, binding.recyclerInvitation)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtil.adjustTitleBar(this, binding.toolbarTitle)
        with(binding.recyclerInvitation) {
            invitationAdapter.bindToRecyclerView(this)
            layoutManager = LinearLayoutManager(this@MemberInvitationStatisticsActivity)
            addItemDecoration(
                ViewUtils.horizontalDividerIntercept(
                    context,
                    R.color.gray_EBEBEB,
                    positionIntercept,
                    26f,
                    0f
                )
            )
            adapter = invitationAdapter
        }

        with(binding.recyclerClinic) {
            // Two columns, with 3dp converted to pixels as both spacing values.
            layoutManager = GridLayoutManager(context, 2)
            adapter = clinicAdapter
            val space = ScreenUtil.dp2px(3f).toInt()
            this.addItemDecoration(
                ViewUtils.itemDecoration(this.layoutManager as GridLayoutManager, space, space)
            )
        }

        clinicAdapter.setOnItemClickListener { _, view, position ->
            view.post {
                changeClinicOpenState()
                clinicAdapter.getItem(position)?.let {
                    presenter?.clearPageInfo()
                    presenter?.loaderShareTotalList(it.shareOrganizationId)
                    with(binding) {
                        // An entry with an empty id shows its name only. Any other entry shows its
                        // name plus its count, so name "A" with count 5 becomes "A 5".
                        if (it.shareOrganizationId.isEmpty()) {
                            tvClinicName.text = it.shareOrganizationName
                        } else {
                            tvClinicName.text = "${it.shareOrganizationName} ${it.orgTotalNum}"
                        }
                    }
                }
            }
        }
    }

    override fun loadMoreComplete() {
        invitationAdapter.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        // Passing true hides the load-more footer rather than showing an end-of-list footer.
        invitationAdapter.loadMoreEnd(true)
    }

    override fun loaderSuccess(list: MutableList<WebPageItemBean>, isFirst: Boolean) {
        // The first page replaces the data and later pages are appended.
        if (isFirst) {
            invitationAdapter.setNewData(list)
        } else {
            invitationAdapter.addData(list)
        }
    }

    override fun refreshComplete() {
        binding.refreshLayout.finishRefresh()
    }

    override fun showEmptyView() {
        // The empty view is turned on before the data is cleared, so the cleared list shows it.
        invitationAdapter.isUseEmpty(true)
        invitationAdapter.setNewData(null)
    }

    @SuppressLint("SetTextI18n")
    override fun displayOrgData(
        totalNum: Int?,
        orgShareList: MutableList<OrgShareBean>?
    ) {
        with(binding) {
            // The organization grid and label are filled only once, when the incoming list is
            // non-empty and the grid is still empty. Later calls, such as after picking an
            // organization, leave both alone. The label takes the first entry, formatted the same
            // way as on a click.
            orgShareList?.takeIf { it.isNotEmpty() && clinicAdapter.itemCount == 0 }?.let {
                it.getOrNull(0)?.run {
                    if (shareOrganizationId.isEmpty()) {
                        tvClinicName.text = shareOrganizationName
                    } else {
                        tvClinicName.text = "$shareOrganizationName $orgTotalNum"
                    }
                }
                clinicAdapter.setNewData(orgShareList)
            }
            // A null total shows "0". Any other value goes through StringUtils.formatComma as
            // text.
            tvInviteesNumber.text =
                totalNum?.let { StringUtils.formatComma("$it") } ?: "0"
        }
    }

    private fun changeClinicOpenState() {
        with(binding) {
            // The selected flag flips on every call, so the arrow icon changes even when the grid
            // has no items.
            tvClinicName.isSelected = !tvClinicName.isSelected
            if (!tvClinicName.isSelected) {
                tvClinicName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.icon_solid_triangle_close,
                    0,
                    0,
                    0
                )
            } else {
                tvClinicName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.icon_solid_triangle_open,
                    0,
                    0,
                    0
                )
            }
            // The grid and cover layer toggle only when there are organizations. layoutCount
            // mirrors the label's selected state.
            if (clinicAdapter.itemCount > 0) {
                layoutCount.isSelected = tvClinicName.isSelected
                // Visibility is flipped based on the grid's current visibility, and the cover
                // layer follows the grid.
                if (layoutClinic.visibility == View.VISIBLE) {
                    layoutClinic.gone()
                    viewCoverLayer.gone()
                } else {
                    layoutClinic.visible()
                    viewCoverLayer.visible()
                }
            }
        }
    }
}
