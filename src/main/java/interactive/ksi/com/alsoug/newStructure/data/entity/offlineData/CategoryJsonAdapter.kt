/*
 * Converts Category to and from JSON for Moshi. fromJson matches each key by its index in options,
 * reads the value with a shared per-type adapter and clears that property's bit in a mask.
 * Afterwards it either calls the Category constructor directly or, when some defaulted key was
 * missing, calls the synthetic default-argument constructor with the mask so Kotlin fills in the
 * defaults. toJson writes all ten properties in a fixed order. The reflected constructor is looked
 * up on first need and then kept in constructorRef.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.offlineData

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Category>() {
  /**
   * The position of each name here is the case number that selectName returns in fromJson; the
   * last entry is the property name isCollapse rather than a snake-case key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "category_name", "color", "category_name_en", "category_slug", "uri", "image_path",
      "childs", "is_selected", "isCollapse")

  private val idAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  /**
   * Serves all six String? properties, not only categoryName.
   */
  private val categoryNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryName")

  private val childsAdapter: JsonAdapter<List<Child>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Child::class.java), emptySet(), "childs")

  /**
   * Reads and writes both isSelected and isCollapse.
   */
  private val isSelectedAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSelected")

  @Volatile
  private var constructorRef: Constructor<Category>? = null

  @Suppress("NAME_SHADOWING")
  public override fun fromJson(reader: JsonReader): Category {
    var id: Int? = null
    var categoryName: String? = null
    var color: String? = null
    var categoryNameEn: String? = null
    var categorySlug: String? = null
    var uri: String? = null
    var imagePath: String? = null
    var childs: List<Child>? = null
    var isSelected: Boolean? = null
    var isCollapse: Boolean? = null
    // Each cleared bit marks a property with a default value that was present in the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }

        1 -> {
          categoryName = categoryNameAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }

        2 -> {
          color = categoryNameAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }

        3 -> {
          categoryNameEn = categoryNameAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }

        4 -> {
          categorySlug = categoryNameAdapter.fromJson(reader)
          mask = mask and (16.inv())
        }

        5 -> {
          uri = categoryNameAdapter.fromJson(reader)
          mask = mask and (32.inv())
        }

        6 -> {
          imagePath = categoryNameAdapter.fromJson(reader)
          mask = mask and (64.inv())
        }

        7 -> {
          childs = childsAdapter.fromJson(reader)
          mask = mask and (128.inv())
        }

        // isSelected has no default, so its bit 256 is never cleared and its presence has no
        // effect on the mask check.
        8 -> isSelected = isSelectedAdapter.fromJson(reader)

        9 -> {
          isCollapse = isSelectedAdapter.fromJson(reader)
          mask = mask and (512.inv())
        }

        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -768 is -1 with bits 0 to 7 and bit 9 cleared and bit 8 left set, so the mask equals it only
    // when all nine defaulted keys appeared, whatever their values.
    if (mask == -768) {
      // Every property with a default was read, so the primary constructor can be called directly
      return Category(
          id = id,
          categoryName = categoryName,
          color = color,
          categoryNameEn = categoryNameEn,
          categorySlug = categorySlug,
          uri = uri,
          imagePath = imagePath,
          childs = childs,
          isSelected = isSelected,
          isCollapse = isCollapse
      )
    }
    val constructorRef =
        this.constructorRef ?: Category::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, List::class.java, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: JSON with only id and category_name leaves the mask at -4, so this path runs. The
    // missing color becomes #108043, childs becomes an empty list and isCollapse becomes false,
    // while isSelected stays null. The trailing null fills the default-constructor marker slot.
    return constructorRef.newInstance(
        id,
        categoryName,
        color,
        categoryNameEn,
        categorySlug,
        uri,
        imagePath,
        childs,
        isSelected,
        isCollapse,
        mask,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      // Only a non-null Category can be written; a null value has to be handled by a nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("category_name")
    categoryNameAdapter.toJson(writer, value_.categoryName)
    writer.name("color")
    categoryNameAdapter.toJson(writer, value_.color)
    writer.name("category_name_en")
    categoryNameAdapter.toJson(writer, value_.categoryNameEn)
    writer.name("category_slug")
    categoryNameAdapter.toJson(writer, value_.categorySlug)
    writer.name("uri")
    categoryNameAdapter.toJson(writer, value_.uri)
    writer.name("image_path")
    categoryNameAdapter.toJson(writer, value_.imagePath)
    writer.name("childs")
    childsAdapter.toJson(writer, value_.childs)
    writer.name("is_selected")
    // Null values are handed to the nested adapters too, and whether they show up in the output
    // depends on the writer's serializeNulls setting.
    isSelectedAdapter.toJson(writer, value_.isSelected)
    writer.name("isCollapse")
    isSelectedAdapter.toJson(writer, value_.isCollapse)
    writer.endObject()
  }

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')')
  }
}
