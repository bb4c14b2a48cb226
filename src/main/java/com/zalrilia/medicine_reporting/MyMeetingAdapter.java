/*
 * Shows a fixed list of MeetingModel entries in task_details_display cards, one per item, with no
 * filtering and no click callbacks. Binding writes the title, description, organizer name, venue
 * name and a long-form start date into the card. It clears each view whose source value is null,
 * then plays the bounce animation. The constructor's list is kept by reference and read directly
 * by getItemCount and onBindViewHolder.
 */
package com.zalrilia.medicine_reporting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.medicine_reporting.Models.MeetingModel;

import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class MyMeetingAdapter extends RecyclerView.Adapter<MyMeetingAdapter.MyViewHolder> {
    private static final int FADE_DURATION = 300;
    /**
     * Held by reference, so later changes to the same list object show up only after the adapter
     * is told to redraw.
     */
    private List<MeetingModel> listItems;
    private Context context;

    public MyMeetingAdapter(List<MeetingModel> listItems, Context context) {
        this.listItems = listItems;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View inflatedView = inflater.inflate(R.layout.task_details_display, parent, false);
        return new MyViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position comes straight from RecyclerView and must lie within listItems, which
        // getItemCount sizes.
        final MeetingModel item = listItems.get(position);

        // A null field empties its view, so a reused view shows nothing of another meeting.
        if (item.getTitle() != null) {
            // Concatenating with "" turns the getter's value into its string form whatever its
            // type.
            holder.Title.setText("" + item.getTitle());
        } else {
            holder.Title.setText(null);
        }
        if (item.getDescription() != null) {
            holder.Description.setText("" + item.getDescription());
        } else {
            holder.Description.setText(null);
        }
        if (item.getMeetingOrganizerIdName() != null) {
            holder.organizer.setText("" + item.getMeetingOrganizerIdName());
        } else {
            holder.organizer.setText(null);
        }
        if (item.getMeetingVenueIdName() != null) {
            holder.venue.setText("" + item.getMeetingVenueIdName());
        } else {
            holder.venue.setText(null);
        }
        if (item.getStartDateTime() != null) {
            // Joda converts the stored start value into a DateTime in the default time zone, and
            // longDate formats it in the default locale's long date style, so the text differs
            // between devices.
            DateTime localDate = new DateTime(item.getStartDateTime());
            holder.Date.setText(localDate.toString(DateTimeFormat.longDate()));
        } else {
            holder.Date.setText(null);
        }

        // Set the animation on the item view
        setBubbleAnimation(holder.itemView);

    }

    @Override
    public int getItemCount() {

        // An empty list gives zero rows; the list is never swapped, so the count changes only if
        // the caller edits the same list object.
        return listItems.size();
    }


    /**
     * Caches the card's views once per holder so that binding does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView Title;
        public Button Details;
        public TextView Description;
        public TextView organizer;
        public TextView venue;
        public TextView Date;
        public LinearLayout LinearLayout;

        public CardView cardView;
        public Button Download, Update;
        public LinearLayout AttachmentsLayout;

        public MyViewHolder(View v) {
            super(v);


            Title = v.findViewById(R.id.Title);
            Description = v.findViewById(R.id.Description);
            organizer = v.findViewById(R.id.organizer);
            venue = v.findViewById(R.id.venue);
            cardView = v.findViewById(R.id.cardView);
            AttachmentsLayout = v.findViewById(R.id.AttachmentsLayout);
            Download = v.findViewById(R.id.Download);
            Update = v.findViewById(R.id.Update);
            Date = v.findViewById(R.id.Date);

        }


    }

    /**
     * Each bind gets its own Animation instance, started on the row's root view.
     */
    private void setBubbleAnimation(View itemView) {
        Animation animSlide = AnimationUtils.loadAnimation(context,
                R.anim.bubble_animation);
        // Passing 0.1 for a nice bubble effect.
        animSlide.setInterpolator(new MyBounceInterpolator(0.1, 5));

        itemView.startAnimation(animSlide);
    }
}
