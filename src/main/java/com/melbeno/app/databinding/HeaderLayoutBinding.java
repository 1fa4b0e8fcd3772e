/*
 * Wraps the view tree of the header_layout resource so callers reach its child views through typed
 * final fields instead of repeated lookups. A caller either inflates the layout with one of the
 * two inflate overloads, which both end in bind, or hands an already inflated view straight to
 * bind. bind looks up every required child by ID in a fixed order and calls the private
 * constructor only when all are found. The first lookup that returns null stops the search and
 * raises an exception naming that ID. The fields never change after construction, so each instance
 * stays tied to the one view tree it was bound from.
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

public final class HeaderLayoutBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; getRoot hands it back so the caller can
   * place the whole tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and non-null once constructed, because bind throws before reaching
   * the constructor if any child lookup returns null.
   */
  @NonNull
  public final LinearLayout chuzhenliyuanLayout;

  @NonNull
  public final LinearLayout gerenzhifuLayout;

  @NonNull
  public final ImageView headBianjiChuImage;

  @NonNull
  public final ImageView headBirthDayImage;

  @NonNull
  public final TextView headElsePhoneText;

  @NonNull
  public final RelativeLayout headImagesLayout;

  @NonNull
  public final ImageView headImgIvImage;

  @NonNull
  public final TextView headLastDoctorText;

  @NonNull
  public final TextView headLearnText;

  @NonNull
  public final TextView headMiaoshuText;

  @NonNull
  public final TextView headNameText;

  @NonNull
  public final TextView headNumberText;

  @NonNull
  public final TextView headPhoneText;

  @NonNull
  public final TextView headReferrerText;

  @NonNull
  public final TextView headServiceText;

  @NonNull
  public final TextView headSexBirthAgeText;

  @NonNull
  public final TextView headSourceText;

  @NonNull
  public final ImageView headVipImage;

  @NonNull
  public final RelativeLayout headerParticularLayout;

  @NonNull
  public final LinearLayout huanzhetuijianLayout;

  @NonNull
  public final LinearLayout titlesLayout;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and an
   * element of any view type under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewaaDetailsView;

  @NonNull
  public final LinearLayout yingshoujineLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor only stores references and validates nothing itself.
   */
  private HeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chuzhenliyuanLayout, @NonNull LinearLayout gerenzhifuLayout,
      @NonNull ImageView headBianjiChuImage, @NonNull ImageView headBirthDayImage,
      @NonNull TextView headElsePhoneText, @NonNull RelativeLayout headImagesLayout,
      @NonNull ImageView headImgIvImage, @NonNull TextView headLastDoctorText,
      @NonNull TextView headLearnText, @NonNull TextView headMiaoshuText,
      @NonNull TextView headNameText, @NonNull TextView headNumberText,
      @NonNull TextView headPhoneText, @NonNull TextView headReferrerText,
      @NonNull TextView headServiceText, @NonNull TextView headSexBirthAgeText,
      @NonNull TextView headSourceText, @NonNull ImageView headVipImage,
      @NonNull RelativeLayout headerParticularLayout, @NonNull LinearLayout huanzhetuijianLayout,
      @NonNull LinearLayout titlesLayout, @NonNull View viewaaDetailsView,
      @NonNull LinearLayout yingshoujineLayout) {
    this.rootView = rootView;
    this.chuzhenliyuanLayout = chuzhenliyuanLayout;
    this.gerenzhifuLayout = gerenzhifuLayout;
    this.headBianjiChuImage = headBianjiChuImage;
    this.headBirthDayImage = headBirthDayImage;
    this.headElsePhoneText = headElsePhoneText;
    this.headImagesLayout = headImagesLayout;
    this.headImgIvImage = headImgIvImage;
    this.headLastDoctorText = headLastDoctorText;
    this.headLearnText = headLearnText;
    this.headMiaoshuText = headMiaoshuText;
    this.headNameText = headNameText;
    this.headNumberText = headNumberText;
    this.headPhoneText = headPhoneText;
    this.headReferrerText = headReferrerText;
    this.headServiceText = headServiceText;
    this.headSexBirthAgeText = headSexBirthAgeText;
    this.headSourceText = headSourceText;
    this.headVipImage = headVipImage;
    this.headerParticularLayout = headerParticularLayout;
    this.huanzhetuijianLayout = huanzhetuijianLayout;
    this.titlesLayout = titlesLayout;
    this.viewaaDetailsView = viewaaDetailsView;
    this.yingshoujineLayout = yingshoujineLayout;
  }

  /**
   * Returns RelativeLayout rather than View, a covariant override of the ViewBinding method that
   * spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the root's XML
   * layout parameters have no container to be resolved against.
   */
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the returned view is the layout root rather than
   * the parent, which is what bind needs; the parent still supplies layout parameters for the
   * root.
   */
  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    // Attaching by hand after inflation means parent must be non-null whenever attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere, provided its tree contains every required ID with a
   * view of the expected type.
   */
  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after any break, it names the ID whose view was
    // missing.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the error path
    // below; the only normal exit is the return.
    missingId: {
      id = R.id.chuzhenliyuan;
      // findViewById searches the root and its descendants and returns the first match; the result
      // is cast to the declared type on assignment, so a view of another class under this ID
      // throws ClassCastException rather than breaking.
      LinearLayout chuzhenliyuanLayout = rootView.findViewById(id);
      if (chuzhenliyuanLayout == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss: if chuzhenliyuan is found but
      // gerenzhifu is not, id holds R.id.gerenzhifu at the break and none of the later IDs are
      // checked.
      id = R.id.gerenzhifu;
      LinearLayout gerenzhifuLayout = rootView.findViewById(id);
      if (gerenzhifuLayout == null) {
        break missingId;
      }

      id = R.id.head_bianji_chu;
      ImageView headBianjiChuImage = rootView.findViewById(id);
      if (headBianjiChuImage == null) {
        break missingId;
      }

      id = R.id.head_birthDay;
      ImageView headBirthDayImage = rootView.findViewById(id);
      if (headBirthDayImage == null) {
        break missingId;
      }

      id = R.id.head_else_phone;
      TextView headElsePhoneText = rootView.findViewById(id);
      if (headElsePhoneText == null) {
        break missingId;
      }

      id = R.id.head_images;
      RelativeLayout headImagesLayout = rootView.findViewById(id);
      if (headImagesLayout == null) {
        break missingId;
      }

      id = R.id.head_img_iv;
      ImageView headImgIvImage = rootView.findViewById(id);
      if (headImgIvImage == null) {
        break missingId;
      }

      id = R.id.head_last_doctor;
      TextView headLastDoctorText = rootView.findViewById(id);
      if (headLastDoctorText == null) {
        break missingId;
      }

      id = R.id.head_learn;
      TextView headLearnText = rootView.findViewById(id);
      if (headLearnText == null) {
        break missingId;
      }

      id = R.id.head_miaoshu;
      TextView headMiaoshuText = rootView.findViewById(id);
      if (headMiaoshuText == null) {
        break missingId;
      }

      id = R.id.head_name;
      TextView headNameText = rootView.findViewById(id);
      if (headNameText == null) {
        break missingId;
      }

      id = R.id.head_number;
      TextView headNumberText = rootView.findViewById(id);
      if (headNumberText == null) {
        break missingId;
      }

      id = R.id.head_phone;
      TextView headPhoneText = rootView.findViewById(id);
      if (headPhoneText == null) {
        break missingId;
      }

      id = R.id.head_referrer;
      TextView headReferrerText = rootView.findViewById(id);
      if (headReferrerText == null) {
        break missingId;
      }

      id = R.id.head_service;
      TextView headServiceText = rootView.findViewById(id);
      if (headServiceText == null) {
        break missingId;
      }

      id = R.id.head_sex_birth_age;
      TextView headSexBirthAgeText = rootView.findViewById(id);
      if (headSexBirthAgeText == null) {
        break missingId;
      }

      id = R.id.head_source;
      TextView headSourceText = rootView.findViewById(id);
      if (headSourceText == null) {
        break missingId;
      }

      id = R.id.head_vip;
      ImageView headVipImage = rootView.findViewById(id);
      if (headVipImage == null) {
        break missingId;
      }

      id = R.id.header_particular;
      RelativeLayout headerParticularLayout = rootView.findViewById(id);
      if (headerParticularLayout == null) {
        break missingId;
      }

      id = R.id.huanzhetuijian;
      LinearLayout huanzhetuijianLayout = rootView.findViewById(id);
      if (huanzhetuijianLayout == null) {
        break missingId;
      }

      id = R.id.titles;
      LinearLayout titlesLayout = rootView.findViewById(id);
      if (titlesLayout == null) {
        break missingId;
      }

      id = R.id.viewaa_details;
      View viewaaDetailsView = rootView.findViewById(id);
      if (viewaaDetailsView == null) {
        break missingId;
      }

      id = R.id.yingshoujine;
      LinearLayout yingshoujineLayout = rootView.findViewById(id);
      if (yingshoujineLayout == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout, matching the type of
      // rootView and getRoot.
      return new HeaderLayoutBinding((RelativeLayout) rootView, chuzhenliyuanLayout,
          gerenzhifuLayout, headBianjiChuImage, headBirthDayImage, headElsePhoneText,
          headImagesLayout, headImgIvImage, headLastDoctorText, headLearnText, headMiaoshuText,
          headNameText, headNumberText, headPhoneText, headReferrerText, headServiceText,
          headSexBirthAgeText, headSourceText, headVipImage, headerParticularLayout,
          huanzhetuijianLayout, titlesLayout, viewaaDetailsView, yingshoujineLayout);
    }
    // Turns the numeric ID into its resource name, in package:type/entry form, so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException because the failure is a required view that resolved to null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
