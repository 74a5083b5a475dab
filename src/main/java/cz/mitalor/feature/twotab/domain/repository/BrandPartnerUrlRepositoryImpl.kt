/*
 * Builds the brand partner registration address from the base URI supplied by the online URL
 * repository by appending a fixed path.
 */
package cz.mitalor.feature.twotab.domain.repository

import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.feature.twotab.register.domain.repository.BrandPartnerUrlRepository
import io.reactivex.rxjava3.core.Observable

class BrandPartnerUrlRepositoryImpl(private val onlineUrlRepository: OnlineUrlRepository) : BrandPartnerUrlRepository {
    /**
     * Each read of the property builds a new chain, and map turns every emitted base URI into one
     * string with the path added as already encoded.
     */
    override val url: Observable<String>
        get() = onlineUrlRepository.getOnlineBaseUri()
            .map { uri ->
                uri.buildUpon()
                    .appendEncodedPath("mypages/network/recruit/register-new-consultant")
                    .build()
                    .toString()
            }
}
