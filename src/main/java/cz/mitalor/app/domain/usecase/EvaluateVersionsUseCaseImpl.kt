/*
 * Works out which version checks fail by comparing the current app, OS and WebView versions in a
 * VersionsModel with its required versions through the injected comparer. It always returns one
 * app-version result, and at most one platform result after it. So the list holds either one or
 * two entries.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.VersionsModel

class EvaluateVersionsUseCaseImpl(
    private val compareVersionsUseCase: CompareVersionsUseCase
) : EvaluateVersionsUseCase {

    override fun map(model: VersionsModel): List<CheckVersionUseCase.VersionResult> {
        // The app is checked twice: against the latest version, which only decides whether it is
        // fully up to date, and against the minimal version, which decides whether it is
        // acceptable at all.
        val isVersionHigherOrEqual = compareVersionsUseCase.isVersionHigherOrEqual(model.currentVersion, model.latestVersion)
        val isMinimalVersionHigherOrEqual = compareVersionsUseCase.isVersionHigherOrEqual(model.currentVersion, model.minimalVersion)
        // A null minimum means no OS requirement, so the check counts as passed and no comparison
        // is made. The WebView check below follows the same rule.
        val isMinimalOsVersionHigherOrEqual: Boolean =
            model.minimalOsVersion?.let { compareVersionsUseCase.isVersionHigherOrEqual(model.currentOsVersion, it) }
                ?: true
        val isMinimalWebViewVersionOrEqual: Boolean =
            model.minimalWebViewVersion?.let {
                compareVersionsUseCase.isVersionHigherOrEqual(model.currentWebViewVersion, it)
            }
                ?: true

        val result = mutableListOf<CheckVersionUseCase.VersionResult>()
        // Branches are tried in order. If the comparer reports current at or above minimal but
        // below latest, the result is APP_VERSION_MINIMAL_OK. If it reports current below minimal,
        // the result is APP_VERSION_INSUFFICIENT, whatever the latest check says.
        when {
            isMinimalVersionHigherOrEqual && isVersionHigherOrEqual -> result.add(CheckVersionUseCase.VersionResult.APP_VERSION_BOTH_OK)
            isMinimalVersionHigherOrEqual && isVersionHigherOrEqual.not() -> result.add(CheckVersionUseCase.VersionResult.APP_VERSION_MINIMAL_OK)
            isMinimalVersionHigherOrEqual.not() -> result.add(CheckVersionUseCase.VersionResult.APP_VERSION_INSUFFICIENT)
            else -> result.add(CheckVersionUseCase.VersionResult.APP_VERSION_INCOMPARABLE)
        }

        when {
            // A failed WebView check takes precedence, so when both the WebView and the OS are
            // below their minimums, only WEBVIEW_VERSION_INSUFFICIENT is added.
            isMinimalWebViewVersionOrEqual.not() -> result.add(CheckVersionUseCase.VersionResult.WEBVIEW_VERSION_INSUFFICIENT)
            isMinimalOsVersionHigherOrEqual.not() -> result.add(CheckVersionUseCase.VersionResult.OS_VERSION_INSUFFICIENT)
        }

        return result
    }
}
