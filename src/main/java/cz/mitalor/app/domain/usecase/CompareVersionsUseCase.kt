/*
 * Contract for deciding whether one version string is at least as high as another.
 */
package cz.mitalor.app.domain.usecase

interface CompareVersionsUseCase {

    fun isVersionHigherOrEqual(currentVersion: String, comparedVersion: String): Boolean
}
