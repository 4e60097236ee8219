package interactive.ksi.com.alsoug.newStructure.data.entity.advertDetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Maps CustomField to and from JSON. Unknown keys are skipped.
 */
class CustomFieldJsonAdapter(
	moshi: Moshi
) : JsonAdapter<CustomField>() {

	private val options: JsonReader.Options = JsonReader.Options.of("display_name",
			"field_name",
			"field_searchable",
			"value",
			"dis_value",
			"value_en",
			"display_name_en",
			"icon",
			"allow_index")

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
			emptySet(), "displayName")

	/**
	 * fieldSearchable is Int?, so an explicit null is accepted for it. allowIndex uses the
	 * non-null Int adapter.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "fieldSearchable")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
			emptySet(), "allowIndex")

	override fun toString(): String = buildString(33) {
			append("GeneratedJsonAdapter(").append("CustomField").append(')') }

	@Volatile
	private var constructorRef: Constructor<CustomField>? = null

	override fun fromJson(reader: JsonReader): CustomField  {
			var displayName: String? = null
			var fieldName: String? = null
			var fieldSearchable: Int? = null
			var value: String? = null
			var disValue: String? = null
			var valueEn: String? = null
			var displayNameEn: String? = null
			var icon: String? = null
			var allowIndex: Int? = null
			// Bits 0 to 7 track the eight parameters that have defaults, and reading a key clears
			// its bit. An explicit null clears it too, so "field_searchable": null gives null
			// rather than 0.
			var mask0 = -1
			reader.beginObject()
			while (reader.hasNext()) {
					when (reader.selectName(options)) {
							0 -> {
								displayName = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000001.inv()
							}
							1 -> {
								fieldName = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000002.inv()
							}
							2 -> {
								fieldSearchable = nullableIntAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000004.inv()
							}
							3 -> {
								value = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000008.inv()
							}
							4 -> {
								disValue = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000010.inv()
							}
							5 -> {
								valueEn = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000020.inv()
							}
							6 -> {
								displayNameEn = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000040.inv()
							}
							7 -> {
								icon = stringAdapter.fromJson(reader)
								mask0 = mask0 and 0x00000080.inv()
							}
							// allow_index has no mask bit because it has no default. A JSON null
							// here throws at once, while a missing key throws after the object
							// ends.
							8 -> allowIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allowIndex",
									"allow_index", reader)
							-1 -> {
								// Unknown name, skip it.
								reader.skipName()
								reader.skipValue()
							}
					}
			}
			reader.endObject()
			// All eight defaulted keys are present. If only icon and allow_index arrive, mask0 is
			// -1 with 0x80 cleared, which is 0xffffff7f, so the other branch runs and seven
			// defaults apply.
			if (mask0 == 0xffffff00.toInt()) {
					return CustomField(displayName,
							fieldName,
							fieldSearchable,
							value,
							disValue,
							valueEn,
							displayNameEn,
							icon,
							allowIndex ?: throw Util.missingProperty("allowIndex", "allow_index",
									reader))
			} else {
					// The parameter types must match the declaration exactly: eight values, a
					// primitive allowIndex, then the mask and the marker. The lookup is cached in
					// the volatile field.
					@Suppress("UNCHECKED_CAST") // Constructor needed with passing mask and handle
					val localConstructor: Constructor<CustomField> =
							this.constructorRef ?: CustomField::class.java.getDeclaredConstructor(String::class.java,
							String::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
							String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
							Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
							it }
					return localConstructor.newInstance(displayName,
							fieldName,
							fieldSearchable,
							value,
							disValue,
							valueEn,
							displayNameEn,
							icon,
							allowIndex ?: throw Util.missingProperty("allowIndex", "allow_index", reader),
							mask0,
							null)
			}
	}

	override fun toJson(writer: JsonWriter, value: CustomField?) {
			if (value == null) {
					throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
			}

			// Writes all nine keys in declaration order.
			writer.beginObject()
			writer.name("display_name")
			stringAdapter.toJson(writer, value.displayName)
			writer.name("field_name")
			stringAdapter.toJson(writer, value.fieldName)
			writer.name("field_searchable")
			nullableIntAdapter.toJson(writer, value.fieldSearchable)
			writer.name("value")
			stringAdapter.toJson(writer, value.value)
			writer.name("dis_value")
			stringAdapter.toJson(writer, value.disValue)
			writer.name("value_en")
			stringAdapter.toJson(writer, value.valueEn)
			writer.name("display_name_en")
			stringAdapter.toJson(writer, value.displayNameEn)
			writer.name("icon")
			stringAdapter.toJson(writer, value.icon)
			writer.name("allow_index")
			intAdapter.toJson(writer, value.allowIndex)
			writer.endObject()
	}
}
