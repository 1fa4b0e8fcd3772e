/*
 * A bottom-sliding popup for searching people and inviting one of them to share a follow-up
 * record. After the content view exists, onViewCreated runs initView and then initClick, which
 * wire the close button, the result list and the search box. An editor action sends a search
 * request, and picking a row in the list sends an invite request. Both requests report back to
 * this object's success and error methods, and success tells them apart by the result's class. The
 * search results live in one shared list that success clears and refills. The invite uses the
 * follow-up id and name given to the constructor.
 */
package com.melbeno.app.ui.view.popwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeno.app.R;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.SuccessSend;
import com.melbeno.app.moudle.bean.pool.CommonFollowUpBean;
import com.melbeno.app.moudle.bean.pool.InviteUsersBean;
import com.melbeno.app.moudle.bean.pool.ToFollowUpBean;
import com.melbeno.app.moudle.bean.pool.ToFollowUpData;
import com.melbeno.app.ui.adapter.FollowUpPeopleAdapter;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择邀请共同跟进人的pop
 */
public class FollowUpPop extends BasePopupWindow implements View.OnClickListener, HttpCallbacks.ResultCallback {
    /**
     * View fields bound in initView, so they stay null until onViewCreated has run.
     */
    private ImageView follow_up_pop_close;
    private EditText follow_up_pop_et;
    /**
     * Both hint layouts are hidden when a search starts, and follow_up_pop_hint_no is shown again
     * when a search comes back empty.
     */
    private RelativeLayout follow_up_pop_hint,follow_up_pop_hint_no;//hint
    private RecyclerView follow_up_pop_rv;

    private FollowUpPeopleAdapter adapter;
    private HttpRequestProxy iPresenterRx;
    /**
     * userName holds the search box text sent as the username filter; name is the follow-up
     * subject's name, used only in the success toast.
     */
    private String userName,name;
    /**
     * This same list instance is handed to the adapter and to adapter.setData, and it is cleared
     * before each search result is copied in.
     */
    private ArrayList<ToFollowUpData.ContentBean.ResultListBean> list = new ArrayList<>();
    /**
     * pageNo and pageSize never change in this class, so every search asks for page 1 with 20
     * entries, sent as the strings "1" and "20".
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private Context context;
    /**
     * Loading dialog that is dismissed at the start of both success and error, whichever request
     * produced the callback.
     */
    private LoadingDialog utils;

    /**
     * ids is the follow-up record id that becomes the invite's id; name is only shown in the
     * toast; the views are bound later, in onViewCreated.
     */
    public FollowUpPop(Context context,int ids,String name) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        this.context = context;
        //跟进id
        this.ids = ids;
        this.name = name;

        setContentView(createPopupById(R.layout.pop_follow_up));
    }
    /**
     * item选择监听
     */
    private void onFollowUpSelected(int userId, String organizationId, String name) {
        //赋值
        this.doctorName = name;
        // doctorName is stored before the request because the reply arrives later in success,
        // which uses it to build the confirmation toast.
        netWorkFollowUp(userId,organizationId);
    }
    /**
     * Set only when a row is picked and read in success; it stays null until then.
     */
    private String doctorName;
    /**
     * @param textView 输入框对象
     * @param actionId 输入状态编码
     * @param event 按键事件
     * 输入框监听,搜索功能
     */
    private boolean searchUsers(TextView textView, int actionId, KeyEvent event) {//editText搜索
        // Hiding both hints and showing the list first clears any earlier "no results" state;
        // success hides the list again if this search also returns nothing.
        follow_up_pop_hint.setVisibility(View.GONE);
        follow_up_pop_hint_no.setVisibility(View.GONE);
        follow_up_pop_rv.setVisibility(View.VISIBLE);
        // The text is read when the action fires; an empty box sends an empty username.
        userName = follow_up_pop_et.getText().toString();
        netWork();
        // This runs for any editor action, whatever its actionId or key event, and returning false
        // reports the action as not consumed.
        return false;
    }

    /**
     * 点击事件
     */
    private void initClick() {
        // Clicks on the close image go to onClick, which dismisses the popup.
        follow_up_pop_close.setOnClickListener(this);
        //recyclerview
        LinearLayoutManager manager = new LinearLayoutManager(context);
        follow_up_pop_rv.setLayoutManager(manager);
        // The adapter is built over the shared list field, so success can refill the list in
        // place.
        adapter = new FollowUpPeopleAdapter(context,list);
        follow_up_pop_rv.setAdapter(adapter);
        // A picked row passes its userId, organizationId and name straight into the invite flow.
        adapter.mySelectAll((userId, organizationId, name) -> onFollowUpSelected(userId,organizationId,name));
        // Search runs from the keyboard's editor action, not on each keystroke.
        follow_up_pop_et.setOnEditorActionListener((textView, i, keyEvent) -> searchUsers(textView,i,keyEvent));
    }
    /**
     * 取控件
     */
    private void initView() {
        utils = new LoadingDialog(context,R.style.CustomDialog);

        follow_up_pop_close = findViewById(R.id.follow_up_pop_close);
        follow_up_pop_et = findViewById(R.id.follow_up_pop_et);
        follow_up_pop_hint = findViewById(R.id.follow_up_pop_hint);
        follow_up_pop_rv = findViewById(R.id.follow_up_pop_rv);
        follow_up_pop_hint_no = findViewById(R.id.follow_up_pop_hint_no);

        // Must come after the findViewById calls, because initClick uses the views they bind.
        initClick();
    }

    /**
     * 加载人员列表
     */
    private void netWork() {
        // A new proxy is created for each request and replaces the field; success later releases
        // whichever proxy is current after a good invite.
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> header_params = RequestParams.getInstance()
                .buildTokenParams(context);
        HashMap<String, Object> query_params = new HashMap<>();
        // The search sends tenantId and organizationId of the logged-in user as query parameters,
        // built here by hand rather than through buildDefaultParams.
        query_params.put("tenantId", UserUtil.INSTANCE.getTenantId(context));
        query_params.put("organizationId", UserUtil.INSTANCE.getOrganizationId(context));
        ToFollowUpBean mBean = new ToFollowUpBean();
        // Numbers become strings through concatenation, e.g. pageNo 1 gives "1".
        mBean.setUserId(UserUtil.INSTANCE.getUserId(context) + "");
        mBean.setPageNo(pageNo+"");
        mBean.setPageSize(pageSize+"");
        mBean.setUsername(userName);
        Gson gson= new Gson();
        //创建一个RequestBody(参数1：数据类型 参数2：传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(mBean));

        // The reply is parsed as ToFollowUpData, which routes it into the list-refresh branch of
        // success.
        iPresenterRx.postBody("businessusers/appUserInfo/managerAndCustomerList", header_params, query_params, requestBody,ToFollowUpData.class);
    }
    /*接收的本次跟进id*/
    private int ids;

    /**
     * Holds the invitees of one request; netWorkFollowUp clears it first, so only the user just
     * picked is ever sent.
     */
    private ArrayList<InviteUsersBean> data = new ArrayList<>();
    /**
     * 邀请共同跟进人
     * @param userId 邀请人id
     * @param organizationId 部门id
     */
    private void netWorkFollowUp(int userId, String organizationId) {
        // Without this clear, earlier picks would stay in the list and be invited again.
        data.clear();
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> header_params = RequestParams.getInstance()
                .buildTokenParams(context);
        HashMap<String, Object> query_params = RequestParams.getInstance()
                .buildDefaultParams(context);
        CommonFollowUpBean mFollowUpBean = new CommonFollowUpBean();
        InviteUsersBean mInviteUsersBean = new InviteUsersBean();
        mInviteUsersBean.setId(userId);
        mInviteUsersBean.setOrganizationId(organizationId);
        data.add(mInviteUsersBean);
        mFollowUpBean.setInviteUsers(data);
        // The body's id is the follow-up id from the constructor, so every invite goes to the same
        // record.
        mFollowUpBean.setId(ids);

        Gson gson= new Gson();
        //创建一个RequestBody(参数1：数据类型 参数2：传递的json串)
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), gson.toJson(mFollowUpBean));

        // The reply is parsed as SuccessSend, which routes it into the invite branch of success.
        iPresenterRx.postBody("customerManage/appFollowUp/inviteOthersFollowUp", header_params, query_params, requestBody,SuccessSend.class);
    }

    @Override
    public void error(Object object) {
        // Whatever went wrong, the loading dialog is closed first.
        utils.dismissLoading(utils);
        // An error text containing "HTTP 500" shows a data-format toast; text exactly equal to
        // "HTTP 401" after trimming opens the login dialog; any other error only closes the
        // loading dialog.
        if (object.toString().trim().contains("HTTP 500")){
            ToastUtil.showGlobalToast("数据格式错误");
        }else if (object.toString().trim().equals("HTTP 401")){
            LoginDialogHelper mRegisterToLoginDialogHelper = new LoginDialogHelper();
            mRegisterToLoginDialogHelper.showLoginDialog(context);
        }

    }
    @Override
    public void onViewCreated(@NonNull View contentView) {
        // BasePopupWindow calls this once the content view exists, which is the first point where
        // the views can be looked up.
        initView();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.follow_up_pop_close){
            // Only the close image id is handled; other clicks do nothing.
            dismiss();
        }
    }
    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from the bottom, matching the BOTTOM gravity set in the constructor.
        return razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.FROM_BOTTOM).toShow();
    }
    @Override
    protected Animation onCreateDismissAnimation() {
        return razerdp.util.animation.AnimationHelper.asAnimation().withTranslation(razerdp.util.animation.TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public void success(Object object) {
        utils.dismissLoading(utils);
        if (object instanceof ToFollowUpData) {//搜索/全部列表
            // The list is cleared before anything is checked, so even an empty result drops the
            // old rows.
            list.clear();
            ToFollowUpData mData = (ToFollowUpData) object;
            // A null or empty result list hides the list and the search hint and shows the
            // no-results layout; otherwise the rows are copied in and pushed to the adapter.
            if (mData.getContent().getResultList()!=null && mData.getContent().getResultList().size()>0){
                list.addAll(mData.getContent().getResultList());
                adapter.setData(list);
            }else {
                follow_up_pop_hint.setVisibility(View.GONE);
                follow_up_pop_rv.setVisibility(View.GONE);
                follow_up_pop_hint_no.setVisibility(View.VISIBLE);
            }
        }
        if (object instanceof SuccessSend) {//邀请
            // Only code 200 counts as success; any other code leaves the popup open with no
            // message.
            if (((SuccessSend) object).getCode() == 200) {
                iPresenterRx.release();
                // The toast names the invited person (doctorName) and the follow-up subject
                // (name); then the popup closes.
                ToastUtil.showGlobalToast("已将【"+doctorName+"】添加为对【"+name+"】的共同跟进人");
                dismiss();
            }
        }
    }
}
