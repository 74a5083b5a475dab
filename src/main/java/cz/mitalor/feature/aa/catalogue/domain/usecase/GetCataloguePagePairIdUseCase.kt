/*
 * Maps a page index to the id of its page pair.
 */
package cz.mitalor.feature.aa.catalogue.domain.usecase

interface GetCataloguePagePairIdUseCase {
    fun getPairId(pageIndex: Int): Int
}
