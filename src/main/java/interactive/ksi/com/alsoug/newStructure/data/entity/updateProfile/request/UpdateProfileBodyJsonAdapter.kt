package interactive.ksi.com.alsoug.newStructure.data.entity.updateProfile.request

import bj.s0_2
import java.lang.reflect.Constructor
import xc.f_2
import xc.k_2
import xc.p_2
import xc.s_2
import yc.b_2

class UpdateProfileBodyJsonAdapter(moshi: s_2) : f_2<UpdateProfileBody>() {
    /**
     * The option order sets the indices matched in c, from first_name at 0 to whatsapp_number at
     * 4. Reordering this list breaks the mapping.
     */
    private val options = k_2.a_2.a(
        "first_name", "last_name", "email", "phone_number", "whatsapp_number",
    )

    private val stringAdapter = moshi.f(String::class.java, s0_2.e(), "firstName")

    // Cached synthetic constructor that applies default values for missing properties
    @Volatile
    private var constructorRef: Constructor<UpdateProfileBody>? = null
    override fun c(reader: k_2): UpdateProfileBody {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var phoneNumber: String? = null
        var whatsappNumber: String? = null
        // A cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.e()
        while (reader.z()) {
            when (reader.l0(this.options)) {
                -1 -> {
                    // Index -1 is a name outside options. It sets no property and clears no mask
                    // bit.
                    reader.A0()
                    reader.E0()
                }

                0 -> {
                    firstName = this.stringAdapter.c(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    lastName = this.stringAdapter.c(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    email = this.stringAdapter.c(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    phoneNumber = this.stringAdapter.c(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    whatsappNumber = this.stringAdapter.c(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.l()
        // -32 is -1 with the low five bits cleared, so every key was present: -1 & ~1 & ~2 & ~4 &
        // ~8 & ~16 = -32. No defaults apply.
        if (mask0 == -32) {
            return UpdateProfileBody(
                firstName = firstName,
                lastName = lastName,
                email = email,
                phoneNumber = phoneNumber,
                whatsappNumber = whatsappNumber,
            )
        } else {
            // At least one key was absent. This constructor takes the mask and a trailing
            // argument, and fills each property whose bit is still set with its declared default.
            // It is looked up once and then reused.
            val localConstructor: Constructor<UpdateProfileBody> = this.constructorRef ?:
                UpdateProfileBody::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    b_2.c,
                ).also { this.constructorRef = it }
            // The mask is passed as read. A key that was present keeps its parsed value even when
            // that value is null.
            return localConstructor.newInstance(
                firstName, lastName, email, phoneNumber, whatsappNumber, mask0, null
            )
        }
    }

    override fun j(writer: p_2, value: UpdateProfileBody?) {
        // A null body is rejected instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.e()
        writer.H("first_name")
        this.stringAdapter.j(writer, value.firstName)
        writer.H("last_name")
        this.stringAdapter.j(writer, value.lastName)
        writer.H("email")
        this.stringAdapter.j(writer, value.email)
        writer.H("phone_number")
        this.stringAdapter.j(writer, value.phoneNumber)
        writer.H("whatsapp_number")
        this.stringAdapter.j(writer, value.whatsappNumber)
        writer.t()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateProfileBody)"
}
