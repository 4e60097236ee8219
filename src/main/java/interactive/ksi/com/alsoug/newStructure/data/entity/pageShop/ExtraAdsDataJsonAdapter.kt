package interactive.ksi.com.alsoug.newStructure.data.entity.pageShop

import java.lang.reflect.Constructor
import kotlin.jvm.Volatile
import xc.f_2
import xc.k_2
import xc.p_2
import xc.s_2
import yc.b_2

/* ktlint-disable max-line-length */
/* ktlint-disable no-blank-line-before-rbrace */
/* ktlint-disable no-empty-first-line-in-method-block */
/* ktlint-disable no-consecutive-blank-lines */
/* ktlint-disable comment-spacing */
/* ktlint-disable no-multi-spaces */
/* ktlint-disable indent */
/* ktlint-disable parameter-list-wrapping */
class ExtraAdsDataJsonAdapter(moshi: s_2) : f_2<ExtraAdsData>() {
    /**
     * Each name's position is the branch number matched in c, so a reorder here must be mirrored
     * in those branches and their mask bits.
     */
    private val options: k_2.a_2 = k_2.a_2.a(
        "category_name", "client_can_chat", "client_id", "client_rate", "special_client")

    private val stringAdapter: f_2<String?> = moshi.f(
        String::class.java,
        emptySet(), "categoryName")

    private val booleanAdapter: f_2<Boolean?> = moshi.f(
        Boolean::class.javaObjectType,
        emptySet(), "clientCanChat")

    private val intAdapter: f_2<Int?> = moshi.f(
        Int::class.javaObjectType,
        emptySet(), "clientId")

    @Volatile
    private var constructorRef: Constructor<ExtraAdsData>? = null

    override fun c(reader: k_2): ExtraAdsData {
        var categoryName: String? = null
        var clientCanChat: Boolean? = null
        var clientId: Int? = null
        var clientRate: Int? = null
        var specialClient: Boolean? = null

        reader.e()
        // Reading field n clears bit n for the first four fields. Bits still set mark parameters
        // left to their Kotlin defaults.
        var mask0 = -1
        @Suppress("LoopToCallChain")
        while (reader.z()) {
            when (reader.l0(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.A0()
                    reader.E0()
                }
                0 -> {
                    categoryName = stringAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    clientCanChat = booleanAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    clientId = intAdapter.c(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    clientRate = intAdapter.c(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                // special_client clears no bit, because its parameter has no default; when it is
                // absent, null is passed.
                4 -> specialClient = booleanAdapter.c(reader)
            }
        }
        reader.l()
        // 0xfffffff0 means bits 0 to 3 are cleared. Example: a body with only client_id gives
        // 0xfffffffb, so categoryName, clientCanChat and clientRate take their defaults.
        if (mask0 == 0xfffffff0.toInt()) {
            return ExtraAdsData(
                categoryName, clientCanChat, clientId, clientRate, specialClient)
        }

        // Reflectively invoke the synthetic defaults constructor, caching it after the first lookup.
        var localConstructor: Constructor<ExtraAdsData>? = this.constructorRef
        if (localConstructor == null) {
            // The fields in declaration order, then the int mask, then b_2.c; this must track the
            // class constructor.
            localConstructor = ExtraAdsData::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                b_2.c)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
            categoryName, clientCanChat, clientId, clientRate, specialClient, mask0, null)
    }

    override fun j(writer: p_2, value_: ExtraAdsData?) {
        // A null value throws rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.H("category_name")
         stringAdapter.j(writer, value_.categoryName)
        writer.H("client_can_chat")
        booleanAdapter.j(writer, value_.clientCanChat)
        writer.H("client_id")
        intAdapter.j(writer, value_.clientId)
        writer.H("client_rate")
         intAdapter.j(writer, value_.clientRate)
        writer.H("special_client")
        booleanAdapter.j(writer, value_.specialClient)
        writer.t()
    }

    override fun toString(): String {
        return StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("ExtraAdsData")
            .append(')').toString()
    }
}
