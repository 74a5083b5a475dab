/*
 * Holds an enabled flag and a nullable photo URL; equality compares both.
 */
package cz.mitalor.feature.personalbeautystore.domain.model

data class LandingPBSModel(
    val pbsEnabled: Boolean,
    val pbsPhotoUrl: String?
)
