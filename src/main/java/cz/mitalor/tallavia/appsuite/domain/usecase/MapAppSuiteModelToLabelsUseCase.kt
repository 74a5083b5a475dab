/*
 * Synchronous UseCase from AppSuiteModel to LabelsModel. execute may return null, which callers
 * must handle.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import cz.mitalor.tallavia.appsuite.data.model.LabelsModel

interface MapAppSuiteModelToLabelsUseCase : UseCase<AppSuiteModel, LabelsModel?>
