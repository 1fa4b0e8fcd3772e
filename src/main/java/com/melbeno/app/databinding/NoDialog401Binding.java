/*
 * Binds the view tree of R.layout.no_dialog_401, a LinearLayout root with one TextView, yes_hint.
 * The inflate overloads inflate the layout and delegate to bind, which finds yes_hint or throws a
 * NullPointerException naming it.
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

public final class NoDialog401Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yesHint;

  private NoDialog401Binding(@NonNull LinearLayout rootView, @NonNull TextView yesHint) {
    this.rootView = rootView;
    this.yesHint = yesHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDialog401Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDialog401Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. attachToParent true adds the root by hand
    // afterwards and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.no_dialog_401, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDialog401Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // yes_hint is the only child that is checked, so a layout without it cannot produce a
      // binding.
      TextView yesHint = rootView.findViewById(R.id.yes_hint);
      if (yesHint == null) {
        id = R.id.yes_hint;
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new NoDialog401Binding((LinearLayout) rootView, yesHint);
    }
    // This is reached only through the break, and it turns the id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
