/*
 * Converts AdvertComment to and from JSON with Moshi, mapping snake_case keys to properties
 * through a fixed option table. fromJson reads keys in any order, skips unknown ones, and records
 * in a bitmask which of the ten properties appeared. When all ten appeared it calls the primary
 * constructor; otherwise it reflectively calls Kotlin's default-argument constructor so that
 * missing keys take the class defaults. toJson writes all ten keys in a fixed order. The reply
 * list goes through a List adapter whose element type is AdvertComment, so nested replies are
 * parsed the same way.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.advertComment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "DeprecatedCallableAddReplaceWith", "MemberVisibilityCanBePrivate",
    "FunctionName", "LocalVariableName", "UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER",
    "DEPRECATION", "UNUSED_PARAMETER")
public class AdvertCommentJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdvertComment>() {
  /**
   * selectName returns positions in this table, so the numbered branches in fromJson depend on
   * this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "advert_id",
      "user_id",
      "parent",
      "comment_content",
      "comment_approved",
      "created_at",
      "created_by",
      "created_by_image",
      "comments_reply")

  /**
   * The boxed Integer type is requested because every Int property here is nullable.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "commentContent")

  private val commentsReplyAdapter: JsonAdapter<List<AdvertComment?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AdvertComment::class.java), emptySet(),
      "commentsReply")

  @Volatile
  private var constructorRef: Constructor<AdvertComment>? = null

  override fun fromJson(reader: JsonReader): AdvertComment {
    val result: AdvertComment
    // All bits start set and each key read clears its own bit. A bit still set among the low ten
    // means that property should take its default.
    var mask0 = -1
    // These starting values are placeholders. On the primary-constructor path every one is
    // overwritten, and on the other path the constructor ignores values whose bit is still set.
    var id: Int? = 0
    var advertId: Int? = 0
    var userId: Int? = 0
    var parent: Int? = 0
    var commentContent: String? = null
    var commentApproved: Int? = 0
    var createdAt: String? = null
    var createdBy: String? = null
    var createdByImage: String? = null
    var commentsReply: List<AdvertComment?>? = emptyList()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // advert_id
          advertId = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // user_id
          userId = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          // parent
          parent = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          // comment_content
          commentContent = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          // comment_approved
          commentApproved = integerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          // created_at
          createdAt = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          // created_by
          createdBy = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          // created_by_image
          createdByImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          // comments_reply
          commentsReply = commentsReplyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has the low ten bits clear, which means every key appeared. For example, input
    // with only id and comment_content clears just bits 0 and 4, so the else branch runs and the
    // other eight properties get their defaults.
    if (mask0 == 0xfffffc00.toInt()) {
      @Suppress("UNCHECKED_CAST")
      result = AdvertComment(
        id = id,
        advertId = advertId,
        userId = userId,
        parent = parent,
        commentContent = commentContent,
        commentApproved = commentApproved,
        createdAt = createdAt,
        createdBy = createdBy,
        createdByImage = createdByImage,
        commentsReply = commentsReply
      )
    } else {
      // The parameter list is the ten property types, an int mask and the default-constructor
      // marker, which is the shape Kotlin gives the synthetic constructor of a class with default
      // arguments. It must change whenever a property is added, removed or retyped.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: AdvertComment::class.java.getDeclaredConstructor(
          Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bits still set in mask0 tell the constructor which arguments to replace with defaults, and
      // the values passed in those positions are ignored.
      result = localConstructor.newInstance(
          id,  // arg0
          advertId,  // arg1
          userId,  // arg2
          parent,  // arg3
          commentContent,  // arg4
          commentApproved,  // arg5
          createdAt,  // arg6
          createdBy,  // arg7
          createdByImage,  // arg8
          commentsReply,  // arg9
          mask0,  // optional argument 10, bitmask for arguments using their defaults
          null // DefaultConstructorMarker
      )
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: AdvertComment?) {
    // A null top-level value throws, so nullable callers need the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in property order and null values are passed on to the element adapters.
    // Whether those nulls appear in the output depends on the writer's serializeNulls setting.
    writer.name("id")
    this.integerAdapter.toJson(writer, value_.id)
    writer.name("advert_id")
    this.integerAdapter.toJson(writer, value_.advertId)
    writer.name("user_id")
    this.integerAdapter.toJson(writer, value_.userId)
    writer.name("parent")
    this.integerAdapter.toJson(writer, value_.parent)
    writer.name("comment_content")
    this.stringAdapter.toJson(writer, value_.commentContent)
    writer.name("comment_approved")
    this.integerAdapter.toJson(writer, value_.commentApproved)
    writer.name("created_at")
    this.stringAdapter.toJson(writer, value_.createdAt)
    writer.name("created_by")
    this.stringAdapter.toJson(writer, value_.createdBy)
    writer.name("created_by_image")
    this.stringAdapter.toJson(writer, value_.createdByImage)
    writer.name("comments_reply")
    this.commentsReplyAdapter.toJson(writer, value_.commentsReply)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapter and its type. The 35 is the builder's initial
   * capacity.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AdvertComment").append(')') }
}
