/*
 * Top-level response that Gson fills from JSON in three parts: data, statistics and status.
 * Callers reach the jobs and the profile through getData.
 */
package interactive.ksi.com.alsoug.model.listAds;

import interactive.ksi.com.alsoug.model.Status;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListMyAds {

    /**
     * Each part is null if its key is missing, so a chain such as getData().getMyJobs() needs a
     * null check at both steps.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("statistics")
    private Statistics statistics;
    @Expose
    @SerializedName("status")
    private Status status;

    public Data getData() {
        return data;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public Status getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
