/*
 * Persists the terms identifier as a string through StorageManager under one fixed key. Every read
 * and write goes straight to storage, with no cached copy.
 */
package cz.mitalor.feature.terms.domain.repository

import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager

class TermsIdRepositoryImpl(
    private val storageManager: StorageManager,
) : TermsIdRepository {
    override var termsId: String?
        get() = storageManager.getString(TERM_ID_KEY)
        set(value) = storageManager.storeString(value, TERM_ID_KEY)

    companion object {
        private const val TERM_ID_KEY = "TERM_ID_KEY"
    }
}
