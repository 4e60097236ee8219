/*
 * Wraps the JSON object whose "data" key holds one BasePrice. getBasePrice returns that object as
 * stored.
 */
package interactive.ksi.com.alsoug.model.new_packages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BasePriceResponse {

    @SerializedName("data")
    @Expose
    private BasePrice data;

    public BasePrice getBasePrice() {
        return data;
    }
}
