/*
 * Contract for producing the bonuses API base URL asynchronously as a Single.
 */
package cz.mitalor.feature.globalapi.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetBonusesApiUrlUseCase {
    fun getUrl(): Single<String>
}
