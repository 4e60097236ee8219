package app.usecase

import androidx.lifecycle.j0_2
import app.repository.LandingPageRepo
import interactive.ksi.com.alsoug.newStructure.data.entity.filter.PreSelectedData

/**
 * Gives back the repository's result as is, not the argument.
 */
class PreSelectedFilterUseCase(private val repo: LandingPageRepo) {
    fun presetFilter(preSelectedData : j0_2<PreSelectedData>) : j0_2<PreSelectedData>{
        return  repo.setPreSelectedData(preSelectedData)
    }
}
