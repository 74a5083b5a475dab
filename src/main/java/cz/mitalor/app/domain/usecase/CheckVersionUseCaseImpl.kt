/*
 * Fetches version data from VersionRepository, turns it into a list of version results with
 * EvaluateVersionsUseCase, and replaces any failure with a one-element result list. Callers
 * therefore receive a list instead of an error. The repository only supplies data, the evaluator
 * decides the results, and the error mapper only classifies failures into SERVER_ERROR or
 * NO_INTERNET.
 */
package cz.mitalor.app.domain.usecase

import android.util.MalformedJsonException

import cz.mitalor.app.domain.repository.VersionRepository
import cz.mitalor.app.domain.usecase.CheckVersionUseCase.VersionResult
import cz.mitalor.app.domain.usecase.CheckVersionUseCase.VersionResult.NO_INTERNET
import cz.mitalor.app.domain.usecase.CheckVersionUseCase.VersionResult.SERVER_ERROR
import cz.mitalor.oriflamebackend.api.error.ServerError

import io.reactivex.rxjava3.core.Single

import java.net.SocketTimeoutException

internal class CheckVersionUseCaseImpl(
        private val versionRepository: VersionRepository,
        private val evaluateVersionsUseCase: EvaluateVersionsUseCase
) : CheckVersionUseCase {

        /**
         * The error mapper sits after map, so an exception thrown by the evaluator is also turned
         * into a result list.
         */
        override fun checkVersion(): Single<List<VersionResult>> =
                versionRepository.versions.map(evaluateVersionsUseCase::map)
                    .onErrorResumeNext(CheckVersionErrorMapper)

        private object CheckVersionErrorMapper : (Throwable) -> Single<List<VersionResult>> {

            override fun invoke(error: Throwable): Single<List<VersionResult>> {
                // Timeouts, malformed JSON and ServerError become SERVER_ERROR; every other
                // throwable is reported as NO_INTERNET.
                return if (error is SocketTimeoutException ||
                            error is MalformedJsonException ||
                            error is ServerError)
                    Single.just(listOf(SERVER_ERROR))
                else
                    Single.just(listOf(NO_INTERNET))
            }
        }
}
