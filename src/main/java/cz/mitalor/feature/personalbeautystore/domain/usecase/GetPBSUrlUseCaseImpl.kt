/*
 * Builds the personal products list URL from the first base URI the online URL repository emits.
 * It adds a fixed path segment and then the list id and store name as query parameters.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

class GetPBSUrlUseCaseImpl(private val onlineUrlRepository: OnlineUrlRepository) : GetPBSUrlUseCase {

    override fun getUrl(storeName: String, productListId: String): Single<String> =
            onlineUrlRepository.getOnlineBaseUri()
                .firstOrError()
                .map { baseUri ->
                    baseUri.buildUpon()
                            .appendPath("personal-products-list")
                            .appendQueryParameter("personallist", productListId)
                            .appendQueryParameter("store", storeName)
                            .build()
                            .toString()
                }
}
