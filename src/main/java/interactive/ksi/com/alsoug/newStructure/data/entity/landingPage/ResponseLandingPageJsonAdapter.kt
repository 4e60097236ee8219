/*
 * Converts ResponseLandingPage to and from JSON with Moshi, using one delegate adapter per
 * property built once from the Moshi instance. fromJson matches keys through a prebuilt options
 * table and reads each value with its delegate. It also tracks, in a bit mask, which of the seven
 * defaulted properties were present. If all seven were present it calls the constructor directly;
 * otherwise it calls Kotlin's synthetic default-argument constructor, found by reflection and
 * cached, passing the mask. toJson writes all ten keys in the same order as the options table.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.landingPage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData
import interactive.ksi.com.alsoug.newStructure.data.entity.mobileHome.AdX
import interactive.ksi.com.alsoug.newStructure.data.entity.offlineData.Category
import java.lang.reflect.Constructor

class ResponseLandingPageJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLandingPage>() {
  /**
   * Order matters here. selectName returns a key's position in this list, and the when branches
   * and mask bits in fromJson rely on it: rating is 0 and pre_selected_data is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "breadCamps", "ads",
      "category", "country_cities", "blogs", "filters_data", "status", "pagination",
      "pre_selected_data")

  /**
   * The last argument only names the property in Moshi's error messages. All ten delegates are
   * created when this adapter is constructed.
   */
  private val listOfAnyAdapter: JsonAdapter<List<Any>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "rating")

  private val listOfBreadCampAdapter: JsonAdapter<List<BreadCamp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BreadCamp::class.java), emptySet(),
      "breadCamps")

  private val listOfAdXAdapter: JsonAdapter<List<AdX>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdX::class.java), emptySet(),
      "ads")

  private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
      emptySet(), "category")

  private val listOfCountryCityAdapter: JsonAdapter<List<CountryCity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryCity::class.java),
      emptySet(), "countryCities")

  private val listOfBlogAdapter: JsonAdapter<List<Blog>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Blog::class.java), emptySet(),
      "blogs")

  private val nullableFiltersDataAdapter: JsonAdapter<FiltersData?> =
      moshi.adapter(FiltersData::class.java, emptySet(), "filtersData")

  private val nullableStatusAdapter: JsonAdapter<Status?> =
      moshi.adapter(Status::class.java, emptySet(), "status")

  private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  private val nullablePreSelectedDataAdapter: JsonAdapter<PreSelectedData?> =
      moshi.adapter(PreSelectedData::class.java, emptySet(), "preSelectedData")

  @Volatile
  private var constructorRef: Constructor<ResponseLandingPage>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ResponseLandingPage").append(')')
  }

  /**
   * Reads one JSON object and accepts keys in any order. If a key repeats, its last value wins,
   * because each read overwrites the local variable.
   */
  override fun fromJson(reader: JsonReader): ResponseLandingPage {
      // All 32 bits start set, and each defaulted property that is read clears its own bit: rating
      // clears bit 0 and filtersData clears bit 6. A bit still set later tells the synthetic
      // constructor to use that parameter's default.
      var mask0 = 0xffffffff.toInt()
      var rating: List<Any>? = null
      var breadCamps: List<BreadCamp>? = null
      var ads: List<AdX>? = null
      var category: List<Category>? = null
      var countryCities: List<CountryCity>? = null
      var blogs: List<Blog>? = null
      var filtersData: FiltersData? = null
      var status: Status? = null
      var pagination: Pagination? = null
      var preSelectedData: PreSelectedData? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                // Unknown keys are skipped together with their values, so extra fields in the JSON
                // do not fail parsing.
                reader.skipName()
                reader.skipValue()
              }
              0 -> {
                // Lists must be non-null. An explicit JSON null throws with the reader's path,
                // while an absent key leaves the default empty list.
                rating = listOfAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating",
                    "rating", reader)
                mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                breadCamps = listOfBreadCampAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("breadCamps", "breadCamps", reader)
                mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                ads = listOfAdXAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ads", "ads",
                    reader)
                mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                category = listOfCategoryAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("category", "category", reader)
                mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                countryCities = listOfCountryCityAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("countryCities", "country_cities", reader)
                mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                blogs = listOfBlogAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blogs",
                    "blogs", reader)
                mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                // filtersData accepts null. An explicit JSON null still clears bit 6, so null is
                // passed instead of the default, which is also null.
                filtersData = nullableFiltersDataAdapter.fromJson(reader)
                mask0 = mask0 and 0xffffffbf.toInt()
              }
              // These three properties have no defaults and no mask bits; if their keys are absent
              // they stay null.
              7 -> status = nullableStatusAdapter.fromJson(reader)
              8 -> pagination = nullablePaginationAdapter.fromJson(reader)
              9 -> preSelectedData = nullablePreSelectedDataAdapter.fromJson(reader)
          }
      }
      reader.endObject()
      // 0xffffff80 has bits 0 to 6 clear, so every defaulted property was read. That means none of
      // the casts below sees a null.
      if (mask0 == 0xffffff80.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return ResponseLandingPage(
              rating = rating as List<Any>,
              breadCamps = breadCamps as List<BreadCamp>,
              ads = ads as List<AdX>,
              category = category as List<Category>,
              countryCities = countryCities as List<CountryCity>,
              blogs = blogs as List<Blog>,
              filtersData = filtersData,
              status = status,
              pagination = pagination,
              preSelectedData = preSelectedData
          )
      } else {
          // Example: if only blogs is missing, bit 5 stays set and mask0 is 0xffffffa0, so the
          // synthetic constructor substitutes listOf() for blogs. Its signature adds an Int mask
          // and a DefaultConstructorMarker after the ten declared parameters.
          @Suppress("UNCHECKED_CAST")
          val localConstructor = constructorRef ?:
              ResponseLandingPage::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
              FiltersData::class.java, Status::class.java, Pagination::class.java,
              PreSelectedData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
              ).also { this.constructorRef = it }
          // The trailing null fills the marker parameter. Absent lists arrive here as null and are
          // replaced inside the constructor because their bits are set.
          return localConstructor.newInstance(
              rating,
              breadCamps,
              ads,
              category,
              countryCities,
              blogs,
              filtersData,
              status,
              pagination,
              preSelectedData,
              mask0,
              null
          )
      }
  }

  override fun toJson(writer: JsonWriter, `value`: ResponseLandingPage?) {
      // A null top-level value is rejected; as the message says, callers who need null support
      // wrap this adapter with nullSafe().
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written under their JSON names rather than their Kotlin names, so output such as
      // country_cities reads back through fromJson.
      writer.beginObject()
      writer.name("rating")
      listOfAnyAdapter.toJson(writer, `value`.rating)
      writer.name("breadCamps")
      listOfBreadCampAdapter.toJson(writer, `value`.breadCamps)
      writer.name("ads")
      listOfAdXAdapter.toJson(writer, `value`.ads)
      writer.name("category")
      listOfCategoryAdapter.toJson(writer, `value`.category)
      writer.name("country_cities")
      listOfCountryCityAdapter.toJson(writer, `value`.countryCities)
      writer.name("blogs")
      listOfBlogAdapter.toJson(writer, `value`.blogs)
      writer.name("filters_data")
      nullableFiltersDataAdapter.toJson(writer, `value`.filtersData)
      writer.name("status")
      nullableStatusAdapter.toJson(writer, `value`.status)
      writer.name("pagination")
      nullablePaginationAdapter.toJson(writer, `value`.pagination)
      writer.name("pre_selected_data")
      nullablePreSelectedDataAdapter.toJson(writer, `value`.preSelectedData)
      writer.endObject()
  }
}
