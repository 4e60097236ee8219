/*
 * Converts ResponseCv objects to and from JSON through Moshi, mapping 27 JSON keys onto the
 * class's properties. Some keys are snake_case, such as job_roles and cv_email. When the adapter
 * is built, it gets one delegate adapter per property type from the given Moshi instance, and
 * several properties share the String, Int and Long delegates. fromJson reads the object once and
 * records which keys appeared in a bit mask. If every key appeared, it calls the constructor
 * directly; if any key was absent, it calls Kotlin's synthetic defaults constructor, which is
 * looked up by reflection once and then cached. toJson writes every key in the same fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.City
import java.lang.reflect.Constructor
import interactive.ksi.com.alsoug.model.mycv.AttachFile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ResponseCvJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseCv>() {
    /**
     * Each name's position here is both the index selectName returns in fromJson and the bit
     * number in mask0, and that bit must match the constructor parameter at the same position.
     * Inserting, removing or reordering a name shifts every later case and bit, so this list must
     * stay in ResponseCv's parameter order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("personalDetails",
        "educationBackgrounds", "languages", "workExperience", "workExperienceYears", "attachFile",
        "job_roles", "isSearchCv", "display_name", "profile_image", "cv_display_name",
        "cv_profile_image", "cv_email", "cv_phone", "cv_mobile", "email", "phone", "mobile", "careerLevel",
        "educationLevel", "jobType", "sector", "multiLangs", "multiLangsAll", "degree", "cities", "cv_percentage")

    /**
     * All delegates are requested from moshi while this adapter is being built, so building fails
     * at once if any nested type has no adapter.
     */
    private val personalDetailsAdapter: JsonAdapter<PersonalDetails> = moshi.adapter(PersonalDetails::class.java,
        emptySet(), "personalDetails")

    private val educationBackgroundsAdapter: JsonAdapter<List<EducationBackground>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        EducationBackground::class.java), emptySet(), "educationBackgrounds")

    private val languagesAdapter: JsonAdapter<List<Language>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Language::class.java), emptySet(), "languages")

    private val workExperienceAdapter: JsonAdapter<List<WorkExperience>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        WorkExperience::class.java), emptySet(), "workExperience")

    /**
     * Shared by workExperienceYears and cv_percentage. Requesting the boxed Int type gives an Int?
     * adapter for both.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "workExperienceYears")

    private val attachFileAdapter: JsonAdapter<AttachFile> = moshi.adapter(AttachFile::class.java, emptySet(),
        "attachFile")

    /**
     * The JSON key is "job_roles" while the property is jobRoles; fromJson and toJson both use the
     * snake_case key.
     */
    private val jobRolesAdapter: JsonAdapter<List<JobRole>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        JobRole::class.java), emptySet(), "jobRoles")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isSearchCv")

    /**
     * Reused for every String property: display_name, profile_image, the cv_ strings, email and
     * mobile.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "displayName")

    /**
     * Shared by cv_phone and phone, which are decoded as Long numbers, unlike mobile and
     * cv_mobile, which are Strings.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "cvPhone")

    private val careerLevelAdapter: JsonAdapter<List<CareerLevel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CareerLevel::class.java), emptySet(), "careerLevel")

    private val educationLevelAdapter: JsonAdapter<List<EducationLevel>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        EducationLevel::class.java), emptySet(), "educationLevel")

    private val jobTypeAdapter: JsonAdapter<List<JobType>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        JobType::class.java), emptySet(), "jobType")

    private val sectorAdapter: JsonAdapter<List<Sector>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Sector::class.java), emptySet(), "sector")

    private val multiLangsAdapter: JsonAdapter<List<MultiLang>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        MultiLang::class.java), emptySet(), "multiLangs")

    private val multiLangsAllAdapter: JsonAdapter<List<MultiLangsAll>> = moshi.adapter(Types.newParameterizedType(
        List::class.java, MultiLangsAll::class.java), emptySet(), "multiLangsAll")

    private val degreeAdapter: JsonAdapter<List<Degree>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Degree::class.java), emptySet(), "degree")

    private val citiesAdapter: JsonAdapter<List<City>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        City::class.java), emptySet(), "cities")

    @Volatile
    private var constructorRef: Constructor<ResponseCv>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ResponseCv").append(')') }

    /**
     * Each recognized key is decoded by its delegate and clears its bit in mask0. A key present
     * with JSON null still clears its bit, so null is passed instead of the constructor default. A
     * repeated key overwrites the earlier value. Unknown keys are discarded, so extra fields do
     * not stop parsing.
     */
    override fun fromJson(reader: JsonReader): ResponseCv {
        // A cleared bit marks a property that was read; set bits fall back to the constructor defaults.
        var mask0 = -1
        // Every local starts as null. For an absent key this null is only a placeholder, because
        // the key's set bit makes the defaults constructor ignore it.
        var personalDetails: PersonalDetails? = null
        var educationBackgrounds: List<EducationBackground>? = null
        var languages: List<Language>? = null
        var workExperience: List<WorkExperience>? = null
        var workExperienceYears: Int? = null
        var attachFile: AttachFile? = null
        var jobRoles: List<JobRole>? = null
        var isSearchCv: Boolean? = null
        var displayName: String? = null
        var profileImage: String? = null
        var cv_display_name: String? = null
        var cv_profile_image: String? = null
        var cv_email: String? = null
        var cv_phone: Long? = null
        var cv_mobile: String? = null
        var email: String? = null
        var phone: Long? = null
        var mobile: String? = null
        var careerLevel: List<CareerLevel>? = null
        var educationLevel: List<EducationLevel>? = null
        var jobType: List<JobType>? = null
        var sector: List<Sector>? = null
        var multiLangs: List<MultiLang>? = null
        var multiLangsAll: List<MultiLangsAll>? = null
        var degree: List<Degree>? = null
        var cities: List<City>? = null
        var cv_percentage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, or -1 when the name is
            // not listed.
            when (reader.selectName(options)) {
                0 -> {
                    personalDetails = personalDetailsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    educationBackgrounds = educationBackgroundsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    languages = languagesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    workExperience = workExperienceAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    workExperienceYears = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    attachFile = attachFileAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    jobRoles = jobRolesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    isSearchCv = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    profileImage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    cv_display_name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    cv_profile_image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    cv_email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    cv_phone = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    cv_mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    phone = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    mobile = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    careerLevel = careerLevelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    educationLevel = educationLevelAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    jobType = jobTypeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    sector = sectorAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    multiLangs = multiLangsAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    multiLangsAll = multiLangsAllAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    degree = degreeAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
                25 -> {
                    cities = citiesAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 25).inv()
                }
                26 -> {
                    cv_percentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 26).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before construction, leaving the reader just past
        // this object for whatever reads next.
        reader.endObject()
        // All 27 properties were present, so no defaults are needed.
        if (mask0 == 0xf8000000.toInt()) {
            // Named arguments map the snake_case locals onto the camelCase constructor parameters,
            // and no reflection is used on this path.
            return ResponseCv(personalDetails = personalDetails, educationBackgrounds =
                educationBackgrounds, languages = languages, workExperience = workExperience,
                workExperienceYears = workExperienceYears, attachFile = attachFile, jobRoles =
                jobRoles, isSearchCv = isSearchCv, displayName = displayName, profileImage =
                profileImage, cvDisplayName = cv_display_name, cvProfileImage = cv_profile_image,
                cvEmail = cv_email, cvPhone = cv_phone, cvMobile = cv_mobile, email = email, phone =
                phone, mobile = mobile, careerLevel = careerLevel, educationLevel = educationLevel,
                jobType = jobType, sector = sector, multiLangs = multiLangs, multiLangsAll =
                multiLangsAll, degree = degree, cities = cities, cvPercentage = cv_percentage)
        }
        // Missing properties: call the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<ResponseCv> = this.constructorRef
            ?: ResponseCv::class.java.getDeclaredConstructor(PersonalDetails::class.java, List::class.java,
                List::class.java, List::class.java, Int::class.javaObjectType, AttachFile::class.java,
                List::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
                List::class.java, List::class.java, List::class.java, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing mask0 tells the synthetic constructor which parameters take their defaults:
        // a set bit i means parameter i gets its default whatever value is passed. The final null
        // fills the DefaultConstructorMarker slot. The arguments must follow the type list in the
        // getDeclaredConstructor lookup above: 27 boxed property types, then the primitive int
        // mask, then the marker.
        return localConstructor.newInstance(personalDetails, educationBackgrounds, languages, workExperience,
            workExperienceYears, attachFile, jobRoles, isSearchCv, displayName, profileImage, cv_display_name,
            cv_profile_image, cv_email, cv_phone, cv_mobile, email, phone, mobile, careerLevel, educationLevel,
            jobType, sector, multiLangs, multiLangsAll, degree, cities, cv_percentage, mask0, null)
    }

    /**
     * Writes all 27 keys in options order with the same JSON names that fromJson accepts, so
     * fromJson can read the output back. A null property value is handed to its delegate
     * unchanged. A null ResponseCv throws instead, so callers that need nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ResponseCv?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("personalDetails")
        personalDetailsAdapter.toJson(writer, value.personalDetails)
        writer.name("educationBackgrounds")
        educationBackgroundsAdapter.toJson(writer, value.educationBackgrounds)
        writer.name("languages")
        languagesAdapter.toJson(writer, value.languages)
        writer.name("workExperience")
        workExperienceAdapter.toJson(writer, value.workExperience)
        writer.name("workExperienceYears")
        nullableIntAdapter.toJson(writer, value.workExperienceYears)
        writer.name("attachFile")
        attachFileAdapter.toJson(writer, value.attachFile)
        writer.name("job_roles")
        jobRolesAdapter.toJson(writer, value.jobRoles)
        writer.name("isSearchCv")
        nullableBooleanAdapter.toJson(writer, value.isSearchCv)
        writer.name("display_name")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("profile_image")
        nullableStringAdapter.toJson(writer, value.profileImage)
        writer.name("cv_display_name")
        nullableStringAdapter.toJson(writer, value.cvDisplayName)
        writer.name("cv_profile_image")
        nullableStringAdapter.toJson(writer, value.cvProfileImage)
        writer.name("cv_email")
        nullableStringAdapter.toJson(writer, value.cvEmail)
        writer.name("cv_phone")
        nullableLongAdapter.toJson(writer, value.cvPhone)
        writer.name("cv_mobile")
        nullableStringAdapter.toJson(writer, value.cvMobile)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("phone")
        nullableLongAdapter.toJson(writer, value.phone)
        writer.name("mobile")
        nullableStringAdapter.toJson(writer, value.mobile)
        writer.name("careerLevel")
        careerLevelAdapter.toJson(writer, value.careerLevel)
        writer.name("educationLevel")
        educationLevelAdapter.toJson(writer, value.educationLevel)
        writer.name("jobType")
        jobTypeAdapter.toJson(writer, value.jobType)
        writer.name("sector")
        sectorAdapter.toJson(writer, value.sector)
        writer.name("multiLangs")
        multiLangsAdapter.toJson(writer, value.multiLangs)
        writer.name("multiLangsAll")
        multiLangsAllAdapter.toJson(writer, value.multiLangsAll)
        writer.name("degree")
        degreeAdapter.toJson(writer, value.degree)
        writer.name("cities")
        citiesAdapter.toJson(writer, value.cities)
        writer.name("cv_percentage")
        nullableIntAdapter.toJson(writer, value.cvPercentage)
        writer.endObject()
    }
}
