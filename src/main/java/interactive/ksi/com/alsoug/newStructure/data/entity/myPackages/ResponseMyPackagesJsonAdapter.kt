/*
 * Converts the top-level my-packages response between JSON and ResponseMyPackages with Moshi,
 * delegating each list element to the adapters for CategoriesWithPackage and Package. fromJson
 * records in a bit mask which of the two list keys were read. When both were read it calls the
 * constructor directly; otherwise it uses the cached reflective defaults constructor so that the
 * missing lists take their emptyList() defaults.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class ResponseMyPackagesJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseMyPackages>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("categories_with_packages", "data", "status")
    private val listOfCategoriesWithPackageAdapter: JsonAdapter<List<CategoriesWithPackage>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CategoriesWithPackage::class.java), emptySet(), "categoriesWithPackages")
    private val listOfPackageAdapter: JsonAdapter<List<Package>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Package::class.java), emptySet(), "packages")
    private val statusAdapter: JsonAdapter<Status?> =
        moshi.adapter(Status::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<ResponseMyPackages>? = null

    override fun fromJson(reader: JsonReader): ResponseMyPackages {
        var categoriesWithPackages: List<CategoriesWithPackage>? = null
        var packages: List<Package>? = null
        var status: Status? = null
        // Bit 0 tracks categories_with_packages and bit 1 tracks data; both start set.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> { categoriesWithPackages = listOfCategoriesWithPackageAdapter.fromJson(reader); mask = mask and 0x00000001.inv() }
                1 -> { packages = listOfPackageAdapter.fromJson(reader); mask = mask and 0x00000002.inv() }
                // status clears no bit because it has no default, so an absent status simply stays
                // null on either path.
                2 -> { status = statusAdapter.fromJson(reader) }
            }
        }
        reader.endObject()

        // -4 is 0xFFFFFFFC, with bits 0 and 1 cleared, meaning both list keys were present, even
        // if either held JSON null.
        if (mask == -4) {
            return ResponseMyPackages(categoriesWithPackages, packages, status)
        }

        // The constructor signature is the three property types followed by the int mask and the
        // marker, and must match the declared order.
        val constructor = constructorRef ?: ResponseMyPackages::class.java.getDeclaredConstructor(
            List::class.java,
            List::class.java,
            Status::class.java,
            Int::class.javaPrimitiveType!!,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // For JSON with only status, the mask is still -1, so both lists become empty lists. An
        // explicit "data": null has cleared bit 1 and stays null.
        return constructor.newInstance(categoriesWithPackages, packages, status, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ResponseMyPackages?) {
        // Writing a null response throws; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories_with_packages")
        listOfCategoriesWithPackageAdapter.toJson(writer, value_.categoriesWithPackages)
        writer.name("data")
        listOfPackageAdapter.toJson(writer, value_.packages)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(40).append("GeneratedJsonAdapter(").append("ResponseMyPackages").append(')').toString()
}
