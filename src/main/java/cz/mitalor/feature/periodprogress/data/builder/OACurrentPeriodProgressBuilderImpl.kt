/*
 * Progress builder variant that takes its two format strings from the lbl_catalogue resources and
 * resolves them through LegacyStringRepository. The date and day-count logic comes unchanged from
 * the shared base.
 */
package cz.mitalor.feature.periodprogress.data.builder

import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCase
import cz.mitalor.feature.periodprogress.R

class OACurrentPeriodProgressBuilderImpl(
    getDateTimeFormatUseCase: GetDateTimeFormatByMarketLocaleUseCase,
    stringRepository: LegacyStringRepository
) : CurrentPeriodProgressBuilderImpl(
    getDateTimeFormatUseCase,
    stringRepository
) {

    override val progressDateResId: Int = R.string.lbl_catalogue_progress_date

    override val progressDaysToGoResId: Int = R.string.lbl_catalogue_progress_days_to_go

}
