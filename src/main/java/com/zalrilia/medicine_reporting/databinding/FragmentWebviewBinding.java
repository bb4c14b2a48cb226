/*
 * Wraps the fragment_webview layout, whose root is a RelativeLayout, and exposes a nested
 * RelativeLayout named progress, a ProgressBar, a TextView and a WebView. The inflate overloads
 * produce the root and defer to bind. bind checks the four ids in order and either builds the
 * binding or throws, naming the first id not found beneath the root.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.medicine_reporting.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Has the same type as rootView, so the constructor's first two arguments could be swapped
   * without a compile error; bind passes the root first.
   */
  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView tit;

  @NonNull
  public final WebView webview;

  private FragmentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout progress, @NonNull ProgressBar progressbar, @NonNull TextView tit,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.progress = progress;
    this.progressbar = progressbar;
    this.tit = tit;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching, when requested, is done by
    // the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run progress, progressbar, tit, webview; the first null exits with id still set to
    // that view's id.
    missingId: {
      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tit;
      TextView tit = ViewBindings.findChildViewById(rootView, id);
      if (tit == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((RelativeLayout) rootView, progress, progressbar, tit,
          webview);
    }
    // Builds the message from the id of the first missing view, such as package:id/webview when
    // only the WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
