/*
 * Shows the signed-in member's profile page and the actions reachable from it, with data fetched
 * by a presenter and handed back through the HomeMeContract.View callbacks. loadData asks for the
 * profile, and the presenter replies with loaderSuccess or loaderError, which fill the views and
 * store the WeChat union id through UserUtil. That stored id later decides whether the invitation
 * buttons open the store picker or the binding tip. Switching organization runs presenter list,
 * then MeCutPop, then saving the tenant fields, then switchLoginClinic. EventBus events received
 * between initView and onDestroyView refresh permission-gated buttons or the WeChat binding state.
 */
package com.melbeno.app.ui.mine.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.MyApplication
import com.melbeno.app.R
import com.melbeno.app.base.SimpleLazyFragment
import com.melbeno.app.databinding.FragmentHomeMeBinding
import com.melbeno.app.gone
import com.melbeno.app.invisible
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.moudle.bean.MeInformationData
import com.melbeno.app.moudle.bean.comm.ValueBean
import com.melbeno.app.moudle.event.MineOperationAuthorityRefreshEvent
import com.melbeno.app.moudle.event.UpdateMemberInfoEvent
import com.melbeno.app.ui.dialog.ExplainPopupWindow
import com.melbeno.app.ui.mine.contract.HomeMeContract
import com.melbeno.app.ui.mine.presenter.HomeMinePresenter
import com.melbeno.app.ui.view.CustomDialog
import com.melbeno.app.ui.view.popwindow.MeCutPop
import com.melbeno.app.ui.view.popwindow.SingleStageOrganizationPopupWindow
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.StatusBarUtil
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.utils.WXApiUtil
import com.melbeno.app.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * description: 主界面 我的
 */
class HomeMineFragment : SimpleLazyFragment<HomeMeContract.View, HomeMeContract.Presenter>(), HomeMeContract.View {
    /**
     * Assigned in getLayoutView; every other member reads it, so listeners, callbacks and event
     * handlers must only run after the view is inflated.
     */
    private lateinit var binding: FragmentHomeMeBinding
    /**
     * Last profile received in loaderSuccess; it stays null until then and is passed unchanged,
     * even when null, to the edit-information screen.
     */
    private var memberInfo: MeInformationData.ContentBean? = null
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The layout uses the container for its layout params but is not attached to it; the root
        // is returned to the caller instead.
        binding = ViewBindingUtils.inflateBindingWithParent(FragmentHomeMeBinding::class.java, inflater, container, false)
        return binding.root
    }

    override fun initListener() {
        binding.btnWx.setOnClickListener { WXApiUtil.sendOauthRequest(viewContext) }
        binding.meSetting.setOnClickListener { gotoActivity("/jump/settingActivity") }
        binding.meUnbundle.setOnClickListener {
            // The first click builds the dialog through the lazy delegate, and later clicks show
            // that same instance again.
            unBundleDialog.show()
        }
        binding.meSwitchBrand.setOnClickListener {
            // Nothing is shown here directly; the switch popup appears only when the presenter
            // calls loaderOrganizationListSuccess with the list.
            presenter?.loaderOrganizationList()
        }
        //资质证书
        binding.meQualification.setOnClickListener {
            gotoActivity("/jump/showQualificationActivity")
        }

        //编辑信息
        binding.meEditInformation.setOnClickListener {
            ARouter.getInstance()
                .build("/jump/personalHomepageActivity")
                .withParcelable("mInfomationData", memberInfo)
                .navigation()
        }
        // 预付邀约
        binding.btnPrepaidInvitation.setOnClickListener {
            // An empty union id means no WeChat binding is known. It is empty after loaderError
            // and when the loaded profile has none.
            if (UserUtil.getUnionId().isEmpty()) {
                showBindingTipDialog()
                return@setOnClickListener
            }
            //预付单邀请-选门店
            singleStageOrganizationPopupWindow.setListener(object : SingleStageOrganizationPopupWindow.OnSelectedListener {
                override fun onSelected(item: ValueBean, position: Int) {
                    // The chosen store's code travels to the next screen under the key
                    // customerSelectOrganizationId.
                    gotoActivity("/jump/PrepaidInvitationActivity", bundleOf("customerSelectOrganizationId" to item.code))
                }
            })
            singleStageOrganizationPopupWindow.showPopupWindow()
        }
        //会员邀约
        binding.btnMemberInvitation.setOnClickListener {
            if (UserUtil.getUnionId().isEmpty()) {
                showBindingTipDialog()
                return@setOnClickListener
            }
            singleStageOrganizationPopupWindow.setListener(object : SingleStageOrganizationPopupWindow.OnSelectedListener {
                override fun onSelected(item: ValueBean, position: Int) {
                    gotoActivity("/jump/MemberInvitationActivity", bundleOf("customerSelectOrganizationId" to item.code))
                }
            })
            singleStageOrganizationPopupWindow.showPopupWindow()
        }

        //预付邀约会员邀约统计结果
        binding.btnStatisticalResults.setOnClickListener {
            gotoActivity("/jump/MemberInvitationStatisticsActivity")
        }
        //设备管理
        binding.btnDeviceManager.setOnClickListener {
            gotoActivity("/jump/DeviceManagerActivity")
        }

        //材料注册
        binding.btnMaterialRegistration.setOnClickListener {
            gotoActivity("/jump/MaterialRegisterActivity")
        }
    }

    /**
     * Created lazily on first use and then shared by the prepaid and member invitation flows.
     */
    internal val singleStageOrganizationPopupWindow: SingleStageOrganizationPopupWindow by lazy { SingleStageOrganizationPopupWindow(viewContext) }

    /**
     * Built on first show, so mContext and presenter are read at that moment rather than when the
     * fragment is created.
     */
    private val unBundleDialog: CustomDialog by lazy {
        val builder = CustomDialog.Builder(mContext)
        // The layout set here is searched after build() for the cancel and confirm views.
        val builder1 = builder.view(R.layout.unbind_layout_dialog)
        val dialog =
            builder.heightDimenRes(-2)
                .widthDimenRes(-2)
                .style(R.style.Dialog)
                .setGravity(Gravity.CENTER)
                .cancelTouchout(false)
                .build()
        val cancle = builder1.getView().findViewById<TextView>(R.id.unbind_cancle)
        val yes = builder1.getView().findViewById<TextView>(R.id.unbind_yes)
        cancle.setOnClickListener { dialog.dismiss() }
        // Confirm only asks the presenter to unbind; a successful result arrives in
        // unBundleSuccess, which clears local data and goes to login.
        yes.setOnClickListener {
            presenter?.unBundle()
        }
        dialog
    }

    /**
     * Reached from either invitation button when no union id is stored. Confirming starts the same
     * WeChat OAuth request as btnWx.
     */
    internal fun showBindingTipDialog() {
        ExplainPopupWindow(this)
            .title("尚未绑定微信")
            .content("您的账号尚未绑定微信，无法分享此次活动。可以立即绑定，然后即可进行活动分享。")
            .rightText("去绑定")
            .leftText("暂时不要")
            .confirm { WXApiUtil.sendOauthRequest(viewContext) }
            .cancel { dismiss() }
            .showPopupWindow()
    }

    override fun initView() {
        // The guard stops a second registration when initView runs again for a recreated view,
        // since EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        StatusBarUtil.setPadding(viewContext, binding.meTitle)
        // The stored organization abbreviation decides the WeChat and invitation buttons. btnWx
        // becomes invisible and keeps its space, while the other three become gone and collapse.
        // The same rule runs again with the new name after a switch.
        if (UserUtil.getNameAb(viewContext).contains("瑞尔")) {
            binding.btnWx.visible()
            binding.btnPrepaidInvitation.visible()
            binding.btnMemberInvitation.visible()
            binding.btnStatisticalResults.visible()
        } else {
            binding.btnWx.invisible()
            binding.btnPrepaidInvitation.gone()
            binding.btnMemberInvitation.gone()
            binding.btnStatisticalResults.gone()
        }
    }

    override fun loadData() {
        // The profile result comes back asynchronously through loaderSuccess or loaderError.
        presenter?.loaderMeInfo()
    }

    /**
     * On failure, the profile-dependent actions are disabled and the stored union id is cleared,
     * so the invitation buttons show the binding tip instead.
     */
    override fun loaderError() {
        binding.meEditInformation.isEnabled = false
        binding.meQualification.isEnabled = false
        binding.meUnbundle.isEnabled = false
        UserUtil.saveUnionId("")
    }

    //选择切换诊所
    override fun loaderOrganizationListSuccess(contentBean: CutOrganizationData.ContentBean) {
        val cutPop = MeCutPop(activity, contentBean)
        cutPop.showPopupWindow()
        cutPop.setSelectedListener(object : MeCutPop.SelectedTenantListener {
            override fun onItemSelected(position: Int, name: String?, logoUrl: String, userId: Int, tenantId: String?) {
                //判断当前选中id和上次是否是同一个，如果是则不进行任何操作，不是的话进行后续操作
                if (userId == UserUtil.getTenantUserId(viewContext)) {
                    return
                }
                // A null name is saved as an empty string, both as the abbreviation and as the
                // environment.
                UserUtil.saveNameAb(viewContext, name ?: "")
                UserUtil.saveTenantUserId(viewContext, userId)
                UserUtil.saveTenantId(viewContext, tenantId ?: "")
                UserUtil.saveEnvironment(viewContext, name ?: "")
                UserUtil.saveRefesh(viewContext, 1)
                UserUtil.saveLogoUrl(logoUrl)
                // A null or empty name takes the hiding branch, the same as a name without the
                // substring.
                if (!name.isNullOrEmpty() && name.contains("瑞尔")) {
                    binding.btnWx.visible()
                    binding.btnPrepaidInvitation.visible()
                    binding.btnMemberInvitation.visible()
                    binding.btnStatisticalResults.visible()
                } else {
                    binding.btnWx.invisible()
                    binding.btnPrepaidInvitation.gone()
                    binding.btnMemberInvitation.gone()
                    binding.btnStatisticalResults.gone()
                }
                binding.cutBrand.text = name

                //这里要进行账号的切换
                presenter?.switchLoginClinic()
            }
        })
    }

    /**
     * Fills the whole profile and saves the union id and user name through UserUtil as side
     * effects.
     */
    @SuppressLint("SetTextI18n")
    override fun loaderSuccess(memberInfoBean: MeInformationData.ContentBean) {
        memberInfo = memberInfoBean
        // These are the same two permission checks that onRefreshOperationAuthority repeats when
        // the permissions change.
        if (UserUtil.isShowEquipment()) {
            binding.btnDeviceManager.visible()
        } else {
            binding.btnDeviceManager.gone()
        }
        if (UserUtil.isMaterial()) {
            binding.btnMaterialRegistration.visible()
        } else {
            binding.btnMaterialRegistration.gone()
        }
        //是否绑定微信，绑定的则禁用微信绑定按钮，未绑定的则启用
        UserUtil.saveUnionId(memberInfoBean.unionId)
        // A non-empty id shows the authorized state and locks the button. Otherwise the button is
        // only re-enabled, and its text, color and icon are left as they are.
        if (!memberInfoBean.unionId.isNullOrEmpty()) {
            binding.btnWx.isEnabled = false
            binding.btnWx.setTextColor(ResourceUtils.getColor(viewContext, R.color.green_00C800))
            binding.btnWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wx_progress, 0, 0, 0)
            binding.btnWx.text = "已授权"
        } else {
            binding.btnWx.isEnabled = true
        }
        binding.meDoctorName.text = memberInfoBean.userName
        UserUtil.saveNames(viewContext, memberInfoBean.userName)
        // This reads back the abbreviation saved during an organization switch, so it reflects the
        // latest selection.
        binding.cutBrand.text = UserUtil.getNameAb(viewContext)

        // Only the value 1 shows the skill views and enables qualifications; any other value hides
        // them and greys the certificate entry out.
        if (memberInfoBean.isResource == 1) {
            binding.mShanChang.visible()
            binding.finals.visible()
            binding.meQualification.isEnabled = true
            binding.myzhengshuzi.setTextColor(ResourceUtils.getColor(viewContext, R.color.gray_999999))
            binding.myzhengshu.setImageResource(R.mipmap.icon_certificate)
        } else {
            binding.mShanChang.gone()
            binding.finals.gone()
            binding.meQualification.isEnabled = false
            binding.myzhengshuzi.setTextColor(ResourceUtils.getColor(viewContext, R.color.gray_DBDBDB))
            binding.myzhengshu.setImageResource(R.mipmap.icon_certificate_g)
        }
        //头像
        if (memberInfoBean.headUrlView.isNotEmpty()) {
            Glide.with(viewContext)
                .load(memberInfoBean.headUrlView)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .error(R.drawable.ic_me_user)
                .into(binding.meDoctorImg)
        } else {
            binding.meDoctorImg.setImageResource(R.drawable.ic_me_user)
        }
        //性别
        if ("女" == memberInfoBean.sex) {
            binding.meDoctorSex.setImageResource(R.mipmap.icon_women)
        } else {
            binding.meDoctorSex.setImageResource(R.mipmap.icon_man)
        }
        //电话号码
        binding.meDoctorPhone.text = memberInfoBean.phone
        //账号id
        if (!memberInfoBean.accountNumber.isNullOrEmpty()) {
            binding.meUserId.text = "账号ID：" + memberInfoBean.accountNumber
        }
        //电子邮箱
        if (!memberInfoBean.email.isNullOrEmpty()) {
            binding.meUserEmial.text = "电子邮箱：" + memberInfoBean.email
        }
        //电子邮箱
        binding.meMail.text = memberInfoBean.email
        //证件号码
        binding.mePapersNum.text = memberInfoBean.cardNo
        //年龄
        binding.meAge.text = memberInfoBean.age
        //学历
        binding.meEducationBackground.text = StringUtils.formatNotYet(memberInfoBean.education)
        //毕业学校
        binding.meGraduationSchool.text = StringUtils.formatNotYet(memberInfoBean.graduatedFrom)
        //所属组织
        binding.meBelong.text = StringUtils.formatNotYet(memberInfoBean.belongOrganization)
        //擅长手术类型
        binding.meBeSkilledIn.text = StringUtils.formatNotYet(memberInfoBean.intro)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This mirrors the registration in initView, so no events reach the handlers once the
        // binding's views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshOperationAuthority(event: MineOperationAuthorityRefreshEvent) {
        // An event with isRefresh false changes nothing.
        if (event.isRefresh) {
            if (UserUtil.isShowEquipment()) {
                binding.btnDeviceManager.visible()
            } else {
                binding.btnDeviceManager.gone()
            }
            if (UserUtil.isMaterial()) {
                binding.btnMaterialRegistration.visible()
            } else {
                binding.btnMaterialRegistration.gone()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserInfo(event: UpdateMemberInfoEvent) {
        if (!event.isRefresh) {
            return
        }
        // fromType 0 reloads the whole profile, 1 marks WeChat as authorized locally, and 2 first
        // exchanges event.code through the presenter. Any other value is ignored.
        when (event.fromType) {
            0 -> presenter?.loaderMeInfo()
            1 -> {
                //直接更新本地界面
                binding.btnWx.isEnabled = false
                binding.btnWx.setTextColor(ResourceUtils.getColor(viewContext, R.color.green_00C800))
                binding.btnWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wx_progress, 0, 0, 0)
                binding.btnWx.text = "已授权"
            }

            2 -> {
                // The button changes only inside the callback, so they happen only if the
                // presenter invokes it.
                presenter?.getUnionId(event.code) {
                    //直接更新本地界面
                    binding.btnWx.isEnabled = false
                    binding.btnWx.setTextColor(ResourceUtils.getColor(viewContext, R.color.green_00C800))
                    binding.btnWx.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wx_progress, 0, 0, 0)
                    binding.btnWx.text = "已授权"
                }
            }
        }
    }

    override fun unBundleSuccess() {
        showToast("解除成功")
        // Stored preferences are cleared before the activities are removed and login is opened, so
        // the login screen starts with no saved user.
        UserUtil.clearAllSp(viewContext)
        activity?.let { MyApplication.mContext.removeAllActivity(it) }
        gotoActivity("/jump/login")
        activity?.finish()
    }

    override fun createPresenter(): HomeMeContract.Presenter {
        // Each call returns a new presenter instance.
        return HomeMinePresenter()
    }

}
