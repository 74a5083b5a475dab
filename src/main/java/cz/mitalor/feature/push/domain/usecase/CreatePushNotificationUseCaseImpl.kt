/*
 * Builds and posts a system notification for one push message. A tap opens the browser host when
 * an account is stored, otherwise the router's splash intent, through a one-shot PendingIntent. On
 * Android O and later the channel is created before notify is called.
 */
package cz.mitalor.feature.push.domain.usecase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import cz.mitalor.app.router.RestartAppRouter
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.browser.presentation.ui.BrowserHostActivity
import cz.mitalor.feature.push.R

internal class CreatePushNotificationUseCaseImpl(
    private val getContext: () -> Context,
    private val accountRepository: AccountRepository,
    private val appRouter: RestartAppRouter
) : CreatePushNotificationUseCase {

    override fun createNotification(
        notificationId: String,
        title: String,
        body: String,
        link: String
    ) {
        val notifyIntent: Intent =
            if (accountRepository.getAccount() != null) {
                Intent(getContext(), BrowserHostActivity::class.java)
            } else {
                appRouter.getSplashIntent(getContext())
            }

        // With an empty link the target opens with no extras at all, not even the id or title.
        if (link.isNotEmpty()) {
            notifyIntent.putExtra(EXTRA_DEEPLINK, link)
            notifyIntent.putExtra(EXTRA_NOTIFICATION_ID, notificationId)
            notifyIntent.putExtra(EXTRA_NOTIFICATION_TITLE, title)
        }

        // If the target already runs in the task, the activities above it are closed and it
        // receives this intent.
        notifyIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

        val builder = NotificationCompat.Builder(getContext(), CHANNEL_ID).apply {
            setContentTitle(title)
            setContentText(body)
            setAutoCancel(true)
            color = ContextCompat.getColor(getContext(), R.color.colorAccent)
            setSmallIcon(R.drawable.ic_tallavia_app_logo)
            // FLAG_IMMUTABLE exists only from API 23 (M), so older versions get one-shot alone;
            // one-shot lets the PendingIntent fire a single time.
            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT
                }

            // The request code comes from the notification id, so pending intents for different
            // ids are kept apart and do not overwrite each other's extras.
            setContentIntent(
                PendingIntent.getActivities(
                    getContext(),
                    notificationId.hashCode(),
                    arrayOf(notifyIntent), flags
                )
            )
        }

        val notification = builder.build()

        val notificationManager =
            getContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels are required from API 26; the platform accepts creating a channel with the same
        // id again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                CHANNEL_DESCRIPTION,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The notify id is the link's hash, so a newer notification with the same link replaces
        // the one already shown.
        notificationManager.notify(link.hashCode(), notification)
    }

    companion object {
        const val EXTRA_DEEPLINK: String = "extra_deeplink"
        const val EXTRA_NOTIFICATION_ID: String = "extra_notification_id"
        const val EXTRA_NOTIFICATION_TITLE: String = "extra_notification_title"
        private const val CHANNEL_ID: String = "tallavia_beauty_channel"
        private const val CHANNEL_DESCRIPTION: String = "Example app notification channel"
    }
}
