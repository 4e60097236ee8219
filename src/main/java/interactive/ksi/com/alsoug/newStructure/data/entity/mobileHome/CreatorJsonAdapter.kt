/*
 * Converts between JSON objects and Creator values with Moshi, mapping snake_case keys such as
 * "user_id" to the matching Creator properties. fromJson accepts keys in any order and uses a bit
 * mask to record which of the first 29 properties actually appeared. If all 29 appeared, it calls
 * Creator's constructor directly. If any are missing, it calls Creator's default-arguments
 * constructor reflectively, so the missing ones get their declared defaults. toJson writes every
 * property back under its JSON key in a fixed order. The three value adapters are shared by all
 * properties of the same type, and the reflective constructor is looked up once and then cached.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CreatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Creator>() {
  /**
   * Key order matters: selectName returns a position in this list, so "id" is 0 and
   * "classification_id" is 29. The when branches in fromJson, and the bit each branch clears,
   * depend on these positions, so adding or moving a key means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "display_name",
      "first_name", "last_name", "dob", "address", "phone_number", "whatsapp_number", "status_id",
      "sale_id", "profile_image", "profile_image_title", "profile_image_alt", "follow_up_date",
      "register_source_id", "bio", "search_cv", "promo_code", "ambassador_id", "special_client",
      "special_client_expiry", "enable_landing_page", "lng", "lat", "company_address",
      "company_address_en", "logo", "advertiser_slug", "classification_id")

  /**
   * One nullable Int adapter serves all seven Int properties; the name argument only labels the
   * lookup in Moshi's error messages.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * Shared by all 22 String properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "specialClient")

  @Volatile
  private var constructorRef: Constructor<Creator>? = null

  /**
   * The capacity 29 is the exact length of "GeneratedJsonAdapter(Creator)".
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Creator").append(')') }

  public override fun fromJson(reader: JsonReader): Creator {
    // Every bit starts set, meaning "absent, use the default". Reading key n clears bit n for n
    // from 0 to 28, so after the loop any set bit marks a property the JSON left out. Bits 29 to
    // 31 are never cleared.
    var mask0 = -1
    // These locals stay null both for absent keys and for explicit JSON nulls; the mask, not the
    // value, tells the two apart.
    var id: Int? = null
    var userId: Int? = null
    var displayName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var dob: String? = null
    var address: String? = null
    var phoneNumber: String? = null
    var whatsappNumber: String? = null
    var statusId: Int? = null
    var saleId: Int? = null
    var profileImage: String? = null
    var profileImageTitle: String? = null
    var profileImageAlt: String? = null
    var followUpDate: String? = null
    var registerSourceId: Int? = null
    var bio: String? = null
    var searchCv: Int? = null
    var promoCode: String? = null
    var ambassadorId: String? = null
    var specialClient: Boolean? = null
    var specialClientExpiry: String? = null
    var enableLandingPage: Int? = null
    var lng: String? = null
    var lat: String? = null
    var companyAddress: String? = null
    var companyAddressEn: String? = null
    var logo: String? = null
    var advertiserSlug: String? = null
    var classificationId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears an already cleared bit, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit "id": null is
          // passed on instead of Creator's default.
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          userId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
          dob = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }

        6 -> {
          address = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }

        7 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }

        8 -> {
          whatsappNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }

        9 -> {
          statusId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }

        10 -> {
          saleId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }

        11 -> {
          profileImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }

        12 -> {
          profileImageTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }

        13 -> {
          profileImageAlt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }

        14 -> {
          followUpDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00004000.inv()
        }

        15 -> {
          registerSourceId = intAdapter.fromJson(reader)
          // From here on each mask is written already inverted: 0xffff7fff equals
          // 0x00008000.inv(), which is bit 15, matching key index 15.
          mask0 = mask0 and 0xffff7fff.toInt()
        }

        16 -> {
          bio = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }

        17 -> {
          searchCv = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }

        18 -> {
          promoCode = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }

        19 -> {
          ambassadorId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }

        20 -> {
          specialClient = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }

        21 -> {
          specialClientExpiry = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }

        22 -> {
          enableLandingPage = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }

        23 -> {
          lng = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }

        24 -> {
          lat = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }

        25 -> {
          companyAddress = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }

        26 -> {
          companyAddressEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }

        27 -> {
          logo = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xf7ffffff.toInt()
        }

        28 -> {
          advertiserSlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xefffffff.toInt()
        }

        // classification_id clears no bit, so it plays no part in choosing the constructor path;
        // its value, null when the key is absent, is passed on as read.
        29 -> classificationId = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xe0000000 has bits 0 to 28 cleared and only the top three set, which happens only when all
    // 29 defaulted keys were present, so no reflection is needed. Example: JSON with every key
    // except "bio" leaves bit 16 set, giving 0xe0010000, and control goes to the reflective
    // branch.
    if (mask0 == 0xe0000000.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return Creator(
        id = id,
        userId = userId,
        displayName = displayName,
        firstName = firstName,
        lastName = lastName,
        dob = dob,
        address = address,
        phoneNumber = phoneNumber,
        whatsappNumber = whatsappNumber,
        statusId = statusId,
        saleId = saleId,
        profileImage = profileImage,
        profileImageTitle = profileImageTitle,
        profileImageAlt = profileImageAlt,
        followUpDate = followUpDate,
        registerSourceId = registerSourceId,
        bio = bio,
        searchCv = searchCv,
        promoCode = promoCode,
        ambassadorId = ambassadorId,
        specialClient = specialClient,
        specialClientExpiry = specialClientExpiry,
        enableLandingPage = enableLandingPage,
        lng = lng,
        lat = lat,
        companyAddress = companyAddress,
        companyAddressEn = companyAddressEn,
        logo = logo,
        advertiserSlug = advertiserSlug,
        classificationId = classificationId
      )
    } else {
      // The parameter list is the 30 property types, then the primitive int mask and the marker
      // type. Int and Boolean use their boxed javaObjectType classes because those properties are
      // nullable.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Creator> = this.constructorRef ?: Creator::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Each set bit in mask0 makes that parameter take Creator's declared default instead of the
      // null passed here; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
        id,
        userId,
        displayName,
        firstName,
        lastName,
        dob,
        address,
        phoneNumber,
        whatsappNumber,
        statusId,
        saleId,
        profileImage,
        profileImageTitle,
        profileImageAlt,
        followUpDate,
        registerSourceId,
        bio,
        searchCv,
        promoCode,
        ambassadorId,
        specialClient,
        specialClientExpiry,
        enableLandingPage,
        lng,
        lat,
        companyAddress,
        companyAddressEn,
        logo,
        advertiserSlug,
        classificationId,
        mask0,
        null
      )
    }
  }

  /**
   * A null Creator throws unless this adapter is wrapped with nullSafe(). Otherwise all 30 keys
   * are written in the same order as options, and a null property goes out as JSON null, whose key
   * appears only if the writer's serializeNulls setting allows it.
   */
  public override fun toJson(writer: JsonWriter, value_: Creator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("whatsapp_number")
    stringAdapter.toJson(writer, value_.whatsappNumber)
    writer.name("status_id")
    intAdapter.toJson(writer, value_.statusId)
    writer.name("sale_id")
    intAdapter.toJson(writer, value_.saleId)
    writer.name("profile_image")
    stringAdapter.toJson(writer, value_.profileImage)
    writer.name("profile_image_title")
    stringAdapter.toJson(writer, value_.profileImageTitle)
    writer.name("profile_image_alt")
    stringAdapter.toJson(writer, value_.profileImageAlt)
    writer.name("follow_up_date")
    stringAdapter.toJson(writer, value_.followUpDate)
    writer.name("register_source_id")
    intAdapter.toJson(writer, value_.registerSourceId)
    writer.name("bio")
    stringAdapter.toJson(writer, value_.bio)
    writer.name("search_cv")
    intAdapter.toJson(writer, value_.searchCv)
    writer.name("promo_code")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("ambassador_id")
    stringAdapter.toJson(writer, value_.ambassadorId)
    writer.name("special_client")
    booleanAdapter.toJson(writer, value_.specialClient)
    writer.name("special_client_expiry")
    stringAdapter.toJson(writer, value_.specialClientExpiry)
    writer.name("enable_landing_page")
    intAdapter.toJson(writer, value_.enableLandingPage)
    writer.name("lng")
    stringAdapter.toJson(writer, value_.lng)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("company_address")
    stringAdapter.toJson(writer, value_.companyAddress)
    writer.name("company_address_en")
    stringAdapter.toJson(writer, value_.companyAddressEn)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("advertiser_slug")
    stringAdapter.toJson(writer, value_.advertiserSlug)
    writer.name("classification_id")
    stringAdapter.toJson(writer, value_.classificationId)
    writer.endObject()
  }
}
