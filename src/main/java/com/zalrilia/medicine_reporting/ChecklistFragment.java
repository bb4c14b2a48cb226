/*
 * Loads a list of checklist items from the server for the currently selected position id, lets the
 * user answer them through adapter callbacks, and saves one item at a time. onCreateView sets up
 * the RecyclerView and calls LoadIndicators, which refills listItems and builds a new adapter over
 * that same list. The adapter then calls back into the listener methods, which write answers into
 * listItems entries by position, so the fragment and the adapter share those objects. Saving runs
 * validate, then copies the id, name and phone from AppController onto the item, then Submit adds
 * the last known location and posts it. A map link opens the selected coordinates.
 */
package com.zalrilia.medicine_reporting;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.medicine_reporting.Models.CheckList;
import com.zalrilia.medicine_reporting.Models.MeetingResponseModel;
import com.zalrilia.medicine_reporting.Models.TaskResponseModel;
import com.zalrilia.medicine_reporting.utils.ServerCalls;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ChecklistFragment extends Fragment implements ChecklistAdapter.ChecklistAdapterListener {
    FragmentManager fragmentManager;

    String createdBy;

    TextView map;

    /**
     * Holds the most recent instance; it is reassigned every time onCreateView runs.
     */
    public static ChecklistFragment CF;

    public Context context;
    private RecyclerView RV;
    private ChecklistAdapter mAdapter;
    /**
     * The adapter is built over this exact list, and callbacks index it by the adapter position.
     * LoadIndicators clears and refills it in place rather than replacing it, so the list instance
     * stays the same.
     */
    private List<CheckList> listItems = new ArrayList<>();

    String Username;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test, container, false);


        RV = view.findViewById(R.id.recyclerView);

        map = view.findViewById(R.id.map);

        CF = this;

        // Both values are reread from SharedPref each time the view is created.
        this.createdBy = new SharedPref(getContext()).GetserverID();
        Username = new SharedPref(getContext()).GetLoggedInUser();

        RV.setLayoutManager(new LinearLayoutManager(context));

        fragmentManager = getFragmentManager();

        LoadIndicators();

        // Only the latitude is tested here. The click handler additionally requires the longitude
        // and a current AppController.location.
        if (AppController.getInstance().SelectedLatitude == null) {
            map.setVisibility(View.GONE);
        }

        map.setOnClickListener(view1 -> {

            // Without a current location, the click does nothing, even when selected coordinates
            // exist.
            if (AppController.location != null) {

                if (AppController.getInstance().SelectedLatitude != null && AppController.getInstance().SelectedLongitude != null) {
                    try {
                        // Locale.ENGLISH forces a dot as the decimal separator, whatever the
                        // device locale. %f prints six decimals, so 24.5 and 67.25 become
                        // "loc:24.500000,67.250000".
                        String uri = String.format(Locale.ENGLISH, "http://maps.google.com/maps?q=loc:%f,%f",
                                AppController.getInstance().SelectedLatitude, AppController.getInstance().SelectedLongitude);

                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(uri)));
                    } catch (Exception e) {
                        // Any failure to start the view intent, such as no app able to handle it,
                        // is shown as the exception message.
                        Toast.makeText(getActivity(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }

                }
            }
        });

        return view;
    }


    /**
     * Requests the items for AppController's PosID. Both callbacks return early when the fragment
     * no longer has a context, because the response can arrive after it has been detached. A
     * non-empty result creates a fresh adapter. An empty result clears the list and only shows a
     * toast.
     */
    public void LoadIndicators() {

        ServerCalls.getInstance().getIndicators(AppController.getInstance().PosID, new ServerCalls.OnEventResult() {
            @Override
            public void onSuccess(MeetingResponseModel model) {
                if (getContext() == null) return;

                listItems.clear();

                if (model.getData().size() > 0) {
                    listItems.addAll(model.getData());
                    // Keeps as many off-screen row views cached as there are items, so scrolling
                    // back does not rebind rows.
                    RV.setItemViewCacheSize(listItems.size());


                    mAdapter = new ChecklistAdapter(listItems, getContext(), ChecklistFragment.this);
                    RV.setAdapter(mAdapter);
                } else {
                    Toast.makeText(getActivity(), "no medicine list found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                if (getContext() == null) return;
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        });


    }

    @Override
    public void onChecklistSelected(CheckList item, int pos, String value, String fieldtype) {
        // Only the "Edit1" field type stores the typed value. Unlike the radio callback, this does
        // not notify the adapter.
        if (fieldtype.equalsIgnoreCase("Edit1")) {
            listItems.get(pos).setAnswer(value);
        }
    }

    @Override
    public void onChecklistSaveSelected(CheckList item, int pos) {

        // The id, name and phone are copied only after the item passes validation, and Submit is
        // reached only in that case.
        if (validate(pos)) {
            listItems.get(pos).setFormDetailId(AppController.getInstance().PosID);
            listItems.get(pos).setName(AppController.getInstance().Name);
            listItems.get(pos).setPhone(AppController.getInstance().Phone);

            Submit(pos);
        }
    }

    @Override
    public void onChecklistRadioSelected(CheckList item, int pos, String value) {
        listItems.get(pos).setAnswer(value);

        // Redraws the row so it reflects the newly stored answer.
        mAdapter.notifyItemChanged(pos);
    }


    /**
     * Opens a plain dialog that holds a DatePicker and a button. The chosen date is written only
     * when the button is pressed.
     */
    @Override
    public void onChecklistDateSelected(CheckList item, int pos, String value) {

        final Context context = getContext();
        final Dialog d = new Dialog(context);
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker = new DatePicker(context);

        Button btnDone = new Button(context);
        btnDone.setText("Set Date");
        btnDone.setOnClickListener(v -> {
            try {
                // DatePicker months are zero-based, hence the +1. No value is zero-padded, so day
                // 5 with month index 2 gives option1 "5-3-<year>" and answer "<year>-3-5".
                String month = Integer.toString(datePicker.getMonth() + 1);
                String year = Integer.toString(datePicker.getYear());
                String day = Integer.toString(datePicker.getDayOfMonth());

                listItems.get(pos).setOption1(day+ "-" + month+ "-" + year);
                listItems.get(pos).setAnswer(year + "-" + month + "-" + day);
                listItems.get(pos).setFormDetailId(AppController.getInstance().PosID);



                mAdapter.notifyItemChanged(pos);


                d.dismiss();
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

        l.addView(datePicker);
        l.addView(btnDone);

        d.setContentView(l);

        d.show();

    }

    /**
     * Returns today shifted by _days, formatted with the default locale's weekday and month names.
     * A negative value moves backwards.
     */
    String GetNextDate(int _days) {

        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, _days);
        SimpleDateFormat df = new SimpleDateFormat("EEEE, MMMM d, yyyy");
        return df.format(c.getTime());
    }

    /**
     * The millisecond difference is truncated to whole days, so 36 hours gives 1. The result is
     * negative when d2 is before d1.
     */
    public static long getDifferenceDays(Date d1, Date d2) {
        long diff = d2.getTime() - d1.getTime();
        return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onChecklistChildSelected(CheckList item, int groupPosition, int childPosition, String value, String fieldType) {
        // The form id is stamped on the sub-indicator for every field type, but only "Edit1"
        // stores the value.
        listItems.get(groupPosition).getSubIndicators().get(childPosition).setFormDetailId(AppController.getInstance().PosID);

        if (fieldType.equalsIgnoreCase("Edit1")) {
            listItems.get(groupPosition).getSubIndicators().get(childPosition).setAnswer(value);
        }
    }

    @Override
    public void onChecklistChildRadioSelected(CheckList item, int groupPosition, int childPosition, String value) {
        // Unlike the top-level radio callback, this does not notify the adapter.
        listItems.get(groupPosition).getSubIndicators().get(childPosition).setAnswer(value);
        listItems.get(groupPosition).getSubIndicators().get(childPosition).setFormDetailId(AppController.getInstance().PosID);
    }

    @Override
    public void onChecklistChildDateSelected(CheckList item, int groupPosition, int childPosition, String value) {


        final Context context = getContext();
        final Dialog d = new Dialog(context);
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.VERTICAL);

        final DatePicker datePicker = new DatePicker(context);

        Button btnDone = new Button(context);
        btnDone.setText("Set Date");
        btnDone.setOnClickListener(v -> {
            try {
                String month = Integer.toString(datePicker.getMonth() + 1);
                String year = Integer.toString(datePicker.getYear());
                String day = Integer.toString(datePicker.getDayOfMonth());


                listItems.get(groupPosition).getSubIndicators().get(childPosition).setOption1(day+ "-" + month+ "-" + year);
                listItems.get(groupPosition).getSubIndicators().get(childPosition).setAnswer(year + "-" + month + "-" + day);
                listItems.get(groupPosition).getSubIndicators().get(childPosition).setFormDetailId(AppController.getInstance().PosID);

                // Notifies the group's position, because adapter positions index listItems, not
                // the sub-indicators.
                mAdapter.notifyItemChanged(groupPosition);

                d.dismiss();
            } catch (Exception e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

        l.addView(datePicker);
        l.addView(btnDone);

        d.setContentView(l);

        d.show();

    }

    /**
     * The progress dialog is dismissed in both callbacks before the context check, so it closes
     * even if the fragment has been detached.
     */
    void Submit(int pos) {

        ProgressDialog PD = new ProgressDialog(getActivity());
        PD.setMessage("Saving Record, Please Wait...");
        PD.show();


        // Coordinates are attached only when a current location is known. Otherwise the item keeps
        // whatever latitude and longitude it already had.
        if (AppController.location != null) {
            listItems.get(pos).setLatitude(AppController.location.getLatitude());
            listItems.get(pos).setLongitude(AppController.location.getLongitude());
        }

        ServerCalls.getInstance().SaveStock(listItems.get(pos), new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                PD.dismiss();
                if (getContext() == null) return;
                // A successful response can still carry an exception flag, in which case the
                // server's messages are shown instead.
                if (!model.getIsException()) {
                    Toast.makeText(getContext(), "Save Successfully.", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(getContext(), model.getMessages(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
                PD.dismiss();
                if (getContext() == null) return;
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        });



    }

    /**
     * Checks the item at pos and returns false at the first failure, after showing a toast for it.
     * A required item whose option1 is set but whose answer is null fails. A "Number" item whose
     * parsed answer lies outside its range fails; the bounds are inclusive, so with min 0 and max
     * 100, "100" passes and "150" fails. A non-numeric answer throws NumberFormatException from
     * Double.parseDouble, which is not caught here.
     */
    public boolean validate(int pos) {

        if (listItems == null || listItems.size() == 0) {
            Toast.makeText(getActivity(), "Error getting checklist! please reload.", Toast.LENGTH_LONG).show();
            return false;
        } else {

            if (listItems.get(pos).getOption1() != null && listItems.get(pos).getAnswer() == null && listItems.get(pos).getIsRequired())
            {
                Toast.makeText(getActivity(), "Please Select " + listItems.get(pos).getFieldName(), Toast.LENGTH_LONG).show();
                return false;
            } else if (!listItems.get(pos).getFieldType().equals("Radio") && listItems.get(pos).getFieldType().equals("Number") && listItems.get(pos).getOption1() != null && listItems.get(pos).getAnswer() != null && (Double.parseDouble(listItems.get(pos).getAnswer()) < listItems.get(pos).getMinValueRange() || Double.parseDouble(listItems.get(pos).getAnswer()) > listItems.get(pos).getMaxValueRange() )) {
                Toast.makeText(getActivity(), "Invalid range (" + listItems.get(pos).getMinValueRange() + "-" + listItems.get(pos).getMaxValueRange() + ")" + listItems.get(pos).getFieldName(), Toast.LENGTH_LONG).show();
                return false;
            } else {
                // Sub-indicators are checked only when the parent's answer is "Yes", ignoring
                // case. They follow the same two rules, in order.
                if (listItems.get(pos).getSubIndicators() != null && listItems.get(pos).getSubIndicators().size() > 0 &&
                        "Yes".equalsIgnoreCase(listItems.get(pos).getAnswer())) {

                    for (int i = 0; i < listItems.get(pos).getSubIndicators().size(); i++) {
                        if (listItems.get(pos).getSubIndicators().get(i).getOption1() != null && listItems.get(pos).getSubIndicators().get(i).getAnswer() == null && listItems.get(pos).getSubIndicators().get(i).getIsRequired()) {
                            {
                                Toast.makeText(getActivity(), "Please Select " + listItems.get(pos).getSubIndicators().get(i).getFieldName(), Toast.LENGTH_LONG).show();
                                return false;
                            }
                        } else if (!listItems.get(pos).getSubIndicators().get(i).getFieldType().equals("Radio") && listItems.get(pos).getSubIndicators().get(i).getFieldType().equals("Number") && listItems.get(pos).getSubIndicators().get(i).getOption1() != null && listItems.get(pos).getSubIndicators().get(i).getAnswer() != null && (Double.parseDouble(listItems.get(pos).getSubIndicators().get(i).getAnswer()) < listItems.get(pos).getSubIndicators().get(i).getMinValueRange() || Double.parseDouble(listItems.get(pos).getSubIndicators().get(i).getAnswer()) > listItems.get(pos).getSubIndicators().get(i).getMaxValueRange())) {
                            Toast.makeText(getActivity(), "Invalid range (" + listItems.get(pos).getSubIndicators().get(i).getMinValueRange() + "-" + listItems.get(pos).getSubIndicators().get(i).getMaxValueRange() + ")" + listItems.get(pos).getSubIndicators().get(i).getFieldName(), Toast.LENGTH_LONG).show();
                            return false;
                        }
                    }
                }


            }

            // Reached when the parent passes and either no sub-indicators needed checking or all
            // of them passed.
            return true;
        }
    }

}
