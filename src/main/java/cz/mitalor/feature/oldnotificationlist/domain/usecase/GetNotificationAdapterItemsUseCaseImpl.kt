/*
 * Builds the displayed notification list by reading the selected market once and then turning each
 * list the repository emits into adapter items. Unseen items come first, and each group is ordered
 * newest first. Relative-time labels are produced while the default locale is switched to the
 * market's locale, and the previous locale is put back afterwards.
 */
package cz.mitalor.feature.oldnotificationlist.domain.usecase

import android.text.format.DateUtils
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCase
import cz.mitalor.feature.oldnotificationlist.domain.model.NotificationAdapterItemModel
import cz.mitalor.feature.oldnotificationlist.domain.repository.OldNotificationsRepository
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

class GetNotificationAdapterItemsUseCaseImpl(
    private val marketSelectionRepository: MarketSelectionRepository,
    private val notificationsRepository: OldNotificationsRepository,
    private val setSystemLocaleUseCase: SetSystemLocaleUseCase,
) : GetNotificationAdapterItemsUseCase {

    /**
     * getMarket yields a single value, so the notifications stream is subscribed once with that
     * market, and any later market change is not seen here.
     */
    override fun getNotificationItems(): Observable<List<NotificationAdapterItemModel>> =
        marketSelectionRepository.getMarket().flatMapObservable { market ->
            notificationsRepository.getNotifications()
                .map { notifications ->
                    val marketLocale = Locale.forLanguageTag(market.locale)
                    // Captured before the switch so the exact prior locale can be restored once
                    // formatting is done.
                    val systemLocale = Locale.getDefault()
                    // Must run before getRelativeTimeSpanString so that the labels are formatted
                    // under the market locale.
                    setSystemLocaleUseCase.setSystemLocale(marketLocale)

                    // sortedBy is stable, so unseen (false) items move ahead while each group
                    // keeps the newest-first order; for example, dates 7 seen, 5 unseen and 3 seen
                    // become 5, 7, 3.
                    val result = notifications
                        .sortedByDescending { it.dateReceived }
                        .sortedBy { it.seen }
                        .map {
                            NotificationAdapterItemModel(
                                id = it.id.toString(),
                                notificationModel = it,
                                relativeTime = DateUtils.getRelativeTimeSpanString(it.dateReceived)
                                    .toString()
                            )
                        }

                    // vrat locale na puvodni
                    setSystemLocaleUseCase.setSystemLocale(systemLocale)
                    result
                }
        }
}
