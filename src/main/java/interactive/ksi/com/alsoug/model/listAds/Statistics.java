package interactive.ksi.com.alsoug.model.listAds;

import serialization.Exposed;
import serialization.JsonName;

public class Statistics {

    @Exposed
    @JsonName("my_ads_count")
    private int myAdsCount;
    @Exposed
    @JsonName("my_alerts_count")
    private int myAlertsCount;
    @Exposed
    @JsonName("my_applied_jobs_count")
    private int myAppliedJobsCount;
    @Exposed
    @JsonName("my_comments_count")
    private int myCommentsCount;
    /**
     * myCommentsToday is stored on its own and is never derived from myCommentsCount. Nothing
     * keeps it at or below that total.
     */
    @Exposed
    @JsonName("my_comments_today")
    private int myCommentsToday;
    @Exposed
    @JsonName("my_favorites_count")
    private int myFavoritesCount;
    @Exposed
    @JsonName("my_job_ads_count")
    private int myJobAdsCount;
    @Exposed
    @JsonName("my_packages_count")
    private int myPackagesCount;
    @Exposed
    @JsonName("my_rating_count")
    private int myRatingCount;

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
