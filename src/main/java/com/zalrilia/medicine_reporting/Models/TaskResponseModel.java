/*
 * Common reply of the district, tehsil, POS, lab, stock, lab-save and contact calls: an exception
 * flag, a message and a list of PosModel.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskResponseModel {
    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("data")
    @Expose
    private List<PosModel> data;

    /**
     * Boxed Boolean: null when the key is missing, so using it directly in an if would throw.
     */
    public Boolean getIsException() {
        return isException;
    }

    public String getMessages() {
        return messages;
    }

    public List<PosModel> getData() {
        return data;
    }
}
