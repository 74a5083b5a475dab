/*
 * Exposes the shopping basket page URL as a single asynchronous value.
 */
package cz.mitalor.feature.aa.shoppingbag.domain.repository

import io.reactivex.rxjava3.core.Single

interface BasketUrlRepository {
    fun getUrl(): Single<String>
}
