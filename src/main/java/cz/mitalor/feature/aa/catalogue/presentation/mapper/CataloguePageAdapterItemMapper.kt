/*
 * Splits catalogue pages into two-page spread items: the first page stands alone on the right,
 * later pages pair up left and right, and an even count leaves the last page alone on the left.
 */
package cz.mitalor.feature.aa.catalogue.presentation.mapper

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentPageModel
import cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel

object CataloguePageAdapterItemMapper {

    fun hasEvenCount(pages: List<CatalogueContentPageModel>): Boolean {
        return pages.size % 2 == 0
    }

    private fun createAdapterItem(left: CatalogueContentPageModel? = null, right: CatalogueContentPageModel? = null): CataloguePageAdapterItemModel {
        return CataloguePageAdapterItemModel(
            pairIndexKey(left, right),
            left ?: CatalogueContentPageModel(),
            right ?: CatalogueContentPageModel()
        )
    }

    /**
     * Joins both pageIndex values, with a missing side counting as 0, so indices 3 and 4 give
     * "34".
     */
    private fun pairIndexKey(left: CatalogueContentPageModel?, right: CatalogueContentPageModel?): String {
        return "${left?.pageIndex ?: 0}${right?.pageIndex ?: 0}"
    }

    fun mapPagesForAdapter(
        pages: List<CatalogueContentPageModel>?
    ): List<CataloguePageAdapterItemModel> {

        val result = mutableListOf<CataloguePageAdapterItemModel>()
        if (pages.isNullOrEmpty()) return result

        result += createAdapterItem(right = pages.first())
        // Pairs pages 1-2, 3-4 and so on: with 5 pages i is 1 and 3, and with 4 pages i is only 1,
        // which leaves page 3 for the even-count step below.
        for (i in 1..(pages.size - 2) step 2) {
            result += createAdapterItem(pages[i], pages[i + 1])
        }
        if (hasEvenCount(pages)) result += createAdapterItem(left = pages.last())

        return result
    }
}
