/*
 * Reads and writes a Comment as a JSON object with nine snake_case keys, sharing one adapter per
 * value type. fromJson walks the object once, stores each known key in a nullable local and clears
 * that key's bit in mask0. The mask then picks either the plain constructor or a cached reflective
 * constructor, which lets keys that never appeared take Comment's own defaults. toJson writes all
 * nine keys back in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.profileComments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Comment>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson and the bits they clear: key n clears bit n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advert_title",
      "advert_id", "comment_id", "comment_by", "comment", "created_at", "updated_at",
      "advert_status", "advertiser_id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "advertTitle")

  /**
   * The boxed Int type lets a JSON null decode to null instead of failing; commentId shares this
   * adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "advertId")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "advertStatus")

  /**
   * Stored on the first decode that lacks a key and reused by later ones; volatile so other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<Comment>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Comment").append(')')
    }

  override fun fromJson(reader: JsonReader): Comment {
    var advertTitle: String? = null
    var advertId: Int? = null
    var commentId: Int? = null
    var commentBy: String? = null
    var comment: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var advertStatus: Boolean? = null
    var advertiserId: String? = null
    // Starts with every bit set. Each recognised key clears its own bit even when its value is
    // null, so a cleared bit means the key was present; a repeated key overwrites the local and
    // leaves the bit cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          advertTitle = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          advertId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          commentId = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          commentBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          comment = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          updatedAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          advertStatus = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          advertiserId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe00 has only the low nine bits clear, which happens only when all nine keys were
    // seen. Example: an object holding just advert_id and comment gives mask0 = -1 and not 0x2 and
    // not 0x10 = 0xffffffed, so the else branch runs.
    if (mask0 == 0xfffffe00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Comment(
        advertTitle = advertTitle,
        advertId = advertId,
        commentId = commentId,
        commentBy = commentBy,
        comment = comment,
        createdAt = createdAt,
        updatedAt = updatedAt,
        advertStatus = advertStatus,
        advertiserId = advertiserId
        )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Comment> = this.constructorRef ?:
          Comment::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // After the nine values comes mask0, whose still-set bits mark the parameters that get their
      // defaults, then a null marker argument.
      return localConstructor.newInstance(
          advertTitle,
          advertId,
          commentId,
          commentBy,
          comment,
          createdAt,
          updatedAt,
          advertStatus,
          advertiserId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Comment?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    // Keys are written in the same order as options, each one even when its property is null.
    writer.beginObject()
    writer.name("advert_title")
    stringAdapter.toJson(writer, value.advertTitle)
    writer.name("advert_id")
    integerAdapter.toJson(writer, value.advertId)
    writer.name("comment_id")
    integerAdapter.toJson(writer, value.commentId)
    writer.name("comment_by")
    stringAdapter.toJson(writer, value.commentBy)
    writer.name("comment")
    stringAdapter.toJson(writer, value.comment)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value.updatedAt)
    writer.name("advert_status")
    booleanAdapter.toJson(writer, value.advertStatus)
    writer.name("advertiser_id")
    stringAdapter.toJson(writer, value.advertiserId)
    writer.endObject()
  }
}
