/*
 * Converts ContactUsBody to and from JSON, using one shared nullable string adapter for all four
 * fields. fromJson reads keys in any order and records in a bitmask which ones appeared. It then
 * builds the object either through the ordinary constructor or through Kotlin's synthetic defaults
 * constructor, which is found by reflection and cached. toJson writes the four keys in a fixed
 * order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.contactUs.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactUsBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactUsBody>() {
    /**
     * Key order here fixes the indices selectName returns, so it must stay in step with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("full_name", "email", "phone",
            "message")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "fullName")

    @Volatile
    private var constructorRef: Constructor<ContactUsBody>? = null

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("ContactUsBody").append(')') }

    override fun fromJson(reader: JsonReader): ContactUsBody {
        var fullName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var message: String? = null
        // All bits start set, and each key read clears its bit (bit 0 full_name through bit 3
        // message); a bit still set later tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fullName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    message = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when all four keys were read, even if their JSON values were null; for
        // example, only email present leaves 0xfffffffd, so the reflective path runs.
        if (mask0 == 0xfffffff0.toInt()) {

            @Suppress("UNCHECKED_CAST")
            return ContactUsBody(
                    fullName = fullName,
                    email = email,
                    phoneNumber = phoneNumber,
                    message = message
            )
        } else {
            // Parameters mirror the four fields plus the mask int and the marker that Kotlin adds
            // for default arguments.
            val localConstructor: Constructor<ContactUsBody> = this.constructorRef ?:
                    ContactUsBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    fullName,
                    email,
                    phoneNumber,
                    message,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ContactUsBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("full_name")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
