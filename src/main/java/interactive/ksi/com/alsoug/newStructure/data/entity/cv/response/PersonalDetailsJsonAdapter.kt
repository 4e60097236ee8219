/*
 * Converts PersonalDetails to and from JSON for Moshi. fromJson walks the object once and matches
 * each key to an index in options. It stores the key's value through one shared Int or String
 * adapter and clears one bit of a mask for each key it sees. If all eighteen keys appeared, it
 * calls the primary constructor. Otherwise it calls the Kotlin default-argument constructor
 * through reflection, passing the mask so that absent properties take their declared defaults.
 * toJson writes all eighteen keys in the same order as options.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalDetailsJsonAdapter(
	moshi: Moshi
) : JsonAdapter<PersonalDetails>() {
	/**
	 * A key's position here is its selectName index, its branch in fromJson and its mask bit: "id"
	 * is 0 and bit 0x1, "area_id" is 17 and bit 0x20000. Reordering these keys without changing
	 * both of the others would put values in the wrong properties.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "min_salary",
			"career_level_id", "career_level_title", "job_role_title", "city_name", "area_name",
			"education_level_id", "job_role_id", "education_level_title", "additional_certificates",
			"military_service", "driving_license", "job_role", "driving_licenses_type", "city_id",
			"area_id")

	/**
	 * This one nullable Int adapter serves all eleven Int properties, and stringAdapter serves the
	 * seven String ones.
	 */
	private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "careerLevelTitle")
	
	/**
	 * The first fromJson call that misses a key stores the reflected default constructor here, and
	 * later calls reuse it. Concurrent first calls may each look it up and store an equivalent
	 * constructor.
	 */
	@Volatile
	private var constructorRef: Constructor<PersonalDetails>? = null

	/**
	 * 37 is the exact length of "GeneratedJsonAdapter(PersonalDetails)".
	 */
	override fun toString(): String = buildString(37) {
			append("GeneratedJsonAdapter(").append("PersonalDetails").append(')')
	}

	override fun fromJson(reader: JsonReader): PersonalDetails {
			// The locals start as null whatever the class defaults are, and the mask alone decides
			// whether a default replaces them.
			var id: Int? = null
			var userId: Int? = null
			var minSalary: Int? = null
			var careerLevelId: Int? = null
			var careerLevelTitle: String? = null
			var jobRoleTitle: String? = null
			var cityName: String? = null
			var areaName: String? = null
			var educationLevelId: Int? = null
			var jobRoleId: Int? = null
			var educationLevelTitle: String? = null
			var additionalCertificates: String? = null
			var militaryService: Int? = null
			var drivingLicense: Int? = null
			var jobRole: Int? = null
			var drivingLicensesType: String? = null
			var cityId: Int? = null
			var areaId: Int? = null

			// It starts as -1, with every bit set.
			var mask = -1 // A bit stays set for each property absent from the JSON

			reader.beginObject()

			while (reader.hasNext()) {
				when (reader.selectName(options)) {
					-1 -> { // Unknown name, skip it
						// Both the name and its value must be consumed so that the reader stays
						// positioned at the next key.
						reader.skipName()
						reader.skipValue()
					}
					0 -> {
						// An explicit JSON null still clears the bit, so the property ends up null
						// rather than taking its default. A repeated key overwrites the earlier
						// value.
						id = intAdapter.fromJson(reader)
						mask = mask and 0x1.inv()
					}
					1 -> {
						userId = intAdapter.fromJson(reader)
						mask = mask and 0x2.inv()
					}
					2 -> {
						minSalary = intAdapter.fromJson(reader)
						mask = mask and 0x4.inv()
					}
					3 -> {
						careerLevelId = intAdapter.fromJson(reader)
						mask = mask and 0x8.inv()
					}
					4 -> {
						careerLevelTitle = stringAdapter.fromJson(reader)
						mask = mask and 0x10.inv()
					}
					5 -> {
						jobRoleTitle = stringAdapter.fromJson(reader)
						mask = mask and 0x20.inv()
					}
					6 -> {
						cityName = stringAdapter.fromJson(reader)
						mask = mask and 0x40.inv()
					}
					7 -> {
						areaName = stringAdapter.fromJson(reader)
						mask = mask and 0x80.inv()
					}
					8 -> {
						educationLevelId = intAdapter.fromJson(reader)
						mask = mask and 0x100.inv()
					}
					9 -> {
						jobRoleId = intAdapter.fromJson(reader)
						mask = mask and 0x200.inv()
					}
					10 -> {
						educationLevelTitle = stringAdapter.fromJson(reader)
						mask = mask and 0x400.inv()
					}
					11 -> {
						additionalCertificates = stringAdapter.fromJson(reader)
						mask = mask and 0x800.inv()
					}
					12 -> {
						militaryService = intAdapter.fromJson(reader)
						mask = mask and 0x1000.inv()
					}
					13 -> {
						drivingLicense = intAdapter.fromJson(reader)
						mask = mask and 0x2000.inv()
					}
					14 -> {
						jobRole = intAdapter.fromJson(reader)
						mask = mask and 0x4000.inv()
					}
					15 -> {
						drivingLicensesType = stringAdapter.fromJson(reader)
						mask = mask and 0x8000.inv()
					}
					16 -> {
						cityId = intAdapter.fromJson(reader)
						mask = mask and 0x10000.inv()
					}
					17 -> {
						areaId = intAdapter.fromJson(reader)
						mask = mask and 0x20000.inv()
					}
				}
			}

			reader.endObject()

			// -262144 is -1 with the low 18 bits cleared (-2^18). It matches only when every key
			// appeared, and then no default is needed.
			if (mask == -262144) {
				@Suppress("UNCHECKED_CAST")
				return PersonalDetails(
						id = id,
						userId = userId,
						minSalary = minSalary,
						careerLevelId = careerLevelId,
						careerLevelTitle = careerLevelTitle,
						jobRoleTitle = jobRoleTitle,
						cityName = cityName,
						areaName = areaName,
						educationLevelId = educationLevelId,
						jobRoleId = jobRoleId,
						educationLevelTitle = educationLevelTitle,
						additionalCertificates = additionalCertificates,
						militaryService = militaryService,
						drivingLicense = drivingLicense,
						jobRole = jobRole,
						drivingLicensesType = drivingLicensesType,
						cityId = cityId,
						areaId = areaId
				)
			} else {
				// The parameter types must follow the data class's property order, then the Int
				// mask, then the marker type. This is the shape of the synthetic constructor
				// Kotlin emits for default arguments.
				@Suppress("UNCHECKED_CAST")

				val localConstructor = this.constructorRef ?:
				PersonalDetails::class.java.getDeclaredConstructor(Int::class.javaObjectType,
						Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
						String::class.java, String::class.java, String::class.java, String::class.java,
						Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
						String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
						String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
						Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
							this.constructorRef = it
						}
				// For JSON containing only "id", mask is -2, so bits 0x2 through 0x20000 stay set:
				// userId becomes 0, militaryService 1, drivingLicense 2 and the strings null. The
				// final null fills the marker parameter.
				return localConstructor.newInstance(id, userId, minSalary, careerLevelId,
						careerLevelTitle, jobRoleTitle, cityName, areaName, educationLevelId,
						jobRoleId, educationLevelTitle, additionalCertificates, militaryService,
						drivingLicense, jobRole, drivingLicensesType, cityId, areaId, mask, null)
			}
	}

	override fun toJson(writer: JsonWriter, value: PersonalDetails?) {
			if (value == null) {
				// A null top-level value is rejected here; writing one requires wrapping this
				// adapter with nullSafe().
				throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}
			// Every property is written under its key, nulls included. Nulls are passed to the
			// nullable adapters, so whether they appear in the output depends on the writer's
			// settings.
			writer.beginObject()
			writer.name("id")
			intAdapter.toJson(writer, value.id)
			writer.name("user_id")
			intAdapter.toJson(writer, value.userId)
			writer.name("min_salary")
			intAdapter.toJson(writer, value.minSalary)
			writer.name("career_level_id")
			intAdapter.toJson(writer, value.careerLevelId)
			writer.name("career_level_title")
			stringAdapter.toJson(writer, value.careerLevelTitle)
			writer.name("job_role_title")
			stringAdapter.toJson(writer, value.jobRoleTitle)
			writer.name("city_name")
			stringAdapter.toJson(writer, value.cityName)
			writer.name("area_name")
			stringAdapter.toJson(writer, value.areaName)
			writer.name("education_level_id")
			intAdapter.toJson(writer, value.educationLevelId)
			writer.name("job_role_id")
			intAdapter.toJson(writer, value.jobRoleId)
			writer.name("education_level_title")
			stringAdapter.toJson(writer, value.educationLevelTitle)
			writer.name("additional_certificates")
			stringAdapter.toJson(writer, value.additionalCertificates)
			writer.name("military_service")
			intAdapter.toJson(writer, value.militaryService)
			writer.name("driving_license")
			intAdapter.toJson(writer, value.drivingLicense)
			writer.name("job_role")
			intAdapter.toJson(writer, value.jobRole)
			writer.name("driving_licenses_type")
			stringAdapter.toJson(writer, value.drivingLicensesType)
			writer.name("city_id")
			intAdapter.toJson(writer, value.cityId)
			writer.name("area_id")
			intAdapter.toJson(writer, value.areaId)
			// Closes the object opened by beginObject.
			writer.endObject()
	}
}
