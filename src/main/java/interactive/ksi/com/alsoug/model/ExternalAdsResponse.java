/*
 * Holds a parsed response whose data key becomes a single Banner and whose status key becomes a
 * Status, both read through getters.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ExternalAdsResponse {

    @Expose
    @SerializedName("data")
    private Banner banner;

    @Expose
    @SerializedName("status")
    private Status status;

    public Banner getBanner() {
        return banner;
    }

    public Status getStatus() {
        return status;
    }
}
