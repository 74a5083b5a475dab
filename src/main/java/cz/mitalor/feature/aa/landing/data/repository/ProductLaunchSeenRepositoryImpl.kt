/*
 * Keeps the product-launch seen flag in memory only, starting false per instance.
 */
package cz.mitalor.feature.aa.landing.data.repository

import cz.mitalor.feature.aa.landing.domain.repository.ProductLaunchSeenRepository

internal class ProductLaunchSeenRepositoryImpl: ProductLaunchSeenRepository {

    override var seen: Boolean = false
}
