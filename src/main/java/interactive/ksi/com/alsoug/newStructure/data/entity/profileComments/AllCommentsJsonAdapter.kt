/*
 * Converts AllComments to and from JSON using the keys comments and pagination. fromJson rejects
 * an explicit null list and uses a one-bit mask to note whether comments appeared. When comments
 * was absent, it uses the cached reflective defaults constructor so that the empty-list default
 * applies.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileComments

import interactive.ksi.com.alsoug.newStructure.data.entity.landingPage.Pagination

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class AllCommentsJsonAdapter(moshi: Moshi) : JsonAdapter<AllComments>() {

    private val options: JsonReader.Options = JsonReader.Options.of("comments", "pagination")

    /**
     * Kotlin's List and MutableList both map to java.util.List. The constructor lookup below uses
     * that same type.
     */
    private val nullableListOfCommentAdapter: JsonAdapter<List<Comment>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, Comment::class.java),
            emptySet(), "comment")

    private val nullablePaginationAdapter: JsonAdapter<Pagination?> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    @Volatile
    private var constructorRef: Constructor<AllComments>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AllComments").append(')')
    }

    override fun toJson(writer: JsonWriter, value: AllComments?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comments")
        nullableListOfCommentAdapter.toJson(writer, value.comment)
        writer.name("pagination")
        nullablePaginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AllComments {
        // Only bit 0, which stands for comments, matters here. Pagination has no default and
        // therefore no bit.
        var mask0 = -1
        reader.beginObject()
        var comment: List<Comment>? = null
        var pagination: Pagination? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for comments does not become an empty list; it fails here with
                    // an exception that names both the property and the key.
                    comment =
                        nullableListOfCommentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "comment",
                            "comments",
                            reader)
                    mask0 = mask0 and 0xFFFFFFFEu.toInt()
                }
                1 -> pagination = nullablePaginationAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A mask of 0xFFFFFFFE means comments was read and is non-null, so the cast holds and the
        // plain constructor can be used.
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == 0xFFFFFFFEu.toInt()) {
            AllComments(comment as List<Comment>, pagination)
        } else {
            // If comments was missing, mask0 stays at -1, and bit 0 being set makes the defaults
            // constructor substitute an empty list.
            val localConstructor: Constructor<AllComments> =
                this.constructorRef ?:
                        AllComments::class.java.getDeclaredConstructor(
                            MutableList::class.java,
                            Pagination::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        ).also {
                            this.constructorRef = it
                        }
            localConstructor.newInstance(comment, pagination, mask0, null)
        }
    }
}
