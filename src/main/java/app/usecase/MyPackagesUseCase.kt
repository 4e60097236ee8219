/*
 * Returns the injected repository's packages flow, taking no arguments and applying no mapping.
 */
package app.usecase

import resource.Resource
import app.repository.MyPackagesRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.myPackages.ResponseMyPackages
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MyPackagesUseCase @Inject constructor(private val repo: MyPackagesRepo) {
    fun myPackages(): Flow<Resource<ResponseMyPackages>> =
        repo.getMyPackages()
}
