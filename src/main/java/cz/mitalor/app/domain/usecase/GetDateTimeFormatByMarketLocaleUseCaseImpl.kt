/*
 * Formats a date with the long date style pattern of the market locale. The system locale is
 * switched to the market locale while the pattern is built and applied, then set back to the
 * previous default.
 */
package cz.mitalor.app.domain.usecase

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class GetDateTimeFormatByMarketLocaleUseCaseImpl(
    private val setSystemLocaleUseCase: SetSystemLocaleUseCase
) : GetDateTimeFormatByMarketLocaleUseCase {

    /**
     * Get date in [marketLocale] pattern.
     */
    override fun get(time: DateTime, marketLocale: Locale): String {
        val simpleFormat = Locale.getDefault()
        setSystemLocaleUseCase.setSystemLocale(marketLocale)
        // Style "L-" means long date and no time part. The pattern is resolved for marketLocale
        // explicitly.
        val format = DateTimeFormat.patternForStyle("L-", marketLocale)
        val result = time.toString(DateTimeFormat.forPattern(format))
        setSystemLocaleUseCase.setSystemLocale(simpleFormat)
        return result
    }
}
