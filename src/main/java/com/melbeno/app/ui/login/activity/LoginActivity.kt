/*
 * Drives the login screen: it enables the login button only while the phone and password fields
 * are both filled, stores the typed credentials through UserUtil and passes the login request to
 * the presenter. The presenter then calls the view methods here to open the main page, the scan
 * page or the clinic list, to show an error dialog that adds a picture code after repeated
 * failures, or to show a brand picker. Picking a brand stores that tenant's data and asks the
 * presenter to switch to it. Pressing back twice within two seconds exits the app.
 */
package com.melbeno.app.ui.login.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityLoginBinding
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.isVisible
import com.melbeno.app.moudle.bean.CutOrganizationData.ContentBean.PractitionersUseBean
import com.melbeno.app.ui.login.adapter.SelectBrandListAdapter
import com.melbeno.app.ui.login.contract.LoginContract
import com.melbeno.app.ui.login.presenter.LoginPresenter
import com.melbeno.app.ui.view.CustomDialog
import com.melbeno.app.ui.view.popwindow.CommSelectListPopupWindow
import com.melbeno.app.utils.DeviceUtil
import com.melbeno.app.utils.ToastUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.visible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseViewHolder

@Route(path = "/jump/login")
class LoginActivity : BaseActivity<LoginContract.View, LoginContract.Presenter>(), LoginContract.View {

    /**
     * Time in milliseconds of the back press that last showed the exit hint; starting at 0 makes
     * the first press always show the hint.
     */
    private var mExitTime: Long = 0
    /**
     * Built once on the first error and then reused, so later errors update and show the same
     * dialog.
     */
    private var dialog: CustomDialog? = null
    /**
     * Assigned in getLayoutView; initListener, initView and the callbacks read it, so they must
     * not run before that assignment.
     */
    private lateinit var binding: ActivityLoginBinding


    override fun createPresenter(): LoginContract.Presenter {
        return LoginPresenter()
    }

    override fun getLayoutView(): View {
        binding = ViewBindingUtil.inflateBinding(ActivityLoginBinding::class.java, layoutInflater)
        return binding.root
    }

    override fun initListener() {
        super.initListener()
        binding.signAccount.setOnClickListener { gotoActivity("/jump/signAccountActivity") }
        binding.btnForgetPassword.setOnClickListener { gotoActivity("/jump/resetActivity") }
        // Tapping the picture asks the presenter for a fresh code and loads it into the same
        // ImageView, falling back to the error image if loading fails.
        binding.imageCode.setOnClickListener {
            KeyboardHelper.hideKeyboardIfShown(this)
            presenter?.getValidateCode { baseValidateCode ->
                Glide.with(viewContext)
                    .load(baseValidateCode)
                    //设置加载失败的显示图片
                    .error(R.mipmap.img_error)
                    .into(binding.imageCode)
            }
        }
        binding.loginRegister.setOnClickListener {
            KeyboardHelper.hideKeyboardIfShown(this)//隐藏键盘
            // 手机号
            val userNameStr: String = binding.userInputPhone.text.toString()
            // 密码
            val passwordStr: String = binding.userInputPassword.getTextEx()
            // 验证码
            val pictureVerificationCode = binding.userInputImageCode.text.toString()
            // The stay-logged-in checkbox becomes the 1/0 flag the presenter expects.
            val isLongConnection = if (binding.checkStayLogin.isChecked) 1 else 0

            // 把用户名和密码保存下来
            UserUtil.saveUserName(viewContext, userNameStr)
            // 保存密码
            UserUtil.saveUserPass(viewContext, passwordStr)

            // The phone and password were saved just above, before the request is made, so they
            // stay stored whatever the login result is; initView reads them back later.
            presenter?.login(
                userNameStr,
                passwordStr,
                pictureVerificationCode,
                isLongConnection,
            )
        }
    }

    /**
     * Keeps the login button's enabled state and background in step with the two required fields;
     * the picture-code field is not checked here.
     */
    private fun checkAllInput() {
        // 手机号
        val phone: String = binding.userInputPhone.text.toString()
        // 密码
        val password: String = binding.userInputPassword.getTextEx()
        // For example, phone "1" with an empty password takes the else branch, so the button is
        // disabled and shows shape_login.
        if (phone.isNotEmpty() && password.isNotEmpty()) {
            binding.loginRegister.isEnabled = true
            binding.loginRegister.setBackgroundResource(R.drawable.shape_register)
        } else {
            binding.loginRegister.isEnabled = false
            binding.loginRegister.setBackgroundResource(R.drawable.shape_login)
        }
    }

    override fun initView() {
        // 手机号输入框
        binding.userInputPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                checkAllInput()
            }
        })
        // 密码输入框
        binding.userInputPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                checkAllInput()
            }
        })
        // 如果保持登录 则获取本地保存的信息
        if (1 == UserUtil.getIsLongConnection(viewContext)) {
            // Prefill happens only when the stored flag equals 1. The watchers are added above
            // first, so these setText calls fire checkAllInput and the button is enabled to match
            // the restored values.
            val userNameStr: String = UserUtil.getUserName(viewContext)
            val passwordStr: String = UserUtil.getUserPass(viewContext)
            binding.userInputPhone.setText(userNameStr)
            binding.userInputPassword.setTextEx(passwordStr)
        }
    }


    override fun jumpMainPage() {
        // Passes extra "first" = 1 to the main page and then closes this screen so back does not
        // return to login.
        gotoActivity("/jump/mainActivity", "first", 1)
        backActivity()
    }

    override fun jumpScanRelevancePage() {
        // This screen is not closed here, unlike the other two jumps, so it stays below the scan
        // page.
        gotoActivity("/jump/scanRelevanceActivity", "sign", 1)
    }

    override fun jumpSelectClinicPage() {
        val environment = UserUtil.getNameAb(this)
        val tenantUserId = UserUtil.getTenantUserId(this)
        val isLongConnection: Int = if (binding.checkStayLogin.isChecked) 1 else 0
        //记住用户环境
        UserUtil.saveEnvironment(this, environment)
        // "1" only when the stored environment contains that one brand substring; an empty
        // environment or any other value gives "2".
        val select = if (environment.isNotEmpty() && environment.contains("瑞泰")) "1" else "2"
        // The clinic list receives the select flag, the stored tenant user id and the current
        // checkbox state as keepType.
        ARouter.getInstance().build("/jump/clinicListActivity")
            .withString("select", select)
            .withInt("tenantUserId", tenantUserId)
            .withInt("keepType", isLongConnection)
            .navigation()
        backActivity()
    }

    /**
     * 监听返回事件
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // repeatCount == 0 ignores the auto-repeat events sent while the key is held down, so
        // holding back cannot count as a second press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // For example, with mExitTime 0 a press at 10000 shows the hint and stores 10000. A
            // press at 11500 (gap 1500) exits; a press at 12500 (gap 2500) shows the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.showGlobalToast("再按一次返回键退出程序")
                mExitTime = System.currentTimeMillis()
            } else {
                MyApplication.mContext.exitApp()
            }
            // Returning true consumes the back press, so the default handling never runs for it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun showErrorPromptPop(passwordErrorCount: Int, message: String?) {
        //密码输错3次之后出现图形验证码
        if (passwordErrorCount > 2) {
            binding.layoutImageCode.visible()
            presenter?.getValidateCode { baseValidateCode ->
                Glide.with(viewContext)
                    .load(baseValidateCode)
                    //设置加载失败的显示图片
                    .error(R.mipmap.img_error)
                    .into(binding.imageCode)
            }
        }
        if (dialog == null) {
            dialog = CustomDialog.Builder(this)
                .view(R.layout.login_hint_dialog1)
                .heightDimenRes(-2).widthDimenRes(-2)
                .style(R.style.Dialog)
                .setGravity(Gravity.CENTER)
                .cancelTouchout(true)
                .build()
        }
        // Because the dialog is reused, the close listener, hint text and picture-code notice are
        // set again on every call.
        dialog?.let { customDialog ->
            val dialogLoginClose1 = customDialog.findViewById<ImageView>(R.id.dialog_login_close1)
            dialogLoginClose1.setOnClickListener { customDialog.dismiss() }
            val tvHint = customDialog.findViewById<TextView>(R.id.tv_hint)
            // When the presenter gives no message, a default wrong-credentials hint is shown.
            tvHint.text = if (!message.isNullOrEmpty()) message else "用户名/密码错误，请重新输入"
            val tuxing = customDialog.findViewById<View>(R.id.tuxing)
            // Uses the same threshold as above, so the dialog's picture-code notice appears
            // exactly when the input row does.
            tuxing.isVisible(passwordErrorCount > 2)
        }
        dialog?.show()
    }


    override fun showSelectBrandMenu(practitionersUse: List<PractitionersUseBean>) {

        val adapter = SelectBrandListAdapter().apply { setNewData(practitionersUse) }
        CommSelectListPopupWindow.builder<PractitionersUseBean, BaseViewHolder>()
            .adapter(adapter)
            .maxHeightRatio(0.75f)
            .maxWithRadio(0.75f)
            .setOnSelectedItemListener(object :
                CommSelectListPopupWindow.OnSelectedListener<PractitionersUseBean> {

                // Closing the picker without choosing a brand also closes the login screen.
                override fun onClose() {
                    backActivity()
                }

                override fun onSelected(item: PractitionersUseBean, position: Int): Boolean {
                    // 把需要登录的租户的数据保存起来
                    UserUtil.saveNameAb(viewContext, item.nameAb)
                    // 当前登录用户 所属租户ID
                    UserUtil.saveTenantId(viewContext, item.tenantId)
                    UserUtil.saveTenantUserName(
                        viewContext,
                        item.tenantUserName
                    )
                    // 当前登录用户 所属租户UID
                    UserUtil.saveTenantUserId(
                        viewContext,
                        item.tenantUserId
                    )
                    // 根据品牌简称保存环境
                    val nameAb = item.nameAb
                    // The environment is updated only when the brand short name contains one of
                    // the two brand substrings. The first check wins if both match; otherwise the
                    // stored environment stays as it was.
                    if (nameAb != null && nameAb.isNotEmpty()) {
                        if (nameAb.contains("瑞尔")) {
                            UserUtil.saveEnvironment(viewContext, "瑞尔")
                        } else if (nameAb.contains("瑞泰")) {
                            UserUtil.saveEnvironment(viewContext, "瑞泰")
                        }
                    }

                    // 手机号
                    val phone: String =
                        UserUtil.getUserName(viewContext)
                    // 用户ID
                    val userId = UserUtil.getUserId(viewContext)
                    // The checkbox is read when the brand is picked, not when login was pressed,
                    // so a change made while the picker is open takes effect.
                    val isLongConnection = if (binding.checkStayLogin.isChecked) 1 else 0
                    // 获取我们存起来的userToken
                    val userToken =
                        UserUtil.getUserToken(viewContext)

                    val deviceId = DeviceUtil.getDeviceId(viewContext)
                    // The tenant switch uses the phone, user id and token stored earlier, plus
                    // this device's id and the tenant user id of the picked brand.
                    presenter?.currentTenant(
                        userId,
                        phone,
                        isLongConnection,
                        userToken,
                        item.tenantUserId,
                        deviceId,
                    )
                    return true
                }

            })
            .build(viewContext).showPopupWindow()


    }

}
