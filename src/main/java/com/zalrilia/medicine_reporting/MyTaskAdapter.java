/*
 * Lists PosModel premises records in task_status_display cards and filters them by proprietor
 * name. The full list stays in listItems. getFilter's performFiltering builds a new list of rows
 * whose proprietor contains the query, ignoring case. publishResults then makes that the shown
 * listItemsFiltered and redraws. Binding and card taps both index listItemsFiltered, so a tap
 * always reports the row as it is currently filtered. An empty query shows the full list again.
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

public class MyTaskAdapter extends RecyclerView.Adapter<MyTaskAdapter.MyViewHolder> implements Filterable {

    /**
     * The source list, never reassigned, so each search starts from every record rather than
     * narrowing the previous result.
     */
    private List<PosModel> listItems;
    /**
     * Receives card taps through onPOSSelected; it is called without a null check.
     */
    private TaskAdapterListener listener;
    private Context context;
    /**
     * The list currently shown; only the constructor and publishResults assign it.
     */
    private List<PosModel> listItemsFiltered;

    public MyTaskAdapter(List<PosModel> listItems, Context context, TaskAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View inflatedView = inflater.inflate(R.layout.task_status_display, parent, false);
        return new MyViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A null field empties its view, so a recycled holder shows nothing of an earlier record.
        final PosModel item = listItemsFiltered.get(position);
        if (item.getProprietorOfMs() != null)
            holder.Title.setText(item.getProprietorOfMs());
        else holder.Title.setText(null);
        if (item.getName() != null)
            holder.Name.setText(item.getName());
        else holder.Name.setText(null);
        if (item.getContactNo() != null)
            holder.Contact.setText(item.getContactNo());
        else holder.Contact.setText(null);
        if (item.getPremisesAddress() != null)
            holder.Address.setText(item.getPremisesAddress());
        else holder.Address.setText(null);
        if (item.getLicenseNo() != null)
            holder.licenseNo.setText(item.getLicenseNo());
        else holder.licenseNo.setText(null);

        /*
          Applies the bubble animation to the layout
         */
        setBubbleAnimation(holder.itemView);

    }

    @Override
    public int getItemCount() {

        // After a search with no matches this is zero and the list shows no rows.
        return listItemsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // toString is called directly, so the constraint must be non-null.
                String charString = constraint.toString();
                List<PosModel> filtered;
                if (charString.isEmpty()) {
                    // An empty query reuses the original list object itself rather than copying
                    // it.
                    filtered = listItems;
                } else {
                    // A fresh list is built on each search, so the result never aliases listItems
                    // for a non-empty query.
                    List<PosModel> filteredList = new ArrayList<>();
                    for (PosModel row : listItems) {

                        // case-insensitive match on the proprietor name
                        if (row.getProprietorOfMs() != null && row.getProprietorOfMs().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    filtered = filteredList;
                }

                // Only publishResults, on the main thread, puts the list into listItemsFiltered.
                FilterResults filterResults = new FilterResults();
                // performFiltering runs on a worker thread, so the new list is only handed over
                // here and not written to the field yet.
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // publishResults runs on the main thread, so swapping the list and redrawing
                // cannot overlap with binding.
                listItemsFiltered = (ArrayList<PosModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView Title;
        public TextView Name;
        public TextView Contact;
        public TextView Address;
        public TextView licenseNo;
        public CardView cardView;

        public MyViewHolder(View v) {
            super(v);


            Title = v.findViewById(R.id.Title);
            Name = v.findViewById(R.id.Name);
            Contact = v.findViewById(R.id.Contact);
            Address = v.findViewById(R.id.Address);
            licenseNo = v.findViewById(R.id.licenseNo);
            cardView = v.findViewById(R.id.cardView);
            cardView.setOnClickListener(view -> {
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder
                // has no valid position, for example while a full redraw is pending layout.
                // Returning early avoids calling get(-1) on the list.
                if (getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                listener.onPOSSelected(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());
            });

        }


    }

    /**
     * A new Animation is loaded for each bind and started on the row's root view, so rows animate
     * independently.
     */
    private void setBubbleAnimation(View itemView) {
        Animation animSlide = AnimationUtils.loadAnimation(context,
                R.anim.bubble_animation);
        // Passing 0.1 for a nice bubble effect.
        animSlide.setInterpolator(new MyBounceInterpolator(0.1, 5));

        itemView.startAnimation(animSlide);
    }

    public interface TaskAdapterListener {
        /**
         * Receives the tapped record from the filtered list together with its position in that
         * list.
         */
        void onPOSSelected(PosModel task, int pos);
    }
}
