/*
 * Wraps R.layout.pop_layout, giving typed access to two TextViews, a RelativeLayout under
 * img_guanbi and a FrameLayout under wheelview_single inside a RelativeLayout root. inflate builds
 * the layout and delegates to bind. bind looks up the four IDs in order and returns a fully
 * populated binding, or throws naming the first ID it could not find.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accomplish;

  /**
   * The field caclePop is bound to R.id.cancle_pop; the spellings differ, so searching by the ID
   * name will not reach this field.
   */
  @NonNull
  public final TextView caclePop;

  @NonNull
  public final RelativeLayout imgGuanbi;

  @NonNull
  public final FrameLayout wheelviewSingle;

  private PopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView accomplish,
      @NonNull TextView caclePop, @NonNull RelativeLayout imgGuanbi,
      @NonNull FrameLayout wheelviewSingle) {
    this.rootView = rootView;
    this.accomplish = accomplish;
    this.caclePop = caclePop;
    this.imgGuanbi = imgGuanbi;
    this.wheelviewSingle = wheelviewSingle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; when attachToParent is true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go accomplish, cancle_pop, img_guanbi, wheelview_single; with accomplish present but
    // cancle_pop absent, the break leaves id as R.id.cancle_pop and the message names it.
    missingId: {
      id = R.id.accomplish;
      TextView accomplish = rootView.findViewById(id);
      if (accomplish == null) {
        break missingId;
      }

      id = R.id.cancle_pop;
      TextView caclePop = rootView.findViewById(id);
      if (caclePop == null) {
        break missingId;
      }

      id = R.id.img_guanbi;
      RelativeLayout imgGuanbi = rootView.findViewById(id);
      if (imgGuanbi == null) {
        break missingId;
      }

      id = R.id.wheelview_single;
      FrameLayout wheelviewSingle = rootView.findViewById(id);
      if (wheelviewSingle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; other root types throw ClassCastException instead
      // of the missing-ID exception.
      return new PopLayoutBinding((RelativeLayout) rootView, accomplish, caclePop, imgGuanbi,
          wheelviewSingle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
