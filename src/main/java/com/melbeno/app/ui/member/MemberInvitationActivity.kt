/*
 * Shows a member invitation poster with back and share buttons. Share opens a pop-up with two
 * actions. One launches a WeChat mini program with the tenant, organisation and tenant user ids.
 * The other renders the poster view to a JPEG and saves it. Closing plays a custom slide-out
 * animation.
 */
package com.melbeno.app.ui.member

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Window

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melbeno.app.R
import com.melbeno.app.databinding.ActivityMemberInvitationBinding
import com.melbeno.app.toast
import com.melbeno.app.ui.view.popwindow.SharePopupWindow
import com.melbeno.app.utils.BitmapUtil
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.WXApiUtil

/**
 * ARouter path used to open this screen.
 */
@Route(path = "/jump/MemberInvitationActivity")
class MemberInvitationActivity : AppCompatActivity() {
    /**
     * Inflated on first access, which is setContentView in onCreate.
     */
    private val binding: ActivityMemberInvitationBinding by lazy {
        ActivityMemberInvitationBinding.inflate(
            layoutInflater
        )
    }

    private fun initView() {
        binding.back.setOnClickListener { finish() }
        binding.share.setOnClickListener {
            // The first lambda is the mini-program share and the second saves the poster.
            SharePopupWindow(this, {
                WXApiUtil.launcherMinProgram(
                    this,
                    R.mipmap.melbeno_app,
                    UserUtil.getTenantId(this),
                    UserUtil.getOrganizationId(this),
                    UserUtil.getTenantUserId(this)
                )
            }, {
                // Captures binding.poster at quality 100; the toast appears only when saveBitmap
                // returns non-null.
                BitmapUtil.saveBitmap(
                    this, BitmapUtil.viewToBitmap(
                        binding.poster
                    ), Bitmap.CompressFormat.JPEG, 100, true
                )?.let {
                    toast("保存成功")
                }
            }).showPopupWindow()
        }
    }

    override fun finish() {
        super.finish()
        // Called after finish so that this exit animation replaces the default one.
        overridePendingTransition(R.anim.not_exit_push_left_in, R.anim.push_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Requested before super.onCreate and setContentView, since window features must be set
        // before content exists.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBar(this)
        setContentView(binding.root)
        initView()
    }
}
