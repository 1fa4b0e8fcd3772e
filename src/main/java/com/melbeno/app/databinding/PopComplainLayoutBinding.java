/*
 * Gives typed access to the close ImageView, the view under ID fengexian, the RecyclerView and the
 * title TextView inside R.layout.pop_complain_layout. Callers inflate it through inflate, which
 * forwards the fresh root to bind, or bind an existing tree directly. bind fetches all four before
 * constructing, so every field is non-null in any instance it returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopComplainLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView complainPopClose;

  /**
   * fengexian is typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View fengexian;

  @NonNull
  public final RecyclerView popComolainRv;

  @NonNull
  public final TextView titles;

  private PopComplainLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView complainPopClose, @NonNull View fengexian,
      @NonNull RecyclerView popComolainRv, @NonNull TextView titles) {
    this.rootView = rootView;
    this.complainPopClose = complainPopClose;
    this.fengexian = fengexian;
    this.popComolainRv = popComolainRv;
    this.titles = titles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopComplainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComplainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.pop_complain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComplainLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.complain_pop_close;
      ImageView complainPopClose = rootView.findViewById(id);
      if (complainPopClose == null) {
        break missingId;
      }

      id = R.id.fengexian;
      View fengexian = rootView.findViewById(id);
      if (fengexian == null) {
        break missingId;
      }

      id = R.id.pop_comolain_rv;
      RecyclerView popComolainRv = rootView.findViewById(id);
      if (popComolainRv == null) {
        break missingId;
      }

      // The titles field is bound to the ID titles122, not an ID named titles; PopFollowUpBinding
      // binds the same ID.
      id = R.id.titles122;
      TextView titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }

      return new PopComplainLayoutBinding((RelativeLayout) rootView, complainPopClose, fengexian,
          popComolainRv, titles);
    }
    // id still holds the ID whose lookup returned null, e.g. R.id.pop_comolain_rv if the first two
    // children were found and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
