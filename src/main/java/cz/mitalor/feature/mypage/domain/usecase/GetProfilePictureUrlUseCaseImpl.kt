/*
 * Resolves a customer's profile picture into a URL that Glide can load. The current market is
 * fetched first, then the customers API is asked for the picture's document id in that market. The
 * image URL is built from the Retrofit base URL, with tenant and authorization headers attached.
 */
package cz.mitalor.feature.mypage.domain.usecase

import com.bumptech.glide.load.model.GlideUrl
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class GetProfilePictureUrlUseCaseImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val authRepo: OAuthCredentialsRepository
) : GetProfilePictureUrlUseCase {

    /**
     * Only the first returned document id is used. An empty list makes first() throw, so the
     * Single errors instead of emitting.
     */
    override fun getUrl(customerId: Long): Single<GlideUrl> = marketSelectionRepository.getMarket()
        .flatMap { market ->
            retrofit.create(CustomersApi::class.java).getProfilePictureDocumentId(customerId, market.marketId)
                .map { it.first().documentId }
                .map { documentId ->
                    // Headers are built each time Glide asks for them, so the current token is used
                    GlideUrl(
                        retrofit.baseUrl().toString() + "customers/$customerId/documents/$documentId/image"
                    ) { buildHeaders(market) }
                }
        }

    private fun buildHeaders(market: Market) = mapOf(
        "x-tenant-context" to market.marketId,
        "Authorization" to "${authRepo.token?.tokenType} ${authRepo.token?.accessToken}"
    )
}
