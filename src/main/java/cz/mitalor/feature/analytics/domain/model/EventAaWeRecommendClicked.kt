/*
 * Packs a recommendation click's position and concept code into a fixed-name analytic event that
 * log() hands to an AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventAaWeRecommendClicked(position: Int, conceptCode: String) : AnalyticEvent {

    private val eventName = "aa_we_recommend_clicked"

    private val position = position

    private val conceptCode = conceptCode

    override val name get() = eventName

    /**
     * Filled once at construction, so each read returns this same Bundle.
     */
    override val bundle = Bundle().apply {
        putInt("position", position)
        putString("concept_code", conceptCode)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
