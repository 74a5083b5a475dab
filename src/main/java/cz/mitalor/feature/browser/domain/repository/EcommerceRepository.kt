/*
 * Declares a one-shot check of whether the current market is e-commerce.
 */
package cz.mitalor.feature.browser.domain.repository

import io.reactivex.rxjava3.core.Single

interface EcommerceRepository {
    fun isEcommerce(): Single<Boolean>
}
