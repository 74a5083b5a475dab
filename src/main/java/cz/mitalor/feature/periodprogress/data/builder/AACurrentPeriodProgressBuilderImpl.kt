/*
 * Progress builder variant that takes its two format strings from the aa_catalog resources and
 * resolves them through AAStringRepository.
 */
package cz.mitalor.feature.periodprogress.data.builder

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCase
import cz.mitalor.feature.periodprogress.R

class AACurrentPeriodProgressBuilderImpl(
    getDateTimeFormatUseCase: GetDateTimeFormatByMarketLocaleUseCase,
    stringRepository: AAStringRepository
) : CurrentPeriodProgressBuilderImpl(
    getDateTimeFormatUseCase,
    stringRepository
) {

    /**
     * The format receives the normalized catalogue code first and the year-less end date second.
     */
    override val progressDateResId: Int = R.string.aa_catalog_progress_date

    override val progressDaysToGoResId: Int = R.string.aa_catalog_progress_days_to_go

}
