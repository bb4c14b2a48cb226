/*
 * Reply of api/account/login, handed to onLoggedIn; Gson fills each field from the key of the same
 * name and leaves missing ones null.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A null townId is saved as the text "null", since callers pass it through String.valueOf.
 */
public class LoginResponse {
    @SerializedName("accessToken")
    @Expose
    private String accessToken;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    /**
     * Integer rather than int, so an absent or null townId stays null instead of becoming 0.
     */
    @SerializedName("townId")
    @Expose
    private Integer townId;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("divisionId")
    @Expose
    private String divisionId;

    public String getAccessToken() {
        return accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public Integer getTownId() {
        return townId;
    }

    public String getUserType() {
        return userType;
    }

    public String getDivisionId() {
        return divisionId;
    }
}
