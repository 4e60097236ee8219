/*
 * Converts BuyPackageResponse to and from JSON for Moshi. fromJson reads "data" into a list of
 * Package and "categories_with_packages" into CategoriesWithPackages, skipping unknown keys. Only
 * the list has a default, so the mask tracks only that key. When "data" is missing, the reflective
 * defaults constructor supplies the empty list, and that constructor is cached after the first
 * lookup. toJson writes both keys in order and rejects a null response.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.buyPackage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class BuyPackageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyPackageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "categories_with_packages")

  /**
   * Builds the adapter for List<Package> through Moshi, which resolves the Package element adapter
   * from the same Moshi instance.
   */
  private val packagesAdapter: JsonAdapter<List<Package>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Package::class.java),
      emptySet(), "packages")

  private val categoriesAdapter: JsonAdapter<CategoriesWithPackages?> =
      moshi.adapter(CategoriesWithPackages::class.java, emptySet(), "categories")

  @Volatile
  private var constructorRef: Constructor<BuyPackageResponse>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BuyPackageResponse").append(')') }

  override fun fromJson(reader: JsonReader): BuyPackageResponse {
    var packages: List<Package>? = null
    var categories: CategoriesWithPackages? = null
    // Only bit 0 is used, and it is cleared when "data" is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          packages = packagesAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }

        // categories has no default value, so it needs no mask bit and stays null when the key is
        // absent.
        1 -> {
          categories = categoriesAdapter.fromJson(reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means "data" was seen, so the primary constructor is used. An explicit "data":
    // null also clears the bit, which leaves packages null instead of empty.
    return if (mask == 0xfffffffe.toInt()) {
      BuyPackageResponse(
          packages = packages,
          categories = categories
      )
    } else {
      // The parameter types must match the primary constructor's in order (List,
      // CategoriesWithPackages), followed by the int mask and the marker, or the lookup fails at
      // runtime.
      val localConstructor: Constructor<BuyPackageResponse> = this.constructorRef ?:
          BuyPackageResponse::class.java.getDeclaredConstructor(List::class.java,
          CategoriesWithPackages::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(packages,
          categories, mask, null)
    }
  }

  /**
   * Both keys are always written, even when their values are null; whether nulls appear in the
   * output depends on the writer.
   */
  override fun toJson(writer: JsonWriter, value: BuyPackageResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    packagesAdapter.toJson(writer, value.packages)
    writer.name("categories_with_packages")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
