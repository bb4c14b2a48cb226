/*
 * Binds the distance_display tree: five AutofitTextViews, two AppCompatButtons and a CardView are
 * found once under the root LinearLayout and kept as final public fields. Both inflate overloads
 * build the tree and call bind, the only caller of the private constructor. bind checks the ids in
 * a fixed order and throws a NullPointerException naming the first one missing, so no returned
 * instance has a null view.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.medicine_reporting.R;

import me.grantland.widget.AutofitTextView;

public final class DistanceDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView Address;

  @NonNull
  public final AutofitTextView Contact;

  @NonNull
  public final AutofitTextView License;

  @NonNull
  public final AutofitTextView Name;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final AutofitTextView title;

  /**
   * Private, so instances exist only after bind has found all eight views.
   */
  private DistanceDisplayBinding(@NonNull LinearLayout rootView, @NonNull AutofitTextView Address,
                                 @NonNull AutofitTextView Contact, @NonNull AutofitTextView License,
                                 @NonNull AutofitTextView Name, @NonNull AppCompatButton cancel,
                                 @NonNull CardView cardView, @NonNull AppCompatButton proceed,
                                 @NonNull AutofitTextView title) {
    this.rootView = rootView;
    this.Address = Address;
    this.Contact = Contact;
    this.License = License;
    this.Name = Name;
    this.cancel = cancel;
    this.cardView = cardView;
    this.proceed = proceed;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceDisplayBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same code path serves both cases, while the parent, if
    // given, lets LayoutInflater build the root's layout params.
    View root = inflater.inflate(R.layout.distance_display, parent, false);
    // A null parent together with attachToParent true throws from addView, so a parent is required
    // whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves the failing one. For example, if Address,
      // Contact and License are found but Name is not, the message names Name.
      id = R.id.Address;
      // findChildViewById is generic, so a view under this id that is not an AutofitTextView fails
      // with ClassCastException here instead of the missing-view message.
      AutofitTextView Address = ViewBindings.findChildViewById(rootView, id);
      if (Address == null) {
        break missingId;
      }

      id = R.id.Contact;
      AutofitTextView Contact = ViewBindings.findChildViewById(rootView, id);
      if (Contact == null) {
        break missingId;
      }

      id = R.id.License;
      AutofitTextView License = ViewBindings.findChildViewById(rootView, id);
      if (License == null) {
        break missingId;
      }

      id = R.id.Name;
      AutofitTextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.title;
      AutofitTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all eight views found. The root cast comes last, so a non-LinearLayout
      // root throws ClassCastException here.
      return new DistanceDisplayBinding((LinearLayout) rootView, Address, Contact, License, Name,
          cancel, cardView, proceed, title);
    }
    // Resolves the integer id to its resource name so the exception says which view, first in
    // lookup order, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
