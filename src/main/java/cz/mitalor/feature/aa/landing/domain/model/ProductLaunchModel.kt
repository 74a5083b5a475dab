/*
 * Immutable product launch entry; body is its only nullable field.
 */
package cz.mitalor.feature.aa.landing.domain.model

data class ProductLaunchModel(
    val imageUrl: String,
    val title: String,
    val body: String?,
    val buttonText: String,
    val conceptCode: String,
)
