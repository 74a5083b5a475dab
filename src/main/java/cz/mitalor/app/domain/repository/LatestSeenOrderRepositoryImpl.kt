/*
 * Stores the latest seen order timestamp in StorageManager. Both getTimestamp and setTimestamp use
 * the single key ORDER_TIMESTAMP_KEY, and a null value is passed through as it is.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

class LatestSeenOrderRepositoryImpl(private val storageManager: StorageManager): LatestSeenOrderRepository {
    override fun getTimestamp(): String? = storageManager.getString(ORDER_TIMESTAMP_KEY)
    override fun setTimestamp(timestamp: String?) = storageManager.storeString(timestamp, ORDER_TIMESTAMP_KEY)
}

private const val ORDER_TIMESTAMP_KEY = "ORDER_TIMESTAMP_KEY"
