/*
 * Converts Data to and from a JSON object whose snake_case keys map to its fourteen properties.
 * One shared Moshi adapter handles all Int fields and another handles all String fields. fromJson
 * accepts keys in any order and ignores unknown ones. It tracks in a bitmask which of the thirteen
 * defaulted fields arrived. If all thirteen did, it calls the constructor directly; otherwise it
 * calls Kotlin's default-argument constructor, looked up once by reflection and cached. toJson
 * writes every key in a fixed order and rejects a null value.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.cmwProduct

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  /**
   * Positions in this list are the indices that selectName returns and that the when branches
   * below match on. Inserting or reordering a name means renumbering those branches and their mask
   * bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("base_price", "created_at",
      "created_by", "description", "description_en", "id", "img", "name", "name_en", "total_price",
      "updated_at", "updated_by", "usd_base", "vat")

  /**
   * Uses the boxed Integer type so that a JSON null reads as null. It is shared by basePrice, id,
   * totalPrice, usdBase and vat.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "basePrice")

  /**
   * A single String adapter serves every String property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "createdAt")

  /**
   * Caches the defaults constructor. It is stored once found and read by later calls without
   * locking.
   */
  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    // Bit n stands for option n. Reading a key clears its bit, and bits still set mark the
    // parameters that the constructor fills with defaults.
    var mask0 = -1
    var basePrice: Int? = null
    var createdAt: String? = null
    var createdBy: String? = null
    var description: String? = null
    var descriptionEn: String? = null
    var id: Int? = null
    var img: String? = null
    var name: String? = null
    var nameEn: String? = null
    var totalPrice: Int? = null
    var updatedAt: String? = null
    var updatedBy: String? = null
    var usdBase: Int? = null
    var vat: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          basePrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          createdBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          descriptionEn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          img = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          nameEn = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          totalPrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          updatedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          updatedBy = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          usdBase = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        // vat clears no bit because it declares no default. When the key is absent, vat is simply
        // passed on as null.
        13 -> vat = nullableIntAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // 0xffffe000 has bits 0 to 12 cleared, which means every defaulted key was read. If only "img"
    // (option 6) is missing, bit 6 (0x40) stays set and the mask is 0xffffe040. The reflective
    // path then gives img its default of null.
    return if (mask0 == 0xffffe000.toInt()) {
      Data(
          basePrice = basePrice,
          createdAt = createdAt,
          createdBy = createdBy,
          description = description,
          descriptionEn = descriptionEn,
          id = id,
          img = img,
          name = name,
          nameEn = nameEn,
          totalPrice = totalPrice,
          updatedAt = updatedAt,
          updatedBy = updatedBy,
          usdBase = usdBase,
          vat = vat
      )
    } else {
      // The parameter types must follow the declaration order of Data, then the int mask and the
      // marker type that Kotlin's defaults constructor takes.
      val localConstructor: Constructor<Data> = this.constructorRef ?:
          Data::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
              java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
              java.lang.String::class.java, java.lang.Integer::class.java, java.lang.String::class.java,
              java.lang.String::class.java, java.lang.String::class.java, java.lang.Integer::class.java,
              java.lang.String::class.java, java.lang.String::class.java, java.lang.Integer::class.java,
              java.lang.Integer::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter. Only the mask decides which arguments are
      // replaced by defaults.
      localConstructor.newInstance(
          basePrice,
          createdAt,
          createdBy,
          description,
          descriptionEn,
          id,
          img,
          name,
          nameEn,
          totalPrice,
          updatedAt,
          updatedBy,
          usdBase,
          vat,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Data?) {
    // Throws NullPointerException for a null value, so the safe calls below only ever run with a
    // non-null value.
    Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
    // Names are written even when their values are null. With a writer that does not serialize
    // nulls, Moshi drops those pairs.
    writer.beginObject()
    writer.name("base_price")
    nullableIntAdapter.toJson(writer, value?.basePrice)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value?.createdAt)
    writer.name("created_by")
    nullableStringAdapter.toJson(writer, value?.createdBy)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value?.description)
    writer.name("description_en")
    nullableStringAdapter.toJson(writer, value?.descriptionEn)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value?.id)
    writer.name("img")
    nullableStringAdapter.toJson(writer, value?.img)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value?.name)
    writer.name("name_en")
    nullableStringAdapter.toJson(writer, value?.nameEn)
    writer.name("total_price")
    nullableIntAdapter.toJson(writer, value?.totalPrice)
    writer.name("updated_at")
    nullableStringAdapter.toJson(writer, value?.updatedAt)
    writer.name("updated_by")
    nullableStringAdapter.toJson(writer, value?.updatedBy)
    writer.name("usd_base")
    nullableIntAdapter.toJson(writer, value?.usdBase)
    writer.name("vat")
    nullableIntAdapter.toJson(writer, value?.vat)
    writer.endObject()
  }

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Data").append(')') }
}
