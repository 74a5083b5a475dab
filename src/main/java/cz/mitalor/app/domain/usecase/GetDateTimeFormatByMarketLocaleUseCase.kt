package cz.mitalor.app.domain.usecase

import java.util.Locale

import org.joda.time.DateTime

/**
 * Formats a date for a market locale that may differ from the device locale.
 */
interface GetDateTimeFormatByMarketLocaleUseCase {

    /**
     * Get date in [marketLocale] pattern.
     */
    fun get(time: DateTime, marketLocale: Locale): String
}
