/*
 * Exercises the links screen reached from the drawer: a two-page pager holding an engagement form
 * and a contacts list. openLinks sets hasInternetAccess, logs in, waits for the dashboard to load
 * and then selects the links item, since the screen refuses to open when that flag is false, as
 * the last test shows. contacts waits until the list holds an exact count and has bound its first
 * card. The tests cover form checks with the date-then-time pickers, a refused save, contact
 * search, the call and email intents, an empty list, a retry after a failed load and closing
 * without internet.
 */
package com.zalrilia.medicine_reporting;

import static com.zalrilia.medicine_reporting.DashboardTest.settle;
import static com.zalrilia.medicine_reporting.DashboardTest.toast;
import static com.zalrilia.medicine_reporting.LoginTest.content;
import static com.zalrilia.medicine_reporting.LoginTest.loaded;
import static com.zalrilia.medicine_reporting.LoginTest.select;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zalrilia.medicine_reporting.fragment.TaskDashboardFragment;

import org.junit.Test;

import java.util.Collections;

/** The tabs screen: creating an engagement and the contacts. */
public class LinksTest extends AppTestBase {

    static MainActivity openLinks() {
        // Set to true, because selecting links with the flag false shows the no-internet dialog.
        AppController.getInstance().hasInternetAccess = true;
        MainActivity main = loggedIn("ali", "ali@123");
        // Waits for the dashboard's lists first, so their replies have landed before its fragment
        // is replaced.
        loaded(main);
        select(main, main.findViewById(R.id.nav_view), R.id.nav_links);
        return main;
    }

    static RecyclerView contacts(MainActivity main, int count) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Matching an exact count lets this also wait out a search that narrows or widens the
        // list.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count
                && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    @Test
    public void tabsShowTwoPagesAndChangeTabMovesThePager() {
        MainActivity main = openLinks();
        TabLayout tabs = main.findViewById(R.id.tab_layout);
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(2, tabs.getTabCount());
        assertEquals(2, pager.getAdapter().getCount());
        // changeTab(1) moves the pager to its second page, at index 1.
        LinkFragment.LF.changeTab(1);
        assertEquals(1, pager.getCurrentItem());
        // The contacts list loads with three entries.
        contacts(main, 3);

        select(main, main.findViewById(R.id.nav_view), R.id.nav_dashboard);
        // Back on the dashboard exactly one fragment remains, so the links fragment and its page
        // fragments were removed.
        assertEquals(Collections.singletonList(content(main)), main.getSupportFragmentManager().getFragments());
    }

    @Test
    public void engagementIsCheckedSavedAndOkGoesBack() {
        MainActivity main = openLinks();
        Spinner venue = main.findViewById(R.id.Venue);
        waitFor(() -> venue.getAdapter() != null && venue.getCount() == 3);
        // Each Save names the first missing field, in the order title, venue, due date.
        main.findViewById(R.id.Save).performClick();
        assertTrue(toast("Please enter title"));
        // Save tapped while the title still has focus.
        main.findViewById(R.id.Title).requestFocus();
        ((TextView) main.findViewById(R.id.Title)).setText("Stock review");
        main.findViewById(R.id.Save).performClick();
        assertTrue(toast("Please enter venue"));
        // Venue position 2 is the venue named in the success message below.
        venue.setSelection(2);
        settle();
        main.findViewById(R.id.Save).performClick();
        assertTrue(toast("Please select due date"));

        // The due date takes two steps: the date dialog's positive button opens a time dialog, and
        // the text then holds both. Month index 11 is the twelfth month.
        main.findViewById(R.id.DueDate).performClick();
        DatePickerDialog date = (DatePickerDialog) dialog();
        date.updateDate(2026, 11, 24);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) dialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        String due = ((TextView) main.findViewById(R.id.DueDateText)).getText().toString();
        // Only the year and 10:30 are matched, and the full text is reused to build the expected
        // message.
        assertTrue(due, due.contains("2026") && due.contains("10:30"));

        main.findViewById(R.id.Save).performClick();
        waitFor(() -> dialogShows("Success"));
        assertTrue(dialogShows("Engagement \"Stock review\" is saved for " + due + " at Town Hall Committee Room."));
        // Negative is the success dialog's button that returns to the dashboard fragment.
        dialog().findViewById(R.id.Negative).performClick();
        idle();
        assertTrue(content(main) instanceof TaskDashboardFragment);
    }

    @Test
    public void refusedEngagementShowsTheError() {
        MainActivity main = openLinks();
        Spinner venue = main.findViewById(R.id.Venue);
        waitFor(() -> venue.getCount() == 3);
        // A title of spaces gets past the screen's own checks and both pickers keep their
        // defaults, so the refusal comes back from the reply as an error dialog.
        type(main.findViewById(R.id.Title), "   ");
        venue.setSelection(1);
        settle();
        main.findViewById(R.id.DueDate).performClick();
        ((DatePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ((TimePickerDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        main.findViewById(R.id.Save).performClick();
        waitFor(() -> dialogShows("Error"));
        assertTrue(dialogShows("Title and due date are required."));
        // Save is enabled again after the refusal, so the user can send again.
        assertTrue(main.findViewById(R.id.Save).isEnabled());
    }

    @Test
    public void contactsShowTheirDataNarrowBySearchAndCallOrEmail() {
        MainActivity main = openLinks();
        RecyclerView list = contacts(main, 3);
        // Position 1 is the second contact, and each text view on its card shows one field of that
        // record.
        View card = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Nadia Shah", ((TextView) card.findViewById(R.id.Name)).getText().toString());
        assertEquals("Drug Inspector", ((TextView) card.findViewById(R.id.Designation)).getText().toString());
        assertEquals("Drug Control", ((TextView) card.findViewById(R.id.Department)).getText().toString());
        assertEquals("04299205678", ((TextView) card.findViewById(R.id.PhoneNo)).getText().toString());
        assertEquals("inspector@health.example.org", ((TextView) card.findViewById(R.id.Email)).getText().toString());
        assertEquals("Lahore", ((TextView) card.findViewById(R.id.District)).getText().toString());

        EditText search = main.findViewById(R.id.Search);
        // A query narrows the list to one card, and an empty query brings back all three.
        search.setText("KAMRAN");
        contacts(main, 1);
        search.setText("");
        contacts(main, 3);

        // The card held from before the search still dials and mails the second contact's number
        // and address.
        card.findViewById(R.id.Call).performClick();
        // ACTION_DIAL opens the dialer with the number filled in and places no call.
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:04299205678", call.getDataString());
        card.findViewById(R.id.SendEmail).performClick();
        Intent mail = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:inspector@health.example.org", mail.getDataString());
    }

    @Test
    public void noContactsShowTheEmptyView() {
        // This ContactId yields no contacts, which shows the noData view. The finally puts back 0
        // so that later tests in the JVM load contacts.
        AppController.ContactId = "404";
        try {
            MainActivity main = openLinks();
            waitFor(() -> main.findViewById(R.id.noData).isShown());
        } finally {
            AppController.ContactId = "0";
        }
    }

    @Test
    public void failedLoadOffersRetryAndYesRetries() {
        AppController.getInstance().hasInternetAccess = true;
        MainActivity main = loggedIn("ali", "ali@123");
        loaded(main);
        SharedPref pref = new SharedPref(app());
        // Kept so it can be restored before Retry.
        String token = pref.GetKeyValue("access_token");
        // An invalid token makes the contacts load fail, and a Retry dialog is offered.
        pref.SaveKeyValue("access_token", "expired");
        select(main, main.findViewById(R.id.nav_view), R.id.nav_links);
        waitFor(() -> dialogShows("Retry?"));
        // Restored before Yes is tapped, so the retried load succeeds with three contacts.
        pref.SaveKeyValue("access_token", token);
        ((androidx.appcompat.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        contacts(main, 3);
    }

    @Test
    public void noInternetClosesTheApp() {
        MainActivity main = loggedIn("ali", "ali@123");
        loaded(main);
        // Cleared only after the dashboard has loaded, so the links selection is the only step
        // that meets the no-internet check.
        AppController.getInstance().hasInternetAccess = false;
        NavigationView nav = main.findViewById(R.id.nav_view);
        select(main, nav, R.id.nav_links);
        assertTrue(dialogShows("No Internet Access!"));
        ((androidx.appcompat.app.AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }
}
