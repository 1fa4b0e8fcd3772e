/*
 * Wraps the adapter_followup_level layout as a ViewBinding. Both inflate overloads build the view
 * tree and pass its root to bind, which looks up the one required TextView and stores it with the
 * root in a new instance. A missing view stops construction with an exception naming its resource
 * ID, so an instance always holds both references.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class AdapterFollowupLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textsCard;

  private AdapterFollowupLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textsCard) {
    this.rootView = rootView;
    this.textsCard = textsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFollowupLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFollowupLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can use its layout parameters, and attaching is
    // done separately below. A null parent with attachToParent true therefore fails at addView.
    View root = inflater.inflate(R.layout.adapter_followup_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFollowupLevelBinding bind(@NonNull View rootView) {
    TextView textsCard = (TextView) rootView.findViewById(R.id.texts_card);
    if (textsCard == null) {
      String missingId = rootView.getResources().getResourceName(R.id.texts_card);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterFollowupLevelBinding((LinearLayout) rootView, textsCard);
  }
}
