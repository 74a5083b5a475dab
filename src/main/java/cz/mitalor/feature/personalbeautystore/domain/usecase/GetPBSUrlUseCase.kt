/*
 * Builds, as a Single, a URL from a store name and a list id.
 */
package cz.mitalor.feature.personalbeautystore.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetPBSUrlUseCase {

    fun getUrl(storeName: String, productListId: String): Single<String>
}
