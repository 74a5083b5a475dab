/*
 * Keeps the session in memory, persists only the access token through the shared preferences
 * repository, and copies the chosen market into the InitialScreens singleton.
 */
package cz.mitalor.initialscreens.manager

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel

class SessionManagerImpl(private val sharedPreferencesRepository: SharedPreferencesRepository) : SessionManager {

    override var user: CredentialsModel? = null

    // Falls back to the stored token while none has been set in this session
    override var accessToken: AccessToken? = null
        get() = field ?: sharedPreferencesRepository.getAccessToken()
        set(accessToken) {
            // Null is ignored, so assigning null clears neither the cached token nor the stored
            // one, and the getter keeps returning the last token.
            if (accessToken != null) {
                field = accessToken
                sharedPreferencesRepository.storeAccessToken(accessToken)
            }
        }

    override var marketItem: MarketItem? = null
        set(marketItem) {
            // A null market is ignored the same way; a non-null market is also set as the
            // library's selected market.
            marketItem?.let {
                field = marketItem
                InitialScreens.get()?.selectedMarket = it
            }
        }

    /**
     * Stays null until a market has been set; the country is the market's locale.
     */
    override val country: String?
        get() = marketItem?.locale

    override val tenant: String?
        get() = marketItem?.marketId
}
