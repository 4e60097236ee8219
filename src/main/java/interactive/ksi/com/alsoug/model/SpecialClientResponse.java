/*
 * Gson envelope for the special-clients call: the "data" array becomes a list of SpecialClient,
 * alongside the shared "status" object.
 */
package interactive.ksi.com.alsoug.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecialClientResponse {
    /**
     * Gson fills this field reflectively despite the final null initializer. If the response has
     * no "data" key, the getter returns null.
     */
    @Expose
    @SerializedName("data")
    private final List<SpecialClient> specialClientList = null;

    public List<SpecialClient> getSpecialClientList() {
        return specialClientList;
    }

    @Expose
    @SerializedName("status")
    private Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

}
