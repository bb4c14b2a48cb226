/*
 * Returned by getIndicators; getData gives the parsed list, or null rather than an empty list when
 * the data key is absent.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The envelope of a POS's checklist indicators.
 */
public class MeetingResponseModel {
    @SerializedName("data")
    @Expose
    private List<CheckList> data;

    public List<CheckList> getData() {
        return data;
    }
}
