/*
 * Lets the user create an engagement by picking a venue from a server-supplied list, picking a due
 * date and time from two chained dialogs, and typing a title. onCreateView inflates the form,
 * starts the venue request and wires the listeners, which store the picks in LocationValue and
 * DueDateValue. The Save click reads TitleValue, runs validate and, only if that passes, calls
 * SubmitTask, which sends the three values through ServerCalls and reports the outcome in a popup.
 * Save stays disabled while a submit is pending.
 */
package com.zalrilia.medicine_reporting.fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalrilia.medicine_reporting.AppController;
import com.zalrilia.medicine_reporting.MainActivity;
import com.zalrilia.medicine_reporting.Models.AssignedResponse;
import com.zalrilia.medicine_reporting.Models.GenericResponse;
import com.zalrilia.medicine_reporting.Models.ListModel;
import com.zalrilia.medicine_reporting.R;
import com.zalrilia.medicine_reporting.SharedPref;
import com.zalrilia.medicine_reporting.databinding.FragmentCreateEngagmentBinding;
import com.zalrilia.medicine_reporting.utils.ServerCalls;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Form for creating an engagement. Venue and due date are gathered into fields as the user picks
 * them, the title when Save is tapped, and all three are sent together by SubmitTask.
 */
public class CreateEngagementFragment extends Fragment {


    FragmentCreateEngagmentBinding binding;
    FragmentManager fragmentManager;

    /**
     * Venues in server order; spinner position p shows VenueList.get(p - 1) because position 0
     * holds the placeholder.
     */
    private List<ListModel> VenueList = new ArrayList<>();

    ProgressDialog PD;

    String createdBy = null;


    /**
     * TitleValue, LocationValue and DueDateValue stay null until supplied, and validate treats
     * null as missing.
     */
    String TitleValue = null;

    String LocationValue = null;

    /**
     * Holds the due date as formatted text, the same string shown in DueDateText, and that string
     * is what gets sent.
     */
    String DueDateValue = null;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentCreateEngagmentBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        this.fragmentManager = getChildFragmentManager();
        this.createdBy = new SharedPref(getContext()).GetserverID();

        // Built once per view, with MainActivity.main as its context, and reused for every submit.
        this.PD = new ProgressDialog(MainActivity.main);

        // The spinner gets its adapter only in the venue request's success callback, and only when
        // the list is non-empty.
        initVenue();

        binding.DueDate.setOnClickListener(view -> {
            // today only seeds the dialogs' starting values; picked collects the choice, keeping
            // the seconds and milliseconds it was created with, since only date, hour and minute
            // are overwritten.
            Calendar today = Calendar.getInstance();
            Calendar picked = Calendar.getInstance();
            new DatePickerDialog(requireContext(), (dpv, year, month, dayOfMonth) -> {
                // DatePickerDialog counts months from 0, as Calendar does, so month goes into set
                // unchanged.
                picked.set(year,month,dayOfMonth);

                // The time dialog opens only after a date is chosen and starts in 12-hour mode
                // (the false below); cancelling it leaves DueDateValue as it was.
                new TimePickerDialog(getContext(), (timePicker, hourOfDay, minute) -> {
                    picked.set(Calendar.HOUR_OF_DAY,hourOfDay);
                    picked.set(Calendar.MINUTE,minute);

                    DateTime dt = new DateTime(picked);
                    // Joda's medium date-time style follows the default locale, so the text sent
                    // varies with the device language.
                    DueDateValue = dt.toString(DateTimeFormat.mediumDateTime());
                    binding.DueDateText.setText(dt.toString(DateTimeFormat.mediumDateTime()));
                    Log.v("TAG","The choosen one " + picked.getTime());
                }, today.get(Calendar.HOUR_OF_DAY), today.get(Calendar.MINUTE), false).show();
            }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
        });

        binding.Save.setOnClickListener(v -> {
            // Disabled first so a second tap cannot start another submit; a failed validation and
            // both server callbacks turn it back on.
            binding.Save.setEnabled(false);
            // The title is read as it stands; an empty one counts as not entered.
            TitleValue = binding.Title.length() != 0 ? binding.Title.getText().toString() : null;
            if (validate()){
                SubmitTask();
            }else{
                binding.Save.setEnabled(true);
            }
        });

        binding.Venue.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and is ignored, so picking it again keeps the
                // earlier venue id; otherwise position 3 maps to VenueList index 2.
                if (binding.Venue.getSelectedItemPosition() != 0) {
                    LocationValue = VenueList.get(position - 1).getId();
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return root;
    }

    /**
     * Checks title, then venue, then due date, and shows a toast only for the first one missing;
     * the values themselves are not checked further.
     */
    public boolean validate(){
        if (TitleValue == null) {
            Toast.makeText(getContext(), "Please enter title", Toast.LENGTH_LONG).show();
            return false;
        }

        if (LocationValue == null) {
            Toast.makeText(getContext(), "Please enter venue", Toast.LENGTH_LONG).show();
            return false;
        }

        if (DueDateValue == null) {
            Toast.makeText(getContext(), "Please select due date", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    void SubmitTask(){
        // Not cancelable, so the user cannot dismiss it while the request is pending.
        PD.setMessage("Saving Record, Please Wait...");
        PD.setCancelable(false);
        PD.show();

        // Each value goes as its own text/plain body; validate has already ensured none is null.
        RequestBody title = RequestBody.create(TitleValue, okhttp3.MediaType.parse("text/plain"));
        RequestBody venuue = RequestBody.create(LocationValue, okhttp3.MediaType.parse("text/plain"));
        RequestBody dueDate = RequestBody.create(DueDateValue, okhttp3.MediaType.parse("text/plain"));
        ServerCalls.getInstance().SaveEngagement(title,venuue,dueDate,new ServerCalls.OnGenericResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                binding.Save.setEnabled(true);
                // Skips the popup when the fragment is no longer attached, since there is no
                // context to show it in.
                if (getContext() == null) return;
                // getIsException marks a server-side error inside a delivered reply; both branches
                // show the server's messages.
                if(!response.getIsException()){
                    PD.dismiss();
                    AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Success", response.getMessages(), "-", "Ok", "status.json", MainActivity.main.getResources().getColor(R.color.green_900), -1, true, new AppController.OnPopupResult() {
                        @Override
                        public void onPositive() {

                        }

                        @Override
                        public void onNegative() {
                            // go back once the engagement is saved

                            MainActivity.main.onBackPressed();

                        }
                    });

                }else{
                    PD.dismiss();
                    AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Error", response.getMessages(), "-", "Ok", "error.json", MainActivity.main.getResources().getColor(R.color.red_800), -1, true, new AppController.OnPopupResult() {
                        @Override
                        public void onPositive() {

                        }

                        @Override
                        public void onNegative() {

                        }
                    });
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Here the dialog is dismissed before the context check, so it closes even after
                // the fragment is detached.
                PD.dismiss();
                binding.Save.setEnabled(true);
                if (getContext() == null) return;
                AppController.getInstance().PopupDialog(getContext(), MainActivity.main.getLayoutInflater(), "Error", message, "-", "Ok", "error.json", MainActivity.main.getResources().getColor(R.color.red_800), -1, true, new AppController.OnPopupResult() {
                    @Override
                    public void onPositive() {

                    }

                    @Override
                    public void onNegative() {

                    }
                });
            }
        });
    }



    void initVenue(){
        // The list is replaced before each request, so venues from an earlier call are not kept.
        this.VenueList = new ArrayList<>();
        ServerCalls.getInstance().GetMeetingVenueList(new ServerCalls.OnAssignedResult() {
            @Override
            public void onSuccess(AssignedResponse response) {
                if(!response.getIsException()){
                    if(response.getData() != null && response.getData().size() != 0){
                        VenueList.addAll(response.getData());
                        // strings gets one slot per venue plus the placeholder; for example, two
                        // venues give three entries.
                        String[] strings = new String[0];
                        if (VenueList != null && VenueList.size() > 0) {
                            strings = new String[VenueList.size() + 1];
                            strings[0] = "Select Venue";
                            for (int i = 1; i < VenueList.size() + 1; i++) {
                                strings[i] = VenueList.get(i - 1).getVenue();
                            }
                        }
                        ArrayAdapter adapter = new ArrayAdapter<>(MainActivity.main, android.R.layout.simple_spinner_dropdown_item, strings);
                        binding.Venue.setAdapter(adapter);
                    }else{
                        // With an empty or missing list the spinner gets no adapter, so
                        // LocationValue stays null and validate refuses to save.
                        Toast.makeText(MainActivity.main, "No Venue Found!", Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(MainActivity.main, response.getMessages(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // No retry is made, so the form cannot pass validation until the view is created
                // again.
                Toast.makeText(MainActivity.main, message, Toast.LENGTH_LONG).show();
            }
        });
    }
}
