/*
 * Maps EducationBackground to and from a ten-key JSON object. fromJson walks the object once,
 * sends every Int field through one shared Int adapter, every String field through one shared
 * String adapter and "to_date" through a general Object adapter, and clears one mask bit per key
 * read. If all ten keys appeared, the primary constructor is used; otherwise the mask goes to
 * Kotlin's default-argument constructor, fetched by reflection and cached, so missing keys get
 * their declared defaults. toJson writes all ten keys in a fixed order through the same delegates.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cv.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * ```
 * data class EducationBackground(
 *   @Json(name = "id") val id: Int? = 0,
 *   @Json(name = "user_id") val userId: Int? = 0,
 *   @Json(name = "user_name") val userName: String? = null,
 *   @Json(name = "degree_id") val degreeId: Int? = 0,
 *   @Json(name = "degree_title") val degreeTitle: String? = null,
 *   @Json(name = "field_of_study") val fieldOfStudy: String? = null,
 *   @Json(name = "uni_school") val uniSchool: String? = null,
 *   @Json(name = "grade") val grade: String? = null,
 *   @Json(name = "from_date") val fromDate: String? = null,
 *   @Json(name = "to_date") val toDate: Any? = null
 * )
 * ```
 */
public class EducationBackgroundJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EducationBackground>() {
  /**
   * Index n in this list is branch n in fromJson and mask bit n, so the three must stay in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id", "user_name",
      "degree_id", "degree_title", "field_of_study", "uni_school", "grade", "from_date", "to_date")

  /**
   * One Int adapter serves id, user_id and degree_id, and one String adapter serves all six text
   * fields; the name argument only labels the adapter.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "userName")

  /**
   * Moshi's Object adapter reads any JSON value into a Map, List, String, Double, Boolean or null,
   * so toDate's runtime type depends on the payload.
   */
  private val objectAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(), "toDate")

  /**
   * Looked up on the first object that lacks a key and reused afterwards; without a lock,
   * concurrent first calls may each do the lookup, which is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<EducationBackground>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "EducationBackground" + ")"

  override fun fromJson(reader: JsonReader): EducationBackground {
    var id: Int? = null
    var userId: Int? = null
    var userName: String? = null
    var degreeId: Int? = null
    var degreeTitle: String? = null
    var fieldOfStudy: String? = null
    var uniSchool: String? = null
    var grade: String? = null
    var fromDate: String? = null
    var toDate: Any? = null
    // Bits 0 through 9 follow the order of options; each branch clears its bit with the matching
    // power of two, 1 up to 0x200.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          userId = intAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          userName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          degreeId = intAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          degreeTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          fieldOfStudy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          uniSchool = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          grade = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          fromDate = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          toDate = objectAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown keys are skipped whole, so extra fields from the server do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All ten bits cleared leaves -1 with the low ten bits off, which is -1024. If "grade" and
    // "to_date" are absent, bits 7 and 9 stay set (0x280), mask0 is -1024 + 0x280 = -384, and the
    // reflective path gives both of them null.
    if (mask0 == -1024) { 
      return EducationBackground(
        id = id,
        userId = userId,
        userName = userName,
        degreeId = degreeId,
        degreeTitle = degreeTitle,
        fieldOfStudy = fieldOfStudy,
        uniSchool = uniSchool,
        grade = grade,
        fromDate = fromDate,
        toDate = toDate
      )
    } else {
      // The parameter list mirrors the ten constructor parameters in order, then the int mask and
      // the marker; a change to EducationBackground's constructor must be made here too, or the
      // lookup fails at runtime.
      val localConstructor: Constructor<EducationBackground> = this.constructorRef ?:
          EducationBackground::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Any::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

      return localConstructor.newInstance(
          id,
          userId,
          userName,
          degreeId,
          degreeTitle,
          fieldOfStudy,
          uniSchool,
          grade,
          fromDate,
          toDate,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value; every property is written, including null ones, through the delegate
   * adapters.
   */
  override fun toJson(writer: JsonWriter, value_: EducationBackground?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("user_name")
    stringAdapter.toJson(writer, value_.userName)
    writer.name("degree_id")
    intAdapter.toJson(writer, value_.degreeId)
    writer.name("degree_title")
    stringAdapter.toJson(writer, value_.degreeTitle)
    writer.name("field_of_study")
    stringAdapter.toJson(writer, value_.fieldOfStudy)
    writer.name("uni_school")
    stringAdapter.toJson(writer, value_.uniSchool)
    writer.name("grade")
    stringAdapter.toJson(writer, value_.grade)
    writer.name("from_date")
    stringAdapter.toJson(writer, value_.fromDate)
    writer.name("to_date")
    objectAdapter.toJson(writer, value_.toDate)
    writer.endObject()
  }
}
