/*
 * Shows a checklist as a RecyclerView list in which each row renders one CheckList item as a
 * numeric input, a two-option radio, a date field or a multi-select spinner, chosen by its field
 * type. A section header appears above the first row of each section. Typed values, radio taps,
 * date taps and save taps go to a ChecklistAdapterListener with the row's position. When a row's
 * answer is Yes and it has sub-indicators, a nested ChecklistChildAdapter is bound inside the row.
 * This adapter acts as that child adapter's listener and forwards each child event to the same
 * outer listener with both the parent and child positions.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.medicine_reporting.Models.CheckList;
import com.zalrilia.medicine_reporting.utils.MultiSelectionSpinner;

import java.util.List;

public class ChecklistAdapter extends RecyclerView.Adapter<ChecklistAdapter.MyViewHolder> implements ChecklistChildAdapter.ChecklistAdapterChildListener {

    /**
     * Backing list passed in by the caller; every position sent to the listener indexes into it.
     */
    private List<CheckList> listItems;
    private ChecklistAdapterListener listener;
    private Context context;


    /**
     * Wires each row's event handlers once per holder. Every handler looks up its item with
     * getAdapterPosition when the event fires, rather than capturing the position it was bound at.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView name, header_text;
        public LinearLayout linearlayout, header;
        public RadioButton action_1, action_2;
        public EditText Option1, Date;
        public RadioGroup actionGroup;
        LinearLayout InputLayout, Option1Layout,DateLayout,MultiSelectLayout;
        public RecyclerView rvSubIndicators;
        public Button save;
        MultiSelectionSpinner MultiSelect;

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
            rvSubIndicators = view.findViewById(R.id.rvSubIndicators);
            save = view.findViewById(R.id.save);


            // Reports the typed text when the field loses focus, but only if the field is enabled
            // and non-empty, tagged "Edit1". Clearing the field sends nothing.
            Option1.setOnFocusChangeListener((View, hasFocus) -> {
                if (!hasFocus) {
                    if (Option1.isEnabled()) {
                        if (Option1.length() != 0) {
                            String EditText_Value = Option1.getText().toString();
                            listener.onChecklistSelected(listItems.get(getAdapterPosition()), getAdapterPosition(), EditText_Value, "Edit1");
                        }
                    }
                }
            });

            // Each radio button reports the item's own option text (Option1 for the first, Option2
            // for the second), not the button's label.
            action_1.setOnClickListener(view1 -> {listener.onChecklistRadioSelected(listItems.get(getAdapterPosition()), getAdapterPosition(), listItems.get(getAdapterPosition()).getOption1());});

            action_2.setOnClickListener(view2 -> {
                listener.onChecklistRadioSelected(listItems.get(getAdapterPosition()), getAdapterPosition(), listItems.get(getAdapterPosition()).getOption2());
            });


            // A tap on the date field sends the item's stored Option1 value, not any text shown in
            // the field.
            Date.setOnClickListener(view3 -> {listener.onChecklistDateSelected(listItems.get(getAdapterPosition()), getAdapterPosition(), listItems.get(getAdapterPosition()).getOption1());});

            // Save sends only the item and its position, with no value.
            save.setOnClickListener(view5 -> {listener.onChecklistSaveSelected(listItems.get(getAdapterPosition()), getAdapterPosition());});
        }
    }

    /**
     * Maps option text to "1" or "2" by comparing it, ignoring case, with the holder's two radio
     * labels. For example, with labels "Yes"/"No", the text "no" gives "2". Text matching neither
     * label gives "0".
     */
    String GetOptionValue(MyViewHolder Holder, String OptionText) {
        String action = "0";
        if (Holder.action_1.getText().toString().equalsIgnoreCase(OptionText)) {
            action = "1";
        } else if (Holder.action_2.getText().toString().equalsIgnoreCase(OptionText)) {
            action = "2";
        }
        return action;
    }

    /**
     * Child callbacks arrive with the child position before the parent position. These forwarders
     * swap them so the outer listener gets the parent position first.
     */
    @Override
    public void onChecklistSelected(CheckList c, int ChildPosition, String value, int ParentPosition, String Option) {
        listener.onChecklistChildSelected(c, ParentPosition, ChildPosition, value, Option);
    }

    @Override
    public void onChecklistRadioSelected(CheckList c, int position, String value, int ParentPosition) {

        listener.onChecklistChildRadioSelected(c, ParentPosition, position, value);
    }

    @Override
    public void onChecklistDateSelected(CheckList c, int ChildPosition, String value, int ParentPosition) {

        listener.onChecklistChildDateSelected(c, ParentPosition, ChildPosition, value);
    }

    /**
     * The Child methods carry both the parent row position and the sub-indicator position within
     * that row.
     */
    public interface ChecklistAdapterListener {
        void onChecklistSelected(CheckList c, int position, String value, String Option);

        void onChecklistRadioSelected(CheckList c, int position,String value);

        void onChecklistDateSelected(CheckList c, int position,String value);

        void onChecklistSaveSelected(CheckList c, int position);

        void onChecklistChildSelected(CheckList c, int position, int ChildPos, String value, String Option);

        void onChecklistChildRadioSelected(CheckList c, int position, int ChildPos,String value);

        void onChecklistChildDateSelected(CheckList c,  int position, int ChildPos,String value);
    }


    /**
     * Returning the position as the view type gives every row its own type. A holder is then
     * reused only for the same position, so visibility set for one row's field type is not carried
     * to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Stable ids are on, and getItemId returns the position, so ids are tied to positions rather
     * than to items.
     */
    public ChecklistAdapter(List<CheckList> listItems, Context context, ChecklistAdapterListener listener) {
        this.listItems = listItems;
        this.context = context;
        this.listener = listener;
        setHasStableIds(true);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checklist_display_layout, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Starts with the sub-indicator list hidden, then sets up the input for the field type. A type
     * other than the four matched leaves the layout's default visibility.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.rvSubIndicators.setVisibility(View.GONE);
        final CheckList checkList = listItems.get(position);
        holder.name.setText(checkList.getFieldName());
        if (checkList.getFieldType().equals("Number")) {
            holder.Date.setVisibility(View.GONE);
            holder.MultiSelectLayout.setVisibility(View.GONE);
            holder.actionGroup.setVisibility(View.GONE);
            holder.InputLayout.setVisibility(View.VISIBLE);
            if (checkList.getOption1() != null) {
                holder.Option1.setHint(checkList.getOption1());
                holder.Option1.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
                // The max length comes from getLength parsed as an int, so a non-numeric length
                // throws NumberFormatException during binding.
                holder.Option1.setFilters(new InputFilter[] {new InputFilter.LengthFilter(Integer.parseInt(checkList.getLength()))});
                // Setting the raw input type brings up a numeric keyboard without replacing the
                // digits-and-dot key listener set above.
                holder.Option1.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                holder.Option1Layout.setVisibility(View.VISIBLE);
            }
        } else if (checkList.getFieldType().equals("Radio")) {
            holder.Date.setVisibility(View.GONE);
            holder.InputLayout.setVisibility(View.GONE);
            holder.MultiSelectLayout.setVisibility(View.GONE);
            holder.actionGroup.setVisibility(View.VISIBLE);
            if (checkList.getOption1() != null) {
                holder.action_1.setText(checkList.getOption1());
                holder.action_1.setVisibility(View.VISIBLE);
                // Pre-checks the option that equals the saved answer, ignoring case. If neither
                // option matches, this code checks no button.
                if (checkList.getAnswer() != null) {
                    if (checkList.getAnswer().equalsIgnoreCase(checkList.getOption1())) {
                        holder.action_1.setChecked(true);
                    }
                }
            }
            if (checkList.getOption2() != null) {
                holder.action_2.setText(checkList.getOption2());
                holder.action_2.setVisibility(View.VISIBLE);
                if (checkList.getAnswer() != null) {
                    if (checkList.getAnswer().equalsIgnoreCase(checkList.getOption2())) {
                        holder.action_2.setChecked(true);
                    }
                }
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
            if (checkList.getOption1() != null) {
                // The spinner gets a single entry: the Option1 text.
                holder.MultiSelect.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, new String[] {checkList.getOption1()}));
            }
        }
        // A header shows above row 0 and above any row whose section name differs from the
        // previous row's. For example, sections A, A, B put headers on rows 0 and 2. The
        // comparison calls equals on this row's section name, so that name must not be null for
        // rows after the first.
        if (checkList.getFieldName() != null) {
            if (position == 0) {
                holder.header.setVisibility(View.VISIBLE);
                holder.header_text.setText(checkList.getSectionName());
            } else {
                final CheckList previousCheckList = listItems.get(position - 1);
                if (!checkList.getSectionName().equals(previousCheckList.getSectionName())) {
                    holder.header.setVisibility(View.VISIBLE);
                    holder.header_text.setText(checkList.getSectionName());
                } else {
                    holder.header.setVisibility(View.GONE);
                }
            }
        }
        // Sub-indicators show only when the answer equals Yes, ignoring case, and the sub list is
        // non-empty. Every bind builds a fresh child adapter, passing this adapter as its listener
        // and this holder so each child can read the parent row's current position.
        if (checkList.getAnswer() != null) {
            if (checkList.getAnswer().equalsIgnoreCase("Yes")) {
                if (checkList.getSubIndicators() != null && checkList.getSubIndicators().size() > 0) {
                    holder.rvSubIndicators.setLayoutManager(new LinearLayoutManager(context));
                    ChecklistChildAdapter mAdapter = new ChecklistChildAdapter(checkList.getSubIndicators(), context, ChecklistAdapter.this, holder);
                    holder.rvSubIndicators.setAdapter(mAdapter);
                    holder.rvSubIndicators.setVisibility(View.VISIBLE);
                }else{
                    holder.rvSubIndicators.setVisibility(View.GONE);
                }
            }
            else{
                holder.rvSubIndicators.setVisibility(View.GONE);
            }
        }else{
            holder.rvSubIndicators.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
