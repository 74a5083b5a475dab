/*
 * Pairs two Android Uri values: an identity address and an API address.
 */
package cz.mitalor.app.domain.model

import android.net.Uri

data class IdentityUriModel(
    val identityUri: Uri,
    val apiUri: Uri
)
