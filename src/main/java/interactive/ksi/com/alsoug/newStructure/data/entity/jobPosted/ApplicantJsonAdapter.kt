/*
 * Converts between a JSON object and an Applicant using Moshi. fromJson matches each key against
 * options, decodes it with the shared string or Int adapter, and clears one bit of mask for each
 * field seen. The final mask picks either the plain constructor or a defaults constructor found by
 * reflection and cached in constructorRef. toJson writes all six keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class ApplicantJsonAdapter(moshi: Moshi) : JsonAdapter<Applicant>() {
  /**
   * The position of each name here is the index that selectName returns, and the when branches in
   * fromJson depend on that order.
   */
  private val options = JsonReader.Options.of("career_level", "date", "display_name", "full_name",
      "id", "job_role")

  private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "careerLevel")

  private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Applicant>? = null

  override fun fromJson(reader: JsonReader): Applicant {
    // Bit i stands for the field at options index i and starts as 1; a cleared bit means the key
    // was read. For {"id":3,"date":"x"} only bits 1 and 4 are cleared, giving 0xffffffed.
    var mask = 0xffffffff.toInt()
    var careerLevel: String? = null
    var date: String? = null
    var displayName: String? = null
    var fullName: String? = null
    var id: Int? = null
    var jobRole: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          careerLevel = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          date = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          displayName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          fullName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          id = integerAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          jobRole = stringAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has exactly the low six bits clear, meaning all six keys appeared, even if some
    // of them held null.
    return if (mask == 0xffffffc0.toInt()) {
      // All parameters with reflection-readable default values were present.
      Applicant(
          careerLevel = careerLevel,
          date = date,
          displayName = displayName,
          fullName = fullName,
          id = id,
          jobRole = jobRole
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = Applicant::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }
      // Kotlin's defaults constructor takes the mask after the fields. Each bit still set makes
      // that parameter use its declared default, here always null, so the values passed for absent
      // keys are ignored.
      localConstructor.newInstance(
          careerLevel,
          date,
          displayName,
          fullName,
          id,
          jobRole,
          mask,
          /* DefaultConstructorMarker */null
      )
    }
  }

  /**
   * Null fields are still passed to the adapters. Whether their keys then appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Applicant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("career_level")
    stringAdapter.toJson(writer, value_.careerLevel)
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("full_name")
    stringAdapter.toJson(writer, value_.fullName)
    writer.name("id")
    integerAdapter.toJson(writer, value_.id)
    writer.name("job_role")
    stringAdapter.toJson(writer, value_.jobRole)
    writer.endObject()
  }

  /**
   * 31 is the exact length of GeneratedJsonAdapter(Applicant).
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("Applicant").append(')')
  }
}
