/*
 * One search query row, identified by its id for the list adapter.
 */
package cz.mitalor.feature.aa.landing.presentation.model

import cz.mitalor.base.livedataadapter.model.Identified

data class SearchQueryAdapterModel(
    override val id: String,
    val query: String
) : Identified
