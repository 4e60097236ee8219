/*
 * Maps RegisterBody to and from a JSON object keyed by the snake_case names given in its @Json
 * annotations. Reading stores each field in a nullable local and throws as soon as a key carries
 * JSON null. After the object closes, it throws for the first required key that never appeared.
 * Writing emits all five keys in a fixed order, and a single string adapter handles every field.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.register.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterBody>() {
    /**
     * The order here fixes the 0 to 4 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("full_name", "password",
            "password_confirmation", "phone_number", "login_number")
    /**
     * Despite its non-null type, this adapter returns null for a JSON null, which is why each read
     * below is checked with ?:.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fullName")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("RegisterBody").append(')')
    }

    override fun fromJson(reader: JsonReader): RegisterBody {
        // These locals stay nullable so that a key not yet seen can be detected after the loop.
        var fullName: String? = null
        var password: String? = null
        var confirmPassword: String? = null
        var phoneNumber: String? = null
        var loginNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null here fails immediately, naming both the property and its JSON key. For
                // example, {"full_name": null} throws unexpectedNull for fullName and full_name.
                0 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
                        "full_name", reader)
                1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                        "password", reader)
                2 -> confirmPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("confirmPassword", "password_confirmation", reader)
                3 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                4 -> loginNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginNumber", "login_number", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right. An object holding only full_name and password
        // therefore throws missingProperty for confirmPassword first.
        return RegisterBody(
                fullName = fullName ?: throw Util.missingProperty("fullName", "full_name", reader),
                password = password ?: throw Util.missingProperty("password", "password", reader),
                confirmPassword = confirmPassword ?: throw Util.missingProperty("confirmPassword", "password_confirmation", reader),
                phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number", reader),
                loginNumber = loginNumber ?: throw Util.missingProperty("loginNumber", "login_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RegisterBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in this fixed order, whatever order they had when read.
        writer.beginObject()
        writer.name("full_name")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value.confirmPassword)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("login_number")
        stringAdapter.toJson(writer, value.loginNumber)
        writer.endObject()
    }
}
