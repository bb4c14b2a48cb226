/*
 * Wraps the fragment_task_dashboard layout so callers reach its nineteen child views through final
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each id under that root in a fixed order, then either builds the object
 * through the private constructor or throws, naming the first id it could not find. Once built,
 * the object only holds references, and getRoot returns the LinearLayout that all the other fields
 * sit beneath.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalrilia.medicine_reporting.R;
import com.zalrilia.medicine_reporting.utils.CustomSearchableSpinner;

public final class FragmentTaskDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton No;

  @NonNull
  public final TextInputEditText Price;

  @NonNull
  public final AppCompatButton Save;

  @NonNull
  public final RadioButton Yes;

  @NonNull
  public final RadioGroup availableDelivery;

  @NonNull
  public final LinearLayout districtLayout;

  /**
   * Looked up under R.id.district_spinner, so the Java field name and the layout id are spelled
   * differently; the same holds for labSpinner, posSpinner and tehsilSpinner.
   */
  @NonNull
  public final CustomSearchableSpinner districtSpinner;

  @NonNull
  public final LinearLayout labLayout;

  @NonNull
  public final CustomSearchableSpinner labSpinner;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final LinearLayout posLayout;

  @NonNull
  public final CustomSearchableSpinner posSpinner;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final TextInputEditText remarks;

  @NonNull
  public final TextInputLayout remarksLayout;

  @NonNull
  public final LinearLayout tehsilLayout;

  @NonNull
  public final CustomSearchableSpinner tehsilSpinner;

  /**
   * Private, so an instance comes only from bind, which has already checked that every argument is
   * non-null. The argument order must match the call in bind exactly: there are four
   * CustomSearchableSpinner, four TextInputEditText and four LinearLayout parameters, and swapping
   * two of the same type would still compile.
   */
  private FragmentTaskDashboardBinding(@NonNull LinearLayout rootView, @NonNull RadioButton No,
      @NonNull TextInputEditText Price, @NonNull AppCompatButton Save, @NonNull RadioButton Yes,
      @NonNull RadioGroup availableDelivery, @NonNull LinearLayout districtLayout,
      @NonNull CustomSearchableSpinner districtSpinner, @NonNull LinearLayout labLayout,
      @NonNull CustomSearchableSpinner labSpinner, @NonNull TextInputEditText name,
      @NonNull TextInputEditText phone, @NonNull LinearLayout posLayout,
      @NonNull CustomSearchableSpinner posSpinner, @NonNull TextInputLayout priceLayout,
      @NonNull AppCompatButton proceed, @NonNull TextInputEditText remarks,
      @NonNull TextInputLayout remarksLayout, @NonNull LinearLayout tehsilLayout,
      @NonNull CustomSearchableSpinner tehsilSpinner) {
    this.rootView = rootView;
    this.No = No;
    this.Price = Price;
    this.Save = Save;
    this.Yes = Yes;
    this.availableDelivery = availableDelivery;
    this.districtLayout = districtLayout;
    this.districtSpinner = districtSpinner;
    this.labLayout = labLayout;
    this.labSpinner = labSpinner;
    this.name = name;
    this.phone = phone;
    this.posLayout = posLayout;
    this.posSpinner = posSpinner;
    this.priceLayout = priceLayout;
    this.proceed = proceed;
    this.remarks = remarks;
    this.remarksLayout = remarksLayout;
    this.tehsilLayout = tehsilLayout;
    this.tehsilSpinner = tehsilSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A non-null parent still supplies layout params, and attaching is done by hand below,
    // so bind receives the layout root either way.
    View root = inflater.inflate(R.layout.fragment_task_dashboard, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent with true throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block. Any lookup that returns null breaks out with id still holding the id that
    // failed, and only a run in which all nineteen lookups succeed reaches the return inside.
    missingId: {
      id = R.id.No;
      // The result is assigned to a typed local, so a view with this id but a different class
      // fails here with ClassCastException rather than breaking out.
      RadioButton No = ViewBindings.findChildViewById(rootView, id);
      if (No == null) {
        break missingId;
      }

      id = R.id.Price;
      TextInputEditText Price = ViewBindings.findChildViewById(rootView, id);
      if (Price == null) {
        break missingId;
      }

      id = R.id.Save;
      AppCompatButton Save = ViewBindings.findChildViewById(rootView, id);
      if (Save == null) {
        break missingId;
      }

      id = R.id.Yes;
      RadioButton Yes = ViewBindings.findChildViewById(rootView, id);
      if (Yes == null) {
        break missingId;
      }

      id = R.id.availableDelivery;
      RadioGroup availableDelivery = ViewBindings.findChildViewById(rootView, id);
      if (availableDelivery == null) {
        break missingId;
      }

      id = R.id.districtLayout;
      LinearLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.district_spinner;
      CustomSearchableSpinner districtSpinner = ViewBindings.findChildViewById(rootView, id);
      if (districtSpinner == null) {
        break missingId;
      }

      id = R.id.labLayout;
      LinearLayout labLayout = ViewBindings.findChildViewById(rootView, id);
      if (labLayout == null) {
        break missingId;
      }

      id = R.id.lab_spinner;
      CustomSearchableSpinner labSpinner = ViewBindings.findChildViewById(rootView, id);
      if (labSpinner == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.posLayout;
      LinearLayout posLayout = ViewBindings.findChildViewById(rootView, id);
      if (posLayout == null) {
        break missingId;
      }

      id = R.id.pos_spinner;
      CustomSearchableSpinner posSpinner = ViewBindings.findChildViewById(rootView, id);
      if (posSpinner == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      TextInputLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextInputEditText remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.remarksLayout;
      TextInputLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.tehsilLayout;
      LinearLayout tehsilLayout = ViewBindings.findChildViewById(rootView, id);
      if (tehsilLayout == null) {
        break missingId;
      }

      id = R.id.tehsil_spinner;
      CustomSearchableSpinner tehsilSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tehsilSpinner == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast assumes the root element of the
      // layout is a LinearLayout.
      return new FragmentTaskDashboardBinding((LinearLayout) rootView, No, Price, Save, Yes,
          availableDelivery, districtLayout, districtSpinner, labLayout, labSpinner, name, phone,
          posLayout, posSpinner, priceLayout, proceed, remarks, remarksLayout, tehsilLayout,
          tehsilSpinner);
    }
    // Turns the failed id into its full resource name. For example, if Price is absent, the block
    // exits with id equal to R.id.Price, and the name has the form package:id/Price. Views after
    // it in the order are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning lets callers treat every field as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
