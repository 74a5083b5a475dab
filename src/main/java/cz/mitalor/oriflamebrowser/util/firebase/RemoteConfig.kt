/*
 * Declares a fetch step and four typed getters for the Synevision settings.
 */
package cz.mitalor.oriflamebrowser.util.firebase

interface RemoteConfig {

    fun fetch()

    fun isSynevisionEnabled(): Boolean

    fun getSynevisionThreshold(): Double

    fun getSynevisionDefaultUrl(): String

    fun getSynevisionDelayBetweenRequests(): Long
}
