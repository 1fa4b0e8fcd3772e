/*
 * Resolves the views of the adapter_relevance_list layout into typed fields, including the app's
 * FlowLayout, so item code can set them without repeated searches. Callers get an instance from
 * either inflate overload, which inflates the layout and passes its root to bind. Callers that
 * already hold such a root can call bind themselves. bind looks up ten ids in a fixed order,
 * builds the binding only when all are present, and otherwise throws naming the first one missing.
 * The root is cast to LinearLayout, so the layout must have that as its top element.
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

public final class AdapterRelevanceListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the ten public fields are all found within this view's subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relevanceBeizhu;

  @NonNull
  public final TextView relevanceDoctorNameTime;

  /**
   * The view under relevance_flowlayout must be the app's FlowLayout, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final FlowLayout relevanceFlowlayout;

  @NonNull
  public final ImageView relevanceImg;

  /**
   * Typed as RelativeLayout, so the view with id relevance_img1 must be a RelativeLayout, not an
   * image view. relevanceImg, by contrast, must be an ImageView.
   */
  @NonNull
  public final RelativeLayout relevanceImg1;

  @NonNull
  public final TextView relevanceName;

  @NonNull
  public final TextView relevanceNum;

  @NonNull
  public final TextView relevancePhone;

  @NonNull
  public final TextView relevanceSexAge;

  /**
   * Bound from relevance_vip, which is the last id checked. If that id is missing, every earlier
   * lookup has already run.
   */
  @NonNull
  public final ImageView relevanceVip;

  private AdapterRelevanceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView relevanceBeizhu, @NonNull TextView relevanceDoctorNameTime,
      @NonNull FlowLayout relevanceFlowlayout, @NonNull ImageView relevanceImg,
      @NonNull RelativeLayout relevanceImg1, @NonNull TextView relevanceName,
      @NonNull TextView relevanceNum, @NonNull TextView relevancePhone,
      @NonNull TextView relevanceSexAge, @NonNull ImageView relevanceVip) {
    this.rootView = rootView;
    this.relevanceBeizhu = relevanceBeizhu;
    this.relevanceDoctorNameTime = relevanceDoctorNameTime;
    this.relevanceFlowlayout = relevanceFlowlayout;
    this.relevanceImg = relevanceImg;
    this.relevanceImg1 = relevanceImg1;
    this.relevanceName = relevanceName;
    this.relevanceNum = relevanceNum;
    this.relevancePhone = relevancePhone;
    this.relevanceSexAge = relevanceSexAge;
    this.relevanceVip = relevanceVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRelevanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied and the caller
    // sets layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRelevanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build correctly typed LayoutParams from the root's layout_
    // attributes. With attach false, the inflater returns the root, not the parent.
    View root = inflater.inflate(R.layout.adapter_relevance_list, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelevanceListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup breaks to the throw below with id still naming that view, and the
    // lookups after it are skipped.
    missingId: {
      id = R.id.relevance_beizhu;
      // findViewById checks rootView itself and its whole subtree, so a match at any depth counts.
      TextView relevanceBeizhu = rootView.findViewById(id);
      if (relevanceBeizhu == null) {
        break missingId;
      }

      id = R.id.relevance_doctor_name_time;
      TextView relevanceDoctorNameTime = rootView.findViewById(id);
      if (relevanceDoctorNameTime == null) {
        break missingId;
      }

      id = R.id.relevance_flowlayout;
      FlowLayout relevanceFlowlayout = rootView.findViewById(id);
      if (relevanceFlowlayout == null) {
        break missingId;
      }

      id = R.id.relevance_img;
      ImageView relevanceImg = rootView.findViewById(id);
      if (relevanceImg == null) {
        break missingId;
      }

      id = R.id.relevance_img1;
      RelativeLayout relevanceImg1 = rootView.findViewById(id);
      if (relevanceImg1 == null) {
        break missingId;
      }

      id = R.id.relevance_name;
      TextView relevanceName = rootView.findViewById(id);
      if (relevanceName == null) {
        break missingId;
      }

      id = R.id.relevance_num;
      TextView relevanceNum = rootView.findViewById(id);
      if (relevanceNum == null) {
        break missingId;
      }

      id = R.id.relevance_phone;
      TextView relevancePhone = rootView.findViewById(id);
      if (relevancePhone == null) {
        break missingId;
      }

      id = R.id.relevance_sex_age;
      TextView relevanceSexAge = rootView.findViewById(id);
      if (relevanceSexAge == null) {
        break missingId;
      }

      id = R.id.relevance_vip;
      ImageView relevanceVip = rootView.findViewById(id);
      if (relevanceVip == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // all ten views were found.
      return new AdapterRelevanceListBinding((LinearLayout) rootView, relevanceBeizhu,
          relevanceDoctorNameTime, relevanceFlowlayout, relevanceImg, relevanceImg1, relevanceName,
          relevanceNum, relevancePhone, relevanceSexAge, relevanceVip);
    }
    // For example, with relevance_phone absent, the seven earlier lookups succeed, id stays
    // R.id.relevance_phone, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
