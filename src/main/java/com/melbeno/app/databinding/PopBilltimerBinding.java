/*
 * Binds R.layout.pop_billtimer, whose LinearLayout root must contain a FrameLayout and two
 * TextViews, and exposes them as final fields. inflate builds the layout and delegates to bind;
 * bind looks up the three IDs in order and either returns a complete binding or throws naming the
 * first ID not found.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopBilltimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmenFragment;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOk;

  private PopBilltimerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmenFragment, @NonNull TextView tvNo, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.fragmenFragment = fragmenFragment;
    this.tvNo = tvNo;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBilltimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBilltimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_billtimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBilltimerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so with both tv_no and tv_ok missing
    // the exception names only tv_no.
    missingId: {
      id = R.id.fragmen_fragment;
      FrameLayout fragmenFragment = rootView.findViewById(id);
      if (fragmenFragment == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = rootView.findViewById(id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException
      // rather than the missing-ID exception.
      return new PopBilltimerBinding((LinearLayout) rootView, fragmenFragment, tvNo, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
