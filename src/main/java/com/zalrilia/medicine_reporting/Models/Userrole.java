/*
 * Gson fills name from the key of the same name; getName returns null when the key is absent.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Userrole {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }
}
