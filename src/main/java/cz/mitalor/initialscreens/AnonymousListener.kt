package cz.mitalor.initialscreens

import android.app.Activity
import cz.mitalor.oriflamebackend.model.MarketItem

/**
 * Listener for anonymous market selection
 */
interface AnonymousListener {

    /**
     * Anonymous market selected
     */
    fun onAnonymousSelected(activity: Activity, marketItem: MarketItem)
}
