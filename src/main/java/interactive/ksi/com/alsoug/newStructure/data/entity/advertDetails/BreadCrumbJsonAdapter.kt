/*
 * Converts BreadCrumb objects to and from JSON objects with the keys "title", "uri" and "last",
 * reading and writing all three through one String adapter taken from the Moshi instance. fromJson
 * records in a bit mask which keys it met. It then builds the object either directly or through
 * the constructor that fills in declared defaults. toJson always writes the three keys in that
 * fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BreadCrumbJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BreadCrumb>() {

	/**
	 * The position in this list is what selectName returns: 0 for title, 1 for uri, 2 for last,
	 * and -1 for any other key.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("title",
			"uri",
			"last")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "title")

	override fun toString(): String = buildString(32) {
			append("GeneratedJsonAdapter(").append("BreadCrumb").append(')') }

	@Volatile
	private var constructorRef: Constructor<BreadCrumb>? = null

	override fun fromJson(reader: JsonReader): BreadCrumb  {
			var title: String? = null
			var uri: String? = null
			var last: String? = null
			// All bits start set, and each key found clears its own bit, so a repeated key just
			// overwrites the earlier value.
			var mask0 = -1
			reader.beginObject()
			while (reader.hasNext()) {
					when (reader.selectName(options)) {
							0 -> {
								title = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000001.inv()
							}
							1 -> {
								uri = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000002.inv()
							}
							2 -> {
								last = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000004.inv()
							}
							-1 -> {
								// Unknown name, skip it.
								reader.skipName()
								reader.skipValue()
							}
					}
			}
			reader.endObject()
			// This is equal only when all three low bits are cleared. With only "title" present,
			// mask0 is 0xfffffffe, so the else branch runs and uri and last take BreadCrumb's
			// declared defaults.
			if (mask0 == 0xfffffff8.toInt()) {
					return BreadCrumb(title,
							uri,
							last)
			} else {
					// The mask-taking constructor is looked up once and kept in constructorRef.
					// Concurrent first calls may each look it up, and any of the results works.
					// The trailing null fills the marker parameter.
					@Suppress("UNCHECKED_CAST") // Constructor needed with passing mask and handle
					val localConstructor: Constructor<BreadCrumb> =
							this.constructorRef ?:
							BreadCrumb::class.java.getDeclaredConstructor(String::class.java,
							String::class.java, String::class.java, Int::class.javaPrimitiveType,
							Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
					return localConstructor.newInstance(title,
							uri,
							last,
							mask0,
							null)
			}
	}

	override fun toJson(writer: JsonWriter, value: BreadCrumb?) {
			if (value == null) {
					throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}

			writer.beginObject()
			writer.name("title")
			stringAdapter.toJson(writer, value.title)
			writer.name("uri")
			stringAdapter.toJson(writer, value.uri)
			writer.name("last")
			stringAdapter.toJson(writer, value.last)
			writer.endObject()
	}
}
