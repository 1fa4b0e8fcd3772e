/*
 * Shows a paged list of invitation records, a total invitee count, and a collapsible two-column
 * picker of organizations that filters the list. At start the presenter is asked for totals. It
 * answers through displayOrgData, loaderSuccess, loadMoreComplete, loadMoreEnd, refreshComplete
 * and showEmptyView. Pull-to-refresh, scrolling to the end and picking an organization each call
 * the presenter again; refresh and organization changes clear page info first. The selected state
 * of the clinic name label drives the arrow icon and, once organizations exist, whether the picker
 * and its cover layer are shown.
 */
package com.melbeno.app.ui.prepaid.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityInvitationStatisticsBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.bean.OrgShareBean
import com.melbeno.app.moudle.bean.WebPageItemBean
import com.melbeno.app.ui.prepaid.adapter.InvitationClinicAdapter
import com.melbeno.app.ui.prepaid.adapter.InvitationStatisticsAdapter
import com.melbeno.app.ui.prepaid.contract.PrepaidInvitationStatisticsContract
import com.melbeno.app.ui.prepaid.presenter.PrepaidInvitationStatisticsPresenter
import com.melbeno.app.ui.view.DividerDecoration
import com.melbeno.app.ui.view.EmptyView
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.ViewUtils
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.visible
import com.melbeno.app.R

/**
 *  邀请统计 列表
 */
@Route(path = "/jump/PrepaidInvitationStatisticsActivity")
class PrepaidInvitationStatisticsActivity :
    BaseActivity<PrepaidInvitationStatisticsContract.View, PrepaidInvitationStatisticsContract.Presenter>(),
    PrepaidInvitationStatisticsContract.View {

    /**
     * Assigned in getLayoutView; all other methods read it, so getLayoutView has to run before
     * them.
     */
    private lateinit var binding: ActivityInvitationStatisticsBinding

    override fun getLayoutView(): View {
        binding =
            ViewBindingUtils.inflate(
                ActivityInvitationStatisticsBinding::class.java,
                layoutInflater
            )
        return binding.root
    }

    override fun initData() {

        /**
         * 获取机构信息
         */
        presenter?.loaderShareTotalList()


    }

    override fun createPresenter(): PrepaidInvitationStatisticsContract.Presenter {
        return PrepaidInvitationStatisticsPresenter()
    }

    override fun initListener() {
        super.initListener()

        /**
         * 下拉刷新 请求数据
         */
        binding.refreshLayout.setOnRefreshListener {
            // Page info is cleared before refreshing so the reload starts from the beginning
            // rather than the last loaded page.
            presenter?.clearPageInfo()
            presenter?.refreshShareList()
        }

        /**
         * 返回
         */
        binding.taskListBack.setOnClickListener {
            backActivity()
        }

        /**
         * 展开 隐藏机构列表
         */
        binding.tvClinicName.setOnClickListener {
            changeClinicOpenState()
        }

        /***
         * 置顶
         */
        binding.btnToTop.setOnClickListener {
            binding.recyclerInvitation.smoothScrollToPosition(0)
        }

        invitationAdapter?.setOnLoadMoreListener({
            presenter?.loaderMoreList()
        }, binding.recyclerInvitation)
    }

    /**
     * 设置机构信息 展开/隐藏
     */
    private fun changeClinicOpenState() {

        // The state is flipped first, and the icon follows the new state: selected shows the open
        // triangle, unselected the closed one.
        binding.tvClinicName.isSelected = !binding.tvClinicName.isSelected

        if (!binding.tvClinicName.isSelected) {
            binding.tvClinicName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.icon_solid_triangle_close, 0, 0, 0
            )
        } else {
            binding.tvClinicName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.icon_solid_triangle_open, 0, 0, 0
            )
        }

        // With no organizations loaded only the icon changes; the picker and cover layer stay as
        // they are.
        if (clinicAdapter.itemCount > 0) {

            binding.layoutCount.isSelected = binding.tvClinicName.isSelected

            // Visibility is toggled on its own, not set from the label's selected state.
            if (binding.layoutClinic.visibility == View.VISIBLE) {
                binding.layoutClinic.gone()
                binding.viewCoverLayer.gone()
            } else {
                binding.layoutClinic.visible()
                binding.viewCoverLayer.visible()
            }

        }
    }

    /**
     * item 份间距
     */
    private val positionIntercept by lazy {
        object : DividerDecoration.ContinueIntercept {
            override fun isContinue(itemPosition: Int): Boolean {
                // Compares against the count minus footers and load-more views. For example, 10
                // data items, no header, no footer and one load-more view give 11 - 0 - 1 = 10.
                return itemPosition == (invitationAdapter.itemCount - invitationAdapter.footerLayoutCount - invitationAdapter.loadMoreViewCount)
            }
        }
    }

    private val invitationAdapter by lazy {
        val adapter = InvitationStatisticsAdapter()
        val emptyView = EmptyView(viewContext)
        emptyView.nullDataPromptLayout()
        adapter.emptyView = emptyView
        // The empty prompt is attached but kept off until showEmptyView turns it on, so no prompt
        // shows before the first response.
        adapter.isUseEmpty(false)
        adapter
    }

    private val clinicAdapter by lazy {
        InvitationClinicAdapter()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        StatusBarUtil.setTitleBar(this, binding.toolbarTitle)

        /***
         * 列表
         */
        binding.recyclerInvitation.run {
            invitationAdapter.bindToRecyclerView(this)

            this.layoutManager = LinearLayoutManager(this@PrepaidInvitationStatisticsActivity)
            this.addItemDecoration(
                ViewUtils.horizontalDividerIntercept(
                    this.context,
                    R.color.gray_EBEBEB,
                    positionIntercept,
                    26f,
                    0f,
                )
            )
            this.adapter = invitationAdapter
        }

        /**
         * 机构列表
         */
        binding.recyclerClinic.run {
            this.layoutManager = GridLayoutManager(this.context, 2)
            this.adapter = clinicAdapter

            // The same 3 dp gap is passed for both spacing arguments of the two-column grid.
            val space = ScreenUtil.dp2px(3f).toInt()
            this.addItemDecoration(
                ViewUtils.itemDecoration(
                    this.layoutManager as GridLayoutManager,
                    space,
                    space
                )
            )

            clinicAdapter.setOnItemClickListener { _, view, position ->
                view.post {
                    // The picker is collapsed before the item lookup, so it closes even if the
                    // item turns out to be null.
                    changeClinicOpenState()

                    // A missing item ends the handler before any request or label change.
                    val shareBean =
                        clinicAdapter.getItem(position) ?: return@post

                    // Clearing first makes the request for the new organization start from the
                    // first page.
                    presenter?.clearPageInfo()
                    /**
                     * 切换机构，重新请求 列表数据
                     */
                    presenter?.loaderShareTotalList(shareBean.shareOrganizationId)

                    /**
                     * item 点了之后，更新内容
                     *    主要展示人员
                     */
                    if (shareBean.shareOrganizationId.isEmpty()) {
                        binding.tvClinicName.text = shareBean.shareOrganizationName
                    } else {
                        binding.tvClinicName.text =
                            shareBean.shareOrganizationName + " " + shareBean.orgTotalNum
                    }
                }
            }
        }
    }

    override fun loadMoreComplete() {
        invitationAdapter.loadMoreComplete()
    }

    override fun loadMoreEnd() {
        invitationAdapter.loadMoreEnd(true)
    }

    /**
     * isFirst comes from the presenter. True replaces the list, for example after a refresh or an
     * organization switch; false appends the next page.
     */
    override fun loaderSuccess(list: List<WebPageItemBean>, isFirst: Boolean) {
        /**
         * 如果页码是第一则覆盖
         */
        if (isFirst) {
            invitationAdapter.setNewData(list)
        } else {
            invitationAdapter.addData(list)
        }
    }

    /**
     * 刷新完成
     */
    override fun refreshComplete() {
        binding.refreshLayout.finishRefresh()
    }

    override fun showEmptyView() {
        // The empty prompt is enabled and the data cleared, so the prompt replaces any rows
        // already shown.
        invitationAdapter.isUseEmpty(true)
        invitationAdapter.setNewData(null)
    }

    @SuppressLint("SetTextI18n")
    override fun displayOrgData(totalNum: Int?, orgShareList: List<OrgShareBean>?) {
        /**
         * 机构信息加载
         */
        if (!orgShareList.isNullOrEmpty() && this.clinicAdapter.itemCount == 0) {

            // The first entry sets the initial label text.
            var showAllClinic = orgShareList[0]

            /* 如果选中 all 则 先展示机构数量对应  */
            if (showAllClinic.shareOrganizationId.isEmpty()) {
                binding.tvClinicName.text = showAllClinic.shareOrganizationName
            } else {
                binding.tvClinicName.text =
                    showAllClinic.shareOrganizationName + " " + showAllClinic.orgTotalNum
            }

            clinicAdapter.setNewData(orgShareList)
        }

        /**
         * 总共 邀请人数 显示
         */
        binding.tvInviteesNumber.text = if (totalNum != null) StringUtils.formatComma(totalNum.toString()) else "0"
    }
}
