/*
 * Supplies the analytics Tracker by reading LegacyApp.defaultTracker on every access, without
 * caching it.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import com.google.android.gms.analytics.Tracker
import cz.mitalor.oriflamebrowser.legacy.LegacyApp

class DefaultTrackerRepositoryImpl : TrackerRepository {
    override val tracker: Tracker
        get() = LegacyApp.defaultTracker
}
