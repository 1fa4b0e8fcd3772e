/*
 * Shows the signed-in member's profile page and the actions it offers. After the fragment loads,
 * the presenter fetches member info. It then calls back either loaderSuccess, which fills the
 * views and stores the user name, or loaderError, which disables the edit, qualification and
 * unbind buttons. The organization button asks the presenter for a list, and picking an entry in
 * the resulting popup saves tenant data through UserUtil. Unbinding goes through a confirm dialog,
 * and on success all stored data is cleared and login opens.
 */
package com.melbeno.app.ui.member.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.melbeno.app.R
import com.melbeno.app.base.SimpleLazyFragment
import com.melbeno.app.databinding.FragmentHomeMeBinding
import com.melbeno.app.gone
import com.melbeno.app.moudle.MemberInfoBean
import com.melbeno.app.moudle.bean.CutOrganizationData
import com.melbeno.app.ui.member.contract.HomeMeContract
import com.melbeno.app.ui.member.presenter.HomeMePresenter
import com.melbeno.app.ui.view.CustomDialog
import com.melbeno.app.ui.view.popwindow.MeCutPop
import com.melbeno.app.utils.ResourceUtils
import com.melbeno.app.utils.StringUtils
import com.melbeno.app.utils.UserUtil
import com.melbeno.app.utils.ViewBindingUtils
import com.melbeno.app.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * memberInfo holds the constructor value until loaderSuccess replaces it, so the edit-information
 * page always receives the latest loaded bean.
 */
class HomeMeFragment(var memberInfo: MemberInfoBean) : SimpleLazyFragment<HomeMeContract.View, HomeMeContract.Presenter>(), HomeMeContract.View {

    private lateinit var binding: FragmentHomeMeBinding

    /**
     * Stays empty until an organization is picked in the switch popup, and is then forwarded to
     * the personal homepage.
     */
    private var tenantUserName:String=""



    /**
     * The dialog is built once, on its first show. With cancelTouchout(false), tapping outside
     * does not close it. Only the cancel button dismisses it, while the confirm button hands off
     * to the presenter's unBundle.
     */
    private val unBundleDialog: CustomDialog by lazy {

        val builder = CustomDialog.Builder(mContext)
        val viewBuilder = builder.view(R.layout.unbind_layout_dialog)
        val dialog: CustomDialog =
            builder.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).style(R.style.Dialog)
                .setGravity(Gravity.CENTER).cancelTouchout(false).build()
        // Both buttons are looked up in the layout that was set on the builder just above, not in
        // the fragment's binding.
        val unBundleCancle:TextView = viewBuilder.view.findViewById(R.id.unbind_cancle)
        val unBundleYes:TextView = viewBuilder.view.findViewById(R.id.unbind_yes)
        unBundleCancle.setOnClickListener {
            dialog.dismiss()
        }
        unBundleYes.setOnClickListener {
            presenter?.unBundle()
        }
        dialog
    }

    override fun initView() {

    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        // binding is lateinit, so it must be assigned here before initListener or any presenter
        // callback reads it.
        binding = ViewBindingUtils.inflate(FragmentHomeMeBinding::class.java, inflater, container, false)
        return binding.root
    }

    override fun initListener() {
    binding.meSetting.setOnClickListener { gotoActivity("/jump/settingActivity") }
    binding.meUnbundle.setOnClickListener { unBundleDialog.show() }
    binding.meCutOrganization.setOnClickListener {
        presenter?.loaderOrganizationList()
    }
        binding.meQualification.setOnClickListener {
            gotoActivity("/jump/showQualificationActivity")
        }
        // memberInfo and tenantUserName are read when the button is clicked, so the target screen
        // sees the values from the latest load or switch.
        binding.meEditInformation.setOnClickListener { ARouter.getInstance().build("/jump/personalHomepageActivity")
                .withSerializable("mInfomationData",memberInfo)
                .withString("mTenantUserName",tenantUserName)
                .navigation()
        }
    }

    override fun loadData() {
        presenter?.loaderMeInfo()
    }

    override fun createPresenter(): HomeMeContract.Presenter {
        return HomeMePresenter()
    }

    /**
     * In the shown code, only meQualification is enabled again later, by loaderSuccess, and only
     * when isResource is 1.
     */
    override fun loaderError() {
           binding.meEditInformation.isEnabled=false
           binding.meQualification.isEnabled=false
        binding.meUnbundle.isEnabled=false
    }

    override fun loaderOrganizationListSuccess(contentBean: CutOrganizationData.ContentBean) {
        val meCutPop = MeCutPop(this.activity,contentBean)
        meCutPop.showPopupWindow()
        // Switching the tenant stores its data and refreshes the shown name and brand
        meCutPop.setSelectedListener { key, value, name, id, tenantName ->
            tenantUserName=name
            // A null value is saved as an empty string, and the same value goes to both name ab
            // and environment. The tenant id slot receives tenantName.
            UserUtil.saveNameAb(viewContext, value?:"")
            UserUtil.saveTenantUserId(viewContext, id)
            UserUtil.saveTenantId(viewContext, tenantName?:"")
            UserUtil.saveEnvironment(viewContext,value?:"")
            UserUtil.saveRefesh(viewContext, 1)
            binding.meDoctorName.text=name
            binding.cutBrand.text=value
            // The presenter is told only after every selection value has been stored, so it can
            // read them.
            presenter?.lastPresenter()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun loaderSuccess(memberInfoBean: MemberInfoBean) {
        memberInfo=memberInfoBean
        with(binding) {
            meDoctorName.text=memberInfoBean.userName
            UserUtil.saveNames(viewContext,memberInfoBean.userName)
            // Reads the stored name ab back, so the brand shows whatever the last organization
            // switch saved.
            cutBrand.text= UserUtil.getNameAb(viewContext)
            // Only isResource == 1 shows the extra sections and enables qualification. Any other
            // value hides those sections and greys the certificate row.
            if(memberInfoBean.isResource==1){
                visible(mShanChang)
                visible(finals)
                meQualification.isEnabled=true
                meCertificateText.setTextColor(ResourceUtils.getColor(viewContext,R.color.gray_999999))
                meCertificateIcon.setImageResource(R.mipmap.icon_certificate)
            }else{
                gone(mShanChang)
                gone(finals)
                meQualification.isEnabled=false
                meCertificateText.setTextColor(ResourceUtils.getColor(viewContext,R.color.gray_DBDBDB))
                meCertificateIcon.setImageResource(R.mipmap.icon_certificate_g)
            }
            // An empty URL shows the default avatar directly, and a failed load falls back to the
            // same drawable through error().
            if(memberInfoBean.headUrlView.isNotEmpty()){
              Glide.with(viewContext)
                  .load(memberInfoBean.headUrlView).apply(RequestOptions.bitmapTransform(CircleCrop()))
                  .error(R.drawable.ic_me_user) .into(meDoctorImg)
            }else{
                meDoctorImg.setImageResource(R.drawable.ic_me_user)
            }
            if(memberInfoBean.sex=="女"){
                meDoctorSex.setImageResource(R.mipmap.icon_women) }
            else{
                meDoctorSex.setImageResource(R.mipmap.icon_man)
            }
            // An empty phone number shows the placeholder text instead of a blank field.
            meDoctorPhone.text=if(memberInfoBean.phone.isNotEmpty()) memberInfoBean.phone else "暂未设置手机号"
            meUserId.text="账号ID："+memberInfoBean.accountNumber
            meUserEmial.text="电子邮箱："+ memberInfoBean.email
            meMail.text=memberInfoBean.email
            mePapersNum.text=memberInfoBean.cardNo
            meAge.text=memberInfoBean.age
            // Optional text fields go through formatNotYet, while email, card number and age are
            // shown as they are.
            meEducationBackground.text=StringUtils.formatNotYet(memberInfoBean.education)
            meGraduationSchool.text=StringUtils.formatNotYet(memberInfoBean.graduatedFrom)
            meBelong.text=StringUtils.formatNotYet(memberInfoBean.belongOrganization)
            meBeSkilledIn.text=StringUtils.formatNotYet(memberInfoBean.intro)
        }
    }

    override fun unBundleSuccess() {
        showToast("解除成功")
        // All stored data is cleared before opening login, so no user or tenant values from this
        // session remain.
        UserUtil.clearAllSp(viewContext)
        gotoActivity("/jump/login")
    }
}
