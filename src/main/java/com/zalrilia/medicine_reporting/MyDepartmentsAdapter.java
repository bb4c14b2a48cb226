/*
 * Feeds a RecyclerView with PosModel entries, reusing the contacts_display card layout. Binding
 * only restarts the bounce animation on each card. listItems and listItemsFiltered start as the
 * same list, and getItemCount and the click handlers read listItemsFiltered. A tap on the whole
 * card reports onItemClick, and a tap on the Call button reports onPhoneClick, each passing the
 * item and its position at tap time.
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

import com.zalrilia.medicine_reporting.Models.PosModel;

import java.util.List;

public class MyDepartmentsAdapter extends RecyclerView.Adapter<MyDepartmentsAdapter.MyViewHolder> {
    private List<PosModel> listItems;
    private DepartmentAdapterListener listener;
    private Context context;
    /**
     * Set to the same object as listItems, and nothing in this class reassigns either field, so
     * the two stay aliases of one list.
     */
    private List<PosModel> listItemsFiltered;

    public MyDepartmentsAdapter(List<PosModel> listItems, Context context, DepartmentAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout parameters declared in the XML apply.
        final View inflatedView = inflater.inflate(R.layout.contacts_display, parent, false);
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

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView Name;
        Button Call;
        public TextView Designation;
        public TextView Department;
        public TextView PhoneNo, Email, District;
        public CardView cardView;

        LinearLayout linearLayout;

        public MyViewHolder(View v) {
            super(v);


            Name = v.findViewById(R.id.Name);
            Designation = v.findViewById(R.id.Designation);
            cardView = v.findViewById(R.id.cardView);
            Department = v.findViewById(R.id.Department);
            PhoneNo = v.findViewById(R.id.PhoneNo);
            Email = v.findViewById(R.id.Email);
            District = v.findViewById(R.id.District);
            Call = v.findViewById(R.id.Call);
            cardView = v.findViewById(R.id.cardView);
            linearLayout = v.findViewById(R.id.LinearLayout);
            // The whole card is the target for onItemClick, kept apart from the Call button below,
            // which reports onPhoneClick instead.
            cardView.setOnClickListener(view -> {
                listener.onItemClick(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());

            });
            Call.setOnClickListener(view -> {
                // Position is read at tap time, so the reported item matches whatever the recycled
                // holder currently shows.
                listener.onPhoneClick(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());

            });

        }


    }

    /**
     * The animation is loaded fresh on each bind, so every row gets its own Animation instance
     * with its own interpolator.
     */
    private void setBubbleAnimation(View itemView) {
        Animation animSlide = AnimationUtils.loadAnimation(context,
                R.anim.bubble_animation);
        // Passing 0.1 for a nice bubble effect.
        animSlide.setInterpolator(new MyBounceInterpolator(0.1, 5));

        itemView.startAnimation(animSlide);
    }


    /**
     * Both callbacks receive the tapped item and its adapter position.
     */
    public interface DepartmentAdapterListener {
        void onItemClick(PosModel item, int position);

        void onPhoneClick(PosModel item, int position);
    }
}
