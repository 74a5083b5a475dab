/*
 * A stream of product counts, plus a method to publish a new count that may be null.
 */
package cz.mitalor.app.domain.repository

import io.reactivex.rxjava3.core.Observable

interface ProductCountRepository {

    val productCount: Observable<Int>
    fun publishCount(productCount: Int?)
}
