/*
 * Reads a dollar-rate response with the Moshi instance NetworkModule provides, checking that the
 * generated adapter is in use, that snake_case keys land in their fields, that an unknown key is
 * ignored and that a wrong shape fails.
 */
package interactive.ksi.com.alsoug

import com.squareup.moshi.JsonDataException
import app.di.NetworkModule
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class EntityJsonTest {
    private val adapter = NetworkModule.provideMoshi().adapter(ResponseDollarRate::class.java)

    @Test
    fun readsResponseThroughItsCheckedInAdapter() {
        assertTrue(adapter.toString().contains("GeneratedJsonAdapter(ResponseDollarRate)"))
        val response = adapter.fromJson(
            """{"data":{"usd_sdg":"600","rate_list":[{"title":"EUR","rate":"650"}],"hot_line":"123"},
               "status":{"status":true,"code":200},"extra":1}"""
        )!!
        assertEquals("600", response.dollarRate?.usdSdg)
        assertEquals("650", response.dollarRate?.rateList?.single()?.rate)
        assertEquals("123", response.dollarRate?.hotLineNumber)
        assertEquals(200, response.status?.code)
    }

    @Test(expected = JsonDataException::class)
    fun rejectsMalformedResponse() {
        // data holds an array where an object is expected, so the adapter throws
        // JsonDataException.
        adapter.fromJson("""{"data":["not","an","object"],"status":null}""")
    }
}
