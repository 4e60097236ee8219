/*
 * Injectable class that receives a base-data repository but exposes no members.
 */
package app.usecase

import app.repository.BaseDataRepo
import javax.inject.Inject

class ReservedUseCase @Inject constructor(private val repo: BaseDataRepo)
