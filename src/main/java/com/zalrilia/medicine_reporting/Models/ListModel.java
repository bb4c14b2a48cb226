/*
 * Filled by Gson from the id and venue keys; both getters return null when the reply lacks that
 * key, and nothing here sets them.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One meeting venue.
 */
public class ListModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("venue")
    @Expose
    private String venue;

    public String getId() {
        return id;
    }

    public String getVenue() {
        return venue;
    }
}
