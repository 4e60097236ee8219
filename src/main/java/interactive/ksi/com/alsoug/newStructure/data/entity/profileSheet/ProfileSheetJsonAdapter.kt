/*
 * Converts ProfileSheet to and from a JSON object whose keys are the property names. fromJson
 * matches each incoming key against options, stores the decoded value in a local, and builds the
 * object once the closing brace is read. toJson writes every key in a fixed order. Three delegate
 * adapters, taken from the Moshi instance once, serve both directions.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileSheet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProfileSheetJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSheet>() {
    /**
     * A name's position in this list is the number that selectName returns, so this order must
     * match the 0 to 7 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "advertId",
            "displayName", "adsContactNumber", "adsWhatsappNumber", "adsEmail", "profileImage",
            "specialClient")
    /**
     * javaObjectType requests the boxed Integer, whose Moshi adapter accepts JSON null and returns
     * null instead of failing.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "userId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "advertId")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "specialClient")

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("ProfileSheet").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileSheet {
        var userId: Int? = null
        var advertId: String? = null
        var displayName: String? = null
        var adsContactNumber: String? = null
        var adsWhatsappNumber: String? = null
        var adsEmail: String? = null
        var profileImage: String? = null
        // specialClient starts as false, so input without that key yields false, as the
        // constructor default does. An explicit JSON null still yields null.
        var specialClient: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // listed there.
            when (reader.selectName(options)) {
                0 -> userId = intAdapter.fromJson(reader)
                1 -> advertId = stringAdapter.fromJson(reader)
                2 -> displayName = stringAdapter.fromJson(reader)
                3 -> adsContactNumber = stringAdapter.fromJson(reader)
                4 -> adsWhatsappNumber = stringAdapter.fromJson(reader)
                5 -> adsEmail = stringAdapter.fromJson(reader)
                6 -> profileImage = stringAdapter.fromJson(reader)
                7 -> specialClient = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next loop pass would
                    // try to read that value as a name.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object for whatever
        // encloses it.
        reader.endObject()
        // Keys missing from the input keep their starting values. If a key repeats, the last
        // occurrence wins because each match overwrites the local.
        return ProfileSheet(
                userId = userId,
                advertId = advertId,
                displayName = displayName,
                adsContactNumber = adsContactNumber,
                adsWhatsappNumber = adsWhatsappNumber,
                adsEmail = adsEmail,
                profileImage = profileImage,
                specialClient = specialClient
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileSheet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its value is null. Whether a null pair actually appears
        // in the output depends on the writer's serializeNulls setting.
        writer.name("userId")
        intAdapter.toJson(writer, value.userId)
        writer.name("advertId")
        stringAdapter.toJson(writer, value.advertId)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("adsContactNumber")
        stringAdapter.toJson(writer, value.adsContactNumber)
        writer.name("adsWhatsappNumber")
        stringAdapter.toJson(writer, value.adsWhatsappNumber)
        writer.name("adsEmail")
        stringAdapter.toJson(writer, value.adsEmail)
        writer.name("profileImage")
        stringAdapter.toJson(writer, value.profileImage)
        writer.name("specialClient")
        booleanAdapter.toJson(writer, value.specialClient)
        writer.endObject()
    }
}
