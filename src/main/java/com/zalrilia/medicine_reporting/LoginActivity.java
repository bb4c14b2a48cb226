/*
 * Login screen. The button reads both fields, runs validate, disables itself and calls CheckLogin.
 * On success, the entered credentials and the returned profile are saved in SharedPref and
 * MainActivity replaces this screen. On either failure callback, the button is re-enabled and a
 * toast is shown. Pressing back asks for confirmation before closing every activity in the task.
 */
package com.zalrilia.medicine_reporting;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.zalrilia.medicine_reporting.Models.LoginRequest;
import com.zalrilia.medicine_reporting.Models.LoginResponse;
import com.zalrilia.medicine_reporting.utils.ServerCalls;

public class LoginActivity extends AppCompatActivity {

    TextView txt;

    Button btnlogin;
    EditText edtuserid;
    EditText edtpass;
    String userid;
    String userPas;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        edtuserid = findViewById(R.id.input_email);
        edtpass = findViewById(R.id.input_password);
        btnlogin = findViewById(R.id.btn_login);

        // The input is captured into fields before validation, because CheckLogin builds its
        // request from these fields rather than from the views.
        btnlogin.setOnClickListener(view -> {
            userid = edtuserid.getText().toString();
            userPas = edtpass.getText().toString();


            if (validate()) {
                // Blocks repeat submissions while the request is in flight. Each callback enables
                // the button again.
                btnlogin.setEnabled(false);
                CheckLogin();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The dialog cannot be dismissed by tapping outside it. "Yes" calls finishAffinity, which
        // closes this activity and those below it in the task.
        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);

        builder.setTitle("Exit Application?");
        builder.setMessage("Click yes to exit!")
                .setCancelable(false)
                .setPositiveButton("Yes", (dialogInterface, i) -> finishAffinity())
                .setNegativeButton("No", (dialogInterface, i) -> dialogInterface.cancel());

        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Both fields are always checked, so both errors can show at once, and a filled field has its
     * old error cleared. Whitespace-only input counts as non-empty.
     */
    public boolean validate() {

        boolean valid = true;

        String userid = edtuserid.getText().toString();
        String pass = edtpass.getText().toString();


        if (userid.isEmpty()) {
            edtuserid.setError("Enter a username");
            valid = false;
        } else {
            edtuserid.setError(null);
        }


        if (pass.isEmpty()) {
            edtpass.setError("Please enter password");
            valid = false;
        } else {
            edtpass.setError(null);
        }


        return valid;
    }


    public void CheckLogin() {
        ProgressDialog PD;
        PD = new ProgressDialog(LoginActivity.this);
        PD.setMessage("Authenticating User, Please Wait...");
        // Non-cancelable, so the user cannot dismiss the dialog while the request is pending.
        PD.setCancelable(false);
        PD.show();

        LoginRequest request = new LoginRequest();
        request.setUserName(userid);
        request.setPassword(userPas);

        ServerCalls.getInstance().LogIn(request, new ServerCalls.OnLoginResult() {
            @Override
            public void onLoggedIn(LoginResponse model) {
                PD.dismiss();
                btnlogin.setEnabled(true);

                // Stores the access token, the username and password as typed, and the user's id,
                // full name, type and division id; the town id is converted to a string.
                new SharedPref(getApplicationContext()).SaveCredentials(model.getAccessToken(), userid, userPas,
                        model.getUserId(), model.getFullName(), String.valueOf(model.getTownId()), model.getUserType(),
                        model.getDivisionId());
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
                // Finishing removes login from the back stack, so pressing back in MainActivity
                // does not return here.
                LoginActivity.this.finish();
            }

            @Override
            public void onLoginFailed() {
                PD.dismiss();
                btnlogin.setEnabled(true);
                Toast.makeText(LoginActivity.this, "Username or password is incorrect!",Toast.LENGTH_LONG).show();

            }

            @Override
            public void onRequestFailed(int errorCode, String message) {
                btnlogin.setEnabled(true);
                PD.dismiss();
                Toast.makeText(LoginActivity.this, "" + message, Toast.LENGTH_LONG).show();
            }
        });
    }



    /**
     * Shows a non-cancelable alert; pressing Ok closes the whole task through finishAffinity.
     */
    void NoInternet() {
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle("No internet access, Please try again later!")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();
                        finishAffinity();
                    }
                })
                .show();
    }

}
