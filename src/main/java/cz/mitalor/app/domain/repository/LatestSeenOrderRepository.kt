/*
 * Reads and writes an optional order timestamp stored as a string.
 */
package cz.mitalor.app.domain.repository

interface LatestSeenOrderRepository {
    fun getTimestamp(): String?
    fun setTimestamp(timestamp: String?)
}
