/*
 * Converts UpdatePhoneBody to and from a JSON object for Moshi, reading only the phone key and
 * skipping all others. When phone is read, fromJson calls the constructor directly. When phone is
 * absent, the cached default-argument constructor supplies the declared default. toJson writes the
 * phone key through the String adapter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.updatePhone.request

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
class UpdatePhoneBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePhoneBody>() {

  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "phone")

  // Cached constructor taking the defaults mask, used when some fields are absent
  @Volatile
  private var constructorRef: Constructor<UpdatePhoneBody>? = null

  /**
   * Capacity 37 fits the text exactly: 21 prefix characters, 15 for the type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("UpdatePhoneBody").append(')') }

  public override fun fromJson(reader: JsonReader): UpdatePhoneBody {
    var phone: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            phone = stringAdapter.fromJson(reader)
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
    return if (mask0 == -2) {
        UpdatePhoneBody(
            phone = phone
        )
    } else {
        // The constructor is looked up by reflection only when first needed and is then kept in
        // constructorRef. @Volatile makes the stored reference visible to other threads.
        val localConstructor: Constructor<UpdatePhoneBody> = this.constructorRef ?:
        UpdatePhoneBody::class.java.getDeclaredConstructor(String::class.java,
            kotlin.Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        localConstructor.newInstance(
            phone,
            mask0,
            null
        )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdatePhoneBody?) {
    // This adapter does not accept a null object itself; a caller that needs to write null has to
    // use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
