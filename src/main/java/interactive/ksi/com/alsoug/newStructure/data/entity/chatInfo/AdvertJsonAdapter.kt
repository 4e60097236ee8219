/*
 * Converts Advert objects to and from JSON objects with Moshi, mapping keys such as owner_rating
 * and is_active onto the properties. fromJson accepts keys in any order and records which ones it
 * saw in a bit mask. That mask decides whether it calls the plain constructor or a cached
 * reflective constructor that fills in defaults. toJson always writes all six keys in one fixed
 * order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.chatInfo

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AdvertJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Advert>() {
  /**
   * The position of each name here is both its branch number in fromJson and its mask bit (1 shl
   * position), so reordering names means changing both.
   */
  private val options: Options = Options.of("title", "url", "price", "image", "owner_rating",
      "is_active")

  /**
   * This one String adapter serves all four string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "ownerRating")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * The constructor is looked up on the first input that lacks a key and reused afterwards. If two
   * threads race, both find the same constructor, so only the lookup is repeated.
   */
  @Volatile
  private var constructorRef: Constructor<Advert>? = null

  /**
   * The capacity of 28 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Advert").append(')') }

  override fun fromJson(reader: JsonReader): Advert {
    var title: String? = null
    var url: String? = null
    var price: String? = null
    var image: String? = null
    var ownerRating: Float? = null
    var isActive: Boolean? = null
    // Every bit starts set, and reading a key clears its bit, so any bit still set at the end
    // marks a key that was absent from the input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          price = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          image = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          ownerRating = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          isActive = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing six bits turns -1 into -64, which means every key was present. If owner_rating is
    // missing, bit 0x10 stays set, mask0 becomes -48 and the reflective path below runs.
    if (mask0 == -64) {
      return Advert(
        title = title,
        url = url,
        price = price,
        image = image,
        ownerRating = ownerRating,
        isActive = isActive
      )
    }
    // The arguments are the six values, the mask and a null marker. Each parameter whose bit is
    // still set receives its declared default, which is null for every Advert property.
    val localConstructor: Constructor<Advert> = this.constructorRef ?:
        Advert::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Float::class.javaObjectType,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
      title,
      url,
      price,
      image,
      ownerRating,
      isActive,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Advert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("owner_rating")
    floatAdapter.toJson(writer, value_.ownerRating)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }
}
