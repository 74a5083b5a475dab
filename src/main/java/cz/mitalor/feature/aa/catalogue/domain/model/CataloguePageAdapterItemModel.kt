/*
 * Pairs a left and a right page under one Identified id; both pages must be given, though either
 * may hold only defaults.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

data class CataloguePageAdapterItemModel(override val id: String,
                                         val leftPage: CatalogueContentPageModel,
                                         val rightPage: CatalogueContentPageModel):
        Identified
