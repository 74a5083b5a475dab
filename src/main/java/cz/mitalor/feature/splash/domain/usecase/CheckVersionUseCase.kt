/*
 * Contract for checking the app version, emitting one result that classifies connectivity, server
 * or version outcome.
 */
package cz.mitalor.feature.splash.domain.usecase

import io.reactivex.Single

interface CheckVersionUseCase {

    fun checkVersion(): Single<VersionResult>

    enum class VersionResult {
        NO_INTERNET,
        SERVER_ERROR,
        INCOMPARABLE,
        INSUFFICIENT,
        MINIMAL_OK,
        BOTH_OK,
    }
}
