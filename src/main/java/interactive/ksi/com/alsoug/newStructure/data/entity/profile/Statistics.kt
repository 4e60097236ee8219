/*
 * Carries the profile's activity counters, which Moshi parses from snake_case keys. myAdsViews is
 * typed Any?, so it accepts any JSON value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only myPackagesCount has no default, so callers must always pass it, and it gets no bit in the
 * adapter's default mask.
 */
@JsonClass(generateAdapter = true)
data class Statistics(
    @Json(name = "my_ads_count") val myAdsCount: Int? = null,
    @Json(name = "my_ads_views") val myAdsViews: Any? = null,
    @Json(name = "my_job_ads_count") val myJobAdsCount: Int? = null,
    @Json(name = "my_comments_count") val myCommentsCount: Int? = null,
    @Json(name = "my_comments_today") val myCommentsToday: Int? = null,
    @Json(name = "my_applied_jobs_count") val myAppliedJobsCount: Int? = null,
    @Json(name = "my_favorites_count") val myFavoritesCount: Int? = null,
    @Json(name = "my_alerts_count") val myAlertsCount: Int? = null,
    @Json(name = "my_rating_count") val myRatingCount: Int? = null,
    @Json(name = "my_packages_count") val myPackagesCount: Int?
)
