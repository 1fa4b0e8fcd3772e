/*
 * Wraps the adapter_select_time_pop layout, a LinearLayout root, in typed fields. The fields cover
 * four RelativeLayouts m15, m30, m45 and mZheng, plus four time TextViews and four checked
 * ImageViews with the same suffixes. Both inflate overloads build the tree and pass it to bind,
 * which looks up all twelve views by ID in a fixed order. The first missing view stops the lookup
 * and its ID is named in a NullPointerException, so a binding is returned only with every field
 * set.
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

public final class AdapterSelectTimePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime15;

  @NonNull
  public final TextView tvTime30;

  @NonNull
  public final TextView tvTime45;

  @NonNull
  public final TextView tvTimeZheng;

  @NonNull
  public final ImageView checkedTime15;

  @NonNull
  public final ImageView checkedTime30;

  @NonNull
  public final ImageView checkedTime45;

  @NonNull
  public final ImageView checkedTimeZheng;

  @NonNull
  public final RelativeLayout m15Layout;

  @NonNull
  public final RelativeLayout m30Layout;

  @NonNull
  public final RelativeLayout m45Layout;

  @NonNull
  public final RelativeLayout mZhengLayout;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private AdapterSelectTimePopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTime15, @NonNull TextView tvTime30, @NonNull TextView tvTime45,
      @NonNull TextView tvTimeZheng, @NonNull ImageView checkedTime15,
      @NonNull ImageView checkedTime30, @NonNull ImageView checkedTime45,
      @NonNull ImageView checkedTimeZheng, @NonNull RelativeLayout m15Layout,
      @NonNull RelativeLayout m30Layout, @NonNull RelativeLayout m45Layout,
      @NonNull RelativeLayout mZhengLayout) {
    this.rootView = rootView;
    this.tvTime15 = tvTime15;
    this.tvTime30 = tvTime30;
    this.tvTime45 = tvTime45;
    this.tvTimeZheng = tvTimeZheng;
    this.checkedTime15 = checkedTime15;
    this.checkedTime30 = checkedTime30;
    this.checkedTime45 = checkedTime45;
    this.checkedTimeZheng = checkedTimeZheng;
    this.m15Layout = m15Layout;
    this.m30Layout = m30Layout;
    this.m45Layout = m45Layout;
    this.mZhengLayout = mZhengLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params. The explicit addView below
    // then attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_select_time_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectTimePopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported after the block.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, and only
    // a full run reaches the return inside.
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the ID that failed. For
      // example, if m30 is absent the first nine lookups succeed, id equals R.id.m30 and the
      // message names that entry.
      id = R.id.adapter_select_time_15;
      TextView tvTime15 = rootView.findViewById(id);
      if (tvTime15 == null) {
        break missingId;
      }

      id = R.id.adapter_select_time_30;
      TextView tvTime30 = rootView.findViewById(id);
      if (tvTime30 == null) {
        break missingId;
      }

      id = R.id.adapter_select_time_45;
      TextView tvTime45 = rootView.findViewById(id);
      if (tvTime45 == null) {
        break missingId;
      }

      id = R.id.adapter_select_time_zheng;
      TextView tvTimeZheng = rootView.findViewById(id);
      if (tvTimeZheng == null) {
        break missingId;
      }

      // The checked ImageViews are looked up after all four TextViews, so a layout missing one of
      // each reports the TextView.
      id = R.id.is_checked_time_15;
      ImageView checkedTime15 = rootView.findViewById(id);
      if (checkedTime15 == null) {
        break missingId;
      }

      id = R.id.is_checked_time_30;
      ImageView checkedTime30 = rootView.findViewById(id);
      if (checkedTime30 == null) {
        break missingId;
      }

      id = R.id.is_checked_time_45;
      ImageView checkedTime45 = rootView.findViewById(id);
      if (checkedTime45 == null) {
        break missingId;
      }

      id = R.id.is_checked_time_zheng;
      ImageView checkedTimeZheng = rootView.findViewById(id);
      if (checkedTimeZheng == null) {
        break missingId;
      }

      id = R.id.m15;
      RelativeLayout m15Layout = rootView.findViewById(id);
      if (m15Layout == null) {
        break missingId;
      }

      id = R.id.m30;
      RelativeLayout m30Layout = rootView.findViewById(id);
      if (m30Layout == null) {
        break missingId;
      }

      id = R.id.m45;
      RelativeLayout m45Layout = rootView.findViewById(id);
      if (m45Layout == null) {
        break missingId;
      }

      id = R.id.mZheng;
      RelativeLayout mZhengLayout = rootView.findViewById(id);
      if (mZhengLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose root is another type throws
      // ClassCastException even when every child was found.
      return new AdapterSelectTimePopBinding((LinearLayout) rootView, tvTime15, tvTime30, tvTime45,
          tvTimeZheng, checkedTime15, checkedTime30, checkedTime45, checkedTimeZheng, m15Layout,
          m30Layout, m45Layout, mZhengLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
