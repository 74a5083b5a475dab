/*
 * Holds the catalogue page aspect ratio as a number and as text.
 */
package cz.mitalor.feature.aa.catalogue.domain.repository

object CataloguePageAspectRatio {
    const val CATALOGUE_PAGE_RATIO = 1.076
    const val CATALOGUE_PAGE_RATIO_STRING = "1.076:1"
}
