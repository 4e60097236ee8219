/*
 * Converts AddShortListBody to and from a JSON object with the single key advert_id, and hands the
 * number to an Int adapter from Moshi. While reading, a bit mask records whether that key
 * appeared, so a missing key gives the class default of 0 while an explicit JSON null stays null.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertShortList.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddShortListBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AddShortListBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("advert_id")

  private val advertIdAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "advertId")

  @Volatile
  private var constructorRef: Constructor<AddShortListBody>? = null

  override fun fromJson(reader: JsonReader): AddShortListBody {
    var advertId: Int? = null
    // Bit 0 set means advert_id has not been seen yet; reading it clears the bit, turning -1 into
    // -2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Note: don't use reader.nextNull here, because we want to keep advertId field as null
          advertId = advertIdAdapter.fromJson(reader)
          // Unset the bit to indicate we've read a value for this parameter
          mask0 = mask0 and 1.inv()
        }
      }
    }
    reader.endObject()
    // -2 means advert_id was present, so its parsed value, null included, goes straight to the
    // constructor.
    if (mask0 == -2) {
      // All parameters have default values, invoke the constructor.

      return AddShortListBody(
          advertId = advertId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AddShortListBody> =
          this.constructorRef ?:
          AddShortListBody::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The constructor is cached after the first reflective lookup; threads racing here may
        // each look it up and store an equivalent constructor.
        this.constructorRef = it
      }


      // With bit 0 still set, the defaults constructor substitutes 0 for advertId; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          advertId, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddShortListBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("advert_id")
    advertIdAdapter.toJson(writer, value_.advertId)
    writer.endObject()
  }

  /**
   * 38 is the exact length of the text built.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("AddShortListBody").append(')') }
}
