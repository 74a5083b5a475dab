/*
 * Holds names and image URLs for this app and for the other app, all as plain strings.
 */
package cz.mitalor.feature.charts.domain.model

data class TransitionToOtherAppModel(
  val thisAppName: String,
  val thisAppImageUrl: String,
  val otherAppName: String,
  val otherAppImageUrl: String
)
