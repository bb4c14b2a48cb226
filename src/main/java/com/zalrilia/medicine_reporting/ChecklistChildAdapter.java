/*
 * Renders one row's sub-indicators inside a checklist row, one CheckList per line. It uses the
 * same row layout as the parent list, with the save button hidden. The input shown depends on the
 * field type: letter-only text, number, two-option radio, date or single-entry multi-select. Typed
 * values, radio taps and date taps go to a ChecklistAdapterChildListener with the child position
 * and the parent row's position. The parent position is read from the parent holder when the event
 * fires, so the parent adapter can route the event to the right row.
 */
package com.zalrilia.medicine_reporting;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.medicine_reporting.Models.CheckList;
import com.zalrilia.medicine_reporting.utils.MultiSelectionSpinner;

import java.util.List;

public class ChecklistChildAdapter extends RecyclerView.Adapter<ChecklistChildAdapter.MyViewHolder> {

    private List<CheckList> listItems;
    private ChecklistAdapterChildListener listener;
    private Context context;
    /**
     * Holder of the parent row this list sits in. Its getAdapterPosition is read on every event,
     * so the parent position reflects where that row is when the user acts.
     */
    ChecklistAdapter.MyViewHolder parentHolder;

    @Override
    public int getItemCount() {

        return listItems.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, header_text;
        public LinearLayout linearlayout, header;
        public RadioButton action_1, action_2;
        public EditText Option1, Date;
        public RadioGroup actionGroup;
        LinearLayout InputLayout, Option1Layout,DateLayout,MultiSelectLayout;
        MultiSelectionSpinner MultiSelect;
        public Button save;
        String ddate = "";


        public MyViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.medicine_name);
            linearlayout = view.findViewById(R.id.LinearLayout);
            header_text = view.findViewById(R.id.header_text);
            header = view.findViewById(R.id.header);
            action_1 = view.findViewById(R.id.action_1);
            action_2 = view.findViewById(R.id.action_2);
            Option1 = view.findViewById(R.id.Option1);
            actionGroup = view.findViewById(R.id.actionGroup);
            InputLayout = view.findViewById(R.id.InputLayout);
            Option1Layout = view.findViewById(R.id.Option1Layout);
            DateLayout = view.findViewById(R.id.DateLayout);
            MultiSelectLayout = view.findViewById(R.id.MultiSelectLayout);
            MultiSelect = view.findViewById(R.id.MultiSelect);
            Date = view.findViewById(R.id.Date);
            save = view.findViewById(R.id.save);

            // Sends the text when the field loses focus, only if the field is enabled and
            // non-empty. The value is tagged "Edit1" and sent with the child and parent positions.
            Option1.setOnFocusChangeListener((View, hasFocus) -> {
                if (!hasFocus) {
                    if (Option1.isEnabled()) {
                        if (Option1.length() != 0) {
                            String EditText_Value = Option1.getText().toString();
                            listener.onChecklistSelected(listItems.get(getAdapterPosition()), getAdapterPosition(), EditText_Value, parentHolder.getAdapterPosition(), "Edit1");

                        }
                    }
                }
            });

            // Radio taps send the item's Option1 or Option2 text, not the button label, along with
            // both positions.
            action_1.setOnClickListener(view1 -> {
                listener.onChecklistRadioSelected(listItems.get(getAdapterPosition()), getAdapterPosition(), listItems.get(getAdapterPosition()).getOption1(), parentHolder.getAdapterPosition());

            });

            action_2.setOnClickListener(view2 -> {
                listener.onChecklistRadioSelected(listItems.get(getAdapterPosition()), getAdapterPosition(), listItems.get(getAdapterPosition()).getOption2(), parentHolder.getAdapterPosition());
            });


            // Date taps send the item's stored Option1 value with both positions.
            Date.setOnClickListener(view3 -> {
                listener.onChecklistDateSelected(listItems.get(getAdapterPosition()), getAdapterPosition(), listItems.get(getAdapterPosition()).getOption1(), parentHolder.getAdapterPosition());
            });
        }
    }

    /**
     * Every callback takes the child position before the parent position; ChecklistAdapter
     * implements this interface and reorders them.
     */
    public interface ChecklistAdapterChildListener {
        void onChecklistSelected(CheckList c, int position, String value, int ParentPosition, String Option);

        void onChecklistRadioSelected(CheckList c, int position, String value, int ParentPosition);

        void onChecklistDateSelected(CheckList c, int position, String value, int ParentPosition);

    }

    /**
     * Keeps the given sub-indicator list by reference, so later changes to that list show on the
     * next bind.
     */
    public ChecklistChildAdapter(List<CheckList> subIndicatorList, Context context, ChecklistAdapterChildListener listener, ChecklistAdapter.MyViewHolder holder) {
        this.listItems = subIndicatorList;
        this.context = context;
        this.listener = listener;
        this.parentHolder = holder;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checklist_display_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Hides save on every child row, then sets up the input by field type. Types not matched keep
     * the layout's defaults.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final CheckList checkList = listItems.get(position);
        holder.save.setVisibility(View.GONE);
        holder.name.setText(checkList.getFieldName());
        if (checkList.getFieldType().equals("String")) {
            holder.actionGroup.setVisibility(View.GONE);
            holder.InputLayout.setVisibility(View.VISIBLE);
            if (checkList.getOption1() != null) {
                holder.Option1.setHint(checkList.getOption1());
                // String fields accept only the letters a–z, A–Z and space. Their max length is
                // parsed from getLength, so a non-numeric length throws NumberFormatException.
                holder.Option1.setKeyListener(DigitsKeyListener.getInstance("abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ "));
                holder.Option1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Integer.parseInt(checkList.getLength()))});
                holder.Option1.setRawInputType(InputType.TYPE_CLASS_TEXT);
                holder.Option1Layout.setVisibility(View.VISIBLE);
            }
        } else if (checkList.getFieldType().equals("Number")) {
            holder.Date.setVisibility(View.GONE);
            holder.MultiSelectLayout.setVisibility(View.GONE);
            holder.actionGroup.setVisibility(View.GONE);
            holder.InputLayout.setVisibility(View.VISIBLE);
            // This branch sets no length filter. It fills the field with the saved answer when
            // there is one.
            if (checkList.getOption1() != null) {
                holder.Option1.setHint(checkList.getOption1());
                holder.Option1.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                holder.Option1Layout.setVisibility(View.VISIBLE);
                if (checkList.getAnswer() != null) {
                    holder.Option1.setText(checkList.getAnswer());
                }

            }
        } else if (checkList.getFieldType().equals("Radio")) {
            holder.Date.setVisibility(View.GONE);
            holder.InputLayout.setVisibility(View.GONE);
            holder.MultiSelectLayout.setVisibility(View.GONE);
            holder.actionGroup.setVisibility(View.VISIBLE);
            // Labels come from Option1 and Option2; this branch doesn't pre-check a button from
            // the saved answer.
            if (checkList.getOption1() != null) {
                holder.action_1.setText(checkList.getOption1());
                holder.action_1.setVisibility(View.VISIBLE);
            }
            if (checkList.getOption2() != null) {
                holder.action_2.setText(checkList.getOption2());
                holder.action_2.setVisibility(View.VISIBLE);
            }
        } else if (checkList.getFieldType().equals("Date")) {
            holder.actionGroup.setVisibility(View.GONE);
            holder.InputLayout.setVisibility(View.GONE);
            holder.MultiSelectLayout.setVisibility(View.GONE);
            holder.DateLayout.setVisibility(View.VISIBLE);
            if (checkList.getOption1() != null) {
                holder.Date.setText(checkList.getOption1());
            }
        }
        else if (checkList.getFieldType().equals("MultiSelect")) {
            holder.actionGroup.setVisibility(View.GONE);
            holder.InputLayout.setVisibility(View.GONE);
            holder.MultiSelectLayout.setVisibility(View.VISIBLE);
            holder.DateLayout.setVisibility(View.GONE);
            // The spinner gets a single entry: the Option1 text.
            if (checkList.getOption1() != null) {
                holder.MultiSelect.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, new String[] {checkList.getOption1()}));
            }
        }
    }
}
