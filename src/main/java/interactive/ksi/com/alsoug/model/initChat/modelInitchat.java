/*
 * Top-level object Gson fills from a JSON body with status, data and info keys, where data becomes
 * this package's Data and info becomes the chathistory Info.
 */
package interactive.ksi.com.alsoug.model.initChat;

import interactive.ksi.com.alsoug.model.Status;

import interactive.ksi.com.alsoug.model.chathistory.Info;

import com.google.gson.annotations.SerializedName;

public class modelInitchat {
    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @SerializedName("info")
    private Info info;

    /**
     * info has no setter, so only Gson's field reflection assigns it.
     */
    public Info getInfo() {return info;}
}
