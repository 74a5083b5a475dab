/*
 * Turns the repository's page data into a list of adapter items, emitting a new list for each
 * repository emission. Fresh and cached data map the same way and no data maps to an empty list,
 * so subscribers see only the resulting list.
 */
package cz.mitalor.feature.aa.catalogue.domain.usecase

import cz.mitalor.base.cache.domain.model.CachedData
import cz.mitalor.base.cache.domain.model.Data
import cz.mitalor.base.cache.domain.model.FreshData
import cz.mitalor.base.cache.domain.model.NoData
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueDetailPageAdapterItemModel
import cz.mitalor.feature.aa.catalogue.domain.repository.CataloguePagesRepository
import io.reactivex.rxjava3.core.Observable

class GetAdapterCatalogueDetailPagesModelUseCaseImpl(
    private val cataloguePagesRepository: CataloguePagesRepository
) : GetAdapterCatalogueDetailPagesModelUseCase {

    override fun getCurrentCataloguePages(): Observable<List<CatalogueDetailPageAdapterItemModel>> =
        cataloguePagesRepository.getCataloguePages()
            .map { mapDataToPages(it) }

    /**
     * The when has no else branch, so it must cover every Data subtype; a new subtype has to be
     * handled here before this compiles.
     */
    private fun mapDataToPages(data: Data<List<CatalogueContentPageModel>>) : List<CatalogueDetailPageAdapterItemModel> = when(data){
        is FreshData -> data.data.mapPages()
        is CachedData -> data.data.mapPages()
        is NoData -> emptyList()
    }

    /**
     * Each page becomes one item whose id is its pageIndex as text, e.g. page 3 gets id "3". The
     * page is rebuilt from pageIndex, url and itemIds only.
     */
    private fun List<CatalogueContentPageModel>.mapPages(): List<CatalogueDetailPageAdapterItemModel> =
        this.map { catalogueContentPageModel ->
            CatalogueDetailPageAdapterItemModel(
            id = catalogueContentPageModel.pageIndex.toString(),
            page = with(catalogueContentPageModel) {
                CatalogueContentPageModel(pageIndex = pageIndex, url = url, itemIds = itemIds)
            }
        )
    }
}
