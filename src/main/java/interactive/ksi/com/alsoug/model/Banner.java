/*
 * Carries one banner entry read by Gson. Each field is bound to a snake_case JSON key through
 * @SerializedName and marked @Expose, so it is still read when Gson honours @Expose only. With no
 * setters, the getters are the only access once parsing is done. Implementing Serializable lets an
 * instance be written with Java object serialization.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("target_url")
    @Expose
    private String targetUrl;

    /**
     * Kept as a String, so a bare JSON number 12 arrives as "12".
     */
    @SerializedName("category_id")
    @Expose
    private String categoryID;

    @SerializedName("category_slug")
    @Expose
    private String categorySlug;

    @SerializedName("sub_category_slug")
    @Expose
    private String subCategorySlug;

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("advert_id")
    @Expose
    private String advertId;


    /**
     * A primitive boolean, so it reads false when the key is absent or null.
     */
    @SerializedName("display_google_ads")
    @Expose
    private boolean displayGoogleAds;

    @SerializedName("special_client_id")
    @Expose
    private String specialClientID;

    /**
     * A primitive double that stays 0.0 when the key is missing, indistinguishable from a rate
     * sent as 0.
     */
    @SerializedName("special_client_rate")
    @Expose
    private double specialClientRate;

    public String getAction() {
        return action;
    }

    public String getAdvertId() {
        return advertId;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public String getCategorySlug() {
        return categorySlug;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSpecialClientID() {
        return specialClientID;
    }

    public double getSpecialClientRate() {
        return specialClientRate;
    }

    public String getSubCategorySlug() {
        return subCategorySlug;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public boolean isDisplayGoogleAds() {
        return displayGoogleAds;
    }
}
