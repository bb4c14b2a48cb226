/*
 * Holds status counts that Gson reads from JSON: a total plus counts such as pending, in progress,
 * submitted, overdue, completed, cancelled and archived. Every count is a String, so Gson stores a
 * JSON number as its text and leaves any missing key null.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountModel {
    /**
     * Numeric use needs parsing: Integer.parseInt("12") gives 12, but parseInt throws
     * NumberFormatException on null and on text that is not a whole number, such as "12.0".
     * Nothing here checks that the other counts add up to the total.
     */
    @SerializedName("total")
    @Expose
    private String total;

    @SerializedName("pending")
    @Expose
    private String pending;

    @SerializedName("inProgress")
    @Expose
    private String inProgress;

    @SerializedName("submitted")
    @Expose
    private String submitted;

    /**
     * The keys reOpen, overDue and inActive are in camel case, and Gson matches key names exactly,
     * so a reply that spells one as reopen leaves that field null.
     */
    @SerializedName("reOpen")
    @Expose
    private String reOpen;

    @SerializedName("overDue")
    @Expose
    private String overDue;

    @SerializedName("completed")
    @Expose
    private String completed;

    @SerializedName("active")
    @Expose
    private String active;

    @SerializedName("inActive")
    @Expose
    private String inActive;

    @SerializedName("cancelled")
    @Expose
    private String cancelled;

    @SerializedName("archived")
    @Expose
    private String archived;

    @SerializedName("postponed")
    @Expose
    private String postponed;

    @SerializedName("rescheduled")
    @Expose
    private String rescheduled;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getPending() {
        return pending;
    }

    public void setPending(String pending) {
        this.pending = pending;
    }

    public String getInProgress() {
        return inProgress;
    }

    public void setInProgress(String inProgress) {
        this.inProgress = inProgress;
    }

    public String getSubmitted() {
        return submitted;
    }

    public void setSubmitted(String submitted) {
        this.submitted = submitted;
    }

    public String getReOpen() {
        return reOpen;
    }

    public void setReOpen(String reOpen) {
        this.reOpen = reOpen;
    }

    public String getOverDue() {
        return overDue;
    }

    public void setOverDue(String overDue) {
        this.overDue = overDue;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getInActive() {
        return inActive;
    }

    public void setInActive(String inActive) {
        this.inActive = inActive;
    }

    /**
     * The accessors run in a different order from the fields, with postponed and rescheduled
     * before cancelled and archived; this order has no effect on how the JSON is mapped.
     */
    public String getPostponed() {
        return postponed;
    }

    public void setPostponed(String postponed) {
        this.postponed = postponed;
    }

    public String getRescheduled() {
        return rescheduled;
    }

    public void setRescheduled(String rescheduled) {
        this.rescheduled = rescheduled;
    }

    public String getCancelled() {
        return cancelled;
    }

    public void setCancelled(String cancelled) {
        this.cancelled = cancelled;
    }

    public String getArchived() {
        return archived;
    }

    public void setArchived(String archived) {
        this.archived = archived;
    }
}
