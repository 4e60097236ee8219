/*
 * Covers the mini-site pages: reserving a slug, creating the shop page with a logo and finding it
 * among the special clients, plus the list of shop-page plans.
 */
package app.repository

import interactive.ksi.com.alsoug.newStructure.data.entity.websiteSlug.request.WebsiteSlugBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test

class MiniSiteTest : WebServiceTest() {

    @Test
    fun aReservedSlugBecomesAShopPageListedAmongSpecialClients() {
        signIn()
        // Reserving a free slug gives status 1; the same slug from another account gives 0 below.
        assertEquals(1, WebsiteSlugRepo(webservice).postWebsiteSlug(WebsiteSlugBody("sara-shop")).result().data().data?.status)
        val parts = hashMapOf<String, RequestBody>("name" to "Sara Shop".toRequestBody(), "slug" to "sara-shop".toRequestBody(),
            "address" to "Bahri".toRequestBody(), "bio" to "Phones".toRequestBody())
        val logo = MultipartBody.Part.createFormData("logo", "logo.png", byteArrayOf(1, 2).toRequestBody("image/png".toMediaTypeOrNull()))
        // The logo keeps its file name and is expected under uploads/logos.
        CreateManiPageRepo(webservice).postCreateManiPage(parts, logo).result().data()

        val client = SpecialClientsRepository(webservice).getSpecialClients().result().data().data!!.single()
        // The listed client's link is its slug.
        assertEquals(listOf("Sara Shop", "sara-shop", "uploads/logos/logo.png"), listOf(client.name, client.link, client.logo))
        signIn("0999999999")
        assertEquals(0, WebsiteSlugRepo(webservice).postWebsiteSlug(WebsiteSlugBody("sara-shop")).result().data().data?.status)
    }

    @Test
    fun theShopPagePlansAreListed() {
        // The plan list is read without signing in and holds one plan priced 10000.
        assertEquals(listOf(10000), CmwProductRepo(webservice).getCmwProducts().result().data().cmwProducts?.map { it.totalPrice })
    }
}
