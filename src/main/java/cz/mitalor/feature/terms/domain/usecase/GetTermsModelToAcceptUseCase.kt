/*
 * Contract for loading the terms awaiting acceptance as one Single.
 */
package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.feature.terms.domain.model.TermsModel
import io.reactivex.rxjava3.core.Single

interface GetTermsModelToAcceptUseCase {
    fun get(): Single<TermsModel>
}
