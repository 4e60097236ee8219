/*
 * Read-only counters for an ad's comments, contact-advertiser clicks and views, each filled by
 * Gson from the JSON key of the same name. There are no setters, so the values come only from
 * parsing, and a key missing from the JSON leaves its count at 0.
 */
package interactive.ksi.com.alsoug.model.adPackages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureAdStatistics {

    @Expose
    @SerializedName("comments_count")
    private int comments_count;
    @Expose
    @SerializedName("contact_advertiser_clicks_count")
    private int contact_advertiser_clicks_count;
    @Expose
    @SerializedName("views_count")
    private int views_count;

    public int getComments_count() {
        return comments_count;
    }

    public int getContact_advertiser_clicks_count() {
        return contact_advertiser_clicks_count;
    }

    public int getViews_count() {
        return views_count;
    }

}
