/*
 * Gson-mapped dashboard counters for the current user: ads, views, alerts, applied jobs, comments
 * (total and today), favorites, job ads, packages and ratings. Every counter is declared as a
 * String, so callers must parse it before doing arithmetic. A missing key leaves that getter
 * returning null rather than zero. The class has no setters, so values come only from
 * deserialization.
 */
package interactive.ksi.com.alsoug.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics {
    @Expose
    @SerializedName("my_ads_count")
    private String myAdsCount;
    @Expose
    @SerializedName("my_ads_views")
    private String myAdsViews;
    @Expose
    @SerializedName("my_alerts_count")
    private String myAlertsCount;
    @Expose
    @SerializedName("my_applied_jobs_count")
    private String myAppliedJobsCount;
    @Expose
    @SerializedName("my_comments_count")
    private String myCommentsCount;
    @Expose
    @SerializedName("my_comments_today")
    private String myCommentsToday;
    @Expose
    @SerializedName("my_favorites_count")
    private String myFavoritesCount;
    @Expose
    @SerializedName("my_job_ads_count")
    private String myJobAdsCount;
    @Expose
    @SerializedName("my_packages_count")
    private String myPackagesCount;
    @Expose
    @SerializedName("my_rating_count")
    private String myRatingCount;

    public String getMyAdsCount() {
        return myAdsCount;
    }

    public String getMyAdsViews() {
        return myAdsViews;
    }

    public String getMyAlertsCount() {
        return myAlertsCount;
    }

    public String getMyAppliedJobsCount() {
        return myAppliedJobsCount;
    }

    public String getMyCommentsCount() {
        return myCommentsCount;
    }

    public String getMyCommentsToday() {
        return myCommentsToday;
    }

    public String getMyFavoritesCount() {
        return myFavoritesCount;
    }

    public String getMyJobAdsCount() {
        return myJobAdsCount;
    }

    public String getMyPackagesCount() {
        return myPackagesCount;
    }

    public String getMyRatingCount() {
        return myRatingCount;
    }
}
