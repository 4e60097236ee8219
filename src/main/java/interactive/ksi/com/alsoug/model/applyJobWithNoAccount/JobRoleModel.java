package interactive.ksi.com.alsoug.model.applyJobWithNoAccount;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import interactive.ksi.com.alsoug.model.Status;

/**
 * A public lookup list for applying to a job without an account: {"status", "data": [{id, title}]}.
 */
public class JobRoleModel {

    @SerializedName("status")
    private Status status;
    @SerializedName("data")
    private List<DataData> data;

    public Status getStatus() {
        return status;
    }

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
