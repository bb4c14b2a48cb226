/*
 * Keeps typed references to the views of the calender_layout resource: the root LinearLayout, an
 * ExpandableHeightGridView, two ImageViews and eight TextViews. Both inflate overloads build the
 * view tree and hand its root to bind, the only caller of the private constructor. bind looks up
 * each child id in a fixed order under the root. It either returns an instance whose every field
 * is non-null or throws a NullPointerException that names the first id it could not find. Every
 * field is final, so one instance stays tied to one view tree.
 */
package com.zalrilia.medicine_reporting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilia.medicine_reporting.Models.calender.ExpandableHeightGridView;
import com.zalrilia.medicine_reporting.R;

public final class CalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view itself, so it is the same LinearLayout
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout activityCustomCalendar;

  @NonNull
  public final ExpandableHeightGridView calendarGrid;

  @NonNull
  public final TextView displayCurrentDate;

  @NonNull
  public final TextView fri;

  @NonNull
  public final TextView mon;

  @NonNull
  public final ImageView nextMonth;

  @NonNull
  public final ImageView previousMonth;

  @NonNull
  public final TextView sat;

  @NonNull
  public final TextView sun;

  @NonNull
  public final TextView thu;

  @NonNull
  public final TextView tue;

  @NonNull
  public final TextView wed;

  /**
   * Private, so instances come only from bind, after all eleven child lookups have succeeded.
   */
  private CalenderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityCustomCalendar, @NonNull ExpandableHeightGridView calendarGrid,
      @NonNull TextView displayCurrentDate, @NonNull TextView fri, @NonNull TextView mon,
      @NonNull ImageView nextMonth, @NonNull ImageView previousMonth, @NonNull TextView sat,
      @NonNull TextView sun, @NonNull TextView thu, @NonNull TextView tue, @NonNull TextView wed) {
    this.rootView = rootView;
    this.activityCustomCalendar = activityCustomCalendar;
    this.calendarGrid = calendarGrid;
    this.displayCurrentDate = displayCurrentDate;
    this.fri = fri;
    this.mon = mon;
    this.nextMonth = nextMonth;
    this.previousMonth = previousMonth;
    this.sat = sat;
    this.sun = sun;
    this.thu = thu;
    this.tue = tue;
    this.wed = wed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params for, so the
    // root's layout_ attributes from XML are dropped and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. The parent is still
    // passed so that LayoutInflater can resolve the root's layout params against it.
    View root = inflater.inflate(R.layout.calender_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any id is checked, so a layout whose top element is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout activityCustomCalendar = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it on the id that failed. For example,
      // if calendar_grid is found but display_current_date is not, id ends as
      // R.id.display_current_date.
      id = R.id.calendar_grid;
      // findChildViewById is generic, so the cast to ExpandableHeightGridView happens at this
      // assignment, and a view of another class under this id throws ClassCastException here.
      ExpandableHeightGridView calendarGrid = ViewBindings.findChildViewById(rootView, id);
      if (calendarGrid == null) {
        break missingId;
      }

      id = R.id.display_current_date;
      TextView displayCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (displayCurrentDate == null) {
        break missingId;
      }

      id = R.id.fri;
      TextView fri = ViewBindings.findChildViewById(rootView, id);
      if (fri == null) {
        break missingId;
      }

      id = R.id.mon;
      TextView mon = ViewBindings.findChildViewById(rootView, id);
      if (mon == null) {
        break missingId;
      }

      id = R.id.next_month;
      ImageView nextMonth = ViewBindings.findChildViewById(rootView, id);
      if (nextMonth == null) {
        break missingId;
      }

      id = R.id.previous_month;
      ImageView previousMonth = ViewBindings.findChildViewById(rootView, id);
      if (previousMonth == null) {
        break missingId;
      }

      id = R.id.sat;
      TextView sat = ViewBindings.findChildViewById(rootView, id);
      if (sat == null) {
        break missingId;
      }

      id = R.id.sun;
      TextView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.thu;
      TextView thu = ViewBindings.findChildViewById(rootView, id);
      if (thu == null) {
        break missingId;
      }

      id = R.id.tue;
      TextView tue = ViewBindings.findChildViewById(rootView, id);
      if (tue == null) {
        break missingId;
      }

      id = R.id.wed;
      TextView wed = ViewBindings.findChildViewById(rootView, id);
      if (wed == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new CalenderLayoutBinding((LinearLayout) rootView, activityCustomCalendar, calendarGrid,
          displayCurrentDate, fri, mon, nextMonth, previousMonth, sat, sun, thu, tue, wed);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // Because the checks run in order, only the first missing view is reported when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
