/*
 * Exposes one read-only progress stream for views to observe; implementers back it with mutable
 * data.
 */
package cz.mitalor.feature.periodprogress.presentation.viewmodel

import androidx.lifecycle.LiveData
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel

interface PeriodProgressViewModel {
    val catalogueProgress: LiveData<CurrentPeriodProgressPresentationModel>
}
