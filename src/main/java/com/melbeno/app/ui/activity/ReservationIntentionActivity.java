/*
 * Shows one reservation intention, loaded by the routed id, and lets the user cancel it, open a
 * time picker that leads to the new-appointment page, or open the customer detail page. initData
 * registers for EventBus and binds the views. preLogic sends the detail request. Both the detail
 * response and the cancel response arrive in success, which branches on the response type. The
 * loaded response is kept in bean, which the click handlers and the EventBus handler read.
 * setClick and netWork use views and the loading dialog created in initView, so initData must run
 * before them.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.helper.GenderHelper;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.TextFillHelper;
import com.melbeno.app.helper.VisibilityHelper;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.melbeno.app.moudle.bean.CancleReservation;
import com.melbeno.app.moudle.bean.CancleSuccessData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.moudle.bean.mainsuit.ReservationIntentionData;
import com.melbeno.app.ui.view.CustomDialog;
import com.melbeno.app.ui.view.popwindow.SelectDoctorTimesPop;
import com.melbeno.app.utils.GsonUtils;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.StringUtils;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.Utils;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//预约意向界面
@Route(path = "/jump/ReservationIntentionActivity")
public class ReservationIntentionActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {

    /**
     * A new proxy is created for each request, with this activity as its callback. Only the most
     * recent one is released in onDestroy.
     */
    private HttpRequestProxy iPresenterRx;
    /**
     * Loading dialog shown before each request. It is dismissed in success, error and onDestroy.
     */
    private LoadingDialog utils;

    //返回图标
    private android.widget.ImageView reservation_details_back;
    //姓名和病历号
    private android.widget.LinearLayout reservation_titles;
    //初诊
    private android.widget.ImageView reservation_chu;
    //姓名
    private android.widget.TextView reservation_name;
    //病历号
    private android.widget.TextView reservation_number;
    //性别 出生日期 年龄
    private android.widget.TextView reservation_sex_birth_age;
    //手机号
    private android.widget.TextView reservation_phone;
    //上次诊断医生
    private android.widget.TextView reservation_last_doctor;
    //专属客服
    private android.widget.TextView reservation_service;
    //患者推荐人
    private android.widget.TextView reservation_referrer;
    //初诊来源
    private android.widget.TextView reservation_source;
    //获知方式
    private android.widget.TextView reservation_learn;
    //患者描述
    private android.widget.TextView reservation_describe;
    //预约时间
    private android.widget.TextView reservation_appointment_time;
    //就诊诊所
    private android.widget.TextView reservation_appointment_clinic;
    //指定医生资源
    private android.widget.TextView reservation_appointment_doctor;
    //预约备注
    private android.widget.TextView reservation_appointment_remark;
    //预约项目
    private android.widget.TextView reservation_appointment_action;
    //取消预约
    private android.widget.TextView reservation_cancle;
    //生成预约
    private android.widget.TextView reservation_accomplish;
    //是否是Vip
    private android.widget.ImageView reservation_vip;
    /**
     * Kept so that a repeat tap can dismiss the old dialog before a new one is built. A successful
     * cancel also closes it.
     */
    private CustomDialog dialog;
    /**
     * Null until the first detail response arrives. Click handlers guard against null, but
     * onMessageEvent and the picker callbacks read it directly.
     */
    private ReservationIntentionData bean;
    //传递的id
    @Autowired
    @JvmField
    public int id;

    /**
     * Rebuilt on every tap of the generate button. Both of its selection callbacks dismiss it
     * after navigating.
     */
    private SelectDoctorTimesPop selectDoctorTimePop;

    /**
     * Returns true only when the first yyyy-MM-dd date is strictly earlier than the second. Equal
     * days give false, and DateFormat.parse ignores any text after the date.
     */
    private boolean compareDate(String s1, String s2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean flag = false;
        try {
            Date dt1 = sdf.parse(s1);
            Date dt2 = sdf.parse(s2);
            if (dt1.before(dt2)) {
                //预约时间小于当前时间
                flag = true;
            } else {
                //预约时间大于当前时间
                flag = false;
            }
        } catch (ParseException e) {
            // On a parse failure the flag keeps its initial false, so the caller treats the
            // reservation date as not in the past.
            e.printStackTrace();
        }
        return flag;
    }


    /**
     * Needs bean to be loaded because it passes the content as a parcelable. The hour is built
     * from itemPosition, so "9" becomes "9:00". The id is sent as a string and amendTreaty as 1.
     * Only itemPosition and selectDate reach the next page.
     */
    private void openNewAppointment(int value, String itemPosition, String itemId, String selectDate) {
        ARouter.getInstance()
                .build("/jump/newAppointmentActivity")
                .withString("hour", itemPosition + ":00")
                .withString("id", id + "")
                .withInt("amendTreaty", 1)
                .withString("dateTime", selectDate)
                .withParcelable("intenttion", bean.getContent())
                .navigation();
        selectDoctorTimePop.dismiss();
    }

    /**
     * Builds the same route and extras as openNewAppointment. It serves the all-dates callback,
     * which supplies only a date and an hour position.
     */
    private void openNewAppointmentFromSelection(String selectDate, String itemPosition) {
        //选择所有日期回调
        ARouter.getInstance()
                .build("/jump/newAppointmentActivity")
                .withString("hour", itemPosition + ":00")
                .withString("id", id + "")
                .withString("dateTime", selectDate)
                .withInt("amendTreaty", 1)
                .withParcelable("intenttion", bean.getContent())
                .navigation();
        selectDoctorTimePop.dismiss();
    }


    /**
     * Registering here lets onMessageEvent receive patient updates. The matching unregister is in
     * onDestroy.
     */
    @Override
    protected void initData() {
//        注册时事总线
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        // Created before any request because netWork and cancelReservation call show on it.
        utils = new LoadingDialog(this, R.style.CustomDialog);
        //返回图标
        reservation_details_back = findViewById(R.id.reservation_details_back);

        //姓名和病历号
        reservation_titles = findViewById(R.id.reservation_titles);

        //初诊
        reservation_chu = findViewById(R.id.reservation_chu);

        //姓名
        reservation_name = findViewById(R.id.reservation_name);

        //病历号
        reservation_number = findViewById(R.id.reservation_number);

        //性别 出生日期 年龄
        reservation_sex_birth_age = findViewById(R.id.reservation_sex_birth_age);

        //手机号
        reservation_phone = findViewById(R.id.reservation_phone);

        //上次诊断医生
        reservation_last_doctor = findViewById(R.id.reservation_last_doctor);

        //专属客服
        reservation_service = findViewById(R.id.reservation_service);

        //患者推荐人
        reservation_referrer = findViewById(R.id.reservation_referrer);

        //初诊来源
        reservation_source = findViewById(R.id.reservation_source);

        //获知方式
        reservation_learn = findViewById(R.id.reservation_learn);

        //患者描述
        reservation_describe = findViewById(R.id.reservation_describe);

        //预约时间
        reservation_appointment_time = findViewById(R.id.reservation_appointment_time);

        //就诊诊所
        reservation_appointment_clinic = findViewById(R.id.reservation_appointment_clinic);

        //指定医生资源
        reservation_appointment_doctor = findViewById(R.id.reservation_appointment_doctor);

        //预约备注
        reservation_appointment_remark = findViewById(R.id.reservation_appointment_remark);

        //预约项目
        reservation_appointment_action = findViewById(R.id.reservation_appointment_action);

        //取消预约
        reservation_cancle = findViewById(R.id.reservation_cancle);

        //生成预约
        reservation_accomplish = findViewById(R.id.reservation_accomplish);

        //vip
        reservation_vip = findViewById(R.id.reservation_vip);
    }

    /**
     * Routes the back, cancel, generate and title views to onClick. Depends on initView having
     * bound them.
     */
    @Override
    protected void setClick() {
        reservation_details_back.setOnClickListener(this);
        reservation_cancle.setOnClickListener(this);
        reservation_accomplish.setOnClickListener(this);
        reservation_titles.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reservation_details_back:
                backActivity();
                break;
            case R.id.reservation_cancle:
                showTipDialogs();
                break;
            case R.id.reservation_accomplish:
                // Records an analytics point before the time picker opens.
                ThinkingUtil.INSTANCE.commonBasePoint(mActivity, "_5i5y_Android_20", "5i5y_Android_20");
                // Today's date. It becomes the picker's start date when there is no claim time or
                // when the claim date is already past.
                String currentTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                if (bean != null && bean.getContent() != null && bean.getContent().getClaimTime() != null) {
                    // Takes the date string out of claimTime, which may hold a comma-separated
                    // range.
                    String reservationTime = StringUtils.extractDateFormString(bean.getContent().getClaimTime());
                    // 预约日期早于今天时从今天开始选择
                    boolean isBefore = compareDate(reservationTime, currentTime);
                    // Starts from the reservation date when it is today or later. When it is
                    // earlier, isBefore is true and the picker starts from today.
                    if (!isBefore) {
                        selectDoctorTimePop = new SelectDoctorTimesPop(mActivity, reservationTime, 1);
                    } else {
                        selectDoctorTimePop = new SelectDoctorTimesPop(mActivity, currentTime, 1);
                    }
                } else {
                    selectDoctorTimePop = new SelectDoctorTimesPop(mActivity, currentTime, 1);
                }

                // Shows the popup, then registers both selection callbacks. Each callback opens
                // the new-appointment page.
                selectDoctorTimePop.showPopupWindow();
                selectDoctorTimePop.DSelectAll(new SelectDoctorTimesPop.dSelectAll() {
                    @Override
                    public void dSelectAll(int value, String itemPosition, String itemId, String selectDate) {
                        openNewAppointment(value, itemPosition, itemId, selectDate);
                    }
                });
                //选择所有日期回调
                selectDoctorTimePop.mySelectAll(new SelectDoctorTimesPop.selectAll() {
                    @Override
                    public void selectAll(String selectData, String position) {
                        openNewAppointmentFromSelection(selectData, position);
                    }
                });
                break;

            case R.id.reservation_titles:
                // Nothing happens when the title is tapped before the detail has loaded or when
                // the patient card is missing.
                if (bean != null && bean.getContent() != null && bean.getContent().getPatientCardDto() != null) {
                    ReservationIntentionData.ContentBean.PatientCardDtoBean patientCardDto = this.bean.getContent().getPatientCardDto();
                    Bundle bundle = new Bundle();
                    // The patient id is sent as a string, together with the organization id from
                    // UserUtil.
                    bundle.putString("customerId", String.valueOf(patientCardDto.getPatientId()));
                    bundle.putString("customerSelectOrganizationId", UserUtil.INSTANCE.getOrganizationId(this));
                    gotoActivity("/jump/CustomerDetailActivity", bundle);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Dismisses any earlier dialog, then builds a centered, wrap-content dialog that closes on an
     * outside touch. One button closes it and the other starts the cancel request.
     */
    private void showTipDialogs() {
        if (dialog != null) {
            dialog.dismiss();
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The builder returned by view is used after build to find the buttons in the inflated
        // layout.
        CustomDialog.Builder view = builder.view(R.layout.dialog_cancle_reservation);
        dialog = builder.heightDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
                .widthDimenRes(ViewGroup.LayoutParams.WRAP_CONTENT)
                .style(R.style.Dialog)
                .setGravity(Gravity.CENTER)
                .cancelTouchout(true)
                .build();
        TextView dialog_and_so_on = view.getView().findViewById(R.id.dialog_and_so_on);
        TextView dialog_confirm_y = view.getView().findViewById(R.id.dialog_confirm_y);
        dialog_and_so_on.setOnClickListener(this::dismissTipDialog);
        // The dialog stays open while the cancel request runs. Success closes it only when the
        // server returns code 200.
        dialog_confirm_y.setOnClickListener(this::cancelReservation);
        dialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    private void dismissTipDialog(View view) {
        dialog.dismiss();
    }

    /**
     * Posts JSON holding the intention id and the current user's id and name. The reply is parsed
     * as CancleSuccessData and delivered to success.
     */
    private void cancelReservation(View view) {
//        取消预约
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> headerParam = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> params = RequestParams.getInstance().buildDefaultParams(mActivity);
        CancleReservation cancleReservation = new CancleReservation();
        cancleReservation.setId(id);
        cancleReservation.setUserId(UserUtil.INSTANCE.getUserId(mActivity));
        cancleReservation.setUserName(UserUtil.INSTANCE.getUserName(mActivity));
        Gson gson = new Gson();
        String json = gson.toJson(cancleReservation);
        // Uses OkHttp's RequestBody.create(MediaType, String), which encodes the JSON as UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        utils.show();
        iPresenterRx.postBody("appointment/appAppointment/appointmentIntentCancel", headerParam, params, requestBody, CancleSuccessData.class);
    }

    @Override
    protected void preLogic() {
        //预约意向详情
        netWork();
    }

    /**
     * Sends the id in the default query params. The reply is parsed as ReservationIntentionData
     * and handled by success.
     */
    private void netWork() {
        iPresenterRx = new HttpRequestProxy(this);
        HashMap<String, Object> headerParam = RequestParams.getInstance().buildTokenParams(mActivity);
        HashMap<String, Object> params = RequestParams.getInstance().buildDefaultParams(mActivity);
        params.put("id", id);
        utils.show();
        iPresenterRx.getRaw("appointment/appAppointment/getAppointmentIntentDetail", headerParam, params, ReservationIntentionData.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reservation_intention;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void success(Object data) {
        // Dismissed first, so every return path below leaves the loading dialog closed.
        utils.dismiss(utils);
        if (data instanceof ReservationIntentionData) {
            // Stored before the null checks, so later taps see the new response even when the
            // early return skips the redraw.
            bean = (ReservationIntentionData) data;
            // Without a patient card nothing is redrawn, and views keep their layout defaults or
            // the values from the previous response.
            if (bean.getContent() == null || bean.getContent().getPatientCardDto() == null) {
                return;
            }
            if (bean.getContent().getPatientCardDto().getName() != null) {
                reservation_name.setText(bean.getContent().getPatientCardDto().getName());
                // The level icon is drawn to the right of the name, and its resource is picked
                // from customerLevel.
                reservation_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(bean.getContent().getPatientCardDto().getCustomerLevel()), 0);
            }
            if (bean.getContent().getPatientCardDto().getFileNumber() != null) {
                reservation_number.setText(bean.getContent().getPatientCardDto().getFileNumber());
            }

            // The VIP icon shows only when vipGrade is exactly "1".
            if ("1".equals(bean.getContent().getPatientCardDto().getVipGrade())) {
                reservation_vip.setVisibility(View.VISIBLE);
            } else {
                reservation_vip.setVisibility(View.GONE);
            }
            String sexTest = GenderHelper.getInstance().genderLabel(bean.getContent().getPatientCardDto().getSex());
            // Case one applies when there is a birthday and a plain age with no unit words (儿童, 年,
            // 岁, 不详) and no "~". For a birthday with age "30" it shows gender, birthday and "30岁".
            if (bean.getContent().getPatientCardDto().getBirthday() != null
                    && bean.getContent().getPatientCardDto().getAge() != null
                    && !bean.getContent().getPatientCardDto().getAge().equals("")
                    && !bean.getContent().getPatientCardDto().getAge().contains("儿童")
                    && !bean.getContent().getPatientCardDto().getAge().contains("年")
                    && !bean.getContent().getPatientCardDto().getAge().contains("岁")
                    && !bean.getContent().getPatientCardDto().getAge().contains("不详")
                    && !bean.getContent().getPatientCardDto().getAge().contains("~")) {
                // A birthday with an empty age fails every branch below and ends in the final
                // else, which shows only the gender.
                reservation_sex_birth_age.setText(sexTest + " " + bean.getContent().getPatientCardDto().getBirthday() + " " + bean.getContent().getPatientCardDto().getAge() + "岁");
            } else if (bean.getContent().getPatientCardDto().getBirthday() == null
                    && bean.getContent().getPatientCardDto().getAge() != null) {
                // This inner check has no "~" test. With no birthday, an age of "5~6" passes it
                // and is shown as "5~6岁".
                if (bean.getContent().getPatientCardDto().getAge() != null
                        && !bean.getContent().getPatientCardDto().getAge().equals("")
                        && !bean.getContent().getPatientCardDto().getAge().contains("儿童")
                        && !bean.getContent().getPatientCardDto().getAge().contains("年")
                        && !bean.getContent().getPatientCardDto().getAge().contains("岁")
                        && !bean.getContent().getPatientCardDto().getAge().contains("不详")) {
                    reservation_sex_birth_age.setText(sexTest + " " + bean.getContent().getPatientCardDto().getAge() + "岁");
                } else {
                    // An age that already carries a unit word is shown as received. An empty age
                    // leaves the gender followed by a space.
                    reservation_sex_birth_age.setText(sexTest + " " + bean.getContent().getPatientCardDto().getAge());
                }
            } else if (bean.getContent().getPatientCardDto().getBirthday() != null
                    && bean.getContent().getPatientCardDto().getAge() == null) {
                // With a birthday but a null age, the birthday follows the gender.
                reservation_sex_birth_age.setText(sexTest + " " + bean.getContent().getPatientCardDto().getBirthday());
            } else if (bean.getContent().getPatientCardDto().getAge() != null
                    && !bean.getContent().getPatientCardDto().getAge().equals("")) {
                // Reached only when a birthday and a non-empty age are both present. Since case
                // one took plain ages, the age here carries a unit word or "~", and it is shown as
                // is without the birthday.
                if (bean.getContent().getPatientCardDto().getAge().contains("儿童")
                        || bean.getContent().getPatientCardDto().getAge().contains("年")
                        || bean.getContent().getPatientCardDto().getAge().contains("岁")
                        || bean.getContent().getPatientCardDto().getAge().contains("不详")
                        || bean.getContent().getPatientCardDto().getAge().contains("~")) {
                    reservation_sex_birth_age.setText(sexTest + " " + bean.getContent().getPatientCardDto().getAge());
                }
            } else {
                // Reached when both the birthday and the age are null, or when a birthday comes
                // with an empty age.
                reservation_sex_birth_age.setText(sexTest);
            }

            VisibilityHelper.getInstance().setIconOrVisibility(mActivity, reservation_chu, bean.getContent().getPatientCardDto().getIsFirstVisit(), View.GONE);
            //手机号
            TextFillHelper.getInstance().setCharSequenceLabel(reservation_phone, bean.getContent().getPatientCardDto().getOftenTel(), bean.getContent().getPatientCardDto().getOftenTelRelation());
            //上次看诊医生
            TextFillHelper.getInstance().setConcatOrDefault(reservation_last_doctor, "上次看诊医生：", bean.getContent().getPatientCardDto().getDoctorName());

            TextFillHelper.getInstance().setConcatOrPlaceholder(reservation_service, "专属客服：", bean.getContent().getPatientCardDto().getExclusiveCrmName());
            TextFillHelper.getInstance().setConcatOrPlaceholder(reservation_referrer, "患者推荐人：", bean.getContent().getPatientCardDto().getPatientRecommendName());
            TextFillHelper.getInstance().setConcatOrDefault(reservation_source, "初诊来源：", bean.getContent().getPatientCardDto().getVisitSource());
            TextFillHelper.getInstance().setConcatOrDefault(reservation_learn, "获知方式：", bean.getContent().getPatientCardDto().getGetCustomerWay());
            TextFillHelper.getInstance().setTextOrPlaceholder(reservation_describe, bean.getContent().getPatientCardDto().getPatientDesc());

            //预约时间
            if (bean.getContent().getClaimTime() != null) {
                // A claim time of "a,b" is shown as "a ~ b", or as "a" alone when both parts are
                // equal. Text with no comma is shown unchanged, and only the first two parts are
                // used.
                if (bean.getContent().getClaimTime().contains(",")) {
                    String[] split = bean.getContent().getClaimTime().split(",");
                    if (!split[0].equals(split[1])) {
                        reservation_appointment_time.setText(split[0] + " ~ " + split[1]);
                    } else {
                        reservation_appointment_time.setText(split[0]);
                    }
                } else {
                    reservation_appointment_time.setText(bean.getContent().getClaimTime());
                }
            }

            if (bean.getContent().getResourceDtoList() != null) {
                if (bean.getContent().getResourceDtoList().size() > 0) {
                    ArrayList<String> doctor = new ArrayList<>();
                    for (int i = 0; i < bean.getContent().getResourceDtoList().size(); i++) {
                        doctor.add(bean.getContent().getResourceDtoList().get(i).getResourceName());
                    }
                    // Joins the names by serialising the list to JSON and stripping brackets and
                    // quotes, so ["A","B"] becomes "A,B" with no spaces.
                    String doctorArr = new Gson().toJson(doctor).replace("[", "").replace("]", "").replace("\"", "");
                    reservation_appointment_doctor.setText(doctorArr);
                } else {
                    // An empty list and a null list both show 暂无.
                    reservation_appointment_doctor.setText("暂无");

                }

            } else {
                reservation_appointment_doctor.setText("暂无");

            }
            TextFillHelper.getInstance().setTextOrNone(reservation_appointment_clinic, bean.getContent().getOrganizationName());
            TextFillHelper.getInstance().setTextOrNone(reservation_appointment_remark, bean.getContent().getClaimRemark());

            if (bean.getContent().getComplaintDtoList() != null) {
                if (bean.getContent().getComplaintDtoList().size() > 0) {
                    ArrayList<String> action = new ArrayList<>();
                    for (int i = 0; i < bean.getContent().getComplaintDtoList().size(); i++) {
                        // Null or empty complaint names are skipped before joining.
                        if (bean.getContent().getComplaintDtoList().get(i).getComplaintMergeName() != null && !bean.getContent().getComplaintDtoList().get(i).getComplaintMergeName().equals("")) {
                            action.add(bean.getContent().getComplaintDtoList().get(i).getComplaintMergeName());
                        }
                    }
                    String jsonS = new Gson().toJson(action);
                    String actionValue = jsonS.replace("[", "").replace("]", "").replace("\"", "");
                    // Filtering can empty the list even when the source list was not empty, so the
                    // size is checked again.
                    if (action.size() > 0) {
                        reservation_appointment_action.setText(actionValue);
                    } else {
                        reservation_appointment_action.setText("暂无");
                    }
                } else {
                    reservation_appointment_action.setText("暂无");

                }
            } else {
                reservation_appointment_action.setText("暂无");
            }
        } else if (data instanceof CancleSuccessData) {
            // Any code other than 200 is silently ignored, leaving the confirmation dialog open.
            if (((CancleSuccessData) data).getCode() == 200) {
                ToastUtil.showGlobalToast("取消预约意向成功");
                // Posts the string "cancle" on the event bus before closing the dialog and leaving
                // the page.
                EventBus.getDefault().post("cancle");
                dialog.dismiss();
                backActivity();
            }

        }
    }


    @Override
    public void error(Object data) {
        utils.dismiss(utils);
        // A 500 matches anywhere in the trimmed message, while a 401 must match the whole trimmed
        // message. Other errors only close the loading dialog.
        if (data.toString().trim().contains("HTTP 500")) {
            ToastUtil.showGlobalToast("数据格式错误");
        } else if (data.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }


    /**
     * Unregisters from the event bus and releases the latest request proxy. Also dismisses the
     * loading dialog if one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
//        注销事件总线
        EventBus.getDefault().unregister(this);
        if (iPresenterRx != null) {
            iPresenterRx.release();
        }
        if (utils != null)
            utils.dismiss(utils);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SearchResultData.ContentBean.ResultListBean event) {
        // Converts the search result into a patient card through a JSON round trip, so only fields
        // with matching JSON names carry over.
        ReservationIntentionData.ContentBean.PatientCardDtoBean patientCardDtoBean = GsonUtils.fromJson(GsonUtils.toJson(event),
                ReservationIntentionData.ContentBean.PatientCardDtoBean.class);
        // Requires a loaded detail response, since it replaces the patient card inside bean.
        bean.getContent().setPatientCardDto(patientCardDtoBean);
//        刷新页面
        success(bean);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timer that onResume starts under the same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "ReservationIntentionActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "ReservationIntentionActivity");
    }
}
