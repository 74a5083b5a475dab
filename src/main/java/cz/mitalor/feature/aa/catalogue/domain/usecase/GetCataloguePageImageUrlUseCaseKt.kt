/*
 * Query parameter names that the URL use case checks for and appends.
 */
package cz.mitalor.feature.aa.catalogue.domain.usecase

internal const val WIDTH_KEY: String = "w"
internal const val HEIGHT_KEY: String = "h"
internal const val QUALITY_KEY: String = "q"
