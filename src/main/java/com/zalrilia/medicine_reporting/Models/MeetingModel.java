/*
 * Read-only meeting record filled by Gson; each getter returns its field as received, or null when
 * the key was missing.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeetingModel {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("meetingOrganizerIdName")
    @Expose
    private String meetingOrganizerIdName;
    @SerializedName("meetingVenueIdName")
    @Expose
    private String meetingVenueIdName;
    /**
     * Held as the raw text the server sent; no date parsing or time zone handling happens in this
     * class.
     */
    @SerializedName("startDateTime")
    @Expose
    private String startDateTime;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMeetingOrganizerIdName() {
        return meetingOrganizerIdName;
    }

    public String getMeetingVenueIdName() {
        return meetingVenueIdName;
    }

    public String getStartDateTime() {
        return startDateTime;
    }
}
