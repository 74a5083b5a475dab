/*
 * Builds the terms-and-conditions URL by appending the localized link path resource to the online
 * base URI, emitting the result for the first base URI only.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.feature.initial.screens.domain.usecase.GetTermsLinkUseCase

import io.reactivex.rxjava3.core.Single

class GetTermsLinkUseCaseImpl(
    private val stringRepository: StringRepository,
    private val onlineUrlRepository: OnlineUrlRepository,
) : GetTermsLinkUseCase {

    override fun get(): Single<String> = onlineUrlRepository.getOnlineBaseUri()
        .map {
            // The resource text is appended without further encoding, so it must already be a
            // valid encoded path.
            it.buildUpon()
                .appendEncodedPath(stringRepository.getStringById(R.string.link_terms_conditions))
                .toString()
        }
        .firstOrError()
}
