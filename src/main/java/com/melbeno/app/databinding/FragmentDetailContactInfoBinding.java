/*
 * Binds the fragment_detail_contact_info layout, whose root is a NestedScrollableHost, to its
 * single required RecyclerView. inflate creates the tree and passes the root to bind. bind finds
 * recycler_contact_info and wraps both views, or throws a NullPointerException naming that id when
 * it is absent.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import com.melbeno.app.ui.view.NestedScrollableHost;

public final class FragmentDetailContactInfoBinding implements ViewBinding {
  /**
   * Set from the view given to bind. A root that is not a NestedScrollableHost fails there with
   * ClassCastException.
   */
  @NonNull
  private final NestedScrollableHost rootView;

  @NonNull
  public final RecyclerView recyclerContactInfo;

  private FragmentDetailContactInfoBinding(@NonNull NestedScrollableHost rootView,
      @NonNull RecyclerView recyclerContactInfo) {
    this.rootView = rootView;
    this.recyclerContactInfo = recyclerContactInfo;
  }

  @Override
  @NonNull
  public NestedScrollableHost getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so bind always receives
    // the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_detail_contact_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailContactInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one lookup, recycler_contact_info is the only id that can reach the exception.
    missingId: {
      id = R.id.recycler_contact_info;
      RecyclerView recyclerContactInfo = rootView.findViewById(id);
      if (recyclerContactInfo == null) {
        break missingId;
      }

      return new FragmentDetailContactInfoBinding((NestedScrollableHost) rootView,
          recyclerContactInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
