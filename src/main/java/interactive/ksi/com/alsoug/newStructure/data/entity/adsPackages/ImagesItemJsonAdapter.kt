/*
 * Converts JSON objects to and from ImagesItem with Moshi, reading 17 known keys and skipping any
 * others. fromJson records which keys appeared in a bit mask. When every key was present, it calls
 * the constructor directly. Otherwise it calls the Kotlin default-argument constructor through
 * reflection, so absent keys take ImagesItem's declared defaults. toJson writes all 17 keys in the
 * same order as the options table, and the three delegate adapters built here are shared by every
 * field of their type.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImagesItemJsonAdapter(moshi: Moshi) : JsonAdapter<ImagesItem>() {
  /**
   * The position of each name is both the index selectName returns and the bit number cleared in
   * mask0, so reordering or inserting a name means renumbering the when branches and the mask
   * constants.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image_description",
      "image_alt", "image_anchor_alt", "created_at", "image_title", "gcloud_vision_response",
      "created_by", "s3_migrated", "image_name", "updated_at", "image_feature", "resized",
      "ads_id", "image_order", "fixed", "id", "migrated")

  /**
   * One nullable String adapter serves all six string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "imageDescription")

  /**
   * The two untyped fields hold whatever Moshi's Any adapter produces for the JSON value: maps,
   * lists, strings, booleans, or numbers as Double.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "gcloudVisionResponse")

  /**
   * Uses the boxed Int type so JSON null maps to null; the nine integer fields share this adapter.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "createdBy")

  @Volatile
  private var constructorRef: Constructor<ImagesItem>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ImagesItem").append(')')
  }

  override fun fromJson(reader: JsonReader): ImagesItem {
    var imageDescription: String? = null
    var imageAlt: String? = null
    var imageAnchorAlt: String? = null
    var createdAt: String? = null
    var imageTitle: String? = null
    var gcloudVisionResponse: Any? = null
    var createdBy: Int? = null
    var s3Migrated: Int? = null
    var imageName: String? = null
    var updatedAt: Any? = null
    var imageFeature: Int? = null
    var resized: Int? = null
    var adsId: Int? = null
    var imageOrder: Int? = null
    var fixed: Int? = null
    var id: Int? = null
    var migrated: Int? = null
    // Starts with every bit set. Each recognised key clears its own bit, so a low bit still set at
    // the end means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, or -1 when the name is not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          imageDescription = stringAdapter.fromJson(reader)
          // A key present with JSON null still clears its bit, so the constructor gets an explicit
          // null rather than the default; a repeated key overwrites the earlier value.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          imageAlt = stringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          imageAnchorAlt = stringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        4 -> {
          imageTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and (16.inv())
        }
        5 -> {
          gcloudVisionResponse = anyAdapter.fromJson(reader)
          mask0 = mask0 and (32.inv())
        }
        6 -> {
          createdBy = intAdapter.fromJson(reader)
          mask0 = mask0 and (64.inv())
        }
        7 -> {
          s3Migrated = intAdapter.fromJson(reader)
          mask0 = mask0 and (128.inv())
        }
        8 -> {
          imageName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (256.inv())
        }
        9 -> {
          updatedAt = anyAdapter.fromJson(reader)
          mask0 = mask0 and (512.inv())
        }
        10 -> {
          imageFeature = intAdapter.fromJson(reader)
          mask0 = mask0 and (1024.inv())
        }
        11 -> {
          resized = intAdapter.fromJson(reader)
          mask0 = mask0 and (2048.inv())
        }
        12 -> {
          adsId = intAdapter.fromJson(reader)
          mask0 = mask0 and (4096.inv())
        }
        13 -> {
          imageOrder = intAdapter.fromJson(reader)
          mask0 = mask0 and (8192.inv())
        }
        14 -> {
          fixed = intAdapter.fromJson(reader)
          mask0 = mask0 and (16384.inv())
        }
        15 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and (32768.inv())
        }
        16 -> {
          migrated = intAdapter.fromJson(reader)
          mask0 = mask0 and (65536.inv())
        }
      }
    }
    reader.endObject()
    // -131072 is -1 with bits 0 to 16 cleared, meaning all 17 keys were seen, so no defaults are
    // needed and the plain constructor is used.
    if (mask0 == -131072) {
      return ImagesItem(
          imageDescription = imageDescription,
          imageAlt = imageAlt,
          imageAnchorAlt = imageAnchorAlt,
          createdAt = createdAt,
          imageTitle = imageTitle,
          gcloudVisionResponse = gcloudVisionResponse,
          createdBy = createdBy,
          s3Migrated = s3Migrated,
          imageName = imageName,
          updatedAt = updatedAt,
          imageFeature = imageFeature,
          resized = resized,
          adsId = adsId,
          imageOrder = imageOrder,
          fixed = fixed,
          id = id,
          migrated = migrated
      )
    }
    // The synthetic constructor takes the 17 values, then the mask as a primitive int, then a
    // DefaultConstructorMarker. It is looked up on first need and then reused.
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        ImagesItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, Any::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, String::class.java, Any::class.java, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    // Set mask bits tell the constructor which arguments to replace with defaults. For example,
    // JSON holding only "id" gives mask0 = -1 with bit 15 (32768) cleared, so id takes the parsed
    // value and the other 16 properties take their defaults. The trailing null fills the marker
    // slot.
    return localConstructor.newInstance(
        imageDescription,
        imageAlt,
        imageAnchorAlt,
        createdAt,
        imageTitle,
        gcloudVisionResponse,
        createdBy,
        s3Migrated,
        imageName,
        updatedAt,
        imageFeature,
        resized,
        adsId,
        imageOrder,
        fixed,
        id,
        migrated,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImagesItem?) {
    // This adapter is not null-safe, so callers writing nullable values must wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is passed to the writer, including nulls. Whether a null pair appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("image_description")
    stringAdapter.toJson(writer, value_.imageDescription)
    writer.name("image_alt")
    stringAdapter.toJson(writer, value_.imageAlt)
    writer.name("image_anchor_alt")
    stringAdapter.toJson(writer, value_.imageAnchorAlt)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("image_title")
    stringAdapter.toJson(writer, value_.imageTitle)
    writer.name("gcloud_vision_response")
    anyAdapter.toJson(writer, value_.gcloudVisionResponse)
    writer.name("created_by")
    intAdapter.toJson(writer, value_.createdBy)
    writer.name("s3_migrated")
    intAdapter.toJson(writer, value_.s3Migrated)
    writer.name("image_name")
    stringAdapter.toJson(writer, value_.imageName)
    writer.name("updated_at")
    anyAdapter.toJson(writer, value_.updatedAt)
    writer.name("image_feature")
    intAdapter.toJson(writer, value_.imageFeature)
    writer.name("resized")
    intAdapter.toJson(writer, value_.resized)
    writer.name("ads_id")
    intAdapter.toJson(writer, value_.adsId)
    writer.name("image_order")
    intAdapter.toJson(writer, value_.imageOrder)
    writer.name("fixed")
    intAdapter.toJson(writer, value_.fixed)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("migrated")
    intAdapter.toJson(writer, value_.migrated)
    writer.endObject()
  }
}
