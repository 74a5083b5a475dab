/*
 * Supplies the product launch model as an RxJava stream for the pop-up's view model.
 */
package cz.mitalor.feature.product.launch.domain.usecase

import cz.mitalor.app.domain.model.ProductLaunchModel
import io.reactivex.rxjava3.core.Observable

interface GetProductLaunchUseCase {
    fun getProductLaunch(): Observable<ProductLaunchModel>
}
