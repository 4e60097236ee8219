/*
 * Requests the dollar rate from the web service through fetch.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.dollarRate.ResponseDollarRate
import javax.inject.Inject

class DollarRateRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseDollarRate>() {
    /**
     * A method reference is enough here because the call takes no arguments.
     */
    fun getDollarRate() = fetch (webservice::getDollarRate)
}
