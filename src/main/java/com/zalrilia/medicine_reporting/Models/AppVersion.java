package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The app status inside AppResponse: the current version and where its APK is.
 */
public class AppVersion {
    @SerializedName("appVersion")
    @Expose
    private String appVersion;
    @SerializedName("url")
    @Expose
    private String url;

    public String getAppVersion() {
        return appVersion;
    }

    public String getUrl() {
        return url;
    }
}
