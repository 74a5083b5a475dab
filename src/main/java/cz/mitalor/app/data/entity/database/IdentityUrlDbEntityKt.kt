/*
 * Converts a stored identity URL row into the domain model by parsing both strings.
 */
@file:JvmName("IdentityUrlDbEntityKt")

package cz.mitalor.app.data.entity.database

import android.net.Uri
import cz.mitalor.app.domain.model.IdentityUriModel

/**
 * Uri.parse does not validate its input, so malformed text still yields a Uri.
 */
internal fun IdentityUrlDbEntity.toModel() = IdentityUriModel(
    Uri.parse(identityUrl),
    Uri.parse(apiUrl),
)
