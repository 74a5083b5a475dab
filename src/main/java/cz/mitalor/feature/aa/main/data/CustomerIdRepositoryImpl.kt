package cz.mitalor.feature.aa.main.data

import cz.mitalor.app.domain.repository.CustomerIdRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

private const val AA_CUSTOMER_KEY = "AA_CUSTOMER_ID_KEY"

class CustomerIdRepositoryImpl(
    private val storageManager: StorageManager
) : CustomerIdRepository {
    /**
     * Null is passed through to storage under the same key that the getter reads.
     */
    override var customerId: String?
        get() = storageManager.getString(AA_CUSTOMER_KEY)
        set(value) {
            storageManager.storeString(value, AA_CUSTOMER_KEY)
        }
}
