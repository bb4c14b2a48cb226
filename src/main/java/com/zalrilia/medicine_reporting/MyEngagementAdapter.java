/*
 * Shows PosModel rows in engagement_display cards and offers text filtering through Filterable.
 * getFilter returns a Filter whose performFiltering runs off the main thread, chooses a list and
 * hands it back inside FilterResults. publishResults then stores that list in listItemsFiltered
 * and redraws. An empty query restores the full listItems, and binding only restarts the bounce
 * animation.
 */
package com.zalrilia.medicine_reporting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.medicine_reporting.Models.PosModel;

import java.util.ArrayList;
import java.util.List;

public class MyEngagementAdapter extends RecyclerView.Adapter<MyEngagementAdapter.MyViewHolder> implements Filterable {

    /**
     * The unfiltered source list; filtering always starts from here, so clearing the query brings
     * every item back even after a narrowing search.
     */
    private List<PosModel> listItems;
    private TaskAdapterListener listener;
    private Context context;
    /**
     * The list actually shown; only the constructor and publishResults assign it.
     */
    private List<PosModel> listItemsFiltered;

    public MyEngagementAdapter(List<PosModel> listItems, Context context, TaskAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View inflatedView = inflater.inflate(R.layout.engagement_display, parent, false);
        return new MyViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        /*
          Applies the bubble animation to the layout
         */
        setBubbleAnimation(holder.itemView);

    }

    @Override
    public int getItemCount() {

        return listItemsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // toString is called straight on constraint, so a null constraint would throw
                // here.
                String charString = constraint.toString();
                List<PosModel> filtered;
                if (charString.isEmpty()) {
                    // An empty query reuses the original list object itself, not a copy.
                    filtered = listItems;
                } else {
                    List<PosModel> filteredList = new ArrayList<>();
                    // No match condition: a non-empty query yields an empty list
                    for (PosModel row : listItems) {
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // The chosen list is passed on to publishResults, on the main thread, through the
                // results object.
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so the swap and the full redraw do not
                // overlap with binding.
                listItemsFiltered = (ArrayList<PosModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView Title;
        public TextView Location;
        public TextView Date;
        public CardView cardView;

        public MyViewHolder(View v) {
            super(v);


            Title = v.findViewById(R.id.Title);
            Location = v.findViewById(R.id.Location);
            cardView = v.findViewById(R.id.cardView);
            Date = v.findViewById(R.id.Date);
            cardView.setOnClickListener(view -> {
            });
        }


    }

    /**
     * Loads a new Animation for each bind and starts it on the row's root view.
     */
    private void setBubbleAnimation(View itemView) {
        Animation animSlide = AnimationUtils.loadAnimation(context,
                R.anim.bubble_animation);
        // Passing 0.1 for a nice bubble effect.
        animSlide.setInterpolator(new MyBounceInterpolator(0.1, 5));

        itemView.startAnimation(animSlide);
    }

    /**
     * The constructor takes one of these and stores it in listener; the interface itself declares
     * no methods.
     */
    public interface TaskAdapterListener {
    }
}
