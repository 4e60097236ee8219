/*
 * Declares a repository typed to ResponseBaseData through BaseRepository, with WebService injected
 * and no members of its own.
 */
package app.repository

import app.base.BaseRepository
import app.webservice.WebService
import interactive.ksi.com.alsoug.newStructure.data.entity.baseResponse.ResponseBaseData
import javax.inject.Inject

class BaseDataRepo @Inject constructor(private val webservice: WebService) : BaseRepository<ResponseBaseData>() {}
