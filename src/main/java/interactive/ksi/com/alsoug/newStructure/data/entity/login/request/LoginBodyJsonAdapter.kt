/*
 * Converts LoginBody to and from a JSON object. fromJson reads each known key with the shared
 * String adapter and clears that property's bit in mask. If both bits end up cleared, it calls the
 * primary constructor. Otherwise it calls Kotlin's defaults constructor, which is looked up once
 * by reflection and cached in constructorRef, so absent keys take their declared defaults. toJson
 * writes both keys in options order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.login.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [LoginBody] (class is `data`, fields nullable with defaults).
 */
class LoginBodyJsonAdapter(moshi: Moshi) : JsonAdapter<LoginBody>() {
    /**
     * selectName returns a key's position in this list, so this order must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("email", "password")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "emailOrPhone")

    /**
     * Resolved lazily by fromJson. Two threads racing here may each look it up, and both store an
     * equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LoginBody>? = null

    override fun fromJson(reader: JsonReader): LoginBody {
        reader.beginObject()
        var emailOrPhone: String? = null
        var password: String? = null
        // All bits are set at the start; bit 0 stands for emailOrPhone and bit 1 for password, and
        // a set bit means the parameter takes its default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    emailOrPhone = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    password = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property was read: call the constructor directly
        if (mask == 0xFFFFFFFC.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return LoginBody(
                emailOrPhone = emailOrPhone,
                password = password
            )
        }

        // The synthetic defaults constructor fills in the properties left unset in the mask
        val localConstructor = constructorRef
            ?: LoginBody::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // Example: {"email":"a"} leaves mask at 0xFFFFFFFE, so password's bit is still set and it
        // gets its default null; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            emailOrPhone, password, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.emailOrPhone)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    /**
     * The capacity of 31 is the exact length of the built text: 21 characters, plus 9 for
     * LoginBody, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("LoginBody").append(')')
    }
}
