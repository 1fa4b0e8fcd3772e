/*
 * Creates a new appointment or reschedules an existing one. initData binds the views and fills the
 * patient card from the first of four route-supplied sources that is set. setClick routes the
 * clickable views to onClick, and preLogic requests the complaint table, which success turns into
 * the category list and the complaint grid. Pop-up callbacks and clicks keep editing shared state:
 * mainList, drtailsData, isZhi, isExist and presentTime. The submit button reads that state back,
 * validates it and posts a JSON body. Every server reply comes back through success or error,
 * which branch on the reply class, so the request that was sent decides how its reply is handled.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.common.FormatUtil;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.common.TextViewHelper;
import com.melbeno.app.helper.VisibilityHelper;
import com.melbeno.app.moudle.bean.AppointmentBodyData;
import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.moudle.bean.AppointmentIconForm;
import com.melbeno.app.moudle.bean.CancleAppointmentData;
import com.melbeno.app.moudle.bean.CompileSuccessData;
import com.melbeno.app.moudle.bean.ComplaintListBean;
import com.melbeno.app.moudle.bean.GaiBodyData;
import com.melbeno.app.moudle.bean.GaiSuccessData;
import com.melbeno.app.moudle.bean.NewAppointmentBean;
import com.melbeno.app.moudle.bean.ResourceData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.moudle.bean.mainsuit.MainSuitData;
import com.melbeno.app.moudle.bean.mainsuit.ReservationIntentionData;
import com.melbeno.app.ui.adapter.mainSuit.MainSuitAdapter;
import com.melbeno.app.ui.adapter.mainSuit.MainSuitTitleAdapter;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.ui.view.FlowLayout;
import com.melbeno.app.ui.view.popwindow.ExpectedTimePop;
import com.melbeno.app.ui.view.popwindow.SelectAppointmentDoctorPop;
import com.melbeno.app.ui.view.popwindow.SelectTimePop;
import com.melbeno.app.ui.view.popwindow.TimeSelectPop;
import com.melbeno.app.utils.AgeUtils;
import com.melbeno.app.utils.DeviceUtil;
import com.melbeno.app.utils.CharValidator;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ScreenUtil;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.google.gson.Gson;
import com.xw.repo.XEditText;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Opened through ARouter under this path. The amendTreaty extra decides the mode: 2 makes submit
 * reschedule the appointment held in mDrtailsData and makes the cancel button just close the
 * screen. Any other value creates a new appointment and asks for confirmation before cancelling.
 */
@Route(path = "/jump/newAppointmentActivity")
public class NewAppointmentActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {

    /**
     * Created in initData. Every GET and POST in this class goes through it, and it is detached in
     * onDestroy; it is given this activity, which implements the ResultCallback that receives the
     * replies.
     */
    private HttpRequestProxy iPresenterRx;
    /**
     * Latest doctor-schedule reply, kept so the doctor pop-up can be built from the same data that
     * was just checked in success.
     */
    private ResourceData resourceData;
    /**
     * Complaint table from the complaintTable request, null until that reply arrives. Submit reads
     * it to turn the selected "category - complaint" strings back into category and complaint ids.
     */
    private MainSuitData suitData;
    /**
     * Loading dialog shown before the schedule and create requests and dismissed at the top of
     * both success and error.
     */
    private LoadingDialog utils;
    /**
     * Route extras. gaiyue and dateTime carry a start date, gaiStartTime and hour carry a start
     * time, doctorName is the doctor text for the mData and mDrtailsData paths, and taskId is
     * copied unchanged into the create body.
     */
    @Autowired
    @JvmField
    public String gaiyue,gaiStartTime,dateTime, doctorName, taskId = null, hour;
    /**
     * patientId is the last-resort patient when none of mData, intenttion or mDrtailsData is set,
     * and stays at 0 if never injected. amendTreaty picks the page title and, when equal to 2, the
     * reschedule mode.
     */
    @Autowired
    @JvmField
    public int patientId,amendTreaty;
    /**
     * Waiting-list id held as text. Submit parses it with Integer.parseInt whenever it is
     * non-null, so a non-numeric value throws NumberFormatException there.
     */
    @Autowired
    @JvmField
    public String id;
    /**
     * Read only when mData and mDrtailsData are both null; its keys name, phone, relation,
     * referrer, sex and birthDay fill the card.
     */
    @Autowired
    @JvmField
    public Bundle bundle;
    /**
     * Patient chosen from a search result. initData checks it first, so it takes precedence over
     * every other source of patient data.
     */
    @Autowired
    @JvmField
    public SearchResultData.ContentBean.ResultListBean mData;
    /**
     * Besides the card data, its complaint list is ticked in the grid and copied into mainList
     * once the complaint table reply arrives.
     */
    @Autowired
    @JvmField
    public ReservationIntentionData.ContentBean intenttion;//预约意向数据
    /**
     * Existing appointment. It is required when amendTreaty is 2, because the reschedule body and
     * the cancel request read its appointment and patient ids without a null check.
     */
    @Autowired
    @JvmField
    public AppointmentDrtailsData.ContentBean mDrtailsData;//预约详情数据
    //需要修改的回显控件======================================================
    private ImageView new_appointment_notice, myStartTime, new_appointment_assign_img,
            mytimeLength;
    private TextView new_appointment_predict_time_tv,
            myzhi, new_appointment_predict_time, zidingyi;
    /**
     * Pieces of the last removed tag entry after splitting on "-". It is written and read only by
     * removeComplaint.
     */
    private String[] split;

    //需要修改的干预标签控件=================================================
    private TextView comfortTreatment, crown,
            regular_customer_visit, tooth_extraction, implant_surgery, orthodontic, repairCrown, rootCanal, teethWhitening, lab, emergency,
            hitSupport, firstOrthodontics, platinumCard, basicTreatment, majorTreatment, bankPlatinumCard, microscopicRootCanal, childrenBound,
            toothWhitening, implantTwice, appInsurance;
    private RelativeLayout third_row, fourth_row, fifth_row, sixth_row, seven_row, eight_row;
    private LinearLayout new_appointment_look_over;
    private ImageView new_appointment_back;

    /**
     * Label flags sent as appointmentIconForm in both the create body and the reschedule body.
     * LableEcho seeds it from an existing appointment, and each label click stores the value
     * FormatUtil.toggleLabel returns, so the object and the label views change together.
     */
    private AppointmentIconForm drtailsData = new AppointmentIconForm();

    //是否被指派
    private int isZhi = 0;
    /**
     * Mode flag for the next schedule reply. A value of 1 means: check that the doctor already
     * shown is scheduled on the queried date. A value of 0 means: open the doctor picker. The
     * detail path of initData and setBeginDate set it to 1; a click on the doctor field and a
     * failed check set it to 0.
     */
    private int isExist = 0;
    /**
     * Fallback queryDate when the date view is blank, and the date handed to the doctor pop-up.
     * Only paths that compute today's date or apply a picked date set it, so it can still be null.
     */
    private String presentTime;//记录当前时间
    //当前选中的主诉分类名
    private String name = "";

    //主诉
    private FlowLayout dynamic_status_add_view;
    /**
     * select_title lists the categories horizontally; select_item shows the chosen category's
     * complaints in a three-column grid.
     */
    private RecyclerView select_title, select_item;
    /**
     * Complaint grid adapter. It is created only when the complaint table reply arrives, so
     * showCategory and removeComplaint both rely on that reply having come first.
     */
    private MainSuitTitleAdapter adapter;
    private MainSuitAdapter mainSuitAdapter;
    /**
     * Entries take the form "category - complaint" when added from the grid, or
     * "category-complaint" when echoed from an appointment. Submit splits on "-" and trims, so
     * both forms map the same way.
     */
    private ArrayList<String> mainList = new ArrayList<>(); // 用来存储展示FlowLayout的
    private ArrayList<ComplaintListBean> sendServer = new ArrayList<>();//提交后台的
    private ArrayList<MainSuitData.ContentBean> main = new ArrayList<>();//主诉title的集合
    /**
     * Complaint count per category, collected from the complaint table and used only to size the
     * grid height.
     */
    private ArrayList<Integer> integers = new ArrayList<>();
    /**
     * Shared by the patient-notice dialog and the cancel confirmation. Each show method dismisses
     * whatever it currently holds before replacing it.
     */
    private CustomDialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_new_appointment;
    }

    /**
     * Binds the views, sets up the two complaint lists and fills the card from the first source
     * present, in the order mData, mDrtailsData, bundle, intenttion. Only the mDrtailsData path
     * also echoes labels and requests the schedule. The method ends by attaching the remark
     * counter, the bottom spacing, the keyboard padding and the emoji filter, which every path
     * needs.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void initData() {
        //网络请求
        iPresenterRx = new HttpRequestProxy(this);

        // Shown before the schedule and create requests; success and error both dismiss it.
        utils = new LoadingDialog(this, R.style.CustomDialog);
        new_appointment_back = findViewById(R.id.new_appointment_back);


        //1、获取页面控件并赋值
        ImageView birthDay = findViewById(R.id.birthDay);
        ImageView new_appointment_vip = findViewById(R.id.new_appointment_vip);
        TextView new_appointment_name = findViewById(R.id.new_appointment_name);
        TextView new_appointment_number = findViewById(R.id.new_appointment_number);
        new_appointment_notice = findViewById(R.id.new_appointment_notice);
        TextView new_appointment_sex_birth_age = findViewById(R.id.new_appointment_sex_birth_age);
        TextView new_appointment_phone = findViewById(R.id.new_appointment_phone);
        myStartTime = findViewById(R.id.myStartTime);
        TextView new_appointment_last_doctor = findViewById(R.id.new_appointment_last_doctor);
        TextView new_appointment_service = findViewById(R.id.new_appointment_service);
        TextView new_appointment_referrer = findViewById(R.id.new_appointment_referrer);
        TextView new_appointment_source = findViewById(R.id.new_appointment_source);
        TextView new_appointment_learn_that_way = findViewById(R.id.new_learn_that_way);//获知方式

        new_appointment_input_doctor = findViewById(R.id.new_appointment_input_doctor);
        new_appointment_look_over = findViewById(R.id.new_appointment_look_over);
        myzhi = findViewById(R.id.myzhi);
        //开始时间
        new_appointment_begin = findViewById(R.id.new_appointment_begin);
        LinearLayout bottom_button = findViewById(R.id.bottom_button);
        //开始时刻
        new_appointment_begin_time = findViewById(R.id.new_appointment_begin_time);
        //预计时长
        new_appointment_predict_time = findViewById(R.id.new_appointment_predict_time);
        zidingyi = findViewById(R.id.zidingyi);
        new_appointment_predict_time_tv = findViewById(R.id.new_appointment_predict_time_tv);
        //备注
        new_appointment_remark = findViewById(R.id.new_appointment_remark);
        remark_num = findViewById(R.id.remark_num);
        //取消 施工
        new_appointment_cancle = findViewById(R.id.new_appointment_cancle);
        new_appointment_construction = findViewById(R.id.new_appointment_construction);
        //顶部文字
        TextView new_appointment_title = findViewById(R.id.new_appointment_title);
        //是否指派
        new_appointment_assign_img = findViewById(R.id.new_appointment_assign_img);
        //年龄、初诊来源
        TextView my_age = findViewById(R.id.my_age);
        TextView my_sex = findViewById(R.id.new_source);

        //重点关注回显控件 第三行到第八行
        third_row = findViewById(R.id.third_row);
        mytimeLength = findViewById(R.id.mytimeLength);
        fourth_row = findViewById(R.id.fourth_row);
        fifth_row = findViewById(R.id.fifth_row);
        sixth_row = findViewById(R.id.sixth_row);
        seven_row = findViewById(R.id.seven_row);
        eight_row = findViewById(R.id.eight_row);
        //以下 医保，品牌，治疗项目之类的
        comfortTreatment = findViewById(R.id.comfortTreatment); //舒适就医
        crown = findViewById(R.id.crown);  //冠
        tooth_extraction = findViewById(R.id.tooth_extraction);//拔牙
        implant_surgery = findViewById(R.id.implant_surgery);//种植
        implantTwice = findViewById(R.id.implantTwice); //二次种植
        orthodontic = findViewById(R.id.orthodontic); //正畸
        repairCrown = findViewById(R.id.repairCrown);//修复冠
        rootCanal = findViewById(R.id.rootCanal); //根管
        teethWhitening = findViewById(R.id.teethWhitening); //洁牙
        lab = findViewById(R.id.lab); //lab
        emergency = findViewById(R.id.emergency); //急诊
        hitSupport = findViewById(R.id.hitSupport);//冲击
        firstOrthodontics = findViewById(R.id.firstOrthodontics); //初次正畸
        platinumCard = findViewById(R.id.platinumCard);//白金
        appInsurance = findViewById(R.id.appInsurance);//保险
        basicTreatment = findViewById(R.id.basicTreatment);//基本医保
        majorTreatment = findViewById(R.id.majorTreatment);//大额
        bankPlatinumCard = findViewById(R.id.bankPlatinumCard);//银行白金卡
        microscopicRootCanal = findViewById(R.id.microscopicRootCanal);//显微根管
        childrenBound = findViewById(R.id.childrenBound);//儿童正畸
        toothWhitening = findViewById(R.id.toothWhitening);//牙齿美白
        regular_customer_visit = findViewById(R.id.regular_customer_visit);//老顾客
        //主诉标签
        dynamic_status_add_view = findViewById(R.id.dynamic_status_add_view);
        select_title = findViewById(R.id.select_title);
        select_item = findViewById(R.id.select_item);

            //以下是主诉
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            select_title.setLayoutManager(linearLayoutManager1);

            // The category adapter is handed the shared main list, which stays empty until the
            // complaint table reply calls main.addAll.
            mainSuitAdapter = new MainSuitAdapter(mActivity, main);
            select_title.setAdapter(mainSuitAdapter);

            // Three columns; the height computed in success divides the largest category size by
            // this same 3 to get the row count.
            GridLayoutManager gridViewLay = new GridLayoutManager(mActivity, 3);
            select_item.setLayoutManager(gridViewLay);

            // 点击主诉分类
            mainSuitAdapter.mySelectAll(this::showCategory);
            //顶部标题
            new_appointment_title.setText(FormatUtil.getInstance().getTitle(amendTreaty));
            //2、判断传递进来的数据
            if (mData != null) {
                //赋值
                new_appointment_notice.setVisibility(FormatUtil.getInstance().getNoticeVisibility(mData.getPatientDesc()));
                TextViewHelper.getInstance().setText(new_appointment_input_doctor, doctorName);
                new_appointment_name.setText(mData.getName());
                String sex = FormatUtil.getInstance().getSexText(mData.getSex());
                // Only the text before the first dot is parsed, so a tip of "1.0" is compared as
                // 1. A tip with no digits before the dot makes parseInt throw.
                if (mData.getBirthdayTips() != null && !"".equals(mData.getBirthdayTips())) {
                    String[] split = mData.getBirthdayTips().split("\\.");
                    VisibilityHelper.getInstance().setVisibilityIfEqual(birthDay, Integer.parseInt(split[0]), 1, 0, 8);
                } else {
                    birthDay.setVisibility(View.GONE);
                }
                new_appointment_sex_birth_age.setText(FormatUtil.getInstance().getSexAndBirthday(sex, mData.getBirthday()));
                // Age text that already contains 年, 岁, 儿童, 不详 or "~" is shown as it is, while a
                // bare number gets 岁 appended, so "35" shows as "35岁". The detail and intention
                // paths repeat the same rule.
                if (mData.getAge() != null && !"".equals(mData.getAge())) {
                    if (mData.getAge().contains("年") || mData.getAge().contains("岁") || mData.getAge().contains("儿童") || mData.getAge().contains("不详") || mData.getAge().contains("~")) {
                        my_age.setText(mData.getAge());
                    } else {
                        my_age.setText(mData.getAge() + "岁");
                    }
                }

                VisibilityHelper.getInstance().setVisibilityIfMatches(new_appointment_vip, mData.getVipGrade(), "1", 0, 8);
                TextViewHelper.getInstance().setText(new_appointment_number, mData.getFileNumber());
                TextViewHelper.getInstance().setPhone(new_appointment_phone, mData.getOftenTel(), mData.getOftenTelRelation());
                new_appointment_last_doctor.setText(FormatUtil.getInstance().getLastDoctorText(mData.getDoctorName()));
                new_appointment_service.setText(FormatUtil.getInstance().getServiceText(mData.getExclusiveCrmName()));
                new_appointment_referrer.setText(FormatUtil.getInstance().getReferrerText(mData.getPatientRecommendName()));
                // A source of up to four characters fits in new_appointment_source, and my_sex is
                // hidden. A longer one is shown in my_sex (id new_source) with
                // new_appointment_source hidden. A null or empty source shows 暂无.
                if (mData.getVisitSource() != null && !"".equals(mData.getVisitSource())) {
                    if (mData.getVisitSource().length() <= 4) {
                        new_appointment_source.setText("初诊来源：" + mData.getVisitSource());
                        my_sex.setVisibility(View.GONE);
                    } else {
                        new_appointment_source.setVisibility(View.GONE);
                        my_sex.setVisibility(View.VISIBLE);
                        TextViewHelper.getInstance().setLabelText(my_sex, "初诊来源：", mData.getVisitSource());
                    }
                } else {
                    new_appointment_source.setText("初诊来源：暂无");
                }
                TextViewHelper.getInstance().setLabelText(new_appointment_learn_that_way, "获知方式:", mData.getGetCustomerWay());


                //有缓存的日期则使用缓存的日期,否则用当天
                UserUtil user = UserUtil.INSTANCE;
                // A date cached by an earlier pick is used only when the flag reads "用". Otherwise
                // today's date in yyyy-MM-dd is shown and kept in presentTime. On the cached
                // branch of this path presentTime stays unset and the flag is not removed.
                if ("用".equals(user.getIsTimes(this))) {
                    new_appointment_begin.setText(user.getTimes(this));
                } else {
                    presentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    new_appointment_begin.setText(presentTime);
                }
                TextViewHelper.getInstance().setText(new_appointment_begin_time, gaiStartTime);

            } else if (mDrtailsData != null) {//3、判断有无预约详情的数据
                VisibilityHelper.getInstance().setVisibilityIfNotEmpty(new_appointment_notice, mDrtailsData.getPatientInfoDto().getPatientDesc(), 0, 8);
                TextViewHelper.getInstance().setText(new_appointment_number, mDrtailsData.getPatientInfoDto().getFileNumber());
                new_appointment_name.setText(mDrtailsData.getPatientInfoDto().getName());
                String sex = FormatUtil.getInstance().getSexText(mDrtailsData.getPatientInfoDto().getSex());
                setJudge(new_appointment_vip, mDrtailsData.getPatientInfoDto().getVipGrade(), birthDay, mDrtailsData.getPatientInfoDto().getBirthdayTips());
                new_appointment_sex_birth_age.setText(FormatUtil.getInstance().getSexAndBirthday(sex, mDrtailsData.getPatientInfoDto().getBirthday()));
                if (mDrtailsData.getPatientInfoDto().getAge() != null && !"".equals(mDrtailsData.getPatientInfoDto().getAge())) {
                    if (mDrtailsData.getPatientInfoDto().getAge().contains("年") || mDrtailsData.getPatientInfoDto().getAge().contains("岁") || mDrtailsData.getPatientInfoDto().getAge().contains("儿童") || mDrtailsData.getPatientInfoDto().getAge().contains("不详") || mDrtailsData.getPatientInfoDto().getAge().contains("~")) {
                        my_age.setText(mDrtailsData.getPatientInfoDto().getAge());
                    } else {
                        my_age.setText(mDrtailsData.getPatientInfoDto().getAge() + "岁");
                    }
                }
                TextViewHelper.getInstance().setPhone(new_appointment_phone, mDrtailsData.getPatientInfoDto().getOftenTel(), mDrtailsData.getPatientInfoDto().getOftenTelRelation());
                new_appointment_last_doctor.setText(FormatUtil.getInstance().getLastDoctorText(mDrtailsData.getPatientInfoDto().getDoctorName()));
                new_appointment_service.setText(FormatUtil.getInstance().getServiceText(mDrtailsData.getPatientInfoDto().getExclusiveCrmName()));
                new_appointment_referrer.setText(FormatUtil.getInstance().getReferrerText(mDrtailsData.getPatientInfoDto().getPatientRecommendName()));
                if (mDrtailsData.getPatientInfoDto().getVisitSource() != null && !"".equals(mDrtailsData.getPatientInfoDto().getVisitSource())) {
                    if (mDrtailsData.getPatientInfoDto().getVisitSource().length() <= 4) {
                        new_appointment_source.setText("初诊来源：" + mDrtailsData.getPatientInfoDto().getVisitSource());
                        my_sex.setVisibility(View.GONE);
                    } else {
                        VisibilityHelper.getInstance().setVisibilityPairNullable(new_appointment_source, my_sex, 8, 0);
                        my_sex.setText("初诊来源：" + mDrtailsData.getPatientInfoDto().getVisitSource());
                    }
                } else {
                    new_appointment_source.setText("初诊来源：暂无");
                }
                TextViewHelper.getInstance().setLabelText(new_appointment_learn_that_way, "获知方式:", mDrtailsData.getPatientInfoDto().getGetCustomerWay());

                // When the appointment already has a date, gaiyue wins; an eight-character gaiyue
                // is cut at positions 4 and 6 to turn yyyyMMdd into yyyy-MM-dd, and without gaiyue
                // today is used. When the appointment has no date, the cached pick is applied the
                // same way and its flag is then removed, so that cache is consumed once.
                String begin_times = mDrtailsData.getPatientInfoDto().getAppointmentDate();
                if (begin_times != null && !"".equals(begin_times)) {
                    if (gaiyue != null) {
                        if (gaiyue.length() != 8) {
                            new_appointment_begin.setText(gaiyue);
                            presentTime = gaiyue;
                        } else {
                            //yyyyMMdd 转为 yyyy-MM-dd
                            String dongda = gaiyue.substring(0, 4) + "-" + gaiyue.substring(4, 6) + "-" + gaiyue.substring(6, 8);
                            new_appointment_begin.setText(dongda);
                            presentTime = dongda;
                        }

                    } else {
                        presentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        new_appointment_begin.setText(presentTime);
                    }
                } else {
                    UserUtil user = UserUtil.INSTANCE;
                    if ("用".equals(user.getIsTimes(this))) {
                        if (user.getTimes(this).length() != 8) {
                            new_appointment_begin.setText(user.getTimes( this));
                        } else {
                            String dongda = user.getTimes( this).substring(0, 4) + "-"
                                    + user.getTimes( this).substring(4, 6) + "-"
                                    + user.getTimes(this).substring(6, 8);
                            new_appointment_begin.setText(dongda);
                        }
                        //删除缓存
                        user.removeIsTimes(this);
                    } else {
                        presentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        new_appointment_begin.setText(presentTime);
                    }
                }

                //标签回显
                if (mDrtailsData.getAppointmentIconDto() != null) {
                    LableEcho(mDrtailsData.getAppointmentIconDto());
                }
                // The doctor text from the route replaces the stored default. A non-empty
                // gaiStartTime then overrides the appointment's own start time.
                new_appointment_input_doctor.setText(doctorName);
                //开始时间
                if (gaiStartTime != null && !"".equals(gaiStartTime)) {
                    new_appointment_begin_time.setText(gaiStartTime);
                } else {
                    new_appointment_begin_time.setText(mDrtailsData.getTimeStart());
                }
                //预计时长
                if (!"".equals(("" + mDrtailsData.getTimeLength()).trim())) {
                    // Any length that does not print blank is shown with 分钟 appended, so 30 shows
                    // "30分钟". The submit button then gets the blue background and white text that
                    // this class uses to mark it ready.
                    new_appointment_predict_time_tv.setText(mDrtailsData.getTimeLength() + "分钟");
                    new_appointment_construction.setBackground(getResources().getDrawable(R.color.blue_538DF8));
                    new_appointment_construction.setTextColor(getResources().getColor(R.color.white));
                }
                TextViewHelper.getInstance().setText(new_appointment_remark, mDrtailsData.getRemark());
                if (mDrtailsData.getRemark() != null) {
                    // Remaining remark characters out of 200; a 35-character remark leaves 165.
                    int count = 200 - mDrtailsData.getRemark().length();
                    remark_num.setText(count + "");
                }
                //判断有无排班
                isExist = 1;
                // isExist was just set to 1, so the reply confirms that the preset doctor is on
                // the schedule for the shown date instead of opening the picker. queryDate falls
                // back to presentTime when the date view is blank.
                HashMap<String, Object> stringObjectHashMap = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> stringObjectHashMap2 = RequestParams.getInstance().getParams(mActivity);

                if (!"".equals(new_appointment_begin.getText().toString().trim())) {
                    stringObjectHashMap2.put("queryDate", new_appointment_begin.getText().toString());
                } else {
                    stringObjectHashMap2.put("queryDate", presentTime);
                }
                utils.show();
                iPresenterRx.get("appointment/appAppointment/resourceList", stringObjectHashMap, stringObjectHashMap2, ResourceData.class);

            } else {//4、通过bundle传入的数据
                if (bundle != null) {
                    new_appointment_name.setText(bundle.getString("name"));
                    new_appointment_phone.setText(bundle.getString("phone") + "(" + bundle.getString("relation") + ")");
                    new_appointment_referrer.setText(FormatUtil.getInstance().getReferrerText(bundle.getString("referrer")));
                    String sex = FormatUtil.getInstance().getSexText(bundle.getInt("sex"));
                    // The birthDay key must be present, because a missing key yields null and
                    // length() then throws. A value longer than four characters is passed to
                    // AgeUtils, and the birthday icon is shown only when the value equals today's
                    // yyyy-MM-dd.
                    if (bundle.getString("birthDay").length() > 4) {
                        my_age.setText(AgeUtils.getAge(bundle.getString("birthDay")));
                    }

                    String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    if (time.equals(bundle.getString("birthDay"))) {
                        birthDay.setVisibility(View.VISIBLE);
                    }

                    new_appointment_sex_birth_age.setText(sex + " " + bundle.getString("birthDay"));
                    UserUtil user = UserUtil.INSTANCE;
                    if ("用".equals(user.getIsTimes(this))) {
                        if (user.getTimes(this).length() != 8) {
                            new_appointment_begin.setText(user.getTimes(this));
                        } else {
                            String dongda = user.getTimes(this).substring(0, 4) + "-"
                                    + user.getTimes(this).substring(4, 6) + "-"
                                    + user.getTimes(this).substring(6, 8);
                            new_appointment_begin.setText(dongda);
                        }
                        //删除缓存
                        user.removeIsTimes(this);
                    } else {
                        presentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        new_appointment_begin.setText(presentTime);
                    }

                    // The bundle carries no visit history, so these four fields get the 暂无
                    // placeholder.
                    new_appointment_last_doctor.setText("上次看诊医生：暂无");
                    new_appointment_service.setText("专属客服：暂无");
                    new_appointment_source.setText("初诊来源：暂无");
                    new_appointment_learn_that_way.setText("获知方式：暂无");
                }else if (intenttion != null){
                    VisibilityHelper.getInstance().setVisibilityIfNotEmpty(new_appointment_notice,intenttion.getPatientCardDto().getPatientDesc(),0,8);
                    TextViewHelper.getInstance().setText(new_appointment_number,intenttion.getPatientCardDto().getFileNumber());

                    // hour is preferred only when non-null and not containing "0:00"; otherwise a
                    // non-null gaiStartTime is used, and if both fail the text is left as it was.
                    if (hour!=null && !hour.contains("0:00")){
                        new_appointment_begin_time.setText(hour);
                    }else if (gaiStartTime!=null){
                        new_appointment_begin_time.setText(gaiStartTime);
                    }
                    //预计时长
                    if (intenttion.getClaimTime() != null) {
                        // Only claim times containing "min" are parsed. The third space-separated
                        // token is taken and "min" is replaced with 分钟, so a token "30min" shows
                        // as "30分钟"; a value with fewer than three tokens throws.
                        if (intenttion.getClaimTime().contains("min")) {
                            String[] split = intenttion.getClaimTime().split(" ");
                            new_appointment_predict_time_tv.setText(split[2].replace("min", "分钟"));
                            new_appointment_construction.setBackground(getResources().getDrawable(R.color.blue_538DF8));
                            new_appointment_construction.setTextColor(getResources().getColor(R.color.white));
                        }
                    }
                    new_appointment_name.setText(intenttion.getPatientCardDto().getName());
                    String sex = FormatUtil.getInstance().getSexText(intenttion.getPatientCardDto().getSex());
                    setJudge(new_appointment_vip,intenttion.getPatientCardDto().getVipGrade(),birthDay,intenttion.getPatientCardDto().getBirthdayTips());
                    new_appointment_sex_birth_age.setText(FormatUtil.getInstance().getSexAndBirthday(sex,intenttion.getPatientCardDto().getBirthday()));
                    if (intenttion.getPatientCardDto().getAge() != null && !"".equals(intenttion.getPatientCardDto().getAge())) {
                        if (intenttion.getPatientCardDto().getAge().contains("年") || intenttion.getPatientCardDto().getAge().contains("岁") || intenttion.getPatientCardDto().getAge().contains("儿童") || intenttion.getPatientCardDto().getAge().contains("不详") || intenttion.getPatientCardDto().getAge().contains("~")) {
                            my_age.setText(intenttion.getPatientCardDto().getAge());
                        } else {
                            my_age.setText(intenttion.getPatientCardDto().getAge() + "岁");
                        }
                    }
                    TextViewHelper.getInstance().setPhone(new_appointment_phone,intenttion.getPatientCardDto().getOftenTel(),intenttion.getPatientCardDto().getOftenTelRelation());
                    new_appointment_last_doctor.setText(FormatUtil.getInstance().getLastDoctorText(intenttion.getPatientCardDto().getDoctorName()));
                    new_appointment_service.setText(FormatUtil.getInstance().getServiceText(intenttion.getPatientCardDto().getExclusiveCrmName()));
                    new_appointment_referrer.setText(FormatUtil.getInstance().getReferrerText(intenttion.getPatientCardDto().getPatientRecommendName()));
                    if (intenttion.getPatientCardDto().getVisitSource() != null && !"".equals(intenttion.getPatientCardDto().getVisitSource())) {
                        if (intenttion.getPatientCardDto().getVisitSource().length() <= 4) {
                            new_appointment_source.setText("初诊来源：" + intenttion.getPatientCardDto().getVisitSource());
                            my_sex.setVisibility(View.GONE);
                        } else {
                            VisibilityHelper.getInstance().setVisibilityPairNullable(new_appointment_source, my_sex, 8, 0);
                            my_sex.setText("初诊来源：" + intenttion.getPatientCardDto().getVisitSource());
                        }
                    } else {
                        new_appointment_source.setText("初诊来源：暂无");
                    }
                    TextViewHelper.getInstance().setLabelText(new_appointment_learn_that_way,"获知方式:",intenttion.getPatientCardDto().getGetCustomerWay());

                    // Date order on the intention path: dateTime, then gaiyue exactly as given
                    // with no reformatting, then today's date.
                    if (dateTime != null){
                        TextViewHelper.getInstance().setText(new_appointment_begin,dateTime);
                    }else {
                       if (gaiyue != null){
                           TextViewHelper.getInstance().setText(new_appointment_begin,gaiyue);
                       }else {
                           String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                           TextViewHelper.getInstance().setText(new_appointment_begin,time);
                       }
                    }
                    TextViewHelper.getInstance().setText(new_appointment_remark,intenttion.getClaimRemark());
                    if (intenttion.getClaimRemark() != null) {
                        int count = 200 - intenttion.getClaimRemark().length();
                        remark_num.setText(count + "");
                    }
                }

            }
        //备注字数统计,最多200字

        new_appointment_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-blank change recounts 200 minus the trimmed length, so 12 characters
                // show 188, and the submit button is marked ready. A blank remark leaves the
                // counter showing its last value.
                if (!editable.toString().trim().equals("")) {
                    int count = 200 - editable.toString().trim().length();
                    remark_num.setText(count + "");
                    new_appointment_construction.setBackground(getResources().getDrawable(R.color.blue_538DF8));
                    new_appointment_construction.setTextColor(getResources().getColor(R.color.white));
                }
                // The cap uses the untrimmed length while the counter uses the trimmed one, so
                // surrounding spaces count toward 200 here. The text is replaced with its first
                // 200 characters through XEditText's setTextEx.
                if (editable.toString().length() > 200) {
                    String substring = editable.toString().substring(0, 200);
                    new_appointment_remark.setTextEx(substring);
                }
            }
        });

        //显示虚拟按键问题
        if (DeviceUtil.hasNavigationBar(mActivity)) {
            // The margins are in pixels: a bottom margin of 80 when isMiui() returns true,
            // otherwise 0. It is applied only when DeviceUtil reports a navigation bar.
            LinearLayout.LayoutParams vParams = (LinearLayout.LayoutParams) bottom_button.getLayoutParams();
            if (isMiui()) {
                vParams.setMargins(0, 0, 0, 80);
            } else {
                vParams.setMargins(0, 0, 0, 0);
            }
            bottom_button.setLayoutParams(vParams);
        }

        // Every layout pass of the window runs the listener from getGlobalLayoutListener, which
        // pads the content view above the soft keyboard.
        View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);

        ViewTreeObserver vto = decorView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, contentView));
        // initEditText runs first, and setFilters then replaces the remark field's whole
        // InputFilter array. After this line emojiFilter is therefore the only filter, even if one
        // was added earlier.
        FormatUtil.initEditText(new_appointment_remark);
        new_appointment_remark.setFilters(new InputFilter[]{emojiFilter});

    }

    /**
     * One dispatcher for the views registered in setClick, keyed on the view id. Each branch does
     * one of three things: it toggles local state, it opens a pop-up whose callback updates a
     * view, or it builds and sends a request whose reply lands in success.
     */
    @Override
    @SuppressLint({"SetTextI18n", "NonConstantResourceId"})
    public void onClick(View v) {
        int id = v.getId();
        
        // isZhi flips between 0 and 1 together with the checkbox icon. Both the create body and
        // the reschedule body send it as isResourceAlter.
        if (id == R.id.new_appointment_assign_img || id == R.id.myzhi) {//是否指派
            if (isZhi == 0) {
                new_appointment_assign_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_checked));
                isZhi = 1;
            } else {
                new_appointment_assign_img.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unchecked));
                isZhi = 0;
            }
        } else if (id == R.id.new_appointment_back) {//返回
            backActivity();
        } else if (id == R.id.myStartTime || id == R.id.new_appointment_begin) {//弹出时间选择器
            TimeSelectPop timeSelectPop;
            // The date picker is seeded with the current date text when there is one, and given
            // null otherwise. The chosen value goes to setBeginDate, which also reloads the
            // schedule for that date.
            if (!TextUtils.isEmpty(new_appointment_begin.getText().toString().trim())) {
                timeSelectPop = new TimeSelectPop(this, new_appointment_begin.getText().toString());
            } else {
                timeSelectPop = new TimeSelectPop(this, null);
            }

            timeSelectPop.showPopupWindow();
            timeSelectPop.mySelectAll((value) -> setBeginDate(value));
            //关闭软键盘
            KeyboardHelper.getInstance().hideKeyboard(mActivity);

        } else if (id == R.id.new_appointment_begin_time) {//开始时刻
            // The current date text is passed to the time picker even when blank. The picked value
            // only replaces the start-time text.
            SelectTimePop selectTimePop = new SelectTimePop(this, new_appointment_begin.getText().toString());
            selectTimePop.showPopupWindow();
            selectTimePop.mySelectAll((value) -> setBeginTime(value));
            //关闭软键盘
            KeyboardHelper.getInstance().hideKeyboard(mActivity);

        } else if (id == R.id.mytimeLength) {//预计时长
            // Both duration entry points open the same ExpectedTimePop. This one routes to
            // setPredictTime and the duration text routes to setPredictTimeFromPop; the two differ
            // only in which view they clear for the custom option.
            ExpectedTimePop pop = new ExpectedTimePop(this);
            pop.showPopupWindow();
            pop.mySelectAll((value) -> setPredictTime(value));
            //关闭软键盘
            KeyboardHelper.getInstance().hideKeyboard(mActivity);

        } else if (id == R.id.new_appointment_predict_time_tv) {//预计时长
            ExpectedTimePop pop2 = new ExpectedTimePop(this);
            pop2.showPopupWindow();
            pop2.mySelectAll((value) -> setPredictTimeFromPop(value));

        } else if (id == R.id.new_appointment_cancle) {//取消
            // Outside reschedule mode a confirmation dialog comes first; in reschedule mode the
            // screen simply closes.
            if (amendTreaty != 2) {
                showTipDialogs();
            } else {
                backActivity();
            }

        } else if (id == R.id.new_appointment_construction) {//提交预约
            // A user whose isDoctor flag is 1 may only book under their own name. The doctor text
            // must equal the stored user name, and this check runs before either the create or the
            // reschedule path.
            if (UserUtil.INSTANCE.getIsDoctor(mActivity) == 1){
                if (!new_appointment_input_doctor.getText().toString().equals(UserUtil.INSTANCE.getNames(mActivity))) {
                    ToastUtil.show("亲，只能操作自己的时间哦~");
                    return;
                }
            }
            // Create path. The checks run in this order: doctor present, date, start time,
            // duration, at least one complaint. Each failure shows a toast and returns before any
            // request is sent. Flags such as isWelfare, isReferral and isComplaint are fixed
            // constants.
            if (amendTreaty != 2) {
                HashMap<String, Object> stringObjectHashMap = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> stringObjectHashMap2 = RequestParams.getInstance().getParams(mActivity);

                AppointmentBodyData data = new AppointmentBodyData();
                sendServer.clear();

                data.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(this));
                data.setUserName(UserUtil.INSTANCE.getNames(this));
                data.setOperatorType(UserUtil.INSTANCE.getIsDoctor(this));
                data.setStatus(1);

                // Patient id order: mData, then intenttion, then mDrtailsData, then the patientId
                // extra, which is 0 if it was never injected.
                if (mData != null) {
                    data.setPatientId(mData.getPatientId() + "");
                } else if (intenttion !=null){
                    data.setPatientId(intenttion.getPatientCardDto().getPatientId() + "");
                } else if (mDrtailsData != null) {
                    data.setPatientId(mDrtailsData.getPatientInfoDto().getPatientId() + "");
                } else {
                    data.setPatientId(patientId + "");
                }
                //待联系数据id
                if (this.id != null)
                data.setWaitingListId(Integer.parseInt(this.id));

                //医生id和名字和椅位号
                //判断有无医生
                if (new_appointment_input_doctor.getText().toString().equals("")) {
                    ToastUtil.show("暂无医生资源可预约");
                    return;
                }
                // The doctor name, resource id, doctor user id and chair all come from UserUtil
                // storage, not from the doctor text view; the view only has to be non-empty for
                // this check.
                data.setDoctorNameOfAppointment(UserUtil.INSTANCE.getDoctorName(this));
                data.setDoctorIdOfAppointment(UserUtil.INSTANCE.getResourceId(this));

                data.setDoctorUserId(UserUtil.INSTANCE.getDoctorUserId(this) + "");
                data.setChairCode(UserUtil.INSTANCE.getChairNum(this));
                data.setIsWelfare(0);
                data.setIsConsultation(0);
                data.setIsReferral(0);
                data.setIsResourceAlter(isZhi);
                data.setIsOrganizationAppoint(0);//组织预约默认为零
                data.setIsWorkIn(0);
                data.setIsComplaint(1);
                data.setIsUseInsurance(0);

                //开始时间
                if (!TextUtils.isEmpty(new_appointment_begin.getText().toString().trim())) {
                    data.setAppointmentDate(new_appointment_begin.getText().toString());
                } else {
                    ToastUtil.show("开始日期不能为空");
                    return;
                }
                //开始时刻
                if (!TextUtils.isEmpty(new_appointment_begin_time.getText().toString().trim())) {
                    data.setTimeStart(new_appointment_begin_time.getText().toString());
                } else {
                    ToastUtil.show("开始时间不能为空");
                    return;
                }

                //预计时长
                String timeLength;
                // Duration from the preset text: a length of 2 to 4 keeps the first two
                // characters, a longer text keeps three, and a length of 1 keeps one. So "30分钟"
                // gives "30" and "120分钟" gives "120". With no preset, the custom field must be 1
                // to 9 digits and at least 15, so "10" is refused and "45" is accepted.
                if (!new_appointment_predict_time_tv.getText().toString().trim().equals("")) {
                    if (new_appointment_predict_time_tv.getText().toString().length() > 1 && new_appointment_predict_time_tv.getText().toString().length() < 5) {
                        timeLength = new_appointment_predict_time_tv.getText().toString().substring(0, 2);
                    } else if (new_appointment_predict_time_tv.getText().toString().length() > 4) {
                        timeLength = new_appointment_predict_time_tv.getText().toString().substring(0, 3);
                    } else {
                        timeLength = new_appointment_predict_time_tv.getText().toString().substring(0, 1);
                    }
                } else {
                    if (new_appointment_predict_time.getText().toString().trim().equals("")) {
                        ToastUtil.show("填写预约时长");
                        return;
                    } else if (new_appointment_predict_time.getText().toString().length() <= 1) {
                        ToastUtil.show("可约时长最小为15分钟");
                        return;
                    } else if (!new_appointment_predict_time.getText().toString().matches("\\d{1,9}") || Integer.parseInt(new_appointment_predict_time.getText().toString()) < 15) {
                        ToastUtil.show("可约时长最小为15分钟");
                        return;
                    }
                    timeLength = new_appointment_predict_time.getText().toString();
                }
                data.setTimeLength(timeLength);
                //主诉
                data.setComplaintList(null);
                // sendServer is reused across submits and is attached to the body by reference, so
                // it is cleared before being refilled.
                sendServer.clear();
                if (mainList.size() > 0) {
                    for (int i = 0; i < mainList.size(); i++) {
                        ComplaintListBean complaintListBean = new ComplaintListBean();
                        //取主诉类型,主诉名字
                        String[] split = mainList.get(i).split("-");
                        // Each entry is split on "-" and trimmed. Its category and complaint names
                        // are matched against suitData to fill the category id and complaint id,
                        // and a name without a match leaves those ids unset.
                        complaintListBean.setComplaintCategoryName(split[0].trim());
                        complaintListBean.setComplaintName(split[1].trim());
                        complaintListBean.setTreatType(1);
                        for (int j = 0; j < suitData.getContent().size(); j++) {
                            if (split[0].trim().equals(suitData.getContent().get(j).getCategoryName())) {
                                complaintListBean.setComplaintCategoryId(suitData.getContent().get(j).getCategoryId());
                                for (int k = 0; k < suitData.getContent().get(j).getAppointmentVMList().size(); k++) {
                                    if (split[1].trim().equals(suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintName())) {
                                        complaintListBean.setComplaintId(suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintId());
                                    }
                                }
                            }
                        }
                        sendServer.add(complaintListBean);
                    }
                    data.setComplaintList(sendServer);
                } else {
                    ToastUtil.show("请选择主诉");
                    return;
                }
                //备注
                if (!new_appointment_remark.getText().toString().trim().equals("")) {
                    data.setRemark(new_appointment_remark.getText().toString());
                }
                //标签
                data.setAppointmentIconForm(drtailsData);

                data.setTaskId(taskId);
                // Serialized with Gson and sent as UTF-8 JSON. The loading dialog is shown just
                // before the post, and the NewAppointmentBean reply is handled in success.
                String json = new Gson().toJson(data);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                utils.show();
                iPresenterRx.post("appointment/appAppointment/appointmentCreate_V2", stringObjectHashMap,
                        stringObjectHashMap2, requestBody, NewAppointmentBean.class);
            } else {
                // Reschedule path. It runs the same validations as the create path, but the
                // appointment id and patient id come from mDrtailsData, which must be set in this
                // mode.
                HashMap<String, Object> stringObjectHashMap = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> stringObjectHashMap2 = RequestParams.getInstance().getParams(mActivity);
                GaiBodyData data = new GaiBodyData();
                data.setAppointmentId(mDrtailsData.getAppointmentId() + "");
                data.setPatientId(mDrtailsData.getPatientId());
                //备注
                if (!new_appointment_remark.getText().toString().trim().equals("")) {
                    data.setRemark(new_appointment_remark.getText().toString());
                }
                //医生id和名字和椅位号
                if (!new_appointment_input_doctor.getText().toString().equals("")) {
                    data.setDoctorIdOfAppointment(UserUtil.INSTANCE.getResourceId(this));
                    data.setDoctorNameOfAppointment(UserUtil.INSTANCE.getDoctorName(this));
                } else {
                    ToastUtil.show("暂无医生资源可预约");
                    return;
                }
                //开始时间
                if (!new_appointment_begin.getText().toString().trim().equals("")) {
                    data.setAppointmentDate(new_appointment_begin.getText().toString());
                } else {
                    ToastUtil.show("开始日期不能为空");
                    return;
                }
                //开始时刻
                if (!new_appointment_begin_time.getText().toString().trim().equals("")) {
                    data.setTimeStart(new_appointment_begin_time.getText().toString());
                } else {
                    ToastUtil.show("开始时间不能为空");
                    return;
                }
                //预计时长
                String timeLength;
                if (!new_appointment_predict_time_tv.getText().toString().trim().equals("")) {
                    if (new_appointment_predict_time_tv.getText().toString().length() > 1 && new_appointment_predict_time_tv.getText().toString().length() < 5) {
                        timeLength = new_appointment_predict_time_tv.getText().toString().substring(0, 2);
                    } else if (new_appointment_predict_time_tv.getText().toString().length() > 4) {
                        timeLength = new_appointment_predict_time_tv.getText().toString().substring(0, 3);
                    } else {
                        timeLength = new_appointment_predict_time_tv.getText().toString().substring(0, 1);
                    }
                } else {
                    if (new_appointment_predict_time.getText().toString().trim().equals("")) {
                        ToastUtil.show("填写预约时长");
                        return;
                    } else if (new_appointment_predict_time.getText().toString().length() <= 1) {
                        ToastUtil.show("可约时长最小为15分钟");
                        return;
                    } else if (!new_appointment_predict_time.getText().toString().matches("\\d{1,9}") || Integer.parseInt(new_appointment_predict_time.getText().toString()) < 15) {
                        ToastUtil.show("可约时长最小为15分钟");
                        return;
                    }
                    timeLength = new_appointment_predict_time.getText().toString();
                }

                //主诉
                data.setComplaintList(null);
                sendServer.clear();
                if (mainList.size() > 0) {
                    for (int i = 0; i < mainList.size(); i++) {
                        ComplaintListBean complaintListBean = new ComplaintListBean();
                        //主诉类型,主诉名字
                        String[] strings = mainList.get(i).split("-");
                        // Unlike the create path, an entry without "-" is accepted here. Its
                        // single piece becomes the complaint name, and the ids are found by
                        // scanning every category for that name. With two or more pieces, the
                        // category name narrows the search. The loops never break, so when a name
                        // matches in several places, the last match wins.
                        if (strings.length == 2) {
                            complaintListBean.setComplaintCategoryName(strings[0].trim());
                            complaintListBean.setComplaintName(strings[1].trim());
                        } else {
                            complaintListBean.setComplaintName(strings[0].trim());
                        }
                        complaintListBean.setTreatType(1);
                        //根据类型找到id
                        if (strings.length > 1) {
                            for (int s = 0; s < suitData.getContent().size(); s++) {
                                if (strings[0].trim().equals(suitData.getContent().get(s).getCategoryName())) {
                                    complaintListBean.setComplaintCategoryId(suitData.getContent().get(s).getCategoryId());
                                    for (int x = 0; x < suitData.getContent().get(s).getAppointmentVMList().size(); x++) {
                                        if (strings[1].trim().equals(suitData.getContent().get(s).getAppointmentVMList().get(x).getComplaintName())) {
                                            complaintListBean.setComplaintId(suitData.getContent().get(s).getAppointmentVMList().get(x).getComplaintId());
                                        }
                                    }
                                }
                            }
                        } else {
                            //只有主诉名字时,按名字在所有分类里查找
                            for (int j = 0; j < suitData.getContent().size(); j++) {
                                for (int k = 0; k < suitData.getContent().get(j).getAppointmentVMList().size(); k++) {
                                    if (strings[0].trim().equals(suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintName())) {
                                        complaintListBean.setComplaintCategoryId(suitData.getContent().get(j).getCategoryId());
                                        complaintListBean.setComplaintId(suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintId());
                                    }
                                }
                            }
                        }
                        sendServer.add(complaintListBean);
                    }
                    data.setComplaintList(sendServer);
                } else {
                    ToastUtil.show("请选择主诉");
                    return;
                }

                data.setTimeLength(timeLength);
                data.setAppointmentIconForm(drtailsData);
                data.setChairCode(UserUtil.INSTANCE.getChairNum(this));
                data.setIsConsultation(0);
                data.setIsResourceAlter(isZhi);
                data.setIsWorkIn(0);
                data.setShortMessage(0);
                data.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(this));
                data.setUserName(UserUtil.INSTANCE.getNames(this));
                String json = new Gson().toJson(data);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                // The GaiSuccessData reply is handled in success.
                iPresenterRx.post("appointment/appAppointment/appAppointmentReschedule_V2", stringObjectHashMap,
                        stringObjectHashMap2, requestBody, GaiSuccessData.class);
            }

        } else if (id == R.id.new_appointment_input_doctor) {
            // Setting isExist to 0 makes the schedule reply open the doctor picker instead of
            // validating the doctor already shown.
            isExist = 0;
            HashMap<String, Object> stringObjectHashMap = RequestParams.getInstance().getHeaders(mActivity);
            HashMap<String, Object> stringObjectHashMap2 = RequestParams.getInstance().getParams(mActivity);

            if (!TextUtils.isEmpty(new_appointment_begin.getText().toString().trim())) {
                stringObjectHashMap2.put("queryDate", new_appointment_begin.getText().toString());
            } else {
                stringObjectHashMap2.put("queryDate", presentTime);
            }
            utils.show();
            iPresenterRx.get("appointment/appAppointment/resourceList", stringObjectHashMap, stringObjectHashMap2, ResourceData.class);

        } else if (id == R.id.comfortTreatment) {//舒适就医

            // Each label click stores the value that FormatUtil.toggleLabel returns, given the
            // current value and the label view. The same pattern repeats for every label below.
            drtailsData.setComfortTreatment(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getComfortTreatment(), comfortTreatment));

        } else if (id == R.id.crown) {//冠

            drtailsData.setCrown(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getCrown(), crown));

        } else if (id == R.id.toothWhitening) {//牙齿美白

            drtailsData.setToothWhitening(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getToothWhitening(), toothWhitening));

        } else if (id == R.id.tooth_extraction) {//拔牙

            drtailsData.setToothExtraction(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getToothExtraction(), tooth_extraction));

        } else if (id == R.id.implant_surgery) {//种植
            drtailsData.setImplantSurgery(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getImplantSurgery(), implant_surgery));

        } else if (id == R.id.implantTwice) {//二次种植

            drtailsData.setImplantTwice(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getImplantTwice(), implantTwice));

        } else if (id == R.id.orthodontic) {//正畸

            drtailsData.setOrthodontic(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getOrthodontic(), orthodontic));

        } else if (id == R.id.repairCrown) {//修复冠

            drtailsData.setRepairCrown(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getRepairCrown(), repairCrown));

        } else if (id == R.id.rootCanal) {//根管

            drtailsData.setRootCanal(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getRootCanal(), rootCanal));

        } else if (id == R.id.teethWhitening) {//洁牙

            drtailsData.setTeethWhitening(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getTeethWhitening(), teethWhitening));

        } else if (id == R.id.lab) {//lab

            drtailsData.setLab(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getLab(), lab));

        } else if (id == R.id.emergency) {//急诊

            drtailsData.setEmergency(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getEmergency(), emergency));

        } else if (id == R.id.hitSupport) {//冲击

            drtailsData.setHitSupport(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getHitSupport(), hitSupport));

        } else if (id == R.id.firstOrthodontics) {//初诊正畸

            drtailsData.setFirstOrthodontics(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getFirstOrthodontics(), firstOrthodontics));

        } else if (id == R.id.platinumCard) {//白金

            drtailsData.setPlatinumCard(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getPlatinumCard(), platinumCard));

        } else if (id == R.id.appInsurance) {//保险

            // The insurance label is stored in the form's policyHolder field.
            drtailsData.setPolicyHolder(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getPolicyHolder(), appInsurance));

        } else if (id == R.id.basicTreatment) {//基本医保

            drtailsData.setBasicTreatment(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getBasicTreatment(), basicTreatment));

        } else if (id == R.id.majorTreatment) {//大额

            drtailsData.setMajorTreatment(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getMajorTreatment(), majorTreatment));

        } else if (id == R.id.bankPlatinumCard) {//银行白金卡

            drtailsData.setBankPlatinumCard(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getBankPlatinumCard(), bankPlatinumCard));

        } else if (id == R.id.microscopicRootCanal) {//显微根管

            drtailsData.setMicroscopicRootCanal(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getMicroscopicRootCanal(), microscopicRootCanal));

        } else if (id == R.id.childrenBound) {//儿童正畸

            drtailsData.setChildrenBound(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getChildrenBound(), childrenBound));
        } else if (id == R.id.regular_customer_visit) {//老顾客

            drtailsData.setRegularCustomerVisit(FormatUtil.getInstance().toggleLabel(mActivity, drtailsData.getRegularCustomerVisit(), regular_customer_visit));

            //查看注意事项
        } else if (id == R.id.new_appointment_notice) {
            showTipDialog();

        } else if (id == R.id.new_appointment_look_over) {//查看更多
            // Reveals rows three to eight and hides the look-over button itself; nothing in this
            // class collapses the rows again.
            third_row.setVisibility(View.VISIBLE);
            fourth_row.setVisibility(View.VISIBLE);
            fifth_row.setVisibility(View.VISIBLE);
            sixth_row.setVisibility(View.VISIBLE);
            seven_row.setVisibility(View.VISIBLE);
            eight_row.setVisibility(View.VISIBLE);
            new_appointment_look_over.setVisibility(View.GONE);
        }
    }

    //防虚拟按键
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        // The hidden height is the screen height minus the bottom of the visible window frame: a
        // 2400 px screen whose visible frame ends at 1500 px gives 900. A non-zero value is
        // treated as the keyboard being shown; it becomes the content view's bottom padding when
        // isMiui() is true, and 0 otherwise. Zero clears the padding. Padding is written only when
        // it differs from the current value, which avoids setting it again on every layout pass.
        return () -> {
            Rect rect = new Rect();
            //获取root在窗体的可视区域
            decorView.getWindowVisibleDisplayFrame(rect);
            //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
            int rootInvisibleHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
            //若不可视区域高度不为0，则键盘显示
            if (rootInvisibleHeight != 0) {
                int paddingBottom = contentView.getPaddingBottom();
                if (paddingBottom != rootInvisibleHeight) {
                    if (isMiui()) {
                        contentView.setPadding(0, 0, 0, rootInvisibleHeight);
                    } else {
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            } else {
                //键盘隐藏
                int paddingBottom = contentView.getPaddingBottom();
                if (paddingBottom != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        };
    }

    /**
     * Registers this activity as the click listener for the views bound in initData, so initData
     * must already have run. It then presets the doctor text from the stored doctor name, and the
     * start time from the stored axle value, each only when non-empty.
     */
    @Override
    protected void setClick() {
        new_appointment_back.setOnClickListener(this);

        new_appointment_notice.setOnClickListener(this);
        new_appointment_look_over.setOnClickListener(this);

        myzhi.setOnClickListener(this);
        myStartTime.setOnClickListener(this);
        new_appointment_assign_img.setOnClickListener(this);
        //预计时长
        mytimeLength.setOnClickListener(this);
        new_appointment_begin.setOnClickListener(this);
        new_appointment_begin_time.setOnClickListener(this);
        new_appointment_predict_time_tv.setOnClickListener(this);

        new_appointment_cancle.setOnClickListener(this);
        new_appointment_construction.setOnClickListener(this);
        new_appointment_input_doctor.setOnClickListener(this);

        //干预标签
        comfortTreatment.setOnClickListener(this);   //舒适就医
        crown.setOnClickListener(this);  //冠
        tooth_extraction.setOnClickListener(this);//拔牙
        implant_surgery.setOnClickListener(this);//种植
        implantTwice.setOnClickListener(this); //二次种植
        orthodontic.setOnClickListener(this); //正畸
        repairCrown.setOnClickListener(this);//修复冠
        rootCanal.setOnClickListener(this); //根管
        teethWhitening.setOnClickListener(this); //洁牙
        lab.setOnClickListener(this); //lab
        emergency.setOnClickListener(this); //急诊
        hitSupport.setOnClickListener(this);//冲击
        firstOrthodontics.setOnClickListener(this); //初次正畸
        platinumCard.setOnClickListener(this);//白金
        appInsurance.setOnClickListener(this);//保险
        basicTreatment.setOnClickListener(this);//基本医保
        majorTreatment.setOnClickListener(this);//大额
        bankPlatinumCard.setOnClickListener(this);//银行白金卡
        microscopicRootCanal.setOnClickListener(this);//显微根管
        childrenBound.setOnClickListener(this);//儿童正畸
        toothWhitening.setOnClickListener(this);//牙齿美白
        regular_customer_visit.setOnClickListener(this);//老顾客

        // 设置默认的预约医生
        if (!TextUtils.isEmpty(UserUtil.INSTANCE.getDoctorName(this))) {
            if (UserUtil.INSTANCE.getIsDoctor(mActivity) != 1) {
                new_appointment_input_doctor.setText(UserUtil.INSTANCE.getDoctorName(this));
            } else {
                new_appointment_input_doctor.setText(UserUtil.INSTANCE.getDoctorName(this));
            }
        }
        // The stored axle value is reset to "" after a successful create, reschedule or cancel, so
        // it only presets the time until one of those succeeds.
        if (!TextUtils.isEmpty(UserUtil.INSTANCE.getAxle(mActivity))) {
            new_appointment_begin_time.setText(UserUtil.INSTANCE.getAxle(mActivity));
        }
    }

    /**
     * Uses iPresenterRx, which is created in initData, so this must run after it. The MainSuitData
     * reply builds the category and complaint lists in success.
     */
    @Override
    protected void preLogic() {
        //主诉条目
        HashMap<String, Object> stringObjectHashMap = RequestParams.getInstance().getHeaders(mActivity);
        HashMap<String, Object> stringObjectHashMap2 = RequestParams.getInstance().getParams(mActivity);
        iPresenterRx.get("appointment/appAppointment/complaintTable", stringObjectHashMap, stringObjectHashMap2, MainSuitData.class);
    }

    /**
     * 点击主诉标签触发的事件
     */
    private void showCategory(int position, String categoryName) {
        // The field name is what updateComplaintList and updateSelectedComplaint prefix to new tag
        // entries. The grid then switches to this category's complaints and gets a callback bound
        // to the category. adapter exists only after the complaint table reply.
        name = categoryName;
        adapter.setData(main.get(position).getAppointmentVMList());
        select_item.setAdapter(adapter);
        adapter.mySelectAll((s, b) -> updateComplaintList(categoryName, s, b));
    }

    //选择开始时刻
    private void setBeginTime(String time) {
        new_appointment_begin_time.setText(time);
    }


    /**
     * Compares Build.MANUFACTURER with "xiaomi" ignoring case and returns the negated result. Both
     * the bottom margin in initData and the keyboard padding branch on this value.
     */
    public static boolean isMiui() {
        //获取手机制造商
        String manufacturer = Build.MANUFACTURER;
        return !"xiaomi".equalsIgnoreCase(manufacturer);
    }

    //主诉标签选中状态变化
    private void updateComplaintList(String name, String s, boolean b) {
        // Keeps mainList in step with ticks in the complaint grid. A tick appends "name - s". An
        // untick removes only the first entry that contains both strings as substrings. The tag
        // row is rebuilt after either change.
        Log.e("Zzzzz", "initData: " + b);
        if (!b) {
            Gson gson = new Gson();
            String json = gson.toJson(mainList);
            for (int i = 0; i < mainList.size(); i++) {
                if (mainList.get(i).contains(name) && mainList.get(i).contains(s)) {
                    mainList.remove(i);
                    break;
                }
            }
            //刷新展示
            setFlowData(mainList, dynamic_status_add_view);
        } else {
            mainList.add(name + " - " + s);
            setFlowData(mainList, dynamic_status_add_view);
        }
    }

    //选择开始日期
    private void setBeginDate(String time) {
        // Applies a picked date. It shows the date and stores it through saveGaiTime and
        // saveTimes. When the date is today, it rounds the start time up to a quarter hour.
        // Finally it sets isExist to 1 and reloads the schedule, so the current doctor is checked
        // against the new date.
        presentTime = time;
        new_appointment_begin.setText(time);
        UserUtil.INSTANCE.saveGaiTime(this, time);
        //以下是把选中的时间储存起来
        UserUtil.INSTANCE.saveTimes(this, time);
        String present = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (time.equals(present)) {
            //当天则把开始时刻设为下一个整刻钟
            String presentdates = new SimpleDateFormat("HH:mm").format(new Date());
            String[] split = presentdates.split(":");
            // Rounding for today: 10:07 becomes 10:15, 10:20 becomes 10:30, 10:38 becomes 10:45
            // and 10:52 becomes 11:00. The hour is taken from the clock when this runs, not from
            // the picker.
            if (Integer.parseInt(split[1]) < 15) {
                new_appointment_begin_time.setText(split[0] + ":" + "15");
            } else if (Integer.parseInt(split[1]) > 15 && Integer.parseInt(split[1]) < 30) {
                new_appointment_begin_time.setText(split[0] + ":" + "30");
            } else if (Integer.parseInt(split[1]) > 30 && Integer.parseInt(split[1]) < 45) {
                new_appointment_begin_time.setText(split[0] + ":" + "45");
            } else if (Integer.parseInt(split[1]) > 45) {
                new_appointment_begin_time.setText(Integer.parseInt(split[0]) + 1 + ":" + "00");
            }
        }
        //及时刷新，获取排班信息
        isExist = 1;
        HashMap<String, Object> stringObjectHashMap = RequestParams.getInstance().getHeaders(mActivity);
        HashMap<String, Object> stringObjectHashMap2 = RequestParams.getInstance().getParams(mActivity);

        stringObjectHashMap2.put("queryDate", time);
        utils.show();
        iPresenterRx.get("appointment/appAppointment/resourceList", stringObjectHashMap, stringObjectHashMap2, ResourceData.class);

    }

    //预计时长选择
    private void setPredictTime(String value) {
        // The custom choice and any other value set different visibility combinations on zidingyi,
        // the preset text and the custom input. The custom choice clears only the custom input, so
        // an older preset text can remain, and submit checks the preset text first.
        if ("自定义".equals(value)) {
            VisibilityHelper.getInstance().setVisibilityTripleNullable(zidingyi, new_appointment_predict_time_tv, new_appointment_predict_time, 0, 8, 0);
            new_appointment_predict_time.setText(null);


        } else {
            VisibilityHelper.getInstance().setVisibilityTripleNullable(zidingyi, new_appointment_predict_time_tv, new_appointment_predict_time, 8, 0, 8);
            new_appointment_predict_time_tv.setText(value);
        }
        new_appointment_construction.setBackground(getResources().getDrawable(R.color.blue_538DF8));
        new_appointment_construction.setTextColor(getResources().getColor(R.color.white));
    }

    //最新的预计时长
    private void setPredictTimeFromPop(String value) {
        // Same as setPredictTime, except the custom choice clears the preset text, so submit then
        // falls through to the custom input.
        if ("自定义".equals(value)) {
            VisibilityHelper.getInstance().setVisibilityTripleNullable(zidingyi, new_appointment_predict_time_tv, new_appointment_predict_time, 0, 8, 0);
            new_appointment_predict_time_tv.setText(null);


        } else {
            VisibilityHelper.getInstance().setVisibilityTripleNullable(zidingyi, new_appointment_predict_time_tv, new_appointment_predict_time, 8, 0, 8);
            new_appointment_predict_time_tv.setText(value);
        }
        new_appointment_construction.setBackground(getResources().getDrawable(R.color.blue_538DF8));
        new_appointment_construction.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * setFlowLayout
     */
    @SuppressLint("InflateParams")
    private void setFlowData(List<String> seachDatas, FlowLayout flowLayout) {
        // Rebuilds the tag row from scratch. Each entry is inflated, labelled and given a delete
        // icon bound to its index at build time. Because the row is rebuilt after every change,
        // those captured indexes keep matching positions in mainList.
        flowLayout.removeAllViews();

        for (int i = 0; i < seachDatas.size(); i++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_show_main_suit, null, false);
            LinearLayout myFlow = view.findViewById(R.id.my_flow);
            TextView textView = view.findViewById(R.id.item_main_suit);
            ImageView imageView = view.findViewById(R.id.delete_main_suit);
            textView.setText(String.valueOf(seachDatas.get(i)));
            myFlow.setTag(i);

            flowLayout.addView(myFlow);

            final int index = i;
            imageView.setOnClickListener(v -> removeComplaint(index,v));

        }
    }

    //删除已选主诉并取消对应标签的选中
    private void removeComplaint(int i,View v){
        // Removes entry i and redraws the tags. It then unticks the complaint in main with the
        // same category and name and refreshes the grid. The entry must contain "-", because
        // split[1] is read.
        split = mainList.get(i).split("-");

        mainList.remove(i);
        setFlowData(mainList, dynamic_status_add_view);
        for (int j = 0; j < main.size(); j++) {
            if (main.get(j).getCategoryName().equals(split[0].trim())) {
                for (int k = 0; k < main.get(j).getAppointmentVMList().size(); k++) {
                    if (main.get(j).getAppointmentVMList().get(k).getComplaintName().equals(split[1].trim())) {
                        main.get(j).getAppointmentVMList().get( k).setChecked(false);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    //会员标识和生日标识的显示
    private void setJudge(View vipView, Object vipGrade, View birthdayView, Object birthdayTips) {
        // The VIP icon shows only when vipGrade equals the string "1". The birthday icon shows
        // only when birthdayTips parses as the integer 1, and text that is not an integer makes
        // parseInt throw.
        if (vipGrade != null) {
            if ("1".equals(vipGrade)) {
                vipView.setVisibility(View.VISIBLE);
            } else {
                vipView.setVisibility(View.GONE);
            }
        } else {
            vipView.setVisibility(View.GONE);
        }
        if (birthdayTips != null) {
            if (Integer.parseInt(birthdayTips.toString()) == 1) {
                birthdayView.setVisibility(View.VISIBLE);
            } else {
                birthdayView.setVisibility(View.GONE);
            }
        } else {
            birthdayView.setVisibility(View.GONE);
        }
    }


    /**
     * 标签数据回显
     */
    private void LableEcho(AppointmentDrtailsData.ContentBean.AppointmentIconDtoBean bean) {
        // Seeds drtailsData from an existing appointment's icon values, one field per label, using
        // the value echoLabel returns for each view. Later toggles in onClick therefore start from
        // the saved state.
        drtailsData.setComfortTreatment(FormatUtil.getInstance().echoLabel(mActivity, bean.getComfortTreatment(), comfortTreatment));
        drtailsData.setCrown(FormatUtil.getInstance().echoLabel(mActivity, bean.getCrown(), crown));
        drtailsData.setToothExtraction(FormatUtil.getInstance().echoLabel(mActivity, bean.getToothExtraction(), tooth_extraction));
        drtailsData.setImplantSurgery(FormatUtil.getInstance().echoLabel(mActivity, bean.getImplantSurgery(), implant_surgery));
        drtailsData.setImplantTwice(FormatUtil.getInstance().echoLabel(mActivity, bean.getImplantTwice(), implantTwice));
        drtailsData.setOrthodontic(FormatUtil.getInstance().echoLabel(mActivity, bean.getOrthodontic(), orthodontic));
        drtailsData.setRepairCrown(FormatUtil.getInstance().echoLabel(mActivity, bean.getRepairCrown(), repairCrown));
        drtailsData.setRootCanal(FormatUtil.getInstance().echoLabel(mActivity, bean.getRootCanal(), rootCanal));
        drtailsData.setTeethWhitening(FormatUtil.getInstance().echoLabel(mActivity, bean.getTeethWhitening(), teethWhitening));
        drtailsData.setLab(FormatUtil.getInstance().echoLabel(mActivity, bean.getLab(), lab));
        drtailsData.setEmergency(FormatUtil.getInstance().echoLabel(mActivity, bean.getEmergency(), emergency));
        drtailsData.setHitSupport(FormatUtil.getInstance().echoLabel(mActivity, bean.getHitSupport(), hitSupport));
        drtailsData.setFirstOrthodontics(FormatUtil.getInstance().echoLabel(mActivity, bean.getFirstOrthodontics(), firstOrthodontics));
        drtailsData.setPlatinumCard(FormatUtil.getInstance().echoLabel(mActivity, bean.getPlatinumCard(), platinumCard));
        drtailsData.setPolicyHolder(FormatUtil.getInstance().echoLabel(mActivity, bean.getPolicyHolder(), appInsurance));
        drtailsData.setBasicTreatment(FormatUtil.getInstance().echoLabel(mActivity, bean.getBasicTreatment(), basicTreatment));
        drtailsData.setMajorTreatment(FormatUtil.getInstance().echoLabel(mActivity, bean.getMajorTreatment(), majorTreatment));
        drtailsData.setBankPlatinumCard(FormatUtil.getInstance().echoLabel(mActivity, bean.getBankPlatinumCard(), bankPlatinumCard));
        drtailsData.setMicroscopicRootCanal(FormatUtil.getInstance().echoLabel(mActivity, bean.getMicroscopicRootCanal(), microscopicRootCanal));
        drtailsData.setChildrenBound(FormatUtil.getInstance().echoLabel(mActivity, bean.getChildrenBound(), childrenBound));
        drtailsData.setToothWhitening(FormatUtil.getInstance().echoLabel(mActivity, bean.getToothWhitening(), toothWhitening));
        drtailsData.setRegularCustomerVisit(FormatUtil.getInstance().echoLabel(mActivity,bean.getRegularCustomerVisit(),regular_customer_visit));
    }

    /**
     * Single reply handler. It branches on five reply types: create result, schedule list,
     * reschedule result, cancel result and complaint table. The loading dialog is dismissed first
     * on every call.
     */
    @Override
    public void success(Object t) {
        //请求成功后，隐藏对话框
        utils.dismissDialog(utils);
        if (t instanceof NewAppointmentBean) {
            NewAppointmentBean bean = (NewAppointmentBean) t;
            // On 200 the stored axle is cleared and the details screen opens with the new
            // appointment id; the gaiSuccess extra is added only when no intention was passed in,
            // and the screen then closes. A 500 shows a generic message; any other code shows the
            // server message.
            if (bean.getCode() == 200) {
                UserUtil user = UserUtil.INSTANCE;
                user.saveAxle(mActivity, "");
                ToastUtil.show("新建预约成功");
                if (intenttion == null){
                    ARouter.getInstance().build("/jump/appointmentDetailsActivity")
                            .withString("appointmentId", bean.getContent() + "")
                            .withString("gaiyue", gaiyue)
                            .withString("news", "new")
                            .withInt("gaiSuccess",1)
                            .navigation();
                }else {
                    ARouter.getInstance().build("/jump/appointmentDetailsActivity")
                            .withString("appointmentId", bean.getContent() + "")
                            .withString("gaiyue", gaiyue)
                            .withString("news", "new")
                            .navigation();
                }

                backActivity();
            } else if (bean.getCode() == 500) {
                ToastUtil.show("数据加载失败");
            } else {
                ToastUtil.show(bean.getMsg());
            }
        } else if (t instanceof ResourceData) {
            resourceData = (ResourceData) t;
            int code = resourceData.getCode();
            if (code == 200) {
                //如果本地已经含有医生，而且现在还存在。那么判断是否是更改当前日期。
                if (!"".equals(new_appointment_input_doctor.getText().toString()) && isExist == 1) {
                    //默认先做是假设值
                    int flag = 0;
                    // Scans the schedule for the shown doctor on the stored chair. On the first
                    // match, flag is set and the shift's start and end hours are saved from the
                    // first two characters of the work times, so "08:30" saves 8; the loop then
                    // stops. The last-index check is reached only when no iteration broke out, so
                    // it clears the doctor after a full scan with no match. An empty list skips
                    // the loop and leaves flag at 0.
                    int length = resourceData.getContent().size();
                    for (int i = 0; i < length; i++) {
                        if (resourceData.getContent().get(i).getResourceName().equals(new_appointment_input_doctor.getText().toString())) {
                            //判断同名医生资源椅位是否相同,如果相同则说明存在,如果不同，继续.
                            if (resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {
                                //如果医生存在,只能在椅位号也存在的情况下，存在
                                flag = flag + 1;
                                //返回的数据中，同名医生资源椅位是相同的。则存在
                                if (resourceData.getContent().get(i).getChairNum() == UserUtil.INSTANCE.getChairNum(mActivity)) {
                                    //保存排班的开始和结束小时,取时间的前两位
                                    UserUtil.INSTANCE.saveStartTime(mActivity, Integer.parseInt(resourceData.getContent().get(i).getWorkStartDate().substring(0, 2)));
                                    UserUtil.INSTANCE.saveEndTime(mActivity, Integer.parseInt(resourceData.getContent().get(i).getWorkEndDate().substring(0, 2)));
                                    break;
                                }
                            }
                        }
                        //如果判断判断了所有的数据，已经到了最后一个都没有，那么就清空
                        if (i == resourceData.getContent().size() - 1) {
                            new_appointment_input_doctor.setText(null);
                        }
                    }
                    // No match: the doctor is cleared and isExist goes back to 0, so the next
                    // schedule reply opens the picker. Returning here also keeps the picker closed
                    // this time.
                    if (flag == 0) {
                        ToastUtil.show("当前日期该医生未排班或走诊");
                        new_appointment_input_doctor.setText(null);
                        isExist = 0;
                        return;
                    }
                }
                //添加医生选择
                if (isExist == 0) {
                    SelectAppointmentDoctorPop doctorAppointment = new SelectAppointmentDoctorPop(this, resourceData, presentTime, UserUtil.INSTANCE.getDoctorName(mActivity), UserUtil.INSTANCE.getChairNum(mActivity));
                    doctorAppointment.showPopupWindow();
                    doctorAppointment.mySelectAll((position, name, resourceId, chairNum, operatorType) ->
                            onDoctorSelected(position, name, resourceId, chairNum, operatorType));
                }
            } else {
                // On a non-200 code the doctor text is cleared, and a toast appears only when the
                // reply has no content.
                if (resourceData.getContent() == null) {
                    ToastUtil.show("暂无医生资源可预约");
                }
                new_appointment_input_doctor.setText(null);
            }
        } else if (t instanceof GaiSuccessData) {
            GaiSuccessData codeDate = (GaiSuccessData) t;
            // On 200 the details screen opens with the returned id and with the custom-duration
            // text under "tims". The isGai flag and axle are then reset and the screen closes.
            // Otherwise the server message is shown.
            if (codeDate.getCode() == 200) {
                ARouter.getInstance().build("/jump/appointmentDetailsActivity")
                        .withString("appointmentId", codeDate.getContent() + "")
                        .withString("tims",new_appointment_predict_time.getText().toString())
                        .withInt("gaiSuccess",1)
                        .navigation();
                UserUtil.INSTANCE.saveIsGai(this,0);
                ToastUtil.show("修改预约成功");
                UserUtil.INSTANCE.saveAxle(mActivity, "");
                backActivity();
            } else {
                ToastUtil.show(codeDate.getMsg().toString());
            }
        } else if (t instanceof CompileSuccessData) {
            CompileSuccessData data = (CompileSuccessData) t;
            // Reply to cancelAppointment. It resets isGai and axle, opens the main screen with
            // accomplish set to 1, dismisses the confirmation dialog and closes.
            if (data.getCode() == 200) {
                UserUtil.INSTANCE.saveIsGai(mActivity, 0);
                ARouter.getInstance().build("/jump/mainActivity")
                        .withParcelable("drtailsData", null)
                        .withString("amendTreaty", null)
                        .withInt("accomplish", 1)
                        .navigation();
                ToastUtil.show("成功取消预约");
                UserUtil.INSTANCE.saveAxle(mActivity, "");
                dialog.dismiss();
                backActivity();
            } else {
                ToastUtil.show(data.getMsg());
            }
        } else if (t instanceof MainSuitData) {
            suitData = (MainSuitData) t;
            // A null or empty table does nothing, not even a toast. The reply code is checked only
            // after that test.
            if (suitData.getContent() != null && suitData.getContent().size() != 0) {
                if (suitData.getCode() == 200) {
                    //在得到主诉标签时,判断预约详情里有没有主诉标签
                    //有则显示标签,无则放空
                    if (mDrtailsData != null) {
                        //判断有无值
                        if (mDrtailsData != null) {
                            // Detail echo: for each saved complaint, every category is scanned.
                            // The first inner loop adds "category-name" to mainList on an id
                            // match, and its catch ends that category's scan on any error. The
                            // second inner loop ticks the same item so the grid shows it as
                            // selected.
                            if (mDrtailsData.getComplaintList().size() > 0) {
                                //循环所得到的预约详情上的标签
                                for (int i = 0; i < mDrtailsData.getComplaintList().size(); i++) {
                                    //遍历所有主诉分类
                                    for (int j = 0; j < suitData.getContent().size(); j++) {
                                        //遍历分类下的主诉
                                        for (int k = 0; k < suitData.getContent().get(j).getAppointmentVMList().size(); k++) {
                                            try {
                                                String complaintId = mDrtailsData.getComplaintList().get(i).getComplaintId();
                                                //找到了标签
                                                if (complaintId != null) {
                                                    if (complaintId.equals(suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintId())) {
                                                        //走到这里就说明有相同的
                                                        mainList.add(suitData.getContent().get(j).getCategoryName() + "-" + suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintName());
                                                        break;
                                                    }
                                                }
                                            } catch (Throwable t1) {
                                                break;
                                            }
                                        }
                                        for (int k = 0; k < suitData.getContent().get(j).getAppointmentVMList().size(); k++) {
                                            if (mDrtailsData.getComplaintList().get(i).getComplaintId() != null) {
                                                if (mDrtailsData.getComplaintList().get(i).getComplaintId().equals(suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintId())) {
                                                    suitData.getContent().get(j).getAppointmentVMList().get(k).setChecked(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            setFlowData(mainList, dynamic_status_add_view);
                        }
                    } else if (intenttion != null) {
                        //判断有无值
                        if (intenttion.getComplaintDtoList().size() > 0) {
                            //循环所得到的预约意向上的标签
                            for (int i = 0; i < intenttion.getComplaintDtoList().size(); i++) {
                                //遍历所有主诉分类
                                for (int j = 0; j < suitData.getContent().size(); j++) {
                                    //遍历分类下的主诉
                                    for (int k = 0; k < suitData.getContent().get(j).getAppointmentVMList().size(); k++) {
                                        //找到了标签
                                        if (intenttion.getComplaintDtoList().get(i).getComplaintId() != null) {
                                            // The intention echo adds the server's merged name as
                                            // it is. It ticks the item only inside the category
                                            // whose name equals the complaint's category name.
                                            if (intenttion.getComplaintDtoList().get(i).getComplaintId().equals(suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintId())) {
                                                //走到这里就说明有相同的
                                                mainList.add(intenttion.getComplaintDtoList().get(i).getComplaintMergeName());
                                                break;
                                            }
                                        }
                                    }
                                    if (intenttion.getComplaintDtoList().get(i).getComplaintCategoryName().equals(suitData.getContent().get(j).getCategoryName())) {
                                        for (int k = 0; k < suitData.getContent().get(j).getAppointmentVMList().size(); k++) {
                                            if (intenttion.getComplaintDtoList().get(i).getComplaintId() != null) {
                                                //判断是否有相同
                                                if (intenttion.getComplaintDtoList().get(i).getComplaintId().equals(suitData.getContent().get(j).getAppointmentVMList().get(k).getComplaintId())) {
                                                    suitData.getContent().get(j).getAppointmentVMList().get(k).setChecked(true);
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        setFlowData(mainList, dynamic_status_add_view);
                    }
                    //获取每个类型里面的主诉个数，并进行比较
                    for (int i = 0; i < suitData.getContent().size(); i++) {
                        // integers is only ever appended to, so its maximum covers every category
                        // this reply, or an earlier one, has added.
                        int size = suitData.getContent().get(i).getAppointmentVMList().size();
                        integers.add(size);
                    }
                    //初始化选中为第一项
                    name = suitData.getContent().get(0).getCategoryName();
                    //根据个数设置高度

                    float height = (float) (47.5 * Math.ceil((float) Collections.max(integers) /3));
                    // Grid height in dp is 47.5 per row, and the row count is the largest category
                    // size divided by the three columns and rounded up. A largest size of 7 gives
                    // 3 rows and 142.5 dp, which is then converted to px.
                    int h = ScreenUtil.dp2px(this,height);


                    select_item.getLayoutParams().height = h;
                    //添加到集合中
                    main.addAll(suitData.getContent());
                    //设置选中
                    main.get(0).setChecked(true);
                    // main was filled just above, and its first category was marked. The category
                    // adapter, built on main in initData, also gets the content here. The grid
                    // starts with the first category's complaints and the updateSelectedComplaint
                    // callback.
                    mainSuitAdapter.setData(suitData.getContent());

                    adapter = new MainSuitTitleAdapter(mActivity, main.get(0).getAppointmentVMList());
                    select_item.setAdapter(adapter);
                    adapter.mySelectAll((s, b) -> {
                        updateSelectedComplaint(s, b);
                    });
                } else {
                    ToastUtil.show(suitData.getMsg());
                }
            }
        }
    }

    /**
     * Callback of the grid adapter created in success. It follows the same rule as
     * updateComplaintList but prefixes the field name, which starts as the first category's name
     * and is then kept equal to the category chosen in showCategory.
     */
    private void updateSelectedComplaint(String s,boolean flag) {
        if (!flag) {
            for (int i = 0; i < mainList.size(); i++) {
                if (mainList.get(i).contains(name) && mainList.get(i).contains(s)) {
                    mainList.remove(i);
                    break;
                }
            }
            setFlowData(mainList, dynamic_status_add_view);
        } else {
            mainList.add(name + " - " + s);
            setFlowData(mainList, dynamic_status_add_view);
        }
    }

    /**
     * Only the chosen name is kept. Submit takes the doctor ids and chair from UserUtil, not from
     * these arguments.
     */
    private void onDoctorSelected(int position, String name, int resourceId, int chairNum, int operatorType) {
        new_appointment_input_doctor.setText(name);
    }

    /**
     * Confirm button of the cancel dialog. In reschedule mode it posts status 3 for the
     * appointment in mDrtailsData, with the reply handled in success. It then clears axle and
     * opens the main screen without waiting for that reply. In any other mode it only opens the
     * main screen.
     */
    private void onCancelFiling(View view) {
        if (amendTreaty == 2) {
            HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);
            HashMap<String, Object> params = RequestParams.getInstance().getParams(mActivity);

            CancleAppointmentData data = new CancleAppointmentData();
            data.setStatus("3");
            data.setAppointmentId(mDrtailsData.getAppointmentId() + "");
            data.setAccount("");
            data.setShortMessage(2);
            data.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(this));
            data.setUserName(UserUtil.INSTANCE.getNames(this));
            String s = new Gson().toJson(data);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
            utils.show();
            iPresenterRx.post("appointment/appAppointment/cancelAppointment", headers, params,
                    requestBody, CompileSuccessData.class);
            UserUtil.INSTANCE.saveAxle(mActivity, "");
            gotoActivity("/jump/mainActivity", "select", 2);
        } else {

            gotoActivity("/jump/mainActivity", "select", 2);
        }

    }


    /**
     * Shows the patient-notice dialog, replacing any dialog already held in the field.
     */
    private void showTipDialog() {
        if (null != dialog) {
            dialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.view(R.layout.dialogmatters_need_attention);
        dialog = builder.heightDimenRes(WRAP_CONTENT).widthDimenRes(WRAP_CONTENT).
                style(R.style.Dialog).setGravity(Gravity.CENTER).
                cancelTouchout(false).
                build();
        //通过findView查找控件，设置监听回调等
        ImageView dialog_need_close = builder.getView().findViewById(R.id.dialog_need_close);
        TextView diyiduan = builder.getView().findViewById(R.id.diyiduan);
        dialog_need_close.setOnClickListener(v -> dismissTipDialog(v));
            // mDrtailsData is applied after mData, so its text wins when both are set. The bundle
            // and intention sources are not consulted.
            if (mData != null && mData.getPatientDesc() != null) {
                diyiduan.setText(mData.getPatientDesc());
            }
            if (mDrtailsData != null && mDrtailsData.getPatientInfoDto().getPatientDesc() != null) {
                diyiduan.setText(mDrtailsData.getPatientInfoDto().getPatientDesc());
            }
        dialog.show();
    }

    //取消预约确认弹窗
    private void showTipDialogs() {
        // Cancel confirmation. One button dismisses it, the other runs onCancelFiling. It reuses
        // the dialog field, so opening it closes a notice dialog that is still showing.
        if (null != dialog) {
            dialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.view(R.layout.dialog_cancle_filing);
        dialog = builder.heightDimenRes(WRAP_CONTENT).widthDimenRes(WRAP_CONTENT).
                style(R.style.Dialog).setGravity(Gravity.CENTER).
                cancelTouchout(true).
                build();
        //通过findView查找控件，设置监听回调等
        TextView dialog_need_close = builder.getView().findViewById(R.id.dialog_cancle_filing);
        TextView dialog_need = builder.getView().findViewById(R.id.dialog_notarize_filing);
        dialog_need_close.setOnClickListener(v -> dismissFilingDialog(v));
        dialog_need.setOnClickListener(v -> onCancelFiling(v));
        dialog.show();
    }

    private void dismissTipDialog(View view) {
        dialog.dismiss();
    }

    private void dismissFilingDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses the loading dialog, then maps the trimmed error text. "HTTP 500" shows a format
     * message, "HTTP 401" opens the login dialog, and anything else shows nothing.
     */
    @Override
    public void error(Object t) {
        //服务报错后，隐藏对话框
        utils.dismissDialog(utils);
        if (t.toString().trim().equals("HTTP 500")) {
            ToastUtil.show("数据格式错误");
        } else if (t.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }

    /**
     * Hides the keyboard and ends the page timer that onResume starts under the same page name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        KeyboardHelper.getInstance().hideKeyboard(mActivity);
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity,"NewAppointmentActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity,"NewAppointmentActivity");
    }

    /**
     * Detaches the request proxy and dismisses the loading dialog. The null checks cover a destroy
     * that happens before initData has created them.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (iPresenterRx != null) {
            iPresenterRx.detach();
        }
        if (utils != null) {
            utils.dismissDialog(utils);
        }
    }

    /**
     * Views bound in initData and registered in setClick. The remark field is an XEditText, so the
     * length cap in the watcher can call setTextEx.
     */
    private TextView new_appointment_input_doctor;
    private TextView new_appointment_begin;
    private TextView new_appointment_begin_time;
    private XEditText new_appointment_remark;
    private TextView remark_num;
    private TextView new_appointment_cancle;
    private TextView new_appointment_construction;

    //输入过滤Emoji表情
    final InputFilter emojiFilter = new InputFilter() {
        // Used only by the non-Spanned branch at the end of filter.
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]|[`~@#$%^&*()+=|\u4E28\\[\\]<>/~@#\uFFE5%\u2026\u2026&*\u2014\u2014+|{}\u3010\u3011]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Characters flagged by CharValidator are dropped, with a toast for each one. The regex is
            // matched against the whole source, not only start to end.
            Matcher emojiMatcher = emoji.matcher(source);
            StringBuffer buffer = new StringBuffer();
            for (int i = start; i < end; i++) {
                char codePoint = source.charAt(i);
                if (CharValidator.isEmoji(codePoint)) {
                    ToastUtil.show("不支持输入表情");
                } else {
                    buffer.append(codePoint);
                }
            }

            // Spanned input returns the kept characters, copying the source spans only when
            // nothing was dropped, and never consults the regex. Plain input is discarded
            // entirely, by returning an empty string, when the regex finds a match anywhere in
            // source; otherwise the kept characters are returned. Each branch returns a non-null
            // value, so the typed text is always replaced by what this method builds.
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(buffer);
                if (buffer.length() == end - start) {
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                }
                return sp;
            } else if (emojiMatcher.find()) {
                return "";
            } else {
                return buffer;
            }

        }
    };

}
