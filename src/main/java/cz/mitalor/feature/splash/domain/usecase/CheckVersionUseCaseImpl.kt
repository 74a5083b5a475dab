/*
 * Checks the app version by loading the versions from the repository and classifying them with the
 * evaluation use case. Any failure is turned into a result value instead of reaching the
 * subscriber. Errors become SERVER_ERROR or NO_INTERNET, so callers handle every outcome through
 * the same enum.
 */
package cz.mitalor.feature.splash.domain.usecase

import cz.mitalor.feature.splash.domain.repository.VersionRepository
import cz.mitalor.oriflamebackend.api.error.ServerError

import android.util.MalformedJsonException

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import java.net.SocketTimeoutException

class CheckVersionUseCaseImpl(
    private val versionRepository: VersionRepository,
    private val evaluateVersionsUseCase: EvaluateVersionsUseCase,
) : CheckVersionUseCase {

    override fun checkVersion(): Single<CheckVersionUseCase.VersionResult> {
        // onErrorResumeNext sits after map, so an exception thrown while evaluating the versions
        // is classified by the same error mapper as a loading failure.
        return versionRepository.getVersions()
            .map { evaluateVersionsUseCase.map(it) }
            .onErrorResumeNext(ErrorResultMapper)
    }

    private object ErrorResultMapper : Function<Throwable, SingleSource<CheckVersionUseCase.VersionResult>> {

        override fun apply(t: Throwable): SingleSource<CheckVersionUseCase.VersionResult> {
            return resolveError(t)
        }

        private fun resolveError(throwable: Throwable): SingleSource<CheckVersionUseCase.VersionResult> {
            // Timeouts, malformed JSON and ServerError count as server problems. Every other
            // throwable is reported as NO_INTERNET, including ones that have nothing to do with
            // the network.
            return when (throwable) {
                is SocketTimeoutException,
                is MalformedJsonException,
                is ServerError,
                -> Single.just(CheckVersionUseCase.VersionResult.SERVER_ERROR)

                else -> Single.just(CheckVersionUseCase.VersionResult.NO_INTERNET)
            }
        }
    }
}
