/*
 * Converts between JSON objects and CustomField values with Moshi, mapping keys such as
 * "field_searchable" to the matching properties. fromJson uses a bit mask to track which of the
 * first eight properties appeared. It builds the object directly when all eight were present, or
 * through CustomField's default-arguments constructor when any were missing; that constructor is
 * found by reflection and cached in constructorRef. toJson writes all nine keys back in the order
 * of options.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class CustomFieldJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CustomField>() {
  /**
   * selectName returns the index in this list, and both the when branches and the bits cleared in
   * fromJson rely on it; keys 0 to 7 map to bits 0 to 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "field_name",
      "field_searchable", "value", "dis_value", "value_en", "display_name_en", "icon",
      "allow_index")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  /**
   * Shared by the two Int properties, fieldSearchable and allowIndex.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "fieldSearchable")

  @Volatile
  private var constructorRef: Constructor<CustomField>? = null

  /**
   * 33 is the exact length of "GeneratedJsonAdapter(CustomField)".
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CustomField").append(')') }

  public override fun fromJson(reader: JsonReader): CustomField {
    // All bits start set, and each of the eight defaulted keys clears its bit when read, even when
    // its value is null. A bit still set after the loop means that property was absent and takes
    // its default.
    var mask0 = -1
    var displayName: String? = null
    var fieldName: String? = null
    var fieldSearchable: Int? = null
    var value: String? = null
    var disValue: String? = null
    var valueEn: String? = null
    var displayNameEn: String? = null
    var icon: String? = null
    var allowIndex: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          fieldName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          fieldSearchable = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          value = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          disValue = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
          valueEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }

        6 -> {
          displayNameEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }

        7 -> {
          icon = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }

        // allow_index clears no bit, so it does not affect which constructor path is taken; its
        // value, null when absent, is passed on as read.
        8 -> allowIndex = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff00 means bits 0 to 7 are all cleared, that is, all eight defaulted keys were
    // present. Example: JSON without "icon" leaves bit 7 set, giving 0xffffff80, and takes the
    // reflective branch.
    if (mask0 == 0xffffff00.toInt()) {
      return CustomField(
        displayName = displayName,
        fieldName = fieldName,
        fieldSearchable = fieldSearchable,
        value = value,
        disValue = disValue,
        valueEn = valueEn,
        displayNameEn = displayNameEn,
        icon = icon,
        allowIndex = allowIndex
      )
    } else {
      // The nine property types plus the primitive int mask and the marker must match
      // CustomField's constructor, or getDeclaredConstructor throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CustomField> = this.constructorRef ?: CustomField::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Each set bit in mask0 makes that parameter take its declared default instead of the null
      // passed; the trailing null fills the marker.
      return localConstructor.newInstance(
        displayName,
        fieldName,
        fieldSearchable,
        value,
        disValue,
        valueEn,
        displayNameEn,
        icon,
        allowIndex,
        mask0,
        null
      )
    }
  }

  /**
   * Throws on a null CustomField. Otherwise it writes every key, and null properties go out as
   * JSON null, subject to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: CustomField?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("field_name")
    stringAdapter.toJson(writer, value_.fieldName)
    writer.name("field_searchable")
    intAdapter.toJson(writer, value_.fieldSearchable)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("dis_value")
    stringAdapter.toJson(writer, value_.disValue)
    writer.name("value_en")
    stringAdapter.toJson(writer, value_.valueEn)
    writer.name("display_name_en")
    stringAdapter.toJson(writer, value_.displayNameEn)
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("allow_index")
    intAdapter.toJson(writer, value_.allowIndex)
    writer.endObject()
  }
}
