/*
 * Gives typed access to the views of the task_status_display layout, whose root is a LinearLayout.
 * Both inflate overloads inflate that layout and hand its root to bind. bind looks each child up
 * by id and builds the holder through the private constructor. LinearLayout, Title and cardView
 * must exist or bind throws. Every other view field may be null, because bind passes a failed
 * lookup straight through, so callers must null-check those fields before using them.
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

/**
 * Holds view references only; it sets no text or listeners, so whoever inflates it fills in and
 * wires the views.
 */
public final class TaskStatusDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final AutofitTextView Address;

  @Nullable
  public final LinearLayout AttachmentsLayout;

  @Nullable
  public final AutofitTextView Contact;

  @Nullable
  public final AutofitTextView Date;

  @Nullable
  public final AutofitTextView Description;

  @Nullable
  public final AppCompatButton Download;

  @Nullable
  public final AutofitTextView EventParticipant;

  /**
   * Required: bind never builds an instance with this field, Title or cardView null.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @Nullable
  public final AutofitTextView Name;

  @Nullable
  public final AutofitTextView Organizer;

  @NonNull
  public final AutofitTextView Title;

  @Nullable
  public final AppCompatButton Update;

  @Nullable
  public final AppCompatButton UpdateMeeting;

  @Nullable
  public final AutofitTextView Venue;

  @NonNull
  public final CardView cardView;

  @Nullable
  public final AutofitTextView licenseNo;

  /**
   * Private, so bind is the only way to build an instance; the views it is given are stored
   * without being checked again.
   */
  private TaskStatusDisplayBinding(@NonNull LinearLayout rootView, @Nullable AutofitTextView Address,
      @Nullable LinearLayout AttachmentsLayout, @Nullable AutofitTextView Contact,
      @Nullable AutofitTextView Date, @Nullable AutofitTextView Description,
      @Nullable AppCompatButton Download, @Nullable AutofitTextView EventParticipant,
      @NonNull LinearLayout LinearLayout, @Nullable AutofitTextView Name,
      @Nullable AutofitTextView Organizer, @NonNull AutofitTextView Title,
      @Nullable AppCompatButton Update, @Nullable AppCompatButton UpdateMeeting,
      @Nullable AutofitTextView Venue, @NonNull CardView cardView,
      @Nullable AutofitTextView licenseNo) {
    this.rootView = rootView;
    this.Address = Address;
    this.AttachmentsLayout = AttachmentsLayout;
    this.Contact = Contact;
    this.Date = Date;
    this.Description = Description;
    this.Download = Download;
    this.EventParticipant = EventParticipant;
    this.LinearLayout = LinearLayout;
    this.Name = Name;
    this.Organizer = Organizer;
    this.Title = Title;
    this.Update = Update;
    this.UpdateMeeting = UpdateMeeting;
    this.Venue = Venue;
    this.cardView = cardView;
    this.licenseNo = licenseNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskStatusDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so they are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskStatusDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams can be made, but attachment is left false so the call
    // returns this layout's own root rather than the parent; addView then attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.task_status_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskStatusDisplayBinding bind(@NonNull View rootView) {
    // Optional views may be null; a missing required view jumps to the error below.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed and
    // the message below names that view.
    missingId: {
      id = R.id.Address;
      AutofitTextView Address = ViewBindings.findChildViewById(rootView, id);

      id = R.id.AttachmentsLayout;
      LinearLayout AttachmentsLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Contact;
      AutofitTextView Contact = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Date;
      AutofitTextView Date = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Description;
      AutofitTextView Description = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Download;
      AppCompatButton Download = ViewBindings.findChildViewById(rootView, id);

      id = R.id.EventParticipant;
      AutofitTextView EventParticipant = ViewBindings.findChildViewById(rootView, id);

      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.Name;
      AutofitTextView Name = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Organizer;
      AutofitTextView Organizer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Title;
      AutofitTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.Update;
      AppCompatButton Update = ViewBindings.findChildViewById(rootView, id);

      id = R.id.UpdateMeeting;
      AppCompatButton UpdateMeeting = ViewBindings.findChildViewById(rootView, id);

      id = R.id.Venue;
      AutofitTextView Venue = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.licenseNo;
      AutofitTextView licenseNo = ViewBindings.findChildViewById(rootView, id);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TaskStatusDisplayBinding((LinearLayout) rootView, Address, AttachmentsLayout,
          Contact, Date, Description, Download, EventParticipant, LinearLayout, Name, Organizer,
          Title, Update, UpdateMeeting, Venue, cardView, licenseNo);
    }
    // getResourceName gives the "package:type/entry" form, e.g.
    // "com.zalrilia.medicine_reporting:id/Title" when Title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with a required view missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
