/*
 * Converts between a JSON object and PersonalDetails through Moshi. fromJson walks the object's
 * keys, decodes the one string and seven integer fields with two delegate adapters, ignores
 * unknown keys, and records each key it saw by clearing a bit in a mask. When every key was seen
 * it calls the constructor directly. Otherwise it fetches the default-arguments constructor by
 * reflection once, caches it in constructorRef, and passes the mask so absent properties get their
 * declared defaults. toJson requires a non-null value and writes each property under its JSON
 * name.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * JsonAdapter for PersonalDetails.
 * Properties missing from the JSON take the constructor defaults.
 */
class PersonalDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalDetails>() {

    /**
     * The position of each name is both the selectName result and the mask bit it clears:
     * display_name is bit 0 and driving_license is bit 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_name",
        "career_level_id",
        "education_level_id",
        "city_id",
        "area_id",
        "job_role",
        "military_service",
        "driving_license",
    )

    private val displayNameAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * Despite its name, this single Int adapter decodes and encodes all seven integer properties.
     */
    private val careerLevelIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "careerLevelId")

    override fun fromJson(reader: JsonReader): PersonalDetails {
        var displayName: String? = null
        var careerLevelId: Int? = null
        var educationLevelId: Int? = null
        var cityId: Int? = null
        var areaId: Int? = null
        var jobId: Int? = null
        var militaryService: Int? = null
        var drivingLicense: Int? = null

        // Each key read clears its bit; a key given as JSON null still clears it, so the property
        // ends up null rather than the default 0.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    displayName = displayNameAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    careerLevelId = careerLevelIdAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    educationLevelId = careerLevelIdAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    cityId = careerLevelIdAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    areaId = careerLevelIdAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    jobId = careerLevelIdAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    militaryService = careerLevelIdAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    drivingLicense = careerLevelIdAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown keys are dropped without error, together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -256 has exactly the low eight bits cleared, meaning all eight keys appeared.
        // With only display_name and city_id present, mask is -1 & ~1 & ~8 = -10, so the
        // reflective path below gives the six other Int properties their default 0.
        if (mask == -256) {
            return PersonalDetails(
                displayName = displayName,
                careerLevelId = careerLevelId,
                educationLevelId = educationLevelId,
                cityId = cityId,
                areaId = areaId,
                jobId = jobId,
                militaryService = militaryService,
                drivingLicense = drivingLicense,
            )
        }

        // Path when some properties are missing from JSON. The default-arguments constructor is cached.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // The seven boxed Integer parameters must stay in declaration order, matching the
            // newInstance arguments; the mask is the primitive int and the marker is passed as
            // null.
            localConstructor = PersonalDetails::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                DefaultConstructorMarker::class.java,
            )
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            displayName,
            careerLevelId,
            educationLevelId,
            cityId,
            areaId,
            jobId,
            militaryService,
            drivingLicense,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonalDetails?) {
        requireNotNull(value_) {
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        }
        // All eight keys are written in options order, with jobId going out under "job_role".
        writer.beginObject()
        writer.name("display_name")
        displayNameAdapter.toJson(writer, value_.displayName)

        writer.name("career_level_id")
        careerLevelIdAdapter.toJson(writer, value_.careerLevelId)

        writer.name("education_level_id")
        careerLevelIdAdapter.toJson(writer, value_.educationLevelId)

        writer.name("city_id")
        careerLevelIdAdapter.toJson(writer, value_.cityId)

        writer.name("area_id")
        careerLevelIdAdapter.toJson(writer, value_.areaId)

        writer.name("job_role")
        careerLevelIdAdapter.toJson(writer, value_.jobId)

        writer.name("military_service")
        careerLevelIdAdapter.toJson(writer, value_.militaryService)

        writer.name("driving_license")
        careerLevelIdAdapter.toJson(writer, value_.drivingLicense)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "PersonalDetails" + ")"

    /**
     * Shared by all fromJson calls on this adapter; volatile makes the cached constructor visible
     * across threads.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalDetails>? = null
}
