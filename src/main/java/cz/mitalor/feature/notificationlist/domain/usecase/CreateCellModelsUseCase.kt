package cz.mitalor.feature.notificationlist.domain.usecase

import cz.mitalor.feature.notificationlist.domain.model.NotificationModel
import cz.mitalor.feature.notificationlist.presentation.model.NotificationAdapterItemModel

/**
 * Creates [NotificationAdapterItemModel]s from [NotificationModel]s.
 * The list has a `new` header and items followed by an `earlier` header and items.
 * Each group is sorted from the newest timestamp.
 * `new` items are [NotificationModel]s that have [NotificationModel.isSeen] = false.
 */
interface CreateCellModelsUseCase {
    /**
     * Each section header appears only when its section has items, so an empty input gives an
     * empty list.
     */
    fun create(models: List<NotificationModel>) : List<NotificationAdapterItemModel>
}
