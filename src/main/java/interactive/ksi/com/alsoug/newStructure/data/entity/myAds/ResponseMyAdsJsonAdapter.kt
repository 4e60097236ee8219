/*
 * Reads and writes a ResponseMyAds as a JSON object with the keys "data", "pagination" and
 * "status", using one nested adapter per field. fromJson reads the keys in any order into locals
 * and records in mask0 which of the two defaultable keys appeared. It then calls the plain
 * constructor, or a cached reflective one that fills in defaults. toJson writes all three keys in
 * a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myAds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.Pagination
import java.lang.reflect.Constructor

class ResponseMyAdsJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseMyAds>() {
  /**
   * selectName returns the index of a matched key (0 data, 1 pagination, 2 status) or -1, so the
   * when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination", "status")

  private val listAdapter: JsonAdapter<List<Data>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Data::class.java), emptySet(),
      "ads")

  private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java,
      emptySet(), "pagination")

  private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<ResponseMyAds>? = null

  override fun fromJson(reader: JsonReader): ResponseMyAds {
    var ads: List<Data>? = null
    var pagination: Pagination? = null
    var status: Status? = null
    // All bits start set. Bit 0 (data) and bit 1 (pagination) are cleared when their key is read,
    // and status gets no bit. A repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ads = listAdapter.fromJson(reader)
          if (ads == null) {
            // A present but null "data" is rejected, while an absent key falls back to the
            // default.
            throw Util.unexpectedNull("ads", "data", reader)
          }
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          pagination = paginationAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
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
    // 0xfffffffc means bits 0 and 1 are both clear. Example: if only "data" is present, mask0 is
    // 0xfffffffe, so the reflective path runs with bit 1 set and pagination takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return ResponseMyAds(
          ads = ads as List<Data>,
          pagination = pagination,
          status = status
      )
    } else {
      // The lookup lists the three fields of ResponseMyAds plus the int mask and the marker type,
      // matching the Kotlin default-argument constructor. The first call stores the result and
      // later calls reuse it.
      val localConstructor: Constructor<ResponseMyAds> = this.constructorRef ?:
          ResponseMyAds::class.java.getDeclaredConstructor(List::class.java, Pagination::class.java,
          Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(ads, pagination, status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ResponseMyAds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listAdapter.toJson(writer, value_.ads)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length of the label: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ResponseMyAds").append(')')
  }
}
