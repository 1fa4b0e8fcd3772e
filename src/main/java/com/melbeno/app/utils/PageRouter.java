/*
 * Interprets command strings sent from the Dart side, runs the matching native action, and acts as
 * the HTTP result callback for every request it starts. openPageByUrl stores the calling Activity,
 * a fresh loading dialog and the device id in shared fields that success and error later use, so
 * it must run before any request. Switching organization is a chain: the practitioner list opens a
 * picker popup, and a choice saves the tenant and requests the last organization and the user
 * info. The last-organization reply then requests the organization menu and saves the current
 * tenant. cutState keeps a second list request from starting while one is pending.
 */
package com.melbeno.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.moudle.bean.ClinicData;
import com.melbeno.app.moudle.bean.CutOrganizationData;
import com.melbeno.app.moudle.bean.LastSelectData;
import com.melbeno.app.moudle.bean.MeInformationData;
import com.melbeno.app.moudle.bean.SuccessCommonsData;
import com.melbeno.app.moudle.bean.UpdataAppData;
import com.melbeno.app.moudle.bean.UserLoginOutData;
import com.melbeno.app.ui.view.popwindow.MeCutPop;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.blankj.utilcode.util.PermissionUtils;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 根据 url 内容执行对应的原生操作
 */
public class PageRouter implements HttpCallbacks.ResultCallback {


    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and JVM class
     * initialisation makes that creation happen once, even across threads.
     */
    private static class SingletonHolder {
        private static final PageRouter instance = new PageRouter();
    }

    public static PageRouter getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Set from the context on each openPageByUrl call and used by the callbacks and tenant
     * requests for storage and popups; the context must be an Activity, or the cast there throws
     * ClassCastException.
     */
    public Activity activity;
    // 显示原生页面的路由协议
    public static final String NATIVE_PAGE_URL = "sample://nativePage";

    // 显示 FlutterActivity 的路由协议
    public static final String FLUTTER_PAGE_URL = "sample://flutterPage";

    // 显示 FlutterFragment 的路由协议
    public static final String FLUTTER_FRAGMENT_PAGE_URL = "sample://flutterFragmentPage";

    // 路由表
    public static final Map<String, String> pageAliases = new HashMap<String, String>() {{
        // Double-brace initialisation fills this map in an anonymous HashMap subclass; plain keys
        // map to themselves, while the Flutter protocol URL maps to the alias flutterPage.
        put("first", "first");
        put("second", "second");
        put("tab", "tab");
        put(FLUTTER_PAGE_URL, "flutterPage");
    }};
    /**
     * Recreated on every openPageByUrl call, so each later request shows the dialog bound to the
     * most recent context.
     */
    private LoadingDialog loadingDialog;
    /**
     * Device id sent as meId in the version-check and save-current-tenant headers.
     */
    private String meId;

    private CutOrganizationData cutOrganizationData;
    /**
     * Open organization picker; non-null means a popup is showing, and the cut_organization
     * command then closes it instead of reloading.
     */
    private MeCutPop cutPop;
    /**
     * 0 means no practitioner list request is pending, 1 means one is in flight. It is reset when
     * CutOrganizationData or a matching ClinicData entry arrives, or when a request fails.
     */
    private int cutState = 0;

    /**
     * Delegates with index 0 and returns whether the URL matched a native action.
     */
    public boolean openPage(Context context, String url, Map params) {
        return openPageByUrl(context, url, params, 0);
    }

    /**
     * @param url     dart代码传递过来的参数
     */
    public boolean openPageByUrl(Context context, String url, Map params, int index) {
        loadingDialog=new LoadingDialog(context,R.style.CustomDialog);
        try {
            // If the stored id is null or empty, a new one is generated and read again; an
            // IOException is only printed, which leaves meId at its previous value.
            meId=DeviceUtil.getDeviceId(context);
            if(meId==null||meId.equals("")){
             DeviceUtil.initDeviceId();
             meId=DeviceUtil.getDeviceId(context);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

         activity = (Activity) context;

        // 去掉url中的参数部分
        String[] split = url.split("\\?");
        String trimUrl =split[0];
        Log.e("openPageByUrl", trimUrl);

        if (trimUrl.contains(": 退出登录")) {
            requestLogout(context);
            return true;
        } else if (trimUrl.contains("isHidden: yes")) {
            // Sticky posts let subscribers that register later still receive the last yes/no
            // value.
            EventBus.getDefault().postSticky("yes");
            return true;
        } else if (trimUrl.contains("isHidden: no")) {
            EventBus.getDefault().postSticky("no");
            return true;
        } else if (trimUrl.contains("Sacn")) {
            // The scanner opens only after camera permission is granted and receives the trimmed
            // URL as path; a denial sends the user to the app's system settings page.
            AndPermission.with(context)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .onGranted(s -> ARouter.getInstance().build("/jump/scanActivity").withString("Flutter", "flutter").withString("path", trimUrl).navigation())
                    .onDenied(list -> PermissionUtils.launchAppDetailsSettings())
                    .start();
            return true;
        } else if (trimUrl.contains("editCer: yes")) {
            ARouter.getInstance().build("/jump/showQualificationActivity").navigation();
            return true;
        } else if (trimUrl.contains("currentOrganizationId")&& trimUrl.contains("currentTenantId")) {
                // Recognised but needs no native work; returning true keeps the caller from
                // treating it as unhandled.
                return true;
        } else if (trimUrl.contains("cut_organization")) {
            // While a list request is pending (cutState 1), repeated commands are ignored;
            // otherwise the command toggles: an open popup is closed, or a new practitioner
            // request starts.
            if(cutState==0){
                if(cutPop!=null){
                    cutPop.dismiss();
                    cutPop=null;
                }else{
                    cutState=1;
                    loadPractitioners(context);
                }


            }
            return true;
        } else if (trimUrl.contains("loadingHidden")) {
            return true;
        } else if (trimUrl.contains("android")&& trimUrl.contains("ios")) {
            // The version check sends only meId as a header; success compares the reply with the
            // installed version.
            HttpRequestProxy presenter=new HttpRequestProxy(this, true);
            HashMap<String,Object>header=new HashMap<>();
            HashMap<String,Object>headerTwo=new HashMap<>();
            header.put("meId",meId);
            loadingDialog.show();
            presenter.request("appuser/app-user/get-version-and-url",header,headerTwo,UpdataAppData.class);
            return true;
        } else if(trimUrl.contains("logout: token失效")){
            new LoginDialogHelper().showLoginDialog(context);
            return true;
        }else if(trimUrl.contains("showMsg:")){
            // Takes the text between the first and second colon and drops '}', e.g. "showMsg:
            // Saved}" shows " Saved".
            ToastUtil.show(trimUrl.split(":")[1].replace("}", ""));
            return true;
        }

        // False tells the caller that no native action matched.
        return false;
    }

    /**
     * Shows loadingDialog, so openPageByUrl must have run at least once before a direct call.
     */
    public void requestLogout(Context context) {
        HttpRequestProxy presenter=new HttpRequestProxy(this, true);
        HashMap<String,Object>header=RequestParams.getInstance().getHeaders(context);
        HashMap<String,Object>parameter=RequestParams.getInstance().getParams(context);
        loadingDialog.show();
        presenter.submit("appuser/app-user/login-out",header,parameter,UserLoginOutData.class);
    }

    @Override
    public void success(Object o) {
        // Every reply first closes the loading dialog and is then dispatched by its runtime type.
        loadingDialog.dismiss();
        loadingDialog.closeDialog(loadingDialog);
        if(o instanceof UserLoginOutData){
            UserLoginOutData userLoginOutData= (UserLoginOutData) o;
            // Only code 200 clears the tenant list and stored preferences and opens login; any
            // other code shows the server message.
            if(userLoginOutData.getCode()==200){
                UserUtil.INSTANCE.removeTenantIdList(activity);
                UserUtil.INSTANCE.clearAllSp(activity);
                ARouter.getInstance().build("/jump/login").navigation();
            }else{
                ToastUtil.show(userLoginOutData.getMsg());
            }

        }else if(o instanceof CutOrganizationData){
            // Reset first, so a new cut command can run even when the list is empty and no popup
            // appears.
            cutState=0;
            if(cutPop!=null){
                cutPop.dismiss();
                cutPop=null;
            }
            cutOrganizationData= (CutOrganizationData) o;
            UserUtil.INSTANCE.saveUserId(activity,cutOrganizationData.getContent().getUserId());
            // An empty practitioner list still saves the user id but shows no popup.
            if(cutOrganizationData.getContent().getPractitionersUse().size()<1){
                return;
            }
            cutPop=new MeCutPop(activity,cutOrganizationData.getContent());
            cutPop.showPopupWindow();
            cutPop.setSelectedListener((index, name, environment, tenantUserId, tenantId) ->
                    applySelectedTenant(index, name, environment, tenantUserId, tenantId));

        }else if(o instanceof LastSelectData){
            // After the last organization is stored, the organization menu is fetched and the
            // current tenant is saved on the server; the SuccessCommonsData reply to that save
            // matches no branch here.
            loadOrganizationMenu(UserUtil.INSTANCE.getTenantUserId(activity),UserUtil.INSTANCE.getTenantId(activity));
            HttpRequestProxy presenter=new HttpRequestProxy(this, true);
            HashMap<String,Object>header=new HashMap<>();
            HashMap<String,Object>headerTwo=new HashMap<>();
            HashMap<String,Object>headerThree=new HashMap<>();
            header.put("access_token",UserUtil.INSTANCE.getUserToken(activity));
            // username joins the stored name and the long-connection flag with a slash.
            header.put("username", UserUtil.INSTANCE.getUserName(activity)+"/"+UserUtil.INSTANCE.getIsLongConnection(activity));
            header.put("client","APP");
            header.put("meId",meId);
            header.put("arVersion", Utils.INSTANCE.getVersion(activity));
            headerTwo.put("tenantId",UserUtil.INSTANCE.getTenantId(activity));
            // userId goes in the query string, while tenantId is sent in the body map.
            presenter.submitWithBody("appuser/app-user/save-current-tenant?userId="+UserUtil.INSTANCE.getUserId(activity),header,headerTwo,headerThree, SuccessCommonsData.class);
        }else if(o instanceof ClinicData){
            ClinicData clinicData= (ClinicData) o;
            // Only the first entry with isLast 1 is stored, marks Flutter for reload, clears the
            // doctor name and resets cutState; if no entry has it, nothing is saved and cutState
            // keeps its value.
            for(int i=0;i<clinicData.getContent().size();i++){
                if(clinicData.getContent().get(i).getIsLast()==1){
                    UserUtil.INSTANCE.saveOrganizationId(activity,clinicData.getContent().get(i).getOrganizationId());
                    UserUtil.INSTANCE.saveIsDoctor(activity,clinicData.getContent().get(i).getDoctorIdentification());
                    UserUtil.INSTANCE.saveClinic(activity,clinicData.getContent().get(i).getOrganizationName());
                    UserUtil.INSTANCE.saveUserpost(activity,clinicData.getContent().get(i).getRoleNames());
                    UserUtil.INSTANCE.saveRoleCodes(activity,clinicData.getContent().get(i).getRoleCodes());
                    UserUtil.INSTANCE.saveIsLoadFlutter(activity,0);
                    ToastUtil.show("成功切换机构");
                    UserUtil.INSTANCE.saveDoctorName(activity,"");
                    cutState=0;
                    break;
                }
            }
        }else if(o instanceof UpdataAppData){
            UpdataAppData updataAppData= (UpdataAppData) o;
            // Both versions need at least three dot-separated numeric parts. Taken together, the
            // conditions show the dialog when the server version is greater by major, then minor,
            // then patch: 2.3.0 against 2.2.9 matches through an equal major and a larger minor,
            // while 2.2.9 against 2.2.9 matches none and falls to the up-to-date branch.
            String [] one=updataAppData.getContent().getAndroid().getVersion().split("\\.");
            String []two=Utils.INSTANCE.getVersion(activity).split("\\.");
            if((Integer.parseInt(one[0])>Integer.parseInt(two[0])&&Integer.parseInt(one[1])>Integer.parseInt(two[1])&&Integer.parseInt(one[2])>Integer.parseInt(two[2])) ||
                    (Integer.parseInt(one[0])==Integer.parseInt(two[0])&&Integer.parseInt(one[1])>Integer.parseInt(two[1])&&Integer.parseInt(one[2])>Integer.parseInt(two[2])) ||
                    (Integer.parseInt(one[0])==Integer.parseInt(two[0])&&Integer.parseInt(one[1])==Integer.parseInt(two[1])&&Integer.parseInt(one[2])>Integer.parseInt(two[2]))||
                    (Integer.parseInt(one[0])>Integer.parseInt(two[0]))||
                    (Integer.parseInt(one[0])==Integer.parseInt(two[0])&& Integer.parseInt(one[1])>Integer.parseInt(two[1]))){
                DialogAboutUtil.INSTANCE.showUpdateDialog(updataAppData.getContent().getAndroid().getUrl(),updataAppData.getContent().getAndroid().getVersion(),activity,updataAppData.getContent().getAndroid().getIsMust());
            }else{
                // Posting yes sends subscribers the same value as the isHidden: yes command.
                EventBus.getDefault().postSticky("yes");
                ToastUtil.show("当前已是最新版本");
            }
        }else if(o instanceof MeInformationData){
           MeInformationData meInformationData= (MeInformationData) o;
            UserUtil.INSTANCE.saveNames(activity,meInformationData.getContent().getUserName());
        }
    }

    /**
     * Stores the picked tenant, sets the refresh flag and posts heihei, then starts two requests:
     * the last-organization edit, whose reply continues the chain in success, and the user-info
     * request, whose name is saved when it arrives.
     */
    private void applySelectedTenant(int index, String name, String environment, int tenantUserId, String tenantId) {
        UserUtil.INSTANCE.saveNameAb(activity, name);
        UserUtil.INSTANCE.saveTenantUserId(activity, tenantUserId);
        UserUtil.INSTANCE.saveTenantId(activity, tenantId);
        UserUtil.INSTANCE.saveEnvironment(activity, name);
        UserUtil.INSTANCE.saveRefesh(activity, 1);
        EventBus.getDefault().postSticky("heihei");

        loadLastOrganization();
        HttpRequestProxy presenter=new HttpRequestProxy(this);
        HashMap<String,Object>heafer= RequestParams.getInstance().getHeaders(activity);
        HashMap<String,Object>parameter=new HashMap<>();
        parameter.put("tenantId",UserUtil.INSTANCE.getTenantId(activity));
        parameter.put("tenantUserId",UserUtil.INSTANCE.getTenantUserId(activity));
        loadingDialog.show();
        presenter.request("businessusers/appUserInfo/userInfoMessage",heafer,parameter,MeInformationData.class);
    }

    /**
     * Uses the shared request parameters; the LastSelectData reply triggers loadOrganizationMenu.
     */
    private void loadLastOrganization(){
        HttpRequestProxy presenter=new HttpRequestProxy(this);
        HashMap<String,Object>heafer= RequestParams.getInstance().getHeaders(activity);
        HashMap<String,Object>parameter= RequestParams.getInstance().getParams(activity);
        loadingDialog.show();
        presenter.request("businessusers/appUserInfo/lastOrganizationEdit",heafer,parameter,LastSelectData.class);
    }

    //请求机构菜单
    private void loadOrganizationMenu(int id,String tenantId){
        HttpRequestProxy presenter=new HttpRequestProxy(this);
        HashMap<String,Object>heafer= RequestParams.getInstance().getHeaders(activity);
        HashMap<String,Object>parameter=new HashMap<>();
        parameter.put("tenantId",tenantId);
        parameter.put("tenantUserId",id);
        parameter.put("userId", UserUtil.INSTANCE.getUserId(activity));
        loadingDialog.show();
        presenter.request("businessusers/appUserInfo/organizationMenu",heafer,parameter,ClinicData.class);
    }

    /**
     * 加载切换机构的参数
     */
    public void loadPractitioners(Context context){
        // Reads the tenant, user and tenant-user ids from storage; the CutOrganizationData reply
        // builds the picker popup.
        HttpRequestProxy presenter=new HttpRequestProxy(this, true);
        HashMap<String,Object>heafer= RequestParams.getInstance().getHeaders(context);
        HashMap<String,Object>parameter=new HashMap<>();
        parameter.put("tenantId", UserUtil.INSTANCE.getTenantId(context));
        parameter.put("userId",UserUtil.INSTANCE.getUserId(context));
        parameter.put("tenantUserId",UserUtil.INSTANCE.getTenantUserId(context));
        loadingDialog.show();
        presenter.request("appuser/app-user/get-practitioners-user",heafer,parameter,CutOrganizationData.class);
        loadingDialog.dismiss();
    }

    @Override
    public void error(Object o) {
        // Any failure resets cutState, so a later cut_organization command can retry.
        loadingDialog.closeDialog(loadingDialog);
        cutState=0;
        // Only an error whose text, after trimming, is exactly HTTP 401 clears stored preferences
        // and opens login.
        if(o.toString().trim().equals("HTTP 401")){
            UserUtil.INSTANCE.clearAllSp(activity);
            ARouter.getInstance().build("/jump/login").navigation();
        }
    }
}
