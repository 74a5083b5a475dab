/*
 * Immutable holder of launch content; body, concept code and button URL may be null.
 */
package cz.mitalor.app.domain.model

data class ProductLaunchModel(
    val imageUrl: String,
    val title: String,
    val body: String?,
    val buttonText: String,
    val conceptCode: String?,
    val buttonUrl: String?
)
