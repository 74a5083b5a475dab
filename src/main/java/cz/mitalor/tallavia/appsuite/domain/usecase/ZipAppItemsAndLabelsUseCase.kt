package cz.mitalor.tallavia.appsuite.domain.usecase

import androidx.lifecycle.LiveData
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels

/**
 * Observes the stored app items together with the stored labels.
 */
interface ZipAppItemsAndLabelsUseCase : ReturnUseCase<LiveData<AppItemsAndLabels>>
