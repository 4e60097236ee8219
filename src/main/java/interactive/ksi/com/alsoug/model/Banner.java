package interactive.ksi.com.alsoug.model;

import wb.a_2;
import wb.c_2;

/**
 * All fields are private with getters and no setters. Unset ints and doubles read 0, and
 * displayGoogleAds reads false.
 */
public class Banner {

    @c_2("id")
    @a_2
    private int id;

    @c_2("image_url")
    @a_2
    private String imageUrl;

    @c_2("target_url")
    @a_2
    private String targetUrl;

    /**
     * The category id is a String even though id is an int. Compare it as text or parse it first.
     */
    @c_2("category_id")
    @a_2
    private String categoryID;

    @c_2("category_slug")
    @a_2
    private String categorySlug;

    @c_2("sub_category_slug")
    @a_2
    private String subCategorySlug;

    @c_2("action")
    @a_2
    private String action;

    @c_2("advert_id")
    @a_2
    private String advertId;


    @c_2("display_google_ads")
    @a_2
    private boolean displayGoogleAds;

    @c_2("special_client_id")
    @a_2
    private String specialClientID;

    /**
     * A primitive double reads 0.0 when unset, the same as an explicit zero rate.
     */
    @c_2("special_client_rate")
    @a_2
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
