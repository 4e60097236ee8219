/*
 * Read-only pair of integers that Gson reads from the "code" and "status" keys; a key absent from
 * the JSON leaves its value at 0.
 */
package interactive.ksi.com.alsoug.model.adPackages;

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
