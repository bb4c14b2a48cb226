/*
 * Gson fills each field from the key of the same name and runs no setter here, so any key absent
 * from the reply leaves its field null. The class has only getters, and callers read whichever
 * fields suit the kind of entry they asked for.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of a TaskResponseModel list: a district, tehsil, point of sale, lab or contact, each using the
 * fields it needs and leaving the others null.
 */
public class PosModel {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("formDetailsId")
    @Expose
    private String formDetailsId;
    @SerializedName("proprietorOfMs")
    @Expose
    private String proprietorOfMs;
    /**
     * contactNo and phoneNo are separate keys; each getter returns only its own value, with no
     * fallback to the other.
     */
    @SerializedName("contactNo")
    @Expose
    private String contactNo;
    @SerializedName("premisesAddress")
    @Expose
    private String premisesAddress;
    @SerializedName("licenseNo")
    @Expose
    private String licenseNo;
    /**
     * Boxed Double: a place without coordinates yields null, and unboxing it into a double would
     * throw NullPointerException, so check both values before use.
     */
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("labName")
    @Expose
    private String labName;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("phoneNo")
    @Expose
    private String phoneNo;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("district")
    @Expose
    private String district;

    /**
     * The getters return the stored values as they are, with no defaults or trimming.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFormDetailsId() {
        return formDetailsId;
    }

    public String getProprietorOfMs() {
        return proprietorOfMs;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getPremisesAddress() {
        return premisesAddress;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getLabName() {
        return labName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDepartment() {
        return department;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getEmail() {
        return email;
    }

    public String getDistrict() {
        return district;
    }
}
