/*
 * Hosts a Flutter screen inside this fragment's layout and shares one FlutterEngine through
 * FlutterEngineBinding. The binding is attached in onAttach, and the FlutterView is created and
 * joined to the engine in onCreateView. initView then shows a loading dialog, sends a JSON payload
 * of tenant, token, organisation and device data over the channel's "saveData" method, and adds
 * the view to its container. The container is revealed and the dialog dismissed once the first
 * frame renders. Teardown runs in reverse: the view detaches in onDestroyView, and the binding
 * detaches in onDetach or when the engine calls detachFromFlutterEngine.
 */
package com.melbeno.app.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.melbeno.app.R
import com.melbeno.app.base.SimpleFragment
import com.melbeno.app.config.ServerUrls
import com.melbeno.app.moudle.bean.flutter.DeviceInfoBean
import com.melbeno.app.moudle.bean.flutter.FlutterByValue
import com.melbeno.app.moudle.bean.flutter.OrgModelBean
import com.melbeno.app.moudle.bean.flutter.ParamsBean
import com.melbeno.app.moudle.bean.flutter.TenantModelBean
import com.melbeno.app.moudle.bean.flutter.TokenModelBean
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.FlutterEngineBinding
import com.melbeno.app.utils.GsonUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.Utils
import com.melbeno.app.utils.picture.LoadingDialog

import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener

import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeFlutterFragment : SimpleFragment(), ExclusiveAppComponent<Activity> {

    /**
     * The layout must contain the flutter_fragment FrameLayout, because initView looks it up
     * twice.
     */
    override val layout: Int
        get() = R.layout.fragment_me_flutter

    override fun initData() {

    }

    /**
     * 与FlutterEngine相关的操作都通过FlutterEngineBinding完成
     */
    private val engineBinding by lazy { FlutterEngineBinding() }
    /**
     * Created in onCreateView; initView and onDestroyView read it, so calling either earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var flutterView: FlutterView
    /**
     * Shown from initView until the first Flutter frame, and also dismissed in onPause; stays null
     * until initView runs.
     */
    private var utils: LoadingDialog? = null

    /**
     * 提供FlutterEngine当前绑定的Activity
     */
    override fun getAppComponent() = activity!!

    override fun onAttach(context: Context) {
        //绑定FlutterEngine
        activity?.let {
            // If activity is null here the binding is never attached, and the later engine() and
            // channel() calls are guarded with ?.
            engineBinding.attach(it, this)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Built in code rather than inflated, then added to the container in initView.
        flutterView = FlutterView(requireContext())
        engineBinding.engine()?.let {
            //FlutterView必须关联FlutterEngine才能展示FlutterUI
            flutterView.attachToFlutterEngine(it)
        }
        flutterView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Returns the superclass view, not flutterView.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun detachFromFlutterEngine() {
        // Releases the binding in the same way as onDetach.
        engineBinding.detach()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(arg: String) {
        // Only this exact string reacts; any other String event is ignored.
        if ("refreshUserRelation" == arg) {
            engineBinding.channel()?.success("")
        }
    }

    override fun initView() {
        utils = LoadingDialog(activity, R.style.CustomDialog)
        // Shown before anything Flutter draws, so the user sees progress while the engine renders.
        utils!!.show()
        flutterView.addOnFirstFrameRenderedListener(object : FlutterUiDisplayListener {
            override fun onFlutterUiDisplayed() {
                if (utils != null) {
                    utils!!.dismiss()
                }
                // The container becomes visible only after a frame exists; view!! throws if the
                // view is gone by then.
                val flutterContainer: FrameLayout = view!!.findViewById(R.id.flutter_fragment)
                flutterContainer.visibility = View.VISIBLE

            }

            override fun onFlutterUiNoLongerDisplayed() {
            }
        })
        // The payload is sent before the view is added to the container.
        engineBinding.channel()?.invokeMethod("saveData", getFlutterParam())
        //FlutterView是Android平台提供用来展示FlutterUI的一个View
        val flutterContainer: FrameLayout = view!!.findViewById(R.id.flutter_fragment)
        flutterContainer.addView(flutterView)
    }

    private fun getFlutterParam(): String {
        // Saves the flag value 1 each time the payload is built.
        UserUtil.saveIsLoadFlutter(_mActivity, 1)
        val flutterByValue = FlutterByValue()
        val paramsBean = ParamsBean()
        val orgModelBean = OrgModelBean()
        val tenantModelBean = TenantModelBean()
        val tokenModelBean = TokenModelBean()
        val deviceInfoBean = DeviceInfoBean()
        tenantModelBean.nameAb = UserUtil.getNameAb(_mActivity)
        tenantModelBean.tenantUserId = UserUtil.getTenantUserId(_mActivity)
        tenantModelBean.tenantId = UserUtil.getTenantId(_mActivity)
        // Fixed values rather than ones read from UserUtil.
        tenantModelBean.logoPath = "platform/auditing/bb519e3d1a7a45c8a82b9f5e788f7a6e.png"
        tenantModelBean.tenantUserName = UserUtil.getTenantUserName(_mActivity)
        tokenModelBean.access_token = UserUtil.getUserToken(_mActivity)
        tokenModelBean.token_type = "bearer"
        tokenModelBean.expires_in = 1799
        tokenModelBean.scope = "all"
        tokenModelBean.refresh_token = "REFRESH_TOKEN_PLACEHOLDER"
        orgModelBean.id = "1"
        orgModelBean.levelId = "1"
        orgModelBean.userId = "1"
        orgModelBean.resourceId = 0
        orgModelBean.organizationId = UserUtil.getOrganizationId(_mActivity)
        orgModelBean.organizationName = UserUtil.getClinic(_mActivity)
        orgModelBean.roleNames = UserUtil.getUserpost(_mActivity)
        orgModelBean.doctorIdentification = UserUtil.getIsDoctor(_mActivity)
        // If the device id lookup throws IOException, meId is left null instead of failing the
        // whole payload.
        val m: String? = try {
            DeviceUtil.getDeviceId(activity)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        deviceInfoBean.meId = m
        deviceInfoBean.setArVersion(Utils.getVersion(_mActivity))
        deviceInfoBean.environment = ServerUrls.getEnvironment()
        paramsBean.tenantModel = tenantModelBean
        paramsBean.tokenModel = tokenModelBean
        paramsBean.orgModel = orgModelBean
        paramsBean.deviceInfo = deviceInfoBean
        // Joins the name and the long-connection flag with a slash; for example "abc" and "1" give
        // "abc/1".
        paramsBean.userName = UserUtil.getUserName(_mActivity) + "/" + UserUtil.getIsLongConnection(_mActivity)
        paramsBean.userId = UserUtil.getUserId(_mActivity)
        flutterByValue.params = paramsBean
        flutterByValue.roteName = "my"
        // All beans nest under flutterByValue, so the channel receives a single JSON string.
        return GsonUtils.toJson(flutterByValue)
    }

    override fun onPause() {
        super.onPause()
        // Covers pausing before the first frame, when the dialog is still up.
        if (utils != null && utils!!.isShowing) {
            utils!!.dismiss()
        }
    }

    override fun onDestroyView() {
        // Detaches the view from the engine before the superclass tears down the view hierarchy.
        flutterView.detachFromFlutterEngine()
        super.onDestroyView()
    }

    override fun onDetach() {
        engineBinding.detach()
        super.onDetach()
    }
}
