/*
 * Appends a path to the market's shop URL, blocking the caller until that URL is available.
 */
package cz.mitalor.oriflamebrowser.legacy.domain

import cz.mitalor.oriflamebackend.interactors.UrlInteractor

class UrlHelper(private val urlInteractor: UrlInteractor, private val market: String) {

    fun pathToUrl(path: String): String {
        return (urlInteractor.getEshopUrl(market).blockingGet() + path)
    }
}
