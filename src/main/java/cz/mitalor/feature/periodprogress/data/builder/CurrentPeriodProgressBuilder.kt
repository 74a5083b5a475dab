/*
 * Contract for turning a catalogue progress model and a locale into display-ready progress texts,
 * a day count and a percentage.
 */
package cz.mitalor.feature.periodprogress.data.builder

import cz.mitalor.feature.periodprogress.domain.model.CatalogueProgressModel
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import java.util.Locale

interface CurrentPeriodProgressBuilder {
    fun build(
        locale: Locale,
        model: CatalogueProgressModel
    ): CurrentPeriodProgressPresentationModel
}
