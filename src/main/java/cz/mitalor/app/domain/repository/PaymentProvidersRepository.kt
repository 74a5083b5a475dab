/*
 * Loads payment provider URL schemes and exposes the resulting list.
 */
package cz.mitalor.app.domain.repository

import io.reactivex.rxjava3.core.Completable

interface PaymentProvidersRepository {

    fun prepareProviders(): Completable

    var providerSchemes: List<String>

}
