/*
 * Builds and fills one appointment card for a schedule grid, from an Activity that supplies the
 * layout inflater, window and drawables. The Activity constructor inflates the layout, caches the
 * child views in fields, and is the one the other methods depend on. A caller sets state in order:
 * isSearch stores the appointment id to highlight and may disable clicks, isWidth stores a base
 * width, setHight sizes the card and picks which text rows show from a height tier, and
 * setItemData writes names, badges, status colours, tags and the click route. The shared fields
 * isWidth and appointmentId must be set before the methods that read them.
 */
package com.melbeno.app.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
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
 * 左侧tab加背景
 */
@SuppressLint("ViewConstructor")
public class LableLeft extends FrameLayout {
    /**
     * Set only by the Activity constructor; used to inflate tag labels, to reach the window in
     * setHight and to load background drawables in setItemData.
     */
    private Activity                mContext;
    private LinearLayout lable_linear;
    private LinearLayout            tishi;
    private RelativeLayout          external;

    private TextView lalble_name;
    private TextView lalble_remark;
    private TextView lalble_remark1;
    private ImageView lalble_describe;
    private ImageView lalble_finger;
    private TextView lalble_sex;
    private TextView lalble_age;
    private ImageView lalble_again;
    private View side_left;

    private RelativeLayout card_rv1;
    private TextView self_reported;
    /**
     * Base width stored by isWidth(); setHight multiplies it by 1.19, so it must be set first or
     * the card width becomes 0.
     */
    private float       isWidth;
    private ImageView lalble_attract;
    private ImageView lalble_insurance;
    private ImageView lalble_consultation;
    private ImageView lalble_first;
    private ImageView lalble_emergency;
    private ImageView lalble_vip;
    /**
     * Reused buffer of complaint names that setItemData joins into the "主诉" line.
     */
    private List<String> mZhuSu = new ArrayList<>();
    /**
     * Id of the appointment to highlight, stored by isSearch(); setItemData parses it with
     * Integer.parseInt, so a non-numeric, non-empty value throws NumberFormatException there.
     */
    private String appointmentId;
    private FlowLayout lalble_flow;
    private View myViewC;
    /**
     * Inflates straight into this FrameLayout, then caches the children; setupView must follow the
     * inflate or every findViewById returns null.
     */
    public LableLeft(@NonNull Activity context) {
        super(context);
        mContext = context;
        inflate(context, R.layout.lable_left, this);
        setupView();
        initClick();
    }


    public LableLeft(@NonNull FragmentActivity context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LableLeft(@NonNull FragmentActivity context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    private void initClick() {
    }
    /**
     * Replaces all children of the flow layout with one inflated label per string, tagging each
     * with its list index (0, 1, 2...). An empty list leaves the flow empty; a null list throws on
     * size(). Inflating with a null parent means the label's own layout_ attributes are dropped
     * and addView supplies default layout params.
     */
    private void setFlowData(List<String> flowData, FlowLayout flowLayout) {
        flowLayout.setFlow(false);
        flowLayout.removeAllViews();
        for (int i = 0; i < flowData.size(); i++) {
            TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.flow_layout_treasure_label, null, false);
            tv.setText(String.valueOf(flowData.get(i)));
            tv.setTag(i);
            flowLayout.addView(tv);
        }
    }

    /**
     * Looks up every child view once so the setters can use fields; lable_linear is the clickable,
     * resizable body, external and side_left carry the status colours, and card_rv1 carries the
     * highlight outline.
     */
    private void setupView() {
        lable_linear = findViewById(R.id.lable_linear);
        lalble_name = findViewById(R.id.lalble_name);
        external = findViewById(R.id.external);
        card_rv1 = findViewById(R.id.card_rv1);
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

    /**
     * The id is stored whatever isSearch holds; only the exact string "1" disables lable_linear. A
     * disabled view does not perform clicks, so the navigation listener set later in setItemData
     * will not fire. Any other value leaves the enabled state unchanged.
     */
    public void isSearch(String appointmentId, String isSearch) {
        this.appointmentId = appointmentId;
        if (isSearch != null && !isSearch.equals("")) {
            if (isSearch.equals("1")) {
                //搜索需要数据中禁用点击
                lable_linear.setEnabled(false);
            }
        }

    }

    public void isWidth(float width) {
        isWidth = width;
    }


    /**
     * The body's height comes from the first argument and its width from isWidth × 1.19, truncated
     * to int; for example isWidth 100 gives 119 px. subHeight is parsed as an int on each test, so
     * null or non-numeric text throws NumberFormatException.
     */
    public void setHight(int width, int height, String subHeight) {
        ViewGroup.LayoutParams params = lable_linear.getLayoutParams();
        params.height = width;
        mContext.getWindow().getWindowManager().getDefaultDisplay();
        params.width = (int) (isWidth * 1.19);
        //设置高度
        lable_linear.setLayoutParams(params);

        // Tiers by subHeight: up to 30 shows only a one-line ellipsized remark; up to 20 hides
        // that too and shows myViewC; exactly 60 shows myViewC and lets self_reported run to five
        // lines; 31–59 and above 60 keep the layout defaults.
        if (Integer.parseInt(subHeight) <= 30) {
            lalble_flow.setVisibility(View.GONE);
            self_reported.setVisibility(View.GONE);
            lalble_remark.setVisibility(View.GONE);
            lalble_remark1.setVisibility(View.VISIBLE);
            myViewC.setVisibility(View.GONE);
            lalble_remark1.setMaxLines(1);
            lalble_remark1.setEllipsize(TextUtils.TruncateAt.END);
            // Runs after the ≤30 block, so its settings override it; for "20" myViewC ends VISIBLE
            // and lalble_remark1 ends GONE, while for "25" only the outer block applies.
            if (Integer.parseInt(subHeight) <= 20) {
                tishi.setVisibility(View.GONE);
                lalble_flow.setVisibility(View.GONE);
                lalble_describe.setVisibility(View.GONE);
                myViewC.setVisibility(View.VISIBLE);
                lalble_remark1.setVisibility(View.GONE);
                self_reported.setVisibility(View.GONE);
                lalble_remark.setVisibility(View.GONE);
                // The cast requires lalble_remark's parent to be a LinearLayout, or it throws
                // ClassCastException; setMargins takes pixels, not dp.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lalble_remark.getLayoutParams();
                lp.setMargins(19, 50, 35, 10);
                lalble_remark.setLayoutParams(lp);
            }
        } else if (Integer.parseInt(subHeight) == 60) {
            myViewC.setVisibility(View.VISIBLE);
            self_reported.setEllipsize(TextUtils.TruncateAt.END);
            self_reported.setMaxLines(5);
        }

    }

    /**
     * Binds one entry. When getAppointmentInfoOfTableDto() is non-null it fills patient text,
     * badges, status colours and tags, and expects getPatientInfoDto() to be non-null. When it is
     * null, only a type-4 entry is drawn, as an occupied slot. Fields are written only on the
     * branches below, so values not written keep whatever the view already showed.
     */
    @SuppressLint("SetTextI18n")
    public void setItemData(AppointmentListData.ContentBean.AppointmentInfoEventDtoListBean data) {
        // The listener reads the entry when tapped and routes to the detail screen with the id as
        // a string and the status as an int; an entry without an appointment does nothing on tap.
        lable_linear.setOnClickListener(v -> {
            if (data.getAppointmentInfoOfTableDto() != null) {
                ARouter.getInstance().build("/jump/appointmentDetailsActivity")
                        .withString("appointmentId", data.getAppointmentInfoOfTableDto().getAppointmentId() + "")
                        .withInt("status", data.getAppointmentInfoOfTableDto().getAppointmentStatus())
                        .navigation();
            }
        });
        if (data.getAppointmentInfoOfTableDto() != null) {
            lalble_name.setText(data.getAppointmentInfoOfTableDto().getPatientInfoDto().getName());
            // The level is turned into a drawable resource id placed at the right end of the name;
            // the zeros leave the other sides without drawables.
            lalble_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, Utils.getVipLevelResourceByType(data.getAppointmentInfoOfTableDto().getPatientInfoDto().getCustomerLevel()), 0);
            // Sex code 1 shows "男", 2 shows "女", and any other value shows "未知".
            if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getSex() == 1) {
                lalble_sex.setText("男");
            } else if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getSex() == 2) {
                lalble_sex.setText("女");
            } else {
                lalble_sex.setText("未知");
            }

            // An age that already has a unit or wording ("岁", "~", "年", "儿童", "不详") is shown
            // unchanged; anything else gets "岁" appended, so "35" becomes "35岁" and "3~5" stays
            // "3~5". Null or empty leaves the previous text.
            if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge() != null && !data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().equals("")) {
                if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("岁")) {
                    lalble_age.setText(data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("~")) {
                    lalble_age.setText(data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("年")) {
                    lalble_age.setText(data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("儿童")) {
                    lalble_age.setText(data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge().contains("不详")) {
                    lalble_age.setText(data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge());
                } else {
                    lalble_age.setText(data.getAppointmentInfoOfTableDto().getPatientInfoDto().getAge() + "岁");
                }
            }
            // Both remark views get the same text because setHight decides which of them is
            // visible.
            if (data.getAppointmentInfoOfTableDto().getRemark() != null && !data.getAppointmentInfoOfTableDto().getRemark().equals("")) {
                lalble_remark.setText("备注: " + data.getAppointmentInfoOfTableDto().getRemark());
                lalble_remark1.setText("备注: " + data.getAppointmentInfoOfTableDto().getRemark());
            }
            if (data.getAppointmentInfoOfTableDto().getComplaintList() != null && data.getAppointmentInfoOfTableDto().getComplaintList().size() > 0) {
                mZhuSu.clear();
                for (int i = 0; i < data.getAppointmentInfoOfTableDto().getComplaintList().size(); i++) {
                    // mZhuSu is emptied just above and refilled here on each bind.
                    mZhuSu.add(data.getAppointmentInfoOfTableDto().getComplaintList().get(i).getComplaintName());
                }
                // Joins the names by serialising the list to JSON and stripping brackets and
                // quotes, then turning commas into "、"; for example ["头痛","发热"] gives "头痛、发热". A
                // null or empty complaint list leaves the previous text.
                String json = new Gson().toJson(mZhuSu);
                String replace5 = json.replace("[", "");
                String replace4 = replace5.replace("]", "");
                String replace3 = replace4.replace("\"", "");
                String replace2 = replace3.replace(",", "、");
                self_reported.setText("主诉: " + replace2);
            }
            // Each matching icon code, "21", "17" or "14", only turns its badge VISIBLE here;
            // badges for codes not present keep their current visibility.
            ArrayList<DictionaryIconParcelBean> appointmentIconNewDtoList = data.getAppointmentInfoOfTableDto().getAppointmentIconNewDtoList();
            if (appointmentIconNewDtoList != null && appointmentIconNewDtoList.size() > 0) {
                for (DictionaryIconParcelBean bean : appointmentIconNewDtoList) {
                    if ("21".equals(bean.getIconCode())) {
                        lalble_again.setVisibility(View.VISIBLE);
                    }
                    if ("17".equals(bean.getIconCode())) {
                        lalble_attract.setVisibility(View.VISIBLE);
                    }
                    if ("14".equals(bean.getIconCode())) {
                        lalble_emergency.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The first-visit badge is only hidden here, when the flag is not 1; otherwise it
            // keeps its current visibility.
            if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getIsFirstVisit() != 1) {
                lalble_first.setVisibility(View.GONE);
            }
            // The two flags are summed, so either one being 1 (for example 0 + 1 = 1) shows the
            // badge, and both 0 hides it.
            if (data.getAppointmentInfoOfTableDto().getIsOrganizationAppoint() + data.getAppointmentInfoOfTableDto().getIsResourceAlter() > 0) {
                lalble_finger.setVisibility(View.VISIBLE);
            } else {
                lalble_finger.setVisibility(GONE);
            }
            if (data.getAppointmentInfoOfTableDto().getIsInsurance() == 0) {
                lalble_insurance.setVisibility(View.GONE);
            } else {
                lalble_insurance.setVisibility(View.VISIBLE);
            }
            // The badge shows only for the exact grade "1"; null, empty or any other grade hides
            // it.
            if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade() != null && !data.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade().equals("")) {
                if (data.getAppointmentInfoOfTableDto().getPatientInfoDto().getVipGrade().equals("1")) {
                    lalble_vip.setVisibility(View.VISIBLE);
                } else {
                    lalble_vip.setVisibility(View.GONE);
                }
            } else {
                lalble_vip.setVisibility(View.GONE);
            }
            if (data.getAppointmentInfoOfTableDto().getIsConsultation() == 0) {
                lalble_consultation.setVisibility(View.GONE);
            } else {
                lalble_consultation.setVisibility(View.VISIBLE);
            }
        }
        // Colours the card by status: 1 splits on isLate, and 4, 9, 5 and 6 each get a fill for
        // external and a matching strip for side_left; any other status leaves both backgrounds
        // unchanged. The same palette is applied in all three branches, and only a matching id
        // also changes card_rv1.
        if (data.getAppointmentInfoOfTableDto() != null) {
            if (appointmentId != null && !appointmentId.equals("")) {
                // The stored id string is parsed and compared with the entry's numeric id; on a
                // match card_rv1 gets the shap_10_red outline.
                if (data.getAppointmentInfoOfTableDto().getAppointmentId() == Integer.parseInt(appointmentId)) {
                    card_rv1.setBackground(mContext.getResources().getDrawable(R.drawable.shap_10_red));
                    if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                        if (data.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                        } else {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                        }
                    } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));
                    } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));
                    } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));
                    } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                    }

                } else {
                    if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                        if (data.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                        } else {
                            external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                            side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                        }
                    } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));
                    } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));
                    } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));
                    } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                    }
                }
            } else {
                if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 1) {
                    if (data.getAppointmentInfoOfTableDto().getIsLate() == 1) {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffecd8));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_yellow));
                    } else {
                        external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d4ffea));
                        side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_green));
                    }
                } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 4) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d5ecff));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_blue));
                } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 9) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_ffe0ee));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_red));
                } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 5) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_fcffe1));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_dark_green));
                } else if (data.getAppointmentInfoOfTableDto().getAppointmentStatus() == 6) {
                    external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_f4f4f4));
                    side_left.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_0_0_10_gray));
                }
            }
            //标签
            if (data.getAppointmentInfoOfTableDto() != null) {
                // Rebuilds the tag labels for this entry; a null tag list throws inside
                // setFlowData.
                setFlowData(data.getAppointmentInfoOfTableDto().getTagList(), lalble_flow);
            }
        } else {
            // Type 4 is the occupied-slot case: it uses its own fill, hides the side strip and
            // shows the occupy cause in lalble_remark, so getOccupyTimeDto() must be non-null.
            // Other types leave the card as it was.
            if (data.getType() == 4) {
                external.setBackground(mContext.getResources().getDrawable(R.drawable.shape_10_d6daff));
                side_left.setVisibility(View.GONE);
                lalble_remark.setText(data.getOccupyTimeDto().getOccupyCause());
            }
        }
    }



}
