/*
 * Declares fetching the latest terms content, emitted once as a TermsModel.
 */
package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.feature.terms.domain.model.TermsModel
import io.reactivex.rxjava3.core.Single

interface GetLatestTermsModelUseCase {
    fun getTerms(): Single<TermsModel>
}
