/*
 * Resolves a consultant's localized title as one Rx result by reading the selected market and then
 * the first emission of the current market settings (an error if that stream ends empty). The
 * settings' isEcommerce flag picks the source: either the customers API, keyed by title code,
 * market id and locale, or an e-shop profile endpoint built from the e-shop base URL and the
 * consultant id. Both branches map their response into LocalizedProfileEntity, but only the
 * customers branch fills in the title code.
 */
package cz.mitalor.app.data.datasource.remote

import android.net.Uri
import cz.mitalor.app.data.entity.remote.LocalizedProfileEntity
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.globalapi.data.datasource.remote.CustomersApi
import cz.mitalor.feature.mypage.domain.usecase.GetEshopApiUrlUseCase
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class LocalizedConsultantTitleRemoteDataSourceImpl(
    private val retrofit: Retrofit,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val marketSettingsRepository: MarketSettingsRepository,
    private val getEshopApiUrlUseCase: GetEshopApiUrlUseCase,
) : LocalizedConsultantTitleRemoteDataSource {

    /**
     * Each argument is used by only one branch: titleCode goes to the customers API, and
     * consultantId goes into the e-shop profile URL.
     */
    override fun getLocalizedTitle(
        consultantId: Long,
        titleCode: Long,
    ): Single<LocalizedProfileEntity> = marketSelectionRepository
        .getMarket()
        .flatMap { market ->
            marketSettingsRepository
                .getCurrentMarketSettings()
                .firstOrError()
                .flatMap { marketSettings ->
                    // E-commerce markets use the customers API, others read the title from the e-shop profile
                    if (marketSettings.isEcommerce) {
                        retrofit.create(CustomersApi::class.java)
                            .getLocalizedConsultantTitle(titleCode, market.marketId, market.locale)
                            .map { LocalizedProfileEntity(it.localizedTitle, it.titleCode) }
                    } else {
                        // appendEncodedPath keeps the slashes in "consultant/profile/" as path
                        // separators, while appendPath encodes the id as a single segment, so an
                        // id of 42 ends the path with consultant/profile/42.
                        getEshopApiUrlUseCase.getUrl().flatMap { eshopUrl ->
                            val url = Uri.parse(eshopUrl)
                                .buildUpon()
                                .appendEncodedPath("consultant/profile/")
                                .appendPath("$consultantId")
                                .build()
                                .toString()

                            retrofit.create(EshopApi::class.java)
                                .getEshopProfile(url)
                                .map {
                                    // The title code stays null in this branch, so callers can't
                                    // rely on it for non-e-commerce markets.
                                    LocalizedProfileEntity(
                                        it.localizedTitle, null
                                    )
                                }
                        }
                    }

                }
        }

    companion object
}
