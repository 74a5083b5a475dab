/*
 * Interface exposing the analytics Tracker used to send tracking data.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import com.google.android.gms.analytics.Tracker

interface TrackerRepository {

    val tracker: Tracker
}
