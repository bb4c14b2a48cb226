/*
 * Maps a reply that Gson reads from JSON: an exception flag, a message string and a list of
 * ListModel items under data, the same JSON shape as ListResponse.
 */
package com.zalrilia.medicine_reporting.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignedResponse {
    @SerializedName("isException")
    @Expose
    private Boolean isException;
    @SerializedName("messages")
    @Expose
    private String messages;
    @SerializedName("data")
    @Expose
    private List<ListModel> data;

    /**
     * Returns a boxed Boolean that is null when the reply has no isException key, so unboxing it
     * in a condition throws NullPointerException.
     */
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

    public List<ListModel> getData() {
        return data;
    }

    public void setData(List<ListModel> data) {
        this.data = data;
    }

}
