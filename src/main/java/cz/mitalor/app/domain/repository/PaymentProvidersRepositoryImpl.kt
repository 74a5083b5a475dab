/*
 * Loads payment provider URL schemes from the remote source and falls back to the local database
 * when that fails. The result is kept in memory in providerSchemes. After a successful remote
 * load, the stored rows are replaced with the new list. Once the in-memory list is non-empty,
 * later calls complete at once without loading anything.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.data.datasource.local.PaymentProviderUrlSchemeDBDao
import cz.mitalor.app.data.datasource.remote.PaymentProvidersRemoteDataSource
import cz.mitalor.app.data.entity.database.PaymentProviderUrlScheme
import io.reactivex.rxjava3.core.Completable

class PaymentProvidersRepositoryImpl(
        private val remoteDataSource: PaymentProvidersRemoteDataSource,
        private val localDataSource: PaymentProviderUrlSchemeDBDao
) : PaymentProvidersRepository {

    override var providerSchemes = listOf<String>()

    override fun prepareProviders(): Completable {
        // Loading runs only while the list is empty. If both sources return nothing, the list
        // stays empty and the next call tries again.
        return if (providerSchemes.isEmpty()) {
            remoteDataSource.getProviders()
                    .map { it.items.appLinks.values.values.toList() }
                    .onErrorResumeNext {
                        // The flag is cleared before the local read. This way the step below does
                        // not write the database's own rows back into it.
                        replaceLocalSchemes = false
                        loadSchemesFromLocal()
                    }
                    .doOnSuccess { providerSchemes = it }
                    .flatMapCompletable {
                        if (replaceLocalSchemes) {
                            // The old rows are removed first. The new schemes are then inserted
                            // concurrently through merge, each under the same first value "cc".
                            localDataSource.removeAll().andThen(
                                    Completable.merge(it.map { scheme ->
                                        localDataSource.add(PaymentProviderUrlScheme("cc", scheme))
                                    })
                            )
                        } else Completable.complete()
                    }
        } else {
            Completable.complete()
        }
    }

    private fun loadSchemesFromLocal() = localDataSource.getAll().map { list -> list.map { it.scheme } }

    // false once the remote load failed and the schemes came from the local database
    private var replaceLocalSchemes = true

}
