/*
 * Receives the outcome of a scan from a scanning flow: one method per kind of match, onFail for
 * failures, and logEvent for analytics events with an optional bundle.
 */
package cz.mitalor.feature.scanner.legacy.flow

import android.os.Bundle
import cz.mitalor.app.domain.model.AnalyticsEvent
import cz.mitalor.feature.scanner.legacy.multiproduct.Product
import cz.mitalor.multipleaction.data.model.MultiActionsModel

interface OnScanningResponse {
    fun onMatch(url: String)
    fun onMatchWithoutContent(imageUrl: String?, pageNumber: Int?)
    fun onMatchMultiproduct(imageUrl: String, products: ArrayList<Product>)
    fun onMatchSingleProduct(productCode: String, url: String)
    fun onMatchMultiActions(multiActionsModel: MultiActionsModel?)
    fun onMatchAugmentedReality()
    fun onFail()
    fun logEvent(event: AnalyticsEvent, message: Bundle?)
}
