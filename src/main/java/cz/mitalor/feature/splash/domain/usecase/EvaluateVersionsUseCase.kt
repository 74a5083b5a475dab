package cz.mitalor.feature.splash.domain.usecase

import cz.mitalor.feature.splash.domain.model.VersionsModel

interface EvaluateVersionsUseCase {

    /**
     * Turns fetched versions into a result and does not report fetch errors.
     */
    fun map(model: VersionsModel): CheckVersionUseCase.VersionResult
}
