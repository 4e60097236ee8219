/*
 * Converts between a JSON response object and ResponseAddAlert with Moshi, delegating each of the
 * three keys to an adapter Moshi supplies for its type. fromJson reads keys in any order, skips
 * unknown ones and tracks in a bitmask which of data, statistics and status appeared. If all three
 * appeared it calls the constructor directly; otherwise it reflectively calls the defaults
 * constructor, cached after the first lookup, so missing keys take the defaults declared in
 * ResponseAddAlert. toJson writes all three keys back.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.addAlert

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Statistics
import java.lang.reflect.Constructor

/**
 * A generated `JsonAdapter` for [ResponseAddAlert].
 */
public class ResponseAddAlertJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseAddAlert>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "statistics", "status")

  /**
   * Built from the parameterized type List<Data>, so Moshi supplies a list adapter that decodes
   * each element through whatever adapter it has for Data.
   */
  private val listOfDataAdapter: JsonAdapter<List<Data>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "data")

  private val statisticsAdapter: JsonAdapter<Statistics?> =
      moshi.adapter(Statistics::class.java, emptySet(), "statistics")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<ResponseAddAlert>? = null

  /**
   * 38 is 21 characters for GeneratedJsonAdapter( plus 16 for ResponseAddAlert plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseAddAlert").append(')') }

  override fun fromJson(reader: JsonReader): ResponseAddAlert {
    var data: List<Data>? = null
    var statistics: Statistics? = null
    var status: Status? = null
    // All bits start set; reading key i clears bit i, so set bits among the low three mark missing
    // keys.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = listOfDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }

        1 -> {
          statistics = statisticsAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          status = statusAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF8 clears only bits 0 to 2, so all three keys were read. Without statistics, bit 1
    // stays set, mask0 is 0xFFFFFFFA and statistics takes its default null. Without data, data
    // becomes emptyList(), whereas an explicit "data": null stays null.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ResponseAddAlert(
        data = data,
        statistics = statistics,
        status = status
      )
    } else {
      // The parameters are the three field types, the int mask and the marker, matching the
      // defaults constructor; the lookup happens once and constructorRef is reused afterwards.
      val localConstructor: Constructor<ResponseAddAlert> = this.constructorRef ?:
          ResponseAddAlert::class.java.getDeclaredConstructor(List::class.java,
          Statistics::class.java, Status::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          data,
          statistics,
          status,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all three names even when a field is null, and throws on a null ResponseAddAlert unless
   * the adapter is wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ResponseAddAlert?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfDataAdapter.toJson(writer, value_.data)
    writer.name("statistics")
    statisticsAdapter.toJson(writer, value_.statistics)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
