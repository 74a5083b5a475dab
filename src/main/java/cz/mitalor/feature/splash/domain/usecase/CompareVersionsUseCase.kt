/*
 * Contract that decides whether one version string is at least another.
 */
package cz.mitalor.feature.splash.domain.usecase

interface CompareVersionsUseCase {

    fun isVersionHigherOrEqual(currentVersion: String, comparedVersion: String): Boolean
}
