/*
 * Screen for adding a patient or, when isBianJi is 1, editing the patient passed in mData. Views
 * are found and prefilled in initData, listeners are attached in setClick, and every tap goes
 * through onClick. The save branch of onClick checks the form, builds a Bundle and a JSON body,
 * and sends the body through HttpRequestProxy, which answers through success or error. success
 * tells the add reply from the edit reply by its class, posts the bundle or the updated mData as a
 * sticky EventBus event, and closes the screen. State shared between the click and the callbacks
 * lives in fields: sex, age, ages, the referrer values and bundle.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.moudle.bean.AppUpdateData;
import com.melbeno.app.moudle.bean.BianJiPatientData;
import com.melbeno.app.moudle.bean.NewIncreaseData;
import com.melbeno.app.moudle.bean.NewIncreaseSuccessData;
import com.melbeno.app.moudle.bean.SearchResultData;
import com.melbeno.app.ui.fragment.AddReferrerFragment;
import com.melbeno.app.ui.view.popwindow.BillTimerPop;
import com.melbeno.app.ui.view.popwindow.MeCutRelation;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.DateUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.CharValidator;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.google.gson.Gson;
import com.xw.repo.XEditText;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/jump/newPatientsActivity")
public class NewPatientsActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    /**
     * Patient being edited; read only when isBianJi is 1, and after a successful edit it is
     * overwritten with the form values and posted.
     */
    @Autowired
    @JvmField
    public SearchResultData.ContentBean.ResultListBean mData;
    /**
     * Name typed on the previous screen, used to prefill the name field; whether it is null also
     * decides whether success opens the appointment screen.
     */
    @Autowired
    @JvmField
    public String searchName;
    /**
     * 1 switches the screen to edit mode; any other value means add mode.
     */
    @Autowired
    @JvmField
    public int isBianJi = 0;
    @Autowired
    @JvmField
    public int searchs = 0;
    /**
     * Loading dialog shown just before each request and dismissed in success, error and onDestroy.
     */
    private LoadingDialog utils;
    private ImageView new_patients_back, new_patients_check_man, new_patients_check_women, new_patients_check_unknown, check_unknown;
    private TextView new_patients_referrer, new_patients_cancle, new_patients_new_construction, new_patients_relation, new_patients_data_time, children, adult, the_aged, ominous, new_patients_phone_tv;
    private LinearLayout new_patients_man, new_patients_women, new_patients_unknown, new_patients_no_unknown, myRecycle;
    /**
     * Built on each save tap and read later in success, so it always holds the form as it was when
     * the request was sent.
     */
    private Bundle bundle;

    private EditText new_patients_phone;

    private XEditText new_patients_name;
    private BillTimerPop billTimerPop;

    /**
     * 0 unknown, 1 male, 2 female, matching the three icon slots in setSexDrawable, which is the
     * only method that changes it.
     */
    private int sex = 0;

    private HttpRequestProxy iPresenterRx;

    /**
     * age holds the chosen category label, used when no date is set; ages holds the age computed
     * from a picked date by applyBirthday.
     */
    private String age, ages;

    /**
     * Set only by setReferrer from the referrer dialog, so a referrer name that came from mData
     * leaves these null.
     */
    private String referrerName, referrerSex, referrerPatientCircleId;


    @Override protected void initData() {
        utils = new LoadingDialog(mActivity, R.style.CustomDialog);
        billTimerPop = new BillTimerPop(this);
        TextView new_patients_title = findViewById(R.id.new_patients_title);
        new_patients_no_unknown = findViewById(R.id.new_patients_no_unknown);
        new_patients_back = findViewById(R.id.new_patients_back);
        new_patients_name = findViewById(R.id.new_patients_name);
        new_patients_check_man = findViewById(R.id.new_patients_check_man);
        new_patients_check_women = findViewById(R.id.new_patients_check_women);
        new_patients_check_unknown = findViewById(R.id.new_patients_check_unknown);
        new_patients_phone = findViewById(R.id.new_patients_phone);
        new_patients_phone_tv = findViewById(R.id.new_patients_phone_tv);
        new_patients_relation = findViewById(R.id.new_patients_relation);
        new_patients_data_time = findViewById(R.id.new_patients_data_time);
        check_unknown = findViewById(R.id.check_unknown);
        new_patients_referrer = findViewById(R.id.new_patients_referrer);
        new_patients_cancle = findViewById(R.id.new_patients_cancle);
        new_patients_new_construction = findViewById(R.id.new_patients_new_construction);

        myRecycle = findViewById(R.id.myRecycle);
        new_patients_man = findViewById(R.id.new_patients_man);
        new_patients_women = findViewById(R.id.new_patients_women);
        new_patients_unknown = findViewById(R.id.new_patients_unknown);
        children = findViewById(R.id.children);
        adult = findViewById(R.id.adult);
        the_aged = findViewById(R.id.the_aged);
        ominous = findViewById(R.id.ominous);


        // The empty-string check avoids overwriting the field's own text with nothing.
        if (searchName != null && !searchName.equals("")) {
            new_patients_name.setText(searchName);
        }


        // Edit mode dereferences mData without a null check, so a caller sending isBianJi 1 must
        // also send mData.
        if (isBianJi == 1) {
            new_patients_title.setText("编辑患者信息");
            new_patients_new_construction.setText("保存");
            new_patients_new_construction.setTextColor(getResources().getColor(R.color.black_333333));
            new_patients_new_construction.setEnabled(true);
            new_patients_name.setText(mData.getName());
            if (mData.getSex() == 1) {
                setSexDrawable(R.mipmap.icon_select_randio, R.mipmap.icon_unchecked, R.mipmap.icon_unchecked, 1);
            } else if (mData.getSex() == 2) {
                setSexDrawable(R.mipmap.icon_unchecked, R.mipmap.icon_select_randio, R.mipmap.icon_unchecked, 2);
            } else {
                setSexDrawable(R.mipmap.icon_unchecked, R.mipmap.icon_unchecked, R.mipmap.icon_select_randio, 0);
            }
            // The phone number cannot be changed in edit mode; it is shown in the read-only text
            // view, and the save branch validates that text instead.
            new_patients_phone.setVisibility(View.GONE);
            new_patients_phone_tv.setVisibility(View.VISIBLE);
            new_patients_phone_tv.setText(mData.getOftenTel());
            new_patients_relation.setText(mData.getOftenTelRelation());

            // A stored birthday wins over the age category; the category buttons are only restored
            // when there is no birthday.
            if (mData.getBirthday() != null) {
                if (mData.getBirthday().contains("岁") || mData.getBirthday().contains("不详") || mData.getBirthday().contains("年") || mData.getBirthday().contains("儿童") || mData.getBirthday().contains("~")) {
                    new_patients_data_time.setText(mData.getBirthday());
                } else {
                    new_patients_data_time.setText(mData.getBirthday());
                }
            } else if (mData.getAge() != null) {
                // Labels are matched loosely and stored in the button form: an age of "老年人"
                // contains "老年", so age becomes "老年人" and the third button is highlighted with
                // white text.
                if (mData.getAge().equals("儿童")) {
                    check_unknown.setBackground(mActivity.getResources().getDrawable(R.mipmap.icon_checked));
                    myRecycle.setVisibility(View.VISIBLE);
                    age = "儿童";
                    setColor(R.color.white, R.color.black_333333, R.color.black_333333, R.color.black_333333);
                    setDrawable(R.drawable.shape_register, R.drawable.patient_shape_5, R.drawable.patient_shape_5, R.drawable.patient_shape_5);
                } else if (mData.getAge().contains("成年")) {
                    check_unknown.setBackground(mActivity.getResources().getDrawable(R.mipmap.icon_checked));
                    myRecycle.setVisibility(View.VISIBLE);
                    age = "成年";
                    setColor(R.color.black_333333, R.color.white, R.color.black_333333, R.color.black_333333);
                    setDrawable(R.drawable.patient_shape_5, R.drawable.shape_register, R.drawable.patient_shape_5, R.drawable.patient_shape_5);
                } else if (mData.getAge().contains("老年")) {
                    check_unknown.setBackground(mActivity.getResources().getDrawable(R.mipmap.icon_checked));
                    myRecycle.setVisibility(View.VISIBLE);
                    age = "老年人";
                    setColor(R.color.black_333333, R.color.black_333333, R.color.white, R.color.black_333333);
                    setDrawable(R.drawable.patient_shape_5, R.drawable.patient_shape_5, R.drawable.shape_register, R.drawable.patient_shape_5);
                } else if (mData.getAge().contains("不详") || mData.getAge().contains("~")) {
                    myRecycle.setVisibility(View.VISIBLE);
                    check_unknown.setBackground(mActivity.getResources().getDrawable(R.mipmap.icon_checked));
                    age = "不详";
                    setColor(R.color.black_333333, R.color.black_333333, R.color.black_333333, R.color.white);
                    setDrawable(R.drawable.patient_shape_5, R.drawable.patient_shape_5, R.drawable.patient_shape_5, R.drawable.shape_register);
                } else {
                    // Any other age text hides the category row and leaves age null.
                    myRecycle.setVisibility(View.GONE);
                }
            }

            if (mData.getBirthday() != null) {
                new_patients_data_time.setText(mData.getBirthday());
            }

            // Only the name is restored; the referrer's sex and circle id are not, because they
            // come only from setReferrer.
            if (mData.getPatientRecommendName() != null) {
                new_patients_referrer.setText(mData.getPatientRecommendName());
            }
            new_patients_new_construction.setText("保存");
        } else {
            new_patients_title.setText("新增患者");
            new_patients_new_construction.setText("新增");
        }


        // Here sex is still 0 in add mode, and in edit mode only when mData had no sex of 1 or 2,
        // so the unknown option starts selected.
        if (sex == 0) {
            setSexDrawable(R.mipmap.icon_unchecked, R.mipmap.icon_unchecked, R.mipmap.icon_select_randio, 0);
        }

        new_patients_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The name and phone watchers both enable or disable the save button, so whichever
            // field was edited last decides its state.
            @Override
            public void afterTextChanged(Editable s) {
                // Once the trimmed text forms a complete valid number the keyboard is closed.
                if (isChinaPhoneLegal(s.toString().trim())) {
                    KeyboardHelper.getInstance().hideKeyboard(mActivity);
                }
                if (s.toString().length() < 1) {
                    new_patients_new_construction.setTextColor(getResources().getColor(R.color.gray_B2B2B2));
                    new_patients_new_construction.setEnabled(false);
                } else {
                    new_patients_new_construction.setTextColor(getResources().getColor(R.color.black_333333));
                    new_patients_new_construction.setEnabled(true);
                }
            }
        });

    }


    @SuppressLint("NonConstantResourceId")
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.new_patients_back:
            case R.id.new_patients_cancle:
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                backActivity();
                break;
            // Each sex row calls setSexDrawable, which both swaps the three icons and stores the
            // value in sex.
            case R.id.new_patients_man:
                setSexDrawable(R.mipmap.icon_select_randio, R.mipmap.icon_unchecked, R.mipmap.icon_unchecked, 1);
                break;
            case R.id.new_patients_women:
                setSexDrawable(R.mipmap.icon_unchecked, R.mipmap.icon_select_randio, R.mipmap.icon_unchecked, 2);
                break;
            case R.id.new_patients_unknown:
                setSexDrawable(R.mipmap.icon_unchecked, R.mipmap.icon_unchecked, R.mipmap.icon_select_randio, 0);
                break;
            case R.id.new_patients_relation:
                MeCutRelation meCutRelation = new MeCutRelation(this);
                meCutRelation.showPopupWindow();
                // The relation popup returns a label string; personageRelationship later maps it
                // to a code.
                meCutRelation.mySelectAll(name -> showRelation(name));
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                break;
            case R.id.new_patients_data_time:
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                billTimerPop.showPopupWindow();
                // A picked date clears the age-category mode through applyBirthday.
                billTimerPop.setSelectTimeListener(time -> applyBirthday(time));
                break;
            // Choosing the unknown birthday mode clears the date so the save branch falls back to
            // the age category.
            case R.id.check_unknown:
            case R.id.new_patients_no_unknown:
                new_patients_data_time.setText(null);
                check_unknown.setBackground(getResources().getDrawable(R.mipmap.icon_checked));
                myRecycle.setVisibility(View.VISIBLE);
                break;
            // The four age buttons only set the label and restyle themselves; the selected one
            // gets white text and the shape_register background.
            case R.id.children:
                age = "儿童";
                setColor(R.color.white, R.color.black_333333, R.color.black_333333, R.color.black_333333);
                setDrawable(R.drawable.shape_register, R.drawable.patient_shape_5, R.drawable.patient_shape_5, R.drawable.patient_shape_5);
                break;
            case R.id.adult:
                age = "成年";
                setColor(R.color.black_333333, R.color.white, R.color.black_333333, R.color.black_333333);
                setDrawable(R.drawable.patient_shape_5, R.drawable.shape_register, R.drawable.patient_shape_5, R.drawable.patient_shape_5);
                break;
            case R.id.the_aged:
                age = "老年人";
                setColor(R.color.black_333333, R.color.black_333333, R.color.white, R.color.black_333333);
                setDrawable(R.drawable.patient_shape_5, R.drawable.patient_shape_5, R.drawable.shape_register, R.drawable.patient_shape_5);
                break;
            case R.id.ominous:
                age = "不详";
                setColor(R.color.black_333333, R.color.black_333333, R.color.black_333333, R.color.white);
                setDrawable(R.drawable.patient_shape_5, R.drawable.patient_shape_5, R.drawable.patient_shape_5, R.drawable.shape_register);
                break;
            case R.id.new_patients_referrer:
            case R.id.new_patients_select_referrer:
                AddReferrerFragment addReferrerFragment = new AddReferrerFragment();
                addReferrerFragment.show(getSupportFragmentManager(), "dialog");
                // The dialog reports name, sex and circle id, which setReferrer keeps for the save
                // request.
                addReferrerFragment.onDialogListener((name, sex, patientCircleId) -> setReferrer(name, sex, patientCircleId));
                break;
            case R.id.new_patients_new_construction:
                // The bundle is filled before validation, so an early return leaves a half-filled
                // bundle that is replaced on the next tap.
                bundle = new Bundle();
                bundle.putString("name", Objects.requireNonNull(new_patients_name.getText()).toString().trim());
                bundle.putInt("sex", sex);
                // With the edit field empty, the number shown in the read-only text view, which
                // edit mode fills from mData, is checked instead; an invalid number stops the save
                // here in both modes.
                if (!new_patients_phone.getText().toString().trim().equals("")) {
                    if (!isChinaPhoneLegal(new_patients_phone.getText().toString().trim())) {
                        ToastUtil.show("手机号不正确");
                        return;
                    }
                    bundle.putString("phone", new_patients_phone.getText().toString().trim());
                } else {
                    if (!isChinaPhoneLegal(new_patients_phone_tv.getText().toString().trim())) {
                        ToastUtil.show("手机号不正确");
                        return;
                    }
                    bundle.putString("phone", new_patients_phone_tv.getText().toString().trim());
                }
                bundle.putString("relation", new_patients_relation.getText().toString().trim());
                // birthDay carries either the date text or the category label in age, which may be
                // null if neither was chosen.
                if (!new_patients_data_time.getText().toString().trim().equals("")) {
                    bundle.putString("birthDay", new_patients_data_time.getText().toString().trim());
                } else {
                    bundle.putString("birthDay", age);
                }
                bundle.putString("referrer", new_patients_referrer.getText().toString().trim());
                if (isBianJi == 1) {
                    HashMap<String, Object> headers3 = RequestParams.getInstance().getHeaders(mActivity);
                    HashMap<String, Object> params3 = RequestParams.getInstance().getParams(mActivity);
                    BianJiPatientData bianJiPatientData = new BianJiPatientData();
                    // The edit request keeps the stored phone number from mData, because the phone
                    // cannot be edited in this mode.
                    bianJiPatientData.setPatientId(mData.getPatientId());
                    bianJiPatientData.setOrganizationId(UserUtil.INSTANCE.getOrganizationId(this));
                    String names = new_patients_name.getText().toString().trim();
                    if (!names.equals("")) {

                        bianJiPatientData.setName(names);
                        bianJiPatientData.setSex(sex);
                        bianJiPatientData.setOftenTel(mData.getOftenTel());

                        // A date is sent as birthday, otherwise an age category is required; one
                        // of the two must be set or the save stops with a toast.
                        String birthday = new_patients_data_time.getText().toString().trim();
                        if (!birthday.equals("")) {
                            bianJiPatientData.setBirthday(birthday);
                        } else {
                            if (age == null || age.trim().equals("")) {
                                ToastUtil.show("请选择出生日期");
                                return;
                            }
                            bianJiPatientData.setAge(age);
                        }
                        String relation = new_patients_relation.getText().toString().trim();
                        if (!relation.equals("")) {
                            // personageRelationship only ever returns "1" to "9", so parseInt
                            // cannot fail; the edit body takes the code as an int.
                            bianJiPatientData.setRelationship(Integer.parseInt(personageRelationship(relation)));
                            bianJiPatientData.setUserId(UserUtil.INSTANCE.getTenantUserId(this));
                            bianJiPatientData.setUserName(UserUtil.INSTANCE.getNames(this));
                            // The referrer block is attached only when the referrer text is
                            // non-empty; its sex and circle id stay null unless the dialog was
                            // used this session.
                            if (!new_patients_referrer.getText().toString().equals("")) {
                                PatientCircleInfoFormBean patientCircleInfoFormBean = new PatientCircleInfoFormBean();
                                patientCircleInfoFormBean.setName(new_patients_referrer.getText().toString());
                                patientCircleInfoFormBean.setPatientCircleId(referrerPatientCircleId);
                                patientCircleInfoFormBean.setSex(referrerSex);
                                bianJiPatientData.setPatientCircleInfoForm(patientCircleInfoFormBean);
                            }
                            // Gson serialises the bean to the JSON body; the reply is parsed as
                            // AppUpdateData, which is how success recognises an edit.
                            String appUpdateData = new Gson().toJson(bianJiPatientData);
                            RequestBody requestBody3 = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), appUpdateData);
                            utils.show();
                            iPresenterRx.request("customerManage/appOriginalCustomer/appUpdatePatient", headers3, params3, requestBody3, AppUpdateData.class);
                        } else {
                            ToastUtil.show("请选择关系");
                        }
                    } else {
                        ToastUtil.show("请输入患者的姓名");
                    }
                } else {
                    HashMap<String, Object> headers2 = RequestParams.getInstance().getHeaders(mActivity);
                    HashMap<String, Object> params2 = RequestParams.getInstance().getParams(mActivity);
                    NewIncreaseData newIncreaseData = new NewIncreaseData();

                    newIncreaseData.setOrganizationId(UserUtil.INSTANCE.getOrganizationId(this));
                    String names = new_patients_name.getText().toString().trim();
                    if (!names.equals("")) {
                        // A trimmed name must be at most 19 characters; a name of exactly 20
                        // reaches the "too long" toast.
                        if (names.length() < 20) {
                            newIncreaseData.setName(new_patients_name.getText().toString());
                            newIncreaseData.setSex(sex + "");
                            String birthday = new_patients_data_time.getText().toString().trim();
                            if (!birthday.equals("")) {
                                newIncreaseData.setBirthday(birthday);
                            } else {
                                if (age == null || age.trim().equals("")) {
                                    ToastUtil.show("请选择出生日期");
                                    return;
                                }
                                newIncreaseData.setAge(age);
                            }
                            String phone = new_patients_phone.getText().toString().trim();
                            // Add mode requires a phone in the editable field; the visibility
                            // check keeps the edit-mode layout, where that field is hidden, out of
                            // this path.
                            if (!phone.equals("") && new_patients_phone.getVisibility() != View.GONE) {
                                newIncreaseData.setOftenTel(phone);
                                String relation = new_patients_relation.getText().toString().trim();
                                if (!relation.equals("")) {
                                    // The add body takes the relationship code as a string, unlike
                                    // the edit body's int.
                                    newIncreaseData.setRelationship(personageRelationship(relation));
                                    newIncreaseData.setUserId(UserUtil.INSTANCE.getTenantUserId(this) + "");
                                    newIncreaseData.setUserName(UserUtil.INSTANCE.getNames(this));
                                    // In add mode the referrer object is always attached, and each
                                    // of its fields is set only when the stored value is
                                    // non-empty.
                                    PatientCircleInfoFormBean patientCircleInfoFormBean = new PatientCircleInfoFormBean();
                                    if (referrerName != null && !referrerName.equals("")) {
                                        patientCircleInfoFormBean.setName(referrerName);
                                    }
                                    if (referrerSex != null && !referrerSex.equals("")) {
                                        patientCircleInfoFormBean.setSex(referrerSex);
                                    }
                                    if (referrerPatientCircleId != null && !referrerPatientCircleId.equals("")) {
                                        patientCircleInfoFormBean.setPatientCircleId(referrerPatientCircleId);
                                    }
                                    newIncreaseData.setPatientCircleInfoForm(patientCircleInfoFormBean);
                                    String testData = new Gson().toJson(newIncreaseData);
                                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), testData);
                                    utils.show();
                                    // The reply class NewIncreaseSuccessData is what marks this as
                                    // an add result in success.
                                    iPresenterRx.request("customerManage/appOriginalCustomer/appSavePatient", headers2, params2, requestBody, NewIncreaseSuccessData.class);
                                } else {
                                    ToastUtil.show("请选择关系");
                                }
                            } else {
                                ToastUtil.show("请输入手机号");
                            }
                        } else {
                            ToastUtil.show("患者姓名过长");
                        }
                    } else {
                        ToastUtil.show("姓名不能为空");
                    }
                }
                break;
        }
    }


    /**
     * The response class alone decides the branch: an add reply posts the bundle, an edit reply
     * updates and posts mData, and any other object only dismisses the dialog.
     */
    @Override public void success(Object data) {
        utils.dismiss(utils);
        if (data instanceof NewIncreaseSuccessData) {
            NewIncreaseSuccessData successData = (NewIncreaseSuccessData) data;
            // The bundle is posted as a sticky event so a screen opened later can still receive
            // it.
            EventBus.getDefault().postSticky(bundle);
            // Without a searchName extra the flow goes on to a new appointment for the created
            // patient, using the id the server returns in content.
            if (searchName == null) {
                ARouter.getInstance().build("/jump/newAppointmentActivity")
                        .withParcelable("bundle", bundle)
                        .withInt("patientId", successData.getContent())
                        .navigation();
            }
            ToastUtil.show("患者添加成功");
            backActivity();
        } else if (data instanceof AppUpdateData) {
            AppUpdateData updateData = (AppUpdateData) data;
            // Only code 200 counts as saved; any other code keeps the screen open with a failure
            // toast.
            if (updateData.getCode() == 200) {
                ToastUtil.show("患者信息保存成功");
                mData.setSex(sex);
                mData.setName(Objects.requireNonNull(new_patients_name.getText()).toString());
                // The phone field is hidden in edit mode, so mData normally keeps its stored
                // number.
                if (new_patients_phone.getVisibility() == View.VISIBLE) {
                    mData.setOftenTel(new_patients_phone.getText().toString());
                }
                mData.setOftenTelRelation(new_patients_relation.getText().toString());
                // With a date, ages from applyBirthday becomes the age; it stays null when the
                // shown date came from mData and was not picked again. Without a date, the
                // birthday is cleared and the category label is stored.
                if (!new_patients_data_time.getText().toString().equals("")) {
                    mData.setBirthday(new_patients_data_time.getText().toString());
                    mData.setAge(ages);
                } else {
                    mData.setBirthday(null);
                    mData.setAge(age);
                }
                if (!new_patients_referrer.getText().toString().equals("")) {
                    mData.setPatientRecommendName(new_patients_referrer.getText().toString());
                }
                // mData is posted as a sticky event so the screen that opened this one can refresh
                // from it.
                EventBus.getDefault().postSticky(mData);
                backActivity();
            } else {
                ToastUtil.show("患者信息保存失败");
            }
        }
    }

    @Override public void error(Object error) {
        utils.dismiss(utils);
        // Only an error whose text is exactly "HTTP 401" after trimming opens the login dialog;
        // other errors just close the loading dialog.
        if (error.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }


    @Override protected void preLogic() {
        // onClick uses this proxy to send its requests, so it must exist before any save tap.
        iPresenterRx = new HttpRequestProxy(this);
    }


    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaching the proxy on destroy means no reply reaches this screen after it is gone.
        if (iPresenterRx != null) {
            iPresenterRx.detach();
        }
        if (utils != null) {
            utils.dismiss(utils);
        }
    }

    /**
     * Page timing is started on resume and ended on pause under the same name, so each visible
     * period is measured once.
     */
    @Override public void onPause() {
        super.onPause();
        KeyboardHelper.getInstance().hideKeyboard(mActivity);
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "NewPatientsActivity");
    }


    @Override public void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "NewPatientsActivity");
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_patients;
    }

    private void showRelation(String relation) {
        new_patients_relation.setText(relation);
    }

    /**
     * Picking a date hides the age-category row, unchecks the unknown box and enables the save
     * button. The age computed from the date is kept in ages for success to copy into mData. The
     * boolean return satisfies the time listener's signature.
     */
    private boolean applyBirthday(String time) {
        new_patients_data_time.setText(time);
        ages = DateUtil.toAge(time);
        myRecycle.setVisibility(View.GONE);
        check_unknown.setBackground(getResources().getDrawable(R.mipmap.icon_unchecked));
        new_patients_new_construction.setEnabled(true);
        return true;
    }

    /**
     * 验证手机格式
     */
    public static boolean isChinaPhoneLegal(String str) throws PatternSyntaxException {
        // The whole string must be 11 digits: a two- or three-digit prefix from the list plus
        // eight digits, so "13812345678" is "138" followed by eight digits, and "145" takes
        // "14512345678".
        String regExp = "^((13[0-9])|16[0-9]|(15[^4])|(18[0-9])|(17[0-9])|(19[0-9])|(16[0-9])|(147|145))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Removes every char that CharValidator flags, one UTF-16 unit at a time; for plain text it
     * rejects the whole insert if the pattern matches a listed emoji range or punctuation mark.
     */
    final InputFilter emojiFilter = new InputFilter() {
        // The pattern is applied only to non-Spanned input, and find searches the whole source,
        // not just start to end.
        Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff" +
                "]|[\u2600-\u27ff]|[`~!@#$%^&*()+=|丨{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|" +
                "{}【】‘；：”“’。，、？]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            StringBuffer buffer = new StringBuffer();
            // Only the inserted range start to end is examined; each char flagged by
            // CharValidator.isEmoji is dropped with a toast.
            for (int i = start; i < end; i++) {
                char codePoint = source.charAt(i);
                if (!CharValidator.isEmoji(codePoint)) {
                    buffer.append(codePoint);
                } else {
                    ToastUtil.show("不支持输入表情");
                }
            }
            // Spanned input keeps its spans by copying them onto the filtered text when no char
            // was removed; the pattern check is skipped on that branch.
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(buffer);
                // Spans are copied only when the lengths match, because dropped chars would shift
                // their offsets.
                if (buffer.length() == end - start) {
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                }
                return sp;
            } else {
                if (emojiMatcher.find()) {
                    ToastUtil.show("不支持输入颜文字");
                    // Returning an empty string rejects the whole insert, while returning the
                    // buffer replaces it with the filtered chars.
                    return "";
                }
                return buffer;
            }
        }
    };

    /**
     * Arguments are color resource ids for the four age buttons in screen order: child, adult,
     * aged, unknown.
     */
    private void setColor(int children, int adult, int the_aged, int ominous) {
        this.children.setTextColor(getResources().getColor(children));
        this.adult.setTextColor(getResources().getColor(adult));
        this.the_aged.setTextColor(getResources().getColor(the_aged));
        this.ominous.setTextColor(getResources().getColor(ominous));
    }

    /**
     * Background resource ids in the same button order as setColor; the selected button gets
     * shape_register.
     */
    private void setDrawable(int children, int adult, int the_aged, int ominous) {
        this.children.setBackground(getResources().getDrawable(children));
        this.adult.setBackground(getResources().getDrawable(adult));
        this.the_aged.setBackground(getResources().getDrawable(the_aged));
        this.ominous.setBackground(getResources().getDrawable(ominous));
    }

    public static void setEditTextInhibitInputSpace(EditText editText) {
        // Only an insert that is exactly one space is rejected; returning null keeps the input
        // unchanged, so a pasted "a b" passes through.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) { //限制输入空格
                return "";
            }
            return null;
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Any listed punctuation mark in the insert rejects all of it, so pasting "a,b" inserts
        // nothing; the pattern is compiled again on every keystroke.
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            String speChat = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
            Pattern pattern = Pattern.compile(speChat);
            Matcher matcher = pattern.matcher(source.toString());
            if (matcher.find()) return "";
            else return null;
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * Arguments are icon resource ids for the male, female and unknown rows, followed by the sex
     * value to store.
     */
    private void setSexDrawable(int man, int women, int unknown, int sex) {
        this.new_patients_check_man.setBackground(getResources().getDrawable(man));
        this.new_patients_check_women.setBackground(getResources().getDrawable(women));
        this.new_patients_check_unknown.setBackground(getResources().getDrawable(unknown));
        this.sex = sex;
    }

    @Override protected void setClick() {
        new_patients_back.setOnClickListener(this);
        new_patients_man.setOnClickListener(this);
        new_patients_women.setOnClickListener(this);
        new_patients_unknown.setOnClickListener(this);
        new_patients_relation.setOnClickListener(this);
        new_patients_data_time.setOnClickListener(this);
        check_unknown.setOnClickListener(this);
        new_patients_no_unknown.setOnClickListener(this);
        new_patients_referrer.setOnClickListener(this);
        new_patients_cancle.setOnClickListener(this);
        new_patients_new_construction.setOnClickListener(this);
        children.setOnClickListener(this);
        adult.setOnClickListener(this);
        the_aged.setOnClickListener(this);
        ominous.setOnClickListener(this);

        billTimerPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
            }
        });

        // Together with the filters below, this watcher keeps the name field free of spaces.
        new_patients_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Splitting on a space and joining removes every space: "Li Wei" becomes "LiWei".
                // setText fires this watcher again, but the new text has no spaces, so the second
                // pass stops.
                if (s.toString().contains(" ")) {
                    String[] stringArr = s.toString().split(" ");
                    String str = "";
                    for (int i = 0; i < stringArr.length; i++) {
                        str += stringArr[i];
                    }
                    new_patients_name.setText(str);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() < 1) {
                    new_patients_new_construction.setTextColor(getResources().getColor(R.color.gray_B2B2B2));
                    new_patients_new_construction.setEnabled(false);
                } else {
                    new_patients_new_construction.setTextColor(getResources().getColor(R.color.black_333333));
                    new_patients_new_construction.setEnabled(true);
                }
            }
        });
        // Each setFilters call replaces the field's whole filter array, so after these three calls
        // only emojiFilter is attached.
        setEditTextInhibitInputSpace(new_patients_name);
        setEditTextInhibitInputSpeChat(new_patients_name);
        new_patients_name.setFilters(new InputFilter[]{emojiFilter});
    }

    /**
     * The name is shown at once; the sex and circle id are kept for the referrer object in the
     * save request.
     */
    private void setReferrer(String name, String sex, String patientCircleId) {
        referrerName = name;
        referrerSex = sex;
        referrerPatientCircleId = patientCircleId;
        new_patients_referrer.setText(name);

    }

    /**
     * 患者与当前用户的关系 1:本人 2:父亲 3：母亲 4：爷爷 5：奶奶 6:朋友 7:配偶 8:子女 9:其他
     */
    private String personageRelationship(String relationship) {
        // Labels are compared after trimming; "妈妈" returns "3", and any label not listed falls
        // back to "1", the same as "本人".
        if (relationship.trim().equals("本人")) {
            return "1";
        } else if (relationship.trim().equals("爸爸")) {
            return "2";
        } else if (relationship.trim().equals("妈妈")) {
            return "3";
        } else if (relationship.trim().equals("爷爷")) {
            return "4";
        } else if (relationship.trim().equals("奶奶")) {
            return "5";
        } else if (relationship.trim().equals("朋友")) {
            return "6";
        } else if (relationship.trim().equals("配偶")) {
            return "7";
        } else if (relationship.trim().equals("子女")) {
            return "8";
        } else if (relationship.trim().equals("其他")) {
            return "9";
        } else {
            return "1";
        }
    }
}
