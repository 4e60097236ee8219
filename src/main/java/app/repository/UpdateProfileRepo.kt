/*
 * Uploads profile changes as a multipart request, made of named text parts in a map plus an
 * optional image part, and returns ResponseBaseStatus as a Flow of Resource.
 */
package app.repository

import app.base.BaseRepository
import resource.Resource
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class UpdateProfileRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseStatus>() {

    fun postUpdateProfile(
        body: HashMap<String,RequestBody>,
        image: MultipartBody.Part?,
    ): Flow<Resource<ResponseBaseStatus>> {
        // The map and the image part are forwarded unchanged, in this order, to postUpdateProfile
        // inside the lambda.
        return requestFlow { webservice.postUpdateProfile(body,image) };
    }
}
