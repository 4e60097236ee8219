package interactive.ksi.com.alsoug.model.addrating;

import com.google.gson.annotations.SerializedName;

import interactive.ksi.com.alsoug.model.Status;

/**
 * The reply to a rating: its status block.
 */
public class ModelAddRating {

    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }
}
