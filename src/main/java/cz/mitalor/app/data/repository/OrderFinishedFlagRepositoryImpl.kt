/*
 * Keeps one order-finished boolean in StorageManager under a fixed key.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.domain.repository.OrderFinishedFlagRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

private const val ORDER_FINISHED_KEY = "ORDER_FINISHED_KEY"

class OrderFinishedFlagRepositoryImpl(
    private val storageManager: StorageManager,
) : OrderFinishedFlagRepository {

    /**
     * When no value is stored, the flag reads as false.
     */
    override var finished: Boolean
        get() = storageManager.getBoolean(ORDER_FINISHED_KEY) ?: false
        set(value) = storageManager.storeBoolean(value, ORDER_FINISHED_KEY)
}
