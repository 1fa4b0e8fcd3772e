/*
 * Connects the activity_web_view_js layout to a TextView, a back ImageView and a WebView inside a
 * LinearLayout root. bind looks up the three views in the order myanniu, tb_webView_back,
 * webViewJs, and throws NullPointerException naming the first id it cannot find. inflate loads the
 * layout and ends in bind.
 */
package com.melbeno.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbeno.app.R;

public final class ActivityWebViewJsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView myButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final WebView webView;

  private ActivityWebViewJsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView myButton,
      @NonNull ImageView backImage, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.myButton = myButton;
    this.backImage = backImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityWebViewJsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewJsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view_js, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewJsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myanniu;
      TextView myButton = rootView.findViewById(id);
      if (myButton == null) {
        break missingId;
      }

      id = R.id.tb_webView_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.webViewJs;
      // If webViewJs is missing, the first two lookups have already succeeded, but their results
      // are dropped because the binding is built only after the last check.
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root view must be a LinearLayout for this cast to succeed.
      return new ActivityWebViewJsBinding((LinearLayout) rootView, myButton, backImage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
