/*
 * Answers version comparisons by delegating to VersionChecker and reducing its result to a
 * Boolean. Only a newer or equal first version counts as true.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.base.version.VersionChecker

class CompareVersionsUseCaseImpl(private val versionChecker: VersionChecker) :
        CompareVersionsUseCase {

    override fun isVersionHigherOrEqual(
            currentVersion: String,
            comparedVersion: String
    ): Boolean {
        val result = versionChecker.compareVersions(currentVersion, comparedVersion)

        // Any other VersionChecker result gives false, for example an older first version.
        return result is VersionChecker.Result.FirstIsNewer ||
                result is VersionChecker.Result.VersionsMatch
    }
}
