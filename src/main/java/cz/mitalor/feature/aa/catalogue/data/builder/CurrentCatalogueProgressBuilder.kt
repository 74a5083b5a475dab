/*
 * Contract for deriving a catalogue's display progress, meaning the counter, date and day texts
 * and percentage, from its content model and a locale.
 */
package cz.mitalor.feature.aa.catalogue.data.builder

import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentModel
import cz.mitalor.feature.aa.catalogue.domain.model.CurrentCatalogueProgressModel
import java.util.Locale

interface CurrentCatalogueProgressBuilder {
    fun build(locale: Locale, model: CatalogueContentModel): CurrentCatalogueProgressModel
}
