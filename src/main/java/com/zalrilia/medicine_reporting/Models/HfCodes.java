/*
 * Holds one record that Gson reads from JSON, keyed mostly by capitalized names such as Id, Name,
 * HfmisCode, DistrictId and TehsilId, along with district and tehsil names, facility type fields,
 * and the last MR and token number values. Every field except name is public, so callers can reach
 * the data either directly or through the getters and setters, which read and write the same
 * fields with no checks.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HfCodes {

    /**
     * The JSON key Id fills ServerId. Because the field is a primitive int, a missing Id leaves it
     * 0, not null, so a real value of 0 can't be told apart from an absent key.
     */
    @SerializedName("Id")
    @Expose
    public int ServerId;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("HfmisCode")
    @Expose
    public String HfmisCode;

    @SerializedName("HealthFacilityType_Id")
    @Expose
    public String HealthFacilityType_Id;

    @SerializedName("HealthFacilityType")
    @Expose
    public String HealthFacilityType;

    /**
     * DistrictId and TehsilId are boxed Integer and stay null when absent, while District and
     * Tehsil hold the matching names as text; nothing here keeps an id and its name consistent.
     */
    @SerializedName("DistrictId")
    @Expose
    public Integer DistrictId;

    @SerializedName("TehsilId")
    @Expose
    public Integer TehsilId;

    /**
     * LastMRNumber is a String, while LastTokenNumber is a primitive int that defaults to 0 when
     * absent; LastMrTokenUpdate is kept as unparsed text.
     */
    @SerializedName("LastMRNumber")
    @Expose
    public String LastMRNumber;

    @SerializedName("LastTokenNumber")
    @Expose
    public int LastTokenNumber;

    @SerializedName("LastMrTokenUpdate")
    @Expose
    public String LastMrTokenUpdate;

    @SerializedName("District")
    @Expose
    public String District;

    @SerializedName("Tehsil")
    @Expose
    public String Tehsil;

    @SerializedName("OTP")
    @Expose
    public String OTP;

    @SerializedName("SC")
    @Expose
    public String SC;

    @SerializedName("Phase")
    @Expose
    public String Phase;

    @SerializedName("services_24_7")
    @Expose
    public String services_24_7;

    @SerializedName("IRMNCHHFType")
    @Expose
    public String IRMNCHHFType;

    @SerializedName("TehsilCode")
    @Expose
    public String TehsilCode;

    /**
     * The JSON key OldHFId maps to the lower-case field oldHFId; the annotation decides the key,
     * not the field name, so renaming the field keeps the mapping.
     */
    @SerializedName("OldHFId")
    @Expose
    public String oldHFId;


    public String getOldHFId() {
        return oldHFId;
    }

    public void setOldHFId(String oldHFId) {
        this.oldHFId = oldHFId;
    }

    public String getTehsilCode() {
        return TehsilCode;
    }

    public void setTehsilCode(String tehsilCode) {
        // Assigns without this because the parameter differs from the field in case; a parameter
        // named TehsilCode would shadow the field and make the assignment change nothing.
        TehsilCode = tehsilCode;
    }

    public String getIRMNCHHFType() {
        return IRMNCHHFType;
    }

    public void setIRMNCHHFType(String IRMNCHHFType) {
        this.IRMNCHHFType = IRMNCHHFType;
    }

    public String getServices_24_7() {
        return services_24_7;
    }

    public void setServices_24_7(String services_24_7) {
        this.services_24_7 = services_24_7;
    }

    public String getPhase() {
        return Phase;
    }

    public void setPhase(String phase) {
        Phase = phase;
    }

    public String getSC() {
        return SC;
    }

    public void setSC(String SC) {
        this.SC = SC;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public int getServerId() {
        return ServerId;
    }

    /**
     * The parameter is named hfId, but it sets ServerId, the field filled from the JSON key Id.
     */
    public void setServerId(int hfId) {
        this.ServerId = hfId;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHfmisCode() {
        return HfmisCode;
    }

    public void setHfmisCode(String hfmisCode) {
        HfmisCode = hfmisCode;
    }

    public String getHealthFacilityType_Id() {
        return HealthFacilityType_Id;
    }

    public void setHealthFacilityType_Id(String healthFacilityTypeId) {
        HealthFacilityType_Id = healthFacilityTypeId;
    }

    public String getHealthFacilityType() {
        return HealthFacilityType;
    }

    public void setHealthFacilityType(String healthFacilityType) {
        HealthFacilityType = healthFacilityType;
    }

    public Integer getDistrictId() {
        return DistrictId;
    }

    public void setDistrictId(Integer districtId) {
        DistrictId = districtId;
    }

    public Integer getTehsilId() {
        return TehsilId;
    }

    public void setTehsilId(Integer tehsilId) {
        TehsilId = tehsilId;
    }

    public String getLastMRNumber() {
        return LastMRNumber;
    }

    public void setLastMRNumber(String lastMRNumber) {
        LastMRNumber = lastMRNumber;
    }

    public int getLastTokenNumber() {
        return LastTokenNumber;
    }

    public void setLastTokenNumber(int lastTokenNumber) {
        LastTokenNumber = lastTokenNumber;
    }

    public String getLastMrTokenUpdate() {
        return LastMrTokenUpdate;
    }

    public void setLastMrTokenUpdate(String lastMrTokenUpdate) {
        LastMrTokenUpdate = lastMrTokenUpdate;
    }


    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getTehsil() {
        return Tehsil;
    }

    public void setTehsil(String tehsil) {
        Tehsil = tehsil;
    }



}
