package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import bj.s0_2
import java.lang.reflect.Constructor
import xc.f_2
import xc.k_2
import xc.p_2
import xc.s_2
import yc.b_2

public class InitChatJsonAdapter(
  moshi: s_2,
) : f_2<InitChat>() {
  private val options: k_2.a_2 = k_2.a_2.a("chat_uuid", "advert_id",
      "user_id")

  /**
   * advertId also reads and writes through this same Int adapter.
   */
  private val chatUuidAdapter: f_2<Int?> = moshi.f(Int::class.javaObjectType, s0_2.e(),
      "chatUuid")

  private val userIdAdapter: f_2<String?> = moshi.f(String::class.java, s0_2.e(),
      "userId")

  @Volatile
  private var constructorRef: Constructor<InitChat>? = null

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("InitChat").append(')') }

  public override fun c(reader: k_2): InitChat {
    var chatUuid: Int? = null
    var advertId: Int? = null
    var userId: String? = null

    // A set bit marks a property not read from JSON, so its default value applies
    var `mask0`: Int = -1
    reader.e()
    while (reader.z()) {
      when (reader.l0(options)) {
        -1 -> {
          reader.A0()
          reader.E0()
        }
        0 -> {
          chatUuid = chatUuidAdapter.c(reader)
          // Bit 0 is cleared whatever value was read, so the default 0 no longer applies.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          advertId = chatUuidAdapter.c(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          userId = userIdAdapter.c(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
      }
    }
    reader.l()
    // All three low bits cleared means every key appeared, so no default is needed. Example: only
    // chat_uuid present leaves 0xfffffffe, giving advertId -1.
    if (`mask0` == 0xfffffff8.toInt()) {
      return InitChat(
        chatUuid = chatUuid,
        advertId = advertId,
        userId = userId
      )
    } else {
      // The constructor is looked up once and cached; two threads racing only repeat the lookup.
      val localConstructor: Constructor<InitChat> = this.constructorRef ?:
          InitChat::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          b_2.c).also {
        this.constructorRef = it }
      // The mask picks which arguments the constructor replaces with their defaults.
      return localConstructor.newInstance(
        chatUuid,
        advertId,
        userId,
        `mask0`,
        null
      )
    }
  }

  public override fun j(writer: p_2, value_: InitChat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    // All three keys are written in this fixed order.
    writer.H("chat_uuid")
    chatUuidAdapter.j(writer, value_.chatUuid)
    writer.H("advert_id")
    chatUuidAdapter.j(writer, value_.advertId)
    writer.H("user_id")
    userIdAdapter.j(writer, value_.userId)
    writer.t()
  }
}
