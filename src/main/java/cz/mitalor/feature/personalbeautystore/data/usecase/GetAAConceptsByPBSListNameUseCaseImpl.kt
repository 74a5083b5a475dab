/*
 * Resolves the product concepts of one named personal product list for the current sponsor and
 * turns them into adapter pair items. The pipeline fetches the sponsor's store model and picks the
 * matching list. It then fetches concepts for that list's product codes, unwraps the cached or
 * fresh payload, maps it to item models and pairs those for the adapter. Both private function
 * classes are stateless and are shared through their companion instances.
 */
package cz.mitalor.feature.personalbeautystore.data.usecase

import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.item.product.domain.model.ConceptItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import cz.mitalor.feature.item.product.domain.model.ConceptPairAdapterItemModel
import cz.mitalor.feature.item.product.domain.repository.ConceptRepository
import cz.mitalor.feature.item.product.domain.usecase.MapConceptModelsToConceptItemModelsUseCase
import cz.mitalor.feature.item.product.presentation.mapper.ConceptPairAdapterItemModelMapper
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAConceptsByPBSListNameUseCase
import io.reactivex.rxjava3.core.Observable

internal class GetAAConceptsByPBSListNameUseCaseImpl(
    private val conceptRepository: ConceptRepository,
    private val sponsorIdRepository: SponsorIdRepository,
    private val personalBeautyStoreRepository: AAPersonalBeautyStoreRepository,
    private val mapper: MapConceptModelsToConceptItemModelsUseCase
) : GetAAConceptsByPBSListNameUseCase {

    override fun get(listName: String): Observable<List<ConceptPairAdapterItemModel>> {
        // The id is read when get is called, not at subscription, so a sponsor id set later does
        // not affect an Observable already returned.
        val sponsorId = sponsorIdRepository.id
        return if (sponsorId != null) {
            personalBeautyStoreRepository.getPbsModel(sponsorId)
                .flatMap {
                    // Names must match exactly. With duplicate names the first list wins. With no
                    // match the code list below is empty, so getConcepts is asked for no codes.
                    val personalProductList = it.personalProductLists.firstOrNull { li ->
                        li.name == listName
                    }
                    conceptRepository.getConcepts(
                        personalProductList?.products?.map { product ->  product.conceptCode } ?: emptyList()
                    )
                }
                .map(ConceptListUnwrapper.instance)
                .flatMap(mapper::mapConcepts)
                .map(ConceptPairAdapterMapper.instance)
        } else {
            // A missing sponsor id reaches subscribers as an error emission instead of being
            // thrown from get.
            Observable.error(NullPointerException("SponsorId is null!"))
        }
    }

    private class ConceptListUnwrapper: (Data<List<ConceptModel>>) -> List<ConceptModel> {
        companion object {
            val instance: ConceptListUnwrapper = ConceptListUnwrapper()
        }

        override fun invoke(dataList: Data<List<ConceptModel>>): List<ConceptModel> {
            // NoData becomes an empty list, so the downstream mappers still run and produce an
            // empty result.
            return when (dataList) {
                is NoData -> emptyList()
                is FreshData -> dataList.data
                is CachedData -> dataList.data
            }
        }
    }

    private class ConceptPairAdapterMapper: (List<ConceptItemModel>) -> List<ConceptPairAdapterItemModel> {
        companion object {
            val instance: ConceptPairAdapterMapper = ConceptPairAdapterMapper()
        }

        override fun invoke(list: List<ConceptItemModel>): List<ConceptPairAdapterItemModel> {
            return ConceptPairAdapterItemModelMapper.mapConceptsForAdapter(list)
        }
    }
}
