/*
 * Supplies one string asynchronously, as a Single that succeeds or errors.
 */
package cz.mitalor.feature.initial.screens.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetTermsLinkUseCase {
    fun get(): Single<String>
}
