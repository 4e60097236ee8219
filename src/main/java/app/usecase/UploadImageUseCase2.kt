package app.usecase

import app.http.RequestPart
import app.http.UploadForm.ImageFile
import app.repository.CreateManiPageRepo
import resource.Resource
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import kotlinx.coroutines.flow.Flow

class UploadImageUseCase2(private val uploadImageRepo: CreateManiPageRepo) {
    /**
     * Sends the form parts and the optional image through postCreateManiPage; imageFile may be
     * null.
     */
    fun upload(body: HashMap<String, RequestPart>, imageFile: ImageFile?): Flow<Resource<ResponseBaseData>> {
        return uploadImageRepo.postCreateManiPage(body, imageFile)
    }
}
