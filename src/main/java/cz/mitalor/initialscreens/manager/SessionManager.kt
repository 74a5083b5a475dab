/*
 * Holds the signed-in user's credentials, access token and selected market; country and tenant are
 * read from that market.
 */
package cz.mitalor.initialscreens.manager

import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel

interface SessionManager {

    var user: CredentialsModel?

    var accessToken: AccessToken?

    var marketItem: MarketItem?

    val country: String?

    val tenant: String?
}
