/*
 * Holds a parsed response that carries only a status key, mapped to a Status object.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GenerecResponse {

    @Expose
    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }
}
