package interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Dollar rates and app settings sent by the server
 * @property date Date of the rates
 * @property usdSdg Dollar to SDG rate
 * @property marketUpDown Direction of the Dollar rate change
 * @property usdSdgAlt Alternate Dollar to SDG rate
 * @property alternateUpDown Direction of the alternate Dollar rate change
 */
@JsonClass(generateAdapter = true)
data class DollarRate(
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "usd_sdg")
    val usdSdg: String? = null,
    @Json(name = "market_up_down")
    val marketUpDown: String? = null,
    @Json(name = "usd_sdg_alt")
    val usdSdgAlt: String? = null,
    @Json(name = "alternate_up_down")
    val alternateUpDown: String? = null,

    @Json(name = "usd_sdg_central")
    val usdSdgCentral: String? = null,
    @Json(name = "central_up_down")
    val centralUpDown: String? = null,
    @Json(name = "rate_list")
    val rateList: List<Rate>? = listOf(),

    @Json(name = "external_advert_location_search")
    val externalAdvertLocationSearch: String? = null,
    @Json(name = "external_advert_end_page")
    val externalAdvertEndPage: String? = null,
    @Json(name = "external_advert_cars")
    val externalAdvertCars: String? = null,
    @Json(name = "external_advert_real_estate")
    val externalAdvertRealEstate: String? = null,
    @Json(name = "external_advert_saydty")
    val externalAdvertSaydty: String? = null,
    @Json(name = "external_advert_wazaeef")
    val externalAdvertWazaeef: String? = null,
    @Json(name = "android_version_code")
    val androidVersionCode: String? = null,
    @Json(name = "contact_us_number")
    val contactUsNumber: String? = null,
    @Json(name = "hot_line")
    val hotLineNumber: String? = null,
    @Json(name = "hide_contact_us_dialog")
    val hideContactUsDialog: Boolean? = null,
    @Json(name = "database_version")
    val databaseVersion: String? = null,
    @Json(name = "disable_wallet")
    val disableWallet: Boolean? = null,
    @Json(name = "display_negative_advert_error_messages")
    val displayNegativeAdvertErrorMessages: Boolean? = null,
    @Json(name = "external_advert_generic")
    val externalAdvertGeneric: String? = null,
    @Json(name = "disable_sync_contact")
    val disableSyncContact: Boolean? = null,
    @Json(name = "period_to_sync_contact")
    val periodToSyncContact: Int? = 0,

    @Json(name = "currency")
    val currency: String? = null,
    @Json(name = "dollar_rate_url")
    val dollarRateUrl: String? = null,
    @Json(name = "gifts_url")
    val giftsUrl: String? = null,
    @Json(name = "show_chat_Contact")
    val showChatContact: Boolean? = false,
    @Json(name = "online_payment_url")
    val onlinePaymentUrl: String? = null
)
