/*
 * Declares a store of seen flags keyed by sponsorId, which may be null, with a reset.
 */
package cz.mitalor.feature.aa.landing.domain.repository

interface PersonalBeautyStoreSeenRepository {
    fun wasSeen(sponsorId:String?): Boolean
    fun setSeen(sponsorId:String?)
    fun clear()
}
