/*
 * Converts CategoriesWithPackages to and from JSON for Moshi. fromJson matches four keys by
 * position, stores each value in a local and clears one mask bit per key seen. It builds the
 * object through the primary constructor when all four were present, and otherwise through the
 * cached defaults constructor, which applies the declared defaults. toJson writes the four keys in
 * the same order as the options list.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.buyPackage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class CategoriesWithPackagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CategoriesWithPackages>() {
  /**
   * The positions 0 to 3 in this list are the branch numbers in fromJson and the mask bits 0 to 3,
   * so reordering the list requires changing both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category_name",
      "category_name_en", "parent")

  /**
   * One nullable Int adapter serves both id and parent, and one String adapter serves both name
   * fields.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  @Volatile
  private var constructorRef: Constructor<CategoriesWithPackages>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CategoriesWithPackages").append(')') }

  override fun fromJson(reader: JsonReader): CategoriesWithPackages {
    var id: Int? = null
    var categoryName: String? = null
    var categoryNameEn: String? = null
    var parent: Int? = null
    // Bits 0 to 3 stand for id, category_name, category_name_en and parent; a cleared bit means
    // that key was read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }

        1 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }

        2 -> {
          categoryNameEn = stringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }

        3 -> {
          parent = intAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four keys were read. Example: {"id":5,"parent":2} leaves bits 1 and 2
    // set (0xfffffff6), so the defaults constructor is used and both names are null. A missing id
    // leaves bit 0 set, and id becomes 0. A present id with JSON null stays null.
    return if (mask == 0xfffffff0.toInt()) {
      CategoriesWithPackages(
          id = id,
          categoryName = categoryName,
          categoryNameEn = categoryNameEn,
          parent = parent
      )
    } else {
      // The constructor signature lists the four property types in declaration order, then the int
      // mask and the marker parameter.
      val localConstructor: Constructor<CategoriesWithPackages> = this.constructorRef ?:
          CategoriesWithPackages::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
              it }
      // The arguments must follow the declaration order; passing null for the marker is what this
      // constructor form expects.
      localConstructor.newInstance(id,
          categoryName,
          categoryNameEn,
          parent,
          mask,
          null)
    }
  }

  /**
   * A null object throws; callers that need null support must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: CategoriesWithPackages?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("category_name")
    stringAdapter.toJson(writer, value.categoryName)
    writer.name("category_name_en")
    stringAdapter.toJson(writer, value.categoryNameEn)
    writer.name("parent")
    intAdapter.toJson(writer, value.parent)
    writer.endObject()
  }
}
