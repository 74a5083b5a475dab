/*
 * Image URL, heading and body text for the NovAge banner.
 */
package cz.mitalor.feature.novage.domain.model

data class NovAgeLabelsModel(
    val imageUrl: String,
    val header: String,
    val body: String,
)
