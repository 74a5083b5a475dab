package cz.mitalor.feature.scanner.legacy

import android.os.Bundle
import cz.mitalor.app.domain.model.AnalyticsEvent

// used by ScannerViewModelImpl to report Analytics events
interface AnalyticsCallback {
    /**
     * The bundle is nullable, so implementations must accept events without parameters.
     */
    fun logEvent(
        event: AnalyticsEvent,
        bundle: Bundle?
    )
}
