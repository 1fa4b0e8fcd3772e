/*
 * Binds a LinearLayout section holding a title text view, a RecyclerView, and a LinearLayout under
 * btn_more with an image under image_more. inflate builds the tree and defers to bind, which finds
 * btn_more, image_more, recycler and tv_title in that order and builds the binding only when all
 * four exist.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterFilterItem0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under btn_more but typed as LinearLayout, so the view at that ID must be a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout moreButton;

  @NonNull
  public final ImageView moreImage;

  /**
   * Only the reference is held; this binding sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  private AdapterFilterItem0Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreButton, @NonNull ImageView moreImage,
      @NonNull RecyclerView recycler, @NonNull TextView title) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.moreImage = moreImage;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFilterItem0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFilterItem0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the section root rather than the parent; attaching, when asked, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_filter_item_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFilterItem0Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.btn_more;
      LinearLayout moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.image_more;
      ImageView moreImage = rootView.findViewById(id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, else ClassCastException after all four
      // lookups pass.
      return new AdapterFilterItem0Binding((LinearLayout) rootView, moreButton, moreImage, recycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
