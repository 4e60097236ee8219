/*
 * Converts SyncContactListBody to and from a JSON object for Moshi. name and number share one
 * String adapter, email goes through an adapter for any JSON value, and unknown keys are skipped.
 * fromJson clears one bit of a mask for each key it reads. When all three keys were read, it
 * builds the object directly; otherwise it uses the cached default-argument constructor, which
 * fills unread fields with their defaults. toJson writes all three keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.syncContact

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Provide the ability to convert JSON strings to objects and vice versa.
 *
 * Can be used to define adapter for specific type in [Moshi].
 */
@Suppress("unused")
class SyncContactListBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SyncContactListBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "number", "email")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "email")

  // Cached constructor taking the defaults mask, used when some fields are absent
  @Volatile
  private var constructorRef: Constructor<SyncContactListBody>? = null

  /**
   * Capacity 41 fits the text exactly: 21 prefix characters, 19 for the type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SyncContactListBody").append(')') }

  public override fun fromJson(reader: JsonReader): SyncContactListBody {
    var name: String? = null
    var number: String? = null
    var email: Any? = null
    // Bits 0, 1 and 2 stand for name, number and email; a set bit means that key has not been
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            number = stringAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            email = anyAdapter.fromJson(reader)
            mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 means the low three bits are cleared, so all three keys were read. For example, reading
    // only name and email gives -1 and not 1 and not 4, which is -6. That leaves bit 1 set, so
    // number takes its default.
    return if (mask0 == -8) {
        SyncContactListBody(
            name = name,
            number = number,
            email = email
        )
    } else {
        val localConstructor: Constructor<SyncContactListBody> = this.constructorRef ?:
        SyncContactListBody::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Any::class.java, kotlin.Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // The int argument tells the synthetic constructor which parameters to default, and the
        // trailing null fills its marker parameter.
        localConstructor.newInstance(
            name,
            number,
            email,
            mask0,
            null
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SyncContactListBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.name("email")
    anyAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
