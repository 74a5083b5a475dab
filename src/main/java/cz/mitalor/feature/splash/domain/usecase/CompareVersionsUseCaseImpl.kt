/*
 * Answers whether the current version is at least the compared version by passing both, in that
 * order, to VersionChecker.
 */
package cz.mitalor.feature.splash.domain.usecase

import cz.mitalor.base.version.VersionChecker

class CompareVersionsUseCaseImpl(
    private val versionChecker: VersionChecker,
) : CompareVersionsUseCase {
    override fun isVersionHigherOrEqual(currentVersion: String, comparedVersion: String): Boolean {
        val comparedVersionsResult = versionChecker.compareVersions(
            currentVersion,
            comparedVersion,
        )

        // Only these two checker results count as true; any other result gives false.
        return comparedVersionsResult is VersionChecker.Result.FirstIsNewer
                || comparedVersionsResult is VersionChecker.Result.VersionsMatch
    }
}
