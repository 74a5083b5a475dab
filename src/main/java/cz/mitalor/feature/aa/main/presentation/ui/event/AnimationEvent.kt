/*
 * Holds the image url for the add-to-wishlist animation; the url may be null.
 */
package cz.mitalor.feature.aa.main.presentation.ui.event

data class AnimationEvent(val url: String?)
