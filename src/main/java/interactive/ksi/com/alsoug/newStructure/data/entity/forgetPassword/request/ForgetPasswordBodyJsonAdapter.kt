/*
 * Converts ForgetPasswordBody to and from JSON through Moshi, binding the "email" key to
 * emailOrPhone with a nullable String adapter. Parsing skips unrecognised keys and tracks in mask0
 * whether "email" was present. The constructor choice below uses that to tell a missing key from a
 * null value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.forgetPassword.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * json adapter auto-generated from entity
 */
class ForgetPasswordBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ForgetPasswordBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "emailOrPhone")
    @Volatile
    private var constructorRef: Constructor<ForgetPasswordBody>? = null
    override fun toString(): String = "GeneratedJsonAdapter(ForgetPasswordBody)"
    override fun fromJson(reader: JsonReader): ForgetPasswordBody {
        var emailOrPhone: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailOrPhone = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that the key appeared even when its value was null. A
                    // repeated key overwrites the value and keeps the bit cleared.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            ForgetPasswordBody(
            emailOrPhone = emailOrPhone
        )
        } else {
            // This branch is reached only when "email" was absent. The default is also null, so
            // the result matches the direct branch, but it goes through the cached reflective
            // default-argument constructor.
            val localConstructor = constructorRef ?:
            ForgetPasswordBody::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            
            localConstructor.newInstance(
            emailOrPhone,
            mask0,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ForgetPasswordBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name is set before the value adapter runs, so a null emailOrPhone is handed to the
        // nullable String adapter rather than handled here.
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.emailOrPhone)
        writer.endObject()
    }

}
