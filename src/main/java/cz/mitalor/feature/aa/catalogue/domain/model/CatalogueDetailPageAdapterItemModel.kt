/*
 * Pairs one page with the string id that Identified requires.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

data class CatalogueDetailPageAdapterItemModel(override val id: String,
                                               val page: CatalogueContentPageModel):
        Identified
