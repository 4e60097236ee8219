/*
 * Converts Register to and from JSON with Moshi. fromJson reads the object once, sends each known
 * key by its options index to a per-type adapter, notes in mask0 which keys appeared and skips the
 * rest. If all six appeared it calls the plain constructor; otherwise it uses a reflective
 * constructor, cached in constructorRef, that fills missing properties with their defaults. toJson
 * writes all six keys in a fixed order.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.register.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RegisterJsonAdapter(moshi: Moshi) : JsonAdapter<Register>() {
  /**
   * The index of each name here must match its when branch and mask bit in fromJson, from status
   * (0) to message (5).
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "code", "auth_token",
      "user_id", "verified", "message")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authToken")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "verified")

  @Volatile
  private var constructorRef: Constructor<Register>? = null

  override fun fromJson(reader: JsonReader): Register {
    reader.beginObject()

    var status: Int? = null
    var code: Int? = null
    var authToken: String? = null
    var userId: Int? = null
    var verified: Boolean? = null
    var message: String? = null
    // All bits start set; each key found clears its own bit, and a still-set bit tells the
    // reflective constructor to use that default. A repeated key keeps its later value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          authToken = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          userId = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          verified = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the six low bits clear, so every key appeared. Example:
    // {"status":1,"auth_token":"x"} leaves mask0 at 0xfffffffa, so the reflective branch runs and
    // the other four properties take their defaults.
    return if (mask0 == 0xffffffc0.toInt()) {
      Register(status, code, authToken, userId, verified, message)
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef
          ?: Register::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      localConstructor.newInstance(status, code, authToken, userId, verified,
          message, mask0, null)
    }
  }

  /**
   * A null value throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: Register?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    intAdapter.toJson(writer, value.status)
    writer.name("code")
    intAdapter.toJson(writer, value.code)
    writer.name("auth_token")
    stringAdapter.toJson(writer, value.authToken)
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("verified")
    booleanAdapter.toJson(writer, value.verified)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Register").append(')') }
}
