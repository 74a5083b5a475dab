/*
 * Keeps only the enabled markets whose id matches the country of the device's primary locale,
 * ignoring case, and emits that list once through a Single. The context is fetched through the
 * supplied function each time the Single is subscribed.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import android.content.Context
import android.os.Build

import cz.mitalor.feature.initial.screens.domain.model.EnabledMarketModel
import cz.mitalor.feature.initial.screens.domain.usecase.FindLocalMarketUseCase

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import java.util.Locale

class FindLocalMarketUseCaseImpl(
    private val getContext: () -> Context,
) : FindLocalMarketUseCase {

    override fun find(markets: List<EnabledMarketModel>) =
        Single.create<List<EnabledMarketModel>> { emitter ->
            emitMarketsForCountry(markets, emitter)
        }

    private fun emitMarketsForCountry(
        markets: List<EnabledMarketModel>,
        emitter: SingleEmitter<List<EnabledMarketModel>>,
    ) {
        // On API 24 and above the first entry of the locale list is used; older devices fall back
        // to the single deprecated locale.
        val country = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getContext().resources.configuration.locales[0].country
        } else {
            @Suppress("DEPRECATION") getContext().resources.configuration.locale.country
        }

        emitter.onSuccess(
            markets.filter {
                // A market id of "cz" matches the country "CZ"; when no market matches, an empty
                // list is emitted rather than an error.
                it.marketId.lowercase(Locale.getDefault()) == country.lowercase(Locale.getDefault())
            }
        )
    }
}
