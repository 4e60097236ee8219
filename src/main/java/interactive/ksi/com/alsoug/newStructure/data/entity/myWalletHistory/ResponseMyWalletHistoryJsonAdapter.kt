/*
 * Converts a wallet-history response between JSON and ResponseMyWalletHistory. fromJson matches
 * each key against options by index, sends "data" to dataAdapter and "status" to statusAdapter,
 * and skips any other key. "data" is required, while "status" may be absent or null. toJson always
 * writes both keys in that order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseMyWalletHistoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseMyWalletHistory>() {
  /**
   * The index of each name here is the branch taken in fromJson, so reordering them breaks the
   * mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "status")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, emptySet(),
      "myWalletHistory")

  /**
   * This is the Status type from the baseResponse package, not the Status declared beside this
   * adapter.
   */
  private val statusAdapter: JsonAdapter<interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status?> =
      moshi.adapter(interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status::class.java,
      emptySet(), "status")

  public override fun fromJson(reader: JsonReader): ResponseMyWalletHistory {
    var data: Data? = null
    var status: interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("myWalletHistory",
            "data", reader)
        1 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its last value. A key never seen leaves data null, and missingProperty
    // throws here.
    return ResponseMyWalletHistory(
        myWalletHistory = data ?: throw Util.missingProperty("myWalletHistory", "data", reader),
        status = status
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResponseMyWalletHistory?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.myWalletHistory)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResponseMyWalletHistory").append(')') }
}
