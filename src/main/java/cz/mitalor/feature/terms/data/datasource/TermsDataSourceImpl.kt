/*
 * Fetches a terms document through Retrofit and converts the API entity into the domain
 * TermsModel, copying id, header, body and footer field for field.
 */
package cz.mitalor.feature.terms.data.datasource

import cz.mitalor.feature.globalapi.data.datasource.remote.TermsApi
import cz.mitalor.feature.globalapi.data.entity.remote.terms.TermsContentApiEntity
import cz.mitalor.feature.terms.domain.model.TermsModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class TermsDataSourceImpl(
    private val retrofit: Retrofit
) : TermsDataSource {

    override fun getTerms(termsId: String, marketId: String): Single<TermsModel> {
        // A new TermsApi proxy is created on each call. Request errors reach subscribers
        // unchanged, because map only runs on a successful emission.
        return retrofit.create(TermsApi::class.java).getTerm(termsId, marketId)
            .map { mapTerms(it) }
    }

    private fun mapTerms(termsContentApiEntity: TermsContentApiEntity): TermsModel {
        return with(termsContentApiEntity) {
            TermsModel(
                id = id,
                header = header,
                body = body,
                footer = footer,
            )
        }
    }
}
