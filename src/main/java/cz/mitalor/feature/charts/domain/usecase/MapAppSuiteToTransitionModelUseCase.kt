/*
 * Maps an AppItemsAndLabels value to a TransitionToOtherAppModel, or to null. Being a fun
 * interface, it can be implemented by a lambda.
 */
package cz.mitalor.feature.charts.domain.usecase

import cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels

fun interface MapAppSuiteToTransitionModelUseCase {
    fun getModel(appItemsAndLabels: AppItemsAndLabels): TransitionToOtherAppModel?
}
