/*
 * Reads and writes Data as a JSON object with 22 snake_case keys, mapping each key to a nullable
 * Int, String or Boolean property. Three shared adapters, one per value type, decode and encode
 * every field. fromJson clears one mask bit per key it meets. If any key was absent, it calls
 * Data's synthetic defaults constructor through reflection so those properties get their defaults.
 * The key list, the when branches, the mask bits and the constructor's parameter types all follow
 * one order and must be changed together.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * The index in this list is the value selectName returns and also the mask bit the matching
     * branch clears, so inserting a key shifts every later branch and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "email", "promo_code",
            "active", "display_name", "first_name", "last_name", "profile_image",
            "profile_image_title", "profile_image_alt", "phone_number", "whatsapp_number",
            "login_number", "verified", "dob", "address", "bio", "company_address",
            "advertiser_slug", "special_client", "logo", "cv_percentage")

    /**
     * This single adapter serves user_id, active and cv_percentage.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")

    /**
     * Shared by all 17 String fields, not only email.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "email")

    /**
     * Decodes both verified and special_client.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "verified")

    /**
     * Filled on the first fromJson call that needs defaults and reused afterwards; volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    /**
     * Returns a new Data on each call; the reader must be positioned at the start of a JSON
     * object, as beginObject requires.
     */
    override fun fromJson(reader: JsonReader): Data {
        reader.beginObject()
        // All 32 bits start set. Only the low 22 are ever cleared, one per known key, so the upper
        // ten stay set.
        var mask: Int = -1
        var userId: Int? = null
        var email: String? = null
        var promoCode: String? = null
        var active: Int? = null
        var displayName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var profileImage: String? = null
        var profileImageTitle: String? = null
        var profileImageAlt: String? = null
        var phoneNumber: String? = null
        var whatsappNumber: String? = null
        var loginNumber: String? = null
        var verified: Boolean? = null
        var dob: String? = null
        var address: String? = null
        var bio: String? = null
        var companyAddress: String? = null
        var advertiserSlug: String? = null
        var specialClient: Boolean? = null
        var logo: String? = null
        var cvPercentage: Int? = null
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and its bit,
        // already cleared, stays cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    userId = nullableIntAdapter.fromJson(reader)
                    // Index 0 clears bit 0. Each branch below clears bit n for index n; for
                    // example, 0xfffffffb clears bit 2 for promo_code.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    promoCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    active = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    profileImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    profileImageTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    profileImageAlt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    whatsappNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    loginNumber = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    // A JSON null here still clears bit 13, so verified becomes null rather than
                    // the constructor's default.
                    verified = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    dob = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    address = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
                16 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffeffff.toInt()
                }
                17 -> {
                    companyAddress = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffdffff.toInt()
                }
                18 -> {
                    advertiserSlug = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffbffff.toInt()
                }
                19 -> {
                    specialClient = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfff7ffff.toInt()
                }
                20 -> {
                    logo = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffefffff.toInt()
                }
                21 -> {
                    // This is the highest bit used: index 21 clears 0x00200000, giving 0xffdfffff.
                    cvPercentage = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffdfffff.toInt()
                }
            }
        }
        // Nothing is built until the whole object has been consumed, so a decoding error in any
        // field yields no partial Data.
        reader.endObject()
        // 0xffc00000 is the value once bits 0 to 21 are all cleared, meaning all 22 keys were
        // present, so the plain constructor can take every value as read.
        if (mask == 0xffc00000.toInt()) {
            return Data(
                userId = userId,
                email = email,
                promoCode = promoCode,
                active = active,
                displayName = displayName,
                firstName = firstName,
                lastName = lastName,
                profileImage = profileImage,
                profileImageTitle = profileImageTitle,
                profileImageAlt = profileImageAlt,
                phoneNumber = phoneNumber,
                whatsappNumber = whatsappNumber,
                loginNumber = loginNumber,
                verified = verified,
                dob = dob,
                address = address,
                bio = bio,
                companyAddress = companyAddress,
                advertiserSlug = advertiserSlug,
                specialClient = specialClient,
                logo = logo,
                cvPercentage = cvPercentage
            )
        } else {
            // Looks up the synthetic constructor: the 22 property types in key order, then an int
            // mask and the marker. Int and Boolean use their boxed classes to match the nullable
            // parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?:
                Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Boolean::class.javaObjectType, String::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    constructorRef = this
                }
            // Each set bit in mask makes the constructor ignore the passed value and use that
            // property's default. For example, with only email absent the mask is 0xffc00002, so
            // email is defaulted. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                userId,
                email,
                promoCode,
                active,
                displayName,
                firstName,
                lastName,
                profileImage,
                profileImageTitle,
                profileImageAlt,
                phoneNumber,
                whatsappNumber,
                loginNumber,
                verified,
                dob,
                address,
                bio,
                companyAddress,
                advertiserSlug,
                specialClient,
                logo,
                cvPercentage,
                mask,
                null)
        }
    }

    /**
     * Throws on null instead of writing a JSON null; callers that need null output must wrap the
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written in options order. For a null value, whether the pair appears
        // depends on the writer's serializeNulls setting.
        writer.name("user_id")
        nullableIntAdapter.toJson(writer, value_.userId)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("promo_code")
        nullableStringAdapter.toJson(writer, value_.promoCode)
        writer.name("active")
        nullableIntAdapter.toJson(writer, value_.active)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("profile_image")
        nullableStringAdapter.toJson(writer, value_.profileImage)
        writer.name("profile_image_title")
        nullableStringAdapter.toJson(writer, value_.profileImageTitle)
        writer.name("profile_image_alt")
        nullableStringAdapter.toJson(writer, value_.profileImageAlt)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("whatsapp_number")
        nullableStringAdapter.toJson(writer, value_.whatsappNumber)
        writer.name("login_number")
        nullableStringAdapter.toJson(writer, value_.loginNumber)
        writer.name("verified")
        nullableBooleanAdapter.toJson(writer, value_.verified)
        writer.name("dob")
        nullableStringAdapter.toJson(writer, value_.dob)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("company_address")
        nullableStringAdapter.toJson(writer, value_.companyAddress)
        writer.name("advertiser_slug")
        nullableStringAdapter.toJson(writer, value_.advertiserSlug)
        writer.name("special_client")
        nullableBooleanAdapter.toJson(writer, value_.specialClient)
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("cv_percentage")
        nullableIntAdapter.toJson(writer, value_.cvPercentage)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 26 matches the text: 21 + 4 + 1 characters.
        return buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')')
        }
    }
}
