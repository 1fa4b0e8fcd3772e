/*
 * Gives typed access to the adapter_followup_status layout, whose root is a RelativeLayout holding
 * one required TextView. Callers get an instance through inflate or bind, and bind is where the
 * child is resolved and checked.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterFollowupStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textsCards;

  private AdapterFollowupStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textsCards) {
    this.rootView = rootView;
    this.textsCards = textsCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The root is then added by hand only when requested.
    View root = inflater.inflate(R.layout.adapter_followup_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowupStatusBinding bind(@NonNull View rootView) {
    TextView textsCards = (TextView) rootView.findViewById(R.id.texts_cards);
    if (textsCards == null) {
      // The message carries the full resource name of texts_cards, resolved through the root's
      // Resources, so the failing layout can be identified from the log.
      String missingId = rootView.getResources().getResourceName(R.id.texts_cards);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterFollowupStatusBinding((RelativeLayout) rootView, textsCards);
  }
}
