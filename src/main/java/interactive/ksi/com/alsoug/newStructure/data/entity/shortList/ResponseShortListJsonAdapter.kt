/*
 * Converts a response envelope with data, statistics and status keys to and from
 * ResponseShortList, reading each part through the adapter Moshi supplies for its type. fromJson
 * records in a bit mask which of the two defaulted parameters it read, then picks either the plain
 * constructor or a cached reflective defaults constructor. toJson writes the three keys in a fixed
 * order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.shortList

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.profile.Statistics
import java.lang.reflect.Constructor

/**
 * A **`JsonAdapter`** for [ResponseShortList].
 */
public class ResponseShortListJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseShortList>() {
  /**
   * Index order here matches the branches in fromJson; the JSON key data fills the shortList
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "statistics", "status")

  private val shortListAdapter: JsonAdapter<Data?> = moshi.adapter<Data?>(Data::class.java,
      emptySet(), "shortList")

  private val statisticsAdapter: JsonAdapter<Statistics?> =
      moshi.adapter<Statistics?>(Statistics::class.java, emptySet(), "statistics")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter<Status?>(Status::class.java,
      emptySet(), "status")

  @Volatile
  private var constructorRef: Constructor<ResponseShortList>? = null

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseShortList").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseShortList {
    var shortList: Data? = null
    var statistics: Statistics? = null
    var status: Status? = null
    // Bit 0 stands for shortList and bit 1 for statistics; status has no bit because its parameter
    // has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          shortList = shortListAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          statistics = statisticsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both bits are clear, so both keys appeared. For example, a body with only
    // status keeps mask0 at -1 and goes to the defaults constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      return ResponseShortList(
        shortList,
        statistics,
        status
      )
    } else {
      // The reflective lookup happens on the first call that needs it, and the cached value is
      // reused afterwards.
      val localConstructor: Constructor<ResponseShortList> = this.constructorRef ?:
          ResponseShortList::class.java.getDeclaredConstructor(Data::class.java,
          Statistics::class.java, Status::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
        shortList,
        statistics,
        status,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws; each nested part is written by its own adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: ResponseShortList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    shortListAdapter.toJson(writer, value_.shortList)
    writer.name("statistics")
    statisticsAdapter.toJson(writer, value_.statistics)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
