/*
 * Binds the fourteen child views of the pop_screen_layout layout, whose root is cast to
 * RelativeLayout, to typed public fields. The two inflate overloads create the tree from
 * R.layout.pop_screen_layout and hand it to bind. bind also serves callers that already hold an
 * inflated tree. The fourteen lookups run in a fixed sequence over seven RecyclerViews, five
 * TextViews, one ImageView and one LinearLayout, and the constructor runs only after every one
 * succeeds. A missing id ends bind with a NullPointerException, so a returned binding never holds
 * a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comfirmFilter;

  @NonNull
  public final RecyclerView doctorList;

  @NonNull
  public final RecyclerView followUpLevel;

  @NonNull
  public final RecyclerView followUpState;

  @NonNull
  public final RecyclerView followUpType;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView resetFilter;

  @NonNull
  public final RecyclerView scopeAge;

  @NonNull
  public final TextView scopeEndTime;

  @NonNull
  public final TextView scopeStartTime;

  @NonNull
  public final RecyclerView seeDoctorScope;

  /**
   * titleTop is the only LinearLayout field. bind casts the title_top lookup to LinearLayout, so a
   * different widget class under that id makes the cast throw ClassCastException.
   */
  @NonNull
  public final LinearLayout titleTop;

  @NonNull
  public final RecyclerView waitingTreatment;

  private PopScreenLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comfirmFilter, @NonNull RecyclerView doctorList,
      @NonNull RecyclerView followUpLevel, @NonNull RecyclerView followUpState,
      @NonNull RecyclerView followUpType, @NonNull ImageView moreIv, @NonNull TextView moreTv,
      @NonNull TextView resetFilter, @NonNull RecyclerView scopeAge,
      @NonNull TextView scopeEndTime, @NonNull TextView scopeStartTime,
      @NonNull RecyclerView seeDoctorScope, @NonNull LinearLayout titleTop,
      @NonNull RecyclerView waitingTreatment) {
    this.rootView = rootView;
    this.comfirmFilter = comfirmFilter;
    this.doctorList = doctorList;
    this.followUpLevel = followUpLevel;
    this.followUpState = followUpState;
    this.followUpType = followUpType;
    this.moreIv = moreIv;
    this.moreTv = moreTv;
    this.resetFilter = resetFilter;
    this.scopeAge = scopeAge;
    this.scopeEndTime = scopeEndTime;
    this.scopeStartTime = scopeStartTime;
    this.seeDoctorScope = seeDoctorScope;
    this.titleTop = titleTop;
    this.waitingTreatment = waitingTreatment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, and the
    // returned tree is not attached anywhere. The caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false, and the addView below does any attaching. That
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopScreenLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups follow the ids in alphabetical order, from comfirm_filter to waiting_treatment, so
    // only the first absent one in that order is reported. For example, if more_iv and scope_age
    // are both absent, the break happens at R.id.more_iv and scope_age is never searched.
    missingId: {
      id = R.id.comfirm_filter;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth. A view found under the id but of another class makes the cast throw
      // ClassCastException instead of taking the missing-view path.
      TextView comfirmFilter = (TextView) rootView.findViewById(id);
      if (comfirmFilter == null) {
        break missingId;
      }

      id = R.id.doctor_list;
      RecyclerView doctorList = (RecyclerView) rootView.findViewById(id);
      if (doctorList == null) {
        break missingId;
      }

      id = R.id.follow_up_level;
      RecyclerView followUpLevel = (RecyclerView) rootView.findViewById(id);
      if (followUpLevel == null) {
        break missingId;
      }

      id = R.id.follow_up_state;
      RecyclerView followUpState = (RecyclerView) rootView.findViewById(id);
      if (followUpState == null) {
        break missingId;
      }

      id = R.id.follow_up_type;
      RecyclerView followUpType = (RecyclerView) rootView.findViewById(id);
      if (followUpType == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = (ImageView) rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = (TextView) rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.reset_filter;
      TextView resetFilter = (TextView) rootView.findViewById(id);
      if (resetFilter == null) {
        break missingId;
      }

      id = R.id.scope_age;
      RecyclerView scopeAge = (RecyclerView) rootView.findViewById(id);
      if (scopeAge == null) {
        break missingId;
      }

      id = R.id.scope_end_time;
      TextView scopeEndTime = (TextView) rootView.findViewById(id);
      if (scopeEndTime == null) {
        break missingId;
      }

      id = R.id.scope_start_time;
      TextView scopeStartTime = (TextView) rootView.findViewById(id);
      if (scopeStartTime == null) {
        break missingId;
      }

      id = R.id.see_doctor_scope;
      RecyclerView seeDoctorScope = (RecyclerView) rootView.findViewById(id);
      if (seeDoctorScope == null) {
        break missingId;
      }

      id = R.id.title_top;
      LinearLayout titleTop = (LinearLayout) rootView.findViewById(id);
      if (titleTop == null) {
        break missingId;
      }

      id = R.id.waiting_treatment;
      RecyclerView waitingTreatment = (RecyclerView) rootView.findViewById(id);
      if (waitingTreatment == null) {
        break missingId;
      }

      // Every argument is non-null here. The argument order must match the constructor's parameter
      // order: many parameters share the RecyclerView or TextView type, so a swap would still
      // compile and bind the wrong views.
      return new PopScreenLayoutBinding((RelativeLayout) rootView, comfirmFilter, doctorList,
          followUpLevel, followUpState, followUpType, moreIv, moreTv, resetFilter, scopeAge,
          scopeEndTime, scopeStartTime, seeDoctorScope, titleTop, waitingTreatment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolves the int id to a readable name such as "com.melbeno.app:id/more_tv" for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
