package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.LabelsModel

/**
 * Replaces the stored labels with the given ones.
 */
interface StoreLabelsUseCase : UseCase<LabelsModel, Unit>
