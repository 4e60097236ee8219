/*
 * Converts between a JSON object whose "data" key holds an array of SuitablePackage objects and a
 * ResponseSuitablePackage. The list adapter comes from the Moshi instance, so each array element
 * is read by whatever adapter Moshi resolves for SuitablePackage. fromJson walks the object's
 * keys, reads "data" through that adapter and skips every other key. A bitmask records whether
 * "data" was seen: if it was, the plain constructor is called; if not, the Kotlin defaults
 * constructor is found by reflection once, cached, and reused. toJson writes the same "data" key
 * back through the same list adapter.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.myPackages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseSuitablePackageJsonAdapter(moshi: Moshi) :
        JsonAdapter<ResponseSuitablePackage>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("data")
    private val categoryPackagesAdapter: JsonAdapter<List<SuitablePackage>> =
            moshi.adapter<List<SuitablePackage>>(Types.newParameterizedType(List::class.java, SuitablePackage::class.java), emptySet(),"categoryPackages")
    @Volatile
    private var constructorRef: Constructor<ResponseSuitablePackage>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ResponseSuitablePackage)"

    override fun fromJson(reader: JsonReader): ResponseSuitablePackage {
        var categoryPackagesValue: List<SuitablePackage>? = null
        // Starts with all bits set; reading "data" clears bit 0, which stands for the
        // categoryPackages parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->  {
                    // data is the observed binding property.
                    categoryPackagesValue = categoryPackagesAdapter.fromJson(reader)
                    if (categoryPackagesValue == null) {
                        // An explicit JSON null for "data" fails with a JsonDataException naming
                        // both the property and the JSON key, rather than building an object with
                        // a null list.
                        throw Util.unexpectedNull("categoryPackages", "data", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When "data" was read, mask0 is -1 with bit 0 cleared (0xfffffffe, i.e. -2). When "data"
        // is absent, mask0 stays -1, categoryPackagesValue is null, and the reflective path runs
        // instead.
        if (mask0 == 0xfffffffe.toInt()) {
            return ResponseSuitablePackage(
                    categoryPackages = categoryPackagesValue!!)
        } else {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            val localConstructor = constructorRef
                    ?: @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") ResponseSuitablePackage::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                        constructorRef = it
                    }
            // Passes the still-set bit 0 so the constructor applies the declared default for
            // categoryPackages, and passes null for the marker argument.
            return localConstructor.newInstance(
                    categoryPackagesValue,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSuitablePackage?) {
        if (value_ == null) {
            // Null input is rejected here; callers that need to write null must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        categoryPackagesAdapter.toJson(writer, value_.categoryPackages)
        writer.endObject()
    }
}
