/*
 * Supplies NovAge banner data from the current market settings and legacy string resources as
 * RxJava streams. Labels combine a fixed image address with two localized strings. The url and the
 * enabled flag come from each market-settings emission, and a missing url yields an empty Uri
 * rather than an error.
 */
package cz.mitalor.feature.novage.domain.repository

import android.net.Uri
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.novage.R
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel
import io.reactivex.rxjava3.core.Observable

/**
 * Implementation of NovAgeRepository.
 */
public class OANovAgeRepositoryImpl(
    private val marketSettingsRepository: MarketSettingsRepository,
    private val stringRepository: LegacyStringRepository
) : NovAgeRepository {

    /**
     * The strings are fetched when this property is read, because Observable.just receives
     * finished values.
     */
    override val labels: Observable<NovAgeLabelsModel>
        get() = Observable.just(
            NovAgeLabelsModel(
                NOV_AGE_IMAGE_URL,
                stringRepository.getStringById(R.string.novageplus_header),
                stringRepository.getStringById(R.string.novageplus_body)
            )
        )

    override val url: Observable<Uri>
        get() = marketSettingsRepository.getCurrentMarketSettings().map { marketSettings ->
            if (marketSettings.novAgeUrl != null) {
                Uri.parse(marketSettings.novAgeUrl)
            } else {
                // A missing setting emits Uri.EMPTY, which NovageBannerRepositoryImpl.getUri would
                // still report as success.
                Uri.EMPTY
            }
        }

    // Enabled only when the configured NovAge url is absolute
    override val isEnabled: Observable<Boolean>
        get() = marketSettingsRepository.getCurrentMarketSettings().map { marketSettings ->
            marketSettings.novAgeUrl?.let { Uri.parse(it).isAbsolute } ?: false
        }

    private companion object {
        const val NOV_AGE_IMAGE_URL = "https://images.example/images/novage/375x500@2x.jpg"
    }
}
