/*
 * Wraps the master_info_fragment layout, whose root is a FrameLayout, and exposes eight child
 * views: four LinearLayouts, three CustomSearchableSpinners and an AppCompatButton. The inflate
 * overloads produce the root and pass it to bind. bind looks up each id in a fixed order, then
 * either constructs the binding through the private constructor or throws, naming the first id
 * absent under the root.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.medicine_reporting.R;
import com.zalrilia.medicine_reporting.utils.CustomSearchableSpinner;

public final class MasterInfoFragmentBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots used by the sibling bindings, this root is a FrameLayout, and
   * bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout districtLayout;

  @NonNull
  public final LinearLayout generalLayout;

  /**
   * Spinner found by the id hf; tehsil is found by its own id, while posSpinner uses the
   * snake_case id pos_spinner.
   */
  @NonNull
  public final CustomSearchableSpinner hf;

  @NonNull
  public final LinearLayout hfLayout;

  @NonNull
  public final CustomSearchableSpinner posSpinner;

  @NonNull
  public final AppCompatButton proceed;

  @NonNull
  public final CustomSearchableSpinner tehsil;

  @NonNull
  public final LinearLayout tehsilLayout;

  /**
   * Three parameters share the CustomSearchableSpinner type and four share LinearLayout, so the
   * order in bind's call is the only thing tying each field to its view.
   */
  private MasterInfoFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout districtLayout, @NonNull LinearLayout generalLayout,
      @NonNull CustomSearchableSpinner hf, @NonNull LinearLayout hfLayout,
      @NonNull CustomSearchableSpinner posSpinner, @NonNull AppCompatButton proceed,
      @NonNull CustomSearchableSpinner tehsil, @NonNull LinearLayout tehsilLayout) {
    this.rootView = rootView;
    this.districtLayout = districtLayout;
    this.generalLayout = generalLayout;
    this.hf = hf;
    this.hfLayout = hfLayout;
    this.posSpinner = posSpinner;
    this.proceed = proceed;
    this.tehsil = tehsil;
    this.tehsilLayout = tehsilLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root itself is returned and passed to bind; parent
    // contributes only layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.master_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterInfoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run districtLayout, generalLayout, hf, hfLayout, pos_spinner, proceed, tehsil,
    // tehsilLayout; the first null leaves the block with id set to that view's id.
    missingId: {
      id = R.id.districtLayout;
      LinearLayout districtLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtLayout == null) {
        break missingId;
      }

      id = R.id.generalLayout;
      LinearLayout generalLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalLayout == null) {
        break missingId;
      }

      id = R.id.hf;
      CustomSearchableSpinner hf = ViewBindings.findChildViewById(rootView, id);
      if (hf == null) {
        break missingId;
      }

      id = R.id.hfLayout;
      LinearLayout hfLayout = ViewBindings.findChildViewById(rootView, id);
      if (hfLayout == null) {
        break missingId;
      }

      // The id here is pos_spinner, not posSpinner, so renaming the field does not change which
      // view is found.
      id = R.id.pos_spinner;
      CustomSearchableSpinner posSpinner = ViewBindings.findChildViewById(rootView, id);
      if (posSpinner == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatButton proceed = ViewBindings.findChildViewById(rootView, id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.tehsil;
      CustomSearchableSpinner tehsil = ViewBindings.findChildViewById(rootView, id);
      if (tehsil == null) {
        break missingId;
      }

      id = R.id.tehsilLayout;
      LinearLayout tehsilLayout = ViewBindings.findChildViewById(rootView, id);
      if (tehsilLayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast requires the layout's root element
      // to be a FrameLayout.
      return new MasterInfoFragmentBinding((FrameLayout) rootView, districtLayout, generalLayout,
          hf, hfLayout, posSpinner, proceed, tehsil, tehsilLayout);
    }
    // For example, if hf is missing, id is R.id.hf when the block exits, and the message ends with
    // package:id/hf even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
