/*
 * Screen where the user enters a password, plus a picture code after repeated failures, to link
 * the account described by a ScanBean. initData fills brand and email and, when the route path
 * contains the bean's tenantId, shows a binding-error dialog and sets a flag that blocks later
 * submits. The submit button sends tenant data, password and an optional image-check marker to the
 * presenter, which answers through brandRelevanceSuccess or brandRelevanceError. Success leads
 * through getUserInfo to loaderUserInfoSuccess, which either returns to the caller with a sticky
 * event when path is non-empty or opens the main screen.
 */
package com.melbeno.app.ui.mine.activity

import android.annotation.SuppressLint
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityVerifyRelevanceBinding
import com.melbeno.app.gone
import com.melbeno.app.helper.KeyboardHelper
import com.melbeno.app.moudle.bean.ScanBean
import com.melbeno.app.ui.mine.contract.VerifyRelevanceContract
import com.melbeno.app.ui.mine.presenter.VerifyRelevancePresenter
import com.melbeno.app.ui.view.CustomDialog
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtil
import com.melbeno.app.visible
import com.bumptech.glide.Glide
import com.xw.repo.XEditText
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.EventBus

@Route(path = "/jump/verifyRelevanceActivity")
class VerifyRelevanceActivity : BaseActivity<VerifyRelevanceContract.View, VerifyRelevanceContract.Presenter>(), VerifyRelevanceContract.View {
    private lateinit var binding: ActivityVerifyRelevanceBinding
    /**
     * Filled by the generated injector from the "scanBean" extra; it may stay null, so each use
     * goes through a null check.
     */
    @JvmField
    @Autowired
    var scanBean: ScanBean? = null

    /**
     * Filled from the "path" extra, so injection may replace the "" default with null; a non-empty
     * value selects the flow that returns to the caller instead of opening the main screen.
     */
    @JvmField
    @Autowired
    var path: String? = ""

    /**
     * Raised once per code-467 reply; at 3 or more the picture-code row is shown and submit must
     * carry a picture code.
     */
    var passwordCount = 0
    /**
     * Set in initData when path contains the tenantId; while true, a submit click only reshows the
     * binding-error dialog and never reaches the presenter.
     */
    var isShowErrorDialog = false

    @SuppressLint("SetTextI18n")
    private fun showBindingErrorDialog() {
        val builder = CustomDialog.Builder(this)
        val viewBuilder = builder.view(R.layout.verify_hint_dialog1)
        val dialog = builder.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build()
        viewBuilder.view.findViewById<ImageView>(R.id.dialog_login_close2).setOnClickListener { dialog.dismiss() }
        viewBuilder.view.findViewById<TextView>(R.id.my_hints).text = StringUtils.formatResourceString(viewContext, R.string.youalreadybind, if (scanBean == null) "同品牌" else scanBean!!.nameAb)
        if (!isFinishing) {
            dialog.show()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showPasswordErrorDialog() {
        val builder = CustomDialog.Builder(this)
        val viewBuilder = builder.view(R.layout.verify_hint_dialog1)
        val dialog = builder.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build()
        viewBuilder.view.findViewById<ImageView>(R.id.dialog_login_close2).setOnClickListener { dialog.dismiss() }
        viewBuilder.view.findViewById<TextView>(R.id.tuxing1).setVisibility(if (passwordCount >= 3) View.VISIBLE else View.GONE)
        if (!isFinishing) {
            dialog.show()
        }
    }

    override fun getLayoutView(): View {
        // binding is lateinit and assigned only here, so any method touching it before this call
        // would throw.
        binding = ViewBindingUtil.inflateBinding(ActivityVerifyRelevanceBinding::class.java, layoutInflater)
        return binding.root
    }


    override fun initData() {
        scanBean?.let {
            binding.verifyBrand.text = it.nameAb
            binding.verifyMail.text = it.email
        }
        // The duplicate check runs only for a non-empty path and a non-null bean, and matches when
        // tenantId occurs anywhere inside path.
        path?.let {
            if (it.isNotEmpty()) {
                scanBean?.let { scanBean ->
                    if (it.contains(scanBean.tenantId)) {
                        showBindingErrorDialog()
                        isShowErrorDialog = true
                        // Only the background changes; the button's enabled state is still driven
                        // by the password watcher.
                        binding.relevance.setBackgroundResource(R.drawable.shape_login)
                    }
                }
            }

        }

    }


    override fun initView() {}
    override fun initListener() {
        super.initListener()
        binding.verifyRelevanceBack.setOnClickListener { backActivity() }
        binding.verifyImageCode.setOnClickListener {
            getImageCode()
        }
        binding.verifyPassword.setOnXTextChangeListener(object : XEditText.OnXTextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Submit is enabled from 6 characters: 5 keeps it disabled, 6 enables it. The click
            // handler repeats the length check.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length >= 6) {
                    binding.relevance.isEnabled = true
                    binding.relevance.setBackgroundResource(R.drawable.shape_register)
                } else {
                    binding.relevance.isEnabled = false
                    binding.relevance.setBackgroundResource(R.drawable.shape_login)
                }
            }
        })

        binding.relevance.setOnClickListener {
            var verificationCode = ""
            var isImageCheck = ""
            KeyboardHelper.getInstance().hideKeyboard(this)
            // Checked first, so a flagged duplicate never reaches validation or the presenter.
            if (isShowErrorDialog) {
                showBindingErrorDialog()
                return@setOnClickListener
            }

            val passwordStr = binding.verifyPassword.textEx
            if (passwordStr.isEmpty()) {
                showToast("请填写密码")
                return@setOnClickListener
            } else if (passwordStr.length < 6) {
                showToast("密码错误")
                return@setOnClickListener

            }
            // From the third failed attempt a non-empty picture code is required and isImageCheck
            // becomes "y"; before that, both values are sent as empty strings.
            if (passwordCount >= 3) {
                verificationCode = binding.verifyInputImageCode.text.toString()
                if (verificationCode.isEmpty()) {
                    showToast("请填写图形验证码")
                    return@setOnClickListener
                }

                isImageCheck = "y"
            }


            // A null scanBean passes nulls for all three tenant fields.
            presenter?.brandRelevance(scanBean?.tenantUserId, scanBean?.tenantId, scanBean?.email, isImageCheck, verificationCode, passwordStr)
        }
    }

    private fun getImageCode() {
        // The presenter hands back raw image bytes, which Glide decodes into the code view,
        // falling back to img_error on failure.
        presenter?.getMessageCode { imageBytes: ByteArray ->

            Glide.with(viewContext).load(imageBytes)
                .error(R.mipmap.img_error)
                .into(binding.verifyImageCode)
        }
    }

    override fun brandRelevanceSuccess() {
        // With a path, only user info is reloaded; otherwise the bean's tenant data is stored
        // through UserUtil first.
        if (!path.isNullOrEmpty()) {
            presenter?.getUserInfo(true)
        } else {
            scanBean?.let {
                // A nameAb containing either of two fixed substrings is stored as that substring,
                // any other as the full nameAb, while the environment always receives the full
                // nameAb.
                if (it.nameAb.contains("瑞尔")) {
                    UserUtil.saveNameAb(this, "瑞尔")
                } else if (it.nameAb.contains("瑞泰")) {
                    UserUtil.saveNameAb(this, "瑞泰")
                } else {
                    UserUtil.saveNameAb(this, it.nameAb)
                }
                UserUtil.saveEnvironment(this, it.nameAb)
                UserUtil.saveTenantId(this, it.tenantId)
                UserUtil.saveOrganizationId(this, it.organizationId)
                // Writes the stored long-connection flag back with its current value.
                UserUtil.saveIsLongConnection(this, UserUtil.getIsLongConnection(this))
                UserUtil.saveTenantUserId(this, it.tenantUserId.toInt())
                // Both requests start here; navigation waits for loaderUserInfoSuccess.
                presenter?.getUserClinicList(it)
                presenter?.getUserInfo(true)
            }
        }

    }

    override fun brandRelevanceError(msg: String, code: Int) {
        when (code) {
            // Code 467 raises the counter. On reaching 3 a fresh picture code is fetched and its
            // row shown; below 3 the row stays hidden.
            467 -> {
                passwordCount++
                showPasswordErrorDialog()
                if (passwordCount >= 3) {
                    getImageCode()
                    binding.verifyImageCodeLayout.visible()
                } else {
                    binding.verifyImageCodeLayout.gone()
                }

            }
            // Refreshes the picture code before showing the server message; any other code only
            // shows the message.
            461 -> {
                getImageCode()
                showToast(msg)
            }
            else -> {
                showToast(msg)
            }
        }


    }

    override fun loaderUserInfoSuccess() {
        // A non-empty path posts the sticky string event "onDes" and goes back. Otherwise the main
        // route opens with extra main=main, and this screen is finished so it does not stay under
        // the main screen.
        if (!path.isNullOrEmpty()) {
            EventBus.getDefault().postSticky("onDes")
            showToast("绑定成功")
            backActivity()
        } else {
            ARouter.getInstance().build("/jump/mainActivity").withString("main", "main").navigation()
            finish()
        }
    }

    override fun createPresenter(): VerifyRelevanceContract.Presenter {
        return VerifyRelevancePresenter()
    }
}
