/*
 * Binds the contacts_display tree: an AppCompatButton, six AutofitTextViews, a CardView and an
 * inner LinearLayout are looked up once and kept as final public fields. Both inflate overloads
 * end in bind, the only caller of the private constructor. bind checks the ids in a fixed order
 * and throws a NullPointerException naming the first one not found under the root, so a returned
 * instance never holds a null view.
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

public final class ContactsDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton Call;

  @NonNull
  public final AutofitTextView Department;

  @NonNull
  public final AutofitTextView Designation;

  @NonNull
  public final AutofitTextView District;

  @NonNull
  public final AutofitTextView Email;

  /**
   * A child matched by R.id.LinearLayout, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final AutofitTextView Name;

  @NonNull
  public final AutofitTextView PhoneNo;

  @NonNull
  public final CardView cardView;

  /**
   * Private, so instances exist only after bind has found all nine child views.
   */
  private ContactsDisplayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton Call,
      @NonNull AutofitTextView Department, @NonNull AutofitTextView Designation,
      @NonNull AutofitTextView District, @NonNull AutofitTextView Email,
      @NonNull LinearLayout LinearLayout, @NonNull AutofitTextView Name,
      @NonNull AutofitTextView PhoneNo, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.Call = Call;
    this.Department = Department;
    this.Designation = Designation;
    this.District = District;
    this.Email = Email;
    this.LinearLayout = LinearLayout;
    this.Name = Name;
    this.PhoneNo = PhoneNo;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into layout params, and the
    // view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built. Attaching is always deferred to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.contacts_display, parent, false);
    // attachToParent true with a null parent throws from addView, so callers must supply a parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsDisplayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is written before each lookup so that breaking out leaves it on the missing view. If
      // Call and Department are found but Designation is not, the message names Designation.
      id = R.id.Call;
      AppCompatButton Call = ViewBindings.findChildViewById(rootView, id);
      if (Call == null) {
        break missingId;
      }

      id = R.id.Department;
      AutofitTextView Department = ViewBindings.findChildViewById(rootView, id);
      if (Department == null) {
        break missingId;
      }

      id = R.id.Designation;
      AutofitTextView Designation = ViewBindings.findChildViewById(rootView, id);
      if (Designation == null) {
        break missingId;
      }

      id = R.id.District;
      AutofitTextView District = ViewBindings.findChildViewById(rootView, id);
      if (District == null) {
        break missingId;
      }

      id = R.id.Email;
      AutofitTextView Email = ViewBindings.findChildViewById(rootView, id);
      if (Email == null) {
        break missingId;
      }

      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.Name;
      AutofitTextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.PhoneNo;
      AutofitTextView PhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (PhoneNo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ContactsDisplayBinding((LinearLayout) rootView, Call, Department, Designation,
          District, Email, LinearLayout, Name, PhoneNo, cardView);
    }
    // Turns the integer id into its resource name for a readable message about the first view, in
    // lookup order, that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
