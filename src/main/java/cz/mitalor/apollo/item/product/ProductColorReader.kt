/*
 * Wraps the Color constructor as one shared function object that turns a ResponseReader into a
 * Color.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Color

object ProductColorReader : (ResponseReader) -> Color {
    override fun invoke(reader: ResponseReader): Color = Color(reader)
}
