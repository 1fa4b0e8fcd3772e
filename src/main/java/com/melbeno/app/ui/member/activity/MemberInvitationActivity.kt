/*
 * Shows a member invitation page built around a QR code image. initData reads the organization id
 * from the routed bundle and asks the presenter for share content. When the content arrives,
 * loaderSuccess loads the QR image, fills in the invitation text with the tenant user name, and
 * reveals the code area and share button. The share button opens a popup with two actions: passing
 * the presenter's share data to WXApiUtil.launcherMinProgram, or rendering codeLayout to a bitmap
 * and saving it as a JPEG.
 */
package com.melbeno.app.ui.member.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityMemberInvitationBinding
import com.melbeno.app.toast
import com.melbeno.app.ui.member.contract.MemberInvitationContract
import com.melbeno.app.ui.member.presenter.MemberInvitationPresenter
import com.melbeno.app.ui.view.popwindow.SharePopupWindow
import com.melbeno.app.utils.BitmapUtil
import com.melbeno.app.utils.GlideUtil
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.WXApiUtil
import com.melbeno.app.visible
import android.graphics.Bitmap
import kotlin.jvm.JvmField

@Route(path = "/jump/MemberInvitationActivity")
class MemberInvitationActivity :
    BaseActivity<MemberInvitationContract.View, MemberInvitationContract.Presenter>(),
    MemberInvitationContract.View {

    @Autowired
    @JvmField
    var bundle: Bundle? = null

    /**
     * Stays empty when no bundle was routed in, and that empty value is still sent to
     * loaderShareContent.
     */
    var organizationId: String = ""

    /**
     * Inflated lazily on first access, so getLayoutView and every handler share one binding.
     */
    val binding: ActivityMemberInvitationBinding by lazy {
        ActivityMemberInvitationBinding.inflate(layoutInflater)
    }

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        bundle?.let {
            organizationId = it.getString("customerSelectOrganizationId", "")
        }

        presenter?.loaderShareContent(organizationId)
    }

    override fun initView() {
        StatusBarUtil.fitStatusBarHeight(this, binding.toolbar)

        binding.backImage.setOnClickListener {
            finish()
        }

        binding.shareButton.setOnClickListener {
            val popupWindow = SharePopupWindow(this, {
                // If the presenter has no share data yet, the mini-program action does nothing.
                presenter?.getShareData()?.let {
                    WXApiUtil.launcherMinProgram(
                        this,
                        it.sharePath,
                        it.imageBitmap,
                        it.shareMsgTitle,
                        it.miniprogramType,
                        it.originalId
                    )
                }
            }, {
                // The layout is captured as currently drawn, so it only includes the QR image once
                // loaderSuccess has loaded it.
                val bitmap = BitmapUtil.getViewBitmap(binding.codeLayout)
                val fileUrl = BitmapUtil.saveBitmap(this, bitmap, Bitmap.CompressFormat.JPEG, 100, true)
                // A null result from saveBitmap skips the toast, so a failed save shows no
                // message.
                fileUrl?.let {
                    toast("保存成功")
                }
            })
            popupWindow.showPopupWindow()
        }
    }

    override fun createPresenter(): MemberInvitationContract.Presenter {
        return MemberInvitationPresenter()
    }

    override fun loaderSuccess(miniQrImgShowUrl: String) {
        // The text, the visibility changes and hideProgress all run in the load callback, so the
        // progress indicator stays up until the image has loaded.
        GlideUtil.load(viewContext, miniQrImgShowUrl, binding.codeImage) {
            binding.let {
                it.invitationContentText.text = StringUtils.formatResourceString(
                    viewContext,
                    R.string.mini_invitation, UserUtil.getTenantUserName(viewContext)
                )
                it.codeLayout.visible()
                it.shareButton.visible()
                hideProgress()
            }
        }

    }
}
