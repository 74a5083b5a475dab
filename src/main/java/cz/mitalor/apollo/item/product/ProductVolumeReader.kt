/*
 * Wraps the Volume constructor as one shared function object that turns a ResponseReader into a
 * Volume.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Volume

object ProductVolumeReader : (ResponseReader) -> Volume {
    override fun invoke(reader: ResponseReader): Volume = Volume(reader)
}
