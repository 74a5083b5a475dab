/*
 * Reports a screen view to Google Analytics. The tracker from the repository is given the screen
 * name first, and then an empty screen-view hit is sent, which picks up that name.
 */
package cz.mitalor.oriflamebrowser.legacy.domain.usecase

import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import cz.mitalor.oriflamebrowser.legacy.data.repository.TrackerRepository

class LogTrackingInfoUseCaseImpl(private val trackerRepository: TrackerRepository) :
        LogTrackingInfoUseCase {

    override fun logTrackingInfo(screenName: String) {
        val tracker: Tracker = trackerRepository.tracker
        tracker.setScreenName(screenName)
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }
}
