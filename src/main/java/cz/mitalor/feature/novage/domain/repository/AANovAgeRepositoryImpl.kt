/*
 * Supplies NovAge banner data from market settings and string resources as RxJava streams. Labels
 * are built at once from a fixed image address and two localized strings. The url and the enabled
 * flag are mapped from each market-settings emission.
 */
package cz.mitalor.feature.novage.domain.repository

import android.net.Uri
import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.feature.novage.R
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel
import io.reactivex.rxjava3.core.Observable

public class AANovAgeRepositoryImpl(
    private val aaMarketSettingsRepository: AAMarketSettingsRepository,
    private val stringRepository: AAStringRepository
) : NovAgeRepository {

    /**
     * Observable.just takes values that are already built, so the strings are read when this
     * property is accessed, not on subscription.
     */
    override val labels: Observable<NovAgeLabelsModel>
        get() = Observable.just(
            NovAgeLabelsModel(
                NOV_AGE_IMAGE_URL,
                stringRepository.getStringById(R.string.aa_novageplus_header),
                stringRepository.getStringById(R.string.aa_novageplus_body)
            )
        )

    /**
     * Emits one parsed Uri for each market-settings emission.
     */
    override val url: Observable<Uri>
        get() = aaMarketSettingsRepository.marketSettings.map { Uri.parse(it.novAgeUrl!!) }

    // Enabled only when the configured NovAge url is absolute
    override val isEnabled: Observable<Boolean>
        get() = aaMarketSettingsRepository.marketSettings.map { marketSettings ->
            marketSettings.novAgeUrl?.let { Uri.parse(it).isAbsolute } ?: false
        }

    private companion object {
        const val NOV_AGE_IMAGE_URL = "https://images.example/images/novage/375x500@2x.jpg"
    }
}
