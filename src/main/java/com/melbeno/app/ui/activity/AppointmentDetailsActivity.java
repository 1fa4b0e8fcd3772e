/*
 * Shows one appointment loaded from the server by appointmentId, and lets the user cancel it,
 * check a time change, confirm it by SMS, edit its remark, link related appointments and return to
 * the main screen. Route extras fill the public @Autowired fields. initData binds views and
 * creates the loading dialog, and preLogic creates the HTTP proxy and sends the first details
 * request. Replies come back through success, which branches on the response class, or through
 * error. drtailsData holds the last loaded details and most click handlers read it, so those
 * actions assume a load has finished. One dialog field is shared by the SMS and cancel dialogs,
 * and mysetTextColor, buttonBottom and buttonShowType switch the action buttons between enabled
 * and greyed based on appointment status, doctor role and news.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.helper.ClinicHelper;
import com.melbeno.app.helper.GenderHelper;
import com.melbeno.app.helper.RouterNavigator;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.common.TextViewHelper;
import com.melbeno.app.helper.VisibilityHelper;
import com.melbeno.app.config.ServerUrls;
import com.melbeno.app.moudle.bean.AppointmentDrtailsData;
import com.melbeno.app.moudle.bean.AppointmentListData;
import com.melbeno.app.moudle.bean.CancleAppointmentData;
import com.melbeno.app.moudle.bean.ChangeRemakeData;
import com.melbeno.app.moudle.bean.CheckAppointmentData;
import com.melbeno.app.moudle.bean.CompileSuccessData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.moudle.bean.SmsSendData;
import com.melbeno.app.moudle.bean.SuccessCommonData;
import com.melbeno.app.moudle.bean.SuccessSend;
import com.melbeno.app.moudle.bean.VerifyTimeData;
import com.melbeno.app.ui.dialog.SendMsgDialog;
import com.melbeno.app.ui.fragment.RelevanceFragment;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.ui.view.MTextView;
import com.melbeno.app.utils.ArrayUtils;
import com.melbeno.app.utils.CharValidator;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.xw.repo.XEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约详情
 */

@Route(path = "/jump/appointmentDetailsActivity")
public class AppointmentDetailsActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {

    private ImageView details_head_img;
    private ImageView details_vip, details_chu;
    private ImageView tb_appointment_details_back;
    private RelativeLayout service_error;
    private TextView details_name, details_number;
    private ImageView birthDay;
    private LinearLayout titles;
    private TextView details_sex_birth_age;
    private TextView details_phone;
    private TextView details_last_doctor;
    private TextView details_service;
    private TextView details_referrer;
    private TextView details_source;
    private TextView learn_that_way;
    private TextView details_describe;
    private TextView details_appointment_time;
    private TextView details_appointment_clinic;
    private TextView details_appointment_doctor;
    private TextView details_appointment_relevance;
    private TextView details_appointment_remark;
    private TextView details_appointment_action;
    private MTextView details_appointment_welfare;
    private TextView details_appointment_operator;
    private TextView details_operator_time;
    private TextView details_appointment, details_amend_treaty;
    private TextView details_relevance;
    private NestedScrollView details_scrollview;
    private LinearLayout mybottom;
    private XEditText details_appointment_et;
    private TextView details_appointment_save_et, details_appointment_cancle_et, details_appointment_affirm;
    private TextView details_accomplish;//完成按钮
    private ImageView details_appointment_remake_et;
    private RelativeLayout details_appointment_compiles;
    /**
     * Created in preLogic, and every request in this class goes through it with this activity as
     * the callback. Detached in onDestroy.
     */
    private HttpRequestProxy iPresenterRx;
    /**
     * Holds the welfare names for the current render. It is cleared before each fill, so repeated
     * reloads do not pile up entries.
     */
    private final ArrayList<String> lists = new ArrayList<>();
    /**
     * Last details reply, or null until the first one arrives. It is replaced by every details
     * reply, including a code-400 one. The amend, confirm, remark and cancel handlers and
     * onMessageEvent read its content directly, so they depend on a completed load.
     */
    private AppointmentDrtailsData drtailsData;
    @Autowired
    @JvmField
    public AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean mData;
    /**
     * Route extra. When news is null, any value other than 1 makes initData start with the action
     * buttons greyed.
     */
    @Autowired
    @JvmField
    public int status;
    /**
     * Route extra. When it is 1, the back button hands the loaded content to the main screen with
     * accomplish 1, whatever mResh holds.
     */
    @Autowired
    @JvmField
    public int gaiSuccess;
    /**
     * Route extra whose nullness is the only thing tested. Non-null skips the greying in initData
     * and the greying in success for another doctor's appointment.
     */
    @Autowired
    @JvmField
    public String news;
    /**
     * Route extra whose nullness is the only thing tested, in the finish handler.
     */
    @Autowired
    @JvmField
    public String gaiyue;
    /**
     * Key for every details request and passed to RelevanceFragment. When it is null or empty,
     * preLogic sends no request and the page stays unfilled.
     */
    @Autowired
    @JvmField
    public String appointmentId;
    /**
     * Loading dialog. Shown right before each request, and closed at the start of both success and
     * error.
     */
    private LoadingDialog utils;
    /**
     * Date part of the shown appointment time, handed to RelevanceFragment. It is a field, so an
     * empty time text reuses the value from an earlier click, or null if there was none.
     */
    private String substring1;
    private ImageView details_sent_msg_img;//短信成功
    /**
     * Set to 1 after a remark is saved. The back button then tells the main screen to refresh
     * instead of just closing.
     */
    private int mResh = 0;//是否刷新
    /**
     * Whichever CustomDialog was opened last, either the SMS dialog or the cancel confirmation.
     * The cancel and SMS replies in success dismiss it, so those replies need it to be set.
     */
    private CustomDialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_appointment_details;
    }

    @Override
    protected void initData() {
        // Registers first so that patient updates can reach onMessageEvent while the page is open.
        // Balanced by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // preLogic calls utils.show(), so it relies on this dialog existing before it runs.
        utils = new LoadingDialog(this, R.style.CustomDialog);
        details_head_img = findViewById(R.id.details_head_img);
        details_vip = findViewById(R.id.details_vip);

        tb_appointment_details_back = findViewById(R.id.tb_appointment_details_back);
        service_error = findViewById(R.id.service_error);
        details_name = findViewById(R.id.details_name);
        details_number = findViewById(R.id.details_number);
        details_chu = findViewById(R.id.details_chu);
        birthDay = findViewById(R.id.birthDay);

        titles = findViewById(R.id.titles);


        details_sex_birth_age = findViewById(R.id.details_sex_birth_age);

        details_phone = findViewById(R.id.details_phone);
        details_last_doctor = findViewById(R.id.details_last_doctor);
        details_service = findViewById(R.id.details_service);
        details_referrer = findViewById(R.id.details_referrer);
        details_source = findViewById(R.id.details_source);
        learn_that_way = findViewById(R.id.learn_that_way);
        mybottom = findViewById(R.id.mybottom);
        details_describe = findViewById(R.id.details_describe);

        details_appointment_time = findViewById(R.id.details_appointment_time);
        details_appointment_clinic = findViewById(R.id.details_appointment_clinic);
        details_appointment_doctor = findViewById(R.id.details_appointment_doctor);
        details_appointment_remark = findViewById(R.id.details_appointment_remark);
        details_appointment_action = findViewById(R.id.details_appointment_action);
        details_appointment_welfare = findViewById(R.id.details_appointment_welfare);
        details_appointment_relevance = findViewById(R.id.details_appointment_relevance);
        details_appointment_operator = findViewById(R.id.details_appointment_operator);
        details_operator_time = findViewById(R.id.details_operator_time);

        details_appointment = findViewById(R.id.details_appointment);
        details_amend_treaty = findViewById(R.id.details_amend_treaty);

        details_relevance = findViewById(R.id.details_relevance);
        details_scrollview = findViewById(R.id.details_scrollview);
        service_error = findViewById(R.id.service_error);

        details_appointment_remake_et = findViewById(R.id.details_appointment_remake_et);
        details_appointment_compiles = findViewById(R.id.details_appointment_compiles);
        details_appointment_et = findViewById(R.id.details_appointment_et);

        details_appointment_cancle_et = findViewById(R.id.details_appointment_cancle_et);
        details_appointment_save_et = findViewById(R.id.details_appointment_save_et);
        details_appointment_affirm = findViewById(R.id.details_appointment_affirm);
        details_sent_msg_img = findViewById(R.id.details_sent_msg_img);//短信成功

        details_accomplish = findViewById(R.id.details_accomplish);
        // A page opened without news whose status is not 1 starts with the cancel, amend and
        // confirm buttons greyed and the remark edit icon hidden. A details reply with appointment
        // status 1 enables them again through buttonBottom.
        if (news == null) {
            if (status != 1) {
                mysetTextColor();
                details_appointment_remake_et.setVisibility(View.GONE);
            }
        }
        // setFilters replaces any filters already on the field, so emojiFilter is the only one
        // applied.
        details_appointment_et.setFilters(new InputFilter[]{emojiFilter});

        details_appointment_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Caps the remark at 200 chars. setText fires this watcher again with the
                // shortened text, which then passes the check. For example, pasting 250 chars
                // keeps the first 200.
                if (s.toString().length() > 200) {
                    details_appointment_et.setText(s.toString().substring(0, 200));
                }
            }
        });

    }

    /**
     * Drops each char that CharValidator flags and shows a toast for every one dropped. Plain
     * (non-Spanned) input is also rejected entirely if the pattern matches anywhere in the source.
     */
    final InputFilter emojiFilter = new InputFilter() {
        // Only consulted for non-Spanned input, as a last check over the whole source after the
        // per-char pass below.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]|[`~@#$%^&*()+=|\u4e28<>/~@#\uffe5%\u2026\u2026&*\u2014\u2014+|{}\u3010\u3011]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);


        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The matcher covers the full source, while the loop below only walks from start to
            // end.
            Matcher emojiMatcher = emoji.matcher(source);
            StringBuffer buffer = new StringBuffer();
            // Checks one UTF-16 char at a time, so CharValidator.isEmoji sees each half of a
            // surrogate pair separately. One toast is shown for each rejected char.
            for (int index = start; index < end; index++) {
                char codePoint = source.charAt(index);
                if (!CharValidator.isEmoji(codePoint)) {
                    buffer.append(codePoint);
                } else {
                    ToastUtil.show("不支持输入表情");
                }

            }

            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(buffer);
                // Spans are copied only when no char was dropped, because the offsets would no
                // longer line up. When chars were dropped, the kept text is returned without
                // styling.
                if (buffer.length() == end - start) {
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                }

                return sp;
            } else {
                if (emojiMatcher.find()) {
                    return "";
                }
                return buffer;
            }
        }
    };

    /**
     * 校验预约时间格式 (HH:mm)
     */

    private boolean appointmentTime(String project) {
        // Accepts 00:00 to 23:59 with exactly two hour and two minute digits. Hours 20 to 23 are
        // listed separately because [0-1]\d covers only 00 to 19. For example, 09:30 and 23:59
        // pass, while 9:30 and 24:00 fail.
        String id_strict = "^(20|21|22|23|[0-1]\\d):[0-5]\\d$";
        return project.matches(id_strict);
    }

    /**
     * Greys and disables the cancel, amend and confirm buttons. The finish button and the remark
     * icon are left as they are, so callers set those themselves.
     */
    public void mysetTextColor() {
        details_appointment.setEnabled(false);
        ClinicHelper.getInstance().setBackgroundAndTextColor(details_appointment, getResources().getDrawable(R.drawable.shape_details_5), getResources().getColor(R.color.gray_D9D9D9));
        details_amend_treaty.setEnabled(false);
        ClinicHelper.getInstance().setBackgroundAndTextColor(details_amend_treaty, getResources().getDrawable(R.drawable.shape_details_5), getResources().getColor(R.color.gray_D9D9D9));
        details_appointment_affirm.setEnabled(false);
        ClinicHelper.getInstance().setBackgroundAndTextColor(details_appointment_affirm, getResources().getDrawable(R.drawable.shape_details_5), getResources().getColor(R.color.gray_D9D9D9));
    }

    /**
     * Full-access state: all four buttons enabled, finish in its filled style, and the remark edit
     * icon visible.
     */
    private void buttonBottom() {
        details_appointment.setEnabled(true);
        ClinicHelper.getInstance().setBackgroundAndTextColor(details_appointment, getResources().getDrawable(R.drawable.shape_details_5), getResources().getColor(R.color.black_333333));
        details_amend_treaty.setEnabled(true);
        ClinicHelper.getInstance().setBackgroundAndTextColor(details_amend_treaty, getResources().getDrawable(R.drawable.shape_details_5), getResources().getColor(R.color.black_333333));
        details_appointment_affirm.setEnabled(true);
        ClinicHelper.getInstance().setBackgroundAndTextColor(details_appointment_affirm, getResources().getDrawable(R.drawable.shape_details_5), getResources().getColor(R.color.black_333333));
        details_accomplish.setEnabled(true);
        ClinicHelper.getInstance().setBackgroundAndTextColor(details_accomplish, getResources().getDrawable(R.drawable.shape_register), getResources().getColor(R.color.white));
        details_appointment_remake_et.setVisibility(View.VISIBLE);
    }

    /**
     * Read-only state: the three action buttons are greyed, but finish stays usable and the remark
     * edit icon is hidden.
     */
    private void buttonShowType() {
        mysetTextColor();
        details_accomplish.setEnabled(true);
        ClinicHelper.getInstance().setBackgroundAndTextColor(details_accomplish, getResources().getDrawable(R.drawable.shape_register), getResources().getColor(R.color.white));
        details_appointment_remake_et.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tb_appointment_details_back:
                // Uses drtailsData.getContent() without a null check, so pressing back with
                // gaiSuccess 1 needs the details to have loaded.
                if (gaiSuccess == 1) {
                    ARouter.getInstance().build("/jump/mainActivity")
                            .withParcelable("drtailsData", drtailsData.getContent())
                            .withString("amendTreaty", null)
                            .withInt("accomplish", 1)
                            .navigation();
                } else {
                    // After a remark save, the main screen is told to refresh, with the content
                    // when one is loaded. Without a save, back only closes this page.
                    if (mResh == 1) {//刷新过数据
                        if (drtailsData != null) {
                            if (drtailsData.getContent() != null) {
                                ARouter.getInstance().build("/jump/mainActivity")
                                        .withParcelable("drtailsData", drtailsData.getContent())
                                        .withString("amendTreaty", null)
                                        .withInt("accomplish", 1)
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/jump/mainActivity")
                                        .withString("amendTreaty", null)
                                        .withInt("accomplish", 1)
                                        .navigation();
                            }

                        } else {
                            ARouter.getInstance().build("/jump/mainActivity")
                                    .withString("amendTreaty", null)
                                    .withInt("accomplish", 1)
                                    .navigation();
                        }

                    }

                }
                // Runs on every path through this case, after any navigation above.
                backActivity();
                break;
            case R.id.titles:
                if (drtailsData != null) {
                    // Opens the customer page for this patient. getContent() and
                    // getPatientInfoDto() are taken as non-null once drtailsData is set.
                    AppointmentDrtailsData.ContentBean.PatientInfoDtoBean patientInfoDto = drtailsData.getContent().getPatientInfoDto();
                    Bundle bundle = new Bundle();
                    bundle.putString("customerId", String.valueOf(patientInfoDto.getPatientId()));
                    bundle.putString("customerSelectOrganizationId", UserUtil.INSTANCE.getOrganizationId(this));
                    gotoActivity("/jump/CustomerDetailActivity", bundle);
                }

                break;
            case R.id.details_accomplish:
                if (gaiyue != null) {
                    // Without loaded details no content is passed. The accomplish value 1 or 2
                    // depends only on whether gaiyue was passed.
                    RouterNavigator.getInstance().navigateWithParcelableAndExtras("/jump/mainActivity", "drtailsData", drtailsData != null ? drtailsData.getContent() : null, "amendTreaty", null, "accomplish", 1);
                } else {
                    RouterNavigator.getInstance().navigateWithParcelableAndExtras("/jump/mainActivity", "drtailsData", drtailsData != null ? drtailsData.getContent() : null, "amendTreaty", null, "accomplish", 2);
                }
                // Resets the flag that a time-check reply in success sets to 1, so the main screen
                // no longer sees this appointment as being amended.
                UserUtil.INSTANCE.saveIsGai(this, 0);
                backActivity();
                break;
            case R.id.details_appointment:
                // Only opens the confirmation dialog. The cancel request is sent from that
                // dialog's confirm button.
                showTipDialog();
                break;
            case R.id.details_amend_treaty:
                HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> params = RequestParams.getInstance().getParams(mActivity);
                // Describes the current slot with status 2 for a time check. Whatever comes back
                // as CheckAppointmentData, success hands the content to the main screen with
                // amendTreaty "1".
                VerifyTimeData verifyTimeData = new VerifyTimeData();
                verifyTimeData.setAppointmentId(drtailsData.getContent().getAppointmentId() + "");
                verifyTimeData.setStatus(2);
                verifyTimeData.setPatientId(drtailsData.getContent().getPatientId());
                verifyTimeData.setDoctorIdOfAppointment(drtailsData.getContent().getDoctorIdOfAppointment());
                verifyTimeData.setAppointmentDate(drtailsData.getContent().getAppointmentDate());
                verifyTimeData.setTimeStart(drtailsData.getContent().getTimeStart());
                verifyTimeData.setTimeLength(drtailsData.getContent().getTimeLength() + "");
                // chairCode goes through a string to become an int. A null or non-numeric
                // chairCode throws NumberFormatException at this point, before any request is
                // sent.
                verifyTimeData.setChairCode(Integer.parseInt(drtailsData.getContent().getChairCode() + ""));
                String isLook = String.valueOf(drtailsData.getContent().getDoctorIdOfConsultation());
                // A null id turns into the text "null" through String.valueOf, so both tests are
                // needed to leave the consultation doctor unset when there is none.
                if (!isLook.equals("") && !isLook.equals("null")) {
                    verifyTimeData.setDoctorIdOfConsultation(drtailsData.getContent().getDoctorIdOfConsultation() + "");
                }

                // Consultation start and length are set only when they are present and non-empty.
                // Otherwise they stay null, and Gson leaves null fields out of the JSON by
                // default.
                if (drtailsData.getContent().getConsultationTimeStart() != null) {
                    if (!drtailsData.getContent().getConsultationTimeStart().equals("")) {
                        verifyTimeData.setConsultationTimeStart(drtailsData.getContent().getConsultationTimeStart() + "");
                    }
                }
                if (drtailsData.getContent().getConsultationTimeLength() != null) {
                    if (!drtailsData.getContent().getConsultationTimeLength().equals("")) {
                        verifyTimeData.setConsultationTimeLength(drtailsData.getContent().getConsultationTimeLength() + "");
                    }
                }

                Gson gson = new Gson();
                String json = gson.toJson(verifyTimeData);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                utils.show();
                iPresenterRx.requestWithBody("appointment/appAppointment/checkAppointmentTime", headers, params, requestBody, CheckAppointmentData.class);
                break;
            case R.id.details_appointment_affirm:
                ThinkingUtil.INSTANCE.sendMsgClick(mActivity);
                // Fills the SMS dialog with the shown patient name and the loaded start time, both
                // of which the user can edit before sending.
                showAppointmentAffirmDialog(details_name.getText().toString(), drtailsData.getContent().getTimeStart());
                break;
            case R.id.details_appointment_save_et://保存备注
                HashMap<String, Object> headers1 = RequestParams.getInstance().getHeaders(mActivity);
                // The query here is only tenant and organization ids, rather than
                // RequestParams.getParams. A 200 reply to this request triggers a details reload
                // in success.
                Map<String, Object> params1 = new HashMap<>();
                params1.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
                params1.put("organizationId", UserUtil.INSTANCE.getOrganizationId(mActivity));
                ChangeRemakeData changeRemakeData = new ChangeRemakeData();
                changeRemakeData.setAppointmentId(drtailsData.getContent().getAppointmentId());
                changeRemakeData.setRemark(details_appointment_et.getText().toString());
                changeRemakeData.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(mActivity));
                changeRemakeData.setUserName(UserUtil.INSTANCE.getNames(mActivity));
                Gson gson1 = new Gson();
                String jsons = gson1.toJson(changeRemakeData);
                RequestBody requestBody1 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsons);
                utils.show();
                iPresenterRx.requestWithBody("appointment/appAppointment/changeRemark", headers1, params1, requestBody1, SuccessCommonData.class);
                break;

            case R.id.details_appointment_remake_et:

                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                ThinkingUtil.INSTANCE.clikcRemakeButton(mActivity);
                //隐藏备注展示，显示备注编辑区
                VisibilityHelper.getInstance().setVisibilityTripleNullable(details_appointment_remake_et, details_appointment_remark, details_appointment_compiles, View.GONE, View.GONE, View.VISIBLE);
                // Copies the shown remark into the editor unless it is empty or the placeholder
                // "暂无", so the placeholder is not prefilled as remark text.
                if (!(details_appointment_remark.getText().toString().equals("")) && (!(details_appointment_remark.getText().toString().trim().equals("暂无")))) {
                    details_appointment_et.setTextEx(details_appointment_remark.getText().toString());
                }
                // While the remark is being edited, every action button, finish included, stays
                // disabled until the remark is saved or the edit is cancelled.
                mysetTextColor();
                details_accomplish.setEnabled(false);
                ClinicHelper.getInstance().setBackgroundAndTextColor(details_accomplish, getResources().getDrawable(R.drawable.shape_login), getResources().getColor(R.color.white66));
                break;
            case R.id.details_appointment_cancle_et:
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                details_appointment_et.setTextEx(null);
                //恢复备注展示，隐藏备注编辑区
                VisibilityHelper.getInstance().setVisibilityTripleNullable(details_appointment_remake_et, details_appointment_remark, details_appointment_compiles, View.VISIBLE, View.VISIBLE, View.GONE);
                // Restores the buttons with the same rule used after a save. Status 1 with a
                // non-doctor user, or with the doctor whose display name matches the appointment
                // doctor, gets buttonBottom. Every other case gets buttonShowType.
                if (drtailsData.getContent().getAppointmentStatus() == 1) {
                    if (UserUtil.INSTANCE.getIsDoctor(this) == 1) {//医生
                        if (drtailsData.getContent().getDoctorNameOfAppointment().equals(UserUtil.INSTANCE.getNames(mActivity))) {
                            buttonBottom();
                        } else {
                            buttonShowType();
                        }
                    } else {
                        buttonBottom();
                    }
                } else {
                    buttonShowType();
                }

                break;
            case R.id.details_relevance:
                RelevanceFragment dialogFragment = new RelevanceFragment();
                if (!(details_appointment_time.getText().toString().trim().equals(""))) {
                    // The first 10 chars of the time text, which reads as date, start and length.
                    // This yields the date when appointmentDate is 10 chars long.
                    substring1 = details_appointment_time.getText().toString().trim().substring(0, 10);//详情关联预约传入时间
                }
                dialogFragment.setTime(substring1, appointmentId);
                dialogFragment.show(getSupportFragmentManager(), "dialog");
                // 设置点击按钮回调
                dialogFragment.mySelectAll(s -> loadAppointmentInfo(s));
                break;
            default:
                break;
        }

    }

    /**
     * 重新加载预约详情
     */
    private void loadAppointmentInfo(String type) {

        // Sends the same details request as preLogic. The reply goes through success, which
        // redraws every field.
        HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);
        HashMap<String, Object> params = RequestParams.getInstance().getParams(mActivity);
        params.put("appointmentId", appointmentId);
        utils.show();
        iPresenterRx.request("appointment/appAppointment/appointmentInfoView_V2", headers, params, AppointmentDrtailsData.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, detaches the proxy created in preLogic, and closes the
        // loading dialog. The null checks cover a destroy that happens before those objects were
        // created.
        EventBus.getDefault().unregister(this);
        if (iPresenterRx != null) {
            iPresenterRx.detach();
        }
        if (utils != null) {
            utils.dismiss(utils);
        }
    }

    /**
     * Eventbus传值
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchResultData.ContentBean.ResultListBean mcMyDemo) {
        // Converts the search result to the patient bean with a JSON round trip, so only fields
        // with matching names carry over. Passing the stored details back through success then
        // redraws the whole page, and since that takes the code-200 path, it needs a successful
        // earlier load.
        String s = ArrayUtils.toJson(mcMyDemo);
        AppointmentDrtailsData.ContentBean.PatientInfoDtoBean patientBean = ArrayUtils.fromJson(s, AppointmentDrtailsData.ContentBean.PatientInfoDtoBean.class);

        drtailsData.getContent().setPatientInfoDto(patientBean);
        success(drtailsData);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Page time tracking, started in onResume and ended here under the same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "AppointmentDetailsActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "AppointmentDetailsActivity");
    }


    /**
     * 加载数据
     */
    @Override
    protected void preLogic() {
        // Created before any request, because every handler sends through this proxy.
        iPresenterRx = new HttpRequestProxy(this);
        if (appointmentId != null) {
            if (!appointmentId.equals("")) {
                HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> params = RequestParams.getInstance().getParams(mActivity);
                params.put("appointmentId", appointmentId);
                // Needs utils from initData. A null or empty appointmentId skips this request.
                utils.show();
                iPresenterRx.request("appointment/appAppointment/appointmentInfoView_V2", headers, params, AppointmentDrtailsData.class);
            }
        }

    }

    @Override
    protected void setClick() {
        // Wires the clickable views to onClick. Views that are not listed here never reach its
        // switch.
        details_appointment.setOnClickListener(this);
        details_amend_treaty.setOnClickListener(this);
        details_accomplish.setOnClickListener(this);
        details_relevance.setOnClickListener(this);
        details_appointment_affirm.setOnClickListener(this);
        details_appointment_save_et.setOnClickListener(this);
        details_appointment_cancle_et.setOnClickListener(this);
        details_appointment_remake_et.setOnClickListener(this);
        titles.setOnClickListener(this);
        tb_appointment_details_back.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void success(Object info) {
        // Closed before branching, so the loading dialog goes away for every reply type, including
        // ones no branch handles.
        utils.dismiss(utils);
        if (info instanceof AppointmentDrtailsData) {
            // Stored before the code check, so a code-400 reply also replaces the details held
            // from earlier.
            drtailsData = (AppointmentDrtailsData) info;
            if (drtailsData.getCode() == 200) {
                service_error.setVisibility(View.GONE);

                // The SMS-sent mark follows the server flag. Any value other than 1 hides it.
                if (drtailsData.getContent().getIsSendShortMessage() != 1) {
                    details_sent_msg_img.setVisibility(View.GONE);
                } else {
                    details_sent_msg_img.setVisibility(View.VISIBLE);
                }
                // Only status 1 enables the buttons here. Other statuses keep the state set in
                // initData or by an earlier render.
                if (drtailsData.getContent().getAppointmentStatus() == 1) {
                    buttonBottom();
                }
                //医生且非本人预约
                if (UserUtil.INSTANCE.getIsDoctor(this) == 1) {
                    // Ownership is decided by comparing the appointment doctor's name with the
                    // logged-in user's name, not by comparing ids.
                    if (!(drtailsData.getContent().getDoctorNameOfAppointment().equals(UserUtil.INSTANCE.getNames(mActivity)))) {
                        if (news == null) {
                            mysetTextColor();
                            details_appointment_remake_et.setVisibility(View.GONE);
                        }
                    }
                }
                // A relative head path is joined to the image base URL and cropped into a circle.
                // A null or empty path loads the default user icon.
                if (drtailsData.getContent().getPatientInfoDto().getPatientHead() != null
                        && !(drtailsData.getContent().getPatientInfoDto().getPatientHead().equals(""))
                ) {
                    Glide.with(this).load(ServerUrls.getImageBaseUrl() + drtailsData.getContent().getPatientInfoDto().getPatientHead()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(details_head_img);
                } else {
                    Glide.with(this).load(R.drawable.ic_me_user).into(details_head_img);
                }
                // Only grade "1" loads the VIP icon. There is no else branch, so an icon shown by
                // an earlier render is never cleared here.
                if (drtailsData.getContent().getPatientInfoDto().getVipGrade() != null) {
                    if (drtailsData.getContent().getPatientInfoDto().getVipGrade().equals("1")) {
                        Glide.with(this).load(R.mipmap.icon_vip).into(details_vip);

                    }
                }
                if (drtailsData.getContent().getPatientInfoDto().getBirthdayTips() != null) {
                    // birthdayTips is parsed as an int, and 1 shows the birthday icon. A
                    // non-numeric value throws NumberFormatException.
                    if (Integer.parseInt(drtailsData.getContent().getPatientInfoDto().getBirthdayTips()) == 1) {
                        birthDay.setVisibility(View.VISIBLE);
                    } else {
                        birthDay.setVisibility(View.GONE);
                    }
                } else {
                    birthDay.setVisibility(View.GONE);
                }
                details_name.setText(drtailsData.getContent().getPatientInfoDto().getName());
                if (drtailsData.getContent().getPatientInfoDto().getFileNumber() != null) {
                    details_number.setText(drtailsData.getContent().getPatientInfoDto().getFileNumber());
                }
                VisibilityHelper.getInstance().setIconOrVisibility(mActivity, details_chu, drtailsData.getContent().getPatientInfoDto().getIsFirstVisit(), 8);
                String sexValue = GenderHelper.getInstance().genderLabel(drtailsData.getContent().getPatientInfoDto().getSex());            //性别
                // A birthday plus a bare numeric age shows sex, birthday and age followed by 岁.
                // Birthday "B" and age "30" give "<sex> B 30岁". An age that already holds a unit
                // or marker, such as "3岁", skips this branch and is caught by the last else-if,
                // which shows "<sex> 3岁" and drops the birthday. A birthday with an empty age text
                // falls through to sex alone.
                if (drtailsData.getContent().getPatientInfoDto().getBirthday() != null && drtailsData.getContent().getPatientInfoDto().getAge() != null
                        && !(drtailsData.getContent().getPatientInfoDto().getAge().equals(""))
                        && !(drtailsData.getContent().getPatientInfoDto().getAge().contains("儿童"))
                        && !(drtailsData.getContent().getPatientInfoDto().getAge().contains("年"))
                        && !(drtailsData.getContent().getPatientInfoDto().getAge().contains("岁"))
                        && !(drtailsData.getContent().getPatientInfoDto().getAge().contains("不详"))//年龄
                        && !(drtailsData.getContent().getPatientInfoDto().getAge().contains("~"))//年龄
                ) {
                    details_sex_birth_age.setText(sexValue + " " + drtailsData.getContent().getPatientInfoDto().getBirthday() + " " + drtailsData.getContent().getPatientInfoDto().getAge() + "岁");
                } else if (drtailsData.getContent().getPatientInfoDto().getBirthday() == null && drtailsData.getContent().getPatientInfoDto().getAge() != null) {
                    if (drtailsData.getContent().getPatientInfoDto().getAge() != null && !(drtailsData.getContent().getPatientInfoDto().getAge().equals("")) &&
                            !(drtailsData.getContent().getPatientInfoDto().getAge().contains("儿童")) &&
                            !(drtailsData.getContent().getPatientInfoDto().getAge().contains("年")) &&
                            !(drtailsData.getContent().getPatientInfoDto().getAge().contains("岁")) &&
                            !(drtailsData.getContent().getPatientInfoDto().getAge().contains("不详"))
                            && !(drtailsData.getContent().getPatientInfoDto().getAge().contains("~"))
                    ) {
                        details_sex_birth_age.setText(sexValue + " " + drtailsData.getContent().getPatientInfoDto().getAge() + "岁");
                    } else {
                        details_sex_birth_age.setText(sexValue + " " + drtailsData.getContent().getPatientInfoDto().getAge());
                    }

                } else if (drtailsData.getContent().getPatientInfoDto().getBirthday() != null && drtailsData.getContent().getPatientInfoDto().getAge() == null) {
                    details_sex_birth_age.setText(sexValue + " " + drtailsData.getContent().getPatientInfoDto().getBirthday());
                } else if (drtailsData.getContent().getPatientInfoDto().getAge() != null && !(drtailsData.getContent().getPatientInfoDto().getAge().equals(""))) {
                    if (drtailsData.getContent().getPatientInfoDto().getAge().contains("儿童") || drtailsData.getContent().getPatientInfoDto().getAge().contains("年") || drtailsData.getContent().getPatientInfoDto().getAge().contains("岁") || drtailsData.getContent().getPatientInfoDto().getAge().contains("不详") || drtailsData.getContent().getPatientInfoDto().getAge().contains("~")) {
                        details_sex_birth_age.setText(sexValue + " " + drtailsData.getContent().getPatientInfoDto().getAge());
                    }

                } else {
                    details_sex_birth_age.setText(sexValue);
                }
                // The relation is appended in parentheses when present. A null or empty phone
                // shows the placeholder.
                if (drtailsData.getContent().getPatientInfoDto().getOftenTel() != null && !(drtailsData.getContent().getPatientInfoDto().getOftenTel().equals(""))) {
                    if (drtailsData.getContent().getPatientInfoDto().getOftenTelRelation() != null) {
                        details_phone.setText(drtailsData.getContent().getPatientInfoDto().getOftenTel() + "(" + drtailsData.getContent().getPatientInfoDto().getOftenTelRelation() + ")");
                    } else {
                        details_phone.setText(drtailsData.getContent().getPatientInfoDto().getOftenTel());
                    }

                } else {
                    details_phone.setText("暂无");
                }
                TextViewHelper.getInstance().setLabelText(details_last_doctor, "上次看诊医生: ", drtailsData.getContent().getPatientInfoDto().getDoctorName());                                                    //上次看诊医生
                TextViewHelper.getInstance().setLabelTextAlt(details_service, "专属客服: ", drtailsData.getContent().getPatientInfoDto().getExclusiveCrmName());                                                                //专属客服
                TextViewHelper.getInstance().setLabelTextAlt(details_referrer, "患者推荐人: ", drtailsData.getContent().getPatientInfoDto().getPatientRecommendName());                                                      //患者推荐人
                TextViewHelper.getInstance().setLabelText(details_source, "初诊来源: ", drtailsData.getContent().getPatientInfoDto().getVisitSource());                                                                    //初诊来源
                TextViewHelper.getInstance().setLabelText(learn_that_way, "获知方式: ", drtailsData.getContent().getPatientInfoDto().getGetCustomerWay());                                                          //获知方式

                TextViewHelper.getInstance().setTextOrHint(details_describe, drtailsData.getContent().getPatientInfoDto().getPatientDesc());

                if (drtailsData.getContent().getAppointmentDate() != null && drtailsData.getContent().getTimeStart() != null) {
                    // Shown as date, start and length followed by min. The relevance handler later
                    // reads the first 10 chars of this text as the date.
                    details_appointment_time.setText(drtailsData.getContent().getAppointmentDate() + " " + drtailsData.getContent().getTimeStart() + " " + drtailsData.getContent().getTimeLength() + "min");                     //时间
                } else {
                    details_appointment_time.setText("暂无");                     //时间
                }

                TextViewHelper.getInstance().setText(details_appointment_clinic, drtailsData.getContent().getOrganizationName());                                            //诊所
                TextViewHelper.getInstance().setText(details_appointment_doctor, drtailsData.getContent().getDoctorNameOfAppointment());                                       //医生
                TextViewHelper.getInstance().setText(details_appointment_remark, drtailsData.getContent().getRemark());                                                        //备注


                if (drtailsData.getContent().getWelfareList() != null) {
                    // Cleared so a reload rebuilds the list instead of adding to it.
                    lists.clear();
                    for (int i = 0; i < drtailsData.getContent().getWelfareList().size(); i++) {
                        lists.add(drtailsData.getContent().getWelfareList().get(i).getWelfareName());//(列表集合)
                    }
                    // The names are joined by turning the list into JSON and removing brackets and
                    // quotes. Names A and B become ["A","B"] and then A,B.
                    String s = new Gson().toJson(lists).replace("[", "");
                    String s1 = s.replace("]", "");
                    String s2 = s1.replace("\"", "");
                    String s3 = s2.replace("\\,", "、");
                    details_appointment_welfare.setMText(s3);                                                              //福利
                } else {
                    details_appointment_welfare.setMText("暂无");
                }
                // A null related list leaves the previous relevance text as it was. An empty list
                // shows the placeholder.
                if (drtailsData.getContent().getRelatedDtoList() != null) {
                    ArrayList<String> mList = new ArrayList<>();
                    for (int i = 0; i < drtailsData.getContent().getRelatedDtoList().size(); i++) {
                        mList.add(drtailsData.getContent().getRelatedDtoList().get(i).getRelatedAppointmentName());
                    }
                    if (mList.size() >= 1) {
                        details_appointment_relevance.setText(ClinicHelper.getInstance().joinListAsText(mList));
                    } else {
                        details_appointment_relevance.setText("暂无");
                    }
                }
                TextViewHelper.getInstance().setText(details_appointment_operator, drtailsData.getContent().getUpdateName());
                //设置时间
                String updatedGmtAt = drtailsData.getContent().getUpdatedGmtAt();
                TextViewHelper.getInstance().setText(details_operator_time, updatedGmtAt);
                //投诉
                if (drtailsData.getContent().getIsComplaint() == 1) {
                    ArrayList<String> mList = new ArrayList<>();
                    for (int i = 0; i < drtailsData.getContent().getComplaintList().size(); i++) {
                        mList.add(drtailsData.getContent().getComplaintList().get(i).getComplaintMergeName());
                    }
                    if (mList.size() >= 1) {
                        if (!ClinicHelper.getInstance().joinListAsText(mList).contains("u0026")) {
                            details_appointment_action.setText(ClinicHelper.getInstance().joinListAsText(mList));
                        } else {
                            String replace = ClinicHelper.getInstance().joinListAsText(mList).replace("\\u0026", "&");
                            details_appointment_action.setText(replace);
                        }

                    } else {
                        details_appointment_action.setText("暂无");
                    }
                } else {
                    details_appointment_action.setText("暂无");
                }
            } else if (drtailsData.getCode() == 400) {
                ToastUtil.show("该预约无数据或已失效,请刷新页面重试");
                mybottom.setVisibility(View.GONE);
                details_scrollview.setVisibility(View.GONE);
                service_error.setVisibility(View.VISIBLE);
                ARouter.getInstance().build("/jump/mainActivity").navigation();
                backActivity();
            }
        } else if (info instanceof CheckAppointmentData) {
            // Any time-check reply, whatever its contents, sets the amend flag and hands the
            // loaded content to the main screen with amendTreaty "1". This page stays open, and
            // finish later resets the flag to 0.
            UserUtil.INSTANCE.saveIsGai(this, 1);
            CheckAppointmentData checkAppointmentData = (CheckAppointmentData) info;
            service_error.setVisibility(View.GONE);
            ARouter.getInstance().build("/jump/mainActivity")
                    .withParcelable("drtailsData", drtailsData.getContent())
                    .withString("amendTreaty", "1")
                    .withInt("accomplish", 2)
                    .navigation();

        } else if (info instanceof CompileSuccessData) {
            CompileSuccessData compileSuccessData = (CompileSuccessData) info;
            // On 200, the main screen is told to reload with no content, and the dialog field
            // opened by showTipDialog is dismissed before the page closes. Otherwise the server
            // message is shown and the page stays.
            if (compileSuccessData.getCode() == 200) {
                UserUtil.INSTANCE.saveIsGai(mActivity, 0);
                ARouter.getInstance().build("/jump/mainActivity")
                        .withParcelable("drtailsData", null)
                        .withString("amendTreaty", null)
                        .withInt("accomplish", 1)
                        .navigation();
                ToastUtil.show("成功取消预约");
                dialog.dismiss();
                backActivity();
            } else {
                ToastUtil.show(compileSuccessData.getMsg());
            }

        } else if (info instanceof SuccessCommonData) {
            SuccessCommonData successCommonData = (SuccessCommonData) info;
            // On 200, mResh is set and a details reload is sent. Meanwhile the edited text is
            // shown right away, and the reload reply later overwrites it with the server's remark.
            // Non-200 replies change nothing and leave the editor open.
            if (successCommonData.getCode() == 200) {
                ThinkingUtil.INSTANCE.remakeSave(mActivity);
                ToastUtil.show("修改预约备注成功");
                mResh = 1;//刷新
                HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> params = RequestParams.getInstance().getParams(mActivity);
                params.put("appointmentId", appointmentId);
                utils.show();
                iPresenterRx.request("appointment/appAppointment/appointmentInfoView_V2", headers, params, AppointmentDrtailsData.class);

                details_appointment_remake_et.setVisibility(View.VISIBLE);
                details_appointment_remark.setVisibility(View.VISIBLE);
                details_appointment_compiles.setVisibility(View.GONE);
                // Blank edited text shows the placeholder instead.
                if (!(details_appointment_et.getTextEx().trim().equals(""))) {
                    details_appointment_remark.setText(details_appointment_et.getTextEx());
                } else {
                    details_appointment_remark.setText("暂无");
                }
                // The button rule here reads the details loaded before the save, because the
                // reload has not replied yet.
                if (drtailsData.getContent().getAppointmentStatus() == 1) {
                    if (UserUtil.INSTANCE.getIsDoctor(this) == 1) {//医生
                        if (drtailsData.getContent().getDoctorNameOfAppointment().equals(UserUtil.INSTANCE.getNames(mActivity))) {
                            buttonBottom();
                        } else {
                            buttonShowType();
                        }
                    } else {
                        buttonBottom();
                    }
                } else {
                    buttonShowType();
                }
            }
        } else if (info instanceof SuccessSend) {
            SuccessSend successSend = (SuccessSend) info;
            // The dialog is closed whatever the code is. On failure, the content text is shown
            // when it is non-empty, and otherwise msg is shown.
            dialog.dismiss();
            KeyboardHelper.getInstance().hideKeyboard(mActivity);
            if (successSend.getCode() == 200) {
                details_sent_msg_img.setVisibility(View.VISIBLE);
                SendMsgDialog.getInstance().showSendDialogSuccess(mActivity);
            } else {
                if (successSend.getContent() != null && !(successSend.getContent().equals(""))) {
                    ToastUtil.show(successSend.getContent());
                } else {
                    ToastUtil.show(successSend.getMsg());
                }
            }
        }
    }

    @Override
    public void error(Object error) {
        // Only the texts "HTTP 500" and "HTTP 401" are handled. Any other error just closes the
        // loading dialog. 500 swaps the page for the error panel, and 401 opens the login prompt.
        utils.dismiss(utils);
        if (error.toString().trim().equals("HTTP 500")) {
            ToastUtil.show("数据格式错误");
            mybottom.setVisibility(View.GONE);
            details_scrollview.setVisibility(View.GONE);
            service_error.setVisibility(View.VISIBLE);
        } else if (error.toString().trim().equals("HTTP 401")) {
            LoginDialogHelper redirect = new LoginDialogHelper();
            redirect.showLoginDialog(mActivity);

        }
    }


    /**
     * 发短信
     */

    private void showAppointmentAffirmDialog(String guestName, String guestTime) {
        // Closes any open dialog first, since the single dialog field is reused for the new one.
        if (dialog != null) {
            dialog.dismiss();
        }

        CustomDialog.Builder tipDialog = new CustomDialog.Builder(this);
        CustomDialog.Builder viewBuilder = tipDialog.view(R.layout.dialog_send_msg);
        dialog = tipDialog.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
                .style(R.style.Dialog)
                .setGravity(Gravity.CENTER)
                .cancelTouchout(true)
                .build();
        final XEditText guest_names = viewBuilder.getView().findViewById(R.id.guest_names);
        final EditText guest_time = viewBuilder.getView().findViewById(R.id.guest_time);//预约时间
        final TextView forget = viewBuilder.getView().findViewById(R.id.forget_it);
        final TextView appointment_send = viewBuilder.getView().findViewById(R.id.appointment_send);

        guest_names.setText(guestName);
        guest_time.setText(guestTime);
        guest_time.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Full-width colons are changed to ':' so that appointmentTime can match. setText
                // fires this watcher again, and that pass finds no full-width colon.
                if (s.toString().contains("：")) {
                    String replace = s.toString().replace("：", ":");
                    guest_time.setText(replace);
                }
                // Moves the cursor to the end after every edit.
                guest_time.setSelection(s.toString().length());
            }
        });
        forget.setOnClickListener(v -> onSendCancel(v));
        appointment_send.setOnClickListener(v -> confirmSendSms(guest_names, guest_time, v));

        dialog.show();
    }

    /**
     * Checks run in order: non-blank name, non-empty time, then the HH:mm format. The first
     * failing check shows a toast and nothing is sent. For example, "9:30" fails the format check
     * and "09:30" is sent. The SuccessSend reply in success closes the dialog.
     */
    private void confirmSendSms(XEditText guest_names, EditText guest_time, View view) {
        HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);
        Map<String, Object> params = new HashMap<>();
        params.put("tenantId", UserUtil.INSTANCE.getTenantId(mActivity));
        params.put("organizationId", UserUtil.INSTANCE.getOrganizationId(mActivity));

        SmsSendData mySms = new SmsSendData();
        // Reads drtailsData before any validation, so a loaded appointment is needed even when a
        // check then fails.
        mySms.setAppointmentId(drtailsData.getContent().getAppointmentId());
        if (!(guest_names.getText().toString().trim().equals(""))) {
            mySms.setPatientName(guest_names.getText().toString().trim());
            if (!(guest_time.getText().toString().equals(""))) {
                if (appointmentTime(guest_time.getText().toString().trim())) {
                    mySms.setTimeStart(guest_time.getText().toString());
                    ThinkingUtil.INSTANCE.sendMsgAffirm(mActivity);
                    mySms.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(mActivity));
                    mySms.setUserName(UserUtil.INSTANCE.getNames(mActivity));
                    Gson gson = new Gson();
                    String json = gson.toJson(mySms);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                    utils.show();
                    iPresenterRx.requestWithBody("appointment/appAppointment/appointmentConfirmSmsSend", headers, params, requestBody, SuccessSend.class);
                } else {
                    ToastUtil.show("预约时间格式有误");
                }
            } else {
                ToastUtil.show("预约时间不能为空");
            }
        } else {
            ToastUtil.show("客户姓名不能为空");
        }
    }

    /**
     * Closes the SMS dialog after hiding the keyboard, without sending anything.
     */
    private void onSendCancel(View view) {
        KeyboardHelper.getInstance().hideKeyboard(mActivity);
        dialog.dismiss();
    }


    /**
     * 取消预约
     *
     * @param view v
     */
    private void cancelAppointment(View view) {
        // Requests a cancel with status "3", shortMessage 2 and an empty account. The
        // CompileSuccessData reply in success decides whether the page closes.
        HashMap<String, Object> headers = RequestParams.getInstance().getHeaders(mActivity);
        HashMap<String, Object> params = RequestParams.getInstance().getParams(mActivity);
        CancleAppointmentData cancleAppointmentData = new CancleAppointmentData();
        cancleAppointmentData.setStatus("3");
        // Without content the id stays unset, but the request is still sent.
        if (drtailsData.getContent() != null) {
            cancleAppointmentData.setAppointmentId(drtailsData.getContent().getAppointmentId() + "");
        }
        cancleAppointmentData.setAccount("");
        cancleAppointmentData.setShortMessage(2);
        cancleAppointmentData.setTenantUserId(UserUtil.INSTANCE.getTenantUserId(this));
        cancleAppointmentData.setUserName(UserUtil.INSTANCE.getNames(this));
        Gson gson = new Gson();
        String json = gson.toJson(cancleAppointmentData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        utils.show();
        iPresenterRx.requestWithBody("appointment/appAppointment/cancelAppointment", headers, params, requestBody, CompileSuccessData.class);
        // Opens the main screen with select 2 right after the request is sent, without waiting for
        // the reply that success handles.
        gotoActivity("/jump/mainActivity", "select", 2);


    }

    /**
     * TipDialog
     */

    private void showTipDialog() {
        // Cancel confirmation. Its confirm button runs cancelAppointment, and its other button
        // only closes it. The dialog is kept in the field so that the cancel reply can dismiss it.
        if (dialog != null) {
            dialog.dismiss();
        }

        CustomDialog.Builder tipDialog = new CustomDialog.Builder(this);
        CustomDialog.Builder viewBuilder = tipDialog.view(R.layout.dialog_cancle_filing);
        dialog = tipDialog.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
                .style(R.style.Dialog)
                .setGravity(Gravity.CENTER)
                .cancelTouchout(true)
                .build();
        final TextView cancle_filing = viewBuilder.getView().findViewById(R.id.dialog_cancle_filing);
        final TextView notarize_filing = viewBuilder.getView().findViewById(R.id.dialog_notarize_filing);
        cancle_filing.setOnClickListener(v -> onTipDialogCancel(v));
        notarize_filing.setOnClickListener(v -> cancelAppointment(v));
        dialog.show();

    }

    /**
     * Closes the cancel confirmation without sending a request.
     */
    private void onTipDialogCancel(View view) {
        dialog.dismiss();
    }

}
