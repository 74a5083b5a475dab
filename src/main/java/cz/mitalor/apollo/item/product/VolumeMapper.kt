/*
 * Adapts the Volume constructor to Apollo's ResponseFieldMapper interface, so a response reader
 * maps straight into a ConceptQuery Volume with no extra logic.
 */
package cz.mitalor.apollo.item.product

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import cz.mitalor.apollo.item.product.ConceptQuery.Volume

@Suppress("unused")
class VolumeMapper : ResponseFieldMapper<Volume> {
    override fun map(responseReader: ResponseReader): Volume = Volume(responseReader)
}
