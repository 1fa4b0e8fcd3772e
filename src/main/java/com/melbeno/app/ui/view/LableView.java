/*
 * Renders one block of a schedule grid as a card: either an appointment with patient details,
 * status colours and tags, or an occupied/stopped-clinic slot. Build it with the one-argument
 * constructor, which inflates the layout and binds every child view. Then call isSearch, if
 * needed, before setItemData, because setItemData reads the appointmentId that isSearch stores to
 * decide the red search highlight. Call setHight afterwards to fit the card to the slot's minute
 * length. Tapping the card either routes to the appointment detail screen through ARouter or opens
 * an occupied-time dialog; the dialog instance is kept in a field and reused across taps.
 */
package com.melbeno.app.ui.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.melbeno.app.R;
import com.melbeno.app.moudle.bean.AppointmentListData;
import com.melbeno.app.moudle.bean.comm.DictionaryIconParcelBean;
import com.melbeno.app.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间块item
 */
@SuppressLint("ViewConstructor")
public class LableView extends FrameLayout {

    /**
     * Activity used to inflate tag views, load drawables and build the dialog; only the
     * one-argument constructor assigns it.
     */
    private FragmentActivity mContext;

    private LinearLayout lable_linear;
    private TextView lalble_name;
    private RelativeLayout my_zhanyong;
    private RelativeLayout external;
    private TextView zhanyongneirong;
    private View side_left;
    private ImageView lalble_vip;
    private TextView lalble_sex;
    private TextView lalble_age;
    private ImageView lalble_finger;
    private TextView lalble_remark;
    private ImageView lalble_again;
    private ImageView lalble_attract;
    private ImageView lalble_first;
    private ImageView lalble_emergency;
    private ImageView lalble_insurance;
    private ImageView lalble_consultation;

    private RelativeLayout card_rv;
    private ArrayList<String> mList = new ArrayList<>();
    private TextView lalble_remark1;
    private FlowLayout lalble_flow;
    private View myViewC;
    /**
     * Search target id stored by isSearch and compared in setItemData; it must hold a decimal
     * integer because setItemData parses it with Integer.parseInt.
     */
    private String appointmentId;
    private TextView self_reported;
    private ImageView lalble_describe;
    /**
     * Last dialog opened by showErrorDialogs; it is kept so the next call can dismiss it first and
     * closeDialog can close it.
     */
    private CustomDialog dialog;
    private LinearLayout tishi;
    /**
     * Reused buffer of complaint names; setItemData clears and refills it on each bind that has
     * complaints.
     */
    private List<String> mZhuSu = new ArrayList<>();


    public LableView(@NonNull FragmentActivity context) {
        super(context);
        mContext = context;
        // The layout is attached to this FrameLayout before setupView runs, because findViewById
        // only searches views that are already children.
        inflate(context, R.layout.lable_view, this);
        setupView();
        initClick();
    }

    /**
     * Unlike the one-argument constructor, this one only calls FrameLayout; it does not inflate
     * the layout, bind views or set mContext.
     */
    public LableView(@NonNull FragmentActivity activity, @Nullable AttributeSet set) {
        super(activity, set);
    }

    /**
     * Like the two-argument form, this passes straight to FrameLayout without inflating or
     * binding.
     */
    public LableView(@NonNull FragmentActivity activity, @Nullable AttributeSet set, int i) {
        super(activity, set, i);
    }

    private void initClick() {

    }

    /**
     * 点击预约
     *
     * @param bean
     * @param view
     */
    private void onAppointmentClick(AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean bean, View view) {
        // Any type other than 4 opens the detail screen, passing the appointment id as a string
        // and the status as an int; type 4 shows the occupied-time dialog instead.
        if (bean.getType() != 4)//4 是停诊
        {
            ARouter.getInstance().build("/jump/appointmentDetailsActivity")
                    .withString("appointmentId", bean.getAppointmentInfoOfTableDto().getAppointmentId() + "")
                    .withInt("status", bean.getAppointmentInfoOfTableDto().getAppointmentStatus())
                    .navigation();
        } else {
            showErrorDialogs(bean);
        }
    }

    /**
     * 隐藏 对话框
     *
     * @param view
     */
    private void closeDialog(View view) {
        // The clicked view is ignored; this closes whichever dialog showErrorDialogs stored last.
        dialog.dismiss();
    }

    /**
     * 设置标签
     *
     * @param mTvTag
     * @param lalble_flow
     */
    private void setFlowData(List<String> mTvTag, FlowLayout lalble_flow) {
        // Tags are rebuilt from scratch on each bind, so removeAllViews stops a reused card from
        // stacking old tags under new ones.
        lalble_flow.setFlow(false);
        lalble_flow.removeAllViews();

        for (int i = 0; i < mTvTag.size(); i++) {
            // Each tag is inflated with no parent, so FlowLayout supplies its layout params when
            // the tag is added.
            TextView tag = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_layout_treasure_label, null, false);
            tag.setText(String.valueOf(mTvTag.get(i)));
            // The tag index is stored on each view; for example, the third label carries tag 2.
            tag.setTag(i);
            lalble_flow.addView(tag);
        }
    }

    @SuppressLint("CutPasteId")
    private void setupView() {
        // Every field bound here must exist in R.layout.lable_view; a missing id leaves the field
        // null and later setters would throw.
        lable_linear = findViewById(R.id.lable_linear);    //总体
        lalble_name = findViewById(R.id.lalble_name);            //名字
        my_zhanyong = findViewById(R.id.my_zhanyong);      //占用
        zhanyongneirong = findViewById(R.id.zhanyongneirong);      //占用内容
        external = findViewById(R.id.external);            //外框
        side_left = findViewById(R.id.side_left);                //左边框颜色
        lalble_vip = findViewById(R.id.lalble_vip);            //vip
        lalble_sex = findViewById(R.id.lalble_sex);            //性别
        lalble_age = findViewById(R.id.lalble_age);            //年龄
        lalble_finger = findViewById(R.id.lalble_finger);                //板手
        lalble_again = findViewById(R.id.lalble_again);                //复诊
        lalble_first = findViewById(R.id.lalble_first);                //初诊
        lalble_insurance = findViewById(R.id.lalble_insurance);            //保险
        lalble_consultation = findViewById(R.id.lalble_consultation);        //会诊
        lalble_attract = findViewById(R.id.lalble_attract);
        lalble_remark1 = findViewById(R.id.lalble_remark1);            //备注1
        myViewC = findViewById(R.id.myViewC);
        lalble_emergency = findViewById(R.id.lalble_emergency);        //加急
        card_rv = findViewById(R.id.card_rv);        //卡片背景
        lalble_flow = findViewById(R.id.lalble_flow);        //标签
        lalble_remark = findViewById(R.id.lalble_remark);        //备注
        self_reported = findViewById(R.id.self_reported);        //主诉
        lalble_describe = findViewById(R.id.lalble_describe);
        tishi = findViewById(R.id.tishi);

    }

    /**
     * 占用时间 对话框
     *
     * @param bean
     */
    @SuppressLint("SetTextI18n")
    private void showErrorDialogs(AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean bean) {
        // Dismissing the previous dialog first keeps at most one occupied-time dialog on screen
        // when the card is tapped repeatedly.
        if (dialog != null) {
            dialog.dismiss();
        }
        // view() returns the same builder, so view.getView() reads the content views of the dialog
        // that build() produces.
        CustomDialog.Builder builder1 = new CustomDialog.Builder(mContext);
        CustomDialog.Builder view = builder1.view(R.layout.time_layout);
        dialog = builder1.heightDimenRes(-2).widthDimenRes(-2).style(R.style.Dialog).setGravity(Gravity.CENTER).cancelTouchout(true).build();
        ImageView tableClose = view.getView().findViewById(R.id.dialog_login_close111);
        TextView start_time = view.getView().findViewById(R.id.start_time);
        TextView time_length = view.getView().findViewById(R.id.time_length);
        TextView time_cause = view.getView().findViewById(R.id.time_cause);
        TextView address = view.getView().findViewById(R.id.address);
        LinearLayout dier = view.getView().findViewById(R.id.dier);

        // The start time must begin with at least five characters, the first two being the hour;
        // "09:30:00" gives "09:30 AM", "14:00:00" gives "14:00 PM", and hour 12 counts as AM. A
        // shorter or non-numeric value throws.
        if (Integer.parseInt(bean.getOccupyTimeDto().getStartTime().substring(0, 2)) <= 12) {
            start_time.setText(bean.getOccupyTimeDto().getStartTime().substring(0, 5) + " AM");
        } else {
            start_time.setText(bean.getOccupyTimeDto().getStartTime().substring(0, 5) + " PM");
        }

        // The length is shown as given plus a unit, so 30 becomes "30Min".
        time_length.setText(bean.getOccupyTimeDto().getLengthOfTime() + "Min");

        // When a cause is present, its container row is shown. When there is none, only the text
        // view is hidden and the row's visibility is left as the layout set it.
        if (bean.getOccupyTimeDto().getOccupyCause() != null && !bean.getOccupyTimeDto().getOccupyCause().equals("")) {
            dier.setVisibility(VISIBLE);
            time_cause.setText(bean.getOccupyTimeDto().getOccupyCause());
        } else {
            time_cause.setVisibility(View.GONE);
        }

        // Extra info goes in the address row, which is hidden when the value is null or empty.
        if (bean.getOccupyTimeDto().getMoreInfo() != null && !bean.getOccupyTimeDto().getMoreInfo().equals("")) {
            address.setVisibility(VISIBLE);
            address.setText(bean.getOccupyTimeDto().getMoreInfo());
        } else {
            address.setVisibility(View.GONE);
        }

        // Each dialog gets a fresh listener on its own close icon.
        tableClose.setOnClickListener(view1 -> {
                    closeDialog(view1);
                }
        );
        // The dialog is shown only after every row has been filled or hidden.
        dialog.show();
    }


    /**
     * 搜索功能 选中的背景
     *
     * @param appointmentId
     */
    public void isSearch(String appointmentId, String is) {
        // The id is only stored here; it has effect only when setItemData runs after this call.
        this.appointmentId = appointmentId;
        // Only the flag "1" disables the card container, so taps no longer fire its click
        // listener. Nothing in this class enables it again.
        if (is != null && !is.equals("") && is.equals("1")) {
            LableView.this.lable_linear.setEnabled(false);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setItemData(AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean it) {
        // The listener captures this bean, so binding the card again replaces the target of the
        // tap.
        this.lable_linear.setOnClickListener(view -> onAppointmentClick(it, view));

        // Patient fields are filled only when both the appointment info and the patient info are
        // present; otherwise those views keep their previous or layout values.
        if (it.getAppointmentInfoOfTableDto() != null && it.getAppointmentInfoOfTableDto().getPatientInfoDto() != null) {
            //名字
            lalble_name.setText(it.getAppointmentInfoOfTableDto().getPatientInfoDto().getName());
            // The VIP-level drawable from Utils is placed at the end of the name, with no
            // drawables on the other sides.
            lalble_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(it.getAppointmentInfoOfTableDto().getPatientInfoDto().getCustomerLevel()), 0);

            // Sex codes 1 and 2 map to male and female; every other value shows unknown.
            if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getSex() == 1) { //性别
                lalble_sex.setText("男");
            } else if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getSex() == 2) {
                lalble_sex.setText("女");
            } else {
                lalble_sex.setText("未知");
            }

            // Ages that already carry a unit, a range sign, or an unknown/child marker are shown
            // as they are; a bare number gets the years suffix, so "35" shows "35岁" and "3~5"
            // stays "3~5". A null or empty age leaves the text unchanged.
            if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge() != null && !it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().equals("")) {
                if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("岁")) {
                    lalble_age.setText(it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("~")) {
                    lalble_age.setText(it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("年")) {
                    lalble_age.setText(it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("不详")) {
                    lalble_age.setText(it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("儿童")) {
                    lalble_age.setText(it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else {
                    lalble_age.setText(it.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge() + "岁");
                }
            }

            // The literal string "null" is treated like an empty remark. Both remark views get the
            // same text because setHight later chooses which one is visible.
            if (it.getAppointmentInfoOfTableDto().getRemark() != null && !it.getAppointmentInfoOfTableDto().getRemark().equals("") && it.getAppointmentInfoOfTableDto().getRemark() != null && !it.getAppointmentInfoOfTableDto().getRemark().equals("null")) {
                lalble_remark.setText("备注: " + it.getAppointmentInfoOfTableDto().getRemark());
                lalble_remark1.setText("备注: " + it.getAppointmentInfoOfTableDto().getRemark());
            }

            // With an empty or null complaint list, the complaint line keeps whatever text it had
            // before.
            if (it.getAppointmentInfoOfTableDto().getComplaintList() != null && it.getAppointmentInfoOfTableDto().getComplaintList().size() > 0) {
                mZhuSu.clear();
                for (int i = 0; i < it.getAppointmentInfoOfTableDto().getComplaintList().size(); i++) {
                    mZhuSu.add(it.getAppointmentInfoOfTableDto().getComplaintList().get(i).getComplaintName());
                }
                Gson gson = new Gson();
                // Gson turns the names into a JSON array such as ["a","b"]. Removing the brackets
                // and quotes and turning commas into 、 gives "a、b". A comma inside a name is also
                // turned into 、.
                String json = gson.toJson(mZhuSu);
                json = json.replace("[", "").replace("]", "").replace("\"", "").replace(",", "、");
                self_reported.setText("主诉: " + json);
            }

            ArrayList<DictionaryIconParcelBean> appointmentIconNewDtoList = it.getAppointmentInfoOfTableDto().getAppointmentIconNewDtoList();

            if (appointmentIconNewDtoList != null && appointmentIconNewDtoList.size() > 0) {

                // Each matching icon code turns its badge on. Badges are never hidden here, so a
                // badge that is not matched keeps its current visibility.
                for (DictionaryIconParcelBean entityList1 : appointmentIconNewDtoList) {
                    if ("21".equals(entityList1.getIconCode())) {
                        lalble_again.setVisibility(View.VISIBLE);
                    }
                    if ("17".equals(entityList1.getIconCode())) {
                        lalble_attract.setVisibility(View.VISIBLE);
                    }

                    if ("14".equals(entityList1.getIconCode())) {
                        lalble_emergency.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Only the value 1 shows the first-visit badge; any other value hides it.
            if (it.getAppointmentInfoOfTableDto().getIsFirstVisit() == 1) {

                lalble_first.setVisibility(View.VISIBLE);
            } else {
                lalble_first.setVisibility(View.GONE);
            }

            // The wrench badge shows when the two flags add up to more than zero, so 1 + 0 shows
            // it and 0 + 0 hides it.
            if (it.getAppointmentInfoOfTableDto().getIsOrganizationAppoint() + it.getAppointmentInfoOfTableDto().getIsResourceAlter() > 0) {

                lalble_finger.setVisibility(View.VISIBLE);
            } else {
                lalble_finger.setVisibility(View.GONE);
            }

            // Any non-zero insurance flag shows the badge.
            if (it.getAppointmentInfoOfTableDto().getIsInsurance() == 0) {
                lalble_insurance.setVisibility(View.GONE);
            } else {
                lalble_insurance.setVisibility(View.VISIBLE);
            }

            // The VIP badge needs the grade string "1" exactly; null, empty or any other grade
            // hides it.
            if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade() != null && !it.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade().equals("")) {
                if (it.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade().equals("1")) {
                    lalble_vip.setVisibility(View.VISIBLE);

                } else {
                    lalble_vip.setVisibility(View.GONE);
                }
            } else {
                lalble_vip.setVisibility(View.GONE);
            }

            // Any non-zero consultation flag shows the badge.
            if (it.getAppointmentInfoOfTableDto().getIsConsultation() == 0) {
                lalble_consultation.setVisibility(View.GONE);
            } else {
                lalble_consultation.setVisibility(View.VISIBLE);
            }

        }

        //背景颜色   搜索 有点击变色
        if (it.getAppointmentInfoOfTableDto() != null && it.getAppointmentInfoOfTableDto().getPatientInfoDto() != null) {
            // With no stored search id, the card gets only its status colours; with one, a match
            // also gets the red outline.
            if (appointmentId != null && !appointmentId.equals("")) {

                // The stored id is parsed on every bind, so a non-numeric search id throws here.
                if (it.getAppointmentInfoOfTableDto().getAppointmentId() == Integer.parseInt(appointmentId)) {
                    // The red shape goes on the card background, and the status colours below are
                    // still applied to the inner frame and the left stripe.
                    card_rv.setBackground(mContext.getResources().getDrawable(R.drawable.shap_10_red));
                    //已报到
                    if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                        //迟到
                        if (it.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                            // Checked-in and late gives yellow, checked-in and on time gives
                            // green. Status 4 gives blue, 9 red, 5 dark green and 6 gray. Any
                            // other status leaves both backgrounds unchanged.
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                        } else {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                        }
                    }
                    //已接诊
                    else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));

                    } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {    //失约
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));

                    } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {    //就诊中
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));

                    } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {    //已离开
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                    }
                } else {
                    //已报到
                    if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                        //迟到
                        if (it.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                            // This non-matching search branch uses the same status-to-colour
                            // mapping as the match branch, without the red outline.
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                        } else {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                        }
                    }
                    //已接诊
                    else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));

                    } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {    //失约
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));

                    } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {    //就诊中
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));

                    } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {    //已离开
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                    }
                }

            } else {
                //已报到
                if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                    //迟到
                    if (it.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                        // With no search active, the same mapping is applied again; any edit to
                        // the colours has to be repeated in all three branches.
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                    } else {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                    }
                }
                //已接诊
                else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));

                } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {    //失约
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));

                } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {    //就诊中
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));

                } else if (it.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {    //已离开
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                }
            }

            if (it.getAppointmentInfoOfTableDto() != null) {
                // The tag list must be non-null, because setFlowData reads its size straight away.
                setFlowData(it.getAppointmentInfoOfTableDto().getTagList(), lalble_flow);
            }

        } else if (it.getType() == 4) { //停诊
            // This branch is reached only when the appointment or patient info is missing and the
            // type is 4. The normal frame, left stripe and describe icon are hidden and the
            // occupied block is shown. For example, cause X and length 30 give "X(30min)".
            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d6daff));
            external.setVisibility(GONE);
            my_zhanyong.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d6daff));
            my_zhanyong.setVisibility(VISIBLE);
            side_left.setVisibility(GONE);
            lalble_describe.setVisibility(GONE);
            zhanyongneirong.setText(it.getOccupyTimeDto().getOccupyCause() + "(" + it.getOccupyTimeDto().getLengthOfTime() + "min" + ")");
        }
    }

    /**
     * 调整高度
     *
     * @param height
     * @param lengthOfTime
     */
    public void setHight(int height, String lengthOfTime) {
        // The height is applied directly to the inner container's layout params; it is in pixels,
        // as LayoutParams expects.
        ViewGroup.LayoutParams layoutParams = lable_linear.getLayoutParams();
        layoutParams.height = height;
        lable_linear.setLayoutParams(layoutParams);

        // lengthOfTime must parse as an integer. At 18 or less only myViewC stays visible. From 19
        // to 30, tags and a one-line remark show and the complaint line is hidden. From 31 to 44,
        // visibility is left unchanged. Longer slots only resize the remark text.
        if (Integer.parseInt(lengthOfTime) < 45) {
            if (Integer.parseInt(lengthOfTime) <= 30) {
                lalble_flow.setVisibility(VISIBLE);
                self_reported.setVisibility(GONE);
                lalble_remark.setVisibility(GONE);
                lalble_remark1.setVisibility(VISIBLE);
                myViewC.setVisibility(GONE);
                lalble_remark1.setMaxLines(1);
                lalble_remark1.setEllipsize(TextUtils.TruncateAt.END);
                // This tier runs after the 30-minute settings and overrides them; the margins, in
                // pixels, are set on lalble_remark even though it is hidden in this tier.
                if (Integer.parseInt(lengthOfTime) <= 18) {
                    tishi.setVisibility(GONE);
                    lalble_flow.setVisibility(GONE);
                    lalble_describe.setVisibility(GONE);
                    myViewC.setVisibility(VISIBLE);
                    lalble_remark1.setVisibility(GONE);
                    self_reported.setVisibility(GONE);
                    lalble_remark.setVisibility(GONE);
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) lalble_remark.getLayoutParams();
                    linearParams.setMargins(19, 50, 35, 10);
                    lalble_remark.setLayoutParams(linearParams);
                }
            }
        } else {
            if (Integer.parseInt(lengthOfTime) < 60) {
                // From 45 to 59 minutes the remark gets up to 4 lines at 12sp, since
                // setTextSize(float) uses scaled pixels.
                lalble_remark.setMaxLines(4);
                lalble_remark.setTextSize(12);

            } else if (Integer.parseInt(lengthOfTime) == 60) {
                // Exactly 60 minutes allows 8 lines at 11sp. Longer slots only set 11sp and keep
                // whatever line limit the remark already had.
                lalble_remark.setMaxLines(8);
                lalble_remark.setTextSize(11);
            } else {
                lalble_remark.setTextSize(11);
            }
        }

    }

}
