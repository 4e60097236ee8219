/*
 * Converts one JSON rate entry to and from Rate with Moshi. fromJson reads the title, rate and
 * arrow keys through one shared String adapter and clears a bit of mask0 for each key it sees. It
 * then builds Rate directly when all three keys were present, or through the cached
 * default-argument constructor otherwise. toJson writes the three properties back under the same
 * keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Rate>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "rate", "arrow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<Rate>? = null

  /**
   * 26 is the exact length of "GeneratedJsonAdapter(Rate)": 21 + 4 + 1 characters.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Rate").append(')') }

  override fun fromJson(reader: JsonReader): Rate {
    var title: String? = null
    var rate: String? = null
    var arrow: String? = null
    // Each bit left set marks a parameter that was absent and takes its default value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          rate = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          arrow = stringAdapter.fromJson(reader)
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
    // 0x7.inv() is -8, reached only when bits 0 to 2 are all cleared. Example: {"title":"A"}
    // leaves mask0 at -2, so rate and arrow take their null defaults through the constructor
    // below.
    if (mask0 == 0x7.inv()) {
      // Every parameter was present, so the constructor can be called directly.
      return Rate(
          title = title,
          rate = rate,
          arrow = arrow
      )
    }
    // Some parameters were absent: use the synthetic defaults constructor through reflection.
    val localConstructor: Constructor<Rate> = this.constructorRef
        ?: Rate::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Positional arguments follow the declared type list: the three strings, then mask0, then null
    // for the marker parameter.
    return localConstructor.newInstance(title, rate, arrow, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: Rate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("rate")
    stringAdapter.toJson(writer, value_.rate)
    writer.name("arrow")
    stringAdapter.toJson(writer, value_.arrow)
    writer.endObject()
  }
}
