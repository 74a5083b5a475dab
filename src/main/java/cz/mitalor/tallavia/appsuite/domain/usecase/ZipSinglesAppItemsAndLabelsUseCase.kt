/*
 * Declares a use case whose execute returns a Single of stored app items combined with labels.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels

import io.reactivex.rxjava3.core.Single

interface ZipSinglesAppItemsAndLabelsUseCase : ReturnUseCase<Single<AppItemsAndLabels>>
