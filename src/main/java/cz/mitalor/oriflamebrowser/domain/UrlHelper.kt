/*
 * Appends a path to the market's e-shop base URL, fetched synchronously, with no separator
 * inserted.
 */
package cz.mitalor.oriflamebrowser.domain

import cz.mitalor.oriflamebackend.interactors.UrlInteractor

class UrlHelper(private val urlInteractor: UrlInteractor, private val market: String) {

    fun pathToUrl(path: String): String {
        return "${urlInteractor.getEshopUrl(market).blockingGet()}$path"
    }
}
