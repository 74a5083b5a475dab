/*
 * Contract for loading one terms document by terms id and market id.
 */
package cz.mitalor.feature.terms.data.datasource

import cz.mitalor.feature.terms.domain.model.TermsModel
import io.reactivex.rxjava3.core.Single

interface TermsDataSource {
    fun getTerms(termsId: String, marketId: String): Single<TermsModel>
}
