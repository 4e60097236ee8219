/*
 * Converts UpdateProfileBody to and from JSON with Moshi. fromJson matches each key against a
 * fixed option list and reads values through one shared string adapter. It also clears one bit in
 * a mask for each property it sees. If every property appeared, the plain constructor is called;
 * otherwise a reflected synthetic constructor, cached in constructorRef, takes the mask so missing
 * properties get their declared defaults. toJson writes all five keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.updateProfile.request

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileBody>() {
    /**
     * selectName returns the index of a name in this list, so the order here must match the when
     * branches below and the mask bits 1, 2, 4, 8 and 16.
     */
    private val options = JsonReader.Options.of(
        "first_name", "last_name", "email", "phone_number", "whatsapp_number",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "firstName")

    // Cached synthetic constructor that applies default values for missing properties
    @Volatile
    private var constructorRef: Constructor<UpdateProfileBody>? = null
    override fun fromJson(reader: JsonReader): UpdateProfileBody {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var whatsappNumber: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated key
            // overwrites the earlier value and clears the same bit again.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firstName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    lastName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    email = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    whatsappNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low five bits cleared is -32, which is reached only when all five keys were
        // present, so no defaults are needed.
        if (mask0 == -32) {
            return UpdateProfileBody(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phoneNumber = phoneNumber,
                whatsappNumber = whatsappNumber,
            )
        } else {
            // Example: JSON with only "email" leaves the mask at -5, so the other four bits stay
            // set and the synthetic constructor gives those properties their null defaults. That
            // constructor takes the five values, the mask and a marker argument that is passed as
            // null.
            val localConstructor: Constructor<UpdateProfileBody> = this.constructorRef ?:
                UpdateProfileBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                firstName, lastName, email, phoneNumber, whatsappNumber, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateProfileBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A key is written for every property, including null ones; whether null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("first_name")
        this.stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        this.stringAdapter.toJson(writer, value.lastName)
        writer.name("email")
        this.stringAdapter.toJson(writer, value.email)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("whatsapp_number")
        this.stringAdapter.toJson(writer, value.whatsappNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileBody)"
}
