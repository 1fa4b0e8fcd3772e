/*
 * Binds R.layout.pop_expected_time and exposes fifteen child views: a close ImageView, six
 * ImageViews named isCheckedTime*, six RelativeLayouts named times*, a title TextView and
 * view2222. The isCheckedTime* and times* groups use the same six suffixes: 15, 30, 60, 90, 120
 * and Custom. inflate creates the layout and hands its root to bind; bind checks all fifteen IDs
 * in a fixed order before constructing, so a returned binding never has a null field.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopExpectedTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView expectedTimeClose;

  /**
   * Six isCheckedTime* image fields follow, one per suffix; this class only binds them and sets no
   * state on them.
   */
  @NonNull
  public final ImageView isCheckedTime120;

  @NonNull
  public final ImageView isCheckedTime15;

  @NonNull
  public final ImageView isCheckedTime30;

  @NonNull
  public final ImageView isCheckedTime60;

  @NonNull
  public final ImageView isCheckedTime90;

  @NonNull
  public final ImageView isCheckedTimeCustom;

  /**
   * The six times* containers are declared in string order of their suffixes, so 120 sorts before
   * 15 because '2' comes before '5'.
   */
  @NonNull
  public final RelativeLayout times120;

  @NonNull
  public final RelativeLayout times15;

  @NonNull
  public final RelativeLayout times30;

  @NonNull
  public final RelativeLayout times60;

  @NonNull
  public final RelativeLayout times90;

  @NonNull
  public final RelativeLayout timesCustom;

  @NonNull
  public final TextView tvTitle;

  /**
   * view2222 is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view2222;

  /**
   * Private; the sixteen arguments, the root plus fifteen children, arrive from bind in the same
   * order as the fields.
   */
  private PopExpectedTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView expectedTimeClose, @NonNull ImageView isCheckedTime120,
      @NonNull ImageView isCheckedTime15, @NonNull ImageView isCheckedTime30,
      @NonNull ImageView isCheckedTime60, @NonNull ImageView isCheckedTime90,
      @NonNull ImageView isCheckedTimeCustom, @NonNull RelativeLayout times120,
      @NonNull RelativeLayout times15, @NonNull RelativeLayout times30,
      @NonNull RelativeLayout times60, @NonNull RelativeLayout times90,
      @NonNull RelativeLayout timesCustom, @NonNull TextView tvTitle, @NonNull View view2222) {
    this.rootView = rootView;
    this.expectedTimeClose = expectedTimeClose;
    this.isCheckedTime120 = isCheckedTime120;
    this.isCheckedTime15 = isCheckedTime15;
    this.isCheckedTime30 = isCheckedTime30;
    this.isCheckedTime60 = isCheckedTime60;
    this.isCheckedTime90 = isCheckedTime90;
    this.isCheckedTimeCustom = isCheckedTimeCustom;
    this.times120 = times120;
    this.times15 = times15;
    this.times30 = times30;
    this.times60 = times60;
    this.times90 = times90;
    this.timesCustom = timesCustom;
    this.tvTitle = tvTitle;
    this.view2222 = view2222;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopExpectedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopExpectedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the explicit addView attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pop_expected_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopExpectedTimeBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order and stop at the first null; if is_checked_time15 and
    // times_custom were both absent, id would still hold R.id.is_checked_time15 when the block
    // exits, and the exception names only that one.
    missingId: {
      id = R.id.expected_time_close;
      ImageView expectedTimeClose = rootView.findViewById(id);
      if (expectedTimeClose == null) {
        break missingId;
      }

      id = R.id.is_checked_time120;
      ImageView isCheckedTime120 = rootView.findViewById(id);
      if (isCheckedTime120 == null) {
        break missingId;
      }

      id = R.id.is_checked_time15;
      ImageView isCheckedTime15 = rootView.findViewById(id);
      if (isCheckedTime15 == null) {
        break missingId;
      }

      id = R.id.is_checked_time30;
      ImageView isCheckedTime30 = rootView.findViewById(id);
      if (isCheckedTime30 == null) {
        break missingId;
      }

      id = R.id.is_checked_time60;
      ImageView isCheckedTime60 = rootView.findViewById(id);
      if (isCheckedTime60 == null) {
        break missingId;
      }

      id = R.id.is_checked_time90;
      ImageView isCheckedTime90 = rootView.findViewById(id);
      if (isCheckedTime90 == null) {
        break missingId;
      }

      id = R.id.is_checked_time_custom;
      ImageView isCheckedTimeCustom = rootView.findViewById(id);
      if (isCheckedTimeCustom == null) {
        break missingId;
      }

      // Lookups move from the isCheckedTime* images to the times* containers here, in the same
      // suffix order: 120, 15, 30, 60, 90, custom.
      id = R.id.times120;
      RelativeLayout times120 = rootView.findViewById(id);
      if (times120 == null) {
        break missingId;
      }

      id = R.id.times15;
      RelativeLayout times15 = rootView.findViewById(id);
      if (times15 == null) {
        break missingId;
      }

      id = R.id.times30;
      RelativeLayout times30 = rootView.findViewById(id);
      if (times30 == null) {
        break missingId;
      }

      id = R.id.times60;
      RelativeLayout times60 = rootView.findViewById(id);
      if (times60 == null) {
        break missingId;
      }

      id = R.id.times90;
      RelativeLayout times90 = rootView.findViewById(id);
      if (times90 == null) {
        break missingId;
      }

      id = R.id.times_custom;
      RelativeLayout timesCustom = rootView.findViewById(id);
      if (timesCustom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view2222;
      View view2222 = rootView.findViewById(id);
      if (view2222 == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException rather
      // than the missing-ID exception.
      return new PopExpectedTimeBinding((RelativeLayout) rootView, expectedTimeClose,
          isCheckedTime120, isCheckedTime15, isCheckedTime30, isCheckedTime60, isCheckedTime90,
          isCheckedTimeCustom, times120, times15, times30, times60, times90, timesCustom, tvTitle,
          view2222);
    }
    // Reached only through a break; the resource name of the unresolved ID goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
