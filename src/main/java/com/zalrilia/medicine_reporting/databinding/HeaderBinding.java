/*
 * Wraps the header layout and exposes its single FontAppCompatTextView, navUsername, under a
 * LinearLayout root. inflate creates the tree and bind resolves that one id, either returning the
 * binding or throwing with the id's resource name.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.medicine_reporting.R;
import com.pixplicity.fontview.FontAppCompatTextView;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Text view type from the fontview library; bind requires a view of this class under the
   * navUsername id.
   */
  @NonNull
  public final FontAppCompatTextView navUsername;

  private HeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FontAppCompatTextView navUsername) {
    this.rootView = rootView;
    this.navUsername = navUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, when requested, is done manually below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a failure always reports R.id.navUsername.
    missingId: {
      id = R.id.navUsername;
      FontAppCompatTextView navUsername = ViewBindings.findChildViewById(rootView, id);
      if (navUsername == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, navUsername);
    }
    // Converts the missing id to its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
