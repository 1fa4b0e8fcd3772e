/*
 * Holds direct references to the child views of an inflated lable_right layout so callers can
 * reach them without repeated lookups. Both inflate overloads inflate R.layout.lable_right and
 * pass the root to bind. bind finds each required child by id and stops at the first absent one;
 * when all are found, it passes every view to the private constructor in a single call. A failed
 * lookup ends in a NullPointerException naming that id, so any binding that is returned has all
 * fields filled, and the root must be a LinearLayout because bind casts it.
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
 * lable_right 布局的视图绑定
 */
public final class LableRightBinding implements ViewBinding {
    /**
     * Backing field for getRoot; bind passes the cast root here and also as linear1, so the two
     * refer to the same LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cardRv2;

    @NonNull
    public final RelativeLayout external;

    @NonNull
    public final LinearLayout gerenxinxi;

    @NonNull
    public final RelativeLayout heheh;

    /**
     * Filled from the root rather than from a findViewById call, so it can never trigger the
     * missing-view error; only the cast in bind can fail for it.
     */
    @NonNull
    public final LinearLayout linear1;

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
     * Typed as the app's FlowLayout; bind declares its local with the same type, so the view at
     * lalble_flow must be that class or binding fails with a ClassCastException.
     */
    @NonNull
    public final FlowLayout lalbleFlow;

    @NonNull
    public final ImageView lalbleInsurance;

    @NonNull
    public final TextImageView lalbleName;

    @NonNull
    public final TextView lalbleRemark;

    @NonNull
    public final TextView lalbleRemark1;

    @NonNull
    public final TextView lalbleSex;

    @NonNull
    public final ImageView lalbleTransfer;

    @NonNull
    public final ImageView lalbleVip;

    @NonNull
    public final View myViewC;

    @NonNull
    public final TextView selfReported;

    @NonNull
    public final View sideLeft;

    @NonNull
    public final LinearLayout tishi;

    @NonNull
    public final LinearLayout zhishi;

    private LableRightBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardRv2,
                              @NonNull RelativeLayout external, @NonNull LinearLayout gerenxinxi,
                              @NonNull RelativeLayout heheh, @NonNull LinearLayout linear1,
                              @NonNull ImageView lalbleAgain, @NonNull TextView lalbleAge,
                              @NonNull ImageView lalbleAttract, @NonNull ImageView lalbleConsultation,
                              @NonNull ImageView lalbleDescribe, @NonNull ImageView lalbleEmergency,
                              @NonNull ImageView lalbleFinger, @NonNull ImageView lalbleFirst,
                              @NonNull FlowLayout lalbleFlow, @NonNull ImageView lalbleInsurance,
                              @NonNull TextImageView lalbleName, @NonNull TextView lalbleRemark,
                              @NonNull TextView lalbleRemark1, @NonNull TextView lalbleSex,
                              @NonNull ImageView lalbleTransfer, @NonNull ImageView lalbleVip,
                              @NonNull View myViewC, @NonNull TextView selfReported,
                              @NonNull View sideLeft, @NonNull LinearLayout tishi,
                              @NonNull LinearLayout zhishi) {
        this.rootView = rootView;
        this.cardRv2 = cardRv2;
        this.external = external;
        this.gerenxinxi = gerenxinxi;
        this.heheh = heheh;
        this.linear1 = linear1;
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
     * Narrows ViewBinding's View return type to LinearLayout, so callers get the root's layout
     * methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout attributes on the XML root that need a parent's
     * LayoutParams are dropped and the view stays detached; prefer the three-argument form when
     * the result goes into a container.
     */
    @NonNull
    public static LableRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, since parent.addView is
     * then called on it directly.
     */
    @NonNull
    public static LableRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // attachToRoot is always false: parent is used only to generate LayoutParams for the root,
        // and inflate then returns the layout's root rather than parent, which is the view bind
        // expects.
        View root = inflater.inflate(R.layout.lable_right, parent, false);
        if (attachToParent) {
            // Adding the view here, after inflation, keeps the LayoutParams generated from parent
            // in the previous step.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a root inflated elsewhere, as long as it is a LinearLayout holding every
     * required id somewhere in its subtree.
     */
    @NonNull
    public static LableRightBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each failed check breaks out of this labeled block to the throw below; id still holds
        // the value set just before the failing lookup, so one exit path can report any missing
        // view.
        missingId:
        {
            // The lookup order decides which id the error names: only the first absent one in this
            // sequence is reported. For example, with both lalble_age and zhishi missing, binding
            // stops at lalble_age and zhishi is never searched.
            id = R.id.card_rv2;
            // findViewById searches this view and its descendants; the result is cast to the
            // local's type, so a view with this id but a different class throws ClassCastException
            // instead of taking the missing-id path.
            RelativeLayout cardRv2 = rootView.findViewById(id);
            if (cardRv2 == null) {
                break missingId;
            }

            id = R.id.external;
            RelativeLayout external = rootView.findViewById(id);
            if (external == null) {
                break missingId;
            }

            id = R.id.gerenxinxi;
            LinearLayout gerenxinxi = rootView.findViewById(id);
            if (gerenxinxi == null) {
                break missingId;
            }

            id = R.id.heheh;
            RelativeLayout heheh = rootView.findViewById(id);
            if (heheh == null) {
                break missingId;
            }

            // No lookup and no change to id here; the cast fails with ClassCastException if the
            // root is not a LinearLayout, which happens before any later lookup runs.
            LinearLayout linear1 = (LinearLayout) rootView;

            id = R.id.lalble_again;
            ImageView lalbleAgain = rootView.findViewById(id);
            if (lalbleAgain == null) {
                break missingId;
            }

            id = R.id.lalble_age;
            TextView lalbleAge = rootView.findViewById(id);
            if (lalbleAge == null) {
                break missingId;
            }

            id = R.id.lalble_attract;
            ImageView lalbleAttract = rootView.findViewById(id);
            if (lalbleAttract == null) {
                break missingId;
            }

            id = R.id.lalble_consultation;
            ImageView lalbleConsultation = rootView.findViewById(id);
            if (lalbleConsultation == null) {
                break missingId;
            }

            id = R.id.lalble_describe;
            ImageView lalbleDescribe = rootView.findViewById(id);
            if (lalbleDescribe == null) {
                break missingId;
            }

            id = R.id.lalble_emergency;
            ImageView lalbleEmergency = rootView.findViewById(id);
            if (lalbleEmergency == null) {
                break missingId;
            }

            id = R.id.lalble_finger;
            ImageView lalbleFinger = rootView.findViewById(id);
            if (lalbleFinger == null) {
                break missingId;
            }

            id = R.id.lalble_first;
            ImageView lalbleFirst = rootView.findViewById(id);
            if (lalbleFirst == null) {
                break missingId;
            }

            id = R.id.lalble_flow;
            FlowLayout lalbleFlow = rootView.findViewById(id);
            if (lalbleFlow == null) {
                break missingId;
            }

            id = R.id.lalble_insurance;
            ImageView lalbleInsurance = rootView.findViewById(id);
            if (lalbleInsurance == null) {
                break missingId;
            }

            id = R.id.lalble_name;
            TextImageView lalbleName = rootView.findViewById(id);
            if (lalbleName == null) {
                break missingId;
            }

            id = R.id.lalble_remark;
            TextView lalbleRemark = rootView.findViewById(id);
            if (lalbleRemark == null) {
                break missingId;
            }

            id = R.id.lalble_remark1;
            TextView lalbleRemark1 = rootView.findViewById(id);
            if (lalbleRemark1 == null) {
                break missingId;
            }

            id = R.id.lalble_sex;
            TextView lalbleSex = rootView.findViewById(id);
            if (lalbleSex == null) {
                break missingId;
            }

            id = R.id.lalble_transfer;
            ImageView lalbleTransfer = rootView.findViewById(id);
            if (lalbleTransfer == null) {
                break missingId;
            }

            id = R.id.lalble_vip;
            ImageView lalbleVip = rootView.findViewById(id);
            if (lalbleVip == null) {
                break missingId;
            }

            id = R.id.myViewC;
            View myViewC = rootView.findViewById(id);
            if (myViewC == null) {
                break missingId;
            }

            id = R.id.self_reported;
            TextView selfReported = rootView.findViewById(id);
            if (selfReported == null) {
                break missingId;
            }

            id = R.id.side_left;
            View sideLeft = rootView.findViewById(id);
            if (sideLeft == null) {
                break missingId;
            }

            id = R.id.tishi;
            LinearLayout tishi = rootView.findViewById(id);
            if (tishi == null) {
                break missingId;
            }

            id = R.id.zhishi;
            LinearLayout zhishi = rootView.findViewById(id);
            if (zhishi == null) {
                break missingId;
            }

            // Reached only when no check broke out, so every argument is non-null; the root is
            // cast once more for the rootView field.
            return new LableRightBinding((LinearLayout) rootView, cardRv2, external, gerenxinxi,
                    heheh, linear1, lalbleAgain, lalbleAge, lalbleAttract, lalbleConsultation,
                    lalbleDescribe, lalbleEmergency, lalbleFinger, lalbleFirst, lalbleFlow,
                    lalbleInsurance, lalbleName, lalbleRemark, lalbleRemark1, lalbleSex,
                    lalbleTransfer, lalbleVip, myViewC, selfReported, sideLeft, tishi, zhishi);
        }
        // getResourceName turns the stored integer into the package:type/entry form, so the
        // message shows the id's name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so inflate and bind declare nothing and callers need
        // no try block; it means the layout and this class disagree on a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
