/*
 * Stores and reads a boolean flag marking the product launch as seen.
 */
package cz.mitalor.feature.aa.landing.domain.repository

interface ProductLaunchSeenRepository {

    fun setSeen(seen: Boolean)

    fun getSeen(): Boolean

}
