/*
 * Gives typed, non-null access to the views of the pop_remake_list layout, whose root is cast to
 * RelativeLayout. Both inflate overloads build the view tree from R.layout.pop_remake_list and
 * pass it to bind, which can also be called alone on a tree inflated elsewhere. bind looks up five
 * views by id and stores them in public final fields, so a binding keeps pointing at the same
 * views for its whole life. If any of the five ids is absent, no binding is created and a
 * NullPointerException naming the first missing id is thrown.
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

public final class PopRemakeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView period;

  @NonNull
  public final ImageView remakeListCloses;

  @NonNull
  public final RecyclerView remakeListRv;

  @NonNull
  public final TextView titlessss;

  /**
   * viewss is typed as plain View, so bind does no cast for it and accepts any widget under that
   * id.
   */
  @NonNull
  public final View viewss;

  private PopRemakeListBinding(@NonNull RelativeLayout rootView, @NonNull TextView period,
      @NonNull ImageView remakeListCloses, @NonNull RecyclerView remakeListRv,
      @NonNull TextView titlessss, @NonNull View viewss) {
    this.rootView = rootView;
    this.period = period;
    this.remakeListCloses = remakeListCloses;
    this.remakeListRv = remakeListRv;
    this.titlessss = titlessss;
    this.viewss = viewss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRemakeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRemakeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so addView below is the only place the view gets
    // attached. When attachToParent is true, parent must be non-null, because addView is called on
    // it. Passing parent still lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.pop_remake_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRemakeListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.period;
      TextView period = (TextView) rootView.findViewById(id);
      if (period == null) {
        break missingId;
      }

      id = R.id.remake_list_closes;
      ImageView remakeListCloses = (ImageView) rootView.findViewById(id);
      if (remakeListCloses == null) {
        break missingId;
      }

      id = R.id.remake_list_rv;
      RecyclerView remakeListRv = (RecyclerView) rootView.findViewById(id);
      if (remakeListRv == null) {
        break missingId;
      }

      id = R.id.titlessss;
      TextView titlessss = (TextView) rootView.findViewById(id);
      if (titlessss == null) {
        break missingId;
      }

      id = R.id.viewss;
      View viewss = rootView.findViewById(id);
      if (viewss == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeeded. The root cast throws
      // ClassCastException if the view passed in is not a RelativeLayout.
      return new PopRemakeListBinding((RelativeLayout) rootView, period, remakeListCloses,
          remakeListRv, titlessss, viewss);
    }
    // The name reads like "com.melbeno.app:id/period", which names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
