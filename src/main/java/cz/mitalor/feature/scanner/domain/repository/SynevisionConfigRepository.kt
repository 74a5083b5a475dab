/*
 * Declares the default host, threshold and delay between requests for Synevision.
 */
package cz.mitalor.feature.scanner.domain.repository

interface SynevisionConfigRepository {
    fun getSynevisionDefaultUrl(): String
    fun getSynevisionThreshold(): Double
    fun getSynevisionDelayBetweenRequests(): Long
}
