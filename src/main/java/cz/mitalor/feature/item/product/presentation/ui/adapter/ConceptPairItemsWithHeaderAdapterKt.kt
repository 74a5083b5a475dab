/*
 * View-type ids that separate the header row from concept-pair rows.
 */
package cz.mitalor.feature.item.product.presentation.ui.adapter

internal const val TYPE_RESULT = 1
internal const val TYPE_CONCEPT = 2
