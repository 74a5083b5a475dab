/*
 * Analytics event whose only parameter is the integer sponsor id; log() sends it through a newly
 * created AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaPersonalBeautyStoreShown(
    val sponsorId: Int
) : AnalyticEvent {

    override val name = "aa_personal_beauty_store_shown"

    override val bundle = Bundle().apply {
        putInt("sponsor_id", sponsorId)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
