/*
 * Wraps a BrandItemModel with its own id for the Identified interface; nothing here ties that id
 * to brandItem.id.
 */
package cz.mitalor.feature.aa.item.brand.domain.model

import cz.mitalor.base.livedataadapter.model.Identified

data class BrandAdapterItemModel(
    override val id: String,
    val brandItem: BrandItemModel
) : Identified
