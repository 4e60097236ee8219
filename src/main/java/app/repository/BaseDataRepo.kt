package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData

/**
 * Declares no requests of its own; only inherited BaseRepository members apply.
 */
class BaseDataRepo(private val webservice: WebService) : BaseRepository<ResponseBaseData>() {}
