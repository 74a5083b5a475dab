/*
 * Converts the labels values of the app-suite data into a LabelsModel, giving null when any level
 * is missing.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.LabelsModel
import cz.mitalor.tallavia.appsuite.data.model.toModel
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel

class MapAppSuiteModelToLabelsUseCaseImpl : MapAppSuiteModelToLabelsUseCase {
    override fun execute(data: AppSuiteModel): LabelsModel? {
        return data.items?.labels?.values?.toModel()
    }
}
