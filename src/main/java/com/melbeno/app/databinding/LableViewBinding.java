/*
 * Gives typed access to the children of an inflated lable_view layout through final public fields.
 * Callers reach it through inflate, which inflates R.layout.lable_view and then calls bind, or
 * through bind directly on an existing root. bind looks each required child up by id in a fixed
 * order and builds the instance only when all are found; on the first absent id it throws a
 * NullPointerException carrying that id's resource name. linear1 and the private rootView both
 * hold the root, which must be a LinearLayout.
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
 * lable_view 布局的视图绑定
 */
public final class LableViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot; holds the same object as linear1.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cardRv;

    @NonNull
    public final RelativeLayout external;

    @NonNull
    public final LinearLayout gerenxinxi;

    /**
     * Set from the root itself in bind rather than from a lookup, so no id check guards it.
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

    /**
     * my_zhanyong and zhanyongneirong are required like the rest: if the layout drops either, bind
     * fails at that id even if the screen never uses the view.
     */
    @NonNull
    public final RelativeLayout myZhanyong;

    @NonNull
    public final TextView selfReported;

    @NonNull
    public final View sideLeft;

    @NonNull
    public final LinearLayout tishi;

    @NonNull
    public final TextView zhanyongneirong;

    @NonNull
    public final LinearLayout zhishi;

    /**
     * Only bind reaches this constructor, and only after every lookup returned a view. Parameter
     * order must match bind's argument list exactly; neighbouring parameters of the same type,
     * such as the run of ImageViews, would compile if swapped yet bind fields to the wrong views.
     */
    private LableViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardRv,
                             @NonNull RelativeLayout external, @NonNull LinearLayout gerenxinxi,
                             @NonNull LinearLayout linear1, @NonNull ImageView lalbleAgain,
                             @NonNull TextView lalbleAge, @NonNull ImageView lalbleAttract,
                             @NonNull ImageView lalbleConsultation, @NonNull ImageView lalbleDescribe,
                             @NonNull ImageView lalbleEmergency, @NonNull ImageView lalbleFinger,
                             @NonNull ImageView lalbleFirst, @NonNull FlowLayout lalbleFlow,
                             @NonNull ImageView lalbleInsurance, @NonNull TextImageView lalbleName,
                             @NonNull TextView lalbleRemark, @NonNull TextView lalbleRemark1,
                             @NonNull TextView lalbleSex, @NonNull ImageView lalbleTransfer,
                             @NonNull ImageView lalbleVip, @NonNull View myViewC,
                             @NonNull RelativeLayout myZhanyong, @NonNull TextView selfReported,
                             @NonNull View sideLeft, @NonNull LinearLayout tishi,
                             @NonNull TextView zhanyongneirong, @NonNull LinearLayout zhishi) {
        this.rootView = rootView;
        this.cardRv = cardRv;
        this.external = external;
        this.gerenxinxi = gerenxinxi;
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
        this.myZhanyong = myZhanyong;
        this.selfReported = selfReported;
        this.sideLeft = sideLeft;
        this.tishi = tishi;
        this.zhanyongneirong = zhanyongneirong;
        this.zhishi = zhishi;
    }

    /**
     * Returns the root typed as LinearLayout rather than plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): with no parent, root layout attributes that
     * need a parent are ignored and the view is not attached.
     */
    @NonNull
    public static LableViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null; nothing checks it before parent.addView
     * runs.
     */
    @NonNull
    public static LableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing false keeps the return value the layout's own root; passing true would make
        // inflate return parent, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.lable_view, parent, false);
        // Attachment is done by hand after inflation so the root keeps the LayoutParams parent
        // generated for it.
        if (attachToParent) {
            parent.addView(root);
        }
        // A layout lacking any required id makes this call throw, so a returned binding is always
        // complete.
        return bind(root);
    }

    /**
     * Usable on any view tree built from the same layout, provided the root is a LinearLayout and
     * each required id is present below it.
     */
    @NonNull
    public static LableViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed check jumps past the end of this block; because id is assigned before each
        // lookup, it still names the failing one when the code after the block reads it.
        missingId:
        {
            // Checks run in this order and stop at the first null, so the message names the
            // earliest missing id. Example: missing external and tishi gives a message about
            // external only.
            id = R.id.card_rv;
            // The lookup covers the root and all descendants; a match whose class differs from the
            // local's type raises ClassCastException here, not the missing-view error.
            RelativeLayout cardRv = rootView.findViewById(id);
            if (cardRv == null) {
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

            // Takes the root directly and leaves id unchanged, which is harmless because id is
            // reassigned before the next check; a root that is not a LinearLayout fails here with
            // ClassCastException.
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

            // my_zhanyong is checked between myViewC and self_reported, so it ranks in that
            // position when several ids are missing.
            id = R.id.my_zhanyong;
            RelativeLayout myZhanyong = rootView.findViewById(id);
            if (myZhanyong == null) {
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

            id = R.id.zhanyongneirong;
            TextView zhanyongneirong = rootView.findViewById(id);
            if (zhanyongneirong == null) {
                break missingId;
            }

            id = R.id.zhishi;
            LinearLayout zhishi = rootView.findViewById(id);
            if (zhishi == null) {
                break missingId;
            }

            // Only reached when all checks passed; the root is cast again for the rootView
            // parameter, so rootView and linear1 end up as the same object.
            return new LableViewBinding((LinearLayout) rootView, cardRv, external, gerenxinxi,
                    linear1, lalbleAgain, lalbleAge, lalbleAttract, lalbleConsultation,
                    lalbleDescribe, lalbleEmergency, lalbleFinger, lalbleFirst, lalbleFlow,
                    lalbleInsurance, lalbleName, lalbleRemark, lalbleRemark1, lalbleSex,
                    lalbleTransfer, lalbleVip, myViewC, myZhanyong, selfReported, sideLeft, tishi,
                    zhanyongneirong, zhishi);
        }
        // getResourceName converts the failing id into its package:type/entry name for the
        // message; it runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so no caller is forced to handle it; it signals that the layout and this
        // binding disagree on a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
