/*
 * Builds the basket page URL from the online base URI, reading it once per subscription and
 * appending the shopping and basket path segments.
 */
package cz.mitalor.feature.aa.shoppingbag.domain.repository

import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

class BasketUrlRepositoryImpl(private val onlineUrlRepository: OnlineUrlRepository) :
    BasketUrlRepository {
    /**
     * Emits the basket URL built from the first online base URI.
     */
    override fun getUrl(): Single<String> = onlineUrlRepository.getOnlineBaseUri()
        .firstOrError()
        .map { uri ->
            uri
                .buildUpon()
                .appendPath("shopping")
                .appendPath("basket")
                .build()
                .toString()
        }
}
