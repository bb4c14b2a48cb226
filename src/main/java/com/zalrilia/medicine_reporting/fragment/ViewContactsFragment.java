/*
 * Shows the contacts for AppController.ContactId in a list loaded once from the server, and
 * narrows it by name as the user types in the search box. Email and phone taps on a row come back
 * through the adapter listener and open a mail app or the dialer. Without internet access a dialog
 * offers only closing the app; a failed load offers a retry.
 */
package com.zalrilia.medicine_reporting.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrilia.medicine_reporting.AppController;
import com.zalrilia.medicine_reporting.MainActivity;
import com.zalrilia.medicine_reporting.Models.ContactRequestModel;
import com.zalrilia.medicine_reporting.Models.PosModel;
import com.zalrilia.medicine_reporting.Models.TaskResponseModel;
import com.zalrilia.medicine_reporting.MyContactAdapter;
import com.zalrilia.medicine_reporting.databinding.FragmentMyTasksBinding;
import com.zalrilia.medicine_reporting.utils.ServerCalls;

import java.util.ArrayList;
import java.util.List;

public class ViewContactsFragment extends Fragment implements MyContactAdapter.MyContactAdapterListener {

    public Context context;
    /**
     * The full loaded list; filter passes the adapter either a subset of it or this same list.
     */
    private List<PosModel> listItems = new ArrayList<>();
    private MyContactAdapter mAdapter;
    FragmentMyTasksBinding binding;
    FragmentManager fragmentManager;

    ProgressDialog PD;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentMyTasksBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        fragmentManager = getParentFragmentManager();
        PD = new ProgressDialog(MainActivity.main);
        listItems = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.Title.setText("Contacts");
        binding.Search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    filter(editable.toString());
                }
            }
        });
        if (AppController.getInstance().hasInternetAccess) {

            LoadTasks();
        } else {
            new AlertDialog.Builder(MainActivity.main)
                    .setTitle("No Internet Access!").setCancelable(false)
                    .setMessage("Make sure you have an active internet connection.").setPositiveButton("OK", (dialogInterface, i) -> {
                        // finishAffinity closes every activity in the task, so OK exits the app.
                        MainActivity.main.finishAffinity();
                    }).show();
        }


        return root;
    }

    /**
     * Clears the list before each request so that a retry does not add rows twice. The adapter is
     * created only when rows arrive, so mAdapter stays null after an empty or failed load, which
     * filter checks for.
     */
    public void LoadTasks() {
        listItems.clear();
        ContactRequestModel model = new ContactRequestModel();
        model.setId(AppController.ContactId);
        model.setType("contacts");
        ServerCalls.getInstance().GetContactWithTiers(model, new ServerCalls.OnTaskResponseResult() {
            @Override
            public void onSuccess(TaskResponseModel model) {
                if (!model.getIsException()) {
                    binding.loading.setVisibility(View.GONE);
                    if (model.getData() != null && model.getData().size() > 0) {
                        listItems.addAll(model.getData());
                        // Setting the cache size to the row count keeps every row's view cached
                        // instead of rebinding it when scrolling.
                        binding.recyclerView.setItemViewCacheSize(listItems.size());
                        mAdapter = new MyContactAdapter(listItems, getActivity(), ViewContactsFragment.this);
                        binding.recyclerView.setAdapter(mAdapter);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.loading.setVisibility(View.GONE);
                    Toast.makeText(MainActivity.main, model.getMessages(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailed(int code, String message) {
                binding.loading.setVisibility(View.GONE);
                new AlertDialog.Builder(MainActivity.main).setTitle("Retry?").setCancelable(false).setMessage(message)
                        .setPositiveButton("Yes", (dialogInterface, i) -> {
                            LoadTasks();
                        }).setNegativeButton("No", (dialogInterface, i) -> {
                    binding.noData.setVisibility(View.VISIBLE);
                    dialogInterface.dismiss();
                }).show();

            }
        });

    }

    @Override
    public void onEmailClick(PosModel posModel, int position) {
        // ACTION_SENDTO with a mailto URI opens an email app addressed to the contact.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + posModel.getEmail())));
    }

    @Override
    public void onPhoneClick(PosModel posModel, int position) {
        // ACTION_DIAL opens the dialer with the number filled in; the call itself is left to the
        // user.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + posModel.getPhoneNo())));
    }

    /**
     * Text made only of spaces restores the full list. Otherwise, typing "ali" keeps a contact
     * named "Ali Raza"; rows with no name are skipped.
     */
    private void filter(String text) {
        List<PosModel> filterdNames = new ArrayList<>();
        if (text.trim().isEmpty()) {
            filterdNames = listItems;
        } else {
            // Keeps the contacts whose name contains the text, ignoring case.
            for (PosModel row : listItems) {
                if (row.getName() != null && row.getName().toLowerCase().contains(text.toLowerCase())) {
                    filterdNames.add(row);
                }
            }
        }

        // The adapter only exists once contacts have been loaded
        if (mAdapter != null) {
            mAdapter.filterList(filterdNames);
        }
    }
}
