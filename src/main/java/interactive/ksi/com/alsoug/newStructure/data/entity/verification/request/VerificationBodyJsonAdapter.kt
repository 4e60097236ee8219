package interactive.ksi.com.alsoug.newStructure.data.entity.verification.request

import bj.s0_2
import java.lang.reflect.Constructor
import xc.f_2
import xc.k_2
import xc.p_2
import xc.s_2
import yc.b_2

class VerificationBodyJsonAdapter(moshi: s_2) : f_2<VerificationBody>() {
    /**
     * The indices are code 0, section 1 and phone_number 2. The when in c relies on this order.
     */
    private val options = k_2.a_2.a(
        "code", "section", "phone_number",
    )

    private val stringAdapter = moshi.f(String::class.java, s0_2.e(), "code")

    // Cached synthetic constructor that applies default values for missing properties
    @Volatile
    private var constructorRef: Constructor<VerificationBody>? = null
    override fun c(reader: k_2): VerificationBody {
        var code: String? = null
        var section: String? = null
        var phoneNumber: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.e()
        while (reader.z()) {
            when (reader.l0(this.options)) {
                -1 -> {
                    // A name outside options sets no property and clears no mask bit.
                    reader.A0()
                    reader.E0()
                }

                0 -> {
                    code = this.stringAdapter.c(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    section = this.stringAdapter.c(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    phoneNumber = this.stringAdapter.c(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.l()
        // -8 is -1 with bits 1, 2 and 4 cleared, which means all three keys were present.
        if (mask0 == -8) {
            return VerificationBody(
                code = code,
                section = section,
                phoneNumber = phoneNumber,
            )
        } else {
            // A missing key leaves its bit set, so its default applies. For example, if only code
            // is present the mask is -2, and section and phoneNumber become "" instead of the
            // local null.
            val localConstructor: Constructor<VerificationBody> = this.constructorRef ?: VerificationBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                b_2.c
            ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                code,
                section,
                phoneNumber,
                mask0,
                null
            )
        }
    }

    override fun j(writer: p_2, value: VerificationBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.H("code")
        this.stringAdapter.j(writer, value.code)
        writer.H("section")
        this.stringAdapter.j(writer, value.section)
        writer.H("phone_number")
        this.stringAdapter.j(writer, value.phoneNumber)
        writer.t()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VerificationBody)"
}
