/*
 * Analytics event for opening the scanner, with no parameters; log() hands it to a newly created
 * AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaScannerOpened : AnalyticEvent {

    override val name = "aa_scanner_opened"

    override val bundle = Bundle()

    fun log() {
        AnalyticsProxy().log(this)
    }
}
