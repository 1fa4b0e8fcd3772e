/*
 * Gives typed access to the views of the activity_qualification_certificate layout. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up twelve children by id in
 * order and throws at the first one missing. rootContainer is not looked up: it is the root
 * itself, so it and getRoot refer to the same LinearLayout. An instance only exists once every
 * field is set.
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

public final class ActivityQualificationCertificateBinding implements ViewBinding {
  /**
   * Same object as rootContainer; the two fields are interchangeable.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as XEditText, as is certificationInputNum, while certificationPersonalCard is a plain
   * EditText; each must match the class used in the layout, or the lookup's cast fails.
   */
  @NonNull
  public final XEditText certificationAddress;

  @NonNull
  public final ImageView certificationBack;

  @NonNull
  public final TextView certificationBirth;

  @NonNull
  public final XEditText certificationInputNum;

  @NonNull
  public final TextView certificationName;

  @NonNull
  public final EditText certificationPersonalCard;

  @NonNull
  public final ImageView certificationPhoto;

  @NonNull
  public final TextView certificationSave;

  @NonNull
  public final TextView certificationScope;

  @NonNull
  public final TextView certificationSex;

  @NonNull
  public final TextView certificationType;

  @NonNull
  public final LinearLayout certificationUploadPictures;

  /**
   * Never the cause of a missing-view error, because it comes from the root passed to bind, not
   * from an id lookup.
   */
  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Only bind calls this, and only after every looked-up view has passed its null check.
   */
  private ActivityQualificationCertificateBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText certificationAddress, @NonNull ImageView certificationBack,
      @NonNull TextView certificationBirth, @NonNull XEditText certificationInputNum,
      @NonNull TextView certificationName, @NonNull EditText certificationPersonalCard,
      @NonNull ImageView certificationPhoto, @NonNull TextView certificationSave,
      @NonNull TextView certificationScope, @NonNull TextView certificationSex,
      @NonNull TextView certificationType, @NonNull LinearLayout certificationUploadPictures,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.certificationAddress = certificationAddress;
    this.certificationBack = certificationBack;
    this.certificationBirth = certificationBirth;
    this.certificationInputNum = certificationInputNum;
    this.certificationName = certificationName;
    this.certificationPersonalCard = certificationPersonalCard;
    this.certificationPhoto = certificationPhoto;
    this.certificationSave = certificationSave;
    this.certificationScope = certificationScope;
    this.certificationSex = certificationSex;
    this.certificationType = certificationType;
    this.certificationUploadPictures = certificationUploadPictures;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the return type to LinearLayout, the same type as the rootContainer field.
    return rootView;
  }

  @NonNull
  public static ActivityQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualificationCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not parent; parent is passed
    // only for the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_qualification_certificate, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    // bind gets the same root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQualificationCertificateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and the first failure ends the block. So if certification_photo
    // and certification_type were both absent, only certification_photo would be named.
    missingId: {
      id = R.id.certification_address;
      // findViewById searches the root and its descendants. The result is cast to XEditText on
      // assignment, so a view of an unrelated class throws a ClassCastException rather than giving
      // null.
      XEditText certificationAddress = rootView.findViewById(id);
      if (certificationAddress == null) {
        break missingId;
      }

      id = R.id.certification_back;
      ImageView certificationBack = rootView.findViewById(id);
      if (certificationBack == null) {
        break missingId;
      }

      id = R.id.certification_birth;
      TextView certificationBirth = rootView.findViewById(id);
      if (certificationBirth == null) {
        break missingId;
      }

      id = R.id.certification_input_num;
      XEditText certificationInputNum = rootView.findViewById(id);
      if (certificationInputNum == null) {
        break missingId;
      }

      id = R.id.certification_name;
      TextView certificationName = rootView.findViewById(id);
      if (certificationName == null) {
        break missingId;
      }

      id = R.id.certification_personal_card;
      EditText certificationPersonalCard = rootView.findViewById(id);
      if (certificationPersonalCard == null) {
        break missingId;
      }

      id = R.id.certification_photo;
      ImageView certificationPhoto = rootView.findViewById(id);
      if (certificationPhoto == null) {
        break missingId;
      }

      id = R.id.certification_save;
      TextView certificationSave = rootView.findViewById(id);
      if (certificationSave == null) {
        break missingId;
      }

      id = R.id.certification_scope;
      TextView certificationScope = rootView.findViewById(id);
      if (certificationScope == null) {
        break missingId;
      }

      id = R.id.certification_sex;
      TextView certificationSex = rootView.findViewById(id);
      if (certificationSex == null) {
        break missingId;
      }

      id = R.id.certification_type;
      TextView certificationType = rootView.findViewById(id);
      if (certificationType == null) {
        break missingId;
      }

      id = R.id.certification_upload_pictures;
      LinearLayout certificationUploadPictures = rootView.findViewById(id);
      if (certificationUploadPictures == null) {
        break missingId;
      }

      // Needs no null check because rootView is the argument itself. This cast throws a
      // ClassCastException before the constructor call if the root is not a LinearLayout.
      LinearLayout rootContainer = (LinearLayout) rootView;

      return new ActivityQualificationCertificateBinding((LinearLayout) rootView,
          certificationAddress, certificationBack, certificationBirth, certificationInputNum,
          certificationName, certificationPersonalCard, certificationPhoto, certificationSave,
          certificationScope, certificationSex, certificationType, certificationUploadPictures,
          rootContainer);
    }
    // id holds the value set just before the lookup that came back null, so the message names that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so that bind's @NonNull result holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
