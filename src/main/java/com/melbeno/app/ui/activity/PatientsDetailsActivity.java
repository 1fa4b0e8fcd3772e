/*
 * Shows one patient's profile card, with a switchable list of visit, payment or follow-up records
 * fetched page by page from the server below it. The patient arrives as one of three Parcelable
 * extras: a search result, an appointment or a reservation intention. initData renders whichever
 * is present through setmData, setDatas or setData, and every request takes the patient id from
 * the same three fields. The list requests and the complaint request share one HttpRequestProxy,
 * whose responses come back through success or error and are dispatched there by response class. A
 * tab click clears all three lists, recolours the tab labels, swaps the RecyclerView adapter and
 * sends the matching request.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.AgeFormatter;
import com.melbeno.app.helper.GenderHelper;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.helper.VisibilityHelper;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.config.ServerUrls;
import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.moudle.bean.ComplainData;
import com.melbeno.app.moudle.bean.FollowupData;
import com.melbeno.app.moudle.bean.MedicalData;
import com.melbeno.app.moudle.bean.PayMentData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.moudle.bean.mainsuit.ReservationIntentionData;
import com.melbeno.app.ui.adapter.FollowupAdapter;
import com.melbeno.app.ui.adapter.MedicalRecordAdapter;
import com.melbeno.app.ui.adapter.PayMentAdapter;
import com.melbeno.app.ui.view.PromptPop;
import com.melbeno.app.ui.view.popwindow.ComplainPop;
import com.melbeno.app.ui.view.scrollView.ObservableScrollView;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.StringUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.JvmField;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 患者详情
 */

@Route(path = "/jump/patientsDetailsActivity")
public class PatientsDetailsActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object>, ObservableScrollView.ScrollViewListener {

   //预约详情进入
    @JvmField
    @Autowired
    public AppointmentDrtailsData.ContentBean appointment;
    //意向
    public @JvmField
    @Autowired
    ReservationIntentionData.ContentBean reservation;
    //搜索结果
    public @JvmField
    @Autowired
    SearchResultData.ContentBean.ResultListBean mData;
    /**
     * Page number sent as "current" by all three list requests, starting at 1; loadMore increments
     * it before asking for the next visit-record page.
     */
    private int current = 1;
    /**
     * Page size sent with every list request, so a full page adds 15 rows to the shown list.
     */
    private final int pageSize = 15;

    /**
     * Single request proxy whose results reach this activity's success and error callbacks;
     * released in onDestroy.
     */
    private HttpRequestProxy iPresenterRx;

    /**
     * Visit records shown by medicalRecordAdapter; the adapter gets this same list instance, and
     * success appends each page to it.
     */
    private final ArrayList<MedicalData.ContentBean.ResultListBean> list = new ArrayList<>();

    /**
     * Payment records behind payMentAdapter, appended to on each successful response.
     */
    private final ArrayList<PayMentData.ContentBean.ResultListBean> listp = new ArrayList<>();

    /**
     * Follow-up records behind followupAdapter, appended to on each successful response.
     */
    private final ArrayList<FollowupData.ContentBean.ResultListBean> listf = new ArrayList<>();
    private SmartRefreshLayout medicalRecordRefresh;
    private RelativeLayout head_img_rv;
    private TextView details_name;
    private TextView details_number;
    private ImageView details_vip;
    private ImageView details_head_img;
    private TextView details_miaoshu;
    private TextView details_sex_birth_age;
    private TextView details_phone;
    private TextView details_last_doctor;
    private TextView details_service;
    private TextView details_else_phone;
    private TextView details_source;
    private TextView details_learn;
    private TextView medical_record;
    private TextView payment_records;
    private TextView followup;
    private TextView details_referrer;
    private TextView medical_record1;
    private TextView payment_records1;
    private TextView followup1;
    private TextView go_to_home_page;
    private ObservableScrollView scrollview;
    /**
     * These hold colour resource ids, not colour values; setTextColor resolves them through
     * getResources().getColor before applying them.
     */
    private final int black_333 = R.color.black_333333;
    private final int blue_538 = R.color.blue_538DF8;

    /**
     * Loading dialog shown before each request and dismissed at the top of both success and error.
     */
    private LoadingDialog utils;
    private MedicalRecordAdapter medicalRecordAdapter;
    private PayMentAdapter payMentAdapter;
    private FollowupAdapter followupAdapter;
    private ImageView details_youyuyue;
    /**
     * titleaaa's position on screen decides in onScrollChanged whether titleabc is shown.
     */
    private RelativeLayout titleaaa;
    private RelativeLayout titleabc;
    private RecyclerView medical_record_rv;//就诊病历 、缴费记录、随访信息
    private LinearLayout details_no_results;//无数据
    private View medical_view;
    private View payment_view;
    private View followup_view;
    /**
     * Set by the render methods from the complaint count; a click on the complaint area sends a
     * request only when this is true.
     */
    private boolean isComplaintRecord = false;
    /**
     * Primary and secondary numbers kept for the phone pop-up; they start empty, so a click before
     * rendering passes "" rather than null.
     */
    private String tellPhone="";
    private String otherTellPhone="";
    /**
     * Found from the same view id as medicalRecordRefresh; this reference is the one toggled
     * against the empty-result view in success.
     */
    private SmartRefreshLayout medical_record_refresh;
    private ImageView birthDay;
    /**
     * Pieces of birthdayTips split on "."; setHead reads the first piece, and the array keeps its
     * last value when a later record has no tips.
     */
    private String[] split;
    private ImageView details_bianji;
    private LinearLayout patient_complain_ll;
    private TextView patients_complain_num;
    private ImageView patients_details_back;

    @Override
    protected int getLayout() {
        return R.layout.activity_patients_details;
    }


    /*
     *清空列表数据
     * */
    private void clearData() {
        // Empties all three lists together, because every tab switch replaces the adapter and the
        // next response appends to its list from empty.
        list.clear();
        listf.clear();
        listp.clear();
    }

    /*
     *上拉加载
     * */
    private void loadMore(RefreshLayout layout) {
        // Advances the page and requests the next visit-record page whatever tab is showing, with
        // results appended in success; finishLoadMore is called right after sending, before the
        // response arrives.
        current++;
        iPresenterM();
        medicalRecordRefresh.finishLoadMore();//加载更多完毕
    }

    /*
     *请求随访信息
     * */
    private void iPresenterF() {
        // Token fields go in one map and body fields in the other; getRaw also takes the class to
        // parse into, which is how success tells the three lists apart.
        HashMap<String, Object> params = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> datas = RequestParams.getInstance().buildDefaultParams(mActivity);
        // The patient id comes from the first non-null source in the order search result,
        // reservation, appointment. When the first two are null, appointment must be set or the
        // else branch throws a NullPointerException, and a reservation needs a non-null patient
        // card.
        if (mData != null) {
            datas.put("patientId", mData.getPatientId());
        } else if (reservation != null) {
            datas.put("patientId", reservation.getPatientCardDto().getPatientId());
        } else {
            datas.put("patientId", appointment.getPatientId());
        }
        datas.put("current", current);
        datas.put("pageSize", pageSize);
        // Shown before sending; success or error dismisses it.
        utils.show();
        // The response parses as FollowupData and lands in that branch of success, filling listf.
        iPresenterRx.getRaw("appointment/appAppointment/followAppointmentInfoList", params, datas, FollowupData.class);
    }

    /*
     *请求病历数据
     * */
    private void iPresenterM() {
        HashMap<String, Object> params = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> datas = RequestParams.getInstance().buildDefaultParams(mActivity);
        // Same patient id order as iPresenterF; the response parses as MedicalData and fills list.
        if (mData != null) {
            datas.put("patientId", mData.getPatientId());
        } else if (reservation != null) {
            datas.put("patientId", reservation.getPatientCardDto().getPatientId());
        } else {
            datas.put("patientId", appointment.getPatientId());
        }
        datas.put("current", current);
        datas.put("pageSize", pageSize);
        utils.show();
        // Sent by preLogic for the first page, by the visit-record tab and by loadMore.
        iPresenterRx.getRaw("patient/appPatientRecord/visitingRecordList", params, datas, MedicalData.class);

    }
    /*
     *请求缴费记录
     * */

    private void iPresenterP() {
        HashMap<String, Object> params = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> datas = RequestParams.getInstance().buildDefaultParams(mActivity);
        // Same patient id order as the other list requests; the response parses as PayMentData and
        // fills listp.
        if (mData != null) {
            datas.put("patientId", mData.getPatientId());
        } else if (reservation != null) {
            datas.put("patientId", reservation.getPatientCardDto().getPatientId());
        } else {
            datas.put("patientId", appointment.getPatientId());
        }
        datas.put("current", current);
        datas.put("pageSize", pageSize);
        utils.show();
        iPresenterRx.getRaw("customerManage/appOriginalCustomer/getAppPatientPayHistory", params, datas, PayMentData.class);
    }

    /**
     * Resource ids are not compile-time constants in library modules, which this lint suppression
     * covers for the switch below.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Each tab has two views, for example medical_record and medical_record1, that share one
        // case, so both behave the same.
        switch (view.getId()) {
            //1.返回
            case R.id.patients_details_back:
                backActivity();
                break;
            //2、编辑
            case R.id.details_bianji:
                // Opens the editor with the search-result record and isBianJi set to 1; initData
                // makes this button visible only on the search-result path.
                ARouter.getInstance().build("/jump/newPatientsActivity").withParcelable("mData", mData).withInt("isBianJi", 1).navigation();
                break;
            //        3、进入首页
            case R.id.go_to_home_page:
                // Forwards whichever source is set, checked in the order search result,
                // appointment, reservation, under its own extra key; with none set nothing is
                // launched.
                if (mData != null)
                    ARouter.getInstance().build("/jump/mainActivity").withParcelable("mData", mData).navigation();
                else if (appointment != null)
                    ARouter.getInstance().build("/jump/mainActivity").withParcelable("appointment", appointment).navigation();
                else if (reservation != null)
                    ARouter.getInstance().build("/jump/mainActivity").withParcelable("reservation", reservation).navigation();
                break;
            //        4、就诊病历切换
            case R.id.medical_record:
            case R.id.medical_record1:
                // Clearing before the adapter swap keeps another tab's rows out of the new list,
                // and the request then appends a fresh first page.
                clearData();
                // Colours medical_record1 and medical_record blue and the other four labels dark;
                // see setTextColor for the argument order.
                setTextColor(black_333, blue_538, blue_538, black_333, black_333, black_333);
                medical_record_rv.setAdapter(medicalRecordAdapter);
                // Shows the visit-record indicator and hides the payment and follow-up ones.
                VisibilityHelper.getInstance().setVisibilityTripleNullable(medical_view, payment_view, followup_view,
                        View.VISIBLE, View.GONE, View.GONE);
                iPresenterM();
                break;
            //        5、缴费记录
            case R.id.payment_records:
            case R.id.payment_records1:
                clearData();
                // Colours payment_records1 and payment_records blue, the other four dark.
                setTextColor(blue_538, black_333, black_333, blue_538, black_333, black_333);
                medical_record_rv.setAdapter(payMentAdapter);
                VisibilityHelper.getInstance().setVisibilityTripleNullable(medical_view, payment_view, followup_view,
                        View.GONE, View.VISIBLE, View.GONE);
                iPresenterP();
                break;
            //    6、随访记录
            case R.id.followup:
            case R.id.followup1:
                clearData();
                // Colours followup and followup1 blue, the other four dark.
                setTextColor(black_333, black_333, black_333, black_333, blue_538, blue_538);
                medical_record_rv.setAdapter(followupAdapter);
                VisibilityHelper.getInstance().setVisibilityTripleNullable(medical_view, payment_view, followup_view,
                        View.GONE, View.GONE, View.VISIBLE);
                iPresenterF();
                break;
            //    6、投诉记录
            case R.id.patient_complain_ll:
                // Sends only when the rendered record reported a non-empty complaint count;
                // otherwise a toast says there are no complaints.
                if (isComplaintRecord) {
                    // Replaces the shared proxy before sending; its callbacks still target this
                    // activity, and a ComplainData response opens the complaint pop-up in success.
                    iPresenterRx = new HttpRequestProxy(this);
                    HashMap<String, Object> params = RequestParams.getInstance().buildTokenParams(mActivity);
                    HashMap<String, Object> datas = RequestParams.getInstance().buildDefaultParams(mActivity);
                    // Same patient id order as the list requests; no paging fields are sent for
                    // complaints.
                    if (mData != null) {
                        datas.put("patientId", mData.getPatientId());
                    } else if (reservation != null) {
                        datas.put("patientId", reservation.getPatientCardDto().getPatientId());
                    } else {
                        datas.put("patientId", appointment.getPatientId());
                    }
                    utils.show();
                    iPresenterRx.getRaw("customerManage/appComplainBase/complainRecordList", params, datas, ComplainData.class);
                } else {
                    ToastUtil.showGlobalToast("暂无投诉记录");
                }
                break;
            case R.id.details_phone:
                // Uses the number saved by the last render, not the formatted text shown in the
                // view.
                phoneOperation(tellPhone);
                break;
            case R.id.details_else_phone:
                phoneOperation(otherTellPhone);
                break;
        }
    }
    //电话操作弹出框
    private void phoneOperation(String phone) {
        // Builds a two-button pop-up that shows the number: the left button dials it, and the
        // right one copies it to the clipboard and confirms with a toast. The pop-up is bound to
        // this activity as its lifecycle owner.
        PromptPop.builder().context(this)
                .setContentText(phone)
                .setLeftTextColor(getResources().getColor(R.color.blue_538DF8))
                .setRightText("复制号码")
                .setLeftText("拨打电话")
                .onPromptButtonListener(new PromptPop.OnOperationListener() {
                    @Override
                    public void onLeftClick() {
                        DeviceUtil.callPhone(PatientsDetailsActivity.this, phone);
                    }

                    @Override
                    public void onRightClick() {
                        DeviceUtil.copyToClipboard(PatientsDetailsActivity.this, phone);
                        ToastUtil.showShortToast(PatientsDetailsActivity.this, "电话号码已复制");

                    }
                })
                .build()
                .bindLifecycleOwner(this)
                .showPopupWindow();
    }


    /**
     * Dismisses the loader first, then dispatches on the parsed response class. For the three
     * lists, code 200 with total 0 shows the empty view and hides the refresh layout; a non-zero
     * total does the reverse, appends the page and hands the whole list to the adapter; any other
     * code toasts the server message. Example: page 1 brings 15 visit rows, loadMore asks for page
     * 2, and its 15 rows are appended, so the adapter receives 30.
     */
    @Override
    public void success(Object object) {
        utils.dismissDialog(utils);
        if (object instanceof MedicalData) {
            MedicalData date = (MedicalData) object;
            if (date.getCode() == 200) {
                // Emptiness is judged by the server's total, not by the size of resultList.
                if (date.getContent().getTotal() == 0) {
                    VisibilityHelper.getInstance().setVisibilityPairNullable(details_no_results, medical_record_refresh, View.VISIBLE,
                            View.GONE);
                } else {
                    VisibilityHelper.getInstance().setVisibilityPairNullable(details_no_results, medical_record_refresh, View.GONE,
                            View.VISIBLE);
                    list.addAll(date.getContent().getResultList());
                    medicalRecordAdapter.setData(list);
                }
            } else {
                ToastUtil.showGlobalToast((String)date.getMsg());
            }
        } else if (object instanceof PayMentData) {
            PayMentData date = (PayMentData) object;
            if (date.getCode() == 200) {
                if (date.getContent().getTotal() == 0) {
                    VisibilityHelper.getInstance().setVisibilityPairNullable(details_no_results, medical_record_refresh, View.VISIBLE,
                            View.GONE);
                } else {
                    VisibilityHelper.getInstance().setVisibilityPairNullable(details_no_results, medical_record_refresh, View.GONE,
                            View.VISIBLE);
                    listp.addAll(date.getContent().getResultList());
                    payMentAdapter.setData(listp);
                }
            } else {
                ToastUtil.showGlobalToast(date.getMsg());
            }
        } else if (object instanceof FollowupData) {
            FollowupData followupData = (FollowupData) object;
            if (followupData.getCode() == 200) {
                if (followupData.getContent().getTotal() == 0) {
                    VisibilityHelper.getInstance().setVisibilityPairNullable(details_no_results, medical_record_refresh, View.VISIBLE,
                            View.GONE);
                } else {
                    VisibilityHelper.getInstance().setVisibilityPairNullable(details_no_results, medical_record_refresh, View.GONE,
                            View.VISIBLE);
                    listf.addAll(followupData.getContent().getResultList());
                    followupAdapter.setData(listf);
                }
            } else {
                ToastUtil.showGlobalToast(followupData.getMsg());
            }
        } else if (object instanceof ComplainData) {
            ComplainData complainData = (ComplainData) object;
            // A complaint response with any other code is dropped without a message.
            if (complainData.getCode() == 200) {
                new ComplainPop(mActivity, complainData).showPopupWindow();
            }
        }
    }

    /**
     * Matches the error's trimmed text exactly: "HTTP 401" opens the login dialog and "HTTP 500"
     * shows a data-format toast. Any other failure only closes the loader.
     */
    @Override
    public void error(Object object) {
        utils.dismissDialog(utils);
        if (object.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        } else if (object.toString().trim().equals("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        }
    }

    /**
     * Looks up the platform dimen status_bar_height by name; getIdentifier returns 0 when it is
     * missing, and the height then falls back to 0 px.
     */
    public int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

    /**
     * Finds the views that preLogic and setClick later use, and registers with EventBus, which
     * onDestroy undoes.
     */
    @Override
    @SuppressLint({"SetTextI18n", "CutPasteId"})
    protected void initData() {
        // Created before any request, since every iPresenter method sends through it.
        iPresenterRx = new HttpRequestProxy(this);
        EventBus.getDefault().register(this);
        utils = new LoadingDialog(this, R.style.CustomDialog);
        patients_details_back = findViewById(R.id.patients_details_back);
        details_youyuyue = findViewById(R.id.details_youyuyue);
        details_head_img = findViewById(R.id.details_head_img);
        details_no_results = findViewById(R.id.details_no_results);
        medical_record_refresh = findViewById(R.id.medical_record_refresh);
        head_img_rv = findViewById(R.id.head_img_rv);
        details_vip = findViewById(R.id.details_vip);
        birthDay = findViewById(R.id.birthDay);
        titleaaa = findViewById(R.id.titleaaa);
        details_name = findViewById(R.id.details_name);
        details_number = findViewById(R.id.details_number);
        details_bianji = findViewById(R.id.details_bianji);
        details_sex_birth_age = findViewById(R.id.details_sex_birth_age);
        details_phone = findViewById(R.id.details_phone);
        details_last_doctor = findViewById(R.id.details_last_doctor);
        details_service = findViewById(R.id.details_service);
        details_else_phone = findViewById(R.id.details_else_phone);
        details_source = findViewById(R.id.details_source);
        details_learn = findViewById(R.id.details_learn);
        details_referrer = findViewById(R.id.details_referrer);
        details_miaoshu = findViewById(R.id.details_miaoshu);
        medical_record_rv = findViewById(R.id.medical_record_rv);
        medicalRecordRefresh = findViewById(R.id.medical_record_refresh);
        medical_record = findViewById(R.id.medical_record);
        medical_record1 = findViewById(R.id.medical_record1);
        payment_records = findViewById(R.id.payment_records);
        payment_records1 = findViewById(R.id.payment_records1);
        followup = findViewById(R.id.followup);
        followup1 = findViewById(R.id.followup1);
        go_to_home_page = findViewById(R.id.go_to_home_page);
        titleaaa = findViewById(R.id.titleaaa);
        titleabc = findViewById(R.id.titleabc);
        scrollview = findViewById(R.id.scrollview);
        medical_view = findViewById(R.id.medical_view);
        payment_view = findViewById(R.id.payment_view);
        followup_view = findViewById(R.id.followup_view);
        patient_complain_ll = findViewById(R.id.patient_complain_ll);
        patients_complain_num = findViewById(R.id.patients_complain_num);
        // Vertical scrolling is turned off in the list's layout manager, so the list does not
        // scroll on its own inside the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //false:禁止滑动
                return false;
            }
        };
        medical_record_rv.setLayoutManager(layoutManager);
        // Auto load-more is enabled here, but setRefreshLayoutLoadMore right after turns load-more
        // off, so the pull-up listener below fires only once it is turned back on.
        medicalRecordRefresh.setEnableAutoLoadMore(true);
        setRefreshLayoutLoadMore();
        medicalRecordRefresh.setOnLoadMoreListener(layout -> {
            loadMore(layout);
        });
        // Rendering priority is appointment, then reservation, then search result, the reverse of
        // the order requests use to pick the patient id. Only the search-result path shows the
        // edit button, and when no extra is set setmData(null) renders nothing.
        if (appointment != null)
            setDatas(appointment);
        else if (reservation != null)
            setData(reservation);
        else {
            details_bianji.setVisibility(View.VISIBLE);
            setmData(mData);
        }


    }

    /**
     * Runs on the main thread for each posted search-result record while registered; replacing
     * mData makes later requests and the edit button use the new patient before the card is
     * re-rendered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchResultData.ContentBean.ResultListBean data) {
        mData = data;
        setmData(mData);
    }

    /**
     * Releases the proxy, unregisters from EventBus to pair with the registration in initData, and
     * closes the loader if it was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        EventBus.getDefault().unregister(this);
        if (utils != null) {
            utils.dismissDialog(utils);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page timer that onResume started under the same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "PatientsDetailsActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the page timer that onPause ends; the page name must match the one used there.
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "PatientsDetailsActivity");
    }

    /**
     * Shows titleabc once titleaaa's top edge on screen is at or above 140 px below the status
     * bar. Example: a 72 px status bar gives a threshold of 212, so titleaaa at y 200 shows
     * titleabc and at y 300 hides it.
     */
    @Override
    public void onScrollChanged(ScrollView scrollView, int x, int y, int oldx, int oldy) {
        // getLocationOnScreen writes x into index 0 and y into index 1.
        int[] localtion = new int[2];
        titleaaa.getLocationOnScreen(localtion);
        if (localtion[1] <= getStatusBarHeight() + 140) {
            titleabc.setVisibility(View.VISIBLE);
        } else {
            titleabc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void preLogic() {
        // Creates all three adapters over the activity's lists and attaches each in turn; the last
        // call leaves the visit-record adapter in place to match the first request. It uses
        // medical_record_rv, so initData must already have run.
        payMentAdapter = new PayMentAdapter(this, listp);
        medical_record_rv.setAdapter(payMentAdapter);
        followupAdapter = new FollowupAdapter(this, listf);
        medical_record_rv.setAdapter(followupAdapter);
        medicalRecordAdapter = new MedicalRecordAdapter(this, list);
        medical_record_rv.setAdapter(medicalRecordAdapter);
        iPresenterM();
    }

    @Override
    protected void setClick() {
        // Both views of each tab share the single onClick handler, and the scroll listener drives
        // onScrollChanged.
        patients_details_back.setOnClickListener(this);
        details_bianji.setOnClickListener(this);
        go_to_home_page.setOnClickListener(this);
        medical_record.setOnClickListener(this);
        medical_record1.setOnClickListener(this);
        payment_records.setOnClickListener(this);
        payment_records1.setOnClickListener(this);
        followup.setOnClickListener(this);
        followup1.setOnClickListener(this);
        scrollview.setScrollViewListener(this);
        patient_complain_ll.setOnClickListener(this);
        details_phone.setOnClickListener(this);
        details_else_phone.setOnClickListener(this);
    }

    /*
     * 搜索结果数据
     * */
    @SuppressLint("SetTextI18n")
    public void setmData(SearchResultData.ContentBean.ResultListBean contentBean) {
        // Public because onMessageEvent also calls it; a null record leaves every view as it was.
        if (contentBean != null) {
            // Appointment type 1 shows the badge and gives the head-image container a 30 px left
            // margin; other types only hide the badge and leave the margin as it is.
            if (contentBean.getAppointmentType() == 1) {
                details_youyuyue.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) head_img_rv.getLayoutParams();
                linearParams.setMargins(30, 0, 0, 0);
                head_img_rv.setLayoutParams(linearParams);
            } else {
                details_youyuyue.setVisibility(View.GONE);
            }
            // Must come before setHead, which reads split to decide the birthday icon; a record
            // without tips leaves the previous split in place.
            if (contentBean.getBirthdayTips() != null) {
                split = contentBean.getBirthdayTips().split("\\.");
            }
            // Appending "" turns a null head path into the text "null", which setHead treats as no
            // image.
            setHead(contentBean.getPatientHead() + "", details_head_img, contentBean.getPatientDesc(), contentBean.getVipGrade());
            details_name.setText(contentBean.getName());//姓名
            TextFillHelper.getInstance().setTextIfNotEmpty(details_number, contentBean.getFileNumber());//档案编号
            String getSex = GenderHelper.getInstance().genderLabel(contentBean.getSex());//性别
            // Age text takes one of five forms. A plain age with a birthday gets 岁 appended, so
            // age "30" shows gender, birthday and "30岁". Without a birthday the age goes through
            // AgeFormatter, falling back to gender alone if that returns null. A birthday with no
            // age shows gender and birthday. With both and a marked age, for example one
            // containing 岁 or ~, the formatted age is used, and the text is left unchanged if
            // formatting returns null. With neither, only the gender is shown.
            if (contentBean.getBirthday() != null && contentBean.getAge() != null && !contentBean.getAge().contains("岁") && !contentBean.getAge().contains("年")
                    && !contentBean.getAge().contains("不详") && !contentBean.getAge().contains("儿童") && !contentBean.getAge().contains("~")) {
                details_sex_birth_age.setText(getSex + " " + contentBean.getBirthday() + " " + contentBean.getAge() + "岁");
            } else if (contentBean.getBirthday() == null && contentBean.getAge() != null) {
                String ageDesc = AgeFormatter.getInstance().formatAge(contentBean.getAge());
                if(ageDesc != null){
                    details_sex_birth_age.setText(getSex + " " + ageDesc);
                }else {
                    details_sex_birth_age.setText(getSex);
                }

            } else if (contentBean.getBirthday() != null && contentBean.getAge() == null) {
                details_sex_birth_age.setText(getSex + " " + contentBean.getBirthday());
            }else if (contentBean.getAge() != null && contentBean.getBirthday() != null) {
                String ageDesc = AgeFormatter.getInstance().formatAge(contentBean.getAge());
                if(ageDesc != null){
                    details_sex_birth_age.setText(getSex + " " + contentBean.getBirthday() + " " + ageDesc);
                }
            } else {
                details_sex_birth_age.setText(
                        getSex);
            }
            // The raw number is kept for the pop-up; the relation goes in parentheses and
            // setPhoneNum formats the whole string. A null relation prints as "(null)" through
            // Java string concatenation.
            tellPhone=contentBean.getOftenTel();//联系电话
            details_phone.setText(StringUtils.setPhoneNum(
                this,
                contentBean.getOftenTel() + "(" + contentBean.getOftenTelRelation() + ")"
        ));
            // Passes the other phone, first-visit source, how the patient heard of the clinic,
            // last doctor and dedicated service agent, in setTel's parameter order.
            setTel(contentBean.getOtherTel(), contentBean.getVisitSource(), contentBean.getGetCustomerWay(), contentBean.getDoctorName(), contentBean.getExclusiveCrmName());//其它栏位详细信息
            TextFillHelper.getInstance().setLabelWithDetailOrDefault(details_referrer, "患者推荐人:", contentBean.getPatientRecommendName(),
                    contentBean.getRefereeRelationship());
            // Any non-empty count string, even "0", sets the flag and is shown as given.
            if (contentBean.getComplaintNum() != null && !contentBean.getComplaintNum().equals("")) {//投诉记录
                isComplaintRecord = true;
                patients_complain_num.setText("投诉记录" + (contentBean.getComplaintNum()) + "条");
            } else {
                isComplaintRecord = false;
                patients_complain_num.setText("投诉记录0条");
            }
        }

    }

    /*
     *
     * 预约详情数据
     * */
    @SuppressLint({"SetTextI18n"})
    private void setDatas(AppointmentDrtailsData.ContentBean contentBean) {
        // Renders an appointment record, reading every field from its patient info object, which
        // must be non-null. Unlike setmData it formats ages itself: a plain age without a birthday
        // gets 岁 appended, and a marked age is shown unchanged whether or not there is a birthday.
        if (contentBean != null) {
            if (contentBean.getPatientInfoDto().getAppointmentType() == 1) {
                details_youyuyue.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) head_img_rv.getLayoutParams();
                linearParams.setMargins(30, 0, 0, 0);
                head_img_rv.setLayoutParams(linearParams);
            } else {
                details_youyuyue.setVisibility(View.GONE);
            }
            if (contentBean.getPatientInfoDto().getBirthdayTips() != null) {
                split = contentBean.getPatientInfoDto().getBirthdayTips().split("\\.");
            }
            setHead(contentBean.getPatientInfoDto().getPatientHead() + "", details_head_img, contentBean.getPatientInfoDto().getPatientDesc(), contentBean.getPatientInfoDto().getVipGrade());
            details_name.setText(contentBean.getPatientInfoDto().getName());//姓名
            TextFillHelper.getInstance().setTextIfNotEmpty(details_number, contentBean.getPatientInfoDto().getFileNumber());
            String getSex = GenderHelper.getInstance().genderLabel(contentBean.getPatientInfoDto().getSex());//性别
            if (contentBean.getPatientInfoDto().getBirthday() != null && contentBean.getPatientInfoDto().getAge() != null
                    && !contentBean.getPatientInfoDto().getAge().contains("岁") && !contentBean.getPatientInfoDto().getAge().contains("年")
                    && !contentBean.getPatientInfoDto().getAge().contains("不详") && !contentBean.getPatientInfoDto().getAge().contains("儿童") && !contentBean.getPatientInfoDto().getAge().contains("~")) {
                details_sex_birth_age.setText(getSex + " " + contentBean.getPatientInfoDto().getBirthday() + " " + contentBean.getPatientInfoDto().getAge() + "岁");
            } else if (contentBean.getPatientInfoDto().getBirthday() == null && contentBean.getPatientInfoDto().getAge() != null
                    && !contentBean.getPatientInfoDto().getAge().contains("岁") && !contentBean.getPatientInfoDto().getAge().contains("年") && !contentBean.getPatientInfoDto().getAge().contains("不详") && !contentBean.getPatientInfoDto().getAge().contains("儿童")
                    && !contentBean.getPatientInfoDto().getAge().contains("~")) {
                details_sex_birth_age.setText(getSex + " " + contentBean.getPatientInfoDto().getAge() + "岁");
            } else if (contentBean.getPatientInfoDto().getBirthday() != null && contentBean.getPatientInfoDto().getAge() == null) {
                details_sex_birth_age.setText(getSex + " " + contentBean.getPatientInfoDto().getBirthday());
            } else if (contentBean.getPatientInfoDto().getAge() != null && contentBean.getPatientInfoDto().getBirthday() != null) {
                if (contentBean.getPatientInfoDto().getAge().contains("岁") || contentBean.getPatientInfoDto().getAge().contains("年") ||
                        contentBean.getPatientInfoDto().getAge().contains("不详") || contentBean.getPatientInfoDto().getAge().contains("儿童") || contentBean.getPatientInfoDto().getAge().contains("~")) {
                    details_sex_birth_age.setText(getSex + " " + contentBean.getPatientInfoDto().getBirthday() + " " + contentBean.getPatientInfoDto().getAge());
                }
            } else if (contentBean.getPatientInfoDto().getAge() != null && contentBean.getPatientInfoDto().getBirthday() == null) {
                if (contentBean.getPatientInfoDto().getAge().contains("岁") || contentBean.getPatientInfoDto().getAge().contains("年") ||
                        contentBean.getPatientInfoDto().getAge().contains("不详") || contentBean.getPatientInfoDto().getAge().contains("儿童") || contentBean.getPatientInfoDto().getAge().contains("~")) {
                    details_sex_birth_age.setText(getSex + " " + contentBean.getPatientInfoDto().getAge());
                }
            } else {
                details_sex_birth_age.setText(
                        getSex);
            }
            tellPhone=contentBean.getPatientInfoDto().getOftenTel();//联系电话
            // Only the number goes through setPhoneNum here; the relation is appended after
            // formatting.
            details_phone.setText(StringUtils.setPhoneNum(
                    this,
                    contentBean.getPatientInfoDto().getOftenTel()) + "(" + contentBean.getPatientInfoDto().getOftenTelRelation() + ")"
            );
            setTel(contentBean.getPatientInfoDto().getOtherTel(), contentBean.getPatientInfoDto().getVisitSource(), contentBean.getPatientInfoDto().getGetCustomerWay(), contentBean.getPatientInfoDto().getDoctorName(), contentBean.getPatientInfoDto().getExclusiveCrmName());//其它栏位详细信息
            TextFillHelper.getInstance().setLabelWithDetailOrPlaceholder(details_referrer, "患者推荐人:", contentBean.getPatientInfoDto().getPatientRecommendName(),
                    contentBean.getPatientInfoDto().getRefereeRelationship());
            if (contentBean.getPatientInfoDto().getComplaintNum() != null && !contentBean.getPatientInfoDto().getComplaintNum().equals("")) {//投诉记录
                isComplaintRecord = true;
                patients_complain_num.setText("投诉记录" + (contentBean.getPatientInfoDto().getComplaintNum()) + "条");
            } else {
                isComplaintRecord = false;
                patients_complain_num.setText("投诉记录0条");
            }
        }
    }

    /**
     * 意向用户跳入的患者数据
     */
    @SuppressLint({"SetTextI18n"})
    private void setData(ReservationIntentionData.ContentBean contentBean) {
        // Renders a reservation-intention record from its patient card object, which must be
        // non-null. Age handling matches setDatas, except that a marked age with no birthday falls
        // to the else branch and shows the gender only.
        if (contentBean != null) {
            if (contentBean.getPatientCardDto().getAppointmentType() == 1) {
                details_youyuyue.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) head_img_rv.getLayoutParams();
                linearParams.setMargins(30, 0, 0, 0);
                head_img_rv.setLayoutParams(linearParams);
            } else {
                details_youyuyue.setVisibility(View.GONE);
            }
            if (contentBean.getPatientCardDto().getBirthdayTips() != null) {
                split = contentBean.getPatientCardDto().getBirthdayTips().split("\\.");
            }
            setHead(contentBean.getPatientCardDto().getPatientHead() + "", details_head_img, contentBean.getPatientCardDto().getPatientDesc(), contentBean.getPatientCardDto().getVipGrade());
            details_name.setText(contentBean.getPatientCardDto().getName());//姓名
            TextFillHelper.getInstance().setTextIfNotEmpty(details_number, contentBean.getPatientCardDto().getFileNumber());
            String getSex = GenderHelper.getInstance().genderLabel(contentBean.getPatientCardDto().getSex());//性别
            if (contentBean.getPatientCardDto().getBirthday() != null && contentBean.getPatientCardDto().getAge() != null
                    && !contentBean.getPatientCardDto().getAge().contains("岁") && !contentBean.getPatientCardDto().getAge().contains("年")
                    && !contentBean.getPatientCardDto().getAge().contains("不详") && !contentBean.getPatientCardDto().getAge().contains("儿童") && !contentBean.getPatientCardDto().getAge().contains("~")) {
                details_sex_birth_age.setText(getSex + " " + contentBean.getPatientCardDto().getBirthday() + " " + contentBean.getPatientCardDto().getAge() + "岁");
            } else if (contentBean.getPatientCardDto().getBirthday() == null && contentBean.getPatientCardDto().getAge() != null
                    && !contentBean.getPatientCardDto().getAge().contains("岁") && !contentBean.getPatientCardDto().getAge().contains("年") && !contentBean.getPatientCardDto().getAge().contains("不详") && !contentBean.getPatientCardDto().getAge().contains("儿童")
                    && !contentBean.getPatientCardDto().getAge().contains("~")) {
                details_sex_birth_age.setText(getSex + " " + contentBean.getPatientCardDto().getAge() + "岁");
            } else if (contentBean.getPatientCardDto().getBirthday() != null && contentBean.getPatientCardDto().getAge() == null) {
                details_sex_birth_age.setText(getSex + " " + contentBean.getPatientCardDto().getBirthday());
            } else if (contentBean.getPatientCardDto().getAge() != null && contentBean.getPatientCardDto().getBirthday() != null) {
                if (contentBean.getPatientCardDto().getAge().contains("岁") || contentBean.getPatientCardDto().getAge().contains("年") ||
                        contentBean.getPatientCardDto().getAge().contains("不详") || contentBean.getPatientCardDto().getAge().contains("儿童") || contentBean.getPatientCardDto().getAge().contains("~")) {
                    details_sex_birth_age.setText(getSex + " " + contentBean.getPatientCardDto().getBirthday() + " " + contentBean.getPatientCardDto().getAge());
                }
            } else {
                details_sex_birth_age.setText(
                        getSex);
            }
            tellPhone=contentBean.getPatientCardDto().getOftenTel();//联系电话
            // As in setDatas, the relation is appended after setPhoneNum has formatted the number.
            details_phone.setText(
                    StringUtils.setPhoneNum(
                this,
                contentBean.getPatientCardDto().getOftenTel()) + "(" + contentBean.getPatientCardDto().getOftenTelRelation() + ")"
        );
            setTel(contentBean.getPatientCardDto().getOtherTel(), contentBean.getPatientCardDto().getVisitSource(), contentBean.getPatientCardDto().getGetCustomerWay(), contentBean.getPatientCardDto().getDoctorName(), contentBean.getPatientCardDto().getExclusiveCrmName());//其它栏位详细信息
            TextFillHelper.getInstance().setLabelWithDetailOrPlaceholder(details_referrer, "患者推荐人:", contentBean.getPatientCardDto().getPatientRecommendName(),
                    contentBean.getPatientCardDto().getRefereeRelationship());
            if (contentBean.getPatientCardDto().getComplaintNum() != null && !contentBean.getPatientCardDto().getComplaintNum().equals("")) {//投诉记录
                isComplaintRecord = true;
                patients_complain_num.setText("投诉记录" + (contentBean.getPatientCardDto().getComplaintNum()) + "条");
            } else {
                isComplaintRecord = false;
                patients_complain_num.setText("投诉记录0条");
            }
        }
    }

    /*
     *  设置所有类型患者单子详情头像
     * */
    private void setHead(String headUrl, ImageView headView, Object desc, Object Grade) {
        // Every render path calls this, since it also sets the description, birthday icon and VIP
        // icon. The "null" check catches the text callers build from a null path; any other path
        // is appended to the image base URL and loaded with Glide.
        if (headUrl == null || headUrl.equals("") || headUrl.equals("null")) {
            headView.setImageResource(R.drawable.ic_me_user);
        } else {
            Glide.with(this).load(ServerUrls.getImageBaseUrl() + headUrl).into(headView);
        }
        // desc is an Object, so the empty check matches only an actual empty String.
        if (desc != null && !desc.equals("")) {
            details_miaoshu.setText(desc + "");
        } else {
            details_miaoshu.setText("暂无");
        }
        // The icon follows split[0]: 1 shows it and any other integer hides it. split[0] must
        // parse as an integer or parseInt throws NumberFormatException; with split null the icon
        // keeps its current visibility.
        if (split != null) {
            if (Integer.parseInt(split[0]) == 1) {
                birthDay.setVisibility(View.VISIBLE);
            } else {
                birthDay.setVisibility(View.GONE);
            }
        }
        // Only the String "1" shows the VIP icon; an Integer 1 would not equal it.
        if ("1".equals(Grade)) {
            details_vip.setVisibility(View.VISIBLE);
        } else {
            details_vip.setVisibility(View.GONE);
        }
    }

    /*
     *刷新设置
     * */
    private void setRefreshLayoutLoadMore() {
        // Turns pull-up loading off for the list's refresh layout; initData calls this right after
        // enabling auto load-more.
        medicalRecordRefresh.setEnableLoadMore(false);
    }

    /*
     *设置电话等（初诊来源等）
     * */
    @SuppressLint("SetTextI18n")
    private void setTel(String details_else_phone, String details_source, String details_learn, String details_last_doctor, String details_service) {
        // The parameters shadow the view fields of the same names, so the views are reached
        // through this. The other number is stored first for the phone pop-up, then each field is
        // written with its label prefix; the service agent uses the placeholder variant.
        otherTellPhone=details_else_phone;
        TextFillHelper.getInstance().setConcatOrDefault(this.details_else_phone, "", details_else_phone);//其他电话
        TextFillHelper.getInstance().setConcatOrDefault(this.details_source, "初诊来源: ", details_source);  //初诊来源
        TextFillHelper.getInstance().setConcatOrDefault(this.details_learn, "获知方式: ", details_learn);  //获知方式
        TextFillHelper.getInstance().setConcatOrDefault(this.details_last_doctor, "上次看诊医生: ", details_last_doctor);  //上次看诊医生
        TextFillHelper.getInstance().setConcatOrPlaceholder(this.details_service, "专属客服: ", details_service);  //专属客服
    }

    /*
     *颜色切换
     * */
    private void setTextColor(int black1, int black2, int black3, int black4, int black5, int black6) {
        // Arguments map in order to payment_records1, medical_record1, medical_record,
        // payment_records, followup and followup1, which is not tab order. Example: the payment
        // tab passes blue as the first and fourth arguments, colouring payment_records1 and
        // payment_records.
        payment_records1.setTextColor(this.getResources().getColor(black1));
        medical_record1.setTextColor(this.getResources().getColor(black2));
        medical_record.setTextColor(this.getResources().getColor(black3));
        payment_records.setTextColor(this.getResources().getColor(black4));
        followup.setTextColor(this.getResources().getColor(black5));
        followup1.setTextColor(this.getResources().getColor(black6));
    }

}
