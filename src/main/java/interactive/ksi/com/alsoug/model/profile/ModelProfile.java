/*
 * Gson-mapped holder for a profile response that binds the JSON keys "breadCrumbs", "data" and
 * "rating" to a BreadCrumbs list, a Data object and a Rating list; the getters and setters only
 * read or replace these references, with no copying or checks.
 */
package interactive.ksi.com.alsoug.model.profile;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModelProfile {

    @SerializedName(value = "breadCrumbs")
    private List<BreadCrumbs> breadCrumbs;
    @SerializedName(value = "data")
    private Data data;
    @SerializedName(value = "rating")
    private List<Rating> rating;

    public List<BreadCrumbs> getBreadCrumbs() {
        return breadCrumbs;
    }

    public Data getData() {
        return data;
    }

    public List<Rating> getRating() {
        return rating;
    }

    public void setBreadCrumbs(List<BreadCrumbs> breadCrumbs) {
        this.breadCrumbs = breadCrumbs;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setRating(List<Rating> rating) {
        this.rating = rating;
    }
}
