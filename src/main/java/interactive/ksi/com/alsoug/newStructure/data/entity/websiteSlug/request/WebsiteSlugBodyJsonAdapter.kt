/*
 * Converts WebsiteSlugBody to and from JSON with Moshi, reading only the "slug" key through a
 * String adapter. While decoding, it records in a bit mask whether the key was seen. It then
 * builds the object with the ordinary constructor when the key was present, or otherwise through a
 * default-argument constructor found by reflection and cached in constructorRef.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

class WebsiteSlugBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WebsiteSlugBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("slug")

    private val slugAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "slug")

    /**
     * Volatile so that a constructor found by one thread is visible to the others. If two threads
     * make the first lookup at once, both simply find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<WebsiteSlugBody>? = null

    override fun fromJson(reader: JsonReader): WebsiteSlugBody {
        var slug: String? = null
        // Bit 0 stays set while "slug" is absent from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    slug = slugAdapter.fromJson(reader)
                    // -1 and ~1 gives -2, which marks slug as supplied even when its JSON value
                    // was null.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means every defaultable parameter was present, so no defaults are needed and
        // reflection is skipped.
        if (mask0 == -2) {
            return WebsiteSlugBody(
                slug = slug,
            )
        }
        // Missing fields go through the synthetic constructor so their defaults apply
        val localConstructor: Constructor<WebsiteSlugBody> =
            this.constructorRef
                ?: WebsiteSlugBody::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // The arguments are the slug (null when absent), the mask with bit 0 still set so Kotlin
        // applies slug's default, and null for the marker parameter.
        return localConstructor.newInstance(slug, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: WebsiteSlugBody?,
    ) {
        val value_ =
            Objects.requireNonNull<WebsiteSlugBody>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("slug")
        slugAdapter.toJson(writer, value_.slug)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"WebsiteSlugBody"})"
}
