/*
 * Shows a list of PosModel contacts in a RecyclerView, one contacts_display card per item. The
 * constructor supplies the list, and filterList can later swap in another one and redraw every
 * row. getItemCount, onBindViewHolder and both click handlers all read the same listItemsFiltered
 * field, so they always agree on which list is shown. Binding copies six text fields into the card
 * and replays the bounce animation. The Call and SendEmail buttons report the item under them to
 * the listener given to the constructor.
 */
package com.zalrilia.medicine_reporting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.medicine_reporting.Models.PosModel;

import java.util.List;

public class MyContactAdapter extends RecyclerView.Adapter<MyContactAdapter.MyViewHolder> {
    /**
     * Receives the phone and email button clicks; the view holders call it without a null check on
     * every tap.
     */
    private MyContactAdapterListener listener;
    private Context context;
    /**
     * The list currently shown, held by reference; changes the caller makes to the same list
     * object appear the next time rows are bound.
     */
    private List<PosModel> listItemsFiltered;

    public MyContactAdapter(List<PosModel> listItems, Context context, MyContactAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.listItemsFiltered = listItems;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View inflatedView = inflater.inflate(R.layout.contacts_display, parent, false);
        return new MyViewHolder(inflatedView);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // position indexes listItemsFiltered, the same list getItemCount measures, so the two stay
        // in step after filterList swaps lists.
        final PosModel item = listItemsFiltered.get(position);
        holder.Name.setText(item.getName());
        holder.Designation.setText(item.getDesignation());
        holder.Department.setText(item.getDepartment());
        holder.PhoneNo.setText(item.getPhoneNo());
        holder.Email.setText(item.getEmail());
        holder.District.setText(item.getDistrict());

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


        Button SendEmail;
        public TextView Name;
        Button Call;
        public TextView Designation;
        public TextView Department;
        public TextView PhoneNo;
        public TextView Email;
        public TextView District;
        public CardView cardView;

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
            SendEmail = v.findViewById(R.id.SendEmail);
            // getBindingAdapterPosition is read when the button is tapped, not when the holder is
            // built, so a recycled holder reports the item it shows now.
            Call.setOnClickListener(view -> {
                listener.onPhoneClick(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());

            });
            SendEmail.setOnClickListener(view -> {
                listener.onEmailClick(listItemsFiltered.get(getBindingAdapterPosition()), getBindingAdapterPosition());

            });

        }
    }

    private void setBubbleAnimation(View itemView) {
        Animation animSlide = AnimationUtils.loadAnimation(context,
                R.anim.bubble_animation);
        // Passing 0.1 for a nice bubble effect.
        animSlide.setInterpolator(new MyBounceInterpolator(0.1, 5));

        // The animation starts on every bind, so a row bounces again whenever it scrolls back into
        // view or the whole list is redrawn.
        itemView.startAnimation(animSlide);
    }

    /**
     * Replaces the shown list by reference and rebinds every visible row, since no per-item change
     * is worked out; an empty list leaves zero rows.
     */
    public void filterList(List<PosModel> filteredList) {
        listItemsFiltered = filteredList;
        notifyDataSetChanged();

    }

    /**
     * Each callback gets both the tapped item and its adapter position at the moment of the tap.
     */
    public interface MyContactAdapterListener {
        void onPhoneClick(PosModel item, int position);

        void onEmailClick(PosModel item, int position);
    }
}
