/*
 * Wraps an alarm list response: Gson fills the shared Status object and a list of Data entries
 * from the "status" and "data" keys, and the setters let code build or replace either part.
 */
package interactive.ksi.com.alsoug.model.alarm;

import interactive.ksi.com.alsoug.model.Status;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlarmList {
    @SerializedName("status")
    private Status status;
    @SerializedName("data")
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public Status getStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
