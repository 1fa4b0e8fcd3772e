/*
 * Binds the child views of one complaint-list row layout to typed fields, including a nested
 * RecyclerView and several LinearLayout and RelativeLayout containers. Each inflate overload
 * inflates the layout and hands the root to bind. bind searches the root for nineteen ids in a
 * fixed order and builds the object only if all nineteen are found; otherwise it throws, naming
 * the first id that was absent. The fields are final, so a binding stays tied to the one row view
 * it was built from. Callers that reuse rows keep the binding alongside the view rather than
 * binding again.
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

public final class AdapterComplainLayoutBinding implements ViewBinding {
  /**
   * This field holds the root for getRoot. bind casts the given root to LinearLayout, so a layout
   * whose root has another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView complainChannel;

  @NonNull
  public final TextView complainChannels;

  @NonNull
  public final TextView complainClinic;

  @NonNull
  public final TextView complainContent;

  /**
   * Only the reference is bound here; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView complainFollowUpRv;

  @NonNull
  public final TextView complainObject;

  @NonNull
  public final TextView complainSite;

  @NonNull
  public final TextView complainSites;

  @NonNull
  public final TextView complainStatus;

  @NonNull
  public final TextView complainTimes;

  @NonNull
  public final TextView complainTreatmentProgram;

  @NonNull
  public final TextView complainTreatmentPrograms;

  @NonNull
  public final TextView doctorNameComplain;

  @NonNull
  public final LinearLayout doctorShow;

  @NonNull
  public final LinearLayout doctorShow1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout serviceShow;

  @NonNull
  public final LinearLayout serviceShow1;

  @NonNull
  public final RelativeLayout showNoData;

  /**
   * The constructor is private, so bind is the only caller, and every argument has already passed
   * a null check, which upholds the NonNull markings.
   */
  private AdapterComplainLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView complainChannel, @NonNull TextView complainChannels,
      @NonNull TextView complainClinic, @NonNull TextView complainContent,
      @NonNull RecyclerView complainFollowUpRv, @NonNull TextView complainObject,
      @NonNull TextView complainSite, @NonNull TextView complainSites,
      @NonNull TextView complainStatus, @NonNull TextView complainTimes,
      @NonNull TextView complainTreatmentProgram, @NonNull TextView complainTreatmentPrograms,
      @NonNull TextView doctorNameComplain, @NonNull LinearLayout doctorShow,
      @NonNull LinearLayout doctorShow1, @NonNull ImageView image,
      @NonNull LinearLayout serviceShow, @NonNull LinearLayout serviceShow1,
      @NonNull RelativeLayout showNoData) {
    this.rootView = rootView;
    this.complainChannel = complainChannel;
    this.complainChannels = complainChannels;
    this.complainClinic = complainClinic;
    this.complainContent = complainContent;
    this.complainFollowUpRv = complainFollowUpRv;
    this.complainObject = complainObject;
    this.complainSite = complainSite;
    this.complainSites = complainSites;
    this.complainStatus = complainStatus;
    this.complainTimes = complainTimes;
    this.complainTreatmentProgram = complainTreatmentProgram;
    this.complainTreatmentPrograms = complainTreatmentPrograms;
    this.doctorNameComplain = doctorNameComplain;
    this.doctorShow = doctorShow;
    this.doctorShow1 = doctorShow1;
    this.image = image;
    this.serviceShow = serviceShow;
    this.serviceShow1 = serviceShow1;
    this.showNoData = showNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters, with attach always false.
   * addView then attaches the root when asked, so a null parent together with true fails at
   * addView.
   */
  @NonNull
  public static AdapterComplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_complain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplainLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup stores its id before the search, so at a break id names the view that was
    // missing. For example, a layout that lacks both complain_sites and show_no_data reports
    // complain_sites, because that lookup comes earlier.
    missingId: {
      id = R.id.complain_channel;
      TextView complainChannel = (TextView) rootView.findViewById(id);
      if (complainChannel == null) {
        break missingId;
      }

      id = R.id.complain_channels;
      TextView complainChannels = (TextView) rootView.findViewById(id);
      if (complainChannels == null) {
        break missingId;
      }

      id = R.id.complain_clinic;
      TextView complainClinic = (TextView) rootView.findViewById(id);
      if (complainClinic == null) {
        break missingId;
      }

      id = R.id.complain_content;
      TextView complainContent = (TextView) rootView.findViewById(id);
      if (complainContent == null) {
        break missingId;
      }

      id = R.id.complain_follow_up_rv;
      // The result is cast before the null check, so a view with this id but of another type
      // throws ClassCastException rather than the named exception.
      RecyclerView complainFollowUpRv = (RecyclerView) rootView.findViewById(id);
      if (complainFollowUpRv == null) {
        break missingId;
      }

      id = R.id.complain_object;
      TextView complainObject = (TextView) rootView.findViewById(id);
      if (complainObject == null) {
        break missingId;
      }

      id = R.id.complain_site;
      TextView complainSite = (TextView) rootView.findViewById(id);
      if (complainSite == null) {
        break missingId;
      }

      id = R.id.complain_sites;
      TextView complainSites = (TextView) rootView.findViewById(id);
      if (complainSites == null) {
        break missingId;
      }

      id = R.id.complain_status;
      TextView complainStatus = (TextView) rootView.findViewById(id);
      if (complainStatus == null) {
        break missingId;
      }

      id = R.id.complain_times;
      TextView complainTimes = (TextView) rootView.findViewById(id);
      if (complainTimes == null) {
        break missingId;
      }

      id = R.id.complain_treatment_program;
      TextView complainTreatmentProgram = (TextView) rootView.findViewById(id);
      if (complainTreatmentProgram == null) {
        break missingId;
      }

      id = R.id.complain_treatment_programs;
      TextView complainTreatmentPrograms = (TextView) rootView.findViewById(id);
      if (complainTreatmentPrograms == null) {
        break missingId;
      }

      id = R.id.doctor_name_complain;
      TextView doctorNameComplain = (TextView) rootView.findViewById(id);
      if (doctorNameComplain == null) {
        break missingId;
      }

      id = R.id.doctor_show;
      LinearLayout doctorShow = (LinearLayout) rootView.findViewById(id);
      if (doctorShow == null) {
        break missingId;
      }

      id = R.id.doctor_show1;
      LinearLayout doctorShow1 = (LinearLayout) rootView.findViewById(id);
      if (doctorShow1 == null) {
        break missingId;
      }

      // This field is filled from R.id.img although it is named image. Renaming the id in the
      // layout means changing this line too.
      id = R.id.img;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.service_show;
      LinearLayout serviceShow = (LinearLayout) rootView.findViewById(id);
      if (serviceShow == null) {
        break missingId;
      }

      id = R.id.service_show1;
      LinearLayout serviceShow1 = (LinearLayout) rootView.findViewById(id);
      if (serviceShow1 == null) {
        break missingId;
      }

      id = R.id.show_no_data;
      RelativeLayout showNoData = (RelativeLayout) rootView.findViewById(id);
      if (showNoData == null) {
        break missingId;
      }

      // All nineteen lookups succeeded to get here, so the new object never holds a null field.
      return new AdapterComplainLayoutBinding((LinearLayout) rootView, complainChannel,
          complainChannels, complainClinic, complainContent, complainFollowUpRv, complainObject,
          complainSite, complainSites, complainStatus, complainTimes, complainTreatmentProgram,
          complainTreatmentPrograms, doctorNameComplain, doctorShow, doctorShow1, image,
          serviceShow, serviceShow1, showNoData);
    }
    // getResourceName expands the numeric id into its full resource name, which ends in the id's
    // entry name, so the message is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
