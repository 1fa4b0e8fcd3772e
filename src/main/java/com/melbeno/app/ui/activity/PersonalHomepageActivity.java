/*
 * Profile editing screen. initData fills the form from the MeInformationData passed through the
 * route, and text watchers keep the age label, the remaining-character counter and the save
 * button's enabled state in step with what the user types. Tapping save checks the ID number,
 * education, school and, for doctors only, the specialty text, then posts every field as one JSON
 * body. Between events the sex choice is held in sexType and any age computed from a newly typed
 * ID in ageByCertId. setClick uses views found in initData, so initData has to run first, and the
 * save click needs the proxy that preLogic creates.
 */
package com.melbeno.app.ui.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.melbeno.app.R;
import com.melbeno.app.base.BaseActivity1;
import com.melbeno.app.helper.RequestParams;
import com.melbeno.app.helper.KeyboardHelper;
import com.melbeno.app.moudle.bean.CompileSuccessData;
import com.melbeno.app.moudle.bean.MeInformationData;
import com.melbeno.app.moudle.bean.PersonalDetailsData;
import com.melbeno.app.ui.view.popwindow.MeCutPicker;
import com.melbeno.app.utils.ThinkingUtil;
import com.melbeno.app.utils.UserUtil;
import com.melbeno.app.utils.LoginDialogHelper;
import com.melbeno.app.utils.ToastUtil;
import com.melbeno.app.utils.picture.LoadingDialog;
import com.melbeno.app.http.client.HttpCallbacks;
import com.melbeno.app.http.client.HttpRequestProxy;
import com.google.gson.Gson;
import com.xw.repo.XEditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.JvmField;

import okhttp3.MediaType;
import okhttp3.RequestBody;

// 修改个人资料页面
@Route(path = "/jump/personalHomepageActivity")
public class PersonalHomepageActivity extends BaseActivity1 implements View.OnClickListener, HttpCallbacks.ResultCallback<Object> {
    private ImageView personal_back;//返回键
    private TextView personal_save;//保存
    private ImageView check_man;//男
    private ImageView check_women;//女
    private TextView personal_age;//年龄
    private TextView personal_num;//剩余字数
    /**
     * Sent on save as "男" or "女". It starts from the passed data in initData and is replaced when
     * the user taps one of the two sex rows.
     */
    private String sexType;//性别
    /**
     * Set only by the ID watcher when a valid 18-character ID is typed. While it is null or empty,
     * save falls back to the age stored in mInfomationData.
     */
    private String ageByCertId;//年龄
    private TextView personal_education_background;//学历背景
    private EditText personal_graduate_school;//毕业院校
    private XEditText personal_be_good_at;//医生擅长

    private LinearLayout personal_man;//男
    private LinearLayout personal_women;//女

    /**
     * Filled by the generated injector from the "mInfomationData" parcelable extra. When it is
     * null, initData skips all prefilling.
     */
    @Autowired
    @JvmField
    public MeInformationData mInfomationData;//个人信息
    /**
     * When non-empty, this name is shown instead of the user name in mInfomationData.
     */
    @Autowired
    @JvmField
    public String mTenantUserName;//个人userName

    /**
     * Created in preLogic with this activity, which implements the result callback, so save
     * responses arrive in success or error. It is detached in onDestroy.
     */
    private HttpRequestProxy iPresenterRx;//接口

    /**
     * Loading dialog shown just before the save request and dismissed in success, error and
     * onDestroy.
     */
    private LoadingDialog utils;

    private EditText personal_input_card;

    /**
     * Receives the string chosen in the education picker opened from onClick.
     */
    private void setEducationBackground(String status) {
        personal_education_background.setText(status);
    }

    /**
     * 通过身份证号获取年龄
     */
    public static String getAgeByCertId(String certId) {
        // Stays empty unless the ID has exactly 18 characters. With any other length the parse
        // fails, birth keeps the current time, and the method returns "0".
        String newCertId = "";
        if (certId.length() == 18) {
            // In an 18-character ID, characters 7 to 14 hold the birth date as yyyyMMdd. They are
            // rejoined with slashes to match the yyyy/MM/dd format below.
            String year = certId.substring(6, 10);
            String month = certId.substring(10, 12);
            String day = certId.substring(12, 14);
            newCertId = year + "/" + month + "/" + day;
        }
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy/MM/dd");
        Date curDate = new Date();
        Date birth = new Date();
        try {
            birth = myFmt.parse(newCertId);
        } catch (ParseException e) {
            Log.e("错误", "getAgeByCertId: " + e);
        }
        // Milliseconds since birth are divided by 86,400,000 per day and then by 365 using integer
        // division. For example, 12,000 days gives 12000 / 365 = 32.
        long diff = curDate.getTime() - birth.getTime();
        int age = (int) (diff / (24 * 3600 * 1000));
        age = age / 365;
        System.out.println(age);
        return "" + age;
    }

    // 拼接保存个人资料的 JSON 请求体
    private static String jsonMultipar(String method, String age, String cardNo, String education, String graduatedFrom, String intro) {
        // The method argument is the sex value and goes straight into setSex. Gson then writes all
        // six fields as a single JSON object.
        PersonalDetailsData data = new PersonalDetailsData();
        data.setSex(method);
        data.setAge(age);
        data.setCardNo(cardNo);
        data.setEducation(education);
        data.setGraduatedFrom(graduatedFrom);
        data.setIntro(intro);
        String req_params_json = new Gson().toJson(data);
        return req_params_json;
    }


    //判断EditText输入表情的方法
    public boolean containsEmoji(String source) {
        // Walks the UTF-16 chars and returns true at the first one that falls in any listed range
        // or matches a listed value. An empty string returns false.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (0xd800 <= codePoint && codePoint <= 0xdbff) {
                // 高位代理字符，与下一个字符组合成完整码点后判断
                if (source.length() > 1) {
                    // Rebuilds the code point from the surrogate pair. For example, 0xD83D
                    // followed by 0xDE00 gives 0x3D * 0x400 + 0x200 + 0x10000 = 0x1F600, which
                    // lies inside the range checked below.
                    int fullCodePoint = (codePoint - 0xd800) * 0x400 + (source.charAt(i + 1) - 0xdc00) + 0x10000;
                    if (0x1d000 <= fullCodePoint && fullCodePoint <= 0x1f77f) {
                        return true;
                    }
                }
            } else {
                // Single-char symbol ranges. The value 0x263B is excluded from the first range.
                if (0x2100 <= codePoint && codePoint <= 0x27ff && codePoint != 0x263b) {
                    return true;
                }
                if (0x2b05 <= codePoint && codePoint <= 0x2b07) {
                    return true;
                }
                if (0x2934 <= codePoint && codePoint <= 0x2935) {
                    return true;
                }
                if (0x3297 <= codePoint && codePoint <= 0x3299) {
                    return true;
                }
                if (codePoint == 0xa9 || codePoint == 0xae || codePoint == 0x303d || codePoint == 0x3030
                        || codePoint == 0x2b55 || codePoint == 0x2b1c || codePoint == 0x2b1b || codePoint == 0x2b50) {
                    return true;
                }
                // 键帽组合符号
                if (source.length() > 1 && i < source.length() - 1 && source.charAt(i + 1) == 0x20e3) {
                    return true;
                }
            }
        }
        return false;
    }


    @Override
    public void error(Object data) {
        // The dialog is dismissed before branching so that it closes for every failure.
        utils.dismiss(utils);
        // Only the string forms "HTTP 415" and "HTTP 401" get a reaction. Any other failure just
        // closes the dialog without a message.
        if (data.toString().trim().equals("HTTP 415")) {
            ToastUtil.show("信息保存失败");
        } else if (data.toString().trim().equals("HTTP 401")) {
            new LoginDialogHelper().showLoginDialog(mActivity);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_personal_homepage;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        // Created first because save, success and error all use it.
        utils = new LoadingDialog(mActivity,R.style.CustomDialog);
        personal_back = findViewById(R.id.personal_back);
        personal_save = findViewById(R.id.personal_save);
        TextView personal_msg = findViewById(R.id.personal_msg);
        TextView personal_name = findViewById(R.id.personal_name);
        check_man = findViewById(R.id.check_man);
        personal_man = findViewById(R.id.personal_man);
        personal_women = findViewById(R.id.personal_women);
        check_women = findViewById(R.id.check_women);
        TextView personal_phone = findViewById(R.id.personal_phone);
        TextView personal_mail = findViewById(R.id.personal_mail);
        personal_input_card = findViewById(R.id.personal_input_card);
        personal_age = findViewById(R.id.personal_age);
        LinearLayout myshanchang = findViewById(R.id.myshanchang);
        LinearLayout zishu = findViewById(R.id.zishu);
        personal_education_background = findViewById(R.id.personal_education_background);
        personal_graduate_school = findViewById(R.id.personal_graduate_school);
        TextView personal_belong_to = findViewById(R.id.personal_belong_to);
        personal_be_good_at = findViewById(R.id.personal_be_good_at);
        personal_num = findViewById(R.id.personal_num);
        // A flag value of 1 marks a doctor. Only then are the specialty field and its counter
        // shown, and only then does save require specialty text.
        if (UserUtil.INSTANCE.getIsDoctor(this) == 1) {//说明是医生，显示
            myshanchang.setVisibility(View.VISIBLE);
            zishu.setVisibility(View.VISIBLE);
        } else {
            myshanchang.setVisibility(View.GONE);
            zishu.setVisibility(View.GONE);
        }
        if (mInfomationData != null) {
            if (mInfomationData.getContent().getAccountNumber() != null) {
                personal_msg.setText("账号ID ：" + mInfomationData.getContent().getAccountNumber());
            }
            if (mTenantUserName != null && !mTenantUserName.equals("")) {
                personal_name.setText(mTenantUserName);
            } else {
                personal_name.setText(mInfomationData.getContent().getUserName());
            }

            // Any sex value other than "男" selects the female icon. getSex() is assumed to be
            // non-null here.
            if (mInfomationData.getContent().getSex().equals("男")) {
                check_man.setImageDrawable(getResources().getDrawable(R.mipmap.select));
                check_women.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unchecked));
            } else {
                check_man.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unchecked));
                check_women.setImageDrawable(getResources().getDrawable(R.mipmap.select));
            }
            // Seeds sexType so that saving without tapping a sex row keeps the stored value.
            sexType = mInfomationData.getContent().getSex();
            if (mInfomationData.getContent().getPhone() != null && !mInfomationData.getContent().getPhone().equals("")) {
                personal_phone.setText(mInfomationData.getContent().getPhone());
            }
            personal_mail.setText(mInfomationData.getContent().getEmail());
            personal_input_card.setText(mInfomationData.getContent().getCardNo());
            if (mInfomationData.getContent().getAge() != null) {
                // Save treats an empty age label as a missing ID, so this prefill alone lets save
                // pass that check.
                personal_age.setText(mInfomationData.getContent().getAge() + "岁");
            }
            if (mInfomationData.getContent().getEducation() != null) {
                personal_education_background.setText(mInfomationData.getContent().getEducation());
            }
            if (mInfomationData.getContent().getGraduatedFrom() != null) {
                personal_graduate_school.setText(mInfomationData.getContent().getGraduatedFrom());
            }
            if (mInfomationData.getContent().getBelongOrganization() != null) {
                personal_belong_to.setText(mInfomationData.getContent().getBelongOrganization());
            } else {
                personal_belong_to.setText("暂无信息");
            }
            if (mInfomationData.getContent().getIntro() != null && !mInfomationData.getContent().getIntro().equals("")) {
                personal_be_good_at.setText(mInfomationData.getContent().getIntro());
            }
        }
        // Runs after every edit. Any emoji-like char disables the save button until the school
        // text is free of them again.
        personal_graduate_school.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (containsEmoji(editable.toString())) {
                    ToastUtil.show("院校输入有非法字符");
                    personal_save.setEnabled(false);
                } else {
                    personal_save.setEnabled(true);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view. The listeners are set in setClick.
        switch (view.getId()) {
            case R.id.personal_back:
                backActivity();
                break;
            case R.id.personal_save:
                HashMap<String, Object> headersMap = RequestParams.getInstance().getHeaders(mActivity);
                HashMap<String, Object> paramsMap = RequestParams.getInstance().getParams(mActivity);
                paramsMap.put("doctorIdentification", UserUtil.INSTANCE.getIsDoctor(mActivity));
                // The age label is filled only by the prefill or by a valid 18-character ID, so an
                // empty label means there is no usable ID.
                if (personal_age.getText().toString().trim().equals("")) {
                    ToastUtil.show("请输入证件号");
                    return;
                }
                String input_card = personal_input_card.getText().toString().trim();
                // The trimmed ID must match either the 15-character or the 18-character pattern in
                // personIdValidation.
                if (!personIdValidation(input_card)) {
                    ToastUtil.show("您输入的证件不符合规则,请重新输入");
                    return;
                }
                String education_background = personal_education_background.getText().toString().trim();
                if (education_background.equals("")) {
                    ToastUtil.show("请选择您的学历");
                    return;
                }
                String graduate = personal_graduate_school.getText().toString().trim();
                if (graduate.equals("")) {
                    ToastUtil.show("请输入您的毕业院校");
                    return;
                }
                String be_good_at = personal_be_good_at.getText().toString().trim();
                // The specialty text is required only for doctors. For everyone else an empty
                // value is sent as is.
                if (UserUtil.INSTANCE.getIsDoctor(this) == 1) {
                    if (be_good_at.equals("")) {
                        ToastUtil.show("请输入您的擅长");
                        return;
                    }
                }
                String reletMeassge = null;
                // An age computed from an ID typed on this screen wins. Otherwise the age from the
                // passed data is sent unchanged.
                if (ageByCertId != null && !ageByCertId.equals("")) {
                    reletMeassge = jsonMultipar(sexType, ageByCertId, input_card, education_background, graduate, be_good_at);
                } else {
                    reletMeassge = jsonMultipar(sexType, mInfomationData.getContent().getAge(), input_card, education_background, graduate, be_good_at);
                }
                // The body goes out with a JSON content type.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), reletMeassge);
                // The dialog is shown before the request so that success or error has something to
                // dismiss.
                utils.show();
                // Headers and params come from RequestParams, with doctorIdentification added. The
                // response is expected as CompileSuccessData and is checked in success.
                iPresenterRx.postRequest("businessusers/appUserInfo/userInfoEdit", headersMap, paramsMap,
                        body, CompileSuccessData.class);
                break;
            case R.id.personal_man:
                // Only the icons and sexType change here. Nothing is sent until save is tapped.
                check_man.setImageDrawable(getResources().getDrawable(R.mipmap.select));
                check_women.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unchecked));
                sexType = "男";
                break;
            case R.id.personal_women:
                check_man.setImageDrawable(getResources().getDrawable(R.mipmap.icon_unchecked));
                check_women.setImageDrawable(getResources().getDrawable(R.mipmap.select));
                sexType = "女";
                break;
            case R.id.personal_education_background:
                // A new picker is built on each tap, and its selected string is written to the
                // education label. The keyboard is hidden while the popup is shown.
                MeCutPicker getPopupWindow = new MeCutPicker(this);
                getPopupWindow.showPopupWindow();
                getPopupWindow.mySelectAll(status -> setEducationBackground(status));
                KeyboardHelper.getInstance().hideKeyboard(mActivity);
                break;
            default:
                break;
        }

    }

    @Override
    protected void preLogic() {
        // Runs before any save click can use iPresenterRx.
        iPresenterRx = new HttpRequestProxy(this);
    }

    @Override
    protected void setClick() {
        // These views are found in initData, so initData has to run before this method.
        personal_back.setOnClickListener(this);
        personal_save.setOnClickListener(this);
        personal_education_background.setOnClickListener(this);
        personal_man.setOnClickListener(this);
        personal_women.setOnClickListener(this);
        personal_be_good_at.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                String toString = editable.toString();
                int length = toString.length();
                // Shows 300 minus the current length. For example, 120 characters displays "180".
                personal_num.setText(300 - length + "");
            }
        });
        personal_input_card.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                String certId = editable.toString();
                // The age is recomputed only at exactly 18 characters. At any other length the
                // label and ageByCertId keep their previous values.
                if (certId.length() == 18) {
                    if (personIdValidation(certId)) {
                        ageByCertId = getAgeByCertId(certId);
                        personal_age.setText(ageByCertId + "岁");
                    } else {
                        // An invalid 18-character ID clears the label, which stops save at the age
                        // check. ageByCertId keeps its earlier value.
                        personal_age.setText(null);
                    }
                }

            }
        });
    }

    // 个人信息录入 除了头像 电话号码 和 邮箱
    @Override
    public void success(Object data) {
        // The dialog closes before the result is inspected, whatever the response is.
        utils.dismiss(utils);
        if (data instanceof CompileSuccessData) {
            CompileSuccessData iphone = (CompileSuccessData) data;
            int code = iphone.getCode();
            // Only code 200 shows the success message and closes the page. Any other code leaves
            // the page open without a message.
            if (code == 200) {
                ToastUtil.show("信息保存成功");
                backActivity();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page timing that onResume starts under the same page name.
        ThinkingUtil.INSTANCE.endPageAndTime(mActivity, "PersonalHomepageActivity");
        KeyboardHelper.getInstance().hideKeyboard(mActivity);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThinkingUtil.INSTANCE.startPageAndTime(mActivity, "PersonalHomepageActivity");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The proxy is detached only if preLogic has created it.
        if (iPresenterRx != null) {
            iPresenterRx.detach();
        }
        if (utils != null) {
            // Guarded because initData may not have created the dialog yet.
            utils.dismiss(utils);
        }
        KeyboardHelper.getInstance().hideKeyboard(mActivity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        KeyboardHelper.getInstance().hideKeyboard(mActivity);
    }

    // 身份证简单校验
    public boolean personIdValidation(String value) {
        // This checks only the shape of the ID. The 18-character form needs a 6-digit area code
        // starting 1 to 9, a year starting 18, 19, 2 or 3, a month from 01 to 12, a day pattern,
        // three digits and a final digit or X. The 15-character form has a 2-digit year and two
        // digits before the final character.
        String idCardRegex = "(^[1-9]\\d{5}(18|19|([23]\\d))\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{2}[0-9Xx]$)";
        // Upper-casing turns a trailing lowercase x into X, and the pattern accepts both cases
        // anyway.
        value = value.toUpperCase();
        return value.matches(idCardRegex);
    }
}
