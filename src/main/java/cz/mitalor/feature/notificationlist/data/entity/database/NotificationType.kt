/*
 * The kinds of stored notification, produced from API types by toDataEntity.
 */
package cz.mitalor.feature.notificationlist.data.entity.database

enum class NotificationType {
    ANNOUNCEMENT,
    MESSAGE,
}
