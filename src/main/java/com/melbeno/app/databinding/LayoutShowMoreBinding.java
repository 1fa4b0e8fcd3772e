/*
 * Binds a layout with a LinearLayout root, an ImageView and a TextView. The root is exposed twice,
 * as getRoot() and as rootContainer. inflate creates the tree and hands it to bind, which looks up
 * the two children by ID and throws naming the first one missing.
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

public final class LayoutShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvMore;

  private LayoutShowMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMore,
      @NonNull LinearLayout rootContainer, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.imageMore = imageMore;
    this.rootContainer = rootContainer;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached. addView is called only when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.image_more;
      ImageView imageMore = (ImageView) rootView.findViewById(id);
      if (imageMore == null) {
        break missingId;
      }

      // rootContainer is the root itself, and the cast runs between the two lookups. A
      // non-LinearLayout root therefore throws ClassCastException once image_more is found, even
      // if tv_more is missing.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutShowMoreBinding((LinearLayout) rootView, imageMore, rootContainer, tvMore);
    }
    // For example, if image_more is found but tv_more is not, id is R.id.tv_more and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
