/*
 * Binds the views of the activity_show_qualification layout to typed final fields, so callers can
 * reach them without doing their own lookups. Callers either call inflate, which inflates the
 * layout and passes the root to bind, or call bind directly on a view tree they already have. bind
 * looks up each of the twelve child views by ID and builds the binding only when every one is
 * found. Otherwise it throws, naming the first ID it could not find. After construction the object
 * holds only these fixed references.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityShowQualificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout myphotos;

  @NonNull
  public final TextView showAddress;

  @NonNull
  public final ImageView showBack;

  @NonNull
  public final TextView showBirth;

  @NonNull
  public final TextView showCompile;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showNum;

  @NonNull
  public final TextView showPersonalCard;

  @NonNull
  public final ImageView showQualification;

  @NonNull
  public final TextView showScope;

  @NonNull
  public final TextView showSex;

  @NonNull
  public final TextView showType;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityShowQualificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout myphotos, @NonNull TextView showAddress, @NonNull ImageView showBack,
      @NonNull TextView showBirth, @NonNull TextView showCompile, @NonNull TextView showName,
      @NonNull TextView showNum, @NonNull TextView showPersonalCard,
      @NonNull ImageView showQualification, @NonNull TextView showScope, @NonNull TextView showSex,
      @NonNull TextView showType) {
    this.rootView = rootView;
    this.myphotos = myphotos;
    this.showAddress = showAddress;
    this.showBack = showBack;
    this.showBirth = showBirth;
    this.showCompile = showCompile;
    this.showName = showName;
    this.showNum = showNum;
    this.showPersonalCard = showPersonalCard;
    this.showQualification = showQualification;
    this.showScope = showScope;
    this.showSex = showSex;
    this.showType = showType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. The parent is still passed so the
    // inflater can build layout params that fit it, and the view is added by hand below. If
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_show_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowQualificationBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. After a break out of the labeled block it still names the
    // missing view, which the error message below uses.
    int id;
    // Each lookup breaks out of this block on the first null, so later views are never searched.
    // For example, if myphotos is found but show_address is not, id equals R.id.show_address when
    // control reaches the throw.
    missingId: {
      id = R.id.myphotos;
      LinearLayout myphotos = rootView.findViewById(id);
      if (myphotos == null) {
        break missingId;
      }

      id = R.id.show_address;
      TextView showAddress = rootView.findViewById(id);
      if (showAddress == null) {
        break missingId;
      }

      id = R.id.show_back;
      ImageView showBack = rootView.findViewById(id);
      if (showBack == null) {
        break missingId;
      }

      id = R.id.show_birth;
      TextView showBirth = rootView.findViewById(id);
      if (showBirth == null) {
        break missingId;
      }

      id = R.id.show_compile;
      TextView showCompile = rootView.findViewById(id);
      if (showCompile == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = rootView.findViewById(id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.show_num;
      TextView showNum = rootView.findViewById(id);
      if (showNum == null) {
        break missingId;
      }

      id = R.id.show_personal_card;
      TextView showPersonalCard = rootView.findViewById(id);
      if (showPersonalCard == null) {
        break missingId;
      }

      id = R.id.show_qualification;
      ImageView showQualification = rootView.findViewById(id);
      if (showQualification == null) {
        break missingId;
      }

      id = R.id.show_scope;
      TextView showScope = rootView.findViewById(id);
      if (showScope == null) {
        break missingId;
      }

      id = R.id.show_sex;
      TextView showSex = rootView.findViewById(id);
      if (showSex == null) {
        break missingId;
      }

      id = R.id.show_type;
      TextView showType = rootView.findViewById(id);
      if (showType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityShowQualificationBinding((LinearLayout) rootView, myphotos, showAddress,
          showBack, showBirth, showCompile, showName, showNum, showPersonalCard, showQualification,
          showScope, showSex, showType);
    }
    // getResourceName turns the numeric ID into its readable resource name, so the exception shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
