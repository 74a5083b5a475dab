/*
 * Declares observable banner state (click events carrying a string, visibility and text) plus the
 * click handler.
 */
package cz.mitalor.app.ui.viewmodel

import androidx.lifecycle.LiveData

import cz.mitalor.base.livedata.model.DataEvent

interface BenefitBannerViewModel {
    val offerClicked: LiveData<DataEvent<String>>
    val offerVisible: LiveData<Boolean>
    val offerText: LiveData<String>
    fun onOfferClicked()
}
