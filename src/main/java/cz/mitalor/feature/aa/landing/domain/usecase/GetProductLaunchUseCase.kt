/*
 * Defines a use case that emits product launch models through an RxJava 2 Observable.
 */
package cz.mitalor.feature.aa.landing.domain.usecase

import cz.mitalor.feature.aa.landing.domain.model.ProductLaunchModel

import io.reactivex.Observable

interface GetProductLaunchUseCase {

    fun getProductLaunch(): Observable<ProductLaunchModel>
}
