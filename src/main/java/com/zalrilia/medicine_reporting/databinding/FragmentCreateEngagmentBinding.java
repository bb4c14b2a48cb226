/*
 * Looks up the five required views of fragment_create_engagment once and keeps them as public
 * final fields, so fragments can reach them without repeated findViewById calls. Both inflate
 * overloads end in bind, which either returns a complete binding or throws NullPointerException
 * naming the first view it could not find.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.medicine_reporting.R;

public final class FragmentCreateEngagmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout DueDate;

  @NonNull
  public final TextView DueDateText;

  @NonNull
  public final AppCompatButton Save;

  @NonNull
  public final EditText Title;

  @NonNull
  public final Spinner Venue;

  private FragmentCreateEngagmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout DueDate, @NonNull TextView DueDateText, @NonNull AppCompatButton Save, @NonNull EditText Title, @NonNull Spinner Venue) {
    this.rootView = rootView;
    this.DueDate = DueDate;
    this.DueDateText = DueDateText;
    this.Save = Save;
    this.Title = Title;
    this.Venue = Venue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEngagmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEngagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false so that it returns the layout's own root, sized with the
    // parent's layout params, rather than the parent; attaching is then done by hand. Passing true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_create_engagment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEngagmentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was
    // missing, checked in the order DueDate, DueDateText, Save, Title, Venue.
    missingId: {
      id = R.id.DueDate;
      LinearLayout DueDate = ViewBindings.findChildViewById(rootView, id);
      if (DueDate == null) {
        break missingId;
      }

      id = R.id.DueDateText;
      TextView DueDateText = ViewBindings.findChildViewById(rootView, id);
      if (DueDateText == null) {
        break missingId;
      }

      id = R.id.Save;
      AppCompatButton Save = ViewBindings.findChildViewById(rootView, id);
      if (Save == null) {
        break missingId;
      }

      id = R.id.Title;
      EditText Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Venue;
      Spinner Venue = ViewBindings.findChildViewById(rootView, id);
      if (Venue == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCreateEngagmentBinding((LinearLayout) rootView, DueDate, DueDateText, Save, Title, Venue);
    }
    // getResourceName turns the numeric id back into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
