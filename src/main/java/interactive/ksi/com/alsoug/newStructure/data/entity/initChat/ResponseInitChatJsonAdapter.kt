package interactive.ksi.com.alsoug.newStructure.data.entity.initChat

import bj.s0_2
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.Status
import java.lang.reflect.Constructor
import xc.f_2
import xc.k_2
import xc.p_2
import xc.s_2
import yc.b_2

public class ResponseInitChatJsonAdapter(
  moshi: s_2,
) : f_2<ResponseInitChat>() {
  /**
   * Indices 0, 1 and 2 here match the when branches and mask bits below.
   */
  private val options: k_2.a_2 = k_2.a_2.a("data", "info", "status")

  private val initChatAdapter: f_2<InitChat?> = moshi.f(InitChat::class.java, s0_2.e(),
      "initChat")

  private val infoAdapter: f_2<Info?> = moshi.f(Info::class.java, s0_2.e(), "info")

  private val statusAdapter: f_2<Status?> = moshi.f(Status::class.java, s0_2.e(), "status")

  @Volatile
  private var constructorRef: Constructor<ResponseInitChat>? = null

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ResponseInitChat").append(')') }

  public override fun c(reader: k_2): ResponseInitChat {
    var initChat: InitChat? = null
    var info: Info? = null
    var status: Status? = null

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
          initChat = initChatAdapter.c(reader)
          // Bit 0 is cleared whatever value was read, so the default no longer applies.
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        1 -> {
          info = infoAdapter.c(reader)
          `mask0` = `mask0` and 0xfffffffd.toInt()
        }
        2 -> {
          status = statusAdapter.c(reader)
          `mask0` = `mask0` and 0xfffffffb.toInt()
        }
      }
    }
    reader.l()
    // Every key appeared. The defaults here are all null, so either path yields the same values
    // for absent keys.
    if (`mask0` == 0xfffffff8.toInt()) {
      return ResponseInitChat(
        initChat = initChat,
        info = info,
        status = status
      )
    } else {
      // The constructor is looked up once and cached; two threads racing only repeat the lookup.
      val localConstructor: Constructor<ResponseInitChat> = this.constructorRef ?:
          ResponseInitChat::class.java.getDeclaredConstructor(InitChat::class.java,
          Info::class.java, Status::class.java, Int::class.javaPrimitiveType, b_2.c).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
        initChat,
        info,
        status,
        `mask0`,
        null
      )
    }
  }

  public override fun j(writer: p_2, value_: ResponseInitChat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.e()
    // All three keys are written in this fixed order.
    writer.H("data")
    initChatAdapter.j(writer, value_.initChat)
    writer.H("info")
    infoAdapter.j(writer, value_.info)
    writer.H("status")
    statusAdapter.j(writer, value_.status)
    writer.t()
  }
}
