/*
 * Uploads a new page as multipart form fields plus an optional image part, handing both to the web
 * service inside the inherited fetch helper.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.util.HashMap
import javax.inject.Inject

class CreateManiPageRepo @Inject constructor(private val webservice: WebService): BaseRepository<ResponseBaseData>() {
    fun postCreateManiPage(body: HashMap<String, RequestBody>, image: MultipartBody.Part?) = fetch{
        webservice.postCreateManiPage(body,image)
    }
}
