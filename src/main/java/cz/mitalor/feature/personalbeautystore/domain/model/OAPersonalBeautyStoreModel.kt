/*
 * Sponsor id and name, name and description text, a hasPpl flag, nullable photoUrl and non-null
 * url.
 */
package cz.mitalor.feature.personalbeautystore.domain.model

data class OAPersonalBeautyStoreModel(
    val sponsorId: String,
    val sponsorName: String,
    val name: String,
    val description: String,
    val hasPpl: Boolean,
    val photoUrl: String?,
    val url: String
)
