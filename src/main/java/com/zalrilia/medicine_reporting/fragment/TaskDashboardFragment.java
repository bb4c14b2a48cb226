/*
 * Runs one screen that holds two forms: picking a point of sale through district, tehsil and POS
 * spinners and then opening a checklist, and saving a record of whether a lab test is available.
 * onCreateView starts the POS chain (districts, or POSes directly when the stored user type is
 * "2"), loads the labs, and wires the listeners; the district and tehsil handlers store the chosen
 * id and fetch the next level. Each loader fills a list and a spinner whose first item is a
 * prompt, so spinner position p maps to list index p-1. Both buttons call validate first, which
 * also passes the chosen POS, name and phone to the AppController singleton.
 */
package com.zalrilia.medicine_reporting.fragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalrilia.medicine_reporting.AppController;
import com.zalrilia.medicine_reporting.ChecklistFragment;
import com.zalrilia.medicine_reporting.MainActivity;
import com.zalrilia.medicine_reporting.Models.LabSaveModel;
import com.zalrilia.medicine_reporting.Models.PosModel;
import com.zalrilia.medicine_reporting.Models.TaskResponseModel;
import com.zalrilia.medicine_reporting.R;
import com.zalrilia.medicine_reporting.SharedPref;
import com.zalrilia.medicine_reporting.databinding.FragmentTaskDashboardBinding;
import com.zalrilia.medicine_reporting.utils.ServerCalls;

import java.util.ArrayList;
import java.util.List;

public class TaskDashboardFragment extends Fragment {

    FragmentTaskDashboardBinding binding;
    /**
     * The four lists hold the server rows behind each spinner, in the same order as the spinner
     * items that follow the prompt entry.
     */
    List<PosModel> DistrictList = new ArrayList<>();
    List<PosModel> TehsilList = new ArrayList<>();
    List<PosModel> PosList = new ArrayList<>();
    List<PosModel> LabList = new ArrayList<>();
    String UserId;
    FragmentManager fragmentManager;
    /**
     * Chosen ids and typed input, all kept as strings; null means nothing chosen or entered, and
     * validate treats that as missing.
     */
    String districtValue = null, tehsilValue = null, posValue = null, LabValue = null, availableValue = null,PriceValue=null,remarksValue=null,nameValue=null,phoneValue=null;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentTaskDashboardBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // UserId is set only when checkRole returns false; otherwise it stays null.
        if (!AppController.getInstance().checkRole()) {
            UserId = new SharedPref(getContext()).GetserverID();
        }
        fragmentManager = getParentFragmentManager();
        // Preloads the tehsil from the stored town id, so that a type "2" user, who never sees the
        // district and tehsil spinners, still gives getPos a tehsil to query with.
        tehsilValue=new SharedPref(MainActivity.main).GeTownId();
        // Users of any type other than "2" start at the district level; type "2" users go straight
        // to the POS list for their stored town.
        if(!new SharedPref(MainActivity.main).GetUserType().equalsIgnoreCase("2"))
        {
            getDistrict();

        }
        else
        {
            getPos();
        }
        // The lab list does not depend on the POS chain, so it is always loaded.
        getLab();
        binding.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // Position 0 is the prompt, so position 3 maps to DistrictList index 2. Choosing
                // the prompt again clears the district and every level below it and hides their
                // layouts.
                if (binding.districtSpinner.getSelectedItemPosition() != 0) {
                    districtValue = DistrictList.get(position - 1).getId();
                    // getTehsil reads districtValue, so it has to be assigned first.
                    getTehsil();
                } else {
                    districtValue = null;
                    tehsilValue = null;
                    binding.tehsilLayout.setVisibility(View.GONE);
                    binding.tehsilSpinner.setSelection(0);
                    posValue = null;
                    binding.posLayout.setVisibility(View.GONE);
                    binding.posSpinner.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.tehsilSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (binding.tehsilSpinner.getSelectedItemPosition() != 0) {
                    tehsilValue = TehsilList.get(position - 1).getId();
                    // getPos reads tehsilValue, which is assigned just above.
                    getPos();
                } else {
                    tehsilValue = null;
                    posValue = null;
                    binding.posLayout.setVisibility(View.GONE);
                    binding.posSpinner.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        binding.posSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (binding.posSpinner.getSelectedItemPosition() != 0) {
                    // The whole row goes to AppController so the proceed dialog can show its
                    // details. posValue takes the form details id, not getId. Coordinates are
                    // overwritten only when the row has them, so a row without them leaves the
                    // previous POS's values in place.
                    AppController.getInstance().posModel = PosList.get(position - 1);
                    posValue = PosList.get(position - 1).getFormDetailsId();
                    if(PosList.get(position - 1).getLatitude()!=null) {
                        AppController.getInstance().SelectedLatitude = PosList.get(position - 1).getLatitude();
                    }
                    if(PosList.get(position - 1).getLongitude()!=null) {
                        AppController.getInstance().SelectedLongitude = PosList.get(position - 1).getLongitude();

                    }

                } else {
                    posValue = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Opens the confirmation dialog only after the POS branch of validate passes; on failure
        // this toast follows validate's own more specific toast.
        binding.proceed.setOnClickListener(view -> {
            if(validate("pos"))
            {
                displayInformation(AppController.getInstance().posModel);
            }
            else
            {
                Toast.makeText(getContext(), "Please fill all details & proceed.", Toast.LENGTH_SHORT).show();

            }

        });

        binding.labSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                if (binding.labSpinner.getSelectedItemPosition() != 0) {
                    LabValue = LabList.get(position - 1).getId();
                } else {
                    LabValue = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Saves only after the lab branch of validate passes; on failure this toast follows
        // validate's own toast.
        binding.Save.setOnClickListener(view -> {
            if(validate("lab"))
            {
                SaveLabData();
            }
            else
            {
                Toast.makeText(getContext(), "Please enter complete info", Toast.LENGTH_SHORT).show();

            }

        });
        // Availability is kept as the string "true" or "false". The price field is shown only for
        // "true", because only then is a price required and sent.
        binding.Yes.setOnClickListener(view -> {
            if(binding.Yes.isChecked())
            {
                availableValue="true";
                binding.priceLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.No.setOnClickListener(view -> {
            if(binding.No.isChecked())
            {
                availableValue="false";
                binding.priceLayout.setVisibility(View.GONE);
            }
        });


        return root;
    }
    /**
     * Runs the "pos" checks when type equals "pos" ignoring case, and the lab checks for any other
     * value; name and phone are checked in both modes. It stops at the first missing value, shows
     * a toast and returns false. Values are written to SharedPref and AppController as each check
     * passes, so a later failure leaves the earlier ones stored: for example, the tehsil is saved
     * as the town id even when the name is still empty.
     */
    boolean validate(String type)
    {
        // The text fields are read as they stand when a button is tapped; an empty one counts as
        // not filled in.
        PriceValue = binding.Price.length() != 0 ? binding.Price.getText().toString() : null;
        remarksValue = binding.remarks.length() != 0 ? binding.remarks.getText().toString() : null;
        nameValue = binding.name.length() != 0 ? binding.name.getText().toString() : null;
        phoneValue = binding.phone.length() != 0 ? binding.phone.getText().toString() : null;
        if(type.equalsIgnoreCase("pos"))
        {
            // District and tehsil are required only for users whose type is not "2". Saving the
            // tehsil as the town id means the next onCreateView preloads it into tehsilValue.
            if(!new SharedPref(MainActivity.main).GetUserType().equalsIgnoreCase("2"))
            {
                if(districtValue==null)
                {
                    Toast.makeText(getContext(), "Please select district", Toast.LENGTH_LONG).show();
                    return false;
                }
                else if(tehsilValue==null)
                {
                    Toast.makeText(getContext(), "Please select tehsil",Toast.LENGTH_LONG).show();
                    return false;
                }
                else
                {
                    new SharedPref(MainActivity.main).SaveTownId(tehsilValue);

                }


            }
            if(posValue==null)
            {
                Toast.makeText(getContext(), "Please select POS", Toast.LENGTH_LONG).show();
                return false;
            }
            else
            {
                AppController.getInstance().PosID=posValue;
            }
        }
        else
        {
            if(LabValue==null)
            {
                Toast.makeText(getContext(), "Please select lab", Toast.LENGTH_LONG).show();
                return false;
            }
            if(availableValue==null)
            {
                Toast.makeText(getContext(), "Please select available status", Toast.LENGTH_LONG).show();
                return false;
            }
            // A price is required only when the test is marked available; with "false" an empty
            // price passes.
            if(availableValue.equalsIgnoreCase("true")&&PriceValue==null)
            {
                Toast.makeText(getContext(), "Please enter price", Toast.LENGTH_LONG).show();
                return false;
            }

        }
        // Name and phone are required in both modes and are passed to AppController for later
        // screens.
        if(nameValue==null)
        {
            Toast.makeText(getContext(), "Please enter name", Toast.LENGTH_LONG).show();
            return false;
        }
        else
        {
            AppController.getInstance().Name=nameValue;
        }
        if(phoneValue==null)
        {
            Toast.makeText(getContext(), "Please enter phone no", Toast.LENGTH_LONG).show();
            return false;
        }
        else
        {
            AppController.getInstance().Phone=phoneValue;
        }
        return true;
    }

    /**
     * Builds the save request from the fields that validate just filled in, and shows a progress
     * dialog until either callback runs. On success without the exception flag it resets every lab
     * field and input so the next record starts empty; on a server-side exception it shows the
     * message and keeps the input for another try.
     */
    void SaveLabData() {
        ProgressDialog PD = new ProgressDialog(getActivity());
        PD.setMessage("Saving Record, Please Wait...");
        PD.show();
        LabSaveModel model = new LabSaveModel();
        model.setLabId(LabValue);
        // The test name is fixed; only the lab, availability, price and contact details vary.
        model.setTestName("CBC/Dengue");
        model.setIsTestAvailable(availableValue);
        model.setName(nameValue);
        model.setContactNo(phoneValue);
        if(remarksValue!=null) {
            model.setRemarks(remarksValue);
        }
        // availableValue cannot be null here because validate has already checked it.
        if (availableValue.equalsIgnoreCase("true")) {
            model.setTestPrice(PriceValue);
        }
        // Coordinates are sent only when AppController has a device location.
        if (AppController.location!=null) {
            model.setLatitude(AppController.location.getLatitude());
            model.setLongitude(AppController.location.getLongitude());
        }
        ServerCalls.getInstance().SaveLabData(model, new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {

                // The dialog is dismissed before the detach check so that it closes even if the
                // fragment has left the screen.
                PD.dismiss();
                if (getContext() == null) return;
                if (!model.getIsException()) {
                    Toast.makeText(getContext(), "Saved Successfully.", Toast.LENGTH_SHORT).show();
                    binding.labSpinner.setSelection(0);
                    binding.Price.setText(null);
                    binding.remarks.setText(null);
                    LabValue = null;
                    availableValue = null;
                    PriceValue = null;
                    remarksValue = null;
                    nameValue = null;
                    phoneValue = null;
                    binding.name.setText(null);
                    binding.phone.setText(null);
                    binding.priceLayout.setVisibility(View.GONE);
                    // clearCheck unchecks both radio buttons, which matches availableValue being
                    // reset to null.
                    binding.availableDelivery.clearCheck();
                }
                else
                {
                    Toast.makeText(getContext(), model.getMessages(), Toast.LENGTH_SHORT).show();
                }
            }


            @Override
            public void onFailed(int code, String message) {
                PD.dismiss();
                if (getContext() == null) return;
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            }
        });


    }

    /**
     * Fetches the districts for the stored division code. With three districts the spinner gets
     * four items, the prompt followed by the three names, and the district layout is shown. An
     * empty result shows a toast and leaves the spinner adapter unchanged.
     */
    void getDistrict() {
        ServerCalls.getInstance().getDistrict(new SharedPref(MainActivity.main).GetDivisionCode(), new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                // When the fragment is detached there is no context to build an adapter or toast
                // with, so the response is dropped.
                if (getContext() == null) return;
                DistrictList.clear();

                if (model.getData() != null && model.getData().size() > 0) {
                    DistrictList.addAll(model.getData());
                    String[] items = new String[DistrictList.size() + 1];
                    items[0] = "Select District";
                    for (int i = 0; i < DistrictList.size(); i++) {
                        items[i + 1] = DistrictList.get(i).getName();
                    }
                    ArrayAdapter<String> adapter
                            = new ArrayAdapter<String>(
                            getContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            items);
                    binding.districtSpinner.setAdapter(adapter);
                    binding.districtLayout.setVisibility(View.VISIBLE);


                } else {

                    Toast.makeText(getContext(), "No District Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same pattern as getDistrict, keyed by the selected district, and it shows the tehsil layout
     * on success.
     */
    void getTehsil() {
        ServerCalls.getInstance().getTehsil(districtValue, new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (getContext() == null) return;
                TehsilList.clear();

                if (model.getData() != null && model.getData().size() > 0) {
                    TehsilList.addAll(model.getData());
                    String[] items = new String[TehsilList.size() + 1];
                    items[0] = "Select Tehsil";
                    for (int i = 0; i < TehsilList.size(); i++) {
                        items[i + 1] = TehsilList.get(i).getName();
                    }
                    ArrayAdapter<String> adapter
                            = new ArrayAdapter<String>(
                            getContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            items);
                    binding.tehsilSpinner.setAdapter(adapter);
                    binding.tehsilLayout.setVisibility(View.VISIBLE);


                } else {

                    Toast.makeText(getContext(), "No POS Found!", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same pattern, keyed by tehsilValue, which comes either from the tehsil spinner or from the
     * stored town id.
     */
    void getPos() {
        ServerCalls.getInstance().getPOS(tehsilValue, new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (getContext() == null) return;
                PosList.clear();

                if (model.getData() != null && model.getData().size() > 0) {
                    PosList.addAll(model.getData());
                    String[] items = new String[PosList.size() + 1];
                    items[0] = "Select POS";
                    for (int i = 0; i < PosList.size(); i++) {
                        // POS entries are labelled with the proprietor name from the row.
                        items[i + 1] = PosList.get(i).getProprietorOfMs();
                    }
                    ArrayAdapter<String> adapter
                            = new ArrayAdapter<String>(
                            getContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            items);
                    binding.posSpinner.setAdapter(adapter);
                    binding.posLayout.setVisibility(View.VISIBLE);


                } else {

                    Toast.makeText(getContext(), "No POS Found!", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Same pattern, with no key; entries are labelled with the lab name.
     */
    void getLab() {
        ServerCalls.getInstance().getLab(new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (getContext() == null) return;
                LabList.clear();

                if (model.getData() != null && model.getData().size() > 0) {
                    LabList.addAll(model.getData());
                    String[] items = new String[LabList.size() + 1];
                    items[0] = "Select Lab";
                    for (int i = 0; i < LabList.size(); i++) {
                        items[i + 1] = LabList.get(i).getLabName();
                    }
                    ArrayAdapter<String> adapter
                            = new ArrayAdapter<String>(
                            getContext(),
                            android.R.layout.simple_spinner_dropdown_item,
                            items);
                    binding.labSpinner.setAdapter(adapter);
                    binding.labLayout.setVisibility(View.VISIBLE);


                } else {

                    Toast.makeText(getContext(), "No Lab Found!", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (getContext() == null) return;
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();

            }
        });
    }
    /**
     * Shows the chosen POS's name, contact, address and licence in a dialog; a null field leaves
     * that view with the layout's own text. The dialog cannot be cancelled from outside, so only
     * its two buttons close it.
     */
    void displayInformation(PosModel model) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.distance_display, null);

        TextView title = dialogLayout.findViewById(R.id.title);
        TextView Name = dialogLayout.findViewById(R.id.Name);
        TextView Contact = dialogLayout.findViewById(R.id.Contact);
        TextView Address = dialogLayout.findViewById(R.id.Address);
        TextView License = dialogLayout.findViewById(R.id.License);
        Button proceed = dialogLayout.findViewById(R.id.proceed);
        Button cancel = dialogLayout.findViewById(R.id.cancel);
        if(model.getName()!=null) {
            Name.setText(model.getName());
        }
        if(model.getContactNo()!=null) {
            Contact.setText(model.getContactNo());
        }
        if(model.getPremisesAddress()!=null) {
            Address.setText(model.getPremisesAddress());
        }
        if(model.getLicenseNo()!=null) {
            License.setText(model.getLicenseNo());
        }
        builder.setView(dialogLayout);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        proceed.setOnClickListener(view -> {
            dialog.dismiss();
            // add rather than replace keeps this fragment underneath, and the back stack entry
            // lets Back return to it with its selections intact.
            fragmentManager.beginTransaction().add(R.id.content_frame, new ChecklistFragment()).addToBackStack("ChecklistFragment").commit();
        });

        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

    }

}
