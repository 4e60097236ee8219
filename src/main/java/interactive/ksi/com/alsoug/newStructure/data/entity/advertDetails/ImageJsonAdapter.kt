/*
 * Converts Image objects to and from JSON objects with the keys "path" and "id", using a String
 * adapter for the path and a nullable Int adapter for the id. fromJson tracks in a bit mask which
 * keys appeared and chooses either the plain constructor or the default-filling one. toJson always
 * writes both keys.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
	moshi: Moshi
) : JsonAdapter<Image>() {

	private val options: JsonReader.Options = JsonReader.Options.of("path",
			"id")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "path")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "id")

	override fun toString(): String = buildString(27) {
			append("GeneratedJsonAdapter(").append("Image").append(')') }

	@Volatile
	private var constructorRef: Constructor<Image>? = null

	override fun fromJson(reader: JsonReader): Image  {
			var path: String? = null
			var id: Int? = null
			// Bit 0 stands for path and bit 1 for id, and a key that is found clears its bit.
			var mask0 = -1
			reader.beginObject()
			while (reader.hasNext()) {
					when (reader.selectName(options)) {
							0 -> {
								path = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000001.inv()
							}
							1 -> {
								id = nullableIntAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000002.inv()
							}
							-1 -> {
								// Unknown name, skip it.
								reader.skipName()
								reader.skipValue()
							}
					}
			}
			reader.endObject()
			// Both keys present gives 0xfffffffc. An explicit "id": null keeps id as null on this
			// path. A missing id key leaves bit 1 set, so the default-filling constructor applies
			// Image's default of 0.
			if (mask0 == 0xfffffffc.toInt()) {
					return Image(path,
							id)
			} else {
					@Suppress("UNCHECKED_CAST") // Constructor needed with passing mask and handle
					val localConstructor: Constructor<Image> =
							this.constructorRef ?: Image::class.java.getDeclaredConstructor(String::class.java,
							Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
							this.constructorRef = it }
					return localConstructor.newInstance(path,
							id,
							mask0,
							null)
			}
	}

	/**
	 * A null Image is rejected here, so callers that need null written out must wrap this adapter
	 * with nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: Image?) {
			if (value == null) {
					throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}

			writer.beginObject()
			writer.name("path")
			stringAdapter.toJson(writer, value.path)
			writer.name("id")
			nullableIntAdapter.toJson(writer, value.id)
			writer.endObject()
	}
}
