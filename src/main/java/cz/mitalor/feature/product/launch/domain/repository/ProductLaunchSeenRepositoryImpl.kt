/*
 * Keeps the seen flag in memory only, starting false per instance.
 */
package cz.mitalor.feature.product.launch.domain.repository

class ProductLaunchSeenRepositoryImpl : ProductLaunchSeenRepository {

    override var seen: Boolean = false
}
