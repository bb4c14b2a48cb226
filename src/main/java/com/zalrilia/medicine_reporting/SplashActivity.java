/*
 * Startup screen that gates entry to the app on location permission, network access, a matching
 * app version and a still-valid login. After a short delay it asks for permissions. Once they are
 * granted it checks connectivity, asks the server for the current version, and then either offers
 * an APK download or goes on to Next. Next replays the saved username and password to refresh the
 * stored credentials before opening MainActivity, or falls back to LoginActivity. Merlin callbacks
 * keep AppController's shared hasInternetAccess flag up to date while the screen is resumed.
 */
package com.zalrilia.medicine_reporting;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.zalrilia.medicine_reporting.Models.AppResponse;
import com.zalrilia.medicine_reporting.Models.LoginRequest;
import com.zalrilia.medicine_reporting.Models.LoginResponse;
import com.zalrilia.medicine_reporting.utils.ServerCalls;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.novoda.merlin.Bindable;
import com.novoda.merlin.Connectable;
import com.novoda.merlin.Disconnectable;
import com.novoda.merlin.Merlin;
import com.novoda.merlin.MerlinsBeard;
import com.novoda.merlin.NetworkStatus;

import java.util.ArrayList;

public class SplashActivity extends MerlinActivity implements Connectable, Disconnectable, Bindable {

    public SharedPref pref;
    /**
     * Read once in onCreate; a login saved later is not picked up by this screen.
     */
    boolean isLoggedIn = false;
    /**
     * Set by startApp's reachability check; onRequestFailed uses it to choose between the
     * no-internet dialog and the server's reason.
     */
    boolean access = false;
    private MerlinsBeard merlinsBeard;
    AppResponse appverion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        merlinsBeard = new MerlinsBeard.Builder().build(this);
        pref = new SharedPref(getApplicationContext());
        isLoggedIn = pref.CheckLoggedIn();

        // Waits 1500 ms on the main thread before the permission check, so the splash layout is
        // shown first.
        new Handler(Looper.getMainLooper()).postDelayed(this::checkPermissions, 1500);
    }

    void checkPermissions() {
        String per[] = {
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
        };

        Permissions.check(this/*context*/, per, "Please provide permissions important to run this app...",
                new Permissions.Options()
                        .setRationaleDialogTitle("Info")
                        .setSettingsDialogTitle("Warning"), new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        startApp();
                    }

                    @Override
                    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                        // If the user chooses Ok, checkPermissions runs again, so the request
                        // repeats until the user grants it or chooses Deny; Deny closes every
                        // activity in the task.
                        AppController.getInstance().PopupDialog(SplashActivity.this, getLayoutInflater(), "Warning", "App require location permission to run normally.", "Ok", "Deny", "alert.json", getResources().getColor(R.color.red_800), -1, false, new AppController.OnPopupResult() {
                            @Override
                            public void onPositive() {
                                checkPermissions();
                            }

                            @Override
                            public void onNegative() {
                                finishAffinity();
                            }
                        });

                    }
                });


    }

    void startApp() {

        // Checks the radio link first; only when WiFi or mobile data is connected does it make the
        // slower asynchronous reachability test.
        if (!merlinsBeard.isConnectedToWifi() && !merlinsBeard.isConnectedToMobileNetwork()) {
            access = false;
            NoInternet();
        } else {
            merlinsBeard.hasInternetAccess(hasInternetAccess -> {
                if (hasInternetAccess) {
                    access = true;
                    ServerCalls.getInstance().GetAppVersion(new ServerCalls.OnAppResult() {
                        @Override
                        public void onSuccess(AppResponse result) {
                            appverion = result;

                            if (appverion != null) {


                                String appVersion = appverion.getGetAppStatus().getAppVersion();
                                AppController.Link = appverion.getGetAppStatus().getUrl();

                                // Compares version strings exactly, so "1.2" and "1.2.0" count as
                                // different and trigger the update dialog.
                                if (BuildConfig.VERSION_NAME.equals(appVersion)) {
                                    Next();
                                } else {
                                    // The dialog cannot be cancelled and has only an Update
                                    // button, so on a version mismatch Next is never reached and
                                    // the splash stays on screen while the download runs.
                                    new AlertDialog.Builder(SplashActivity.this)
                                            .setTitle("Update Available!")
                                            .setCancelable(false)
                                            .setPositiveButton("Update", (dialog, which) -> {
                                                dialog.dismiss();

                                                downloadApk("https://updates.example/Upload/Medicine Stock Reporting(" + appVersion + ").apk");

                                            }).show();

                                }
                            } else {
                                new AlertDialog.Builder(SplashActivity.this)
                                        .setTitle("Something Went Wrong, Please try again later!")
                                        .setCancelable(false)
                                        .setPositiveButton("Ok", (dialog, which) -> {
                                            dialog.dismiss();
                                            finishAffinity();
                                        })
                                        .show();

                            }
                        }

                        @Override
                        public void onFailed(int code, String reason) {
                            new AlertDialog.Builder(SplashActivity.this)
                                    .setTitle(reason)
                                    .setCancelable(false)
                                    .setPositiveButton("Ok", (dialog, which) -> {
                                        dialog.dismiss();
                                        finishAffinity();
                                    })
                                    .show();

                        }
                    });
                } else {
                    access = false;
                    NoInternet();
                }
            });
        }

    }

    void Next() {
        // Without a saved login the user goes straight to LoginActivity, with no network call.
        if (!isLoggedIn) {

            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            startActivity(intent);
            finish();
            return;

        }
        LoginRequest request =new LoginRequest();
        request.setUserName(pref.GetLoggedInUser());
        request.setPassword(pref.GetLoggedInPassword());
        // Logs in again with the stored username and password to get a fresh token and profile
        // before entering the app.
        ServerCalls.getInstance().LogIn(request, new ServerCalls.OnLoginResult() {
            @Override
            public void onLoggedIn(LoginResponse response) {

                // A second SharedPref on the same file; the arguments are evaluated before
                // SaveCredentials writes, so the old username and password are read first and
                // stored again unchanged.
                SharedPref pref = new SharedPref(getApplicationContext());
                pref.SaveCredentials(response.getAccessToken(),
                        SplashActivity.this.pref.GetLoggedInUser(),
                        SplashActivity.this.pref.GetLoggedInPassword(),
                        response.getUserId(),
                        response.getFullName(),
                        String.valueOf(response.getTownId()),

                        response.getUserType(),
                        response.getDivisionId()


                );
                // finish removes the splash from the back stack, so Back from MainActivity does
                // not return here.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }

            @Override
            public void onLoginFailed() {
                // The server rejected the stored login, so the user must sign in again.
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onRequestFailed(int code, String reason) {
                if (!access) {
                    NoInternet();
                } else {
                    new AlertDialog.Builder(SplashActivity.this)
                            .setTitle(reason)
                            .setCancelable(false)
                            .setPositiveButton("Ok", (dialog, which) -> {
                                dialog.dismiss();
                                finishAffinity();
                            })
                            .show();
                }
            }
        });

    }

    void NoInternet() {
        // The dialog cannot be cancelled, and its only button exits the app through
        // finishAffinity.
        new AlertDialog.Builder(this)
                .setTitle("No internet access, Please connect your internet and try again!")
                .setCancelable(false)
                .setPositiveButton("Ok", (dialog, which) -> {
                    dialog.dismiss();
                    finishAffinity();
                })
                .show();
    }

    @Override
    protected Merlin createMerlin() {
        return new Merlin.Builder()
                .withConnectableCallbacks()
                .withDisconnectableCallbacks()
                .withBindableCallbacks()
                .build(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers the three callback kinds enabled in createMerlin, so onBind, onConnect and
        // onDisconnect reach this activity.
        registerConnectable(this);
        registerDisconnectable(this);
        registerBindable(this);
    }

    @Override
    public void onBind(NetworkStatus networkStatus) {

        // onBind delivers the network state at the moment of binding; an unavailable network is
        // treated the same as a disconnect event.
        if (!networkStatus.isAvailable()) {
            onDisconnect();
        }
    }

    @Override
    public void onConnect() {
        // Updates a flag shared through AppController, so other screens can read the latest
        // connectivity state.
        AppController.getInstance().hasInternetAccess = true;
    }

    @Override
    public void onDisconnect() {
        AppController.getInstance().hasInternetAccess = false;
    }

    private   void downloadApk(String url) {
        // Only called after a non-null version response, so appverion is set here; for version
        // "1.4" the file is "Medicine Stock Reporting(1.4).apk".
        String targetFileName = "Medicine Stock Reporting("+appverion.getGetAppStatus().getAppVersion()+").apk"; // Specify the desired file name

        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Saves into the public Downloads directory under the name built above.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, targetFileName);
        // Keeps the system notification visible during the download and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // enqueue hands the transfer to the system DownloadManager and returns at once; the toast
        // only confirms that the download was queued.
        downloadManager.enqueue(request);

        Toast.makeText(this, "Downloading Start....", Toast.LENGTH_LONG).show();
    }
}
