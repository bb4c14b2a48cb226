/*
 * Write-only request body: callers fill it through the setters and Gson serializes each field
 * under its serialized name, dropping any still null because the default Gson omits null fields.
 * Availability and price travel as strings, in whatever form the caller formats them.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One lab's test availability record, as SaveLabData sends it.
 */
public class LabSaveModel {
    @SerializedName("labId")
    @Expose
    private String labId;
    @SerializedName("testName")
    @Expose
    private String testName;
    /**
     * A string, not a Boolean: the text passed to setIsTestAvailable is sent unchanged.
     */
    @SerializedName("isTestAvailable")
    @Expose
    private String isTestAvailable;
    @SerializedName("testPrice")
    @Expose
    private String testPrice;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    /**
     * Boxed Double, so a record without a location fix can leave both coordinates null and send
     * neither key.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;

    public void setLabId(String labId) {
        this.labId = labId;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public void setIsTestAvailable(String isTestAvailable) {
        this.isTestAvailable = isTestAvailable;
    }

    public void setTestPrice(String testPrice) {
        this.testPrice = testPrice;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}
