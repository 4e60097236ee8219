/*
 * Response that pairs an integer "data" value with a status object, both read by Gson.
 */
package interactive.ksi.com.alsoug.model.adPackages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeneralVariableResponse {
    @Expose
    @SerializedName("data")
    private int data;
    /**
     * Fully qualified so that it uses the Status class from the model package, not the Status
     * class in this package.
     */
    @Expose
    @SerializedName("status")
    private interactive.ksi.com.alsoug.model.Status status;

    public int getData() {
        return data;
    }

    public interactive.ksi.com.alsoug.model.Status getStatus() {
        return status;
    }

}
