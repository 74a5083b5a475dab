/*
 * Declares a one-shot asynchronous lookup of the Eshop API URL.
 */
package cz.mitalor.feature.mypage.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetEshopApiUrlUseCase {

    fun getUrl(): Single<String>
}
