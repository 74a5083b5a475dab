/*
 * Contract that turns a fetched versions model into a list of version check results.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.VersionsModel
import cz.mitalor.app.domain.usecase.CheckVersionUseCase.VersionResult

interface EvaluateVersionsUseCase {

    fun map(model: VersionsModel): List<VersionResult>
}
