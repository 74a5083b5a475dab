/*
 * Holds an action shown as a drawable icon with a title and a URL.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

import android.graphics.drawable.Drawable

data class CatalogueAction(
    val imageDrawable: Drawable,
    val title: String,
    val url: String
)
