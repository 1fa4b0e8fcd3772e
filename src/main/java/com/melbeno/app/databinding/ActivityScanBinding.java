/*
 * Binds the scan layout: a RelativeLayout root holding a back image, a flashlight image with its
 * text label, and a ZXingView. Instances are created through inflate or bind. bind requires all
 * four child IDs and reports the first absent one by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Field names drop the prefixes of their IDs: back comes from R.id.iv_back, and the other three
   * come from mFlashlight, mFlashlightStr and mZXingView.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final TextView flashlightStr;

  @NonNull
  public final ZXingView zxingView;

  private ActivityScanBinding(@NonNull RelativeLayout root, @NonNull ImageView back,
      @NonNull ImageView flashlight, @NonNull TextView flashlightStr,
      @NonNull ZXingView zxingView) {
    this.root = root;
    this.back = back;
    this.flashlight = flashlight;
    this.flashlightStr = flashlightStr;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the returned view the root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.mFlashlight;
      ImageView flashlight = rootView.findViewById(id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.mFlashlightStr;
      TextView flashlightStr = rootView.findViewById(id);
      if (flashlightStr == null) {
        break missingId;
      }

      id = R.id.mZXingView;
      // The view at mZXingView must be a ZXingView or a subclass, or this assignment throws
      // ClassCastException.
      ZXingView zxingView = rootView.findViewById(id);
      if (zxingView == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout.
      return new ActivityScanBinding((RelativeLayout) rootView, back, flashlight, flashlightStr,
          zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
