/*
 * Exposes a stream of banner models that varies with the end-customer flag.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.BenefitBannerModel
import io.reactivex.rxjava3.core.Observable

interface GetLegacyBenefitBannerUseCase {
    operator fun get(isEndCustomer: Boolean): Observable<BenefitBannerModel>
}
