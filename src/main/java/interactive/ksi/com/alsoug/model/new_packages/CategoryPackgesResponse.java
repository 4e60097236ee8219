/*
 * Wraps a JSON response whose "data" array becomes a list of CategoryPackages. getCategoryPackages
 * returns that same list object, not a copy.
 */
package interactive.ksi.com.alsoug.model.new_packages;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryPackgesResponse {

    @SerializedName("data")
    @Expose
    private List<CategoryPackages> data;

    public List<CategoryPackages> getCategoryPackages() {
        return this.data;
    }
}
