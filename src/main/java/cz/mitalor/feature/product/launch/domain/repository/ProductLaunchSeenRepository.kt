/*
 * Exposes one mutable flag telling whether the product launch was seen.
 */
package cz.mitalor.feature.product.launch.domain.repository

interface ProductLaunchSeenRepository {
    var seen: Boolean
}
