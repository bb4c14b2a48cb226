/*
 * Tests the dashboard that MainActivity shows after login, and holds the helpers the other tests
 * reuse to get through it. pick waits until a spinner is shown and holds the wanted entry, because
 * the entries arrive in replies, then selects it and settles so the replies the choice triggers
 * can land. proceed and proceedTo chain the picks, the typed name and phone, Proceed and the
 * confirmation dialog; openChecklist adds a wait for the first row. The tests cover the district
 * and tehsil prompts, the type 2 user's direct POS list, the lab record form, a reply that arrives
 * after the activity is destroyed, and the map intent.
 */
package com.zalrilia.medicine_reporting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class DashboardTest extends AppTestBase {

    /**
     * Generic, so callers get any view type without a cast. A wrong type fails with
     * ClassCastException at the assignment.
     */
    static <T extends View> T view(MainActivity main, int id) {
        return main.findViewById(id);
    }

    static void pick(MainActivity main, int spinner, int position) {
        Spinner view = view(main, spinner);
        // A count above position means the entry exists. For example, position 1 needs a count of
        // at least 2.
        waitFor(() -> view.isShown() && view.getCount() > position);
        view.setSelection(position);
        settle();
    }

    /** Lets the replies that a choice asked for arrive before the next one. */
    static void settle() {
        // A fixed wait and not a condition, since nothing on screen shows when chained replies are
        // done. waitFor keeps the looper running while the 300 ms pass.
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    static void click(MainActivity main, int id) {
        view(main, id).performClick();
        idle();
    }

    static boolean toast(String text) {
        return ShadowToast.showedToast(text);
    }

    /**
     * The first district, the tehsil and its first POS picked, name and phone typed, Proceed, the
     * POS's details shown, then the dialog's Proceed.
     */
    static void proceed(MainActivity main, int tehsil, String posName) {
        // Position 1, because with nothing picked the Proceed check in the first test refuses to
        // go on.
        pick(main, R.id.district_spinner, 1);
        pick(main, R.id.tehsil_spinner, tehsil);
        // POS position 1 is the first entry after the spinner's position 0.
        proceedTo(main, 1, posName);
    }

    /** The POS at this position of its spinner picked, name and phone typed, and on to its checklist. */
    static void proceedTo(MainActivity main, int pos, String posName) {
        pick(main, R.id.pos_spinner, pos);
        type(view(main, R.id.name), "Imran");
        type(view(main, R.id.phone), "03001112223");
        click(main, R.id.proceed);
        // The dialog must show the details of the POS with this name before its own Proceed is
        // tapped.
        assertTrue(dialogShows(posName));
        dialog().findViewById(R.id.proceed).performClick();
        idle();
    }

    static RecyclerView openChecklist(MainActivity main) {
        proceed(main, 1, "Usman Ali");
        RecyclerView rows = view(main, R.id.recyclerView);
        // The checklist counts as open once the adapter is set and row 0 has a holder.
        waitFor(() -> rows.getAdapter() != null && rows.findViewHolderForAdapterPosition(0) != null);
        return rows;
    }

    @Test
    public void typeOneUserPicksDistrictTehsilAndPosAndOpensItsChecklist() {
        MainActivity main = loggedIn("ali", "ali@123");
        click(main, R.id.proceed);
        assertTrue(toast("Please select district"));
        pick(main, R.id.district_spinner, 1);
        click(main, R.id.proceed);
        assertTrue(toast("Please select tehsil"));

        RecyclerView rows = openChecklist(main);
        // Opening the checklist also stores the chosen POS id in AppController and the town id in
        // SharedPref.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("9001", AppController.getInstance().PosID);
        assertEquals("11", new SharedPref(app()).GeTownId());
    }

    @Test
    public void typeTwoUserSeesThePosOfItsTownAtOnce() {
        MainActivity main = loggedIn("sara", "sara@123");
        Spinner pos = view(main, R.id.pos_spinner);
        // A type 2 user gets three POS entries without any district or tehsil pick, and the
        // district layout stays hidden.
        waitFor(() -> pos.isShown() && pos.getCount() == 3);
        assertEquals("Link Road Pharmacy", pos.getItemAtPosition(2));
        assertTrue(!view(main, R.id.districtLayout).isShown());
    }

    @Test
    public void labRecordNeedsAPriceWhenAvailableThenSavesAndResets() {
        MainActivity main = loggedIn("ali", "ali@123");
        pick(main, R.id.lab_spinner, 2);
        click(main, R.id.Yes);
        // Yes reveals the price layout, after which Save asks for a price.
        assertTrue(view(main, R.id.priceLayout).isShown());
        type(view(main, R.id.name), "Imran");
        type(view(main, R.id.phone), "03001112223");
        click(main, R.id.Save);
        assertTrue(toast("Please enter price"));

        // Save tapped while the price still has focus.
        view(main, R.id.Price).requestFocus();
        ((TextView) view(main, R.id.Price)).setText("1500");
        click(main, R.id.Save);
        waitFor(() -> toast("Saved Successfully."));
        // After a successful save the form resets: the lab spinner goes back to 0, the name is
        // emptied and the price is hidden.
        assertEquals(0, ((Spinner) view(main, R.id.lab_spinner)).getSelectedItemPosition());
        assertEquals("", ((TextView) view(main, R.id.name)).getText().toString());
        assertTrue(!view(main, R.id.priceLayout).isShown());

        // With neither Yes nor No picked for the next lab, Save asks for the status, so the reset
        // also cleared the earlier Yes.
        pick(main, R.id.lab_spinner, 1);
        type(view(main, R.id.name), "Imran");
        type(view(main, R.id.phone), "03001112223");
        click(main, R.id.Save);
        assertTrue(toast("Please select available status"));
    }

    @Test
    public void aLabReplyAfterTheAppClosedIsDropped() {
        // The controller is kept so the test can end the activity as the host would while a save
        // is still in flight.
        ActivityController<MainActivity> controller = mainController("ali", "ali@123");
        MainActivity main = controller.get();
        pick(main, R.id.lab_spinner, 1);
        click(main, R.id.No);
        type(view(main, R.id.name), "Imran");
        type(view(main, R.id.phone), "03001112223");
        // No idle follows, so the request stays pending and its progress dialog stays showing.
        view(main, R.id.Save).performClick();
        Dialog saving = dialog();
        main.onBackPressed();
        // The activity is destroyed before the reply arrives. The dialog must then close with no
        // success toast, so the late reply is ignored.
        controller.pause().stop().destroy();
        waitFor(() -> !saving.isShowing());
        assertTrue(!toast("Saved Successfully."));
    }

    @Test
    public void noHidesAndDropsThePrice() {
        MainActivity main = loggedIn("ali", "ali@123");
        pick(main, R.id.lab_spinner, 1);
        click(main, R.id.Yes);
        type(view(main, R.id.Price), "900");
        // No after Yes hides the price, and the save then succeeds without it.
        click(main, R.id.No);
        assertTrue(!view(main, R.id.priceLayout).isShown());
        type(view(main, R.id.name), "Imran");
        type(view(main, R.id.phone), "03001112223");
        click(main, R.id.Save);
        waitFor(() -> toast("Saved Successfully."));
    }

    @Test
    public void mapOpensThePosOnceTheLocationIsKnown() {
        MainActivity main = loggedIn("ali", "ali@123");
        openChecklist(main);
        // The simulated fix reaches the app's location listener, and the assert below reads it
        // back from AppController.location.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.48);
        here.setLongitude(74.32);
        shadowOf(main.getSystemService(LocationManager.class)).simulateLocation(here);
        idle();
        assertEquals(31.48, AppController.location.getLatitude(), 0.0001);

        // Clears the queue of started activities, which still holds MainActivity's from login, so
        // the next one read is the map's.
        shadowOf(app()).clearNextStartedActivities();
        click(main, R.id.map);
        Intent maps = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The query carries coordinates other than the simulated fix, so the map opens the POS's
        // own point, written to six decimals. The null after it shows that one tap starts one
        // activity.
        assertEquals("http://maps.google.com/maps?q=loc:31.482600,74.326500", maps.getDataString());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
