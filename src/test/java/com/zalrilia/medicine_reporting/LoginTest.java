/*
 * Covers login, automatic login from saved credentials at launch, and the drawer. loginWith fills
 * and submits LoginActivity, so a successful login shows up as MainActivity being the next started
 * activity, and SharedPref is then checked for what was stored. select calls
 * onNavigationItemSelected directly and then idles. loaded and content are also used by LinksTest,
 * to wait for the dashboard and to read the fragment in content_frame.
 */
package com.zalrilia.medicine_reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.zalrilia.medicine_reporting.fragment.TaskDashboardFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    @Test
    public void rightPasswordSavesCredentialsAndOpensMain() {
        loginWith("ali", "ali@123");
        // A right password stores the user's name and user type 1 in SharedPref.
        waitFor(() -> started(MainActivity.class));
        SharedPref pref = new SharedPref(app());
        assertTrue(pref.CheckLoggedIn());
        assertEquals("Ali Raza", pref.GetFirstName());
        assertEquals("1", pref.GetUserType());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = loginWith("ali", "wrong");
        // Compares only the latest toast. The button stays enabled so the user can try again.
        waitFor(() -> "Username or password is incorrect!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(login.btnlogin.isEnabled());
        assertFalse(new SharedPref(app()).CheckLoggedIn());
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndSendNothing() {
        // Both fields get their own error at once.
        LoginActivity login = loginWith("", "");
        assertEquals("Enter a username", login.edtuserid.getError().toString());
        assertEquals("Please enter password", login.edtpass.getError().toString());
        assertTrue(login.btnlogin.isEnabled());
    }

    @Test
    public void savedLoginGoesStraightToMain() {
        // Stored credentials with the right password make the splash log in again and skip the
        // login screen.
        new SharedPref(app()).SaveCredentials("old", "sara", "sara@123", "102", "Sara Khan", "11", "2", "1");
        grantLocation();
        LaunchTest.launch();
        waitFor(() -> started(MainActivity.class));
        assertEquals("Sara Khan", new SharedPref(app()).GetFirstName());
    }

    @Test
    public void refusedSavedLoginGoesToLogin() {
        // The same record with another password is refused, and the splash opens LoginActivity
        // instead.
        new SharedPref(app()).SaveCredentials("old", "sara", "changed", "102", "Sara Khan", "11", "2", "1");
        grantLocation();
        LaunchTest.launch();
        waitFor(() -> started(LoginActivity.class));
    }

    @Test
    public void drawerOpensEachScreenAndLogsOut() {
        MainActivity main = loggedIn("ali", "ali@123");
        NavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals("Ali Raza", ((TextView) nav.getHeaderView(0).findViewById(R.id.navUsername)).getText().toString());
        assertTrue(content(main) instanceof TaskDashboardFragment);
        // Each return to the dashboard waits for its lists, so their replies land while it is
        // still shown.
        loaded(main);

        select(main, nav, R.id.nav_links);
        assertTrue(content(main) instanceof LinkFragment);
        // The links screen has finished loading once its loading view is gone and the venue
        // spinner has an adapter.
        waitFor(() -> main.findViewById(R.id.loading).getVisibility() == View.GONE
                && ((Spinner) main.findViewById(R.id.Venue)).getAdapter() != null);
        select(main, nav, R.id.nav_dashboard);
        assertTrue(content(main) instanceof TaskDashboardFragment);
        loaded(main);

        // Logout starts LoginActivity, clears the saved login and finishes MainActivity.
        select(main, nav, R.id.nav_logout);
        assertTrue(started(LoginActivity.class));
        assertFalse(new SharedPref(app()).CheckLoggedIn());
        assertTrue(main.isFinishing());
    }

    static void select(MainActivity main, NavigationView nav, int id) {
        MenuItem item = nav.getMenu().findItem(id);
        // Calls the activity's listener as a drawer tap would, with the item taken from the real
        // menu.
        main.onNavigationItemSelected(item);
        idle();
    }

    /** Waits for the dashboard's lists, which its replies fill only while it is shown. */
    static void loaded(MainActivity main) {
        waitFor(() -> main.findViewById(R.id.districtLayout).isShown() && main.findViewById(R.id.labLayout).isShown());
    }

    static Fragment content(MainActivity main) {
        // The fragment currently in content_frame, the container the drawer swaps.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
