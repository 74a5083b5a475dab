/*
 * Analytics event with a fixed name and no parameters; log passes it to a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventNotifBellBtnClickedVip : AnalyticEvent {
    override val name = "notif_bell_btn_clicked_vip"
    override val bundle = Bundle()
    fun log() = AnalyticsProxy().log(this)
}
