/*
 * Synchronous UseCase from AppSuiteModel to a nullable AppItemModel list, so callers must handle
 * null.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel

interface MapAppSuiteModelToAppItemsUseCase : UseCase<AppSuiteModel, List<AppItemModel>?>
