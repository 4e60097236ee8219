/*
 * Converts Currency to and from JSON objects keyed id, name and name_en, passing each value to
 * Moshi adapters fetched once in the constructor. Reading notes in a bit mask which keys appeared.
 * If every key appeared, it calls the plain constructor. Otherwise it calls Currency's
 * default-argument constructor by reflection, so absent keys take their declared defaults; that
 * constructor is found on first need and cached in constructorRef.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "DEPRECATION", "UNCHECKED_CAST")
class CurrencyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Currency>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches 0, 1 and
   * 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "name_en")

  /**
   * The boxed Integer type lets id be read and written as null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')') }

  override fun fromJson(reader: JsonReader): Currency {
    var id: Int? = null
    var name: String? = null
    var nameEn: String? = null
    // Each cleared bit marks a property that was present in the JSON
    var `$mask`: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          // Clears bit 0 for id; name clears bit 1 and name_en bit 2, even when the value read was
          // null.
          `$mask` = `$mask` and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          `$mask` = `$mask` and 0xfffffffd.toInt()
        }
        2 -> {
          nameEn = stringAdapter.fromJson(reader)
          `$mask` = `$mask` and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 2 cleared is 0xfffffff8, meaning all three keys were read.
    if (`$mask` == 0xfffffff8.toInt()) {
      return Currency(
          id = id,
          name = name,
          nameEn = nameEn
      )
    } else {
      // Set mask bits make the constructor use defaults; JSON with only name gives 0xfffffffd, so
      // id becomes 0 and nameEn null.
      @Suppress("UNCHECKED_CAST, UNCHECKED_CAST, UNCHECKED_CAST")
      return (constructorRef ?: Currency::class.java.getDeclaredConstructor(
          java.lang.Integer::class.java,
          String::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }).newInstance(
          id,
          name,
          nameEn,
          `$mask`,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Currency?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("name_en")
    stringAdapter.toJson(writer, value.nameEn)

    writer.endObject()
  }


  /**
   * Volatile so other threads see the cached constructor; concurrent first calls may each look it
   * up.
   */
  @Volatile
  private var constructorRef: Constructor<Currency>? = null


}
