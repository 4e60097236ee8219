/*
 * Forwards a multipart upload, text parts keyed by name plus an optional image part, to the
 * injected repository and returns its result flow.
 */
package app.usecase

import okhttp3.RequestBody
import okhttp3.MultipartBody
import app.repository.CreateManiPageRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CreateManiPageUseCase @Inject constructor(private val createManiPageRepo: CreateManiPageRepo) {
    /**
     * A null imageFile is passed through unchanged, and the map is handed over directly without
     * being checked here.
     */
    fun upload(body: HashMap<String, RequestBody>, imageFile: MultipartBody.Part?): Flow<Resource<ResponseBaseData>> {
        return createManiPageRepo.postCreateManiPage(body, imageFile)
    }
}
