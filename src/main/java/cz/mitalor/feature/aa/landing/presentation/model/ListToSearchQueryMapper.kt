/*
 * Wraps each query string as an adapter item whose id is its position, so duplicate strings still
 * get distinct ids.
 */
package cz.mitalor.feature.aa.landing.presentation.model

object ListToSearchQueryMapper {
    fun map(list: List<String>): List<SearchQueryAdapterModel> =
        list.mapIndexed { index, s -> SearchQueryAdapterModel(index.toString(), s) }
}
