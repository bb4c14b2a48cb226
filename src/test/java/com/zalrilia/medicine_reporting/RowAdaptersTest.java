/*
 * Checks that several list adapters inflate and fill their rows from Gson-parsed records. The bind
 * helper stands in for RecyclerView: it creates a holder under a themed parent and binds one
 * position. The tests then read the holder's text views. Rebinding a holder with an emptier record
 * checks that no stale text survives.
 */
package com.zalrilia.medicine_reporting;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrilia.medicine_reporting.Models.MeetingModel;
import com.zalrilia.medicine_reporting.Models.PosModel;

import org.junit.Test;

import java.util.List;

/** The row adapters that no screen uses yet: each inflates its row and binds it. */
public class RowAdaptersTest extends AppTestBase {

    /**
     * Three records: a full one, one with only a proprietor, and one with only a name, so position
     * 2 has neither a proprietor nor a license to show.
     */
    static final List<PosModel> POS = new Gson().fromJson("[{\"proprietorOfMs\":\"Model Town Medical Store\",\"name\":\"Usman Ali\","
            + "\"licenseNo\":\"LHR-0451\"},{\"proprietorOfMs\":\"Link Road Pharmacy\"},{\"name\":\"No proprietor\"}]",
            new TypeToken<List<PosModel>>() { }.getType());

    static <H extends RecyclerView.ViewHolder> H bind(RecyclerView.Adapter<H> adapter, int position) {
        // The theme wrapper lets the row layouts resolve the app's theme when they are inflated;
        // the parent is never attached to a window.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(app(), R.style.AppTheme));
        H holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void eachAdapterInflatesAndBindsItsRow() {
        MyTaskAdapter.MyViewHolder task = bind(new MyTaskAdapter(POS, app(), (pos, position) -> { }), 0);
        assertEquals("Model Town Medical Store", task.Title.getText().toString());
        assertEquals("LHR-0451", task.licenseNo.getText().toString());
        // Position 1 lacks a name and a license; with no assertions, these lines pass as long as
        // binding such a record throws nothing.
        bind(new MyTaskDetailAdapter(POS, app(), null), 1);
        bind(new MyDepartmentsAdapter(POS, app(), null), 1);
        bind(new MyEngagementAdapter(POS, app(), null), 1);
        List<MeetingModel> meetings = new Gson().fromJson("[{\"title\":\"Stock review\",\"meetingVenueIdName\":\"Town Hall\","
                + "\"startDateTime\":\"2026-12-24T10:30:00\"}]", new TypeToken<List<MeetingModel>>() { }.getType());
        MyMeetingAdapter.MyViewHolder meeting = bind(new MyMeetingAdapter(meetings, app()), 0);
        assertEquals("Stock review", meeting.Title.getText().toString());
        assertEquals("Town Hall", meeting.venue.getText().toString());
        // The date-time string is expected to show as month name, day and year, with the time of
        // day dropped.
        assertEquals("December 24, 2026", meeting.Date.getText().toString());
    }

    @Test
    public void reusedRowsShowNothingOfTheRecordBefore() {
        MyTaskAdapter tasks = new MyTaskAdapter(POS, app(), (pos, position) -> { });
        MyTaskAdapter.MyViewHolder task = bind(tasks, 0);
        // Rebinding the holder with a record that lacks those fields must clear the old text, not
        // leave it in place.
        tasks.onBindViewHolder(task, 2);
        assertEquals("", task.Title.getText().toString());
        assertEquals("", task.licenseNo.getText().toString());
        List<MeetingModel> meetings = new Gson().fromJson("[{\"title\":\"Stock review\",\"startDateTime\":\"2026-12-24T10:30:00\"},{}]",
                new TypeToken<List<MeetingModel>>() { }.getType());
        MyMeetingAdapter meetingAdapter = new MyMeetingAdapter(meetings, app());
        MyMeetingAdapter.MyViewHolder meeting = bind(meetingAdapter, 0);
        meetingAdapter.onBindViewHolder(meeting, 1);
        assertEquals("", meeting.Title.getText().toString());
        assertEquals("", meeting.Date.getText().toString());
    }

    @Test
    public void taskFilterKeepsProprietorsContainingTheTextIgnoringCase() {
        MyTaskAdapter adapter = new MyTaskAdapter(POS, app(), (pos, position) -> { });
        adapter.getFilter().filter("MEDICAL");
        // Filtering finishes asynchronously, so the count is polled; once case is ignored, only
        // the first proprietor contains the text.
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("Model Town Medical Store", bind(adapter, 0).Title.getText().toString());
        // An empty filter text brings back all three records.
        adapter.getFilter().filter("");
        waitFor(() -> adapter.getItemCount() == 3);
    }
}
