/*
 * Shows the signed-in practitioner's profile, lets the user switch to another organization, and
 * unbinds them from the current one. Every request goes through two HttpRequestProxy instances
 * that report back to this fragment, and success() picks its branch by the response class.
 * Switching runs as a chain: the practitioner list, then a popup, then onCutSelected, then
 * lastPresenter, then setiPresenter plus a save-current-tenant call, and finally a profile reload.
 * Unbinding runs from a confirm dialog to a delete request, then clears the stored user data and
 * opens login. Both proxies are built in loadUserInfo, so the click handlers and chained calls
 * need it to have run first.
 */
package com.melbeno.app.ui.fragment;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseFragment1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.moudle.bean.CutOrganizationData;
import com.melbeno.app.moudle.bean.LastSelectData;
import com.melbeno.app.moudle.bean.MeInformationData;
import com.melbeno.app.moudle.bean.SuccessCommonData;
import com.melbeno.app.moudle.bean.SuccessCommonsData;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.ui.view.popwindow.MeCutPop;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.PageNameUtils;
import com.melbeno.app.utils.StatusBarUtil;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.TimeLength;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;

public class HomeMeFragment extends BaseFragment1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    private TextView me_user_id, me_user_emial, me_mail, cut_brand, me_be_skilled_in, me_doctor_name,me_belong,
            me_doctor_phone, me_papers_num, me_age, me_education_background, me_graduation_school, myzhengshuzi;
    private ImageView me_doctor_img, me_doctor_sex, me_setting, myzhengshu;
    private LinearLayout me_qualification, me_edit_information, me_unbundle, me_cut_melbeno,mShanChang;
    private View finals;
    /**
     * Latest profile response. It is assigned for any response code and passed as-is to the edit
     * page, so it is null until the first profile response arrives.
     */
    private MeInformationData data1;
    private CustomDialog dialog;
    /**
     * Handles the practitioner list (getJson) and the delete calls. It is built with an extra true
     * flag, unlike presenterRx.
     */
    private HttpRequestProxy iPresenter;
    /**
     * Handles every getObject call: profile, last organization and organization menu. Its results
     * reach success() and error() like iPresenter's.
     */
    private HttpRequestProxy presenterRx;
    /**
     * Device id sent as meId in the save-current-tenant request.
     */
    private String imei;
    /**
     * Loading dialog shared by all requests. success() and error() each dismiss it, so when two
     * requests overlap, the first reply hides it.
     */
    private LoadingDialog utils;
    /**
     * Set only by onCutSelected and passed to the edit page. It stays null until the user switches
     * organization.
     */
    private String mTenantUserName;
    private long pageStartTime;

    /**
     * Flipped in onResume and reset to false in onPause.
     */
    private boolean isGetData = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_me;
    }

    /**
     * Profile loading happens in initData through loadUserInfo, so this stays empty.
     */
    @Override
    protected void loadData() {
    }


    @Override
    protected void setStatusBar() {
        // The toolbar is looked up in the host activity, not in a fragment view, so the activity
        // layout must contain me_title.
        Toolbar top = mActivity.findViewById(R.id.me_title);//你的顶部布局
        StatusBarUtil.setTitleBar(mActivity, top);
        super.setStatusBar();
    }


    /**
     * Builds both proxies on every call, so each profile load replaces the earlier instances.
     * Needs utils from initView, because it shows the loading dialog before sending the request.
     */
    private void loadUserInfo() {
        iPresenter = new HttpRequestProxy(this, true);
        presenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> bodyParams = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        queryMap.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));
        utils.show();
        // The reply arrives in success() as MeInformationData and fills the profile views.
        presenterRx.getObject("businessusers/appUserInfo/userInfoMessage",bodyParams, queryMap, MeInformationData.class);
    }

    @Override
    public void error(Object object) {
        // Any failure hides the loading dialog. Only the two status strings below get more
        // handling, and all other errors change nothing else.
        utils.dismiss(utils);
        // The error object is matched by its trimmed toString text. A 401 opens the login prompt,
        // and a 500 disables the edit, qualification and unbind entries.
        if (object.toString().trim().equals("HTTP 401")) {
            LoginDialogHelper loginDialogHelper = new LoginDialogHelper();
            loginDialogHelper.showLoginDialog(mActivity);
        } else if (object.toString().trim().equals("HTTP 500")) {
            me_edit_information.setEnabled(false);
            me_qualification.setEnabled(false);
            me_unbundle.setEnabled(false);
        }
    }

    @Override
    protected void initData() {
        // Starts the profile request before the listeners are set. Clicks that reach iPresenter
        // rely on this call having built it.
        loadUserInfo();
        me_setting.setOnClickListener(this);
        me_cut_melbeno.setOnClickListener(this);
        me_qualification.setOnClickListener(this);
        me_edit_information.setOnClickListener(this);
        me_unbundle.setOnClickListener(this);
        // Shows the stored short organization name right away. The profile reply later sets it
        // again from the same storage.
        cut_brand.setText(UserUtil.INSTANCE.getNameAb(Objects.requireNonNull(getActivity())));
    }


    /**
     * Also called from onResume, so the views are looked up again on every resume. The loading
     * dialog is made only once. The ids are looked up in the hosting activity, so the fragment
     * layout must already be attached.
     */
    @Override
    protected void initView() {
        // Guarded so that repeated calls keep a single LoadingDialog, and any request that is
        // showing it can still dismiss it.
        if (utils == null) {
            utils = new LoadingDialog(mActivity, R.style.CustomDialog);
        }
        try {
            imei = DeviceUtil.getImei(mActivity);
            // An empty or null id triggers one reset and one more read. If either throws
            // IOException, the trace is printed and imei keeps its earlier value.
            if (imei == null || imei.equals("")) {
                DeviceUtil.resetImei();
                imei = DeviceUtil.getImei(mActivity);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        me_setting = Objects.requireNonNull(getActivity()).findViewById(R.id.me_setting);
        me_unbundle = getActivity().findViewById(R.id.me_unbundle);
        me_cut_melbeno = getActivity().findViewById(R.id.me_cut_melbeno);
        cut_brand = getActivity().findViewById(R.id.cut_brand);
        me_doctor_img = getActivity().findViewById(R.id.me_doctor_img);
        me_doctor_name = getActivity().findViewById(R.id.me_doctor_name);
        me_doctor_sex = getActivity().findViewById(R.id.me_doctor_sex);
        me_doctor_phone = getActivity().findViewById(R.id.me_doctor_phone);
        me_user_id = getActivity().findViewById(R.id.me_user_id);
        me_user_emial = getActivity().findViewById(R.id.me_user_emial);
        me_qualification = getActivity().findViewById(R.id.me_qualification);
        me_edit_information = getActivity().findViewById(R.id.me_edit_information);
        me_mail = getActivity().findViewById(R.id.me_mail);
        finals = getActivity().findViewById(R.id.finals);
        me_papers_num = getActivity().findViewById(R.id.me_papers_num);
        me_age = getActivity().findViewById(R.id.me_age);
        myzhengshu = getActivity().findViewById(R.id.myzhengshu);
        myzhengshuzi = getActivity().findViewById(R.id.myzhengshuzi);
        me_education_background = getActivity().findViewById(R.id.me_education_background);
        me_graduation_school = getActivity().findViewById(R.id.me_graduation_school);
        me_belong = getActivity().findViewById(R.id.me_belong);
        me_be_skilled_in = getActivity().findViewById(R.id.me_be_skilled_in);
        mShanChang = getActivity().findViewById(R.id.mShanChang);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.me_setting:
                ARouter.getInstance().build("/jump/settingActivity").navigation();
                break;
            case R.id.me_edit_information:
                // Sends the cached profile and the tenant user name picked in the last switch.
                // Either may be null if those steps have not happened.
                ARouter.getInstance().build("/jump/personalHomepageActivity").withParcelable("mInfomationData",data1).withString("mTenantUserName",mTenantUserName).navigation();
                break;
            case R.id.me_qualification:
                //跳转资格证;
                ARouter.getInstance().build("/jump/showQualificationActivity").navigation();
                break;
            case R.id.me_cut_melbeno:
                HashMap<String, Object> map = RequestParams.getInstance().buildTokenParams(mActivity);
                HashMap<String, Object> queryMap = new HashMap<>();
                queryMap.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
                queryMap.put("userId", UserUtil.INSTANCE.getUserId(mActivity));
                queryMap.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));
                utils.show();
                // First step of switching: the list of practitioner accounts comes back to
                // success() as CutOrganizationData.
                iPresenter.getJson("appuser/app-user/get-practitioners-user", map, queryMap, CutOrganizationData.class);
                break;
            case R.id.me_unbundle:
                showTipDialog();
                break;
        }
    }

    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    @Override
    public void success(Object object) {
        // The loading dialog is closed before the branch is chosen, whatever type arrives.
        utils.dismiss(utils);
        if (object instanceof CutOrganizationData) {
            CutOrganizationData data = (CutOrganizationData) object;
            // The user id is saved even when the list is empty. The popup appears only when there
            // is at least one entry.
            UserUtil.INSTANCE.saveUserId(mActivity, data.getContent().getUserId());
            if (data.getContent().getPractitionersUse().size() < 1) {
                return;
            }
            MeCutPop cutPup = new MeCutPop(mActivity, data.getContent());
            cutPup.showPopupWindow();
            // The popup's selection is forwarded unchanged to onCutSelected, which carries the
            // switch on.
            cutPup.setSelectedListener((organizationId, nameAb, tenantUserName, tenantUserId, tenantId) ->
                    onCutSelected(organizationId, nameAb, tenantUserName, tenantUserId, tenantId));
        } else if (object instanceof MeInformationData) {
            //  用户信息回传
            data1 = (MeInformationData) object;
            // Code 200 fills the views. Code 500 only shows the message, and any other code also
            // disables the edit, qualification and unbind entries.
            if (data1.getCode() == 200) {
                //对数据基本赋值;
                if (data1.getContent().getUserName() != null) {
                    me_doctor_name.setText(data1.getContent().getUserName());
                    UserUtil.INSTANCE.saveNames(mActivity,data1.getContent().getUserName());//关建
                }
                // The header is refreshed from storage, not from this response, so it shows
                // whatever short name was last saved.
                cut_brand.setText(UserUtil.INSTANCE.getNameAb(mActivity));
                  //医生照片资格证 为1的时候显示学校 关于 否则隐藏
                if (data1.getContent().getIsResource()==1){
                    mShanChang.setVisibility(View.VISIBLE);
                    finals.setVisibility(View.VISIBLE);
                    me_qualification.setEnabled(true);
                    myzhengshuzi.setTextColor(mActivity.getResources().getColor(R.color.gray_999999));
                    myzhengshu.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_certificate));
                 }else{
                    mShanChang.setVisibility(View.GONE);
                    finals.setVisibility(View.GONE);
                    me_qualification.setEnabled(false);
                    myzhengshuzi.setTextColor(mActivity.getResources().getColor(R.color.gray_DBDBDB));
                    myzhengshu.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_certificate_g));
                }
                //头像
                if (data1.getContent().getHeadUrlView() == null || data1.getContent().getHeadUrlView().equals("") || data1.getContent().getHeadUrlView().equals("null")) {
                    me_doctor_img.setImageDrawable(mActivity.getResources().getDrawable(R.drawable.ic_me_user));
                } else {
                    Glide.with(this)
                            .load(data1.getContent().getHeadUrlView())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .error(R.drawable.ic_me_user)
                            .into(me_doctor_img);
                }
                //性别
                if (data1.getContent().getSex().equals("女")) {
                    me_doctor_sex.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_women));
                } else {
                    me_doctor_sex.setImageDrawable(mActivity.getResources().getDrawable(R.mipmap.icon_man));
                }
                //电话
                if (data1.getContent().getPhone()!= null && !data1.getContent().getPhone().isEmpty()) {
                        me_doctor_phone.setText(data1.getContent().getPhone());
                    }else {
                        me_doctor_phone.setText("暂未设置手机号");
                    }
                me_user_id.setText("账号ID ：" + data1.getContent().getAccountNumber());
                me_mail.setText(data1.getContent().getEmail());
                me_user_emial.setText(data1.getContent().getEmail());
                me_papers_num.setText(data1.getContent().getCardNo());
                // The age is appended to the unit text, so an age of 30 shows as "30岁".
                me_age.setText(data1.getContent().getAge() + "岁");
                // Education, school and organization each fall back to "暂无" when null or empty.
                if (data1.getContent().getEducation() != null && !data1.getContent().getEducation().equals("")){
                    me_education_background.setText(data1.getContent().getEducation());
                }else {
                    me_education_background.setText("暂无");
                }
                if (data1.getContent().getGraduatedFrom() != null && !data1.getContent().getGraduatedFrom().equals("")){
                    me_graduation_school.setText(data1.getContent().getGraduatedFrom());
                }else {
                    me_graduation_school.setText("暂无");
                }
                if (data1.getContent().getBelongOrganization() != null && !data1.getContent().getBelongOrganization().equals("")){
                    me_belong.setText(data1.getContent().getBelongOrganization());
                }else {
                    me_belong.setText("暂无");
                }
                // The intro has no fallback: an empty value leaves the view's earlier text in
                // place.
                if (data1.getContent().getIntro() != null && !data1.getContent().getIntro().equals("") ){
                    me_be_skilled_in.setText(data1.getContent().getIntro());
                }
            } else if (data1.getCode() == 500) {
                ToastUtil.showGlobalToast(data1.getMsg());
            } else {
                ToastUtil.showGlobalToast(data1.getMsg());
                me_edit_information.setEnabled(false);
                me_qualification.setEnabled(false);
                me_unbundle.setEnabled(false);
            }
        } else if (object instanceof ClinicData) {
            // This local shadows the profile field, so the cached MeInformationData is untouched
            // here.
            ClinicData data1 = (ClinicData) object;
            for (int i = 0; i < data1.getContent().size(); i++) {
                // Only the first entry with isLast == 1 is saved, followed by a toast. If no entry
                // matches, nothing is saved and no toast appears, but the profile reload below
                // still runs.
                if (data1.getContent().get(i).getIsLast() == 1) {
                    UserUtil.INSTANCE.saveOrganizationId(mActivity, data1.getContent().get(i).getOrganizationId());
                    UserUtil.INSTANCE.saveIsDoctor(mActivity, data1.getContent().get(i).getDoctorIdentification());
                    UserUtil.INSTANCE.saveClinic(mActivity, data1.getContent().get(i).getOrganizationName());
                    UserUtil.INSTANCE.saveUserpost(mActivity, data1.getContent().get(i).getRoleNames());
                    UserUtil.INSTANCE.saveRoleCodes(mActivity, data1.getContent().get(i).getRoleCodes());
                    ToastUtil.showGlobalToast("成功切换机构");
                    break;
                }
            }
            HashMap<String, Object> bodyParams = RequestParams.getInstance().buildTokenParams(mActivity);
            HashMap<String, Object> queryMap = new HashMap<>();
            queryMap.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
            queryMap.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));
            // Unlike loadUserInfo, this reload also sends the doctor flag and user id, read from
            // storage after the save above. The reply goes back through the MeInformationData
            // branch.
            queryMap.put("doctorIdentification", UserUtil.INSTANCE.getIsDoctor(mActivity));
            queryMap.put("userId", UserUtil.INSTANCE.getUserId(mActivity));
            presenterRx.getObject("businessusers/appUserInfo/userInfoMessage",bodyParams, queryMap, MeInformationData.class);
        } else if (object instanceof LastSelectData) {
            // Reached after the last-organization update. It requests the organization menu, whose
            // ClinicData reply ends the switch with a profile reload.
            setiPresenter(UserUtil.INSTANCE.getTenantUserId(mActivity), UserUtil.INSTANCE.getTenantId(mActivity));
            HashMap<String, Object> map = new HashMap<>();
            HashMap<String, Object> queryMap = new HashMap<>();
            HashMap<String, Object> params = new HashMap<>();
            map.put("access_token", UserUtil.INSTANCE.getUserToken(mActivity));
            // Username is the stored name, then "/", then the stored long-connection value, for
            // example "name/1".
            map.put("username", UserUtil.INSTANCE.getUserName(mActivity) + "/" + UserUtil.INSTANCE.getIsLongConnection(mActivity));
            map.put("client", "APP");
            map.put("meId", imei);
            map.put("arVersion", Utils.INSTANCE.getVersion(mActivity));
            queryMap.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));//当前租户
            // Runs alongside the menu request. Its SuccessCommonsData reply has no branch in
            // success(), so here it only closes the loading dialog.
            iPresenter.deleteJson("appuser/app-user/save-current-tenant?userId=" + UserUtil.INSTANCE.getUserId(mActivity), map, queryMap, params, SuccessCommonsData.class);
        } else if (object instanceof SuccessCommonData) {
            SuccessCommonData data = (SuccessCommonData) object;
            // Only code 200 acts. It dismisses the confirm dialog and opens login before clearing
            // all stored user data. Other codes leave the dialog open with nothing but the loading
            // dialog closed.
            if (data.getCode() == 200) {
                ToastUtil.showGlobalToast("解除成功");
                dialog.dismiss();
                ARouter.getInstance().build("/jump/login").navigation();
                UserUtil.INSTANCE.clearAllSp(mActivity);
            }
        }
    }

    /**
     * Saves the picked tenant and its short name, which also goes to the environment setting, and
     * sets the refresh flag to 1. It updates the header text right away, then continues the chain
     * through lastPresenter. organizationId is received but not used.
     */
    private void onCutSelected(int organizationId, String nameAb, String tenantUserName, int tenantUserId, String tenantId) {
        mTenantUserName = tenantUserName;
        UserUtil.INSTANCE.saveNameAb(mActivity, nameAb);
        UserUtil.INSTANCE.saveTenantUserId(mActivity, tenantUserId);
        UserUtil.INSTANCE.saveTenantId(mActivity, tenantId);
        UserUtil.INSTANCE.saveEnvironment(mActivity, nameAb);
        UserUtil.INSTANCE.saveRefesh(mActivity, 1);
        me_doctor_name.setText(tenantUserName);
        cut_brand.setText(nameAb);
        lastPresenter();
    }

    private void lastPresenter() {
        HashMap<String, Object> bodyParams = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> map = RequestParams.getInstance().buildDefaultParams(mActivity);
        utils.show();
        // The reply is LastSelectData, which makes success() call setiPresenter and save the
        // current tenant.
        presenterRx.getObject("businessusers/appUserInfo/lastOrganizationEdit",bodyParams, map, LastSelectData.class);
    }

    /**
     * Sends the given tenant ids with the stored user id. The organization menu comes back as
     * ClinicData.
     */
    private void setiPresenter(int tenantUserId, String tenantId) {
        HashMap<String, Object> bodyParams = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> queryMap = new HashMap<>();
        queryMap.put("tenantId", tenantId);
        queryMap.put("tenantUserId", tenantUserId);
        queryMap.put("userId", UserUtil.INSTANCE.getUserId(mActivity));
        utils.show();
        presenterRx.getObject("businessusers/appUserInfo/organizationMenu",bodyParams, queryMap, ClinicData.class);
    }

    private void showTipDialog() {
        // Closes any earlier dialog before building a new one, so repeated clicks leave only one
        // confirm dialog on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        // view() returns the builder itself. It is kept so the button views can be found in the
        // inflated layout after build().
        CustomDialog.Builder viewBuilder = builder.view(R.layout.unbind_layout_dialog);
        dialog = builder.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(false).build();
        TextView unbind_cancle = viewBuilder.getView().findViewById(R.id.unbind_cancle);
        TextView unbind_yes = viewBuilder.getView().findViewById(R.id.unbind_yes);
        unbind_cancle.setOnClickListener(this::onDialogCancel);
        unbind_yes.setOnClickListener(this::onUnbindConfirm);
        dialog.show();
    }

    private void onDialogCancel(View v) {
        dialog.dismiss();
    }

    /**
     * The confirm dialog stays open while the request runs. The SuccessCommonData branch closes it
     * on code 200.
     */
    private void onUnbindConfirm(View v) {
        HashMap<String, Object> bodyParams = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> queryMap = new HashMap<>();
        HashMap<String, Object> params = new HashMap<>();
        queryMap.put("tenantUserId", UserUtil.INSTANCE.getTenantUserId(mActivity));
        queryMap.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        utils.show();
        // The unbind uses the stored tenant and tenant user ids. The empty params map is passed as
        // the extra argument deleteJson takes.
        iPresenter.deleteJson("appuser/app-user/delete-practitioners-tenant-user-relation-by-self",bodyParams,queryMap,params, SuccessCommonData.class);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null checks are needed because the proxies exist only after loadUserInfo, and the
        // loading dialog only after initView.
        if (utils != null) utils.dismiss(utils);
        if (iPresenter != null) iPresenter.release();
        if (presenterRx != null) presenterRx.release();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Reset so the next onResume finds it false.
        isGetData = false;
        // pageStartTime is in milliseconds, so dividing by 1000 gives whole seconds. For example,
        // 90 500 ms becomes 90 seconds. The event name is userId + page name + "_" + that duration.
        String times = TimeLength.INSTANCE.getDatePoor((TimeLength.INSTANCE.mTime() - pageStartTime) / 1000);
        // Ends the page session opened in onResume under the same page name.
        MobclickAgent.onPageEnd(PageNameUtils.INSTANCE.getPage("HomeMeFragment"));
        ThinkingUtil.INSTANCE.appView(mActivity, UserUtil.INSTANCE.getUserId(mActivity) + PageNameUtils.INSTANCE.getPage("HomeMeFragment") + "_" + times);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start time for the duration that onPause reports.
        pageStartTime = TimeLength.INSTANCE.mTime();
        MobclickAgent.onPageStart(PageNameUtils.INSTANCE.getPage("HomeMeFragment"));
        initView();
        // Since onPause always sets the flag to false, a resume after a pause sets it to true.
        // Only the very first state depends on the field's default of false.
        if (!isGetData) {
            isGetData = true;
        } else {
            isGetData = false;
        }
    }
}
