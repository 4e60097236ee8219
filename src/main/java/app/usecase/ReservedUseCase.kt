package app.usecase

import app.repository.BaseDataRepo

/**
 * Keeps a BaseDataRepo reference but declares no members of its own.
 */
class ReservedUseCase(private val repo: BaseDataRepo)
