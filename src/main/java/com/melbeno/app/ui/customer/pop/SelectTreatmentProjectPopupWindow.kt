/*
 * Bottom sheet for picking a treatment project in two levels. The first list holds
 * ReviewTypeListBean items, and tapping one fills the second list with that item's
 * subsetAfterClinicalReviewTypeList. Confirm passes both chosen nodes, plus the map given to
 * setObj, to the listener, but only once both levels are chosen. The first-level data comes either
 * from setNewData or from the review-type request on the first show. Each show clears the previous
 * selection, and request errors show a login dialog or a toast.
 */
package com.melbeno.app.ui.customer.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.MyApplication
import com.melbeno.app.databinding.DialogSelectTreatmentProjectBinding
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.http.ApiClient
import com.melbeno.app.moudle.bean.task.ReviewTypeListBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.customer.pop.adapter.SelectTreatmentProjectAdapter
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ToastUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectTreatmentProjectPopupWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Inflated eagerly at construction, so init can hand binding.root to setContentView right
     * away.
     */
    private val binding = DialogSelectTreatmentProjectBinding.inflate(LayoutInflater.from(context))
    private val firstAdapter: SelectTreatmentProjectAdapter by lazy { SelectTreatmentProjectAdapter() }
    private val secondAdapter: SelectTreatmentProjectAdapter by lazy { SelectTreatmentProjectAdapter() }
    private var onSelectLabelListener: OnSelectLabelListener? = null

    /**
     * Current selection at each level. Confirm reads both fields, and the first-level click
     * handler resets secondNode.
     */
    private var firstNode: ReviewTypeListBean? = null
    private var secondNode: ReviewTypeListBean? = null

    init {
        setPopupGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        // Caps the sheet height, for example 2000 * 4 / 5 = 1600 px on a 2000 px window.
        setMaxHeight(ScreenUtil.getWindowHeight(context) * 4 / 5)
        setOutSideDismiss(true)
        setContentView(binding.root)
    }

    /**
     * Resets the first-level highlight to -1, empties the second list and drops both nodes, so a
     * pick from an earlier show cannot be confirmed again.
     */
    private fun clearSelectedStatus() {
        firstAdapter.setSelectedPosition(-1)
        secondAdapter.setNewData(null)
        firstNode = null
        secondNode = null
    }

    fun interface OnSelectLabelListener {
        fun onSelected(
            firstNode: ReviewTypeListBean?,
            secondNode: ReviewTypeListBean?,
            obj: HashMap<String,String>?
        )
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onViewCreated(contentView: View) {
        binding.tvTitle.text = "选择治疗项目"
        binding.recyclerFirstLabel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = firstAdapter
            itemAnimator = null
        }
        binding.recyclerSecondLabel.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = secondAdapter
            itemAnimator = null
        }

        firstAdapter.setListener(object : SelectTreatmentProjectAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: ReviewTypeListBean) {
                // Replaces the second list with the tapped item's children and clears secondNode,
                // so a child of the previous parent never pairs with the new one.
                secondAdapter.setNewData(item.subsetAfterClinicalReviewTypeList)
                firstNode = item
                secondNode = null
            }
        })
        secondAdapter.setListener(object : SelectTreatmentProjectAdapter.OnSelectedItemListener {
            override fun onItemClick(position: Int, item: ReviewTypeListBean) {
                secondNode = item
            }
        })

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.btnConfirm.setOnClickListener {
            // The tap is ignored while either level is unchosen, and the sheet stays open.
            if (firstNode == null || secondNode == null) {
                return@setOnClickListener
            }
            // obj is passed along as stored and is null unless setObj was called.
            onSelectLabelListener?.onSelected(firstNode, secondNode,obj)
            dismiss()
        }
    }


    fun setListener(listener: OnSelectLabelListener) {
        onSelectLabelListener = listener
    }


    /**
     * Replaces the first level and empties the second, but leaves firstNode, secondNode and the
     * highlight alone; showPopupWindow clears those through clearSelectedStatus.
     */
    fun setNewData(data: List<ReviewTypeListBean>) {
        firstAdapter.setNewData(data)
        secondAdapter.setNewData(null)
    }
    private var obj:HashMap<String,String>?=null

    fun setObj(obj: HashMap<String, String>?) {
        this.obj = obj
    }
    /**
     * True while the first list has no data, for example before any load has succeeded.
     */
    fun isEmpty(): Boolean {
        return firstAdapter.data.isNullOrEmpty()
    }

    override fun showPopupWindow() {

        // With items already loaded, the sheet reuses them and opens immediately after clearing
        // the selection. Otherwise it shows a loading indicator and fetches the list first.
        if (firstAdapter.itemCount > 0) {
            clearSelectedStatus()
            super.showPopupWindow()
        } else {
            LoadingDialogUtils.showLoading(context, "加载中...")
            ApiClient.getInstance()
            val urlParams = RequestParams.getInstance().buildDefaultParams(context)
            val headers = RequestParams.getInstance().buildTokenParams(MyApplication.mContext)
            // Sends the default URL parameters with token headers to the review-type list
            // endpoint.
            ApiClient.getInstance().switchBaseUrl().getCallbackWithParams("customerManage/appTaskReturnVisit/getReviewTypeList", headers, urlParams, object : HttpCallback<List<ReviewTypeListBean>>() {
                override fun onSuccess(data: List<ReviewTypeListBean>?) {
                    val list = data as List<ReviewTypeListBean>?
                    list?.let {
                        setNewData(it)
                        clearSelectedStatus()

                    }
                    // Calls the base show directly, bypassing this override so it does not check
                    // itemCount and fetch again.
                    super@SelectTreatmentProjectPopupWindow.showPopupWindow()
                }

                // On failure the sheet is never shown, and only the loading indicator is
                // dismissed.
                override fun onError(e: ApiException) {
                    LoadingDialogUtils.dismissLoading()
                    // 401错误处理
                    val isLoginInvalid = e.code == 401 || 
                                        e.message?.contains("HTTP 401") == true
                    
                    // Treats the error as expired login when the code is 401 or the message
                    // contains "HTTP 401".
                    if (isLoginInvalid) {
                        // 登录信息失效，获取当前Activity
                        val currentActivity = MyApplication.mContext.currentActivity
                        
                        // 检查Activity状态
                        if (!currentActivity.isDestroyed && !currentActivity.isFinishing) {
                            // 直接使用LoginDialogHelper的方法显示登录弹窗
                            LoginDialogHelper().showLoginDialog(currentActivity)
                        } else {
                            // The current activity is destroyed or finishing, so no dialog can be
                            // attached to it and a toast is shown instead. A null message becomes
                            // an empty string.
                            val message = e.message ?: ""
                            ToastUtil.showShortToast(context, message)
                        }
                    } else {
                        val message = e.message ?: ""
                        ToastUtil.showShortToast(context, message)
                    }
                }

                override fun onStart() {}
                // onSuccess does not hide the loading indicator itself; it is hidden here.
                override fun onCompleted() {
                    LoadingDialogUtils.dismissLoading()
                }
            })
        }
    }
}
