/*
 * Enumerates the fixed set of destinations a profile menu row can lead to; the constants carry no
 * data.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile.profileList

/** What a profile menu row opens. */
enum class ProfileItemType {
    MY_PROFILE, MY_SHOP, MY_ADS, MY_FAVORITE_ADS, MY_CV, MY_COMMENT_ADS, ALERT, MY_REVIEW,
    MY_ADS_PACKAGE, JOBS, MY_WALLET, ABOUT, HELP, TERMS, PRIVACY, CONTACT_US, RATE_US, SHARE,
    LANGUAGE, LOG_OUT, LOGIN, VERSION
}
