/*
 * Reads and writes Data as a JSON object through Moshi. fromJson matches each key against a fixed
 * list, decodes its value with a shared Int, String or Boolean adapter, and clears one mask bit
 * per key seen. The mask then picks either the primary constructor or a cached reflective defaults
 * constructor. toJson writes all ten keys in declaration order. The cached constructor is the only
 * state kept between calls.
 */
package interactive.ksi.com.alsoug.newStructure.data.entity.loginWithFacebook

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

      /**
       * Key order fixes the index that selectName returns, and both the when branches and the mask
       * bits in fromJson depend on it, so reordering here means reordering both.
       */
      private val options: Options = Options.of(
      "status",
      "auth_token",
      "user_id",
      "code",
      "first_name",
      "last_name",
      "email",
      "verified",
      "login_number",
      "message")
   
      private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "status")
   
      private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "authToken")
   
      private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "verified")
   
      // Cached synthetic defaults constructor, looked up on first use.
      @Volatile
      private var constructorRef: Constructor<Data>? = null
      override fun fromJson(reader: JsonReader): Data {
           reader.beginObject()
        var status: Int? = null
   
        var authToken: String? = null
   
        var userId: Int? = null
   
        var code: Int? = null
   
        var firstName: String? = null
   
        var lastName: String? = null
   
        var email: String? = null
   
        var verified: Boolean? = null
   
        var loginNumber: String? = null
   
        var message: String? = null
   
        // With every bit set, every property is still unset; branch n clears bit n, so after all
        // ten keys the value is 0xfffffc00. For example, JSON with only status and email clears
        // bits 0 and 6, leaving 0xffffffbe.
        var mask0 = -1
           while (reader.hasNext()) {
          when (reader.selectName(options)) {
               -1 -> {
        // Unknown name, skip it.
                 reader.skipName()
        reader.skipValue()
           }
               0 -> {
        // An explicit JSON null still clears the bit and counts the key as present; a repeated key
        // overwrites the earlier value.
        status = intAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffe.toInt()
           }
               1 -> {
        authToken = stringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffd.toInt()
           }
               2 -> {
        userId = intAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffffb.toInt()
           }
               3 -> {
        code = intAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffff7.toInt()
           }
               4 -> {
        firstName = stringAdapter.fromJson(reader)
           mask0 = mask0 and 0xffffffef.toInt()
           }
               5 -> {
        lastName = stringAdapter.fromJson(reader)
           mask0 = mask0 and 0xffffffdf.toInt()
           }
               6 -> {
        email = stringAdapter.fromJson(reader)
           mask0 = mask0 and 0xffffffbf.toInt()
           }
               7 -> {
        verified = booleanAdapter.fromJson(reader)
           mask0 = mask0 and 0xffffff7f.toInt()
           }
               8 -> {
        loginNumber = stringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffeff.toInt()
           }
               9 -> {
        message = stringAdapter.fromJson(reader)
           mask0 = mask0 and 0xfffffdff.toInt()
           }
               else -> {

      }
   }
   }
           reader.endObject()
        // True only when all ten keys appeared; any absent key sends decoding to the reflective
        // path, so Kotlin applies that property's default.
        if (mask0 == 0xfffffc00.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly


        return Data(
            status = status,
            authToken = authToken,
            userId = userId,
            code = code,
            firstName = firstName,
            lastName = lastName,
            email = email,
            verified = verified,
            loginNumber = loginNumber,
            message = message)
           } else {
        // Reflectively invoke the synthetic defaults constructor
              var localConstructor: Constructor<Data>? = this.constructorRef
              if (localConstructor == null) {
                   // Looks up Kotlin's defaults constructor: the ten property types, then the int
                   // mask and the marker type. Two threads may both run this lookup, and each
                   // stores an equivalent constructor.
                   localConstructor = Data::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
           }
           // Set mask bits tell the constructor which arguments to replace with their declared
           // defaults; the marker argument is passed as null.
           return localConstructor.newInstance(
            status,
            authToken,
            userId,
            code,
            firstName,
            lastName,
            email,
            verified,
            loginNumber,
            message,
            mask0,
        null)
             }
          }

      override fun toJson(writer: JsonWriter, value_: Data?) {

      if (value_ == null) {
           // Null input fails at once instead of being written as a JSON null.
           throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
         }
           writer.beginObject()
        // All ten names are written even when a value is null; whether the null pairs appear in
        // the output depends on the writer's serializeNulls setting.
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("auth_token")
        stringAdapter.toJson(writer, value_.authToken)
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("verified")
        booleanAdapter.toJson(writer, value_.verified)
        writer.name("login_number")
        stringAdapter.toJson(writer, value_.loginNumber)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
   }
   
      /**
       * Capacity 26 is the exact length of the built string.
       */
      override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')') }
}
