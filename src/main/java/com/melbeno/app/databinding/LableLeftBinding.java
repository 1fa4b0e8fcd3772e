/*
 * Binds the lable_left layout to typed fields. inflate creates the tree from R.layout.lable_left
 * without letting the inflater attach it, adds it to parent itself when attachToParent is true,
 * and passes the root to bind. bind runs 25 required lookups in a fixed order, stopping at the
 * first absent id and throwing with that id's resource name; it calls the private constructor only
 * when every lookup succeeds. The root must itself be a LinearLayout, because bind casts it and
 * stores it twice, as rootView and as linearLayout2. A null parent combined with attachToParent
 * true fails at addView.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.FlowLayout;
import com.melbeno.app.ui.view.TextImageView;

/**
 * 左侧标签布局的ViewBinding类
 * 用于将lable_left.xml中的视图元素与代码绑定，简化视图操作
 */
public final class LableLeftBinding implements ViewBinding {
    /**
     * Same reference as linearLayout2, since bind passes the cast root for both; getRoot returns
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First lookup in bind, so whenever card_rv1 is absent the error names it, regardless of what
     * else is missing.
     */
    @NonNull
    public final RelativeLayout cardRv1;
    /**
     * Second lookup; it runs only after card_rv1 was found.
     */
    @NonNull
    public final RelativeLayout external;
    @NonNull
    public final LinearLayout gerenxinxi;
    /**
     * Last lookup before bind casts the root, so when heheh is missing the error is raised without
     * the root type ever being checked.
     */
    @NonNull
    public final RelativeLayout heheh;
    /**
     * 根视图本身
     */
    @NonNull
    public final LinearLayout linearLayout2;
    /**
     * First lookup after the root cast, so reaching it means the root is known to be a
     * LinearLayout.
     */
    @NonNull
    public final ImageView lalbleAgain;
    @NonNull
    public final TextView lalbleAge;
    @NonNull
    public final ImageView lalbleAttract;
    @NonNull
    public final ImageView lalbleConsultation;
    @NonNull
    public final ImageView lalbleDescribe;
    @NonNull
    public final ImageView lalbleEmergency;
    @NonNull
    public final ImageView lalbleFinger;
    @NonNull
    public final ImageView lalbleFirst;
    /**
     * Typed as FlowLayout; bind casts the view under R.id.lalble_flow to it, so a different class
     * there raises ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final FlowLayout lalbleFlow;
    @NonNull
    public final ImageView lalbleInsurance;
    /**
     * bind casts the view under R.id.lalble_name to TextImageView, so the layout must declare that
     * class there.
     */
    @NonNull
    public final TextImageView lalbleName;
    @NonNull
    public final TextView lalbleRemark;
    /**
     * Distinct from lalbleRemark; each has its own id and lookup, and both must be present.
     */
    @NonNull
    public final TextView lalbleRemark1;
    @NonNull
    public final TextView lalbleSex;
    @NonNull
    public final ImageView lalbleTransfer;
    @NonNull
    public final ImageView lalbleVip;
    /**
     * Kept as a plain View, so bind applies no cast and any view class under R.id.myViewC is
     * accepted.
     */
    @NonNull
    public final View myViewC;
    @NonNull
    public final TextView selfReported;
    /**
     * Also a plain View with no cast; only its presence under R.id.side_left is checked.
     */
    @NonNull
    public final View sideLeft;
    @NonNull
    public final LinearLayout tishi;
    /**
     * Last in the lookup chain; finding it is the final condition before the constructor runs.
     */
    @NonNull
    public final LinearLayout zhishi;

    /**
     * 私有构造方法，将所有视图引用赋值给final变量
     */
    private LableLeftBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardRv1,
            @NonNull RelativeLayout external, @NonNull LinearLayout gerenxinxi,
            @NonNull RelativeLayout heheh, @NonNull LinearLayout linearLayout2,
            @NonNull ImageView lalbleAgain, @NonNull TextView lalbleAge,
            @NonNull ImageView lalbleAttract, @NonNull ImageView lalbleConsultation,
            @NonNull ImageView lalbleDescribe, @NonNull ImageView lalbleEmergency,
            @NonNull ImageView lalbleFinger, @NonNull ImageView lalbleFirst,
            @NonNull FlowLayout lalbleFlow, @NonNull ImageView lalbleInsurance,
            @NonNull TextImageView lalbleName, @NonNull TextView lalbleRemark,
            @NonNull TextView lalbleRemark1, @NonNull TextView lalbleSex,
            @NonNull ImageView lalbleTransfer, @NonNull ImageView lalbleVip,
            @NonNull View myViewC, @NonNull TextView selfReported, @NonNull View sideLeft,
            @NonNull LinearLayout tishi, @NonNull LinearLayout zhishi) {
        // Only assignments here; bind is the sole caller and passes views it has already checked
        // for null.
        this.rootView = rootView;
        this.cardRv1 = cardRv1;
        this.external = external;
        this.gerenxinxi = gerenxinxi;
        this.heheh = heheh;
        // Receives the same object as rootView, so work done through either field acts on one
        // view.
        this.linearLayout2 = linearLayout2;
        this.lalbleAgain = lalbleAgain;
        this.lalbleAge = lalbleAge;
        this.lalbleAttract = lalbleAttract;
        this.lalbleConsultation = lalbleConsultation;
        this.lalbleDescribe = lalbleDescribe;
        this.lalbleEmergency = lalbleEmergency;
        this.lalbleFinger = lalbleFinger;
        this.lalbleFirst = lalbleFirst;
        this.lalbleFlow = lalbleFlow;
        this.lalbleInsurance = lalbleInsurance;
        this.lalbleName = lalbleName;
        this.lalbleRemark = lalbleRemark;
        this.lalbleRemark1 = lalbleRemark1;
        this.lalbleSex = lalbleSex;
        this.lalbleTransfer = lalbleTransfer;
        this.lalbleVip = lalbleVip;
        this.myViewC = myViewC;
        this.selfReported = selfReported;
        this.sideLeft = sideLeft;
        this.tishi = tishi;
        this.zhishi = zhishi;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // 返回根视图
        return rootView;
    }

    /**
     * 通过LayoutInflater创建ViewBinding实例
     * @param inflater LayoutInflater实例
     * @return LableLeftBinding实例
     */
    @NonNull
    public static LableLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // 调用重载的inflate方法，不附加到父布局
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater创建ViewBinding实例（支持父布局和是否附加）
     * @param inflater LayoutInflater实例
     * @param parent 父布局
     * @param attachToParent 是否附加到父布局
     * @return LableLeftBinding实例
     */
    @NonNull
    public static LableLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // 通过LayoutInflater从资源文件创建视图
        View root = inflater.inflate(R.layout.lable_left, parent, false);
        // 如果需要附加到父布局
        if (attachToParent) {
            // 将视图添加到父布局
            parent.addView(root);
        }
        // 绑定视图到ViewBinding实例
        return bind(root);
    }

    /**
     * 将视图绑定到ViewBinding实例
     * @param rootView 根视图
     * @return LableLeftBinding实例
     */
    @NonNull
    public static LableLeftBinding bind(@NonNull View rootView) {
        // 当前查找的视图ID，缺失时用于报错
        int id = R.id.card_rv1;
        // findViewById searches the root and its descendants; because of the nesting below, each
        // lookup runs only when all earlier ones returned a view.
        RelativeLayout cardRv1 = (RelativeLayout) rootView.findViewById(R.id.card_rv1);
        if (cardRv1 != null) {
            // id is reassigned before every lookup so that, when control drops out of the nest, it
            // names the view that was not found; with external and tishi both absent, id still
            // holds R.id.external.
            id = R.id.external;
            RelativeLayout external = (RelativeLayout) rootView.findViewById(R.id.external);
            if (external != null) {
                id = R.id.gerenxinxi;
                LinearLayout gerenxinxi = (LinearLayout) rootView.findViewById(R.id.gerenxinxi);
                if (gerenxinxi != null) {
                    id = R.id.heheh;
                    RelativeLayout heheh = (RelativeLayout) rootView.findViewById(R.id.heheh);
                    // The root cast directly below runs only once these first four views exist, so
                    // a wrong root type goes unnoticed while any of them is missing.
                    if (heheh != null) {
                        // 根视图本身即为该LinearLayout
                        LinearLayout linearLayout2 = (LinearLayout) rootView;
                        // Reached only after the root cast succeeded; a root of another type would
                        // already have thrown ClassCastException, after the first four lookups but
                        // before this one.
                        id = R.id.lalble_again;
                        ImageView lalbleAgain = (ImageView) rootView.findViewById(R.id.lalble_again);
                        if (lalbleAgain != null) {
                            id = R.id.lalble_age;
                            TextView lalbleAge = (TextView) rootView.findViewById(R.id.lalble_age);
                            if (lalbleAge != null) {
                                id = R.id.lalble_attract;
                                ImageView lalbleAttract = (ImageView) rootView.findViewById(R.id.lalble_attract);
                                if (lalbleAttract != null) {
                                    id = R.id.lalble_consultation;
                                    ImageView lalbleConsultation = (ImageView) rootView.findViewById(R.id.lalble_consultation);
                                    if (lalbleConsultation != null) {
                                        id = R.id.lalble_describe;
                                        ImageView lalbleDescribe = (ImageView) rootView.findViewById(R.id.lalble_describe);
                                        if (lalbleDescribe != null) {
                                            id = R.id.lalble_emergency;
                                            ImageView lalbleEmergency = (ImageView) rootView.findViewById(R.id.lalble_emergency);
                                            if (lalbleEmergency != null) {
                                                id = R.id.lalble_finger;
                                                ImageView lalbleFinger = (ImageView) rootView.findViewById(R.id.lalble_finger);
                                                if (lalbleFinger != null) {
                                                    id = R.id.lalble_first;
                                                    ImageView lalbleFirst = (ImageView) rootView.findViewById(R.id.lalble_first);
                                                    if (lalbleFirst != null) {
                                                        id = R.id.lalble_flow;
                                                        // Cast to FlowLayout; a mismatched class under this
                                                        // id stops bind here with ClassCastException, and
                                                        // the remaining lookups are skipped.
                                                        FlowLayout lalbleFlow = (FlowLayout) rootView.findViewById(R.id.lalble_flow);
                                                        if (lalbleFlow != null) {
                                                            id = R.id.lalble_insurance;
                                                            ImageView lalbleInsurance = (ImageView) rootView.findViewById(R.id.lalble_insurance);
                                                            if (lalbleInsurance != null) {
                                                                id = R.id.lalble_name;
                                                                // Cast to TextImageView, the other custom view type
                                                                // this binding requires.
                                                                TextImageView lalbleName = (TextImageView) rootView.findViewById(R.id.lalble_name);
                                                                if (lalbleName != null) {
                                                                    id = R.id.lalble_remark;
                                                                    TextView lalbleRemark = (TextView) rootView.findViewById(R.id.lalble_remark);
                                                                    if (lalbleRemark != null) {
                                                                        id = R.id.lalble_remark1;
                                                                        TextView lalbleRemark1 = (TextView) rootView.findViewById(R.id.lalble_remark1);
                                                                        if (lalbleRemark1 != null) {
                                                                            id = R.id.lalble_sex;
                                                                            TextView lalbleSex = (TextView) rootView.findViewById(R.id.lalble_sex);
                                                                            if (lalbleSex != null) {
                                                                                id = R.id.lalble_transfer;
                                                                                ImageView lalbleTransfer = (ImageView) rootView.findViewById(R.id.lalble_transfer);
                                                                                if (lalbleTransfer != null) {
                                                                                    id = R.id.lalble_vip;
                                                                                    ImageView lalbleVip = (ImageView) rootView.findViewById(R.id.lalble_vip);
                                                                                    if (lalbleVip != null) {
                                                                                        id = R.id.myViewC;
                                                                                        // No cast, matching the plain View field type.
                                                                                        View myViewC = rootView.findViewById(R.id.myViewC);
                                                                                        if (myViewC != null) {
                                                                                            id = R.id.self_reported;
                                                                                            TextView selfReported = (TextView) rootView.findViewById(R.id.self_reported);
                                                                                            if (selfReported != null) {
                                                                                                id = R.id.side_left;
                                                                                                // No cast either; side_left only has to exist.
                                                                                                View sideLeft = rootView.findViewById(R.id.side_left);
                                                                                                if (sideLeft != null) {
                                                                                                    id = R.id.tishi;
                                                                                                    LinearLayout tishi = (LinearLayout) rootView.findViewById(R.id.tishi);
                                                                                                    if (tishi != null) {
                                                                                                        id = R.id.zhishi;
                                                                                                        LinearLayout zhishi = (LinearLayout) rootView.findViewById(R.id.zhishi);
                                                                                                        // Only this innermost branch returns; every failed
                                                                                                        // check falls through the closing braces to the
                                                                                                        // throw below, and linearLayout2 fills both the root
                                                                                                        // argument and its own field.
                                                                                                        if (zhishi != null) {
                                                                                                            // 所有视图找到后，返回完整的ViewBinding实例
                                                                                                            return new LableLeftBinding(linearLayout2,
                                                                                                                    cardRv1,
                                                                                                                    external,
                                                                                                                    gerenxinxi,
                                                                                                                    heheh,
                                                                                                                    linearLayout2,
                                                                                                                    lalbleAgain,
                                                                                                                    lalbleAge,
                                                                                                                    lalbleAttract,
                                                                                                                    lalbleConsultation,
                                                                                                                    lalbleDescribe,
                                                                                                                    lalbleEmergency,
                                                                                                                    lalbleFinger,
                                                                                                                    lalbleFirst,
                                                                                                                    lalbleFlow,
                                                                                                                    lalbleInsurance,
                                                                                                                    lalbleName,
                                                                                                                    lalbleRemark,
                                                                                                                    lalbleRemark1,
                                                                                                                    lalbleSex,
                                                                                                                    lalbleTransfer,
                                                                                                                    lalbleVip,
                                                                                                                    myViewC,
                                                                                                                    selfReported,
                                                                                                                    sideLeft,
                                                                                                                    tishi,
                                                                                                                    zhishi);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // 如果任何一个视图缺失，抛异常
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full package:type/entry resource name, so a missing zhishi
        // yields text ending in id/zhishi; the failure surfaces as NullPointerException, not as a
        // layout-specific exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
