/*
 * Reads and writes Area as a JSON object with nine keys, using one shared adapter per value type.
 * fromJson collects values into locals in whatever order the keys arrive, and clears a mask bit
 * for each of the eight parameters that have defaults. If all eight were seen, it calls the
 * constructor directly; otherwise it calls the synthetic defaults constructor through reflection,
 * caching that constructor. toJson writes all nine keys in constructor order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.filter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AreaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Area>() {
  /**
   * The index of each name is its branch in fromJson and, for the first eight, the mask bit it
   * clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_en", "slug",
      "longitude", "latitude", "updated_at", "created_at", "is_selected")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "longitude")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSelected")

  /**
   * Filled on the first parse that misses a defaulted key; later parses reuse it, and a racing
   * first parse only stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Area>? = null

  override fun fromJson(reader: JsonReader): Area {
    // Starts with all bits set; bit i is cleared when the key at option index i is read.
    var mask0 = -1
    var id: Int? = null
    var name: String? = null
    var nameEn: String? = null
    var slug: String? = null
    var longitude: Float? = null
    var latitude: Float? = null
    var updatedAt: String? = null
    var createdAt: String? = null
    var isSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // name_en
          nameEn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // slug
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // longitude
          longitude = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // latitude
          latitude = nullableFloatAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          // updated_at
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          // created_at
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // is_selected
          isSelected = nullableBooleanAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, so unrecognised keys
          // are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 were all cleared; bit 8 is never cleared and is not part of the
    // test. Example: JSON without slug leaves bit 3 set, giving 0xffffff08 and the reflective
    // path.
    if (mask0 == 0xffffff00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Area(
          id = id,
          name = name,
          nameEn = nameEn,
          slug = slug,
          longitude = longitude,
          latitude = latitude,
          updatedAt = updatedAt,
          createdAt = createdAt,
          isSelected = isSelected
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Area> = this.constructorRef ?:
          Area::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Float::class.javaObjectType,
          Float::class.javaObjectType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The arguments follow the parameter order, then the mask and a null marker, matching the
      // types passed to getDeclaredConstructor.
      return localConstructor.newInstance(
          id,
          name,
          nameEn,
          slug,
          longitude,
          latitude,
          updatedAt,
          createdAt,
          isSelected,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Area?) {
    // Only a non-null Area can be written; callers that need null must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // Null fields reach the writer as JSON null; whether they appear depends on the writer's
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("name_en")
    nullableStringAdapter.toJson(writer, value.nameEn)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value.slug)
    writer.name("longitude")
    nullableFloatAdapter.toJson(writer, value.longitude)
    writer.name("latitude")
    nullableFloatAdapter.toJson(writer, value.latitude)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("is_selected")
    nullableBooleanAdapter.toJson(writer, value.isSelected)
    writer.endObject()
  }

  /**
   * Capacity 26 is the exact length: 21 for "GeneratedJsonAdapter(", 4 for "Area" and 1 for ")".
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Area").append(')') }
}
