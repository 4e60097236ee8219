/*
 * Reads and writes ResponseLoginWithFacebook through Moshi, handing the nested object to the Data
 * adapter obtained from the same Moshi instance.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResponseLoginWithFacebookJsonAdapter(moshi: Moshi) : JsonAdapter<ResponseLoginWithFacebook>() {

      private val options: Options = Options.of("data")
   
      private val dataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(), "data")
   
      override fun fromJson(reader: JsonReader): ResponseLoginWithFacebook {
           reader.beginObject()
        // A missing data key leaves this null, and the primary constructor is called directly
        // because the property has no default.
        var data: Data? = null
           while (reader.hasNext()) {
          when (reader.selectName(options)) {
               -1 -> {
        // Unknown name, skip it.
                 reader.skipName()
        reader.skipValue()
           }
               0 -> {
        // A repeated data key keeps only the last object read.
        data = dataAdapter.fromJson(reader)
           }

      }
   }
           reader.endObject()
           return ResponseLoginWithFacebook(
        data = data)
        }

      override fun toJson(writer: JsonWriter, value_: ResponseLoginWithFacebook?) {

      if (value_ == null) {
           // Null input throws; callers that need null support must wrap the adapter with
           // nullSafe.
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
         }
           writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
   }
   
      /**
       * 47 is the exact length of the built string.
       */
      override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ResponseLoginWithFacebook").append(')') }
}
