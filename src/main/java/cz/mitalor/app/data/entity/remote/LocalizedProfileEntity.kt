/*
 * Pairs a localized profile title with an optional code, without any Gson key mapping.
 */
package cz.mitalor.app.data.entity.remote

data class LocalizedProfileEntity(
        val localizedTitle: String,
        val titleCode: String?
)
