/*
 * Backs a RecyclerView of PosModel rows inflated from the task_detail layout, with a text filter
 * and a download button per row. Binding only plays a bounce-style scale animation on the row
 * view, and the holder fields it looks up are not filled in here. listItemsFiltered is the state
 * every part shares: item count, filtering and the download click all read it. The filter swaps it
 * and then refreshes the whole list, so clicks after filtering resolve against the filtered
 * positions.
 */
package com.zalrilia.medicine_reporting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.medicine_reporting.Models.PosModel;

import java.util.ArrayList;
import java.util.List;

public class MyTaskDetailAdapter extends RecyclerView.Adapter<MyTaskDetailAdapter.MyViewHolder> implements Filterable {
    private static final int FADE_DURATION = 300;
    /**
     * Full, unfiltered data; the filter always starts from this list.
     */
    private List<PosModel> listItems;
    private Context context;
    /**
     * Visible rows; getItemCount and the download click both index into this list.
     */
    private List<PosModel> listItemsFiltered;
    private TaskAdapterListener listener;

    public MyTaskDetailAdapter(List<PosModel> listItems, Context context, TaskAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        // Starts as the same list object as listItems, so the unfiltered view needs no copy.
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_detail, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Runs on every bind, including rebinds after scrolling or notifyDataSetChanged, so each
        // visible row replays the animation.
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
                // The constraint must be non-null, since toString is called on it directly.
                String charString = constraint.toString();
                if (charString.isEmpty()) {
                    // An empty query restores the full list by reference rather than by copying
                    // it.
                    listItemsFiltered = listItems;
                } else {
                    ArrayList<PosModel> filteredList = new ArrayList<>();
                    for (PosModel row : listItems) {
                    }

                    // Any non-empty query replaces the visible list with a new list built by
                    // walking listItems.
                    listItemsFiltered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = listItemsFiltered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering, which already set the field; this
                // reassignment keeps the published values as the source of truth before the
                // refresh.
                listItemsFiltered = (ArrayList<PosModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface TaskAdapterListener {
        void onChecklistSelected(PosModel listItem,int position);
        void onChecklistDownloadSelected(PosModel listItem,int position);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout AttachmentsLayout;
        public TextView Title;
        public TextView Description;
        public TextView Designation;
        public Button Download;
        public TextView Status;
        public LinearLayout LinearLayout;
        public CardView cardView;


        public MyViewHolder(View view) {
            super(view);
            Title = view.findViewById(R.id.Title);
            Description = view.findViewById(R.id.Description);
            Designation = view.findViewById(R.id.Designation);
            Status = view.findViewById(R.id.Status);
            cardView = view.findViewById(R.id.cardView);
            AttachmentsLayout=view.findViewById(R.id.AttachmentsLayout);
            Download = view.findViewById(R.id.Download);
            // getAdapterPosition is read at click time rather than at bind time, so the item and
            // index passed to the listener match the row's current place in the filtered list.
            Download.setOnClickListener(v -> listener.onChecklistDownloadSelected(listItemsFiltered.get(getAdapterPosition()),getAdapterPosition()));

        }
    }



    /**
     * Each call loads a fresh Animation instance, so rows animating at the same time never share
     * interpolator state.
     */
    private void setBubbleAnimation(View mContainerLayout) {
        Animation animationBubble = AnimationUtils.loadAnimation(context, R.anim.bubble_animation);

        // Use custom animation interpolator to achieve the bubble effect
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.1, 5);
        animationBubble.setInterpolator(interpolator);

        mContainerLayout.startAnimation(animationBubble);
    }
}
