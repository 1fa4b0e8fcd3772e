/*
 * Shows one customer's profile and follow-up record, and lets staff edit the customer description
 * and follow-up remarks, view complaints, call the customer or return them to the pool. preLogic
 * and onMessageEvent choose one of two profile endpoints depending on whether taskId is set, and
 * each profile load also requests the first page of follow-up history. Every reply comes back
 * through success or error. success branches on the reply's class to fill views, switch edit
 * panels and update msgData, id and the two flags that later clicks depend on. EventBus messages
 * let other screens change id and patientId and trigger a reload.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.helper.FollowUpStatusHelper;
import com.melbeno.app.helper.GenderHelper;
import com.melbeno.app.helper.InputFilters;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.helper.TextMeasureHelper;
import com.melbeno.app.moudle.bean.ClientMsgData;
import com.melbeno.app.moudle.bean.ComplainData;
import com.melbeno.app.moudle.bean.SuccessCommonData;
import com.melbeno.app.moudle.bean.SuccessFourData;
import com.melbeno.app.moudle.bean.UpDataRemakeBean;
import com.melbeno.app.moudle.bean.pool.CompileSaveBean;
import com.melbeno.app.moudle.bean.pool.FollowUpHistoryBean;
import com.melbeno.app.moudle.bean.pool.FollowUpHistoryData;
import com.melbeno.app.moudle.bean.pool.SendBackPoolBean;
import com.melbeno.app.moudle.bean.screen.RecordMsgBean;
import com.melbeno.app.ui.adapter.FollowUpHistoryAdapter;
import com.melbeno.app.ui.adapter.StayTreatmentAdapter;
import com.melbeno.app.ui.dialog.ExplainPopupWindow;
import com.melbeno.app.ui.view.popwindow.ClientRemakeListPop;
import com.melbeno.app.ui.view.popwindow.ComplainPop;
import com.melbeno.app.ui.view.popwindow.FollowUpPop;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.StringUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/jump/ClientInformationActivity")
public class ClientInformationActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {


    /**
     * History page number. Every load resets it to 1 and nothing here advances it, so only the
     * first page of 20 records is requested.
     */
    private int pageNum = 1;

    private ImageView client_msg_back, client_compile, client_stay_treatment_compile, phone_iv;
    private TextView client_stay_treatment_compile_count;
    /**
     * Holds whichever request proxy was created last. Each request builds a new one, and onDestroy
     * releases the one held at that time.
     */
    private HttpRequestProxy iPresenterRx;
    /**
     * Loading dialog shown before most requests and dismissed at the start of both success and
     * error.
     */
    private LoadingDialog utils;
    /**
     * Last profile reply, replaced on every ClientMsgData reply even when its code is not 200. The
     * remark, follow-up, record and remark-save clicks read it, and several of them check it or
     * its content for null first.
     */
    private ClientMsgData msgData;
    private TextView client_details_name, client_sex, client_date, client_phone, client_medical_num, client_visit_num, client_consume,
            client_last_time, client_relevance, client_msg_num, back_client_pond, client_remake_content, follow_up_types, follow_up_bt, follow_up_levels,
            follow_up_states, affirm_client, affirm_client_followup, cancle_client, cancle_client_followup, record_follow_up_msg, complain_record_num;
    private RecyclerView client_stay_treatment, follow_up_history;
    private XEditText client_remake_et, client_remake_et_followup;
    /**
     * Backing list for the history adapter, cleared and refilled on each history reply that has
     * content.
     */
    private final ArrayList<FollowUpHistoryData.ContentBean.ResultListBean> lists = new ArrayList<>();
    private LinearLayout client_more_msg, complain_record, no_updata_follow_up_msg, yes_updata_follow_up_msg, no_updata_follow_up_history;
    private ConstraintLayout compile_client_remake_followup, compile_client_remake;
    /**
     * These flags gate the complaint and remark-list clicks. They are set from the profile reply
     * and cleared on a 500 code, so before the first reply both clicks only show a toast.
     */
    private boolean isComplaintRecord = false;
    private boolean isClientMore = false;
    private SmartRefreshLayout client_information_refresh;
    private View client_details_view;

    /**
     * Filled from the patientId extra (0 if none arrives) and also overwritten by onMessageEvent.
     */
    @Autowired
    @JvmField
    public int patientId;

    /**
     * Follow-up record id used by the back-to-pool, follow-up, record and remark-save actions. It
     * is replaced by the entity id from each profile reply that has one, and by onMessageEvent.
     */
    @Autowired
    @JvmField
    public int id;

    /**
     * A non-empty taskId selects the task-scoped profile endpoint; null or empty selects the
     * general one.
     */
    @Autowired
    @JvmField
    public String taskId;


    @Override
    protected int getLayout() {
        return R.layout.activity_client_information;
    }

    @Override
    protected void initData() {
        // The dialog must exist before any request shows or dismisses it. The EventBus
        // registration here pairs with the unregister in onDestroy.
        utils = new LoadingDialog(this, R.style.CustomDialog);
        EventBus.getDefault().register(this);
        initView();
        setDataView();

    }

    /**
     * Pull-to-refresh handler. It always reloads through netWork, and the refresh indicator is
     * stopped in success or error.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        pageNum = 1;
        netWork();
    }

    /**
     * Requests the patient's follow-up history as a JSON POST body with page size 20, and the
     * reply arrives in success as FollowUpHistoryData. It runs after each profile request and
     * replaces iPresenterRx with its own proxy.
     */
    private void historyNetWork() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> tk = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> defaultParams = RequestParams.getInstance().buildDefaultParams(mActivity);
        defaultParams.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        FollowUpHistoryBean followUpHistoryBean = new FollowUpHistoryBean();
        followUpHistoryBean.setPatientId(patientId);
        followUpHistoryBean.setPageNum(pageNum);
        followUpHistoryBean.setPageSize(20);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(followUpHistoryBean));
        // The profile request issued just before does not show the dialog itself, so this covers
        // both requests. Whichever reply arrives first dismisses it.
        utils.show();
        iPresenterRx.postBody("customerManage/appFollowUp/findFollowUpHistoryByPatient", tk, defaultParams, body, FollowUpHistoryData.class);
    }

    private void initView() {
        client_msg_back = findViewById(R.id.client_msg_back);
        client_details_name = findViewById(R.id.client_details_name);
        client_sex = findViewById(R.id.client_sex);
        client_date = findViewById(R.id.client_date);
        client_phone = findViewById(R.id.client_phone);
        phone_iv = findViewById(R.id.phone_iv);
        client_medical_num = findViewById(R.id.client_medical_num);
        client_visit_num = findViewById(R.id.client_visit_num);
        client_consume = findViewById(R.id.client_consume);
        client_last_time = findViewById(R.id.client_last_time);
        client_relevance = findViewById(R.id.client_relevance);
        client_more_msg = findViewById(R.id.client_more_msg);
        complain_record = findViewById(R.id.complain_record);
        client_msg_num = findViewById(R.id.client_msg_num);
        complain_record_num = findViewById(R.id.complain_record_num);
        client_compile = findViewById(R.id.client_compile);
        client_remake_content = findViewById(R.id.client_remake_content);
        follow_up_types = findViewById(R.id.follow_up_types);
        follow_up_states = findViewById(R.id.follow_up_states);
        follow_up_levels = findViewById(R.id.follow_up_levels);
        client_stay_treatment = findViewById(R.id.client_stay_treatment);
        client_stay_treatment_compile = findViewById(R.id.client_stay_treatment_compile);
        client_stay_treatment_compile_count = findViewById(R.id.client_stay_treatment_compile_count);
        follow_up_history = findViewById(R.id.follow_up_history);
        back_client_pond = findViewById(R.id.back_client_pond);
        follow_up_bt = findViewById(R.id.follow_up_bt);
        record_follow_up_msg = findViewById(R.id.record_follow_up_msg);
        client_information_refresh = findViewById(R.id.client_information_refresh);
        compile_client_remake = findViewById(R.id.compile_client_remake);
        client_remake_et = findViewById(R.id.client_remake_et);
        cancle_client = findViewById(R.id.cancle_client);
        affirm_client = findViewById(R.id.affirm_client);
        compile_client_remake_followup = findViewById(R.id.compile_client_remake_followup);
        client_remake_et_followup = findViewById(R.id.client_remake_et_followup);
        cancle_client_followup = findViewById(R.id.cancle_client_followup);
        affirm_client_followup = findViewById(R.id.affirm_client_followup);
        no_updata_follow_up_msg = findViewById(R.id.no_updata_follow_up_msg);
        yes_updata_follow_up_msg = findViewById(R.id.yes_updata_follow_up_msg);
        no_updata_follow_up_history = findViewById(R.id.no_updata_follow_up_history);
        client_details_view = findViewById(R.id.client_details_view);

        // Load-more is turned off, so the list never asks for history beyond the first page.
        client_information_refresh.setEnableLoadMore(false);
        client_information_refresh.setOnRefreshListener(this::refreshData);
    }

    @Override
    protected void preLogic() {
        // Initial load resets paging, then uses the task-scoped endpoint when taskId is non-empty
        // and the general one otherwise. For example, a null or "" taskId leads to netWork with
        // patientId and id.
        pageNum = 1;
        if (taskId != null && !taskId.equals(""))
            myNetWork();
        else
            netWork();
    }

    /**
     * Task-scoped profile request that adds patientId, taskId and the current user name to the
     * default params, then requests history.
     */
    private void myNetWork() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> tk = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> defaultParams = RequestParams.getInstance().buildDefaultParams(mActivity);
        defaultParams.put("patientId", patientId);
        defaultParams.put("taskId", taskId);
        defaultParams.put("tenantUserName", UserUtil.INSTANCE.getTenantUserName(mActivity));
        // The reply is the same ClientMsgData type as the general endpoint's, so one branch in
        // success handles both.
        iPresenterRx.getRaw("customerManage/appFollowUp/getPatientExclusiveInfoByTaskId", tk, defaultParams, ClientMsgData.class);
        historyNetWork();
    }

    /**
     * General profile request. It starts from an empty map rather than the default params and
     * sends tenantId, patientId and id, then requests history.
     */
    private void netWork() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> tk = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> defaultParams = new HashMap<>();
        defaultParams.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        defaultParams.put("patientId", patientId);
        defaultParams.put("id", id);
        iPresenterRx.getRaw("customerManage/appFollowUp/getPatientExclusiveInfo", tk, defaultParams, ClientMsgData.class);
        historyNetWork();
    }

    @SuppressLint("SetTextI18n")
    private void setDataView() {
        // Pending-treatment items are laid out three per row, and success fills this grid from the
        // comma-separated cureWait value.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        client_stay_treatment.setLayoutManager(gridLayoutManager);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        follow_up_history.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void setClick() {
        client_msg_back.setOnClickListener(this);
        client_more_msg.setOnClickListener(this);
        client_compile.setOnClickListener(this);
        client_stay_treatment_compile.setOnClickListener(this);
        back_client_pond.setOnClickListener(this);
        follow_up_bt.setOnClickListener(this);
        record_follow_up_msg.setOnClickListener(this);
        complain_record.setOnClickListener(this);
        cancle_client.setOnClickListener(this);
        affirm_client.setOnClickListener(this);
        phone_iv.setOnClickListener(this);
        client_phone.setOnClickListener(this);
        complain_record.setOnClickListener(this);
        cancle_client_followup.setOnClickListener(this);
        affirm_client_followup.setOnClickListener(this);
        // The same input filters apply to both editors, and the watchers below add a 300-character
        // cap.
        InputFilters filters = new InputFilters();
        filters.applyInputFilters(client_remake_et);
        filters.applyInputFilters(client_remake_et_followup);
        client_remake_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the description at 300 characters, so pasting 305 characters keeps the
                // first 300. If the replacement fires this watcher again, the length is then 300
                // and the branch is skipped, so it does not loop.
                if (s.toString().length() > 300) {
                    String substring = s.toString().substring(0, 300);
                    client_remake_et.setTextEx(substring);

                }
            }
        });
        client_remake_et_followup.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same 300-character cap for the follow-up remark editor.
                if (s.toString().length() > 300) {
                    String substring = s.toString().substring(0, 300);
                    client_remake_et_followup.setTextEx(substring);

                }
            }
        });
    }

    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onClick(View v) {
        // Branches on the clicked view id. Several branches start requests whose replies success
        // later tells apart by class.
        switch (v.getId()) {
            case R.id.client_msg_back:
                backActivity();
                break;
            case R.id.client_more_msg:
                // isClientMore is set true by a profile reply that has at least one remark, and
                // the popup lists that reply's remarks.
                if (isClientMore) {
                    ThinkingUtil.INSTANCE.commonBasePoint(mActivity, "_5i5y_Android_15", "5i5y_Android_15");
                    BasePopupWindow pop = new ClientRemakeListPop(mActivity, msgData.getContent().getRemarkList());
                    pop.showPopupWindow();
                } else
                    ToastUtil.showGlobalToast("暂无备注");
                break;
            case R.id.complain_record:
                // Complaints are fetched only when the last profile reply had a non-empty
                // complaint count, and the list opens in a popup from success.
                if (isComplaintRecord) {
                    utils.show();
                    iPresenterRx = new HttpRequestProxy(this);
                    HashMap<String, Object> tk = RequestParams.getInstance().buildTokenParams(mActivity);
                    HashMap<String, Object> defaultParams = RequestParams.getInstance().buildDefaultParams(mActivity);
                    defaultParams.put("patientId", patientId);
                    iPresenterRx.getRaw("customerManage/appComplainBase/complainRecordList", tk, defaultParams, ComplainData.class);
                } else
                    ToastUtil.showGlobalToast("暂无投诉记录");
                break;
            case R.id.client_compile:
                // Opens the description editor and closes the follow-up remark editor, discarding
                // its text, so only one editor is open at a time.
                ThinkingUtil.INSTANCE.commonBasePoint(mActivity, "_5i5y_Android_13", "5i5y_Android_13");
                client_compile.setVisibility(View.GONE);
                client_remake_content.setVisibility(View.GONE);
                compile_client_remake.setVisibility(View.VISIBLE);
                client_stay_treatment_compile.setVisibility(View.VISIBLE);
                client_stay_treatment_compile_count.setVisibility(View.VISIBLE);
                compile_client_remake_followup.setVisibility(View.GONE);
                client_remake_et_followup.setText(null);
                String remake = client_remake_content.getText().toString();
                // Prefills the editor with the current description unless the view shows "暂无" or
                // is empty.
                if (!remake.equals("暂无") && !remake.equals("")) {
                    client_remake_et.setText(remake);
                }
                break;
            case R.id.client_stay_treatment_compile:
                // Opens the follow-up remark editor in place of the remark text and its edit icon,
                // and closes the description editor, discarding its text.
                client_compile.setVisibility(View.VISIBLE);
                client_remake_content.setVisibility(View.VISIBLE);
                compile_client_remake.setVisibility(View.GONE);
                client_remake_et.setText(null);
                client_stay_treatment_compile.setVisibility(View.GONE);
                client_stay_treatment_compile_count.setVisibility(View.GONE);
                compile_client_remake_followup.setVisibility(View.VISIBLE);
                String stay_count = client_stay_treatment_compile_count.getText().toString();
                // Prefills from the displayed remark unless it is empty or "暂无".
                if (!stay_count.equals("") && !stay_count.equals("暂无")) {
                    client_remake_et_followup.setText(stay_count);
                }
                break;
            case R.id.back_client_pond:
                // Returns the customer to the pool by posting the current id. On a 200
                // SuccessCommonData reply, success opens the pool screen and closes this one;
                // otherwise it shows the server message.
                ThinkingUtil.INSTANCE.commonBasePoint(mActivity, "_5i5y_Android_16", "5i5y_Android_16");
                iPresenterRx = new HttpRequestProxy(this);
                HashMap<String, Object> tk1 = RequestParams.getInstance().buildTokenParams(mActivity);
                HashMap<String, Object> defaultParams1 = RequestParams.getInstance().buildDefaultParams(mActivity);
                SendBackPoolBean sendBackPoolBean = new SendBackPoolBean();
                sendBackPoolBean.setId(id);
                RequestBody body1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(sendBackPoolBean));
                utils.show();
                iPresenterRx.postBody("customerManage/appFollowUp/abandonOrganizationPool", tk1, defaultParams1, body1, SuccessCommonData.class);
                break;
            case R.id.follow_up_bt:
                ThinkingUtil.INSTANCE.commonBasePoint(mActivity, "_5i5y_Android_17", "5i5y_Android_17");
                // The popup needs the patient name from a loaded profile, so without one the click
                // does nothing beyond the analytics event.
                if (msgData == null || msgData.getContent() == null)
                    break;
                BasePopupWindow followUp = new FollowUpPop(mActivity, id, msgData.getContent().getPatientName());
                followUp.setAdjustInputMode(262144);
                followUp.showPopupWindow();
                break;
            case R.id.record_follow_up_msg:
                if (msgData == null || msgData.getContent() == null)
                    break;
                // Opens the follow-up detail screen with the loaded follow-up entity and the
                // current id. Before a profile has loaded the click does nothing.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jump/FollowUpMsgActivity").withParcelable("followup", msgData.getContent().getPatientFollowUpEntity())
                        .withInt("id", id).navigation();
                break;
            case R.id.affirm_client:
                // Saves the description for patientId with the current user as creator. The editor
                // text is read here as desc and read again in success, where a 200 SuccessFourData
                // reply copies it into the display.
                iPresenterRx = new HttpRequestProxy(this);
                HashMap<String, Object> tk2 = RequestParams.getInstance().buildTokenParams(mActivity);
                HashMap<String, Object> defaultParams2 = RequestParams.getInstance().buildDefaultParams(mActivity);
                CompileSaveBean compileSaveBean = new CompileSaveBean();
                compileSaveBean.setPatientId(patientId);
                compileSaveBean.setCreateId(UserUtil.INSTANCE.getTenantUserId(mActivity));
                compileSaveBean.setCreateName(UserUtil.INSTANCE.getTenantUserName(mActivity));
                compileSaveBean.setDesc(Objects.requireNonNull(client_remake_et.getText()).toString());
                RequestBody body2 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(compileSaveBean));
                utils.show();
                iPresenterRx.postBody("customerManage/appOriginalCustomer/appUpdatePatientDesc", tk2, defaultParams2, body2, SuccessFourData.class);
                break;
            case R.id.cancle_client:
                // Leaves description editing without saving, clearing the editor and hiding the
                // keyboard.
                client_compile.setVisibility(View.VISIBLE);
                client_remake_content.setVisibility(View.VISIBLE);
                compile_client_remake.setVisibility(View.GONE);
                client_remake_et.setText(null);
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                break;
            case R.id.cancle_client_followup:
                // Leaves remark editing without saving, restoring the remark view and its edit
                // icon.
                client_stay_treatment_compile.setVisibility(View.VISIBLE);
                client_stay_treatment_compile_count.setVisibility(View.VISIBLE);
                compile_client_remake_followup.setVisibility(View.GONE);
                client_remake_et_followup.setText(null);
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                break;
            case R.id.affirm_client_followup:
                ThinkingUtil.INSTANCE.commonBasePoint(mActivity, "_5i5y_Android_14", "5i5y_Android_14");
                // Saves the follow-up record for id. Type, level, state and pending treatment are
                // copied from the loaded entity, so only the remarks change.
                iPresenterRx = new HttpRequestProxy(this);
                HashMap<String, Object> tk3 = RequestParams.getInstance().buildTokenParams(mActivity);
                HashMap<String, Object> defaultParams3 = RequestParams.getInstance().buildDefaultParams(mActivity);
                RecordMsgBean recordMsgBean = new RecordMsgBean();
                recordMsgBean.setId(id);
                // hasEntity guards every read of the follow-up entity. Without a loaded entity,
                // only id, remarks and the user fields are sent.
                boolean hasEntity = msgData != null && msgData.getContent() != null && msgData.getContent().getPatientFollowUpEntity() != null;
                if (hasEntity && msgData.getContent().getPatientFollowUpEntity().getFollowType() != null)
                    recordMsgBean.setFollowType(msgData.getContent().getPatientFollowUpEntity().getFollowType());
                if (hasEntity && msgData.getContent().getPatientFollowUpEntity().getFollowLevel() != null)
                    recordMsgBean.setFollowLevel(msgData.getContent().getPatientFollowUpEntity().getFollowLevel());
                // State is copied without its own null check, unlike type, level and cureWait.
                if (hasEntity)
                    recordMsgBean.setFollowState(msgData.getContent().getPatientFollowUpEntity().getFollowState());
                // An empty editor leaves remarks unset in the body instead of sending an empty
                // string.
                if (!Objects.requireNonNull(client_remake_et_followup.getText()).toString().equals(""))
                    recordMsgBean.setRemarks(client_remake_et_followup.getText().toString());
                recordMsgBean.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(mActivity));
                recordMsgBean.setTenantUserName(UserUtil.INSTANCE.getTenantUserName(mActivity));
                if (hasEntity && msgData.getContent().getPatientFollowUpEntity().getCureWait() != null)
                    recordMsgBean.setCureWait(msgData.getContent().getPatientFollowUpEntity().getCureWait());
                RequestBody body3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(recordMsgBean));
                utils.show();
                iPresenterRx.postBody("customerManage/appFollowUp/updateFollowUpRecord", tk3, defaultParams3, body3, UpDataRemakeBean.class);
                break;
            case R.id.phone_iv:
            case R.id.client_phone:
                // Calling needs CALL_PHONE at runtime. Once it is granted, the text shown in
                // client_phone is dialed.
                XXPermissions.with(this).permission("android.permission.CALL_PHONE")
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                DeviceUtil.callPhone(ClientInformationActivity.this, client_phone.getText().toString());
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // On denial, an explanation popup offers to open the app's
                                // settings page so the permission can be granted by hand.
                                new ExplainPopupWindow(ClientInformationActivity.this)
                                        .title("温馨提示")
                                        .content(getString(R.string.app_name) + "需要访问\"电话\"，请到 \"应用信息 -> 权限\" 中授予！")
                                        .leftText("取消")
                                        .rightText("手动授权")
                                        .confirm(() -> {
                                            PermissionUtils.launchAppDetailsSettings();
                                            return null;
                                        })
                                        .showPopupWindow();
                            }

                        });
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(Object data) {
        // Every reply first dismisses the loading dialog and stops the refresh indicator. The
        // branch is then chosen by the reply's class, which is the class each request passed to
        // the proxy.
        utils.dismissLoading(utils);
        client_information_refresh.finishRefresh();
        if (data instanceof ClientMsgData) {
            // msgData is replaced before the code check, so a failed reply also replaces the
            // previously loaded profile.
            msgData = (ClientMsgData) data;
            if (msgData.getCode() == 200) {
                // A 200 reply without content returns before any view is filled.
                if (msgData.getContent() == null) {
                    ToastUtil.showGlobalToast("");
                    return;
                }
                // The follow-up entity's id replaces id, so later saves and the back-to-pool call
                // target the record the server returned.
                if (msgData.getContent().getPatientFollowUpEntity() != null) {
                    id = msgData.getContent().getPatientFollowUpEntity().getId();
                }

                // 设置患者名字 并且适应屏幕宽度
                TextMeasureHelper.getInstance().fitViewToTextWidth(client_details_name, client_details_view, msgData.getContent().getPatientName());
                GenderHelper.getInstance().setGenderText(client_sex, msgData.getContent().getSex());
                TextFillHelper.getInstance().setTextIfNotEmpty(client_date, msgData.getContent().getBirthday());
                TextFillHelper.getInstance().setTextOrNone(client_phone, msgData.getContent().getOftenTel());
                TextFillHelper.getInstance().setConcatOrDefault(client_medical_num, "病历号：", msgData.getContent().getFileNumber());
                TextFillHelper.getInstance().setConcatOrDefault(client_visit_num, "平均到访次数：", msgData.getContent().getVisitAverage());
                // Total spend is shown as a gray label followed by a red amount formatted to two
                // decimals from the string form of getTotalPay.
                SpanUtils.with(client_consume).append("累计消费：").setForegroundColor(getResources().getColor(R.color.gray_666666))
                        .append("¥" + StringUtils.amountFormatTwoDecimal("" + msgData.getContent().getTotalPay()))
                        .setForegroundColor(getResources().getColor(R.color.red_E22E38)).create();
                TextFillHelper.getInstance().setConcatOrDefault(client_last_time, "上次就诊时间：", msgData.getContent().getLastVisitTime());
                TextFillHelper.getInstance().setConcatOrDefault(client_relevance, "关联客户：", msgData.getContent().getRelationCircle());
                // For example, two remarks give the label 其他备注2条 and enable the remark popup,
                // while none gives 0条 and disables it.
                if (msgData.getContent().getRemarkList().size() > 0) {
                    isClientMore = true;
                    client_msg_num.setText("其他备注" + msgData.getContent().getRemarkList().size() + "条");
                } else {
                    isClientMore = false;
                    client_msg_num.setText("其他备注" + "0条");
                }
                TextFillHelper.getInstance().setTextOrNone(client_remake_content, msgData.getContent().getPatientDesc());
                // A null or empty complaint count shows 0条 and disables the complaint click. Any
                // other string, such as 3, is inserted as is and enables it.
                if (msgData.getContent().getComplaintNum() == null || msgData.getContent().getComplaintNum().equals("")) {
                    isComplaintRecord = false;
                    complain_record_num.setText("投诉记录" + "0条");
                } else {
                    isComplaintRecord = true;
                    complain_record_num.setText("投诉记录" + msgData.getContent().getComplaintNum() + "条");
                }
                if (msgData.getContent().getPatientFollowUpEntity() != null) {
                    // When all five follow-up fields are null, the empty-state block is shown
                    // instead of the details. If any one is set, the details block is filled and
                    // each missing field gets its own placeholder.
                    if (msgData.getContent().getPatientFollowUpEntity().getFollowType() == null && msgData.getContent().getPatientFollowUpEntity().getFollowState() == null
                            && msgData.getContent().getPatientFollowUpEntity().getFollowLevel() == null && msgData.getContent().getPatientFollowUpEntity().getCureWait() == null
                            && msgData.getContent().getPatientFollowUpEntity().getRemarks() == null) {
                        yes_updata_follow_up_msg.setVisibility(View.GONE);
                        no_updata_follow_up_msg.setVisibility(View.VISIBLE);
                    } else {
                        yes_updata_follow_up_msg.setVisibility(View.VISIBLE);
                        no_updata_follow_up_msg.setVisibility(View.GONE);
                        // Follow-up type is rendered as HTML so the label and value get different
                        // colors, and a null type shows 暂无 in the value color.
                        String followType = msgData.getContent().getPatientFollowUpEntity().getFollowType() != null
                                ? "<font color='#9A9A9A'>跟进类型：</font><font color='#666666'>"
                                + msgData.getContent().getPatientFollowUpEntity().getFollowType() + "</font>"
                                : "<font color='#9A9A9A'>跟进类型：</font><font color='#666666'>暂无</font>";
                        follow_up_types.setText(Html.fromHtml(followType));
                        if (msgData.getContent().getPatientFollowUpEntity().getFollowState() != null) {
                            FollowUpStatusHelper.getInstance().setFollowUpStatus(follow_up_states,
                                    msgData.getContent().getPatientFollowUpEntity().getFollowState());
                        } else {
                            FollowUpStatusHelper.getInstance().setPendingStatus(follow_up_states);
                        }
                        if (msgData.getContent().getPatientFollowUpEntity().getFollowLevel() != null)
                            FollowUpStatusHelper.getInstance().setGradeSpanByPrefix(mActivity, follow_up_levels,
                                    msgData.getContent().getPatientFollowUpEntity().getFollowLevel());
                        else
                            FollowUpStatusHelper.getInstance().setEmptyGrade(mActivity, follow_up_levels);
                        // Pending treatments are comma-separated, so "a,b,c" gives three grid
                        // cells. A null or empty value leaves the grid's existing adapter in
                        // place.
                        if (msgData.getContent().getPatientFollowUpEntity().getCureWait() != null && !msgData.getContent().getPatientFollowUpEntity().getCureWait().equals("")) {
                            String cureWait = msgData.getContent().getPatientFollowUpEntity().getCureWait();
                            String[] split = cureWait.split(",");
                            StayTreatmentAdapter treatmentAdapter = new StayTreatmentAdapter(mActivity, split);
                            client_stay_treatment.setAdapter(treatmentAdapter);
                        }
                        TextFillHelper.getInstance().setTextOrNone(client_stay_treatment_compile_count, msgData.getContent().getPatientFollowUpEntity().getRemarks());
                    }

                }

            } else {
                // Non-200 replies show the server message. A 415 code also closes the screen, and
                // a 500 code disables the remark and complaint clicks.
                ToastUtil.showGlobalToast(msgData.getMsg());
                if (msgData.getCode() == 415)
                    backActivity();
                if (msgData.getCode() == 500) {
                    isClientMore = false;
                    isComplaintRecord = false;
                }
            }
        } else if (data instanceof FollowUpHistoryData) {
            FollowUpHistoryData followUpHistoryData = (FollowUpHistoryData) data;
            // History replies without content leave the list unchanged. Otherwise the list is
            // rebuilt, and either it or the empty-state view is shown.
            if (followUpHistoryData.getContent() != null) {
                lists.clear();
                if (followUpHistoryData.getContent().getResultList().size() > 0) {
                    lists.addAll(followUpHistoryData.getContent().getResultList());
                    // A new adapter is set on every non-empty reply; the old one is not notified.
                    FollowUpHistoryAdapter followUpHistoryAdapter = new FollowUpHistoryAdapter(mActivity, lists);
                    follow_up_history.setAdapter(followUpHistoryAdapter);
                    follow_up_history.setVisibility(View.VISIBLE);
                    no_updata_follow_up_history.setVisibility(View.GONE);
                } else {
                    no_updata_follow_up_history.setVisibility(View.VISIBLE);
                    follow_up_history.setVisibility(View.GONE);
                }
            }
        } else if (data instanceof SuccessCommonData) {
            SuccessCommonData successData = (SuccessCommonData) data;
            // A 200 back-to-pool reply opens the pool screen and finishes this one, and a failure
            // that carries a message shows it.
            if (successData.getCode() == 200) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/jump/CustomerPoolActivity").navigation();
                backActivity();
            }
            else if(successData.getMsg() != null){
                ToastUtil.showGlobalToast(successData.getMsg().toString());
            }
        } else if (data instanceof SuccessFourData) {
            SuccessFourData successFourData = (SuccessFourData) data;
            // On success the screen returns to display mode and shows the editor's text as the new
            // description. Other codes give no feedback.
            if (successFourData.getCode() == 200) {
                ToastUtil.showGlobalToast("保存编辑成功");
                client_compile.setVisibility(View.VISIBLE);
                client_remake_content.setVisibility(View.VISIBLE);
                compile_client_remake.setVisibility(View.GONE);
                String compile = Objects.requireNonNull(client_remake_et.getText()).toString();
                client_remake_content.setText(compile);
                client_remake_et.setText(null);
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
            }
        } else if (data instanceof UpDataRemakeBean) {
            UpDataRemakeBean updateBean = (UpDataRemakeBean) data;
            // On success the editor's text becomes the displayed remark, including when it was
            // empty and therefore not sent.
            if (updateBean.getCode() == 200) {
                client_stay_treatment_compile.setVisibility(View.VISIBLE);
                client_stay_treatment_compile_count.setVisibility(View.VISIBLE);
                compile_client_remake_followup.setVisibility(View.GONE);
                String compile_et = Objects.requireNonNull(client_remake_et_followup.getText()).toString();
                client_stay_treatment_compile_count.setText(compile_et);
                client_remake_et_followup.setText(null);
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                ToastUtil.showGlobalToast("保存备注成功");
            }
        } else if (data instanceof ComplainData) {
            ComplainData complainData = (ComplainData) data;
            // The complaint list opens in a popup only on a 200 reply.
            if (complainData.getCode() == 200) {
                new ComplainPop(mActivity, complainData).showPopupWindow();
            }
        }
    }

    /**
     * 错误
     */
    @Override
    public void error(Object errorMsg) {
        // Errors dismiss the loading dialog and stop the refresh indicator. A message containing
        // "HTTP 500" shows a format-error toast, one equal to "HTTP 401" after trimming opens the
        // login dialog, and any other message shows nothing.
        utils.dismissLoading(utils);
        client_information_refresh.finishRefresh();
        if (errorMsg.toString().trim().contains("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        } else if (errorMsg.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 结束时长统计
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ClientInformationActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page timer that onPause ends, and both calls use the same page name.
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ClientInformationActivity");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the request proxy held at this point, unregisters from EventBus to balance the
        // register in initData, and dismisses the loading dialog in case a reply never arrived.
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        EventBus.getDefault().unregister(this);
        if (utils != null)
            utils.dismissLoading(utils);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        // Accepts "id-patientId", "cancle" or a bare id. For example, "12-34" sets id 12 and
        // patientId 34, while "56" sets only id, and a non-numeric part makes parseInt throw.
        // Every message, "cancle" included, then resets paging and reloads using the same endpoint
        // choice as preLogic.
        if (msg.contains("-")) {
            id = Integer.parseInt(msg.split("-")[0]);
            patientId = Integer.parseInt(msg.split("-")[1]);
        } else {
            if (msg.equals("cancle"))
                backActivity();
            else
                id = Integer.parseInt(msg);
        }
        pageNum = 1;
        if (taskId != null && !taskId.equals(""))
            myNetWork();
        else
            netWork();
    }

}
