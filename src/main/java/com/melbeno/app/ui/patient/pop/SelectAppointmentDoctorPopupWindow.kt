/*
 * A bottom-sliding popup for picking a resource, a doctor and chair, for a date. Call setDate and
 * setOnItemClickListener before showPopupWindow. That call does not open the window at once: it
 * first requests the resource list for queryDate and opens only after the request succeeds. Before
 * showing, it marks the entry matching the stored chair number and inputName, and for a doctor
 * account it keeps only that doctor's entries. Picking a row passes the item to the callback and
 * closes the popup. Any pending request is disposed when the popup is destroyed.
 */
package com.melbeno.app.ui.patient.pop

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import androidx.recyclerview.widget.LinearLayoutManager

import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.http.ApiClient
import com.melbeno.app.databinding.PopSelectDoctorBinding
import com.melbeno.app.helper.RequestParams
import com.melbeno.app.moudle.bean.ResourceData
import com.melbeno.app.moudle.http.config.ApiException
import com.melbeno.app.moudle.http.config.HttpCallback
import com.melbeno.app.ui.patient.adapter.SelectAppointmentDoctorAdapter
import com.melbeno.app.utils.LoadingDialogUtils
import com.melbeno.app.utils.LoginDialogHelper
import com.melbeno.app.utils.ScreenUtil
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil

import io.reactivex.disposables.Disposable

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class SelectAppointmentDoctorPopupWindow(context: Context) : BasePopupWindow(context) {
    /**
     * Set in onViewCreated; reading it before then throws.
     */
    private lateinit var binding: PopSelectDoctorBinding
    private var onItemClick: ((ResourceData.ContentBean) -> Unit)? = null

    /**
     * Holds the latest resource request so onDestroy can cancel it.
     */
    private var disposable: Disposable? = null

    private var queryDate = ""
    private var inputName = ""
    /**
     * Created on first use, so setDate can reach it whether or not the list view has been built.
     */
    private val doctorAdapter: SelectAppointmentDoctorAdapter by lazy {
        SelectAppointmentDoctorAdapter()
    }

    init {
        popupGravity = Gravity.BOTTOM
        width = ScreenUtil.getWindowWidth(context)
        setContentView(createPopupById(R.layout.pop_select_doctor))
    }
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM)
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels an in-flight request so its callbacks do not act on a destroyed popup.
        disposable?.dispose()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = PopSelectDoctorBinding.bind(contentView)
        initView()
        initListener()
    }

    /**
     * 初始化点击监听
     */
    private fun initListener() {
        binding.run {
            selectDoctorClose.setOnClickListener {dismiss()  }
        }
        // Runs after the adapter's own click handling has moved the check mark. The item goes to
        // the callback, then the popup closes.
        doctorAdapter.setOnItemClickListener { _, _, position0 ->
            doctorAdapter.getItem(position0)?.let {
                onItemClick?.invoke(it)
                dismiss()
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding.run {
            doctorList.layoutManager = LinearLayoutManager(doctorList.context)
            doctorList.adapter = doctorAdapter
        }
    }
    /**
     * 设置时间
     */
    fun setDate(date: String, inputName: String) {
        // The date is shown in every row and kept as the query parameter. inputName is later
        // compared with resource names to pre-check a row.
        doctorAdapter.setSelectDoctorDate(date)
        this.inputName = inputName
        queryDate = date
    }

    fun setOnItemClickListener(block: (ResourceData.ContentBean) -> Unit){
        this.onItemClick = block
    }

    /**
     * The base show is deferred until data loads, so on error the popup never opens.
     */
    override fun showPopupWindow() {
        ApiClient.getInstance().apply {
            val bodyParams = RequestParams.getInstance().getTokenParams()
            val params = RequestParams.getInstance().getDefaultParams().apply {
                put("queryDate", queryDate)
            }
            disposable = switchBaseUrl().getCallbackWithParams(
                "appointment/appAppointment/resourceList",
                bodyParams,
                params,
                object : HttpCallback<List<ResourceData.ContentBean>>() {
                    override fun onStart() {
                        LoadingDialogUtils.show(context, "加载中...")
                    }

                    override fun onSuccess(data: List<ResourceData.ContentBean>?) {
                        // key(ChairNUm，ResourceName) 是否相等
                        var isDoctor = UserUtil.getIsDoctor(context)
                        val doctorName = UserUtil.getNames(context)
                        val chairNum = UserUtil.getChairNum(context)
                        doctorAdapter.setNewData((data as List<ResourceData.ContentBean>?)?.let { list ->
                            (if (isDoctor == 1) list.filter { it.resourceName == doctorName } else list).map { it.apply { isChecked = (it.chairNum == chairNum && it.resourceName == inputName) } }.toMutableList()
                        })
                        // Calls the base show directly, because this class's override would start
                        // another request.
                        super@SelectAppointmentDoctorPopupWindow.showPopupWindow()
                    }

                    override fun onError(e: ApiException) {
                        LoadingDialogUtils.dismiss()
                        // A 401 code or a message containing HTTP 401 counts as an expired login.
                        // The login dialog opens on the current activity if it is still alive;
                        // otherwise the message is shown as a toast.
                        if (e.code == 401 || e.message?.contains("HTTP 401") == true) {
                            val activity = (MyApplication.mContext.currentActivity)
                            if (!activity.isDestroyed && !activity.isFinishing) {
                                LoginDialogHelper().showLoginDialog(activity)
                            }else{
                                ToastUtil.showShortToast(context,e.message ?: "")
                            }
                        }else{
                            ToastUtil.showShortToast(context, e.message ?: "")
                        }
                    }
                    override fun onCompleted() {
                        // Closes the loading dialog opened in onStart; onError also closes it.
                        LoadingDialogUtils.dismiss()
                    }
                })
        }
    }
}
