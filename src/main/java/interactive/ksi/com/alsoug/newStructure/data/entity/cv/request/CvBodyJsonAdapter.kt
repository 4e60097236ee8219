/*
 * Serializes CvBody by delegating each of its six sections to an adapter for that section's type,
 * resolved from the Moshi instance when this adapter is built. fromJson walks the object once,
 * hands each recognized key to its delegate and clears a bit in a mask for it. The mask then
 * decides between the plain constructor and a reflectively found defaults constructor cached in
 * constructorRef. toJson writes all six names in declaration order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CvBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CvBody>() {
    /**
     * Positions here are the indices matched in the when in fromJson, so reordering keys requires
     * renumbering the branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personal_details",
            "education_backgrounds", "work_experiences", "cvLanguages", "removed_languages",
            "removed_education_backgrounds")

    /**
     * Built eagerly, so a Moshi instance that cannot supply any section adapter fails here instead
     * of during parsing.
     */
    private val personalDetailsAdapter: JsonAdapter<PersonalDetails?> =
            moshi.adapter(PersonalDetails::class.java, emptySet(), "personalDetails")

    private val educationBackgroundsAdapter: JsonAdapter<EducationBackgrounds?> =
            moshi.adapter(EducationBackgrounds::class.java, emptySet(), "educationBackgrounds")

    private val workExperiencesAdapter: JsonAdapter<WorkExperiences?> =
            moshi.adapter(WorkExperiences::class.java, emptySet(), "workExperiences")

    private val addLanguageAdapter: JsonAdapter<AddLanguage?> =
            moshi.adapter(AddLanguage::class.java, emptySet(), "addLanguage")

    private val removeLanguageAdapter: JsonAdapter<RemoveLanguage?> =
            moshi.adapter(RemoveLanguage::class.java, emptySet(), "removeLanguage")

    private val removedEducationBackgroundsAdapter: JsonAdapter<RemovedEducationBackgrounds?> =
            moshi.adapter(RemovedEducationBackgrounds::class.java, emptySet(),
            "removedEducationBackgrounds")

    @Volatile
    private var constructorRef: Constructor<CvBody>? = null

    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("CvBody").append(')') }

    override fun fromJson(reader: JsonReader): CvBody {
        var personalDetails: PersonalDetails? = null
        var educationBackgrounds: EducationBackgrounds? = null
        var workExperiences: WorkExperiences? = null
        var addLanguage: AddLanguage? = null
        var removeLanguage: RemoveLanguage? = null
        var removedEducationBackgrounds: RemovedEducationBackgrounds? = null
        // Bit n (0 to 5) follows the key order in options and is cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    personalDetails = personalDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    educationBackgrounds = educationBackgroundsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    workExperiences = workExperiencesAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    addLanguage = addLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    removeLanguage = removeLanguageAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    removedEducationBackgrounds = removedEducationBackgroundsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Keys not in options are skipped along with their values, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only 0xffffffc0 means all six bits were cleared. With just personal_details and
        // cvLanguages present the mask is 0xfffffff6, so the reflective branch runs and the four
        // unread sections take their null defaults.
        return if (mask0 == 0xffffffc0.toInt()) {
            @Suppress("UNCHECKED_CAST")
            CvBody(
                    personalDetails = personalDetails,
                    educationBackgrounds = educationBackgrounds,
                    workExperiences = workExperiences,
                    addLanguage = addLanguage,
                    removeLanguage = removeLanguage,
                    removedEducationBackgrounds = removedEducationBackgrounds
            )
        } else {
            // The parameter list is the six section types followed by the int mask and the
            // DefaultConstructorMarker that Kotlin appends for default arguments; it must match
            // the data class's constructor exactly or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<CvBody> = this.constructorRef ?:
                    CvBody::class.java.getDeclaredConstructor(PersonalDetails::class.java,
                    EducationBackgrounds::class.java, WorkExperiences::class.java,
                    AddLanguage::class.java, RemoveLanguage::class.java,
                    RemovedEducationBackgrounds::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The marker slot receives null, as Kotlin expects for this parameter.
            localConstructor.newInstance(
                    personalDetails,
                    educationBackgrounds,
                    workExperiences,
                    addLanguage,
                    removeLanguage,
                    removedEducationBackgrounds,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CvBody?) {
        // A null CvBody is rejected outright; callers that need null support wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("personal_details")
        personalDetailsAdapter.toJson(writer, value_.personalDetails)
        writer.name("education_backgrounds")
        educationBackgroundsAdapter.toJson(writer, value_.educationBackgrounds)
        writer.name("work_experiences")
        workExperiencesAdapter.toJson(writer, value_.workExperiences)
        // The addLanguage property is written as cvLanguages, matching the key that options reads
        // at index 3.
        writer.name("cvLanguages")
        addLanguageAdapter.toJson(writer, value_.addLanguage)
        writer.name("removed_languages")
        removeLanguageAdapter.toJson(writer, value_.removeLanguage)
        writer.name("removed_education_backgrounds")
        removedEducationBackgroundsAdapter.toJson(writer, value_.removedEducationBackgrounds)
        writer.endObject()
    }
}
