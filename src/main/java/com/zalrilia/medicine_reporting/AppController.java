/*
 * Holds app-wide state in one lazily created instance plus static fields, so every screen reads
 * and writes the same values, such as the current contact, the meetings list, the chosen point and
 * the loaded user roles. It also shows a reusable two-button popup with a Lottie animation and
 * reports which button was pressed through a callback. It also checks whether the loaded roles
 * include the admin role.
 */
package com.zalrilia.medicine_reporting;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrilia.medicine_reporting.Models.MeetingModel;
import com.zalrilia.medicine_reporting.Models.PosModel;
import com.zalrilia.medicine_reporting.Models.Userrole;

import java.util.ArrayList;
import java.util.List;

public class AppController {
    /**
     * Created by the first getInstance call and returned by every later call.
     */
    private static AppController instance;
    public Boolean hasInternetAccess = false;
    public static int ContactScreenCount;
    public static String ContactId = "0";
    public static String ContactType = "company";
    public String CurrentScreen = null;
    public List<Userrole> UserRole = new ArrayList<>();
    public static ArrayList<MeetingModel> MeetingsList = new ArrayList<>();
    public String FilterType = "All";
    public static String Link = "";
    public String PosID = null;
    public String Name = null;
    public String Phone = null;
    public Boolean isServiceRunning = false;
    public PosModel posModel = null;
    public static Location location;
    public static Integer MasterID = null;
    public static String date;
    public Double SelectedLatitude = 0.0, SelectedLongitude = 0.0;

    public static AppController getInstance() {

        if (instance == null) {
            instance = new AppController();
        }

        return instance;
    }

    /**
     * Private, so the only instance comes from getInstance.
     */
    private AppController() {

    }

    /**
     * Builds the popup from generic_popup_layout. Title and Detail fill the text views, Color
     * tints the title, animation names the Lottie asset and isloop is passed as its repeat count.
     * When visibilty is true the positive button is hidden, leaving only the negative one.
     */
    public void PopupDialog(Context context, LayoutInflater layoutInflater, String Title, String Detail, String Positive, String Negative, String animation, int Color, int isloop,Boolean visibilty, OnPopupResult onPopupResult) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View dialogView = layoutInflater.inflate(R.layout.generic_popup_layout, null);
        LottieAnimationView lottieAnimationView = dialogView.findViewById(R.id.animation);
        TextView detail = dialogView.findViewById(R.id.detail);
        TextView title = dialogView.findViewById(R.id.title);
        Button Positive_Button = dialogView.findViewById(R.id.Positive);
        Button Negative_Button = dialogView.findViewById(R.id.Negative);
        if(visibilty){
            Positive_Button.setVisibility(View.GONE);
        }
        title.setText(Title);
        lottieAnimationView.setAnimation(animation);
        lottieAnimationView.setRepeatCount(isloop);
        detail.setText(Detail);
        title.setTextColor(Color);
        Positive_Button.setText(Positive);
        Negative_Button.setText(Negative);
        dialogBuilder.setView(dialogView);
        // Back presses and outside taps don't close the dialog, so it closes only through its
        // buttons.
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog = dialogBuilder.create();

        //transparent dialog box
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        alertDialog.show();
        // Each button dismisses the dialog before calling back, so the callback runs with the
        // popup already closed.
        Positive_Button.setOnClickListener(view -> {
            alertDialog.dismiss();
            onPopupResult.onPositive();
        });

        Negative_Button.setOnClickListener(view -> {
            alertDialog.dismiss();
            onPopupResult.onNegative();
        });

    }

    public interface OnPopupResult {
        void onPositive();

        void onNegative();
    }

    /**
     * Returns true if any entry in UserRole is named exactly "Admin", matching case. An empty role
     * list gives false. The loop keeps going after a match, which doesn't change the result.
     */
    public boolean checkRole() {
        boolean check = false;
        for (Userrole userrole : AppController.getInstance().UserRole) {
            if (userrole.getName().equals("Admin")) {
                check = true;
            }
        }
        return check;
    }

}
