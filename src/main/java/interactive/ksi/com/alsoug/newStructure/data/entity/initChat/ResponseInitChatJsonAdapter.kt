/*
 * Reads and writes ResponseInitChat as a JSON object via Moshi, passing each of data, info and
 * status to its own adapter obtained from Moshi. Unknown keys are skipped. A bit mask records
 * which keys appeared. It selects the plain constructor when all three did, and the defaults
 * constructor otherwise.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseInitChatJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseInitChat>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "info", "status")

  /**
   * Requested once per adapter instance and reused for every fromJson and toJson call.
   */
  private val initChatAdapter: JsonAdapter<InitChat?> = moshi.adapter(InitChat::class.java, emptySet(),
      "initChat")

  private val infoAdapter: JsonAdapter<Info?> = moshi.adapter(Info::class.java, emptySet(), "info")

  private val statusAdapter: JsonAdapter<Status?> = moshi.adapter(Status::class.java, emptySet(), "status")

  /**
   * Cached after the first object with a missing key; later such objects reuse it without another
   * reflection lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ResponseInitChat>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseInitChat").append(')') }

  public override fun fromJson(reader: JsonReader): ResponseInitChat {
    var initChat: InitChat? = null
    var info: Info? = null
    var status: Status? = null

    // A set bit marks a property not read from JSON, so its default value applies
    var `mask0`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          initChat = initChatAdapter.fromJson(reader)
          // Clearing bit 0 records that data was present, even if its value was JSON null.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          info = infoAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          status = statusAdapter.fromJson(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Bits 0-2 are all clear, giving 0xfffffff8, only when data, info and status all appeared.
    if (`mask0` == 0xfffffff8.toInt()) {
      return ResponseInitChat(
        initChat = initChat,
        info = info,
        status = status
      )
    } else {
      // For example, a body with only status leaves the mask at 0xfffffffb, so the defaults
      // constructor sets initChat and info to their null defaults; the trailing null fills the
      // marker parameter.
      val localConstructor: Constructor<ResponseInitChat> = this.constructorRef ?:
          ResponseInitChat::class.java.getDeclaredConstructor(InitChat::class.java,
          Info::class.java, Status::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
        initChat,
        info,
        status,
        `mask0`,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ResponseInitChat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    initChatAdapter.toJson(writer, value_.initChat)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
