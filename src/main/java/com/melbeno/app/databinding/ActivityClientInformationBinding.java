/*
 * Wraps one inflated layout in an object whose final fields hold typed references to 43 of its
 * child views, plus its root. Callers either call `inflate`, which inflates
 * `R.layout.activity_client_information` and then hands the result to `bind`, or call `bind`
 * directly on a view tree they already have. `bind` looks up every required id on the given root,
 * in a fixed order. It passes the views it finds to the private constructor, so every instance has
 * all of its fields set. Nothing changes after construction. The only link between the methods is
 * the call chain `inflate`, then `bind`, then the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xw.repo.XEditText;

/**
 * Implements `ViewBinding`, so generic code can reach the layout root through `getRoot` without
 * knowing the concrete field set.
 */
public final class ActivityClientInformationBinding implements ViewBinding {
  /**
   * Holds the same view object that was passed to `bind`, cast to `RelativeLayout`; `getRoot`
   * returns this reference unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView affirmClient;

  @NonNull
  public final TextView affirmClientFollowup;

  @NonNull
  public final TextView backClientPond;

  @NonNull
  public final TextView cancleClient;

  @NonNull
  public final TextView cancleClientFollowup;

  @NonNull
  public final ImageView clientCompile;

  @NonNull
  public final TextView clientConsume;

  @NonNull
  public final TextView clientDate;

  @NonNull
  public final TextView clientDetailsName;

  /**
   * Typed only as `View`, so any view class carrying this id satisfies the lookup; callers must
   * cast before using subclass methods.
   */
  @NonNull
  public final View clientDetailsView;

  /**
   * Typed as the `SmartRefreshLayout` library class, so the element in the layout with this id
   * must be that class or a subclass for `bind` to succeed.
   */
  @NonNull
  public final SmartRefreshLayout clientInformationRefresh;

  @NonNull
  public final TextView clientLastTime;

  @NonNull
  public final TextView clientMedicalNum;

  @NonNull
  public final LinearLayout clientMoreMsg;

  @NonNull
  public final ImageView clientMsgBack;

  @NonNull
  public final TextView clientMsgNum;

  @NonNull
  public final TextView clientPhone;

  @NonNull
  public final TextView clientRelevance;

  @NonNull
  public final TextView clientRemakeContent;

  /**
   * Typed as `XEditText` from the `com.xw.repo` library rather than a platform `EditText`; the
   * same type rule applies to the field that follows.
   */
  @NonNull
  public final XEditText clientRemakeEt;

  @NonNull
  public final XEditText clientRemakeEtFollowup;

  @NonNull
  public final TextView clientSex;

  /**
   * A `RecyclerView` needs an adapter and a layout manager from the caller before it shows
   * anything; nothing in this class sets them.
   */
  @NonNull
  public final RecyclerView clientStayTreatment;

  @NonNull
  public final ImageView clientStayTreatmentCompile;

  @NonNull
  public final TextView clientStayTreatmentCompileCount;

  @NonNull
  public final TextView clientVisitNum;

  @NonNull
  public final ConstraintLayout compileClientRemake;

  @NonNull
  public final ConstraintLayout compileClientRemakeFollowup;

  @NonNull
  public final LinearLayout complainRecord;

  @NonNull
  public final TextView complainRecordNum;

  /**
   * Typed as the library's `ClassicsHeader`; like every other field, it is found by id on the same
   * root as the refresh layout above.
   */
  @NonNull
  public final ClassicsHeader customerPoolHome;

  @NonNull
  public final TextView followUpBt;

  @NonNull
  public final RecyclerView followUpHistory;

  @NonNull
  public final TextView followUpLevels;

  @NonNull
  public final TextView followUpStates;

  @NonNull
  public final TextView followUpTypes;

  @NonNull
  public final Toolbar headerTitles;

  @NonNull
  public final LinearLayout noUpdataFollowUpHistory;

  @NonNull
  public final LinearLayout noUpdataFollowUpMsg;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView recordFollowUpMsg;

  @NonNull
  public final LinearLayout titleXuanfu;

  @NonNull
  public final LinearLayout yesUpdataFollowUpMsg;

  /**
   * Private, so the only way to get an instance is through `bind`, which proves each argument is
   * non-null first. Many parameters share the `TextView` type, so two swapped arguments in the
   * call at 510 would still compile but would wire a field to the wrong view; keep both lists in
   * the same order.
   */
  private ActivityClientInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView affirmClient, @NonNull TextView affirmClientFollowup,
      @NonNull TextView backClientPond, @NonNull TextView cancleClient,
      @NonNull TextView cancleClientFollowup, @NonNull ImageView clientCompile,
      @NonNull TextView clientConsume, @NonNull TextView clientDate,
      @NonNull TextView clientDetailsName, @NonNull View clientDetailsView,
      @NonNull SmartRefreshLayout clientInformationRefresh, @NonNull TextView clientLastTime,
      @NonNull TextView clientMedicalNum, @NonNull LinearLayout clientMoreMsg,
      @NonNull ImageView clientMsgBack, @NonNull TextView clientMsgNum,
      @NonNull TextView clientPhone, @NonNull TextView clientRelevance,
      @NonNull TextView clientRemakeContent, @NonNull XEditText clientRemakeEt,
      @NonNull XEditText clientRemakeEtFollowup, @NonNull TextView clientSex,
      @NonNull RecyclerView clientStayTreatment, @NonNull ImageView clientStayTreatmentCompile,
      @NonNull TextView clientStayTreatmentCompileCount, @NonNull TextView clientVisitNum,
      @NonNull ConstraintLayout compileClientRemake,
      @NonNull ConstraintLayout compileClientRemakeFollowup, @NonNull LinearLayout complainRecord,
      @NonNull TextView complainRecordNum, @NonNull ClassicsHeader customerPoolHome,
      @NonNull TextView followUpBt, @NonNull RecyclerView followUpHistory,
      @NonNull TextView followUpLevels, @NonNull TextView followUpStates,
      @NonNull TextView followUpTypes, @NonNull Toolbar headerTitles,
      @NonNull LinearLayout noUpdataFollowUpHistory, @NonNull LinearLayout noUpdataFollowUpMsg,
      @NonNull ImageView phoneIv, @NonNull TextView recordFollowUpMsg,
      @NonNull LinearLayout titleXuanfu, @NonNull LinearLayout yesUpdataFollowUpMsg) {
    // The constructor does no checks of its own and relies on `bind` having rejected missing views
    // before this point.
    this.rootView = rootView;
    this.affirmClient = affirmClient;
    this.affirmClientFollowup = affirmClientFollowup;
    this.backClientPond = backClientPond;
    this.cancleClient = cancleClient;
    this.cancleClientFollowup = cancleClientFollowup;
    this.clientCompile = clientCompile;
    this.clientConsume = clientConsume;
    this.clientDate = clientDate;
    this.clientDetailsName = clientDetailsName;
    this.clientDetailsView = clientDetailsView;
    this.clientInformationRefresh = clientInformationRefresh;
    this.clientLastTime = clientLastTime;
    this.clientMedicalNum = clientMedicalNum;
    this.clientMoreMsg = clientMoreMsg;
    this.clientMsgBack = clientMsgBack;
    this.clientMsgNum = clientMsgNum;
    this.clientPhone = clientPhone;
    this.clientRelevance = clientRelevance;
    this.clientRemakeContent = clientRemakeContent;
    this.clientRemakeEt = clientRemakeEt;
    this.clientRemakeEtFollowup = clientRemakeEtFollowup;
    this.clientSex = clientSex;
    this.clientStayTreatment = clientStayTreatment;
    this.clientStayTreatmentCompile = clientStayTreatmentCompile;
    this.clientStayTreatmentCompileCount = clientStayTreatmentCompileCount;
    this.clientVisitNum = clientVisitNum;
    this.compileClientRemake = compileClientRemake;
    this.compileClientRemakeFollowup = compileClientRemakeFollowup;
    this.complainRecord = complainRecord;
    this.complainRecordNum = complainRecordNum;
    this.customerPoolHome = customerPoolHome;
    this.followUpBt = followUpBt;
    this.followUpHistory = followUpHistory;
    this.followUpLevels = followUpLevels;
    this.followUpStates = followUpStates;
    this.followUpTypes = followUpTypes;
    this.headerTitles = headerTitles;
    this.noUpdataFollowUpHistory = noUpdataFollowUpHistory;
    this.noUpdataFollowUpMsg = noUpdataFollowUpMsg;
    this.phoneIv = phoneIv;
    this.recordFollowUpMsg = recordFollowUpMsg;
    this.titleXuanfu = titleXuanfu;
    this.yesUpdataFollowUpMsg = yesUpdataFollowUpMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference itself; calling it twice yields the same object.
    return rootView;
  }

  @NonNull
  public static ActivityClientInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The inflater then has no `ViewGroup` to build layout
    // params from, so the root view comes back without layout params taken from the parent type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes `false` here, so `inflate` returns the layout's own root view instead of
    // `parent`; `bind` needs that root to find the child ids and to perform the `RelativeLayout`
    // cast. A non-null `parent` is still used by the inflater to generate layout params for the
    // root element.
    View root = inflater.inflate(R.layout.activity_client_information, parent, false);
    // Attaching is done by hand after inflation, keeping the returned view the layout root in both
    // cases. A `true` flag therefore requires a non-null `parent`, because `addView` is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the view has already
    // been added to `parent`.
    return bind(root);
  }

  /**
   * Precondition: `rootView` must be the root of this layout or a compatible tree. It must be a
   * `RelativeLayout`, because of the cast at 510, and it must contain every id below.
   * `findViewById` checks `rootView` itself as well as all its descendants.
   */
  @NonNull
  public static ActivityClientInformationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block gives one exit path for all 43 checks. Any `break` skips the `return` and
    // falls through to the error code after the block, with `id` still holding the id that failed.
    // For example, if only `client_phone` is absent, the first 15 lookups succeed, `id` is set to
    // `R.id.client_phone`, its lookup returns null, and the exception names that id.
    missingId: {
      // The ids are checked in the same order as the fields are declared, so when several are
      // absent, only the earliest in that order is reported.
      id = R.id.affirm_client;
      TextView affirmClient = rootView.findViewById(id);
      if (affirmClient == null) {
        break missingId;
      }

      id = R.id.affirm_client_followup;
      TextView affirmClientFollowup = rootView.findViewById(id);
      if (affirmClientFollowup == null) {
        break missingId;
      }

      id = R.id.back_client_pond;
      TextView backClientPond = rootView.findViewById(id);
      if (backClientPond == null) {
        break missingId;
      }

      id = R.id.cancle_client;
      TextView cancleClient = rootView.findViewById(id);
      if (cancleClient == null) {
        break missingId;
      }

      id = R.id.cancle_client_followup;
      TextView cancleClientFollowup = rootView.findViewById(id);
      if (cancleClientFollowup == null) {
        break missingId;
      }

      id = R.id.client_compile;
      ImageView clientCompile = rootView.findViewById(id);
      if (clientCompile == null) {
        break missingId;
      }

      id = R.id.client_consume;
      TextView clientConsume = rootView.findViewById(id);
      if (clientConsume == null) {
        break missingId;
      }

      id = R.id.client_date;
      TextView clientDate = rootView.findViewById(id);
      if (clientDate == null) {
        break missingId;
      }

      id = R.id.client_details_name;
      TextView clientDetailsName = rootView.findViewById(id);
      if (clientDetailsName == null) {
        break missingId;
      }

      id = R.id.client_details_view;
      // This lookup asks only for `View`, so it cannot fail on type; it fails only when the id is
      // absent.
      View clientDetailsView = rootView.findViewById(id);
      if (clientDetailsView == null) {
        break missingId;
      }

      id = R.id.client_information_refresh;
      // `findViewById` is generic, and the cast to the variable's type happens at this assignment.
      // If a view with this id exists but is another class, a `ClassCastException` is thrown here
      // rather than the null branch being taken. The same holds for every typed lookup in this
      // method.
      SmartRefreshLayout clientInformationRefresh = rootView.findViewById(id);
      if (clientInformationRefresh == null) {
        break missingId;
      }

      id = R.id.client_last_time;
      TextView clientLastTime = rootView.findViewById(id);
      if (clientLastTime == null) {
        break missingId;
      }

      id = R.id.client_medical_num;
      TextView clientMedicalNum = rootView.findViewById(id);
      if (clientMedicalNum == null) {
        break missingId;
      }

      id = R.id.client_more_msg;
      LinearLayout clientMoreMsg = rootView.findViewById(id);
      if (clientMoreMsg == null) {
        break missingId;
      }

      id = R.id.client_msg_back;
      ImageView clientMsgBack = rootView.findViewById(id);
      if (clientMsgBack == null) {
        break missingId;
      }

      id = R.id.client_msg_num;
      TextView clientMsgNum = rootView.findViewById(id);
      if (clientMsgNum == null) {
        break missingId;
      }

      id = R.id.client_phone;
      TextView clientPhone = rootView.findViewById(id);
      if (clientPhone == null) {
        break missingId;
      }

      id = R.id.client_relevance;
      TextView clientRelevance = rootView.findViewById(id);
      if (clientRelevance == null) {
        break missingId;
      }

      id = R.id.client_remake_content;
      TextView clientRemakeContent = rootView.findViewById(id);
      if (clientRemakeContent == null) {
        break missingId;
      }

      id = R.id.client_remake_et;
      // Same generic lookup as above; a plain platform `EditText` with this id would fail the
      // cast, since it is not an `XEditText`.
      XEditText clientRemakeEt = rootView.findViewById(id);
      if (clientRemakeEt == null) {
        break missingId;
      }

      id = R.id.client_remake_et_followup;
      XEditText clientRemakeEtFollowup = rootView.findViewById(id);
      if (clientRemakeEtFollowup == null) {
        break missingId;
      }

      id = R.id.client_sex;
      TextView clientSex = rootView.findViewById(id);
      if (clientSex == null) {
        break missingId;
      }

      id = R.id.client_stay_treatment;
      RecyclerView clientStayTreatment = rootView.findViewById(id);
      if (clientStayTreatment == null) {
        break missingId;
      }

      id = R.id.client_stay_treatment_compile;
      ImageView clientStayTreatmentCompile = rootView.findViewById(id);
      if (clientStayTreatmentCompile == null) {
        break missingId;
      }

      id = R.id.client_stay_treatment_compile_count;
      TextView clientStayTreatmentCompileCount = rootView.findViewById(id);
      if (clientStayTreatmentCompileCount == null) {
        break missingId;
      }

      id = R.id.client_visit_num;
      TextView clientVisitNum = rootView.findViewById(id);
      if (clientVisitNum == null) {
        break missingId;
      }

      id = R.id.compile_client_remake;
      ConstraintLayout compileClientRemake = rootView.findViewById(id);
      if (compileClientRemake == null) {
        break missingId;
      }

      id = R.id.compile_client_remake_followup;
      ConstraintLayout compileClientRemakeFollowup = rootView.findViewById(id);
      if (compileClientRemakeFollowup == null) {
        break missingId;
      }

      id = R.id.complain_record;
      LinearLayout complainRecord = rootView.findViewById(id);
      if (complainRecord == null) {
        break missingId;
      }

      id = R.id.complain_record_num;
      TextView complainRecordNum = rootView.findViewById(id);
      if (complainRecordNum == null) {
        break missingId;
      }

      id = R.id.customer_pool_home;
      ClassicsHeader customerPoolHome = rootView.findViewById(id);
      if (customerPoolHome == null) {
        break missingId;
      }

      id = R.id.follow_up_bt;
      TextView followUpBt = rootView.findViewById(id);
      if (followUpBt == null) {
        break missingId;
      }

      id = R.id.follow_up_history;
      RecyclerView followUpHistory = rootView.findViewById(id);
      if (followUpHistory == null) {
        break missingId;
      }

      id = R.id.follow_up_levels;
      TextView followUpLevels = rootView.findViewById(id);
      if (followUpLevels == null) {
        break missingId;
      }

      id = R.id.follow_up_states;
      TextView followUpStates = rootView.findViewById(id);
      if (followUpStates == null) {
        break missingId;
      }

      id = R.id.follow_up_types;
      TextView followUpTypes = rootView.findViewById(id);
      if (followUpTypes == null) {
        break missingId;
      }

      id = R.id.header_titles;
      Toolbar headerTitles = rootView.findViewById(id);
      if (headerTitles == null) {
        break missingId;
      }

      id = R.id.no_updata_follow_up_history;
      LinearLayout noUpdataFollowUpHistory = rootView.findViewById(id);
      if (noUpdataFollowUpHistory == null) {
        break missingId;
      }

      id = R.id.no_updata_follow_up_msg;
      LinearLayout noUpdataFollowUpMsg = rootView.findViewById(id);
      if (noUpdataFollowUpMsg == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.record_follow_up_msg;
      TextView recordFollowUpMsg = rootView.findViewById(id);
      if (recordFollowUpMsg == null) {
        break missingId;
      }

      id = R.id.title_xuanfu;
      LinearLayout titleXuanfu = rootView.findViewById(id);
      if (titleXuanfu == null) {
        break missingId;
      }

      id = R.id.yes_updata_follow_up_msg;
      LinearLayout yesUpdataFollowUpMsg = rootView.findViewById(id);
      if (yesUpdataFollowUpMsg == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null. The `RelativeLayout` cast is the one
      // check not guarded by the labeled block: a root of another class throws
      // `ClassCastException` here instead of the missing-view error.
      return new ActivityClientInformationBinding((RelativeLayout) rootView, affirmClient,
          affirmClientFollowup, backClientPond, cancleClient, cancleClientFollowup, clientCompile,
          clientConsume, clientDate, clientDetailsName, clientDetailsView,
          clientInformationRefresh, clientLastTime, clientMedicalNum, clientMoreMsg, clientMsgBack,
          clientMsgNum, clientPhone, clientRelevance, clientRemakeContent, clientRemakeEt,
          clientRemakeEtFollowup, clientSex, clientStayTreatment, clientStayTreatmentCompile,
          clientStayTreatmentCompileCount, clientVisitNum, compileClientRemake,
          compileClientRemakeFollowup, complainRecord, complainRecordNum, customerPoolHome,
          followUpBt, followUpHistory, followUpLevels, followUpStates, followUpTypes, headerTitles,
          noUpdataFollowUpHistory, noUpdataFollowUpMsg, phoneIv, recordFollowUpMsg, titleXuanfu,
          yesUpdataFollowUpMsg);
    }
    // Runs only after a `break`. `id` always comes from `R.id`, so `getResourceName` can resolve
    // it. It returns the full `package:type/entry` form, not just the short id name.
    String missingId = rootView.getResources().getResourceName(id);
    // `bind` never returns null; a missing view always surfaces as this `NullPointerException`,
    // and its message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
