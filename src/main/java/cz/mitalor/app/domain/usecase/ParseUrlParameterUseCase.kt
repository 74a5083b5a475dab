/*
 * Contract for reading the value of one named parameter from a URL.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Single

interface ParseUrlParameterUseCase {
    fun parse(url: String, parameter: String): Single<String>
}
