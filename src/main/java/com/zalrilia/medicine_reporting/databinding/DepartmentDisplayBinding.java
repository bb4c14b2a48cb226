/*
 * Binds the department_display tree to two typed fields, an AutofitTextView and a CardView, plus
 * the root LinearLayout returned by getRoot. The inflate overloads build the tree and pass it to
 * bind, which returns an instance only when both ids are found and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.medicine_reporting.R;

import me.grantland.widget.AutofitTextView;

public final class DepartmentDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView Title;

  @NonNull
  public final CardView cardView;

  /**
   * Private, so every instance comes from bind with both views non-null.
   */
  private DepartmentDisplayBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView Title,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.Title = Title;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent only supplies layout params. Adding to the
    // parent happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.department_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If Title is missing, id stays R.id.Title and cardView is never looked up, so only Title is
      // reported.
      id = R.id.Title;
      AutofitTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // lookups.
      return new DepartmentDisplayBinding((LinearLayout) rootView, Title, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
