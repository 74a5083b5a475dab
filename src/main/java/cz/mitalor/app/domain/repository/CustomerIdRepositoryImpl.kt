/*
 * Keeps the customer id in StorageManager under AA_CUSTOMER_ID_KEY; every get or set goes straight
 * to storage, with nothing cached.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

class CustomerIdRepositoryImpl(private val storageManager: StorageManager) : CustomerIdRepository {

    override var customerId: String?
        get() = storageManager.getString(AA_CUSTOMER_ID_KEY)
        set(value) = storageManager.storeString(value, AA_CUSTOMER_ID_KEY)
}
