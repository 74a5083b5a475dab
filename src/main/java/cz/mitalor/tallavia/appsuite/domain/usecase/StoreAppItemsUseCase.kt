package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.tallavia.appsuite.data.model.AppItemModel

/**
 * Replaces the stored app items with the given list.
 */
interface StoreAppItemsUseCase : UseCase<List<AppItemModel>, Unit>
