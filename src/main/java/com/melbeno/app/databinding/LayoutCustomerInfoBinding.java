/*
 * Binds the customer info layout: a first image, a TableLayout, and text views for age, follow
 * person, number, project, sex, source and phone, plus a TextImageView for the name. inflate
 * creates the tree from R.layout.layout_customer_info and delegates to bind. bind resolves each
 * child by id in a fixed order, stops at the first one that is absent and throws with its resource
 * name. Once bind succeeds, every field is set and final.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.TextImageView;

public final class LayoutCustomerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFirst;

  /**
   * The TableLayout is required like every other child: if it is absent, bind throws instead of
   * leaving the field null.
   */
  @NonNull
  public final TableLayout table;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvFollowPerson;

  @NonNull
  public final TextImageView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTellPhone;

  private LayoutCustomerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFirst,
      @NonNull TableLayout table, @NonNull TextView tvAge, @NonNull TextView tvFollowPerson,
      @NonNull TextImageView tvName, @NonNull TextView tvNum, @NonNull TextView tvProject,
      @NonNull TextView tvSex, @NonNull TextView tvSource, @NonNull TextView tvTellPhone) {
    this.rootView = rootView;
    this.imgFirst = imgFirst;
    this.table = table;
    this.tvAge = tvAge;
    this.tvFollowPerson = tvFollowPerson;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvProject = tvProject;
    this.tvSex = tvSex;
    this.tvSource = tvSource;
    this.tvTellPhone = tvTellPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with a null parent and no attaching, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching, if requested,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Ten children are looked up here. Each lookup writes its id to id before searching, so the id
    // left behind after a break identifies the missing child.
    missingId: {
      id = R.id.img_first;
      ImageView imgFirst = rootView.findViewById(id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.table;
      TableLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_follow_person;
      TextView tvFollowPerson = rootView.findViewById(id);
      if (tvFollowPerson == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // tvName is a TextImageView from this app, not a TextView; a view with this id that is of
      // another type would fail on assignment.
      TextImageView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_tell_phone;
      TextView tvTellPhone = rootView.findViewById(id);
      if (tvTellPhone == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new LayoutCustomerInfoBinding((LinearLayout) rootView, imgFirst, table, tvAge,
          tvFollowPerson, tvName, tvNum, tvProject, tvSex, tvSource, tvTellPhone);
    }
    // getResourceName gives the readable package:id/name form of the missing id, which is appended
    // to the message with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
