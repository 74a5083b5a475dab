/*
 * Classifies a VersionsModel by testing the current version against the latest and the minimal
 * version in two separate comparisons. It then maps the resulting pair of booleans to a version
 * result.
 */
package cz.mitalor.feature.splash.domain.usecase

import cz.mitalor.feature.splash.domain.model.VersionsModel

class EvaluateVersionsUseCaseImpl(
    private val compareVersionsUseCase: CompareVersionsUseCase,
) : EvaluateVersionsUseCase {

    override fun map(model: VersionsModel): CheckVersionUseCase.VersionResult {
        val latestVersionHigherOrEqual = compareVersionsUseCase.isVersionHigherOrEqual(
            currentVersion = model.currentVersion,
            comparedVersion = model.latestVersion,
        )

        val minimalVersionHigherOrEqual = compareVersionsUseCase.isVersionHigherOrEqual(
            currentVersion = model.currentVersion,
            comparedVersion = model.minimalVersion,
        )

        // For example, if the current version meets the minimal version but not the latest, the
        // pair is (true, false) and MINIMAL_OK is returned. Failing the minimal check gives
        // INSUFFICIENT whatever the latest check says.
        return when {
            minimalVersionHigherOrEqual && latestVersionHigherOrEqual -> CheckVersionUseCase.VersionResult.BOTH_OK

            minimalVersionHigherOrEqual && !latestVersionHigherOrEqual -> CheckVersionUseCase.VersionResult.MINIMAL_OK

            !minimalVersionHigherOrEqual -> CheckVersionUseCase.VersionResult.INSUFFICIENT

            else -> CheckVersionUseCase.VersionResult.INCOMPARABLE
        }
    }
}
