package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply that carries only a status block.
 */
public class StatusModel {

    @Expose
    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }
}
