/*
 * Analytics event with a fixed name and an empty parameter bundle; log hands it to a newly created
 * AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventNotifBellBtnClickedConsultant : AnalyticEvent {
    override val name = "notif_bell_btn_clicked_consultant"
    override val bundle = Bundle()
    fun log() = AnalyticsProxy().log(this)
}
