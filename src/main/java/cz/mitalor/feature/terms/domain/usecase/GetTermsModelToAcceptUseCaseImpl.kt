/*
 * Loads the terms that need accepting, using the stored terms id and the currently selected
 * market.
 */
package cz.mitalor.feature.terms.domain.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.terms.data.datasource.TermsDataSource
import cz.mitalor.feature.terms.domain.model.TermsModel
import cz.mitalor.feature.terms.domain.repository.TermsIdRepository
import io.reactivex.rxjava3.core.Single

class GetTermsModelToAcceptUseCaseImpl(
    private val termsIdRepository: TermsIdRepository,
    private val termsDataSource: TermsDataSource,
    private val marketSelectionRepository: MarketSelectionRepository
) : GetTermsModelToAcceptUseCase {

    /**
     * The terms id is read only once the market has arrived. If no id is stored, the Single fails
     * with NullPointerException and the data source is never called.
     */
    override fun get(): Single<TermsModel> = marketSelectionRepository.getMarket()
        .flatMap { market ->
            termsIdRepository.termsId
                ?.let { termsDataSource.getTerms(it, market.marketId) } ?: Single.error(
                NullPointerException("TermsId stored is null")
            )
        }
}
