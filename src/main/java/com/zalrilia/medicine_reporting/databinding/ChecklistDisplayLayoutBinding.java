/*
 * Binds the checklist_display_layout tree to sixteen typed fields: two EditTexts, a
 * MultiSelectionSpinner, a RadioGroup with two RadioButtons, a RecyclerView, a button, two text
 * views and the LinearLayout containers around them. The inflate overloads create the tree and
 * pass its root to bind, which is the sole caller of the private constructor. bind resolves each
 * id under the root in a fixed order. It either returns an instance with no null field or throws a
 * NullPointerException naming the first absent id. The root LinearLayout itself is reachable only
 * through getRoot.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.medicine_reporting.R;
import com.zalrilia.medicine_reporting.utils.MultiSelectionSpinner;

public final class ChecklistDisplayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText Date;

  @NonNull
  public final LinearLayout DateLayout;

  @NonNull
  public final LinearLayout InputLayout;

  /**
   * A child found by R.id.LinearLayout, not the root. The root is only available through getRoot.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final MultiSelectionSpinner MultiSelect;

  @NonNull
  public final LinearLayout MultiSelectLayout;

  @NonNull
  public final EditText Option1;

  @NonNull
  public final LinearLayout Option1Layout;

  /**
   * action1 and action2 are looked up under the root on their own, not through actionGroup, so
   * each needs its own id in the layout for bind to succeed.
   */
  @NonNull
  public final RadioButton action1;

  @NonNull
  public final RadioButton action2;

  @NonNull
  public final RadioGroup actionGroup;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatTextView medicineName;

  @NonNull
  public final RecyclerView rvSubIndicators;

  @NonNull
  public final AppCompatButton save;

  /**
   * Private, so the only way to get an instance is through bind, after all sixteen views were
   * found.
   */
  private ChecklistDisplayLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText Date,
                                        @NonNull LinearLayout DateLayout, @NonNull LinearLayout InputLayout,
                                        @NonNull LinearLayout LinearLayout, @NonNull MultiSelectionSpinner MultiSelect,
                                        @NonNull LinearLayout MultiSelectLayout, @NonNull EditText Option1,
                                        @NonNull LinearLayout Option1Layout, @NonNull RadioButton action1,
                                        @NonNull RadioButton action2, @NonNull RadioGroup actionGroup,
                                        @NonNull LinearLayout header, @NonNull TextView headerText,
                                        @NonNull AppCompatTextView medicineName,
                                        @NonNull RecyclerView rvSubIndicators, @NonNull AppCompatButton save) {
    this.rootView = rootView;
    this.Date = Date;
    this.DateLayout = DateLayout;
    this.InputLayout = InputLayout;
    this.LinearLayout = LinearLayout;
    this.MultiSelect = MultiSelect;
    this.MultiSelectLayout = MultiSelectLayout;
    this.Option1 = Option1;
    this.Option1Layout = Option1Layout;
    this.action1 = action1;
    this.action2 = action2;
    this.actionGroup = actionGroup;
    this.header = header;
    this.headerText = headerText;
    this.medicineName = medicineName;
    this.rvSubIndicators = rvSubIndicators;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params can be built for the root, so its layout_ attributes in
    // XML are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistDisplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing the parent still lets LayoutInflater generate the
    // root's layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.checklist_display_layout, parent, false);
    // Precondition: a non-null parent is required when attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistDisplayLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves the failing id behind. For example,
      // if Date, DateLayout and InputLayout are found but LinearLayout is not, id ends as
      // R.id.LinearLayout.
      id = R.id.Date;
      // The generic return of findChildViewById is cast at this assignment. A view with this id
      // but of another class throws ClassCastException rather than breaking out with a missing-id
      // message.
      EditText Date = ViewBindings.findChildViewById(rootView, id);
      if (Date == null) {
        break missingId;
      }

      id = R.id.DateLayout;
      LinearLayout DateLayout = ViewBindings.findChildViewById(rootView, id);
      if (DateLayout == null) {
        break missingId;
      }

      id = R.id.InputLayout;
      LinearLayout InputLayout = ViewBindings.findChildViewById(rootView, id);
      if (InputLayout == null) {
        break missingId;
      }

      id = R.id.LinearLayout;
      // This local shares its name with the widget class. The later (LinearLayout) rootView cast
      // is still a cast to the type, because a cast position reads the name as a type.
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.MultiSelect;
      MultiSelectionSpinner MultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (MultiSelect == null) {
        break missingId;
      }

      id = R.id.MultiSelectLayout;
      LinearLayout MultiSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (MultiSelectLayout == null) {
        break missingId;
      }

      id = R.id.Option1;
      EditText Option1 = ViewBindings.findChildViewById(rootView, id);
      if (Option1 == null) {
        break missingId;
      }

      id = R.id.Option1Layout;
      LinearLayout Option1Layout = ViewBindings.findChildViewById(rootView, id);
      if (Option1Layout == null) {
        break missingId;
      }

      id = R.id.action_1;
      RadioButton action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action_2;
      RadioButton action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.actionGroup;
      RadioGroup actionGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionGroup == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.medicine_name;
      AppCompatTextView medicineName = ViewBindings.findChildViewById(rootView, id);
      if (medicineName == null) {
        break missingId;
      }

      id = R.id.rvSubIndicators;
      RecyclerView rvSubIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rvSubIndicators == null) {
        break missingId;
      }

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. Unlike a check at the start, the root
      // cast happens last, so a non-LinearLayout root fails with ClassCastException only after
      // every child was found.
      return new ChecklistDisplayLayoutBinding((LinearLayout) rootView, Date, DateLayout,
              InputLayout, LinearLayout, MultiSelect, MultiSelectLayout, Option1, Option1Layout,
              action1, action2, actionGroup, header, headerText, medicineName, rvSubIndicators,
              save);
    }
    // The numeric id is turned into its resource name for the message. Since checks run in order,
    // only the first of several missing views is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
