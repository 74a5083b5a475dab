/*
 * Declares fetching the required terms, emitted once as a RequiredTermsModel.
 */
package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.feature.terms.domain.model.RequiredTermsModel
import io.reactivex.rxjava3.core.Single

interface GetRequiredTermsUseCase {
    fun get(): Single<RequiredTermsModel>
}
