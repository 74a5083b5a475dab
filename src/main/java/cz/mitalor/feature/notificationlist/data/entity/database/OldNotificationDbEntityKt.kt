package cz.mitalor.feature.notificationlist.data.entity.database

import cz.mitalor.app.domain.model.OldNotificationModel

/**
 * Converts OldNotificationModel to [OldNotificationDbEntity]
 * @param marketId String
 */
fun OldNotificationModel.toEntity(marketId: String): OldNotificationDbEntity =
    OldNotificationDbEntity(id, marketId, title, message, url, dateReceived, seen)

/**
 * Converts [OldNotificationDbEntity] to OldNotificationModel
 */
fun OldNotificationDbEntity.toModel(): OldNotificationModel =
    OldNotificationModel(id, title, message, url, dateReceived, seen)
