/*
 * Drives the checklist that MainActivity shows for a chosen POS. Each test logs in, uses
 * DashboardTest's helpers to reach a POS, then reads and acts on the RecyclerView rows, whose
 * saved answers come back when the checklist is loaded again. row scrolls a position into view and
 * polls until its holder exists, because holders exist only for laid-out rows and replies arrive
 * asynchronously; save goes through row for the same reason. Toast checks use the shadow's record
 * of every toast shown, so an earlier toast still counts. The last test builds ChecklistAdapter
 * directly and checks that sub-row events reach the listener carrying the sub-row's own item.
 */
package com.zalrilia.medicine_reporting;

import static com.zalrilia.medicine_reporting.DashboardTest.openChecklist;
import static com.zalrilia.medicine_reporting.DashboardTest.proceed;
import static com.zalrilia.medicine_reporting.DashboardTest.proceedTo;
import static com.zalrilia.medicine_reporting.DashboardTest.click;
import static com.zalrilia.medicine_reporting.DashboardTest.settle;
import static com.zalrilia.medicine_reporting.DashboardTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrilia.medicine_reporting.Models.CheckList;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ChecklistTest extends AppTestBase {

    /** The row's view once the list has laid it out. */
    static View row(RecyclerView rows, int position) {
        // A holder exists only for a row the layout has bound, so without this scroll
        // findViewHolderForAdapterPosition returns null for a row off screen.
        rows.scrollToPosition(position);
        // Scrolling and binding finish in posted layout passes, so this polls with the main looper
        // running and fails after the base class's ten-second limit.
        waitFor(() -> rows.findViewHolderForAdapterPosition(position) != null);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    static void save(RecyclerView rows, int position) {
        // Lays the row out first so that the holder lookup below is not null.
        row(rows, position);
        // The holder's own button: sub-rows below it carry hidden ones with the same id.
        ((ChecklistAdapter.MyViewHolder) rows.findViewHolderForAdapterPosition(position)).save.performClick();
        // Runs the click's posted work so the validation toast or the request is issued before the
        // caller checks.
        idle();
    }

    @Test
    public void answeredRowWithSubRowsIsSavedAndComesBack() {
        MainActivity main = loggedIn("ali", "ali@123");
        RecyclerView rows = openChecklist(main);
        // Row 0 carries the header text, and position 1 is the row that holds sub-rows.
        assertEquals("Stock", ((TextView) row(rows, 0).findViewById(R.id.header_text)).getText().toString());

        // Answering with action_1 reveals the row's nested list of sub-rows.
        row(rows, 1).findViewById(R.id.action_1).performClick();
        // Waits about 300 ms with the looper running, so the row can re-bind and its nested
        // RecyclerView can lay out.
        settle();
        RecyclerView subRows = row(rows, 1).findViewById(R.id.rvSubIndicators);
        assertTrue(subRows.isShown());
        // Waits for the third sub-row, at index 2, as a sign that the nested list has laid out
        // before its first row gets text.
        waitFor(() -> subRows.findViewHolderForAdapterPosition(2) != null);
        // 900 is above the 1 to 500 range named in the toast, so this save must be refused.
        type(row(subRows, 0).findViewById(R.id.Option1), "900");
        save(rows, 1);
        assertTrue(toast("Invalid range (1-500)Sachets in stock"));

        // 120 lies within 1 to 500, so the second save goes through.
        type(row(subRows, 0).findViewById(R.id.Option1), "120");
        save(rows, 1);
        waitFor(() -> toast("Save Successfully."));

        // Back returns to the dashboard. No spinner is picked again, so Proceed and the dialog's
        // Proceed reload the checklist of the same POS.
        main.onBackPressed();
        idle();
        click(main, R.id.proceed);
        dialog().findViewById(R.id.proceed).performClick();
        // The reload inflates a new RecyclerView, so waiting for an instance other than rows makes
        // the checks below read the fresh load and not the old views.
        waitFor(() -> main.findViewById(R.id.recyclerView) != rows
                && ((RecyclerView) main.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView reloaded = main.findViewById(R.id.recyclerView);
        // Both the radio answer and the sub-row's 120 reappear after the reload.
        assertTrue(((RadioButton) row(reloaded, 1).findViewById(R.id.action_1)).isChecked());
        RecyclerView subReloaded = row(reloaded, 1).findViewById(R.id.rvSubIndicators);
        assertEquals("120", ((TextView) row(subReloaded, 0).findViewById(R.id.Option1)).getText().toString());
    }

    @Test
    public void rowsAreCheckedBeforeSaving() {
        MainActivity main = loggedIn("ali", "ali@123");
        RecyclerView rows = openChecklist(main);
        // Saving with the field still empty is refused with a prompt to select the medicine.
        save(rows, 0);
        assertTrue(toast("Please Select Paracetamol 500mg tablets"));
        // 20000 is above the row's 0 to 10000 range, so this save is refused too.
        type(row(rows, 0).findViewById(R.id.Option1), "20000");
        save(rows, 0);
        assertTrue(toast("Invalid range (0-10000)Paracetamol 500mg tablets"));
        EditText quantity = row(rows, 0).findViewById(R.id.Option1);
        // The field is filled by key events and not by setText, so the field's input type decides
        // which characters get in. Keys 2, period and 5 give 2.5, which shows that a decimal point
        // is accepted.
        quantity.setText("");
        quantity.requestFocus();
        for (int key : new int[] {KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_PERIOD, KeyEvent.KEYCODE_5}) {
            quantity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
        assertEquals("2.5", quantity.getText().toString());
        quantity.clearFocus();
        save(rows, 0);
        waitFor(() -> toast("Save Successfully."));
    }

    @Test
    public void optionalRowWithSubRowsSavesUnanswered() {
        // A POS whose checklist no other test answers.
        MainActivity main = loggedIn("sara", "sara@123");
        // This user's POS list shows at once, so proceedTo needs no district or tehsil pick.
        // Position 2 is the POS whose details show the given name.
        proceedTo(main, 2, "Hina Iqbal");
        RecyclerView rows = main.findViewById(R.id.recyclerView);
        // Row 1 has sub-rows, yet saving it with nothing answered still succeeds.
        save(rows, 1);
        waitFor(() -> toast("Save Successfully."));
    }

    @Test
    public void multiSelectRowOffersItsOption() {
        MainActivity main = loggedIn("ali", "ali@123");
        RecyclerView rows = openChecklist(main);
        // Row 3 is a multi-select row whose spinner lists exactly one option.
        Spinner options = row(rows, 3).findViewById(R.id.MultiSelect);
        assertEquals(1, options.getCount());
        assertEquals("Insulin", options.getItemAtPosition(0));
    }

    @Test
    public void dateRowTakesTheDatePickedInThePicker() {
        MainActivity main = loggedIn("ali", "ali@123");
        RecyclerView rows = openChecklist(main);
        // Tapping the date field opens a dialog that holds a DatePicker and a Set Date button,
        // found here by walking the dialog's views.
        row(rows, 2).findViewById(R.id.Date).performClick();
        idle();
        DatePicker picker = find(dialog().getWindow().getDecorView(), DatePicker.class);
        // DatePicker months are zero-based, so month index 11 shows as 12 in the day-month-year
        // text below.
        picker.updateDate(2026, 11, 5);
        ((Button) find(dialog().getWindow().getDecorView(), "Set Date")).performClick();
        settle();
        assertEquals("5-12-2026", ((TextView) row(rows, 2).findViewById(R.id.Date)).getText().toString());
        save(rows, 2);
        waitFor(() -> toast("Save Successfully."));

        // The fourth sub-row of row 1, at index 3, is a date sub-row. Its month index 10 shows as
        // 11.
        row(rows, 1).findViewById(R.id.action_1).performClick();
        settle();
        RecyclerView subRows = row(rows, 1).findViewById(R.id.rvSubIndicators);
        row(subRows, 3).findViewById(R.id.Date).performClick();
        idle();
        find(dialog().getWindow().getDecorView(), DatePicker.class).updateDate(2026, 10, 20);
        ((Button) find(dialog().getWindow().getDecorView(), "Set Date")).performClick();
        settle();
        // Looked up again because the pick re-binds row 1, so the earlier reference may point at a
        // replaced view.
        subRows = row(rows, 1).findViewById(R.id.rvSubIndicators);
        assertEquals("20-11-2026", ((TextView) row(subRows, 3).findViewById(R.id.Date)).getText().toString());
    }

    @Test
    public void posWithoutRowsSaysSo() {
        MainActivity main = loggedIn("ali", "ali@123");
        // The first POS of tehsil 2 has no checklist rows, and the app reports that with a toast
        // in place of a list.
        proceed(main, 2, "Bilal Ahmad");
        waitFor(() -> toast("no medicine list found"));
    }

    @Test
    public void subRowEventsReachTheFragmentWithTheSubRow() {
        // No activity or backend is involved. The adapter holds one parent whose fourth sub-row is
        // child, and each child callback records the item it receives.
        CheckList parent = new CheckList();
        CheckList child = new CheckList();
        parent.setSubIndicators(Arrays.asList(new CheckList(), new CheckList(), new CheckList(), child));
        List<CheckList> got = new ArrayList<>();
        ChecklistAdapter adapter = new ChecklistAdapter(Collections.singletonList(parent), app(), new ChecklistAdapter.ChecklistAdapterListener() {
            public void onChecklistSelected(CheckList c, int position, String value, String option) { }
            public void onChecklistRadioSelected(CheckList c, int position, String value) { }
            public void onChecklistDateSelected(CheckList c, int position, String value) { }
            public void onChecklistSaveSelected(CheckList c, int position) { }
            public void onChecklistChildSelected(CheckList c, int position, int childPos, String value, String option) {
                got.add(c);
            }
            public void onChecklistChildRadioSelected(CheckList c, int position, int childPos, String value) {
                got.add(c);
            }
            public void onChecklistChildDateSelected(CheckList c, int position, int childPos, String value) {
                got.add(c);
            }
        });
        // Calls the adapter's own sub-row callbacks with child. Each should reach the matching
        // onChecklistChild method carrying child and not the parent.
        adapter.onChecklistSelected(child, 3, "12", 0, "Edit1");
        adapter.onChecklistRadioSelected(child, 3, "Yes", 0);
        adapter.onChecklistDateSelected(child, 3, "Select date", 0);
        // Three calls gave three records, so none went to the parent-level callbacks, which record
        // nothing.
        assertEquals(3, got.size());
        for (CheckList c : got) {
            assertSame(child, c);
        }
    }
}
