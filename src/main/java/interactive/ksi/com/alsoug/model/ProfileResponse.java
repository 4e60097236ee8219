/*
 * Holds a profile response: the data key becomes a Profile, plus statistics and lists of bread
 * crumbs and ratings, each read through a getter.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileResponse {

    @Expose
    @SerializedName("data")
    private Profile profile;

    @Expose
    @SerializedName("statistics")
    private Statistics statistics;

    /**
     * Final and initialized to null; getBreadCrumbs and getRating return null when no list has
     * been filled in.
     */
    @Expose
    @SerializedName("breadCrumbs")
    private final List<BreadCrumb> breadCrumbs = null;
    @Expose
    @SerializedName("rating")
    private final List<Rating> rating = null;

    public List<BreadCrumb> getBreadCrumbs() {
        return breadCrumbs;
    }

    public Profile getProfile() {
        return profile;
    }

    public List<Rating> getRating() {
        return rating;
    }

    public Statistics getStatistics() {
        return statistics;
    }
}
