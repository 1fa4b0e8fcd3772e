/*
 * Screen for editing one customer follow-up record. initData parses local status and next-date
 * JSON, binds views and layout managers, then creates adapters whose selection callbacks write the
 * chosen values into fields. preLogic requests the label list, and success sorts it into type,
 * waiting-cure and level buckets, prechecks entries matching the passed followup and refreshes the
 * adapters; success therefore relies on initAdapter having created them. The save click compares
 * each edited value against followup, builds a RecordMsgBean and posts it only when some change
 * flag is 1. A successful update posts the id on EventBus and leaves the screen.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.helper.InputFilters;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.ClientMsgData;
import com.melbeno.app.moudle.bean.SuccessCommonsData;
import com.melbeno.app.moudle.bean.screen.RecordMsgBean;
import com.melbeno.app.moudle.bean.screen.ScreenData;
import com.melbeno.app.moudle.bean.virtualbean.screen.FollowUpStatusBean;
import com.melbeno.app.moudle.bean.virtualbean.screen.FollowUpStatusData;
import com.melbeno.app.moudle.bean.virtualbean.screen.NextFollowUpTimeData;
import com.melbeno.app.moudle.bean.virtualbean.screen.NextTimeData;
import com.melbeno.app.ui.adapter.followup.FollowUpLevelsAdapter;
import com.melbeno.app.ui.adapter.followup.FollowUpStatesAdapter;
import com.melbeno.app.ui.adapter.followup.FollowUpTypesAdapter;
import com.melbeno.app.ui.adapter.followup.NextFollowUpTypeAdapter;
import com.melbeno.app.ui.adapter.followup.NextFollowupDateAdapter;
import com.melbeno.app.ui.adapter.screen.LinearManagerCommon;
import com.melbeno.app.ui.view.popwindow.BillTimerFollowUpPop;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.gson.Gson;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑客户跟进记录
 */
@Route(path = "/jump/FollowUpMsgActivity")
public class FollowUpMsgActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    /**
     * Baseline record that every save comparison is made against; it also supplies the preselected
     * state, type, level, waiting-cure values and remark text.
     */
    @Autowired
    @JvmField
    public ClientMsgData.ContentBean.PatientFollowUpEntityBean followup;
    /**
     * Record id placed in the update body and posted on EventBus after a successful save; the
     * injector leaves it unchanged (0 by default) when the extra is missing.
     */
    @Autowired
    @JvmField
    public int id;
    private ImageView followup_msg_back;
    private HttpRequestProxy iPresenterRx;
    private LoadingDialog utils;
    private FollowUpTypesAdapter typesAdapter;
    private FollowUpLevelsAdapter levelsAdapter;
    private NextFollowupDateAdapter dateAdapter;
    /**
     * Filled in success with label items of type 1; waitingList takes type 2 and followUplevels
     * type 3, and items of any other type are dropped.
     */
    private final ArrayList<ScreenData.ContentBean> followUpTypes = new ArrayList<>();
    private final ArrayList<ScreenData.ContentBean> waitingList = new ArrayList<>();
    private final ArrayList<ScreenData.ContentBean> followUplevels = new ArrayList<>();
    private NextFollowUpTypeAdapter nextAdapter;
    private RecyclerView followup_types_list;
    private RecyclerView followup_levels_list, await_cure;
    private RecyclerView followup_status_list;
    private XEditText followup_msg_remake, next_followup_remake;
    private RecyclerView followup_date_list;
    private TextView followup_start_time;
    private TextView save_followup_content;
    /**
     * Selected type value written by the types adapter callback; stays null until a selection is
     * made or success presets it from followup.
     */
    private String followTypeDate;
    private String followLevelDate;
    /**
     * Selected state code; initView seeds it with followup's state so that an untouched state list
     * compares equal on save.
     */
    private Integer followStateDate;
    private FollowUpStatusBean followUpStatusBean;
    private NextFollowUpTimeData nextFollowUpTimeData;
    private BillTimerFollowUpPop billTimerPop;
    /**
     * Comma-joined form of cureWaits built at save time and compared with followup's cureWait
     * string.
     */
    private String cureWait;
    /**
     * Currently checked waiting-cure values, kept in step by toggleCureWait and rebuilt from
     * followup's comma list in success.
     */
    private ArrayList<String> cureWaits = new ArrayList<>();
    // 自定义时间的startTime
    private String startTimes = "";
    /**
     * Name of the preset next-date item last chosen; setStartTime sets it back to null, so the
     * save uses dateType 4 for a custom time.
     */
    private String hintName;
    /**
     * Change flags for type, level, status, cure wait and remark: 1 means changed and 2 means
     * unchanged. Saving is refused while all five are 2. They are fields, so values from an
     * earlier save attempt carry over.
     */
    private int isAlterType = 2;
    private int isAlterlevel = 2;
    private int isAlterstatus = 2;
    private int isAltercurt = 2;
    private int isAlterremake = 2;


    private void setFollowTypeDate(String followTypeDate) {
        this.followTypeDate = followTypeDate;
    }


    /**
     * Unchecking removes only the first entry equal to val, and checking appends it; for example,
     * with ["a","b"], unchecking "a" leaves ["b"].
     */
    private void toggleCureWait(String val, int pos, boolean checked) {
        if (!checked) {
            for (int i = 0; i < cureWaits.size(); i++) {
                if (cureWaits.get(i).equals(val)) {
                    cureWaits.remove(i);
                    break;
                }
            }
        } else {
            cureWaits.add(val);
        }
    }


    /**
     * Must run after initView, because the status and date adapters read followUpStatusBean and
     * nextFollowUpTimeData, which initView parses.
     */
    private void initAdapter() {
        typesAdapter = new FollowUpTypesAdapter(mActivity, followUpTypes);
        followup_types_list.setAdapter(typesAdapter);
        typesAdapter.mySelectAll(this::setFollowTypeDate);


        nextAdapter = new NextFollowUpTypeAdapter(mActivity, waitingList);
        await_cure.setAdapter(nextAdapter);
        nextAdapter.mySelectAll(this::toggleCureWait);


        levelsAdapter = new FollowUpLevelsAdapter(mActivity, followUplevels);
        followup_levels_list.setAdapter(levelsAdapter);
        levelsAdapter.mySelectAll(this::setFollowLevelDate);

        // 根据跟进状态控制stateList里面的状态
        if (followup != null && followup.getFollowState() != null) {
            // Maps the original state codes 1 to 4 onto status names in the local status data,
            // checking the matching entry before the status adapter is built so that it starts
            // shown as selected.
            if (followup.getFollowState() == 1) {
                isFollowUp("方案跟进");
            } else if (followup.getFollowState() == 2) {
                isFollowUp("治疗跟进");
            } else if (followup.getFollowState() == 3) {
                isFollowUp("回访跟进");
            } else if (followup.getFollowState() == 4) {
                isFollowUp("放弃跟进");
            }
        }
        // The status list is handed over only after isFollowUp has marked entries, so the preset
        // check is visible on first display.
        FollowUpStatesAdapter followUpStatesAdapter = new FollowUpStatesAdapter(mActivity, followUpStatusBean.getStatus());
        followup_status_list.setAdapter(followUpStatesAdapter);
        followUpStatesAdapter.mySelectAll(this::setFollowStateDate);

        // Choosing a preset date calls resetStartTime, which clears any custom time picked through
        // the popup.
        dateAdapter = new NextFollowupDateAdapter(mActivity, nextFollowUpTimeData.getContent());
        followup_date_list.setAdapter(dateAdapter);
        dateAdapter.mySelectAll(this::resetStartTime);
    }


    private void initRv() {
        LinearManagerCommon.getInstance().LinearManager(mActivity, followup_types_list);
        LinearManagerCommon.getInstance().LinearManager(mActivity, followup_levels_list);
        LinearManagerCommon.getInstance().LinearManager(mActivity, followup_status_list);
        LinearManagerCommon.getInstance().LinearManager3(mActivity, followup_date_list);
        LinearManagerCommon.getInstance().LinearManager(mActivity, await_cure);

    }


    private void initView() {
        followup_msg_back = findViewById(R.id.followup_msg_back);
        followup_types_list = findViewById(R.id.followup_types_list);
        followup_levels_list = findViewById(R.id.followup_levels_list);
        followup_status_list = findViewById(R.id.followup_status_list);
        followup_msg_remake = findViewById(R.id.followup_msg_remake);
        followup_date_list = findViewById(R.id.followup_date_list);
        followup_start_time = findViewById(R.id.followup_start_time);
        await_cure = findViewById(R.id.await_cure);
        next_followup_remake = findViewById(R.id.next_followup_remake);
        save_followup_content = findViewById(R.id.save_followup_content);
        // Created once and reused for every tap on the start-time field.
        billTimerPop = new BillTimerFollowUpPop(this);
        // 本地得到时间数据
        NextTimeData nextTimeData = new NextTimeData();
        // Next-date choices come from local JSON that NextTimeData supplies, not from the server.
        nextFollowUpTimeData = new Gson().fromJson(nextTimeData.bean(), NextFollowUpTimeData.class);


        // 本地得到跟进状态数据
        FollowUpStatusData followUpStatusData = new FollowUpStatusData();
        followUpStatusBean = new Gson().fromJson(followUpStatusData.followData(), FollowUpStatusBean.class);
        // The same filters are applied to both remark fields before the length watchers are added.
        InputFilters inputFilters = new InputFilters();
        inputFilters.applyInputFilters(followup_msg_remake);
        inputFilters.applyInputFilters(next_followup_remake);
        // 获取当前的跟进状态
        followStateDate = followup.getFollowState();
        // 跟进记录输入框输入字符串长度的监听
        followup_msg_remake.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncates to the first 300 characters; setTextEx fires this watcher again, but
                // the text is then exactly 300 long, so it stops.
                if (s.toString().length() > 300) {
                    String _s = s.toString().substring(0, 300);
                    followup_msg_remake.setTextEx(_s);
                }
            }
        });
        next_followup_remake.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same 300-character cap for the next-follow-up remark field.
                if (s.toString().length() > 300) {
                    String _s = s.toString().substring(0, 300);
                    next_followup_remake.setTextEx(_s);
                }
            }
        });
    }

    // 根据跟进状态控制stateList里面的状态
    private void isFollowUp(String msg) {
        // Checks every status whose name equals msg; entries that are already checked are never
        // unchecked here.
        for (int i = 0; i < followUpStatusBean.getStatus().size(); i++) {
            if (followUpStatusBean.getStatus().get(i).getName().equals(msg)) {
                followUpStatusBean.getStatus().get(i).setChecked(true);
            }
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_follow_up_msg;
    }

    @Override
    protected void initData() {
        // Created first because success and error both dismiss this dialog.
        utils = new LoadingDialog(this, R.style.CustomDialog);
        // The order matters: views are looked up, layout managers are attached, then the adapters
        // that use those views are created.
        initView();
        initRv();
        initAdapter();

    }

    private void setFollowLevelDate(String followLevelDate) {
        this.followLevelDate = followLevelDate;
    }

    private void setFollowStateDate(Integer followStateDate) {
        this.followStateDate = followStateDate;
    }

    /**
     * Called when a preset date is chosen. It stores its time and name, then clears the custom
     * time text and resets its background, so on save a non-null hintName selects dateType 1 to 3
     * instead of 4.
     */
    private void resetStartTime(String startTimes, String name) {
        this.startTimes = startTimes;
        this.hintName = name;
        followup_start_time.setText(null);
        // 设置背景
        followup_start_time.setBackground(getResources().getDrawable(R.drawable.shape_efefef_5));
    }

    @Override
    protected void preLogic() {
        netWork();

    }

    /**
     * Fetches all labels; the ScreenData reply is split into the three buckets in success.
     */
    private void netWork() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> params = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> bodyParam = RequestParams.getInstance().buildDefaultParams(mActivity);
        iPresenterRx.getRaw("customerManage/appFollowUp/findAllLabel", params, bodyParam, ScreenData.class);
    }

    @Override
    protected void setClick() {
        followup_msg_back.setOnClickListener(this);
        followup_start_time.setOnClickListener(this);
        save_followup_content.setOnClickListener(this);
    }

    /**
     * Unchecks all preset dates. hintName is cleared, so the custom time decides dateType on save.
     */
    private void setStartTime(String timer) {
        this.hintName = null;

        // 取消时间的背景
        for (int i = 0; i < nextFollowUpTimeData.getContent().size(); i++) {
            nextFollowUpTimeData.getContent().get(i).setChecked(false);
        }
        // Pushes the now all-unchecked presets to the adapter so that no preset still appears
        // selected next to the custom time.
        dateAdapter.setData(nextFollowUpTimeData.getContent());
        // 设置背景
        followup_start_time.setBackground(getResources().getDrawable(R.drawable.shape_548ef8_5));
        followup_start_time.setTextColor(getResources().getColor(R.color.blue_548EF8));
        followup_start_time.setText(timer);
        // The picked time becomes the customDate sent on save.
        this.startTimes = timer;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.followup_msg_back:
                backActivity();
                break;
            case R.id.followup_start_time:
                // 开始时间
                billTimerPop.showPopupWindow();
                billTimerPop.darkenBackground(0.5f);
                billTimerPop.setSelectTimeListener(startTime -> {
                    // 获取到时间
                    setStartTime(startTime);
                });
                break;
            case R.id.save_followup_content:
                // A new proxy is created for each save and replaces the one from netWork, which
                // onDestroy later releases.
                iPresenterRx = new HttpRequestProxy(this);
                HashMap<String, Object> params = RequestParams.getInstance().buildTokenParams(mActivity);
                HashMap<String, Object> bodyParam = RequestParams.getInstance().buildDefaultParams(mActivity);
                RecordMsgBean recordMsgBean = new RecordMsgBean();
                recordMsgBean.setId(id);
                // If the type equals the original, it is sent and its flag becomes 2. If it
                // differs and is non-empty, it is sent with flag 1. If it differs but is empty, it
                // is not sent and the flag keeps its previous value. For example, original "A" and
                // selected "B" gives flag 1.
                if (followTypeDate != null) {
                    if (!followTypeDate.equals(followup.getFollowType())) {
                        if (!followTypeDate.equals("")) {
                            recordMsgBean.setFollowType(followTypeDate);
                            isAlterType = 1;
                        }
                    } else {
                        recordMsgBean.setFollowType(followTypeDate);
                        isAlterType = 2;
                    }
                }
                if (followLevelDate != null) {
                    if (!followLevelDate.equals(followup.getFollowLevel())) {
                        if (!followLevelDate.equals("")) {
                            recordMsgBean.setFollowLevel(followLevelDate);
                            isAlterlevel = 1;
                        }
                    } else {
                        recordMsgBean.setFollowLevel(followLevelDate);
                        isAlterlevel = 2;
                    }
                }
                // State codes are compared with Integer.equals against the original state,
                // following the same sent and flag pattern as type and level.
                if (followStateDate != null) {
                    if (!followStateDate.equals(followup.getFollowState())) {
                        if (!followStateDate.equals("0")) {
                            recordMsgBean.setFollowState(followStateDate);
                            isAlterstatus = 1;
                        }
                    } else {
                        recordMsgBean.setFollowState(followStateDate);
                        isAlterstatus = 2;
                    }
                }
                // The remark is trimmed for comparison but sent untrimmed. A null original never
                // equals the text, so any non-empty remark counts as a change.
                if (!followup_msg_remake.getTextEx().trim().equals(followup.getRemarks())) {
                    if (!followup_msg_remake.getTextEx().equals("")) {
                        recordMsgBean.setRemarks(followup_msg_remake.getTextEx());
                        isAlterremake = 1;
                    }
                } else {
                    recordMsgBean.setRemarks(followup_msg_remake.getTextEx());
                    isAlterremake = 2;
                }
                // The tenant user id and name are attached to every update, whether or not
                // anything changed.
                recordMsgBean.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(mActivity));
                recordMsgBean.setTenantUserName(UserUtil.INSTANCE.getTenantUserName(mActivity));
                // The three preset names map to dateType 1, 2 and 3. Any other name sets no
                // dateType. With no preset and a non-empty custom field, dateType is 4, and with
                // neither, dateType stays unset.
                if (hintName != null) {
                    switch (hintName) {
                        case "次日":
                            recordMsgBean.setDateType("1");
                            recordMsgBean.setCustomDate(startTimes);
                            break;
                        case "第三日":
                            recordMsgBean.setDateType("2");
                            recordMsgBean.setCustomDate(startTimes);
                            break;
                        case "半年":
                            recordMsgBean.setDateType("3");
                            recordMsgBean.setCustomDate(startTimes);
                            break;
                    }
                } else {
                    if (!followup_start_time.getText().toString().equals("")) {
                        recordMsgBean.setDateType("4");
                        recordMsgBean.setCustomDate(startTimes);
                    }
                }

                // Gson gives ["a","b"], and stripping quotes and brackets leaves "a,b". When the
                // list is empty, a previously set cureWait becomes "".
                if (cureWaits.size() > 0) {
                    cureWait = new Gson().toJson(cureWaits).replace("\"", "").replace("[", "").replace("]", "");
                } else if (cureWait != null) {
                    cureWait = "";
                }
                // A differing value is always sent, but it raises the flag only when non-empty.
                // Clearing every option sends "" without marking a change, and an unchanged value
                // sets flag 2.
                if (cureWait != null) {
                    if (!cureWait.equals(followup.getCureWait())) {
                        recordMsgBean.setCureWait(cureWait);
                        if (!cureWait.equals("")) {
                            isAltercurt = 1;
                        }
                    } else {
                        recordMsgBean.setCureWait(cureWait);
                        isAltercurt = 2;
                    }
                }
                // customDate is set from startTimes even when no date branch ran, which gives an
                // empty string unless a date was chosen.
                recordMsgBean.setCustomDate(startTimes);
                recordMsgBean.setContent(next_followup_remake.getTextEx());
                // With every flag at 2, the user is told to fill in this follow-up first, and no
                // request is made.
                if (isAlterType == 2 &&
                        isAltercurt == 2 &&
                        isAlterlevel == 2 &&
                        isAlterstatus == 2 &&
                        isAlterremake == 2) {
                    ToastUtil.showGlobalToast("请填写本次跟进情况后再保存");
                    return;
                }
                // The bean is serialized by Gson into a JSON body. The loading dialog is shown
                // until success or error dismisses it, and the reply arrives as
                // SuccessCommonsData.
                MediaType JSON = MediaType.parse("application/json");
                RequestBody body = RequestBody.create(JSON, new Gson().toJson(recordMsgBean));
                utils.show();
                iPresenterRx.postBody("customerManage/appFollowUp/updateFollowUpRecord", params, bodyParam, body, SuccessCommonsData.class);
                break;
        }
    }


    @Override
    public void success(Object object) {
        // The dialog is dismissed before the reply type is checked, so both the label reply and
        // the save reply close it.
        utils.dismiss(utils);
        if (object instanceof ScreenData) {
            ScreenData data = (ScreenData) object;
            if (data.getCode() == 200) {
                // Each item goes to at most one bucket, based on its type value 1, 2 or 3.
                for (int i = 0; i < data.getContent().size(); i++) {

                    if (data.getContent().get(i).getType() == 1) {
                        followUpTypes.add(data.getContent().get(i));
                    } else if (data.getContent().get(i).getType() == 2) {
                        waitingList.add(data.getContent().get(i));
                    } else if (data.getContent().get(i).getType() == 3) {
                        followUplevels.add(data.getContent().get(i));
                    }
                }
                if (followup != null) {
                    if (followup.getFollowLevel() != null) {
                        for (int i = 0; i < followUplevels.size(); i++) {
                            // Every level whose val equals the original is checked, and
                            // followLevelDate is seeded so that an unchanged level compares equal
                            // on save.
                            if (followUplevels.get(i).getVal().equals(followup.getFollowLevel())) {
                                followUplevels.get(i).setChecked(true);
                                followLevelDate = followup.getFollowLevel();
                            }
                        }
                    }
                    if (followup.getFollowType() != null) {
                        for (int i = 0; i < followUpTypes.size(); i++) {
                            if (followUpTypes.get(i).getVal().equals(followup.getFollowType())) {
                                followUpTypes.get(i).setChecked(true);
                                followTypeDate = followup.getFollowType();
                            }
                        }
                    }

                    if (followup.getCureWait() != null) {
                        for (int i = 0; i < waitingList.size(); i++) {
                            // The original cure wait is a comma list. For example, with "a,b" and
                            // waiting items a and c, only a is checked, but cureWaits becomes
                            // ["a","b"] and cureWait stays "a,b" as soon as any item matches.
                            List<String> items = Arrays.asList(followup.getCureWait().split(","));
                            for (int j = 0; j < items.size(); j++) {
                                if (waitingList.get(i).getVal().equals(items.get(j))) {
                                    waitingList.get(i).setChecked(true);
                                    cureWaits = new ArrayList<>(Arrays.asList(followup.getCureWait().split(",")));
                                    cureWait = followup.getCureWait();
                                }
                            }

                        }
                    }
                    if (followup.getRemarks() != null) {
                        // The restored remark passes through the 300-character watcher added in
                        // initView.
                        followup_msg_remake.setTextEx(followup.getRemarks());
                    }
                }
                // The adapters were created with these same lists before the reply arrived;
                // setData refreshes them with the new contents and check states.
                levelsAdapter.setData(followUplevels);
                typesAdapter.setData(followUpTypes);
                nextAdapter.setData(waitingList);
            } else if (data.getMsg() != null) {
                ToastUtil.showGlobalToast(data.getMsg().toString());
            }

        } else if (object instanceof SuccessCommonsData) {
            SuccessCommonsData data = (SuccessCommonsData) object;
            if (data.getCode() == 200) {
                // The id is posted as a String, for example 42 becomes "42", and the screen is
                // then left.
                String msg = id +"";
                EventBus.getDefault().post(msg);
                backActivity();
            } else if (data.getMsg() != null) {
                ToastUtil.showGlobalToast(data.getMsg());
            }

        }
    }

    @Override
    public void error(Object msg) {
        utils.dismiss(utils);
        // A reply containing HTTP 500 shows a data-format toast, and an exact "HTTP 401" opens the
        // login dialog. Any other error only dismisses the loading dialog.
        if (msg.toString().trim().contains("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        } else if (msg.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the proxy created by netWork or by the latest save.
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        EventBus.getDefault().unregister(this);
        if (utils != null) {
            utils.dismiss(utils);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page timing under this page name; onPause ends it with the same name, so the two
        // calls stay paired.
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "FollowUpMsgActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "FollowUpMsgActivity");
    }
}
