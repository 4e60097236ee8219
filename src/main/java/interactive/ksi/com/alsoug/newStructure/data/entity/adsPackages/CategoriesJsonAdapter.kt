/*
 * Converts Categories to and from JSON objects with Moshi. fromJson matches each key against a
 * fixed list of names and hands the value to one of three per-type adapters. It also clears one
 * bit of a mask for each key it has seen. After the object ends, it calls the plain constructor if
 * every key was seen. Otherwise it calls a reflectively found constructor that takes the mask, so
 * Kotlin defaults fill the gaps; that constructor is cached in the adapter and shared by all later
 * calls. toJson writes the sixteen keys back in the same fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.adsPackages

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CategoriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Categories>() {
  /**
   * selectName returns a position in this list, so the order must match the when branches 0 to 15
   * and the bit each branch clears; reordering names would put values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("parent", "category_name",
      "category_name_en", "menu_order", "category_status", "id", "total_price", "category_type",
      "max_price_usd", "image_title", "created_by", "category_order", "max_price",
      "photo_required", "min_price", "category_slug")

  /**
   * One Int? adapter serves all eleven integer fields.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "parent")

  /**
   * Shared by the three string fields: category_name, category_name_en and category_slug.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "categoryName")

  /**
   * Used for image_title and created_by; Moshi's object adapter keeps any JSON value, turning
   * numbers into Double and objects into maps.
   */
  private val anyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "imageTitle")

  @Volatile
  private var cachedConstructor: Constructor<Categories>? = null

  override fun fromJson(reader: JsonReader): Categories {
    // All bits start set, and reading the key at option i clears bit i. Once all sixteen keys are
    // read, the low 16 bits are zero and the mask is 0xffff0000. If only "id" is missing, bit 5
    // stays set, giving 0xffff0020.
    var mask = -1
    var parent: Int? = null
    var categoryName: String? = null
    var categoryNameEn: String? = null
    var menuOrder: Int? = null
    var categoryStatus: Int? = null
    var categoryId: Int? = null
    var totalPrice: Int? = null
    var categoryType: Int? = null
    var maxPriceUsd: Int? = null
    var imageTitle: Any? = null
    var createdBy: Any? = null
    var categoryOrder: Int? = null
    var maxPrice: Int? = null
    var photoRequired: Int? = null
    var minPrice: Int? = null
    var categorySlug: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          parent = intAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present; a repeated key clears the same bit again and its last value wins.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          categoryName = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          categoryNameEn = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          menuOrder = intAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          categoryStatus = intAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          categoryId = intAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          totalPrice = intAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          categoryType = intAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          maxPriceUsd = intAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          imageTitle = anyAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          createdBy = anyAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        11 -> {
          categoryOrder = intAdapter.fromJson(reader)
          mask = mask and 0xfffff7ff.toInt()
        }
        12 -> {
          maxPrice = intAdapter.fromJson(reader)
          mask = mask and 0xffffefff.toInt()
        }
        13 -> {
          photoRequired = intAdapter.fromJson(reader)
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> {
          minPrice = intAdapter.fromJson(reader)
          mask = mask and 0xffffbfff.toInt()
        }
        15 -> {
          categorySlug = stringAdapter.fromJson(reader)
          mask = mask and 0xffff7fff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key is skipped together with its value, so reading resumes at the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality holds only when every one of the sixteen keys appeared at least once.
    if (mask == 0xffff0000.toInt()) {
      return Categories(
        parent = parent,
        categoryName = categoryName,
        categoryNameEn = categoryNameEn,
        menuOrder = menuOrder,
        categoryStatus = categoryStatus,
        id = categoryId,
        totalPrice = totalPrice,
        categoryType = categoryType,
        maxPriceUsd = maxPriceUsd,
        imageTitle = imageTitle,
        createdBy = createdBy,
        categoryOrder = categoryOrder,
        maxPrice = maxPrice,
        photoRequired = photoRequired,
        minPrice = minPrice,
        categorySlug = categorySlug
      )
    } else {
      // Some fields were absent: use the synthetic constructor so their defaults apply.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<Categories>? = this.cachedConstructor
      if (localConstructor == null) {
        // The parameter list is the sixteen property types in declaration order, then an int for
        // the mask and Moshi's marker type. This must match the defaults constructor Kotlin
        // generates, or the lookup throws NoSuchMethodException.
        localConstructor = Categories::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Any::class.java, Any::class.java,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
            Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.cachedConstructor = localConstructor
      }
      // Each bit still set in the mask makes the constructor use that parameter's default instead
      // of the value passed; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          parent,
          categoryName,
          categoryNameEn,
          menuOrder,
          categoryStatus,
          categoryId,
          totalPrice,
          categoryType,
          maxPriceUsd,
          imageTitle,
          createdBy,
          categoryOrder,
          maxPrice,
          photoRequired,
          minPrice,
          categorySlug,
          mask,
          null
      )
    }
  }

  /**
   * Every key is written in the same order as the options list, with null properties handed to the
   * value adapters as null.
   */
  override fun toJson(writer: JsonWriter, value: Categories?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parent")
    intAdapter.toJson(writer, value.parent)
    writer.name("category_name")
    stringAdapter.toJson(writer, value.categoryName)
    writer.name("category_name_en")
    stringAdapter.toJson(writer, value.categoryNameEn)
    writer.name("menu_order")
    intAdapter.toJson(writer, value.menuOrder)
    writer.name("category_status")
    intAdapter.toJson(writer, value.categoryStatus)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("total_price")
    intAdapter.toJson(writer, value.totalPrice)
    writer.name("category_type")
    intAdapter.toJson(writer, value.categoryType)
    writer.name("max_price_usd")
    intAdapter.toJson(writer, value.maxPriceUsd)
    writer.name("image_title")
    anyAdapter.toJson(writer, value.imageTitle)
    writer.name("created_by")
    anyAdapter.toJson(writer, value.createdBy)
    writer.name("category_order")
    intAdapter.toJson(writer, value.categoryOrder)
    writer.name("max_price")
    intAdapter.toJson(writer, value.maxPrice)
    writer.name("photo_required")
    intAdapter.toJson(writer, value.photoRequired)
    writer.name("min_price")
    intAdapter.toJson(writer, value.minPrice)
    writer.name("category_slug")
    stringAdapter.toJson(writer, value.categorySlug)
    writer.endObject()
  }

  /**
   * Only the label shown when the adapter is printed; it has no effect on reading or writing.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Categories").append(')')
  }
}
