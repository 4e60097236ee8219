/*
 * Converts a JSON object with the keys id, title, description, cat, category_name, sub and
 * sub_category_name to and from a Package, mapping cat and sub onto categoryId and subCategoryId.
 * Reading walks the object once, keeps each recognised value in a local and clears one mask bit
 * for each key it sees. The mask then chooses between the primary constructor and a reflected
 * defaults constructor, which is looked up once and kept in a shared field. Writing emits all
 * seven keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.buyPackage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PackageJsonAdapter(moshi: Moshi) : JsonAdapter<Package>() {
  /**
   * Option indices 0 to 6 match the when branches in fromJson and the bit each branch clears, so
   * reordering names here means reordering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description", "cat",
      "category_name", "sub", "sub_category_name")

  private val intAdapter: JsonAdapter<Int?>

  private val stringAdapter: JsonAdapter<String?>

  /**
   * Volatile, so a constructor found by one thread is seen by the others; if two threads race,
   * each one just repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Package>? = null

  init {
    intAdapter = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    stringAdapter = moshi.adapter(String::class.java, emptySet(), "title")
  }

  override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Package").append(')') }

  override fun fromJson(reader: JsonReader): Package {
    var id: Int? = null
    var title: String? = null
    var description: String? = null
    var cat: String? = null
    var categoryName: String? = null
    var sub: String? = null
    var subCategoryName: String? = null
    // Every bit starts set, meaning the key is absent; a key that is present clears its bit even
    // when its value is null, so an explicit null is passed through instead of the Package
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = intAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          cat = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          sub = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          subCategoryName = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
      }
    }
    reader.endObject()
    // All seven properties present: use the primary constructor directly.
    return if (mask0 == -128) {
      Package(
        id = id,
        title = title,
        description = description,
        categoryId = cat,
        categoryName = categoryName,
        subCategoryId = sub,
        subCategoryName = subCategoryName
      )
    } else {
      // The defaults constructor takes the seven values, then the mask, whose set bits make it use
      // the declared defaults, then a trailing marker passed as null; for example, if only id and
      // title arrive the mask is -4 and the other five take their defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Package> = this.constructorRef ?:
          Package::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          title,
          description,
          cat,
          categoryName,
          sub,
          subCategoryName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Package?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written even when its property is null; whether a null pair shows up in the
    // output is left to the writer.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cat")
    stringAdapter.toJson(writer, value_.categoryId)
    writer.name("category_name")
    stringAdapter.toJson(writer, value_.categoryName)
    writer.name("sub")
    stringAdapter.toJson(writer, value_.subCategoryId)
    writer.name("sub_category_name")
    stringAdapter.toJson(writer, value_.subCategoryName)
    writer.endObject()
  }
}
