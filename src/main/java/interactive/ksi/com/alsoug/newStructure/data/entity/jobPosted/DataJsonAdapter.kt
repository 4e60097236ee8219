/*
 * Converts between Data and a JSON object holding one myOfferedJobs key, passing the list itself
 * to a Moshi List<MyOfferedJob> adapter. The single mask bit records whether that key was seen,
 * which decides whether the declared empty-list default is used.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.jobPosted

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
internal class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {
  private val options = JsonReader.Options.of("myOfferedJobs")

  /**
   * Types.newParameterizedType builds the List<MyOfferedJob> type, so Moshi supplies a list
   * adapter whose items go through whatever adapter it has for MyOfferedJob.
   */
  private val myOfferedJobsAdapter =
      moshi.adapter<List<MyOfferedJob?>?>(Types.newParameterizedType(List::class.java,
          MyOfferedJob::class.java), emptySet(), "myOfferedJobs")

  @Volatile
  private var constructorRef: Constructor<Data>? = null

  override fun fromJson(reader: JsonReader): Data {
    var mask = 0xffffffff.toInt()
    var myOfferedJobs: List<MyOfferedJob?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          myOfferedJobs = myOfferedJobsAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {} the mask stays 0xffffffff, so the reflective branch runs and myOfferedJobs becomes
    // the empty-list default. When the key is present, its decoded value is used as is.
    return if (mask == 0xfffffffe.toInt()) {
      // All parameters with reflection-readable default values were present.
      Data(
          myOfferedJobs = myOfferedJobs
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      // The lookup result is kept in the @Volatile constructorRef so later calls skip reflection.
      // Threads that race here each find the same constructor.
      if (localConstructor == null) {
        localConstructor = Data::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }
      localConstructor.newInstance(
          myOfferedJobs,
          mask,
          /* DefaultConstructorMarker */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("myOfferedJobs")
    myOfferedJobsAdapter.toJson(writer, value_.myOfferedJobs)
    writer.endObject()
  }

  /**
   * 26 is the exact length of GeneratedJsonAdapter(Data).
   */
  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Data").append(')')
  }
}
