/*
 * Shows a bottom-anchored popup that loads doctor and chair time resources from a paged server
 * endpoint and lets the user pick one. The caller sets the query with setRequestData, then calls
 * showPopupWindow, which fetches page one and shows the popup only after that request succeeds.
 * The fields pageNum and type are shared by the request, the mode toggle and the adapter's
 * load-more callback. Each successful response advances pageNum, and resetting it to 1 makes the
 * next response replace the list instead of appending. A picked row is forwarded to the caller's
 * listener and then closes the popup.
 */
package com.melbeno.app.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.MyApplication
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.isVisible
import com.melbeno.app.databinding.DialogSelectDoctorAndTimeBinding
import com.melbeno.app.moudle.bean.DoctorTimeData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.adapter.SelectDoctorAndTimeAdapter
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.PreferenceHelper
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.R
import kotlin.math.abs
import kotlin.math.roundToInt
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectDoctorAndTimePopupWindow(context: Context) : BasePopupWindow(context) {
    companion object {
        /**
         * Preference key: until it is stored as true, the guide layout is shown instead of the
         * list.
         */
        private const val IS_SECOND_START = "is_second_start"
    }

    /**
     * Query values sent with each request; they also decide which returned rows are marked
     * checked.
     */
    private var doctorResourceId = 0
    private var chairNum = 0
    private var dateStr = ""

    //从最小序列开始，数值为1
    private var pageNum = 1
    /**
     * 1 requests the per-doctor resourceTable endpoint, any other value the resourceDateTable
     * endpoint; tvModel toggles it between 1 and 2.
     */
    private var type = 1

    private lateinit var binding: DialogSelectDoctorAndTimeBinding

    private val mAdapter: SelectDoctorAndTimeAdapter by lazy {
        SelectDoctorAndTimeAdapter()
    }


    /**
     * Places the 10, 13 and 17 hour labels over the timeline by splitting layoutTimeTitle's width
     * into one equal column per hour entry.
     */
    private fun dynamicCalculationTimeView(
        resultListBean: DoctorTimeData.ContentBean.ResultListBean,
    ) {
        // A null or empty hour list leaves the labels where they are.
        val resourceHourStatusList = resultListBean.resourceHourStatusList?.ifEmpty { null }
        resourceHourStatusList?.apply {
            val totalCount = this.size
            val selectedIndex = this.indexOfFirst { it.hourTime == "10" }
            binding.layoutTen.apply {
                // Widths are still zero before layout, so the math waits for the first global
                // layout and unregisters itself, running once per call.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val width = binding.layoutTimeTitle.measuredWidth
                        // Example: title width 900 and 9 hour entries give spaceWidth 100; with
                        // layoutTen 40 wide, halfTenWidth is 20, and index 1 for "10" gives a left
                        // margin of |100 - 20| = 80.
                        val spaceWidth = width * 1.0f / totalCount
                        val halfTenWidth = this@apply.width / 2.0f
                        // If no entry has hourTime "10", selectedIndex is -1 and the margin
                        // becomes spaceWidth plus half the label width.
                        val selectedOffset = abs(selectedIndex * spaceWidth - halfTenWidth)
                        this@apply.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            leftMargin = selectedOffset.roundToInt()
                        }

                        binding.layoutThirteen.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // The 3 and 4 column gaps are fixed, not read from the data;
                            // subtracting halfTenWidth * 2 removes layoutTen's full width, so with
                            // the numbers above this margin is 300 - 40 = 260.
                            leftMargin = (spaceWidth * 3 - halfTenWidth * 2).roundToInt()
                        }

                        binding.layoutSeventeen.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            leftMargin = (spaceWidth * 4 - halfTenWidth * 2).roundToInt()
                        }
                    }
                })
            }

        }
    }

    /**
     * The first page lays out the hour labels from its first row and replaces the adapter data
     * together with the current type; later pages only append. The caller passes only non-empty
     * lists, so dataList[0] exists.
     */
    private fun loaderSuccess(
        dataList: List<DoctorTimeData.ContentBean.ResultListBean>,
        isFirst: Boolean,
    ) {
        if (isFirst) {
            val firstResultListBean = dataList[0]
            dynamicCalculationTimeView(firstResultListBean)
            mAdapter.setNewData(type, dataList)
        } else {
            mAdapter.addData(dataList)
        }
    }

    /**
     * 切换加载更多
     * @param isLoadMore
     */
    private fun enableLoadMore(isLoadMore: Boolean) {
        // The pending load-more is always completed first; loadMoreEnd then marks that no further
        // pages exist.
        mAdapter.loadMoreComplete()
        if (!isLoadMore) {
            mAdapter.loadMoreEnd(false)
        }
    }

    /**
     * 请求数据成功后执行block
     */
    private fun requestPageData(block: (() -> Unit)? = null) {
        val url =
            if (type == 1) "appointment/appAppointment/resourceTable" else "appointment/appAppointment/resourceDateTable"
        // The blocking loading dialog appears only for page one; later pages load through the
        // adapter's load-more.
        if (pageNum == 1) {
            LoadingDialogUtils.showLoading(context, "加载中...")
        }
        val mHeader = RequestParams.getInstance().bodys()
        val mParams = hashMapOf(
            "queryDate" to dateStr,
            "resourceId" to doctorResourceId,
            "chairNum" to chairNum,
            "pageSize" to 20,
            "pageNow" to pageNum
        )
        val tokenParams = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
        ApiClient.getInstance().switchBaseUrl()
            .post(url, tokenParams, mParams, mHeader, object : HttpCallback<DoctorTimeData.ContentBean>() {
                override fun onStart() {}

                override fun onCompleted() {
                    binding.smartRefresh.finishRefresh()
                    LoadingDialogUtils.hideLoading()
                }

                // Rows are mutated in place: in doctor mode a row is checked when both resourceId
                // and chairNum match, in date mode when dateTime matches dateStr.
                override fun onSuccess(data: DoctorTimeData.ContentBean?) {
                    val contentBean = data as DoctorTimeData.ContentBean?
                    contentBean?.resultList?.let { contentList ->
                        if (contentList.isNotEmpty()) {
                            val newList = contentList.map { bean ->
                                bean.isChecked = if (type == 1) {
                                    bean.resourceId == doctorResourceId && bean.chairNum == chairNum
                                } else {
                                    bean.dateTime == dateStr
                                }
                                bean
                            }
                            loaderSuccess(newList, pageNum == 1)
                            // Example: pageSize 20, pageNum 2 and total 45 give 40 < 45, so more
                            // pages remain; at total 40 loading ends.
                            if (contentBean.pageSize * contentBean.pageNum < contentBean.total) {
                                enableLoadMore(true)
                            } else {
                                enableLoadMore(false)
                            }
                        } else {
                            enableLoadMore(false)
                            if (pageNum == 1) {
                                ToastUtil.showShortToast(context, "暂无可用资源")
                            }
                        }
                    } ?: let {
                        enableLoadMore(false)
                        if (pageNum == 1) {
                            ToastUtil.showShortToast(context, "暂无可用资源")
                        }
                    }
                    // pageNum advances after every successful response, even an empty one. The
                    // block then runs, which is where the deferred show happens. An error leaves
                    // pageNum unchanged and never runs the block.
                    pageNum++
                    block?.invoke()
                }

                override fun onError(e: ApiException) {
                    binding.smartRefresh.finishRefresh()
                    LoadingDialogUtils.hideLoading()
                    val errorMsg = e.message ?: ""
                    // A 401 status or an error message containing "HTTP 401" is handled as an
                    // expired token.
                    val isTokenExpired = e.code == 401 || errorMsg.contains("HTTP 401")
                    
                    if(isTokenExpired){
                        // Token过期，显示登录对话框
                        val currentActivity = MyApplication.mContext.currentActivity
                        if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                            LoginDialogHelper().showLoginDialog(currentActivity)
                        } else {
                            // Activity已销毁，仅提示
                            ToastUtil.showShortToast(context, errorMsg)
                        }
                    } else {
                        // 其他错误：显示 Toast
                        ToastUtil.showShortToast(context, errorMsg)
                    }
                }
            })
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: DialogSelectDoctorAndTimeBinding) {
        // On the first launch the guide is visible and the content hidden; btnKnow swaps them.
        val isSecondStart: Boolean = PreferenceHelper.getInstance(context).get(IS_SECOND_START)
        isVisible(binding.layoutGuide, !isSecondStart)
        isVisible(binding.layoutContent, isSecondStart)

        binding.recyclerDoctorAndTime.layoutManager = LinearLayoutManager(context)
        binding.recyclerDoctorAndTime.adapter = mAdapter
        // Load-more calls requestPageData with no block, so later pages only fill the list.
        mAdapter.setOnLoadMoreListener({ requestPageData() }, binding.recyclerDoctorAndTime)
        binding.tvTitleAux.text = "($dateStr)"
    }

    @SuppressLint("SetTextI18n")
    private fun initListener(binding: DialogSelectDoctorAndTimeBinding) {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // Switching mode also swaps the labels and subtitle, then restarts from page one so the
        // next response replaces the list through setNewData with the new type.
        binding.tvModel.setOnClickListener {
            if (type == 1) {
                type = 2
                binding.tvModel.text = "按日期选医生"
                binding.imageModel.setImageResource(R.mipmap.icon_time_doctor)
                binding.tvTitle.text = "切换日期"
                binding.tvTitleAux.text = "(${UserUtil.getDoctorName(context)})"
            } else {
                type = 1
                binding.tvModel.text = "按医生选日期"
                binding.imageModel.setImageResource(R.mipmap.icon_cut_doctor_time)
                binding.tvTitle.text = "切换医生"
                binding.tvTitleAux.text = "($dateStr)"
            }
            pageNum = 1
            requestPageData()
        }

        binding.btnKnow.setOnClickListener {
            // Stored so the guide is skipped the next time the popup is built.
            PreferenceHelper.getInstance(context).put(IS_SECOND_START, true)
            isVisible(binding.layoutGuide, false)
            isVisible(binding.layoutContent, true)
        }
    }

    override fun onViewCreated(contentView: View) {
        // Both setup steps below and setRequestData use binding, so they depend on this having
        // run.
        binding = DialogSelectDoctorAndTimeBinding.bind(contentView)
        initView(binding)
        initListener(binding)
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    /**
     * Outside taps and the back key are disabled, so the popup closes only through btnClose or a
     * row click.
     */
    init {
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPopupGravity(Gravity.BOTTOM)
        setContentView(R.layout.dialog_select_doctor_and_time)
    }

    @SuppressLint("SetTextI18n")
    fun setRequestData(doctorResourceId: Int, chairNum: Int, dateStr: String) {
        this.pageNum = 1
        this.doctorResourceId = doctorResourceId
        this.chairNum = chairNum
        this.dateStr = dateStr
        if (type == 1) {
            binding.tvTitleAux.text = "($dateStr)"
        }
    }

    fun setOnChildClickListener(listener: SelectDoctorAndTimeAdapter.OnChildClickListener) {
        // Wraps the caller's listener so the popup dismisses itself right after the selection is
        // forwarded.
        mAdapter.setOnChildClickListener(object : SelectDoctorAndTimeAdapter.OnChildClickListener {
            override fun onChildClick(
                resourceName: String,
                resourceId: Int,
                chairNum: Int,
                freeTime: Int,
                dateTime: String,
                hourTime: String,
                hourStatus: Int,
                startTime: String,
                totalChairNum: Int,
                type: Int,
                tenantUserId: Int,
            ) {
                listener.onChildClick(
                    resourceName,
                    resourceId,
                    chairNum,
                    freeTime,
                    dateTime,
                    hourTime,
                    hourStatus,
                    startTime,
                    totalChairNum,
                    type,
                    tenantUserId
                )
                //关闭当前对话框
                dismiss()
            }
        })
    }

    /**
     * Showing is deferred until page one loads successfully; if that request fails, the popup
     * never appears.
     */
    override fun showPopupWindow() {
        requestPageData {
            super.showPopupWindow()
        }
    }
}
