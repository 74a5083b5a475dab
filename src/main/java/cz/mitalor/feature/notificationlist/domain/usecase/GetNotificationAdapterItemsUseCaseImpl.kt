/*
 * Builds display rows for the notification list. It resolves the selected market and subscribes to
 * the repository's notification stream. For each emitted list, it sorts the notifications and
 * formats their receive times in the market's language. Formatting switches the system locale for
 * a while, so it must stay between the two setSystemLocale calls.
 */
package cz.mitalor.feature.notificationlist.domain.usecase

import android.text.format.DateUtils
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCase
import cz.mitalor.feature.notificationlist.domain.model.NotificationAdapterItemModel
import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.domain.repository.NotificationsRepository
import io.reactivex.Observable
import java.util.Locale

class GetNotificationAdapterItemsUseCaseImpl(
        private val marketSelectionRepository: MarketSelectionRepository,
        private val notificationsRepository: NotificationsRepository,
        private val setSystemLocaleUseCase: SetSystemLocaleUseCase
) : GetNotificationAdapterItemsUseCase {

    override fun getNotificationItems(): Observable<List<NotificationAdapterItemModel>> =
            marketSelectionRepository.getMarket()
                    .flatMapObservable { market ->
                        notificationItemsForMarket(market)
                    }

    private fun notificationItemsForMarket(market: Market): Observable<List<NotificationAdapterItemModel>> =
            notificationsRepository.getNotifications()
                    .map { notifications ->
                        buildAdapterItems(market, notifications)
                    }

    private fun buildAdapterItems(market: Market, notifications: List<NotificationModel>): List<NotificationAdapterItemModel> {
        val marketAsJavaLocale = Locale.forLanguageTag(market.locale)
        // The current default is captured before the switch so that it can be restored after
        // formatting.
        val defaultLocale = Locale.getDefault()
        setSystemLocaleUseCase.setSystemLocale(marketAsJavaLocale)

        // The sort is stable, so the second pass groups by seen and keeps the newest first within
        // each group. With a Boolean seen, dates 3 (seen), 2 and 1 come out as 2, 1, 3.
        return notifications
                .sortedByDescending { it.dateReceived }
                .sortedBy { it.seen }
                .map { notification ->
                    NotificationAdapterItemModel(
                            id = notification.id.toString(),
                            notificationModel = notification,
                            relativeTime = DateUtils.getRelativeTimeSpanString(notification.dateReceived).toString()
                    )
                }
                .also {
                    // Restores the locale captured above. Relative times are measured from the
                    // moment of each emission, so they stay unchanged until the stream emits
                    // again.
                    setSystemLocaleUseCase.setSystemLocale(defaultLocale)
                }
    }

}
