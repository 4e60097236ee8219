/*
 * Reads and writes Image as JSON, using one String and one Int adapter for all six fields.
 * fromJson maps each key to an index through options and marks in a bit mask the five defaulted
 * fields it sees. It then picks the plain constructor when all of them appeared, or otherwise a
 * reflected default-argument constructor cached in constructorRef. toJson emits every key in a
 * fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("path", "id", "image_feature",
      "image_title", "image_alt", "s3_migrated")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "path")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * Reflected once on first need and then reused; volatile so the cached value is visible across
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<Image>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
  }

  override fun fromJson(reader: JsonReader): Image {
    var path: String? = null
    var id: Int? = null
    var imageFeature: Int? = null
    var imageTitle: String? = null
    var imageAlt: String? = null
    var s3Migrated: Int? = null
    // All bits are set at first; the keys path through image_alt clear 0x1 to 0x10 in turn.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          path = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          imageFeature = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          imageTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          imageAlt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        // s3Migrated clears no bit because it has no default.
        5 -> {
          s3Migrated = intAdapter.fromJson(reader)
        }
        -1 -> {
          // Keys not in options come back as -1 and are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 is -1 with the five low bits cleared, so every defaulted field was present.
    if (mask0 == -32) {
      @Suppress("UNCHECKED_CAST")
      return Image(path, id, imageFeature, imageTitle, imageAlt, s3Migrated)
    }
    // Set bits mark the parameters to default: if image_title was missing the mask is -24, bit 0x8
    // is still set, and that constructor substitutes its default. The trailing null fills the
    // marker parameter.
    val localConstructor: Constructor<Image> = constructorRef ?:
        Image::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(path, id, imageFeature, imageTitle, imageAlt, s3Migrated,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("image_feature")
    intAdapter.toJson(writer, value_.imageFeature)
    writer.name("image_title")
    stringAdapter.toJson(writer, value_.imageTitle)
    writer.name("image_alt")
    stringAdapter.toJson(writer, value_.imageAlt)
    writer.name("s3_migrated")
    intAdapter.toJson(writer, value_.s3Migrated)
    writer.endObject()
  }
}
