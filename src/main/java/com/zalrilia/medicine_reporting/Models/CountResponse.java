/*
 * Wraps one CountModel under data, together with the exception flag and message string, so unlike
 * the list replies its data is a single object, not an array.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountResponse {

    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("messages")
    @Expose
    private String messages;
    /**
     * This is null when the reply has no data key, and getData().getTotal() then throws
     * NullPointerException.
     */
    @SerializedName("data")
    @Expose
    private CountModel data;

    public Boolean getIsException() {
        return isException;
    }

    public void setIsException(Boolean isException) {
        this.isException = isException;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public CountModel getData() {
        return data;
    }

    public void setData(CountModel data) {
        this.data = data;
    }
}
