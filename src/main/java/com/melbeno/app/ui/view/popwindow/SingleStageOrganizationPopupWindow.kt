/*
 * Fetches the user's organization menu from the server every time the popup is asked to show, and
 * only then decides whether to show anything. The request carries the tenant, tenant-user and user
 * ids from UserUtil. The response is mapped to ValueBean rows: a single organization goes straight
 * to the listener, while any other count fills a bottom-anchored list that is then displayed.
 * Tapping a row reports it and dismisses the popup. Errors show either a login dialog or a toast.
 * Call setListener before showPopupWindow, because the single-organization case never shows the
 * popup and reports only through the listener.
 */
package com.melbeno.app.ui.view.popwindow

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.http.ApiClient
import com.melbeno.app.databinding.PopuSingleOrganizationBinding
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.ClinicData
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.view.popwindow.adapter.SingleStageOrganizationAdapter
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SingleStageOrganizationPopupWindow(context: Context) : BasePopupWindow(context) {
    private val binding: PopuSingleOrganizationBinding
    private var dataList: MutableList<ClinicData.ContentBean>? = null

    private val selectedAdapter by lazy {
        SingleStageOrganizationAdapter()
    }
    private var onSelectedListener: OnSelectedListener? = null

    init {
        setPopupGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL)
        // Caps the popup at half the window height, so a 2000 px window gives at most 1000 px;
        // longer lists scroll inside clinicList.
        setMaxHeight(ScreenUtil.getWindowHeight(context) / 2)
        val view = createPopupById(R.layout.popu_single_organization)
        // The binding is taken from the same inflated view that becomes the content view, so
        // binding.clinicList refers to the list that is actually shown.
        binding = PopuSingleOrganizationBinding.bind(view)
        setContentView(view)
        setOutSideDismiss(true)
    }

    /**
     * Slides out downwards, matching the bottom gravity set in init.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    /**
     * Runs once the content view exists; it attaches the adapter and click handling that onSuccess
     * later fills through setNewData.
     */
    override fun onViewCreated(contentView: View) {
        with(binding.clinicList) {
            layoutManager = LinearLayoutManager(context)
            adapter = selectedAdapter
        }
        selectedAdapter.setOnItemClickListener { _, _, position ->
            val item = selectedAdapter.getItem(position)
            // A row with no backing item is ignored, so the listener only ever receives a real
            // ValueBean.
            if (item != null) {
                onSelectedListener?.onSelected(item, position)
                dismiss()
            }
        }
    }

    fun setListener(onSelectedListener: OnSelectedListener) {
        this.onSelectedListener = onSelectedListener
    }

    /**
     * Displaying is deferred: the base showPopupWindow runs only from onSuccess, after the data
     * arrives, so each call here issues a new request.
     */
    override fun showPopupWindow() {
        val instance = ApiClient.getInstance()
        val requestParams = hashMapOf<String, Any?>(
            "tenantId" to UserUtil.getTenantId(context), "tenantUserId" to UserUtil.getTenantUserId(
                context
            ), "userId" to UserUtil.getUserId(context)
        )
        val header = RequestParams.getInstance().getHeaders(MyApplication.mContext)
        instance
            .switchBaseUrl()
            .getCallbackWithParams(
                "businessusers/appUserInfo/organizationMenu",
                header, requestParams, object : HttpCallback<MutableList<ClinicData.ContentBean>>() {
                    // Start and completion need no handling here; all the work happens in
                    // onSuccess and onError.
                    override fun onStart() {}
                    override fun onCompleted() {}
                    override fun onError(ex: ApiException) {
                        // Unauthorized: ask the user to log in again if the current screen is still alive
                        if (ex.code == 401 || (ex.message?.contains("HTTP 401") == true)) {
                            // The login dialog is attached to the application's current activity,
                            // not to the context the popup was built with.
                            val currentActivity = MyApplication.mContext.currentActivity
                            // A destroyed or finishing activity cannot host the dialog, so the
                            // message is shown as a toast instead, or an empty one when the
                            // message is null.
                            if (currentActivity.isDestroyed || currentActivity.isFinishing) {
                                val message = ex.message ?: ""
                                val code = ex.code
                                ToastUtil.showShortToast(context, message)
                            } else {
                                val loginDialogHelper = LoginDialogHelper()
                                loginDialogHelper.showLoginDialog(currentActivity)
                            }
                        } else {
                            // Any error other than 401 is shown as a toast with the exception's
                            // message.
                            val message = ex.message ?: ""
                            val code = ex.code
                            ToastUtil.showShortToast(context, message)
                        }
                    }

                    // When data is null nothing is mapped, the listener is not called and the
                    // popup stays hidden.
                    override fun onSuccess(data: MutableList<ClinicData.ContentBean>?) {
                        dataList = data as MutableList<ClinicData.ContentBean>?
                        val selectedList = dataList?.map {
                            val name = it.organizationName
                            val id = it.organizationId
                            ValueBean(name, id)
                        }?.toMutableList()
                        if (selectedList != null) {
                            // A single organization is selected directly without showing the popup
                            if (selectedList.size == 1) {
                                // The listener gets index 0, which here is the organization
                                // itself.
                                onSelectedListener?.onSelected(
                                    selectedList[0],
                                    0
                                )
                            } else {
                                // An empty response also lands here and shows only the extra first
                                // entry. With three organizations the list holds four rows, and
                                // the server's first organization is reported as position 1
                                // because of the entry inserted at index 0, which has only a label
                                // and no id.
                                selectedAdapter.setNewData(selectedList.apply {
                                    add(
                                        0,
                                        ValueBean("不选诊所")
                                    )
                                })
                                // Qualified super is needed: inside the anonymous callback a plain
                                // call would reach this class's override and request the data
                                // again instead of displaying.
                                super@SingleStageOrganizationPopupWindow.showPopupWindow()
                            }
                        }

                    }
                }
            )
    }

    /**
     * Receives the chosen ValueBean and its row position in the displayed list.
     */
    interface OnSelectedListener {
        fun onSelected(item: ValueBean, position: Int)
    }
}
