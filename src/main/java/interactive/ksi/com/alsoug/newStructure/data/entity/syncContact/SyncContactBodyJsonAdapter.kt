/*
 * Converts SyncContactBody to and from a JSON object for Moshi. fromJson reads the contacts key
 * through a nested list adapter and skips any other key. It records in a bitmask which constructor
 * parameters were read. If all were read, it calls the normal constructor; otherwise it uses the
 * Kotlin default-argument constructor, which is found once by reflection and cached, so that
 * missing fields get their declared defaults. toJson writes the contacts key through the same list
 * adapter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.syncContact

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Provide the ability to convert JSON strings to objects and vice versa.
 *
 * Can be used to define adapter for specific type in [Moshi].
 */
@Suppress("unused")
class SyncContactBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SyncContactBody>() {

  /**
   * selectName returns 0 for contacts and -1 for any name not listed here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contacts")

  private val contactListAdapter: JsonAdapter<List<SyncContactListBody>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SyncContactListBody::class.java),
      emptySet(), "contactList")

  // Cached constructor taking the defaults mask, used when some fields are absent
  @Volatile
  private var constructorRef: Constructor<SyncContactBody>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SyncContactBody").append(')') }

  public override fun fromJson(reader: JsonReader): SyncContactBody {
    var contactList: List<SyncContactListBody>? = null
    // A set bit means the parameter at that index has not been read, so -1 marks none as read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            contactList = contactListAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 0 cleared, meaning contacts was read. Its value, null included, is then
    // used instead of the empty-list default.
    return if (mask0 == -2) {
        SyncContactBody(
            contactList = contactList
        )
    } else {
        val localConstructor: Constructor<SyncContactBody> = this.constructorRef ?:
        SyncContactBody::class.java.getDeclaredConstructor(List::class.java,
            kotlin.Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(
            contactList,
            mask0,
            null
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyncContactBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contacts")
    contactListAdapter.toJson(writer, value_.contactList)
    writer.endObject()
  }
}
