/*
 * Holds the numeric code and status that Gson reads from a reply's "status" object; either stays 0
 * when its key is missing.
 */
package interactive.ksi.com.alsoug.model.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Status {
    @Expose
    @SerializedName("code")
    private int code;

    @Expose
    @SerializedName("status")
    private int status;

    public int getCode() {
        return code;
    }

    public int getStatus() {
        return status;
    }
}
