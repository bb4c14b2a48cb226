/*
 * Holds a reply that Gson reads from JSON: an app-status object under the key getAppStatus, an
 * untyped detail list under getAppDetail and an error string under Err, each reached through plain
 * getters and setters.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppResponse {
    @SerializedName("getAppStatus")
    @Expose
    private AppVersion getAppStatus;
    /**
     * The elements are typed Object, so Gson builds generic values for them: JSON objects become
     * maps, numbers become Double and text becomes String.
     */
    @SerializedName("getAppDetail")
    @Expose
    private List<Object> getAppDetail = null;

    @SerializedName("Err")
    @Expose
    private String err;
    public AppVersion getGetAppStatus() {
        return getAppStatus;
    }

    public void setGetAppStatus(AppVersion getAppStatus) {
        this.getAppStatus = getAppStatus;
    }

    public List<Object> getGetAppDetail() {
        return getAppDetail;
    }

    public void setGetAppDetail(List<Object> getAppDetail) {
        this.getAppDetail = getAppDetail;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }
}
