/*
 * Shows an invitation screen with a QR code image for an organization. initData takes the
 * organization id from the routed bundle and asks the presenter to load share content. The
 * presenter later calls loaderSuccess with the QR image URL. The block given to GlideUtil.load
 * fills in the invitation text, reveals the code layout and share button, and hides progress. The
 * share button opens a popup with two actions: one launches a mini program using the presenter's
 * share data, and the other saves the code layout as an image.
 */
package com.melbeno.app.ui.prepaid.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.base.BaseActivity
import com.melbeno.app.databinding.ActivityPrepaidInvitationBinding
import com.melbeno.app.toast
import com.melbeno.app.ui.prepaid.contract.PrepaidInvitationContract
import com.melbeno.app.ui.prepaid.presenter.PrepaidInvitationPresenter
import com.melbeno.app.ui.view.popwindow.SharePopupWindow
import com.melbeno.app.utils.BitmapUtil
import com.melbeno.app.utils.GlideUtil
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.WXApiUtil
import com.melbeno.app.visible
import kotlin.jvm.JvmField

@Route(path = "/jump/PrepaidInvitationActivity")
class PrepaidInvitationActivity : BaseActivity<PrepaidInvitationContract.View, PrepaidInvitationContract.Presenter>(),
    PrepaidInvitationContract.View {

    /**
     * The binding is lazy, so it is inflated on first access, which is normally getLayoutView.
     */
    internal val binding: ActivityPrepaidInvitationBinding by lazy { ActivityPrepaidInvitationBinding.inflate(layoutInflater) }

    /**
     * 机构ID
     */
    var organizationId:String = ""

    /**
     * ARouter's generated injector assigns this field from the "bundle" intent extra, and it stays
     * null when there is no such extra.
     */
    @Autowired
    @JvmField
    var bundle: Bundle? = null

    override fun getLayoutView(): View {
        return binding.root
    }

    override fun initData() {
        bundle?.let {
            // The id defaults to "" when the bundle lacks the key.
            organizationId = it.getString("customerSelectOrganizationId", "")
        }
        // With a null presenter nothing is loaded, so the code and share button are never
        // revealed.
        presenter?.loaderShareContent(organizationId)
    }

    override fun initView() {
        StatusBarUtil.setTitleBar(this, binding.patientToolbar)
        binding.taskListBack.setOnClickListener { finish() }
        binding.apply {
            //去分享
            btnShare.setOnClickListener {
                SharePopupWindow(this@PrepaidInvitationActivity,{
                    // If the presenter has no share data yet, this action does nothing.
                    presenter?.getShareData()?.let { shareData ->
                        WXApiUtil.launcherMinProgram(
                            this@PrepaidInvitationActivity,
                            shareData.sharePath,
                            shareData.imageBitmap,
                            shareData.shareMsgTitle,
                            shareData.miniprogramType,
                            shareData.originalId
                        )
                    }
                },{
                    // Renders the layoutCode view to a bitmap and saves it as JPEG at quality 100,
                    // and the toast appears only when saveBitmap returns non-null.
                    BitmapUtil.saveBitmap(
                        this@PrepaidInvitationActivity, BitmapUtil.viewToBitmap(layoutCode),
                        Bitmap.CompressFormat.JPEG, 100, true
                    )?.run {
                        this@PrepaidInvitationActivity.toast("保存成功")
                    }
                }).showPopupWindow()

            }
        }
    }

    override fun loaderSuccess(miniQrImgShowUrl: String) {
        // The text, the visibility changes and hideProgress all run inside the callback passed to
        // GlideUtil.load, not directly in loaderSuccess.
        GlideUtil.load(viewContext, miniQrImgShowUrl, binding.imgCode) {
            binding.apply {
                // The invitation resource string is filled with two user values, the name
                // abbreviation and the tenant user name.
                val contentStr = StringUtils.formatResourceString(viewContext, R.string.prepaid_invitation, UserUtil.getNameAb(viewContext),UserUtil.getTenantUserName(viewContext))
                tvInvitationContent.text = contentStr
                layoutCode.visible()
                btnShare.visible()
                hideProgress()
            }
        }
    }

    override fun createPresenter(): PrepaidInvitationContract.Presenter {
        return PrepaidInvitationPresenter()
    }

}
