/*
 * Sends a profile update: a map of keyed request bodies and an optional multipart image part go
 * unchanged to the repository's postUpdateProfile, and its status flow is returned.
 */
package app.usecase

import resource.Resource
import app.repository.UpdateProfileRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseStatus
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.util.HashMap
import javax.inject.Inject

class UploadImageUseCase @Inject constructor(private val repo: UpdateProfileRepo) {
    fun uploadImage(body: HashMap<String, RequestBody>,imageFile: MultipartBody.Part?): Flow<Resource<ResponseBaseStatus>> = repo.postUpdateProfile(body,imageFile)
}
