/*
 * Converts between JSON objects and Cities with Moshi. fromJson reads each known key through a
 * shared per-type adapter, skips unknown keys, and records in a bit mask which defaulted
 * parameters it saw. That mask decides between the plain constructor and a cached reflective
 * defaults constructor. toJson writes all eleven keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myWalletHistory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

/**
 * A **`JsonAdapter`** for [Cities].
 */
public class CitiesJsonAdapter(moshi: Moshi) : JsonAdapter<Cities>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the index
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city_id", "city_name",
      "city_name_en", "city_slug", "country_id", "created_at", "created_by", "note", "order",
      "updated_at", "updated_by")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "cityId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "cityName")

  /**
   * Reading note with the Any adapter keeps whatever JSON value it holds in generic form, such as
   * a map, list, string, number or boolean.
   */
  private val objectAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(),
      "note")

  /**
   * Caches the reflective defaults constructor; it is volatile so that a value stored by one
   * thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<Cities>? = null

  /**
   * The capacity 28 is the exact length of GeneratedJsonAdapter(Cities).
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Cities").append(')') }

  public override fun fromJson(reader: JsonReader): Cities {
    var cityId: Int? = null
    var cityName: String? = null
    var cityNameEn: String? = null
    var citySlug: String? = null
    var countryId: Int? = null
    var createdAt: String? = null
    var createdBy: Int? = null
    var note: Any? = null
    var order: Int? = null
    var updatedAt: String? = null
    var updatedBy: Int? = null
    // All bits start set, and reading key i (0 to 9) clears bit i; updatedBy has no bit because
    // its parameter has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          cityId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          cityName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          cityNameEn = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          citySlug = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          countryId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          createdBy = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          note = objectAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          order = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          updatedAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> updatedBy = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has bits 0 to 9 clear, so all ten defaulted keys appeared, even if some held
    // null, and the plain constructor is enough.
    if (mask0 == 0xfffffc00.toInt()) {
      return Cities(
        cityId,
        cityName,
        cityNameEn,
        citySlug,
        countryId,
        createdAt,
        createdBy,
        note,
        order,
        updatedAt,
        updatedBy
      )
    } else {
      // Set bits tell this constructor which parameters take their defaults. For example, JSON
      // with only city_id and city_name leaves mask0 at 0xfffffffc, so the other eight defaulted
      // fields get their default null.
      val localConstructor: Constructor<Cities> = this.constructorRef ?:
          Cities::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Any::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker slot.
      return localConstructor.newInstance(
        cityId,
        cityName,
        cityNameEn,
        citySlug,
        countryId,
        createdAt,
        createdBy,
        note,
        order,
        updatedAt,
        updatedBy,
        mask0,
        null
      )
    }
  }

  /**
   * A null Cities throws; whether a null property still writes its key depends on the writer's
   * serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Cities?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city_id")
    integerAdapter.toJson(writer, value_.cityId)
    writer.name("city_name")
    stringAdapter.toJson(writer, value_.cityName)
    writer.name("city_name_en")
    stringAdapter.toJson(writer, value_.cityNameEn)
    writer.name("city_slug")
    stringAdapter.toJson(writer, value_.citySlug)
    writer.name("country_id")
    integerAdapter.toJson(writer, value_.countryId)
    writer.name("created_at")
    stringAdapter.toJson(writer, value_.createdAt)
    writer.name("created_by")
    integerAdapter.toJson(writer, value_.createdBy)
    writer.name("note")
    objectAdapter.toJson(writer, value_.note)
    writer.name("order")
    integerAdapter.toJson(writer, value_.order)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.name("updated_by")
    integerAdapter.toJson(writer, value_.updatedBy)
    writer.endObject()
  }
}
