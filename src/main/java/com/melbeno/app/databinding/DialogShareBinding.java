/*
 * Binds the views of the dialog_share layout: a LinearLayoutCompat root, a TextView and two
 * AppCompatImageViews. The inflate overloads inflate the layout and hand its root to bind, which
 * can also take a view inflated elsewhere. bind looks up the three children in a fixed order and
 * throws on the first missing one, so a binding that is built has no null fields.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnFinish;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final AppCompatImageView btnWx;

  private DialogShareBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnFinish,
      @NonNull AppCompatImageView btnSave, @NonNull AppCompatImageView btnWx) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnSave = btnSave;
    this.btnWx = btnWx;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; attaching to parent happens by
    // hand, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_finish;
      TextView btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatImageView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      AppCompatImageView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or the cast throws ClassCastException.
      return new DialogShareBinding((LinearLayoutCompat) rootView, btnFinish, btnSave, btnWx);
    }
    // id still holds the ID that failed; if btn_save and btn_wx are both absent, only btn_save is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
