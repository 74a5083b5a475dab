/*
 * Carries three strings, url, retrieved_url and param_key, in the
 * "dynamic_link_deep_link_retrieved_from_url" event; log() sends it through a new AnalyticsProxy.
 */
package cz.mitalor.feature.analytics.domain.model

import android.os.Bundle
import cz.mitalor.feature.analytics.domain.controller.AnalyticsProxy

class EventDynamicLinkDeepLinkRetrievedFromUrl(url: String, retrievedUrl: String, paramKey: String) :
    AnalyticEvent {

    private val eventName = "dynamic_link_deep_link_retrieved_from_url"

    private val url = url

    private val retrievedUrl = retrievedUrl

    private val paramKey = paramKey

    override val name get() = eventName

    override val bundle = Bundle().apply {
        // The keys match the constructor arguments one to one, in the same order.
        putString("url", url)
        putString("retrieved_url", retrievedUrl)
        putString("param_key", paramKey)
    }

    fun log() {
        AnalyticsProxy().log(this)
    }
}
