/*
 * Converts between JSON objects and AdvertiserDetails with Moshi's streaming reader and writer.
 * fromJson matches each key against the options table by index and reads its value with one of two
 * shared adapters. For each of the first 32 keys it sees, it clears one bit in an int mask. That
 * mask then chooses between the plain constructor and a default-argument constructor found by
 * reflection, which is cached in constructorRef. toJson writes every property back under the same
 * keys, in table order. The options order, the when branch numbers and the mask bit positions must
 * stay in step.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdvertiserDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AdvertiserDetails>() {
  /**
   * selectName returns a key's position in this list, so index n drives branch n below and bit n
   * of the mask. Reordering or inserting a key means renumbering both. whatsapp_number sits at
   * index 32, past the 32 bits of an int, so it gets no bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "address",
      "advertiser_slug", "balance", "bio", "classification_id", "client_classification_name",
      "client_classification_name_en", "company_address", "company_address_en", "display_name",
      "dob", "email", "first_name", "group_id", "group_name", "last_name", "login_number", "logo",
      "permissions", "phone_number", "profile_image", "profile_image_alt", "profile_image_title",
      "promo_code", "reset_code", "sms_code", "special_client", "special_client_expiry", "user_id",
      "verified", "rateCount", "whatsapp_number")

  /**
   * One adapter serves every Int? property. javaObjectType asks for boxed Integer, so a JSON null
   * comes back as null rather than failing.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "active")

  /**
   * Shared by every String? property, in the same way integerAdapter is shared by the Int? ones.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "address")

  @Volatile
  private var constructorRef: Constructor<AdvertiserDetails>? = null

  /**
   * Reads one JSON object. A key absent from the input leaves its local at null and its mask bit
   * set. A key present with JSON null still clears its bit, so an explicit null and a missing key
   * reach the constructor differently.
   */
  override fun fromJson(reader: JsonReader): AdvertiserDetails? {
    var result: AdvertiserDetails? = null
    // -1 has all 32 bits set, so every defaulted parameter starts out marked as not supplied.
    var mask = -1
    reader.beginObject()
    var active: Int? = null
    var address: String? = null
    var advertiserSlug: String? = null
    var balance: Int? = null
    var bio: String? = null
    var classificationId: String? = null
    var clientClassificationName: String? = null
    var clientClassificationNameEn: String? = null
    var companyAddress: String? = null
    var companyAddressEn: String? = null
    var displayName: String? = null
    var dob: String? = null
    var email: String? = null
    var firstName: String? = null
    var groupId: Int? = null
    var groupName: String? = null
    var lastName: String? = null
    var loginNumber: String? = null
    var logo: String? = null
    var permissions: String? = null
    var phoneNumber: String? = null
    var profileImage: String? = null
    var profileImageAlt: String? = null
    var profileImageTitle: String? = null
    var promoCode: String? = null
    var resetCode: String? = null
    var smsCode: String? = null
    var specialClient: Int? = null
    var specialClientExpiry: String? = null
    var userId: Int? = null
    var verified: Int? = null
    var rateCount: Int? = null
    var whatsappNumber: String? = null
    // A repeated key is read again and its later value overwrites the earlier one; its bit is
    // already clear.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          active = integerAdapter.fromJson(reader)
          // Clearing bit n records that key n was present, even when its value was null.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          address = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          advertiserSlug = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          balance = integerAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          bio = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          classificationId = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          clientClassificationName = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          clientClassificationNameEn = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          companyAddress = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        9 -> {
          companyAddressEn = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> {
          displayName = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 10).inv()
        }
        11 -> {
          dob = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 11).inv()
        }
        12 -> {
          email = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 12).inv()
        }
        13 -> {
          firstName = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 13).inv()
        }
        14 -> {
          groupId = integerAdapter.fromJson(reader)
          mask = mask and (1 shl 14).inv()
        }
        15 -> {
          groupName = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 15).inv()
        }
        16 -> {
          lastName = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 16).inv()
        }
        17 -> {
          loginNumber = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 17).inv()
        }
        18 -> {
          logo = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 18).inv()
        }
        19 -> {
          permissions = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 19).inv()
        }
        20 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 20).inv()
        }
        21 -> {
          profileImage = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 21).inv()
        }
        22 -> {
          profileImageAlt = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 22).inv()
        }
        23 -> {
          profileImageTitle = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 23).inv()
        }
        24 -> {
          promoCode = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 24).inv()
        }
        25 -> {
          resetCode = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 25).inv()
        }
        26 -> {
          smsCode = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 26).inv()
        }
        27 -> {
          specialClient = integerAdapter.fromJson(reader)
          mask = mask and (1 shl 27).inv()
        }
        28 -> {
          specialClientExpiry = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 28).inv()
        }
        29 -> {
          userId = integerAdapter.fromJson(reader)
          mask = mask and (1 shl 29).inv()
        }
        30 -> {
          verified = integerAdapter.fromJson(reader)
          mask = mask and (1 shl 30).inv()
        }
        31 -> {
          rateCount = integerAdapter.fromJson(reader)
          // 1 shl 31 is the sign bit, so once all 32 keys have been seen the mask is exactly 0.
          mask = mask and (1 shl 31).inv()
        }
        // This key has no mask bit. If whatsapp_number is missing, the local stays null and null
        // is passed to whichever constructor runs.
        32 -> whatsappNumber = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask is 0 only when all 32 keys with bits appeared, so every argument is known and the
    // primary constructor can be called directly, without reflection. Example: input lacking only
    // bio leaves mask = 1 shl 4 = 16, which takes the else branch.
    if (mask == 0) {
      result = AdvertiserDetails(
          active = active,
          address = address,
          advertiserSlug = advertiserSlug,
          balance = balance,
          bio = bio,
          classificationId = classificationId,
          clientClassificationName = clientClassificationName,
          clientClassificationNameEn = clientClassificationNameEn,
          companyAddress = companyAddress,
          companyAddressEn = companyAddressEn,
          displayName = displayName,
          dob = dob,
          email = email,
          firstName = firstName,
          groupId = groupId,
          groupName = groupName,
          lastName = lastName,
          loginNumber = loginNumber,
          logo = logo,
          permissions = permissions,
          phoneNumber = phoneNumber,
          profileImage = profileImage,
          profileImageAlt = profileImageAlt,
          profileImageTitle = profileImageTitle,
          promoCode = promoCode,
          resetCode = resetCode,
          smsCode = smsCode,
          specialClient = specialClient,
          specialClientExpiry = specialClientExpiry,
          userId = userId,
          verified = verified,
          rateCount = rateCount,
          whatsappNumber = whatsappNumber)
    } else {
      // Otherwise the synthetic constructor Kotlin emits for default arguments is used. Its
      // signature is the 33 property types, then two int masks, then the marker type. A set bit
      // tells it to substitute the default for that position.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<AdvertiserDetails> = this.constructorRef ?:
          AdvertiserDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Arguments follow the declared order. The first mask carries bits 0 to 31. The second is
      // fixed at -1 because no bit for index 32 is ever cleared. null fills the marker slot.
      // Example: with only bio missing, mask is 16, so bio takes its default and every other
      // argument is used as read.
      result = localConstructor.newInstance(active, address, advertiserSlug, balance, bio,
          classificationId, clientClassificationName, clientClassificationNameEn, companyAddress,
          companyAddressEn, displayName, dob, email, firstName, groupId, groupName, lastName,
          loginNumber, logo, permissions, phoneNumber, profileImage, profileImageAlt,
          profileImageTitle, promoCode, resetCode, smsCode, specialClient, specialClientExpiry,
          userId, verified, rateCount, whatsappNumber, mask, -1, null)
    }
    // result is non-null on both paths; the nullable return type comes from the JsonAdapter
    // signature.
    return result
  }

  /**
   * Writes every property, null or not, under the same keys and in the same order as the options
   * table, so fromJson can read back what this writes.
   */
  override fun toJson(writer: JsonWriter, value_: AdvertiserDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    integerAdapter.toJson(writer, value_.active)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("advertiser_slug")
    stringAdapter.toJson(writer, value_.advertiserSlug)
    writer.name("balance")
    integerAdapter.toJson(writer, value_.balance)
    writer.name("bio")
    stringAdapter.toJson(writer, value_.bio)
    writer.name("classification_id")
    stringAdapter.toJson(writer, value_.classificationId)
    writer.name("client_classification_name")
    stringAdapter.toJson(writer, value_.clientClassificationName)
    writer.name("client_classification_name_en")
    stringAdapter.toJson(writer, value_.clientClassificationNameEn)
    writer.name("company_address")
    stringAdapter.toJson(writer, value_.companyAddress)
    writer.name("company_address_en")
    stringAdapter.toJson(writer, value_.companyAddressEn)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("dob")
    stringAdapter.toJson(writer, value_.dob)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("group_id")
    integerAdapter.toJson(writer, value_.groupId)
    writer.name("group_name")
    stringAdapter.toJson(writer, value_.groupName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("login_number")
    stringAdapter.toJson(writer, value_.loginNumber)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("permissions")
    stringAdapter.toJson(writer, value_.permissions)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("profile_image")
    stringAdapter.toJson(writer, value_.profileImage)
    writer.name("profile_image_alt")
    stringAdapter.toJson(writer, value_.profileImageAlt)
    writer.name("profile_image_title")
    stringAdapter.toJson(writer, value_.profileImageTitle)
    writer.name("promo_code")
    stringAdapter.toJson(writer, value_.promoCode)
    writer.name("reset_code")
    stringAdapter.toJson(writer, value_.resetCode)
    writer.name("sms_code")
    stringAdapter.toJson(writer, value_.smsCode)
    writer.name("special_client")
    integerAdapter.toJson(writer, value_.specialClient)
    writer.name("special_client_expiry")
    stringAdapter.toJson(writer, value_.specialClientExpiry)
    writer.name("user_id")
    integerAdapter.toJson(writer, value_.userId)
    writer.name("verified")
    integerAdapter.toJson(writer, value_.verified)
    // Unlike its neighbours this key is camelCase, and it must match the options entry exactly for
    // a value to survive a write and read.
    writer.name("rateCount")
    integerAdapter.toJson(writer, value_.rateCount)
    writer.name("whatsapp_number")
    stringAdapter.toJson(writer, value_.whatsappNumber)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the resulting text, so the builder never has to grow.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AdvertiserDetails").append(')') }
}
