/*
 * Binds the activity_verify_relevance layout: inflate builds the tree and passes its root to bind,
 * which fetches eight required children by id in a fixed order. If all are found, the private
 * constructor stores them with the LinearLayout root. If one is missing, bind throws and names the
 * first missing id.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.xw.repo.XEditText;

public final class ActivityVerifyRelevanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relevance;

  @NonNull
  public final TextView verifyBrand;

  /**
   * An image view, kept apart from verifyImageCodeLayout, which is the LinearLayout that holds the
   * image-code views.
   */
  @NonNull
  public final ImageView verifyImageCode;

  @NonNull
  public final LinearLayout verifyImageCodeLayout;

  @NonNull
  public final EditText verifyInputImageCode;

  @NonNull
  public final TextView verifyMail;

  /**
   * Typed as the third-party XEditText, so the view under verify_password must be that class or a
   * subclass.
   */
  @NonNull
  public final XEditText verifyPassword;

  @NonNull
  public final ImageView verifyRelevanceBack;

  private ActivityVerifyRelevanceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView relevance, @NonNull TextView verifyBrand, @NonNull ImageView verifyImageCode,
      @NonNull LinearLayout verifyImageCodeLayout, @NonNull EditText verifyInputImageCode,
      @NonNull TextView verifyMail, @NonNull XEditText verifyPassword,
      @NonNull ImageView verifyRelevanceBack) {
    this.rootView = rootView;
    this.relevance = relevance;
    this.verifyBrand = verifyBrand;
    this.verifyImageCode = verifyImageCode;
    this.verifyImageCodeLayout = verifyImageCodeLayout;
    this.verifyInputImageCode = verifyInputImageCode;
    this.verifyMail = verifyMail;
    this.verifyPassword = verifyPassword;
    this.verifyRelevanceBack = verifyRelevanceBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyRelevanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyRelevanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only shapes layout params; attaching happens explicitly below so bind
    // gets the layout root.
    View root = inflater.inflate(R.layout.activity_verify_relevance, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyRelevanceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The id is set before each lookup, so a failed lookup leaves the matching resource id here
    // for the error message.
    missingId: {
      id = R.id.relevance;
      TextView relevance = rootView.findViewById(id);
      if (relevance == null) {
        break missingId;
      }

      id = R.id.verify_brand;
      TextView verifyBrand = rootView.findViewById(id);
      if (verifyBrand == null) {
        break missingId;
      }

      id = R.id.verify_image_code;
      ImageView verifyImageCode = rootView.findViewById(id);
      if (verifyImageCode == null) {
        break missingId;
      }

      // The resource id verify_image_code_l differs in spelling from the field
      // verifyImageCodeLayout; a rename on either side must keep this lookup in step.
      id = R.id.verify_image_code_l;
      LinearLayout verifyImageCodeLayout = rootView.findViewById(id);
      if (verifyImageCodeLayout == null) {
        break missingId;
      }

      id = R.id.verify_input_image_code;
      EditText verifyInputImageCode = rootView.findViewById(id);
      if (verifyInputImageCode == null) {
        break missingId;
      }

      id = R.id.verify_mail;
      TextView verifyMail = rootView.findViewById(id);
      if (verifyMail == null) {
        break missingId;
      }

      id = R.id.verify_password;
      XEditText verifyPassword = rootView.findViewById(id);
      if (verifyPassword == null) {
        break missingId;
      }

      id = R.id.verify_relevance_back;
      ImageView verifyRelevanceBack = rootView.findViewById(id);
      if (verifyRelevanceBack == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast still throws ClassCastException if the tree's root
      // is not a LinearLayout.
      return new ActivityVerifyRelevanceBinding((LinearLayout) rootView, relevance, verifyBrand,
          verifyImageCode, verifyImageCodeLayout, verifyInputImageCode, verifyMail, verifyPassword,
          verifyRelevanceBack);
    }
    // getResourceName expands the id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
