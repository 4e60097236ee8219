/*
 * Holds nine per-user counters decoded from JSON with Gson. Each is an int bound by
 * @SerializedName to a my_... key and exposed through plain getters and setters with no logic
 * between them. An absent key leaves its counter at 0, so a 0 cannot be told apart from a missing
 * value.
 */
package interactive.ksi.com.alsoug.model.listAds;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics {

    @Expose
    @SerializedName("my_ads_count")
    private int myAdsCount;
    @Expose
    @SerializedName("my_alerts_count")
    private int myAlertsCount;
    @Expose
    @SerializedName("my_applied_jobs_count")
    private int myAppliedJobsCount;
    @Expose
    @SerializedName("my_comments_count")
    private int myCommentsCount;
    /**
     * The count of today's comments is a separate field from myCommentsCount, and no code here
     * checks that it is not larger.
     */
    @Expose
    @SerializedName("my_comments_today")
    private int myCommentsToday;
    @Expose
    @SerializedName("my_favorites_count")
    private int myFavoritesCount;
    /**
     * Job ads have their own counter, and no code here derives myAdsCount from it or the reverse.
     */
    @Expose
    @SerializedName("my_job_ads_count")
    private int myJobAdsCount;
    @Expose
    @SerializedName("my_packages_count")
    private int myPackagesCount;
    @Expose
    @SerializedName("my_rating_count")
    private int myRatingCount;

    /**
     * Getters return the stored value directly; nothing is computed from the other counters.
     */
    public int getMyAdsCount() {
        return myAdsCount;
    }

    public int getMyAlertsCount() {
        return myAlertsCount;
    }

    public int getMyAppliedJobsCount() {
        return myAppliedJobsCount;
    }

    public int getMyCommentsCount() {
        return myCommentsCount;
    }

    public int getMyCommentsToday() {
        return myCommentsToday;
    }

    public int getMyFavoritesCount() {
        return myFavoritesCount;
    }

    public int getMyJobAdsCount() {
        return myJobAdsCount;
    }

    public int getMyPackagesCount() {
        return myPackagesCount;
    }

    public int getMyRatingCount() {
        return myRatingCount;
    }

    /**
     * Setters store any int, including negative numbers, without range checks.
     */
    public void setMyAdsCount(int myAdsCount) {
        this.myAdsCount = myAdsCount;
    }

    public void setMyAlertsCount(int myAlertsCount) {
        this.myAlertsCount = myAlertsCount;
    }

    public void setMyAppliedJobsCount(int myAppliedJobsCount) {
        this.myAppliedJobsCount = myAppliedJobsCount;
    }

    public void setMyCommentsCount(int myCommentsCount) {
        this.myCommentsCount = myCommentsCount;
    }

    public void setMyCommentsToday(int myCommentsToday) {
        this.myCommentsToday = myCommentsToday;
    }

    public void setMyFavoritesCount(int myFavoritesCount) {
        this.myFavoritesCount = myFavoritesCount;
    }

    public void setMyJobAdsCount(int myJobAdsCount) {
        this.myJobAdsCount = myJobAdsCount;
    }

    public void setMyPackagesCount(int myPackagesCount) {
        this.myPackagesCount = myPackagesCount;
    }

    public void setMyRatingCount(int myRatingCount) {
        this.myRatingCount = myRatingCount;
    }
}
