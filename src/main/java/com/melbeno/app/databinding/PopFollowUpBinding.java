/*
 * Wraps R.layout.pop_follow_up, whose RelativeLayout root must hold eight children: three
 * ImageViews, an EditText, two RelativeLayouts, a RecyclerView and a title TextView. inflate
 * produces the view tree and passes its root to bind. bind resolves each child by ID in field
 * order and either constructs the binding with all eight or throws a NullPointerException carrying
 * the resource name of the first missing ID. Callers can also call bind on a tree they inflated
 * themselves, as long as its root is a RelativeLayout.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class PopFollowUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView followUpPopClose;

  /**
   * Typed as EditText, so callers can read or change its text directly without a cast.
   */
  @NonNull
  public final EditText followUpPopEt;

  @NonNull
  public final ImageView followUpPopFdj;

  /**
   * followUpPopHint and followUpPopHintNo are separate RelativeLayout containers, bound to
   * follow_up_pop_hint and follow_up_pop_hint_no.
   */
  @NonNull
  public final RelativeLayout followUpPopHint;

  @NonNull
  public final RelativeLayout followUpPopHintNo;

  @NonNull
  public final ImageView followUpPopNo;

  @NonNull
  public final RecyclerView followUpPopRv;

  @NonNull
  public final TextView titles;

  private PopFollowUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView followUpPopClose, @NonNull EditText followUpPopEt,
      @NonNull ImageView followUpPopFdj, @NonNull RelativeLayout followUpPopHint,
      @NonNull RelativeLayout followUpPopHintNo, @NonNull ImageView followUpPopNo,
      @NonNull RecyclerView followUpPopRv, @NonNull TextView titles) {
    this.rootView = rootView;
    this.followUpPopClose = followUpPopClose;
    this.followUpPopEt = followUpPopEt;
    this.followUpPopFdj = followUpPopFdj;
    this.followUpPopHint = followUpPopHint;
    this.followUpPopHintNo = followUpPopHintNo;
    this.followUpPopNo = followUpPopNo;
    this.followUpPopRv = followUpPopRv;
    this.titles = titles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFollowUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFollowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.pop_follow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFollowUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.follow_up_pop_close;
      ImageView followUpPopClose = rootView.findViewById(id);
      if (followUpPopClose == null) {
        break missingId;
      }

      id = R.id.follow_up_pop_et;
      EditText followUpPopEt = rootView.findViewById(id);
      if (followUpPopEt == null) {
        break missingId;
      }

      id = R.id.follow_up_pop_fdj;
      ImageView followUpPopFdj = rootView.findViewById(id);
      if (followUpPopFdj == null) {
        break missingId;
      }

      id = R.id.follow_up_pop_hint;
      RelativeLayout followUpPopHint = rootView.findViewById(id);
      if (followUpPopHint == null) {
        break missingId;
      }

      id = R.id.follow_up_pop_hint_no;
      RelativeLayout followUpPopHintNo = rootView.findViewById(id);
      if (followUpPopHintNo == null) {
        break missingId;
      }

      // followUpPopNo is looked up under R.id.follow_up_pop_nono; the field name and the ID
      // differ, so searching for follow_up_pop_no will not find it.
      id = R.id.follow_up_pop_nono;
      ImageView followUpPopNo = rootView.findViewById(id);
      if (followUpPopNo == null) {
        break missingId;
      }

      id = R.id.follow_up_pop_rv;
      RecyclerView followUpPopRv = rootView.findViewById(id);
      if (followUpPopRv == null) {
        break missingId;
      }

      // Bound to R.id.titles122, the same ID PopComplainLayoutBinding uses for its titles field;
      // each layout needs its own view carrying that ID for its bind to succeed.
      id = R.id.titles122;
      TextView titles = rootView.findViewById(id);
      if (titles == null) {
        break missingId;
      }

      return new PopFollowUpBinding((RelativeLayout) rootView, followUpPopClose, followUpPopEt,
          followUpPopFdj, followUpPopHint, followUpPopHintNo, followUpPopNo, followUpPopRv, titles);
    }
    // id names the first lookup that returned null; getResourceName turns it into readable text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
