/*
 * Adapts the Color constructor to Apollo's ResponseFieldMapper interface, so a response reader
 * maps straight into a ConceptQuery Color with no extra logic.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Color

@Suppress("unused")
class ColorMapper : ResponseFieldMapper<Color> {
    override fun map(responseReader: ResponseReader): Color = Color(responseReader)
}
