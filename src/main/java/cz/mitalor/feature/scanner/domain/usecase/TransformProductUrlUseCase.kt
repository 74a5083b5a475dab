package cz.mitalor.feature.scanner.domain.usecase

import cz.mitalor.synevision.network.model.Result
import io.reactivex.rxjava3.core.Single

/**
 * Transforms the given [Result] by resolving relative product URLs
 * against the online base URI.
 */
interface TransformProductUrlUseCase {

    fun transform(result: Result): Single<Result>
}
