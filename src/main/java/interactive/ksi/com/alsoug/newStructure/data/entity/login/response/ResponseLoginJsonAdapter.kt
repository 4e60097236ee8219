/*
 * Maps ResponseLogin to and from a JSON object with fourteen keys, using the same bitmask scheme
 * as LoginBodyJsonAdapter. fromJson walks the object once and dispatches each known key, by its
 * index in options, to one of three shared value adapters. Each read clears that property's bit in
 * mask, and unknown keys are skipped. If all 14 low bits are cleared, the primary constructor is
 * used; otherwise the reflective defaults constructor cached in constructorRef is used. toJson
 * writes every key in options order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.login.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ResponseLogin] (class is `data`, fields nullable with defaults).
 */
class ResponseLoginJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLogin>() {
    /**
     * selectName returns indices 0 to 13 in this order, and index n picks both the when branch and
     * the bit n that the branch clears. Inserting a key means renumbering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status", "code", "auth_token", "first_name", "last_name", "display_name",
            "login_number", "phone_number", "whatsapp_number", "user_id", "verified",
            "is_admin", "protected", "message"
        )

    /**
     * A single instance serves status, code, userId, isAdmin and protectedNumber; the boxed Int
     * type matches those Int? properties.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    /**
     * Shared by the eight String properties.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authToken")

    /**
     * Used only for verified.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "verified")

    /**
     * Filled on the first fromJson call that misses a key. It is volatile so that calls on other
     * threads see the cached constructor instead of repeating the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseLogin>? = null

    override fun fromJson(reader: JsonReader): ResponseLogin {
        reader.beginObject()
        var status: Int? = null
        var code: Int? = null
        var authToken: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var displayName: String? = null
        var loginNumber: String? = null
        var phoneNumber: String? = null
        var whatsappNumber: String? = null
        var userId: Int? = null
        var verified: Boolean? = null
        var isAdmin: Int? = null
        var protectedNumber: Int? = null
        var message: String? = null
        // Bits 0 to 13 track the fourteen properties in options order, and a bit stays set until
        // its key is read.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Whatever the adapter returns, null included, clears the bit, so an explicit
                    // JSON null counts as present.
                    status = intAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    code = intAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    authToken = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    displayName = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    loginNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    phoneNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    whatsappNumber = stringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    userId = intAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    verified = booleanAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    isAdmin = intAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    protectedNumber = intAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    message = stringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
                -1 -> {
                    // Consumes both the name and the value of an unrecognised key so the loop can
                    // move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property was read: call the constructor directly
        if (mask == 0xFFFFC000.toInt()) {
            // 0xFFFFC000 is -1 with bits 0 to 13 cleared, which is reached only when every key
            // appears; a repeated key just overwrites its variable.
            @Suppress("UNCHECKED_CAST")
            return ResponseLogin(
                status = status, code = code, authToken = authToken, firstName = firstName,
                lastName = lastName, displayName = displayName, loginNumber = loginNumber,
                phoneNumber = phoneNumber, whatsappNumber = whatsappNumber, userId = userId,
                verified = verified, isAdmin = isAdmin, protectedNumber = protectedNumber,
                message = message
            )
        }

        // The synthetic defaults constructor fills in the properties left unset in the mask
        val localConstructor: Constructor<ResponseLogin> = constructorRef
            ?: ResponseLogin::class.java.getDeclaredConstructor(
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, Boolean::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        // The parameter list uses boxed types for the nullable properties, then a primitive int
        // mask and the marker type. So the call passes the fourteen values, then mask, then null
        // for the marker. Example: JSON with only status and auth_token gives mask 0xFFFFFFFA, and
        // the twelve other parameters take their default null.
        return localConstructor.newInstance(
            status, code, authToken, firstName, lastName, displayName,
            loginNumber, phoneNumber, whatsappNumber, userId, verified,
            isAdmin, protectedNumber, message, mask, null
        )
    }

    /**
     * A null login is rejected instead of being written as JSON null; a nullSafe wrapper handles
     * that case. Each key is named even when its value is null, and the writer's null setting
     * decides whether the key appears.
     */
    override fun toJson(writer: JsonWriter, login: ResponseLogin?) {
        if (login == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        intAdapter.toJson(writer, login.status)
        writer.name("code")
        intAdapter.toJson(writer, login.code)
        writer.name("auth_token")
        stringAdapter.toJson(writer, login.authToken)
        writer.name("first_name")
        stringAdapter.toJson(writer, login.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, login.lastName)
        writer.name("display_name")
        stringAdapter.toJson(writer, login.displayName)
        writer.name("login_number")
        stringAdapter.toJson(writer, login.loginNumber)
        writer.name("phone_number")
        stringAdapter.toJson(writer, login.phoneNumber)
        writer.name("whatsapp_number")
        stringAdapter.toJson(writer, login.whatsappNumber)
        writer.name("user_id")
        intAdapter.toJson(writer, login.userId)
        writer.name("verified")
        booleanAdapter.toJson(writer, login.verified)
        writer.name("is_admin")
        intAdapter.toJson(writer, login.isAdmin)
        writer.name("protected")
        intAdapter.toJson(writer, login.protectedNumber)
        writer.name("message")
        stringAdapter.toJson(writer, login.message)
        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact length of the built text: 21 characters, plus 13 for
     * ResponseLogin, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ResponseLogin").append(')')
    }
}
