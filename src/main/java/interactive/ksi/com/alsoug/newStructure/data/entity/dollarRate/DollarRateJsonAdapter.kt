/*
 * Converts the JSON object carrying the dollar-rate data to and from DollarRate with Moshi.
 * fromJson walks the object's keys and matches each against the options table to pick a property.
 * It reads that property with the shared adapter for its type and clears the property's bit in
 * mask0. It then calls the constructor directly when every key was seen; otherwise it calls the
 * Kotlin default-argument constructor by reflection, so DollarRate's own defaults fill the gaps.
 * toJson writes the 29 properties back under the same keys in the same order, and the reflective
 * constructor is looked up once and cached in constructorRef.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * One instance can serve any number of reads and writes; its only mutable state is the cached
 * constructor.
 */
class DollarRateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DollarRate>() {
  /**
   * Key order here fixes the indexes selectName returns, so entry i must stay paired with branch i
   * of fromJson and bit i of mask0. Keys match exactly, so "show_chat_Contact" must keep its
   * capital C.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "usd_sdg", "market_up_down",
      "usd_sdg_alt", "alternate_up_down", "usd_sdg_central", "central_up_down", "rate_list",
      "external_advert_location_search", "external_advert_end_page", "external_advert_cars",
      "external_advert_real_estate", "external_advert_saydty", "external_advert_wazaeef",
      "android_version_code", "contact_us_number", "hot_line", "hide_contact_us_dialog",
      "database_version", "disable_wallet", "display_negative_advert_error_messages",
      "external_advert_generic", "disable_sync_contact", "period_to_sync_contact", "currency",
      "dollar_rate_url", "gifts_url", "show_chat_Contact", "online_payment_url")

  /**
   * One String adapter serves every string property; the trailing name labels the property in
   * lookup error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * Built for List<Rate>, so each element of rate_list is read and written through the adapter
   * Moshi resolves for Rate.
   */
  private val rateListAdapter: JsonAdapter<List<Rate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Rate::class.java), emptySet(),
      "rateList")

  /**
   * javaObjectType requests the boxed java.lang.Boolean, matching the nullable Boolean properties;
   * the Int adapter below does the same for Int.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hideContactUsDialog")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "periodToSyncContact")

  @Volatile
  private var constructorRef: Constructor<DollarRate>? = null

  /**
   * Capacity 32 is exactly the length of "GeneratedJsonAdapter(DollarRate)": 21 + 10 + 1
   * characters.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DollarRate").append(')') }

  /**
   * A later duplicate of a key overwrites the earlier value. A key present with a JSON null still
   * clears its bit, so the null is passed on instead of the default.
   */
  override fun fromJson(reader: JsonReader): DollarRate {
    // Each bit left set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    // Each local starts null and is assigned only when its key appears; mask0 starts at -1, so
    // bits 29 to 31 never clear and match no parameter.
    var date: String? = null
    var usdSdg: String? = null
    var marketUpDown: String? = null
    var usdSdgAlt: String? = null
    var alternateUpDown: String? = null
    var usdSdgCentral: String? = null
    var centralUpDown: String? = null
    var rateList: List<Rate>? = null
    var externalAdvertLocationSearch: String? = null
    var externalAdvertEndPage: String? = null
    var externalAdvertCars: String? = null
    var externalAdvertRealEstate: String? = null
    var externalAdvertSaydty: String? = null
    var externalAdvertWazaeef: String? = null
    var androidVersionCode: String? = null
    var contactUsNumber: String? = null
    var hotLineNumber: String? = null
    var hideContactUsDialog: Boolean? = null
    var databaseVersion: String? = null
    var disableWallet: Boolean? = null
    var displayNegativeAdvertErrorMessages: Boolean? = null
    var externalAdvertGeneric: String? = null
    var disableSyncContact: Boolean? = null
    var periodToSyncContact: Int? = null
    var currency: String? = null
    var dollarRateUrl: String? = null
    var giftsUrl: String? = null
    var showChatContact: Boolean? = null
    var onlinePaymentUrl: String? = null
    // Throws if the next token is not the start of an object, for instance when the payload is an
    // array.
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 when the key is not one of them.
      when (reader.selectName(options)) {
        0 -> {
          date = stringAdapter.fromJson(reader)
          // ~(1 shl 0) is all ones except bit 0, so a first "date" key takes mask0 from -1 to -2.
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          usdSdg = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          marketUpDown = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          usdSdgAlt = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          alternateUpDown = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          usdSdgCentral = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          centralUpDown = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          rateList = rateListAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          externalAdvertLocationSearch = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          externalAdvertEndPage = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          externalAdvertCars = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        11 -> {
          externalAdvertRealEstate = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 11).inv()
        }
        12 -> {
          externalAdvertSaydty = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 12).inv()
        }
        13 -> {
          externalAdvertWazaeef = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 13).inv()
        }
        14 -> {
          androidVersionCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 14).inv()
        }
        15 -> {
          contactUsNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 15).inv()
        }
        16 -> {
          hotLineNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 16).inv()
        }
        17 -> {
          // Read through booleanAdapter, so a JSON string such as "true" is rejected rather than
          // converted.
          hideContactUsDialog = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 17).inv()
        }
        18 -> {
          databaseVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 18).inv()
        }
        19 -> {
          disableWallet = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 19).inv()
        }
        20 -> {
          displayNegativeAdvertErrorMessages = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 20).inv()
        }
        21 -> {
          externalAdvertGeneric = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 21).inv()
        }
        22 -> {
          disableSyncContact = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 22).inv()
        }
        23 -> {
          // Read as Int, so a number with a fractional part or outside the Int range throws.
          periodToSyncContact = intAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 23).inv()
        }
        24 -> {
          currency = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 24).inv()
        }
        25 -> {
          dollarRateUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 25).inv()
        }
        26 -> {
          giftsUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 26).inv()
        }
        27 -> {
          showChatContact = booleanAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 27).inv()
        }
        28 -> {
          onlinePaymentUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 28).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // Confirms the closing brace and leaves the reader just past this object for the caller.
    reader.endObject()
    // (1 shl 29) - 1 has the low 29 bits set; its inverse, -536870912, is what mask0 reaches only
    // when all 29 keys were read. Example: if only "date" is missing, bit 0 stays set, mask0 is
    // -536870911 and the reflective path runs.
    if (mask0 == ((1 shl 29) - 1).inv()) {
      // Every parameter was present, so the constructor can be called directly.
      return DollarRate(
          date = date,
          usdSdg = usdSdg,
          marketUpDown = marketUpDown,
          usdSdgAlt = usdSdgAlt,
          alternateUpDown = alternateUpDown,
          usdSdgCentral = usdSdgCentral,
          centralUpDown = centralUpDown,
          rateList = rateList,
          externalAdvertLocationSearch = externalAdvertLocationSearch,
          externalAdvertEndPage = externalAdvertEndPage,
          externalAdvertCars = externalAdvertCars,
          externalAdvertRealEstate = externalAdvertRealEstate,
          externalAdvertSaydty = externalAdvertSaydty,
          externalAdvertWazaeef = externalAdvertWazaeef,
          androidVersionCode = androidVersionCode,
          contactUsNumber = contactUsNumber,
          hotLineNumber = hotLineNumber,
          hideContactUsDialog = hideContactUsDialog,
          databaseVersion = databaseVersion,
          disableWallet = disableWallet,
          displayNegativeAdvertErrorMessages = displayNegativeAdvertErrorMessages,
          externalAdvertGeneric = externalAdvertGeneric,
          disableSyncContact = disableSyncContact,
          periodToSyncContact = periodToSyncContact,
          currency = currency,
          dollarRateUrl = dollarRateUrl,
          giftsUrl = giftsUrl,
          showChatContact = showChatContact,
          onlinePaymentUrl = onlinePaymentUrl
      )
    }
    // Some parameters were absent: use the synthetic defaults constructor through reflection.
    val localConstructor: Constructor<DollarRate> = this.constructorRef
        ?: DollarRate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, List::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments are positional. Their order must match the type list above and DollarRate's
    // primary constructor, followed by mask0, whose set bits choose defaults, and null for the
    // marker. Adding or reordering a property means updating options, the type list and this list
    // together.
    return localConstructor.newInstance(
        date,
        usdSdg,
        marketUpDown,
        usdSdgAlt,
        alternateUpDown,
        usdSdgCentral,
        centralUpDown,
        rateList,
        externalAdvertLocationSearch,
        externalAdvertEndPage,
        externalAdvertCars,
        externalAdvertRealEstate,
        externalAdvertSaydty,
        externalAdvertWazaeef,
        androidVersionCode,
        contactUsNumber,
        hotLineNumber,
        hideContactUsDialog,
        databaseVersion,
        disableWallet,
        displayNegativeAdvertErrorMessages,
        externalAdvertGeneric,
        disableSyncContact,
        periodToSyncContact,
        currency,
        dollarRateUrl,
        giftsUrl,
        showChatContact,
        onlinePaymentUrl,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DollarRate?) {
    // A null DollarRate is refused outright, so callers that may hold null must use the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still handed to their adapters, so how a null field is emitted follows
    // the writer and those adapters, not this method.
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("usd_sdg")
    stringAdapter.toJson(writer, value_.usdSdg)
    writer.name("market_up_down")
    stringAdapter.toJson(writer, value_.marketUpDown)
    writer.name("usd_sdg_alt")
    stringAdapter.toJson(writer, value_.usdSdgAlt)
    writer.name("alternate_up_down")
    stringAdapter.toJson(writer, value_.alternateUpDown)
    writer.name("usd_sdg_central")
    stringAdapter.toJson(writer, value_.usdSdgCentral)
    writer.name("central_up_down")
    stringAdapter.toJson(writer, value_.centralUpDown)
    writer.name("rate_list")
    // The list adapter writes each Rate in list order.
    rateListAdapter.toJson(writer, value_.rateList)
    writer.name("external_advert_location_search")
    stringAdapter.toJson(writer, value_.externalAdvertLocationSearch)
    writer.name("external_advert_end_page")
    stringAdapter.toJson(writer, value_.externalAdvertEndPage)
    writer.name("external_advert_cars")
    stringAdapter.toJson(writer, value_.externalAdvertCars)
    writer.name("external_advert_real_estate")
    stringAdapter.toJson(writer, value_.externalAdvertRealEstate)
    writer.name("external_advert_saydty")
    stringAdapter.toJson(writer, value_.externalAdvertSaydty)
    writer.name("external_advert_wazaeef")
    stringAdapter.toJson(writer, value_.externalAdvertWazaeef)
    writer.name("android_version_code")
    stringAdapter.toJson(writer, value_.androidVersionCode)
    writer.name("contact_us_number")
    stringAdapter.toJson(writer, value_.contactUsNumber)
    writer.name("hot_line")
    stringAdapter.toJson(writer, value_.hotLineNumber)
    writer.name("hide_contact_us_dialog")
    booleanAdapter.toJson(writer, value_.hideContactUsDialog)
    writer.name("database_version")
    stringAdapter.toJson(writer, value_.databaseVersion)
    writer.name("disable_wallet")
    booleanAdapter.toJson(writer, value_.disableWallet)
    writer.name("display_negative_advert_error_messages")
    booleanAdapter.toJson(writer, value_.displayNegativeAdvertErrorMessages)
    writer.name("external_advert_generic")
    stringAdapter.toJson(writer, value_.externalAdvertGeneric)
    writer.name("disable_sync_contact")
    booleanAdapter.toJson(writer, value_.disableSyncContact)
    writer.name("period_to_sync_contact")
    intAdapter.toJson(writer, value_.periodToSyncContact)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("dollar_rate_url")
    stringAdapter.toJson(writer, value_.dollarRateUrl)
    writer.name("gifts_url")
    stringAdapter.toJson(writer, value_.giftsUrl)
    // Written under the same exact key fromJson matches, so this property survives a round trip.
    writer.name("show_chat_Contact")
    booleanAdapter.toJson(writer, value_.showChatContact)
    writer.name("online_payment_url")
    stringAdapter.toJson(writer, value_.onlinePaymentUrl)
    writer.endObject()
  }
}
