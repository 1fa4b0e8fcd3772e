/*
 * Shows one appointment or blocked-time entry as a card on a schedule. The single-argument
 * constructor inflates the card layout and looks up its child views. The caller then sets state in
 * a set order: isSearch stores the appointment id to highlight, isWidth stores the base width that
 * setHight reads, setHight sizes the card and chooses which text rows show for the given slot
 * length, and setItemData fills in patient details, icons and tags and colours the card by
 * appointment status. Tapping the card routes to the appointment details screen through ARouter.
 */
package com.melbeno.app.ui.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.AttributeSet;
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
 * Lint's ViewConstructor check is suppressed because every constructor takes a FragmentActivity
 * rather than the plain Context forms that layout tools expect, so this view can only be built in
 * code.
 */
@SuppressLint("ViewConstructor")
public class LableRight extends FrameLayout {
    /**
     * Set only by the single-argument constructor. Used to inflate tag views and to load
     * background drawables in setItemData.
     */
    private FragmentActivity mContext;

    private ArrayList<String> mList = new ArrayList<>();
    /**
     * Stored by isSearch and compared with each event's id in setItemData. It goes through
     * Integer.parseInt there, so any non-empty value must be numeric.
     */
    private String appointmentId;
    /**
     * Base width read by setHight; it stays 0 until isWidth is called, so isWidth has to come
     * first.
     */
    private float isWidth;


    /**
     * Inflates lable_right into this FrameLayout before setupView runs, because findViewById only
     * finds views that are already attached as children.
     */
    public LableRight(@NonNull FragmentActivity context) {
        super(context);
        this.mContext = context;
        inflate(mContext, R.layout.lable_right, this);

        setupView();
        initClick();
    }

    /**
     * Rebuilds the tag row with one TextView per tag, each tagged with its index. removeAllViews
     * runs first so that binding the card again replaces the tags instead of adding to them; an
     * empty list leaves the row empty.
     */
    private void setFlowData(List<String> mTagList, FlowLayout mFlowLayout) {

        mFlowLayout.setFlow(false);
        mFlowLayout.removeAllViews();
        for (int i = 0; i < mTagList.size(); i++) {
            // Inflated with a null parent, so the layout_ attributes of the item's root are not
            // applied; the FlowLayout supplies its own params when the view is added.
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_layout_treasure_label, null, false);
            tv.setText(String.valueOf(mTagList.get(i)));
            tv.setTag(i);
            mFlowLayout.addView(tv);
        }
    }

    /**
     * Child views of lable_right, all assigned once in setupView and then changed by setHight and
     * setItemData.
     */
    private LinearLayout lable_linear;
    private TextView lalble_name;
    private RelativeLayout card_rv2;
    private RelativeLayout external;
    private View side_left;
    private ImageView lalble_vip;
    private TextView lalble_sex;
    private TextView lalble_age;
    private ImageView lalble_finger;
    private ImageView lalble_again;
    private ImageView lalble_first;
    private ImageView lalble_insurance;
    private ImageView lalble_consultation;
    private ImageView lalble_attract;
    private ImageView lalble_emergency;
    private FlowLayout lalble_flow;
    private TextView lalble_remark;
    private TextView lalble_remark1;
    private TextView self_reported;
    private ImageView lalble_describe;
    private LinearLayout tishi;
    private View myViewC;

    /**
     * Each id must exist in lable_right. A missing id leaves its field null, and the later
     * setVisibility or setText call on it would then fail.
     */
    private void setupView() {
        lable_linear = findViewById(R.id.lable_linear);
        lalble_name = findViewById(R.id.lalble_name);
        card_rv2 = findViewById(R.id.card_rv2);
        external = findViewById(R.id.external);
        side_left = findViewById(R.id.side_left);
        lalble_vip = findViewById(R.id.lalble_vip);
        lalble_sex = findViewById(R.id.lalble_sex);
        lalble_age = findViewById(R.id.lalble_age);
        lalble_finger = findViewById(R.id.lalble_finger);
        lalble_again = findViewById(R.id.lalble_again);
        lalble_first = findViewById(R.id.lalble_first);
        lalble_insurance = findViewById(R.id.lalble_insurance);
        lalble_consultation = findViewById(R.id.lalble_consultation);
        lalble_attract = findViewById(R.id.lalble_attract);
        lalble_emergency = findViewById(R.id.lalble_emergency);
        lalble_flow = findViewById(R.id.lalble_flow);
        lalble_remark = findViewById(R.id.lalble_remark);
        lalble_remark1 = findViewById(R.id.lalble_remark1);
        self_reported = findViewById(R.id.self_reported);
        lalble_describe = findViewById(R.id.lalble_describe);
        tishi = findViewById(R.id.tishi);
        myViewC = findViewById(R.id.myViewC);
    }

    private void initClick() {


    }


    /**
     * Only passes through to FrameLayout: no layout is inflated, mContext is not set and the child
     * view fields stay unassigned.
     */
    public LableRight(@NonNull FragmentActivity context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LableRight(@NonNull FragmentActivity context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the id to highlight. The card is disabled only when isSearch is exactly "1"; a
     * disabled view does not deliver taps to the click listener set in setItemData. Any other
     * value leaves the enabled state as it was, without enabling it again.
     */
    public void isSearch(String appointmentId, String isSearch) {
        this.appointmentId = appointmentId;

        if (isSearch != null && !isSearch.equals("")) {
            if (isSearch.equals("1")) {
                lable_linear.setEnabled(false);
            }
        }
    }

    /**
     * Must be called before setHight, which multiplies this value to get the card width.
     */
    public void isWidth(float isWidth) {
        this.isWidth = isWidth;
    }

    /**
     * Sets the card's height to size and its width to 1.18 times the stored width, then thins out
     * the content by the slot length timeH. timeH must be an integer string, or parseInt throws
     * NumberFormatException.
     */
    public void setHight(int size, int index, String timeH) {


        ViewGroup.LayoutParams lp = lable_linear.getLayoutParams();
        lp.height = size;
        // The cast truncates the result: with isWidth 200, 200 * 1.18 = 236.0 gives a width of
        // 236.
        lp.width = (int) (isWidth * 1.18);
        lable_linear.setLayoutParams(lp);

        // For 21 to 30 the tags, complaints and full remark are hidden and only a one-line,
        // ellipsized remark shows. For 20 or less the nested block also hides that one-line
        // remark, tishi and the describe icon, and shows myViewC instead.
        if (Integer.parseInt(timeH) <= 30) {
            lalble_flow.setVisibility(GONE);
            self_reported.setVisibility(GONE);
            lalble_remark.setVisibility(GONE);
            lalble_remark1.setVisibility(VISIBLE);
            myViewC.setVisibility(GONE);
            lalble_remark1.setMaxLines(1);
            lalble_remark1.setEllipsize(TextUtils.TruncateAt.END);
            if (Integer.parseInt(timeH) <= 20) {
                tishi.setVisibility(GONE);
                lalble_flow.setVisibility(GONE);
                lalble_describe.setVisibility(GONE);
                myViewC.setVisibility(VISIBLE);
                lalble_remark1.setVisibility(GONE);
                self_reported.setVisibility(GONE);
                lalble_remark.setVisibility(GONE);
                // The cast requires lalble_remark's parent to be a LinearLayout. setMargins takes
                // pixels, not dp, and the margins only matter if lalble_remark is shown again
                // later, since it was hidden just above.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) lalble_remark.getLayoutParams();
                layoutParams.setMargins(19, 50, 35, 10);
                lalble_remark.setLayoutParams(layoutParams);
            }
        } else if (Integer.parseInt(timeH) == 60) {
            myViewC.setVisibility(VISIBLE);
            self_reported.setEllipsize(TextUtils.TruncateAt.END);
            self_reported.setMaxLines(5);
        }
    }

    /**
     * Reused buffer of complaint names, cleared before each fill so that names from an earlier
     * binding do not carry over.
     */
    private List<String> mZhuSu = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    public void setItemData(AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean enerMode) {
        lable_linear.setOnClickListener(v -> {
            if (enerMode.getAppointmentInfoOfTableDto() == null) {
                return;
            }
            // Passes the id as a string and the status as an int. The null check above makes a tap
            // on a blocked-time card do nothing.
            ARouter.getInstance().build("/jump/appointmentDetailsActivity")
                    .withString("appointmentId", enerMode.getAppointmentInfoOfTableDto().getAppointmentId() + "")
                    .withInt("status", enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus())
                    .navigation();
        });
        if (enerMode.getAppointmentInfoOfTableDto() != null) {
            lalble_name.setText(enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getName());
            // The four arguments are left, top, right and bottom, so the VIP-level drawable
            // appears after the name and the other sides are cleared.
            lalble_name.setCompoundDrawablesWithIntrinsicBounds(0,
                    0, Utils.getVipLevelResourceByType(enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getCustomerLevel()), 0);
            // Maps sex 1 to the male label and 2 to the female label; every other value, including
            // 0, shows the unknown label.
            if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getSex() == 1) {
                lalble_sex.setText("男");
            } else if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getSex() == 2) {
                lalble_sex.setText("女");
            } else {
                lalble_sex.setText("未知");
            }
            // Ages that already contain a unit or a descriptive word are shown unchanged; a bare
            // value such as "35" becomes "35岁". A null or empty age leaves the previous text in
            // place.
            if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge() != null && !enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().equals("")) {
                if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("岁")) {
                    lalble_age.setText(enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("~")) {
                    lalble_age.setText(enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("年")) {
                    lalble_age.setText(enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("不详")) {
                    lalble_age.setText(enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("儿童")) {
                    lalble_age.setText(enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else {
                    lalble_age.setText(enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge() + "岁");
                }
            }
            // The remark is written to both TextViews so that whichever one setHight left visible
            // shows it. An empty remark leaves the previous text.
            if (enerMode.getAppointmentInfoOfTableDto().getRemark() != null && !enerMode.getAppointmentInfoOfTableDto().getRemark().equals("")) {
                lalble_remark.setText("备注: " + enerMode.getAppointmentInfoOfTableDto().getRemark());
                lalble_remark1.setText("备注: " + enerMode.getAppointmentInfoOfTableDto().getRemark());
            }
            if (enerMode.getAppointmentInfoOfTableDto().getComplaintList() != null && enerMode.getAppointmentInfoOfTableDto().getComplaintList().size() > 0) {
                mZhuSu.clear();
                for (int i = 0; i < enerMode.getAppointmentInfoOfTableDto().getComplaintList().size(); i++) {
                    mZhuSu.add(enerMode.getAppointmentInfoOfTableDto().getComplaintList().get(i).getComplaintName());
                }
                // Gson turns ["a","b"] into ["a","b"] as JSON text, and removing brackets and
                // quotes then swapping commas gives a、b. A bracket, quote or comma inside a
                // complaint name is changed the same way.
                String join = new Gson().toJson(mZhuSu).replace("[", "").replace("]", "").replace("\"", "").replace(",", "、");
                self_reported.setText("主诉: " + join);
            }
            // Each code that matches reveals one icon; codes that match nothing, and repeated
            // codes, have no further effect. These icons are only switched to VISIBLE here.
            List<DictionaryIconParcelBean> list = enerMode.getAppointmentInfoOfTableDto().getAppointmentIconNewDtoList();
            if (list != null && list.size() > 0) {
                for (DictionaryIconParcelBean bean : list) {
                    if ("21".equals(bean.getIconCode())) {
                        lalble_again.setVisibility(VISIBLE);
                    }
                    if ("17".equals(bean.getIconCode())) {
                        lalble_attract.setVisibility(VISIBLE);
                    }
                    if ("14".equals(bean.getIconCode())) {
                        lalble_emergency.setVisibility(VISIBLE);
                    }
                }
            }
            // The view is hidden unless the value is exactly 1 (first visit); then its visibility
            // is left as inflated.
            if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getIsFirstVisit() != 1) {
                lalble_first.setVisibility(GONE);
            }
            // The finger icon shows when either flag is positive, e.g. 0 + 1 = 1, and is hidden
            // when both are 0.
            if (enerMode.getAppointmentInfoOfTableDto().getIsOrganizationAppoint() + enerMode.getAppointmentInfoOfTableDto().getIsResourceAlter() > 0) {//组织库非后台修改预约值为0（不显示）
                lalble_finger.setVisibility(VISIBLE);
            } else {
                lalble_finger.setVisibility(GONE);
            }
            // Any non-zero insurance flag shows the icon; only 0 hides it.
            if (enerMode.getAppointmentInfoOfTableDto().getIsInsurance() == 0) {
                lalble_insurance.setVisibility(GONE);
            } else {
                lalble_insurance.setVisibility(VISIBLE);
            }

            // Only the exact string "1" shows the VIP icon; null, empty or any other grade hides
            // it.
            if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade() != null && !enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade().equals("")) {
                if (enerMode.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade().equals("1")) {
                    lalble_vip.setVisibility(VISIBLE);
                } else {
                    lalble_vip.setVisibility(GONE);
                }
            } else {
                lalble_vip.setVisibility(GONE);
            }

            // Any non-zero consultation flag shows the icon; only 0 hides it.
            if (enerMode.getAppointmentInfoOfTableDto().getIsConsultation() == 0) {
                lalble_consultation.setVisibility(GONE);
            } else {
                lalble_consultation.setVisibility(VISIBLE);
            }
        }


        // The status colours are the same in all three branches: 1 is yellow if late and green
        // otherwise, 4 is blue, 9 is red, 5 is dark green and 6 is gray. Any other status keeps
        // the current backgrounds. Only the matching-id branch also gives card_rv2 the red outline
        // drawable.
        if (enerMode.getAppointmentInfoOfTableDto() != null) {
            if (appointmentId != null && !appointmentId.equals("")) {
                // Compares numerically, so an id stored as "0042" still matches appointment 42.
                if (enerMode.getAppointmentInfoOfTableDto().getAppointmentId() == (Integer.parseInt(appointmentId))) {
                    card_rv2.setBackground(mContext.getResources().getDrawable(R.drawable.shap_10_red));
                    if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                        if (enerMode.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                        } else {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                        }

                    } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));
                    } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));
                    } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));
                    } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                    }
                } else {
                    if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                        if (enerMode.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                        } else {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                        }
                    } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));
                    } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));
                    } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));
                    } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                    }
                }
            } else {
                if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                    if (enerMode.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                    } else {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                    }
                } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));
                } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));
                } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));
                } else if (enerMode.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                }
            }
            // Always true at this point, since the enclosing branch already checked for null; the
            // tags are rebuilt on every binding.
            if (enerMode.getAppointmentInfoOfTableDto() != null) {
                setFlowData(enerMode.getAppointmentInfoOfTableDto().getTagList(), lalble_flow);
            }
        } else {
            // With no table DTO, type 4 is drawn as blocked time: a distinct background, no side
            // strip and the occupy cause in the remark view. Other types leave the card as it was.
            if (enerMode.getType() == 4) {
                external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d6daff));
                side_left.setVisibility(GONE);
                lalble_remark.setText(enerMode.getOccupyTimeDto().getOccupyCause());
            }
        }
    }

}
