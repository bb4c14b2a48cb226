/*
 * Wraps the generic_popup_layout layout and exposes two AppCompatButtons, a LottieAnimationView
 * and two TextViews under a LinearLayout root. The inflate overloads create the tree and delegate
 * to bind. bind looks up the five ids in a fixed order and either constructs the binding or
 * throws, naming the first id it could not find. Callers read the views through the final fields
 * after construction.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilia.medicine_reporting.R;

public final class GenericPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Negative and Positive have the same type and are adjacent constructor arguments; only their
   * order in bind's call keeps each field pointing at its own button.
   */
  @NonNull
  public final AppCompatButton Negative;

  @NonNull
  public final AppCompatButton Positive;

  /**
   * Animation view from the Lottie library; bind requires it to be present just like the plain
   * widgets.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView title;

  private GenericPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton Negative, @NonNull AppCompatButton Positive,
      @NonNull LottieAnimationView animation, @NonNull TextView detail, @NonNull TextView title) {
    this.rootView = rootView;
    this.Negative = Negative;
    this.Positive = Positive;
    this.animation = animation;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the popup's own root comes back; a parent is needed only for layout
    // params or when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericPopupLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookup: Negative, Positive, animation, detail, title; the first null exits with id
    // set to that view's id.
    missingId: {
      id = R.id.Negative;
      AppCompatButton Negative = ViewBindings.findChildViewById(rootView, id);
      if (Negative == null) {
        break missingId;
      }

      id = R.id.Positive;
      AppCompatButton Positive = ViewBindings.findChildViewById(rootView, id);
      if (Positive == null) {
        break missingId;
      }

      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the popup layout's root to be a LinearLayout.
      return new GenericPopupLayoutBinding((LinearLayout) rootView, Negative, Positive, animation,
          detail, title);
    }
    // For example, a layout lacking only the title view produces a message ending in
    // package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
