/*
 * Builds a currency NumberFormat for the selected market. The market from
 * MarketSelectionRepository is matched by its locale string against the first data emitted by the
 * enabled-markets repository. The matching entry's currency code becomes the format's currency. If
 * no entry matches, the !! throws and the Single fails. The format uses the market's locale and
 * groups digits.
 */
package cz.mitalor.app.presentation.formatter

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.base.cache.domain.model.filterData
import cz.mitalor.feature.initial.screens.domain.repository.EnabledMarketsRepository
import io.reactivex.rxjava3.core.Single
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class CurrencyFormatterRepositoryImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val enabledMarketRepository: EnabledMarketsRepository)
    : CurrencyFormatterRepository {

    override fun getFormat(): Single<NumberFormat> {
        return marketSelectionRepository.getMarket()
            .flatMap<NumberFormat> { market ->
                enabledMarketRepository.get().filterData()
                    .firstOrError()
                    .map { enabledMarkets ->
                        enabledMarkets.find { model ->
                            model.locale == market.locale
                        }!!
                    }.map { model ->
                        NumberFormat.getCurrencyInstance(Locale(market.locale))
                            .apply {
                                // "VXD" is formatted as Vietnamese dong
                                currency = Currency.getInstance(
                                        if (model.currency.equals("VXD", true)) {
                                            "VND"
                                        } else {
                                            model.currency
                                        }
                                    )
                                isGroupingUsed = true
                                // This reads the currency assigned just above, so that assignment
                                // must stay first. For a currency with 2 default fraction digits,
                                // 12.5 prints with one decimal and 12 with none, because the
                                // minimum below is 0.
                                maximumFractionDigits = currency.defaultFractionDigits
                                minimumFractionDigits = 0
                            }
                    }
            }
    }

    companion object
}
